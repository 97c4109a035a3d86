package com.zenrezo.game.account;

import com.quicksdk.Payment;
import com.quicksdk.User;
import com.zenrezo.game.pay.PayBaseInfo;
import com.zenrezo.game.pay.PayBaseUtil;
import com.zenrezo.game.util.MyIapUtil;

import org.cocos2dx.cpp.CaveApplication;

/**
 * Sign-in and payment of the LEITING channel, through QuickSDK. Results go back to native code
 * through AndroidAccount and MyIapUtil.
 */
public class LeitingSDKUtil {

	public static void login() {
		User.login(CaveApplication.getContextObject(), new User.LoginNotifier() {
			@Override
			public void onResult(String uid) {
				AndroidAccount.doLoginCallback(uid != null ? 1 : 0);
			}
		});
	}

	public static void logout() {
		User.logout(CaveApplication.getContextObject());
	}

	/**
	 * "0" while nobody is signed in.
	 */
	public static String getPlayerID() {
		String uid = User.getUID(CaveApplication.getContextObject());
		return uid != null ? uid : "0";
	}

	/**
	 * An unknown product fails, a player who is not signed in gets PAY_STATUS_CN_NO_LOGIN, and
	 * anything else is paid through the SDK.
	 */
	public static void buyIAP(final int productId) {
		final PayBaseInfo info = PayBaseUtil.getPayInfo(productId);
		if (info == null) {
			MyIapUtil.callBuyIAPCallBack(productId, MyIapUtil.PAY_STATUS_FAILED);
			return;
		}
		if (getPlayerID().equals("0")) {
			MyIapUtil.callBuyIAPCallBack(productId, MyIapUtil.PAY_STATUS_CN_NO_LOGIN);
			return;
		}
		Payment.pay(info.productNo, info.price, info.productName, info.productDesc, new Payment.PayNotifier() {
			@Override
			public void onResult(String orderId) {
				if (orderId == null) {
					MyIapUtil.callBuyIAPCallBack(productId, MyIapUtil.PAY_STATUS_FAILED);
				} else {
					String json = PayBaseUtil.makeBackJson(true, orderId, "", info.productName);
					MyIapUtil.callBuyIAPSuccess(MyIapUtil.PAY_STATUS_SUCCESS, productId, json);
				}
			}
		});
	}
}
