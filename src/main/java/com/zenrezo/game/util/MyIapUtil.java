/*
 * Bridges in-app purchases between the native game engine and platform payment SDKs. Native code
 * calls JNI_buyIAP and JNI_buySuccessNotify, which move onto the Android main thread. On CN builds
 * they then hand off to LeitingSDKUtil or PayBaseUtil. Results travel back through
 * callBuyIAPSuccess and callBuyIAPCallBack, which queue the native callbacks on the Cocos2d-x GL
 * thread. The build-wide CAVE_TARGET and CAVE_CHANNEL from CaveConfig pick every branch, so the
 * behavior is fixed per build rather than chosen per call. The constants give shared identifiers
 * for SKUs, paycodes, channel labels, pay types, status codes and data keys.
 */
package com.zenrezo.game.util;

import static org.cocos2dx.cpp.CaveConfig.CAVE_CHANNEL;
import static org.cocos2dx.cpp.CaveConfig.CAVE_TARGET;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zenrezo.game.account.LeitingSDKUtil;
import com.zenrezo.game.pay.PayBaseUtil;

import org.cocos2dx.cpp.CaveConfig.CaveChannel;
import org.cocos2dx.cpp.CaveConfig.CaveTarget;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Holds only static members and native declarations, so no instance state is shared between calls.
 */
public class MyIapUtil {

    // sku ids
    public static final String PAY_PRODUCT_ID1 = "iap_crystals_6";
    public static final String PAY_PRODUCT_ID2 = "iap_crystals_18";
    public static final String PAY_PRODUCT_ID3 = "iap_crystals_30";
    public static final String PAY_PRODUCT_ID4 = "iap_crystals_68";
    public static final String PAY_PRODUCT_ID5 = "iap_crystals_128";
    public static final String PAY_PRODUCT_ID6 = "iap_crystals_328";

    public static final String PAY_PRODUCT_ID7 = "iap_package_6";
    public static final String PAY_PRODUCT_ID8 = "iap_package_18";
    public static final String PAY_PRODUCT_ID9 = "iap_package_30";
    public static final String PAY_PRODUCT_ID10 = "iap_package_30";
    public static final String PAY_PRODUCT_ID11 = "iap_package_30";

    // paycodes
    public static final int PAY_PAYCODE_ID1 = 50001;
    /**
     * Paycodes fall into separate numeric bands: 5000x, 1020xx and 1040xx, 2000xx, and 501xx.
     * PAY_PAYCODE_ID24 sits with ID15 in the 2000xx band rather than following ID23's numbering.
     */
    public static final int PAY_PAYCODE_ID2 = 50002;
    public static final int PAY_PAYCODE_ID3 = 50003;
    public static final int PAY_PAYCODE_ID4 = 50004;
    public static final int PAY_PAYCODE_ID5 = 50005;
    public static final int PAY_PAYCODE_ID6 = 50006;

    public static final int PAY_PAYCODE_ID7 = 102001;
    public static final int PAY_PAYCODE_ID8 = 102002;
    public static final int PAY_PAYCODE_ID9 = 102003;
    public static final int PAY_PAYCODE_ID10 = 102004;
    public static final int PAY_PAYCODE_ID11 = 102005;
    public static final int PAY_PAYCODE_ID12 = 104050;

    public static final int PAY_PAYCODE_ID13 = 104006;
    public static final int PAY_PAYCODE_ID14 = 104007;

    public static final int PAY_PAYCODE_ID15 = 200001;
    public static final int PAY_PAYCODE_ID24 = 200002;

    public static final int PAY_PAYCODE_ID16 = 50101;
    public static final int PAY_PAYCODE_ID17 = 50102;
    public static final int PAY_PAYCODE_ID18 = 50103;
    public static final int PAY_PAYCODE_ID19 = 50104;
    public static final int PAY_PAYCODE_ID20 = 50105;
    public static final int PAY_PAYCODE_ID21 = 50106;
    public static final int PAY_PAYCODE_ID22 = 50107;
    public static final int PAY_PAYCODE_ID23 = 50108;

