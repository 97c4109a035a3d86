package com.zenrezo.game.share;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenrezo.game.util.ShareUtil;

import org.cocos2dx.cpp.CaveApplication;

/**
 * Shares to WeChat. api is made when the class is first reached, by which time CaveApplication
 * has set its context; WXEntryActivity hands WeChat's answers to it.
 */
public class WXShare {

    // 微信分配的 APP_ID
    private static final String APP_ID = "YOUR_WX_APP_ID";

    public static IWXAPI api = WXAPIFactory.createWXAPI(CaveApplication.getContextObject(), APP_ID);

    /**
     * Sends the image at imgPath with textDes as its text; reports a failed share when WeChat
     * can't take it.
     */
    public static void doShare(final String imgPath, final String textDes) {
        BaseReq req = new BaseReq() {
            @Override
            public void toBundle(Bundle bundle) {
                bundle.putString("imgPath", imgPath);
                bundle.putString("text", textDes);
            }
        };
        if (!api.sendReq(req)) {
            ShareUtil.doSharedFailed();
        }
    }

    /**
     * 1 when WeChat is installed, else 0.
     */
    public static int judgeWxInstall() {
        return api.isWXAppInstalled() ? 1 : 0;
    }
}
