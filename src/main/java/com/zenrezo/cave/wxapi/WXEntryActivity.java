/*
 * Receives the results of shares made through WXShare. On create or on a new intent the activity
 * passes the intent to WXShare.api, which calls back onReq or onResp on it. onResp reports success
 * or failure to the game on the GL thread and then closes the activity.
 */
package com.zenrezo.cave.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenrezo.game.share.WXShare;
import com.zenrezo.game.util.ShareUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class WXEntryActivity extends Activity implements
		IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("WXEntryActivity", "onCreate  run");
		// The SDK reads the launching intent and calls onReq or onResp on this activity, which it
		// is given as the handler.
		WXShare.api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return this one, not the intent
		// that first started the activity.
		setIntent(intent);
		Log.e("WXEntryActivity", "onNewIntent  run");
		WXShare.api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode == BaseResp.ErrCode.ERR_OK){
            // queueEvent runs the report later on the Cocos2d-x GL thread, not on the UI thread
            // that delivers this callback. Any error code other than ERR_OK takes the failure
            // branch.
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    ShareUtil.sharedSuccess(ShareUtil.SHARE_TYPE_WX);
                }
            });
        } else {
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    ShareUtil.sharedFailed();
                }
            });
        }

        // The activity finishes right after queueing. The queued runnables do not touch the
        // activity, so they still run after it closes.
        this.finish();
	}
}