    // talking data
    public static final String PAY_TALKING_DATA_GOOGLE_PAY = "GooglePlay";
    /**
     * These labels are the channel names that JNI_buySuccessNotify hands to
     * PayBaseUtil.handleSuccessNotify. GooglePlay, QIK and OGP are never picked by that method's
     * channel chain.
     */
    public static final String PAY_TALKING_DATA_QIANBAO = "QianBao";
    public static final String PAY_TALKING_DATA_LEITING = "LEITING";
    public static final String PAY_TALKING_DATA_TAPTAP = "TAPTAP";
    public static final String PAY_TALKING_DATA_TENCENT = "TENCENT";
    public static final String PAY_TALKING_DATA_QIHU_360 = "360";
    public static final String PAY_TALKING_DATA_UC = "UC";
    public static final String PAY_TALKING_DATA_BAIDU = "BAIDU";
    public static final String PAY_TALKING_DATA_DANGYUE = "DANGYUE";
    public static final String PAY_TALKING_DATA_JINLI = "JINLI";
    public static final String PAY_TALKING_DATA_KUPAI = "KUPAI";
    public static final String PAY_TALKING_DATA_MUZHIWAN = "MUZHIWAN";
    public static final String PAY_TALKING_DATA_HUAWEI = "HUAWEI";
    public static final String PAY_TALKING_DATA_4399GAME = "4399";
    public static final String PAY_TALKING_DATA_WANDOUJIA = "WANDOUJIA";
    public static final String PAY_TALKING_DATA_XIAOMI = "XIAOMI";
    public static final String PAY_TALKING_DATA_AIQIYI = "AIQIYI";
    public static final String PAY_TALKING_DATA_LIANXIANG = "LIANXIANG";
    public static final String PAY_TALKING_DATA_VIVO = "VIVO";
    public static final String PAY_TALKING_DATA_MEIZU = "MEIZU";
    public static final String PAY_TALKING_DATA_ANZHI = "ANZHI";
    public static final String PAY_TALKING_DATA_XINLANG = "XINLANG";
    public static final String PAY_TALKING_DATA_SOUGOU = "SOUGOU";
    public static final String PAY_TALKING_DATA_OPPO = "OPPO";
    public static final String PAY_TALKING_DATA_NUBIA = "NUBIA";
    public static final String PAY_TALKING_DATA_QIK = "QIK";
    public static final String PAY_TALKING_DATA_OGP = "OGP";

    public static final String PAY_TALKING_DATA_PPTV = "PPTV";
    public static final String PAY_TALKING_DATA_YUEYOU = "YUEYOU";
    public static final String PAY_TALKING_DATA_DIANXIN = "DIANXIN";
    public static final String PAY_TALKING_DATA_GUAIMAO = "GUAIMAO";
    public static final String PAY_TALKING_DATA_DOUYU = "DOUYU";
    public static final String PAY_TALKING_DATA_TT = "TT";
    public static final String PAY_TALKING_DATA_GUOPAN = "GUOPAN";

    // pay type
    public static final int PAY_TYPE_GOOGLE_PAY = 2;
    /**
     * Each channel gets a numeric pay type that runs alongside its string label above. Comparisons
     * elsewhere would be on the int, so two entries with the same value cannot be told apart.
     */
    public static final int PAY_TYPE_QIANBAO = 3;
    public static final int PAY_TYPE_TENCENT = 4;
    public static final int PAY_TYPE_QIHU_360 = 6;
    public static final int PAY_TYPE_4399GAME = 7;
    public static final int PAY_TYPE_BAIDU = 8;
    public static final int PAY_TYPE_DANGYUE = 9;
    public static final int PAY_TYPE_JINLI = 10;
    public static final int PAY_TYPE_KUPAI = 11;
    public static final int PAY_TYPE_MUZHIWAN = 12;
    public static final int PAY_TYPE_UC = 13;
    public static final int PAY_TYPE_WANDOUJIA = 14;
    public static final int PAY_TYPE_XIAOMI = 15;
    public static final int PAY_TYPE_AIQIYI = 16;
    public static final int PAY_TYPE_ANZHI = 17;
    public static final int PAY_TYPE_HUAWEI = 18;
    public static final int PAY_TYPE_LIANXIANG = 19;
    public static final int PAY_TYPE_MEIZU = 20;
    public static final int PAY_TYPE_OPPO = 21;
    public static final int PAY_TYPE_PPTV = 22;
    public static final int PAY_TYPE_SOUGOU = 23;
    public static final int PAY_TYPE_VIVO = 24;
    public static final int PAY_TYPE_XINLANG = 25;
    public static final int PAY_TYPE_NUBIA = 26;
    public static final int PAY_TYPE_DOUYU = 27;
    public static final int PAY_TYPE_GUOPAN = 28;
    public static final int PAY_TYPE_YUEYOU = 29;
    public static final int PAY_TYPE_DIANXIN = 30;
    public static final int PAY_TYPE_GUAIMAO = 31;
    public static final int PAY_TYPE_TT = 32;
    public static final int PAY_TYPE_QIK = 33;
    public static final int PAY_TYPE_TAPTAP = 34;
    public static final int PAY_TYPE_OGP = 35;
    public static final int PAY_TYPE_LEITING = 36;

