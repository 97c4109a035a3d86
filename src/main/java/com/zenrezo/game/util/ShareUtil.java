/*
 * Routes share requests from the game to a sharing SDK and relays the outcome back to native code.
 * doShare picks a path from the share type together with the build's CAVE_TARGET and CAVE_CHANNEL.
 * Only SHARE_TYPE_WX on CN builds for the QIANBAO or TENCENT channels reaches WXShare. Results
 * return through doSharedSuccess and doSharedFailed, which queue the native callbacks on the GL
 * thread.
 */
package com.zenrezo.game.util;

import static org.cocos2dx.cpp.CaveConfig.CAVE_CHANNEL;
import static org.cocos2dx.cpp.CaveConfig.CAVE_TARGET;

import com.zenrezo.game.share.WXShare;

import org.cocos2dx.cpp.CaveConfig.CaveChannel;
import org.cocos2dx.cpp.CaveConfig.CaveTarget;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ShareUtil {

    public static final int SHARE_TYPE_WX = 1;
    public static final int SHARE_TYPE_FACEBOOK = 2;

    public static native void sharedSuccess(int shareType);
    public static native void sharedFailed();

    /**
     * Runs on the caller's thread; unlike the purchase path, there is no hop to the main looper.
     * An unknown shareType falls to default and does nothing.
     */
    public static void doShare(int shareType, String imgPath, String textDes) {
        switch(shareType) {
            case SHARE_TYPE_WX:
                if(CAVE_TARGET == CaveTarget.GLOBAL) {
                }
                else if(CAVE_TARGET == CaveTarget.CN) {
                    if(CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO) {
                        WXShare.doShare(imgPath, textDes);
                    }
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT) {
                        WXShare.doShare(imgPath, textDes);
                    }
                }
                break;
            case SHARE_TYPE_FACEBOOK:
            	if(CAVE_TARGET == CaveTarget.GLOBAL) {
				}
                break;
            default:
                break;
        }
    }

    /**
     * Returns WXShare's int result unchanged.
     */
    public static int judgeWxInstall() {
        return WXShare.judgeWxInstall();
    }

    /**
     * Queues sharedSuccess on the GL thread and passes the share type back, so native code can
     * tell which path finished.
     */
    public static void doSharedSuccess(final int shareType) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                sharedSuccess(shareType);
            }
        });
    }

    /**
     * Carries no share type, so native code cannot tell from this call which share failed.
     */
    public static void doSharedFailed() {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                sharedFailed();
            }
        });
    }
}
