/*
 * Stand-in for the game's native library (not served), for the Robolectric host alone: its
 * shadows implement the native methods that the Java code reaches. Each call is logged and kept,
 * in order, in calls; getPackagePrice answers from packagePrices (0: no such package).
 */
package com.zenrezo.nativelib;

import android.util.Log;

import com.zenrezo.game.account.AndroidAccount;
import com.zenrezo.game.util.MyIapUtil;
import com.zenrezo.game.util.ShareUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each shadow method only records its call, and getPackagePrice answers 0 for any product that
 * packagePrices lacks. Tests clear both collections before each run.
 */
public class NativeGame {

    public static final List<String> calls = new ArrayList<>();
    public static final Map<Integer, Integer> packagePrices = new HashMap<>();

    static void record(String call) {
        Log.i("NativeGame", call);
        calls.add(call);
    }

    @Implements(AndroidAccount.class)
    public static class Account {
        @Implementation
        protected static void loginCallback(int resultcode) {
            record("loginCallback(" + resultcode + ")");
        }

        @Implementation
        protected static void authCallback(int authcode, int distchannel) {
            record("authCallback(" + authcode + ", " + distchannel + ")");
        }

        @Implementation
        protected static void switchAccountCallback(int i) {
            record("switchAccountCallback(" + i + ")");
        }
    }

    @Implements(MyIapUtil.class)
    public static class Iap {
        @Implementation
        protected static int getPackagePrice(int productId) {
            record("getPackagePrice(" + productId + ")");
            Integer price = packagePrices.get(productId);
            return price != null ? price : 0;
        }

        @Implementation
        protected static void buyIAPSuccess(int paycode, int status, String jsonString) {
            record("buyIAPSuccess(" + paycode + ", " + status + ", " + jsonString + ")");
        }

        @Implementation
        protected static void buyIAPCallBack(int paycode, int status) {
            record("buyIAPCallBack(" + paycode + ", " + status + ")");
        }
    }

    @Implements(ShareUtil.class)
    public static class Share {
        @Implementation
        protected static void sharedSuccess(int shareType) {
            record("sharedSuccess(" + shareType + ")");
        }

        @Implementation
        protected static void sharedFailed() {
            record("sharedFailed()");
        }
    }
}
