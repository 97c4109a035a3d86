/*
 * Static bridge between native game code and Java. Native code calls the JNI_ methods, and these
 * route login, sign-out and player ID to LeitingSDKUtil only when CaveConfig.CAVE_TARGET is CN.
 * The do...Callback methods go the other way: each queues a native callback onto the Cocos2d-x GL
 * thread, so the native side receives results there rather than on whatever thread reported them.
 */
package com.zenrezo.game.account;

import android.app.Activity;
import android.os.Process;

import com.zenrezo.game.util.CommonUtil;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.CaveConfig;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AndroidAccount {

	public static native void tencentSwitchAcount(int distchannel);
	public static native void yueyouSwitchAcount();
	public static native void qikSwitchAcount();

	public static void JNI_isAuthorized() {
	}

	/**
	 * Every channel branch and the final return give "1", so the result is the same for any target
	 * and channel.
	 */
	public static String JNI_checkAccountLogin() {
		if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
			if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_QIANBAO) {
				return "1";
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TAPTAP){
				return "1";
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENT) {
				return "1";
			} else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_4399){
				return "1";
			}else if (CaveConfig.CAVE_CHANNEL == CaveConfig.CaveChannel.CHANNEL_TENCENTCARNIVAL){
				return "1";
			}
		}
		return "1";
	}

	public static void JNI_doConnect(int cmd) {
		if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
            // cmd is not read, so any value starts the same login.
            LeitingSDKUtil.login();
		}
	}

	public static void JNI_doSignOut() {
		if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
			LeitingSDKUtil.logout();
		}
	}

	/**
	 * GLOBAL, and any target other than CN, give "0". Only CN asks LeitingSDKUtil.
	 */
	public static String JNI_getPlayerID() {
		if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.GLOBAL) {
			return "0";
		} else if (CaveConfig.CAVE_TARGET == CaveConfig.CaveTarget.CN) {
			return LeitingSDKUtil.getPlayerID();
		}
		return "0";
	}

	public static void JNI_doSwitchAccount() {
	}

	/************* callback *************/

	public static native void authCallback(int authcode, int distchannel);

	public static void doAuthCallback(final int authcode, final int distchannel) {
		// authCallback runs later on the GL thread, so it has not necessarily run when this method
		// returns. The parameters are final so that the anonymous Runnable can capture them.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				authCallback(authcode, distchannel);
			}
		});
	}

	public static native void loginCallback(int resultcode);

	public static void doLoginCallback(final int resultcode) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				loginCallback(resultcode);
			}
		});
	}
	
	public static native int getCurrentHeroLevel();

	public static native int getCurrentTencentChannel();

	public static native void switchAccountCallback(int resultcode);

	public static void doSwitchAccountCallback(final int resultcode){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				switchAccountCallback(resultcode);
			}
		});
	}

    public static void doAdultConfirmationCallback(int isAdult) {
    }


	/**
	 * Shuts down in a fixed order: it finishes the activity, then runs CommonUtil.exitGame, then
	 * kills its own process. context must be an AppActivity, or the cast throws ClassCastException
	 * before anything is closed.
	 */
	public static void doExitGame(Activity context){
		AppActivity app= (AppActivity)context;
		app.finish();
		CommonUtil.exitGame();

		// Killing its own pid ends the process, so nothing after this call runs.
		Process.killProcess(Process.myPid());
	}

	public static native void showNgasdkUI();
	public static native void returnToMainscene();
	public static native void returnToGamescene();

}
