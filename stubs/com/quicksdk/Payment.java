/*
 * Stand-in for QuickSDK's payment service (the SDK is not served): it logs each order it is given
 * and answers unpaid; only the tests switch it to paid.
 */
package com.quicksdk;

import android.util.Log;

import java.util.UUID;

public class Payment {

	/** Gets the SDK's order id when the order is paid, or null when it is not. */
	public interface PayNotifier {
		void onResult(String orderId);
	}

	static boolean paid = false;

	public static void pay(String productNo, int price, String productName,
						   String productDesc, PayNotifier notifier) {
		Log.i("QuickSdk", "pay productNo=" + productNo + " price=" + price + " name=" + productName
				+ " desc=" + productDesc);
		notifier.onResult(paid ? UUID.randomUUID().toString() : null);
	}
}
