/*
 * Checks PayBaseUtil's catalogue: product details, store ids, the mapping from a price to a point
 * bundle, and the JSON given back to native code. Event packages that the catalogue lacks take
 * their price from native code, here packagePrices.
 */
package com.zenrezo.cave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenrezo.game.pay.PayBaseInfo;
import com.zenrezo.game.pay.PayBaseUtil;
import com.zenrezo.nativelib.NativeGame;

import org.junit.Test;

public class CatalogueTest extends GameTestBase {

    private static String describe(PayBaseInfo info) {
        // Fields are joined by single spaces, so an empty description leaves a trailing space in
        // the expected strings.
        return info.productNo + " " + info.price + " " + info.productName + " " + info.productDesc;
    }

    @Test
    public void payInfoListsProductsAndPricesEventPackagesByNative() {
        assertEquals("50001 6 小堆水晶 获得300水晶", describe(PayBaseUtil.getPayInfo(50001)));
        assertEquals("102004 30 30元大礼包 获得30元大礼包的奖励", describe(PayBaseUtil.getPayInfo(102004)));
        assertEquals("50106 198 1980点券 ", describe(PayBaseUtil.getPayInfo(50106)));
        assertNull(PayBaseUtil.getPayInfo(300001));
        NativeGame.packagePrices.put(300001, 98);
        // Once native code knows a price, the package is named 活动礼包, priced at 98 and given an
        // empty description.
        assertEquals("300001 98 活动礼包 ", describe(PayBaseUtil.getPayInfo(300001)));
    }

    @Test
    public void storeIdsOnlyForCrystalsAndSmallPackages() {
        assertEquals("iap_crystals_328", PayBaseUtil.getPayProductId(50006));
        assertEquals("iap_package_18", PayBaseUtil.getPayProductId(102002));
        // 102003 has an entry in the catalogue but no store id, so the answer is the empty string,
        // not null.
        assertEquals("", PayBaseUtil.getPayProductId(102003));
    }

    @Test
    public void pricesMapToPointBundlesAndPoints() {
        assertEquals("50106", PayBaseUtil.getProductTypeFromPrice(198));
        assertNull(PayBaseUtil.getProductTypeFromPrice(98));
        // For 198 and 648 the points are ten times the price: 198 gives 1980 and 648 gives 6480. A
        // price with no bundle, such as 98, gives no type and 0 points.
        assertEquals(1980, PayBaseUtil.getInGameCurrencyFromPrice(198));
        assertEquals(6480, PayBaseUtil.getInGameCurrencyFromPrice(648));
        assertEquals(0, PayBaseUtil.getInGameCurrencyFromPrice(98));
    }

    @Test
    public void backJsonLeavesOutEmptyValues() {
        // Restore is written as 0 or 1, and the empty transaction and null receipt are left out
        // entirely.
        assertEquals("{\"platformRestore\":0}", PayBaseUtil.makeBackJson(false, "", null));
        JSONObject json = JSON.parseObject(PayBaseUtil.makeBackJson(true, "t1", "r1"));
        assertEquals(1, json.getIntValue("platformRestore"));
        assertEquals("t1", json.getString("transactionIndetifier"));
        assertEquals("r1", json.getString("receiveData"));

        assertEquals("g1", JSON.parseObject(PayBaseUtil.makeBackJson(true, "t1", "", "g1")).getString("GoodsName"));
        json = JSON.parseObject(PayBaseUtil.makeBackJson(true, null, "", "g1"));
        // The four-argument form adds GoodsName only alongside a transaction id. With a null
        // transaction the empty receipt is dropped as well.
        assertFalse("no name without a transaction", json.containsKey("GoodsName"));
        assertFalse(json.containsKey("receiveData"));
    }
}