    // pay status
    public static final int PAY_STATUS_SUCCESS = 1;
    /**
     * Status ints are what callBuyIAPCallBack forwards to native code as the status argument. For
     * example, PAY_STATUS_CANCEL reaches native code as 3, and 4 to 6 are not assigned here.
     */
    public static final int PAY_STATUS_FAILED = 2;
    public static final int PAY_STATUS_CANCEL = 3;

    public static final int PAY_STATUS_GP_NO_COMSUME = 7; // 未消耗结果
    public static final int PAY_STATUS_GP_NO_LOGIN = 8; // 未登录结果
    public static final int PAY_STATUS_CN_NO_LOGIN = 9; // 未登录结果

    // iap keys
    public static final String kPlatformRestore = "platformRestore";
    /**
     * Keys are matched as exact strings, so changing any value here must be mirrored by every
     * reader of the same data.
     */
    public static final String kTransction = "transactionIndetifier";
    public static final String kReceiveData = "receiveData";
    public static final String kGoodsName = "GoodsName";

    // handler
    public static final int HANDLER_BUY_IAP = 1;

    /**
     * Implemented in the game's native library. Calling any of these before that library is loaded
     * throws UnsatisfiedLinkError.
     */
    public static native int getPackagePrice(int productId);
    public static native int getPackageGrade(int productId);

    /**
     * Callbacks into native code. The methods below always invoke them from a Runnable queued on
     * the GL thread, never directly from the calling thread.
     */
    public static native void buyIAPSuccess(int paycode, int status, String jsonString);
    public static native void buyIAPCallBack(int paycode, int status);

