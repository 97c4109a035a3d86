package com.zenrezo.cave;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenrezo.cave.wxapi.WXEntryActivity;
import com.zenrezo.game.share.WXShare;
import com.zenrezo.game.util.ShareUtil;
import com.zenrezo.nativelib.NativeGame;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ShareTest extends GameTestBase {

    /**
     * Robolectric keeps static fields across tests, each with a new application: a new process
     * would make the api anew, from its own application.
     */
    @Before
    public void newApi() {
        WXShare.api = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx-test");
    }

    private static Application installWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        return app;
    }

    @Test
    public void wxInstallIsAskedOfThePackageManager() {
        // ShareUtil answers through WXShare.judgeWxInstall: 0 before WeChat is registered, 1
        // after.
        assertEquals(0, ShareUtil.judgeWxInstall());
        installWeChat();
        assertEquals(1, ShareUtil.judgeWxInstall());
    }

    @Test
    public void shareHandsImageAndTextToWeChat() {
        Application app = installWeChat();
        WXShare.doShare("/sdcard/shot.png", "cave");
        Intent sent = shadowOf(app).getNextStartedActivity();
        // The intent is aimed at WeChat's package and carries the extras that the request wrote
        // into its bundle.
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("/sdcard/shot.png", sent.getStringExtra("imgPath"));
        assertEquals("cave", sent.getStringExtra("text"));
        idle();
        // Handing the request over reports nothing. Success reaches native code only through
        // WeChat's answer.
        assertTrue(NativeGame.calls.isEmpty());
    }

    @Test
    public void shareWithoutWeChatFailsOnTheGlThread() {
        // Without WeChat, sendReq gives false and doShare reports a failure, which waits for the
        // GL thread.
        WXShare.doShare("/sdcard/shot.png", "cave");
        assertTrue(NativeGame.calls.isEmpty());
        idle();
        assertEquals(asList("sharedFailed()"), NativeGame.calls);
    }

    @Test
    public void wxShareIsNotRoutedOnThisChannel() {
        Application app = installWeChat();
        ShareUtil.doShare(ShareUtil.SHARE_TYPE_WX, "/sdcard/shot.png", "cave");
        idle();
        // On this channel a WX share type neither starts WeChat nor reports a result.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(NativeGame.calls.isEmpty());
    }

    @Test
    public void weChatAnswersReachNativeAndFinishTheEntry() {
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra(BaseResp.EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK)).create();
        // The entry activity finishes as soon as it is created, after handing the answer on.
        assertTrue(entry.get().isFinishing());
        assertTrue(NativeGame.calls.isEmpty());
        idle();
        // ERR_OK becomes sharedSuccess with type 1.
        assertEquals(asList("sharedSuccess(1)"), NativeGame.calls);

        // A new intent to the same entry is handled too: error code -2 gives sharedFailed.
        entry.newIntent(new Intent().putExtra(BaseResp.EXTRA_ERR_CODE, -2));
        idle();
        assertEquals(asList("sharedSuccess(1)", "sharedFailed()"), NativeGame.calls);
    }
}
