package com.zenrezo.cave;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quicksdk.PaidPayment;
import com.zenrezo.game.account.AndroidAccount;
import com.zenrezo.game.util.MyIapUtil;
import com.zenrezo.nativelib.NativeGame;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class PurchaseTest extends GameTestBase {

    @After
    public void unpaid() {
        // Payment.paid is static and outlives the test, so a paid answer would otherwise leak into
        // later tests.
        PaidPayment.set(false);
    }

    @Test
    public void unpaidPurchaseFails() {
        AndroidAccount.JNI_doConnect(0);
        idle();
        // Clearing drops loginCallback(1), so only the purchase's own calls are compared.
        NativeGame.calls.clear();
        MyIapUtil.JNI_buyIAP(50001);
        idle();
        assertEquals(asList("buyIAPCallBack(50001, 2)"), NativeGame.calls);
    }

    @Test
    public void unknownProductOrNoSignInFailsBeforePayment() {
        MyIapUtil.JNI_buyIAP(50001);
        MyIapUtil.JNI_buyIAP(999);
        idle();
        // 50001 is known but nobody is signed in, which gives status 9. 999 is unknown to both the
        // catalogue and native code, which gives status 2. Only the unknown product asks native
        // code for a price.
        assertEquals(asList("getPackagePrice(999)", "buyIAPCallBack(50001, 9)", "buyIAPCallBack(999, 2)"),
                NativeGame.calls);
        // No QuickSdk log means Payment.pay was never reached for either product.
        assertTrue(ShadowLog.getLogsForTag("QuickSdk").isEmpty());
    }

    @Test
    public void paidPurchaseSucceedsWithTheOrderJson() {
        PaidPayment.set(true);
        AndroidAccount.JNI_doConnect(0);
        idle();
        NativeGame.calls.clear();
        MyIapUtil.JNI_buyIAP(50001);
        idle();
        assertEquals(1, NativeGame.calls.size());
        String call = NativeGame.calls.get(0);
        assertTrue(call, call.startsWith("buyIAPSuccess(50001, 1, {"));
        // The JSON runs from the first brace to just before the closing parenthesis of the
        // recorded call.
        JSONObject json = JSON.parseObject(call.substring(call.indexOf('{'), call.length() - 1));
        assertEquals(1, json.getIntValue("platformRestore"));
        assertTrue(json.getString("transactionIndetifier").length() > 0);
        assertEquals("小堆水晶", json.getString("GoodsName"));
    }

    @Test
    public void eventPackageIsPaidAtTheNativePrice() {
        NativeGame.packagePrices.put(300001, 98);
        AndroidAccount.JNI_doConnect(0);
        MyIapUtil.JNI_buyIAP(300001);
        idle();
        // The order carries the native price and the package's fixed name with an empty
        // description.
        assertEquals("pay productNo=300001 price=98 name=活动礼包 desc=",
                ShadowLog.getLogsForTag("QuickSdk").get(0).msg);
    }

    @Test
    public void paymentNoticeIsLoggedWithTheProductsAmount() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is swapped for a buffer so the notices can be read, and the finally block
        // restores it for later tests.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            MyIapUtil.JNI_buySuccessNotify(50003, "{\"order\":\"a1\"}");
            MyIapUtil.JNI_buySuccessNotify(999, "{\"order\":\"a2\"}");
            idle();
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString("UTF-8").split(System.lineSeparator());
        assertTrue(lines[0], lines[0].startsWith("LEITING buySuccessNotify  productType=50003 "));
        assertTrue(lines[0], lines[0].endsWith("amount=30"));
        // 50003 is logged with amount 30, and 999, which has no product, with amount 0.
        assertTrue("an unknown product logs amount 0: " + lines[1], lines[1].endsWith("amount=0"));
    }
}