    /**
     * Called from native code with a product id. Posting to the main looper means the SDK call
     * runs on the UI thread whatever thread native code called from. The method returns before the
     * purchase starts.
     */
    public static void JNI_buyIAP(final int productId) {
        // A fresh Handler is built per call. Binding it to Looper.getMainLooper() makes it valid
        // even when the caller's thread has no looper of its own.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Logs the build target next to CaveTarget.CN so a build that skips the purchase
                // can be told apart in logcat.
                Log.d("JNI_buyIAP", "CAVE_TARGET = " + CAVE_TARGET + "CaveTarget.CN = " + CaveTarget.CN);
                // Only the CN target dispatches a purchase. It always goes to LeitingSDKUtil
                // regardless of CAVE_CHANNEL, and any other target posts a Runnable that does
                // nothing.
                if(CAVE_TARGET == CaveTarget.GLOBAL) {

                }
                else if(CAVE_TARGET == CaveTarget.CN) {
                    Log.d("JNI_buyIAP", "buyIAP action");
                    LeitingSDKUtil.buyIAP(productId);
                }
            }
        });
    }

    /**
     * Native code reports a completed payment here with its paycode and a JSON payload. On CN
     * builds the build channel is mapped to its label, and the label, paycode and payload are
     * passed together to PayBaseUtil on the main thread.
     */
    public static void JNI_buySuccessNotify(final int paycode, final String jsonString) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if(CAVE_TARGET == CaveTarget.GLOBAL) {
                }
                else if(CAVE_TARGET == CaveTarget.CN) {
                    // Stays null for any channel missing from the chain below, which then skips
                    // the notification.
                    String channelName = null;
                    // An else-if chain, so only the first matching channel assigns. For example, a
                    // CHANNEL_TENCENT build yields "TENCENT" and no later checks change it.
                    if(CAVE_CHANNEL == CaveChannel.CHANNEL_QIANBAO)
                        channelName = PAY_TALKING_DATA_QIANBAO;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_LEITING)
                        channelName = MyIapUtil.PAY_TALKING_DATA_LEITING;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_TAPTAP)
                        channelName = MyIapUtil.PAY_TALKING_DATA_TAPTAP;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_TENCENT)
                        channelName = MyIapUtil.PAY_TALKING_DATA_TENCENT;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_360)
                        channelName = MyIapUtil.PAY_TALKING_DATA_QIHU_360;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_UC)
                        channelName = MyIapUtil.PAY_TALKING_DATA_UC;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_BAIDU)
                        channelName = MyIapUtil.PAY_TALKING_DATA_BAIDU;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_DANGYUE)
                        channelName = MyIapUtil.PAY_TALKING_DATA_DANGYUE;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_XIAOMI)
                        channelName = MyIapUtil.PAY_TALKING_DATA_XIAOMI;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_MUZHIWAN)
                        channelName = MyIapUtil.PAY_TALKING_DATA_MUZHIWAN;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_HUAWEI)
                        channelName = MyIapUtil.PAY_TALKING_DATA_HUAWEI;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_KUPAI)
                        channelName = MyIapUtil.PAY_TALKING_DATA_KUPAI;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_4399)
                        channelName = MyIapUtil.PAY_TALKING_DATA_4399GAME;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_JINLI)
                        channelName = MyIapUtil.PAY_TALKING_DATA_JINLI;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_OPPO)
                        channelName = MyIapUtil.PAY_TALKING_DATA_OPPO;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_WANDOUJIA)
                        channelName = MyIapUtil.PAY_TALKING_DATA_WANDOUJIA;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_PPTV)
                        channelName = MyIapUtil.PAY_TALKING_DATA_PPTV;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_AIQIYI)
                        channelName = MyIapUtil.PAY_TALKING_DATA_AIQIYI;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_LIANXIANG)
                        channelName = MyIapUtil.PAY_TALKING_DATA_LIANXIANG;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_VIVO)
                        channelName = MyIapUtil.PAY_TALKING_DATA_VIVO;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_MEIZU)
                        channelName = MyIapUtil.PAY_TALKING_DATA_MEIZU;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_ANZHI)
                        channelName = MyIapUtil.PAY_TALKING_DATA_ANZHI;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_XINLANG)
                        channelName = MyIapUtil.PAY_TALKING_DATA_XINLANG;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_SOUGOU)
                        channelName = MyIapUtil.PAY_TALKING_DATA_SOUGOU;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_NUBIA)
                        channelName = MyIapUtil.PAY_TALKING_DATA_NUBIA;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_DOUYU)
                        channelName = MyIapUtil.PAY_TALKING_DATA_DOUYU;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_GUOPAN)
                        channelName = MyIapUtil.PAY_TALKING_DATA_GUOPAN;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_YUEYOU)
                        channelName = MyIapUtil.PAY_TALKING_DATA_YUEYOU;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_GUAIMAO)
                        channelName = MyIapUtil.PAY_TALKING_DATA_GUAIMAO;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_TT)
                        channelName = MyIapUtil.PAY_TALKING_DATA_TT;
                    else if(CAVE_CHANNEL == CaveChannel.CHANNEL_DIANXIN)
                        channelName = MyIapUtil.PAY_TALKING_DATA_DIANXIN;
                    // Keeps unmapped channels from reaching PayBaseUtil with a null name. On that
                    // path no log is written and no callback is sent to native code.
                    if(channelName != null) {
                        PayBaseUtil.handleSuccessNotify(channelName, paycode, jsonString);
                    }
                }
            }
        });
    }

    /**
     * Queues buyIAPSuccess on the Cocos2d-x GL thread, where native game state is handled, and
     * returns at once. Cocos2dxGLSurfaceView.getInstance() must be non-null by then, or this
     * throws NullPointerException on the caller's thread.
     */
    public static void callBuyIAPSuccess(final int statusCode, final int productId, final String jsonString) {

        // The final parameters are captured so the Runnable can read them later, after this method
        // has returned.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                buyIAPSuccess(productId, statusCode, jsonString);
            }
        });
    }

    /**
     * Makes the same hop to the GL thread as callBuyIAPSuccess, but for outcomes that carry no
     * payload. productId arrives in native code as the paycode argument and payStatus as the
     * status argument.
     */
    public static void callBuyIAPCallBack(final int productId, final int payStatus) {

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                buyIAPCallBack(productId, payStatus);
            }
        });
    }
}
