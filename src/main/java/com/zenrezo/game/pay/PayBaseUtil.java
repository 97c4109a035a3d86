/*
 * Maps numeric product types to payment details and builds result JSON for the purchase flow.
 * getPayInfo gives the product number, yuan price, name and description, and falls back to
 * MyIapUtil.getPackagePrice for unlisted types. getPayProductId gives store IDs for a subset of
 * types. getProductTypeFromPrice and getInGameCurrencyFromPrice both key on the eight 点券 prices.
 * The makeBackJson methods pack a result flag and optional fields, and handleSuccessNotify logs a
 * completed purchase with its looked-up amount.
 */
package com.zenrezo.game.pay;

import com.alibaba.fastjson.JSON;
import com.zenrezo.game.tools.KeyUtil;
import com.zenrezo.game.util.MyIapUtil;

import java.util.HashMap;
import java.util.Map;

public class PayBaseUtil {

    /**
     * @param productType 商品类型
     * @return 商品信息，未知商品返回 null
     */
    public static PayBaseInfo getPayInfo(int productType) {
        // These are left unassigned so the compiler can check that every path sets them before the
        // constructor call. Each case assigns all three, and the default branch either assigns
        // them or returns.
        String productNo;
        String productName;
        String productDesc;
        int amountInYuan = 0;
        switch (productType) {
            case 50001:
                productName = "小堆水晶";
                // productNo is always the decimal string of the product type, e.g. 50001 gives
                // "50001".
                productNo = String.valueOf(50001);
                productDesc = "获得300水晶";
                amountInYuan = 6;
                break;
            case 50002:
                productName = "小盒水晶";
                productNo = String.valueOf(50002);
                productDesc = "获得900水晶";
                amountInYuan = 18;
                break;
            case 50003:
                productName = "小袋水晶";
                productNo = String.valueOf(50003);
                productDesc = "获得1500水晶";
                amountInYuan = 30;
                break;
            case 50004:
                productName = "大袋水晶";
                productNo = String.valueOf(50004);
                productDesc = "获得3400水晶";
                amountInYuan = 68;
                break;
            case 50005:
                productName = "小箱水晶";
                productNo = String.valueOf(50005);
                productDesc = "获得6400水晶";
                amountInYuan = 128;
                break;
            case 50006:
                productName = "大箱水晶";
                productNo = String.valueOf(50006);
                productDesc = "获得16400水晶";
                amountInYuan = 328;
                break;
            case 102001:
                productName = "6元大礼包";
                productNo = String.valueOf(102001);
                productDesc = "获得6元大礼包的奖励";
                amountInYuan = 6;
                break;
            case 102002:
                productName = "18元大礼包";
                productNo = String.valueOf(102002);
                productDesc = "获得18元大礼包的奖励";
                amountInYuan = 18;
                break;
            // Three types share one entry. productNo uses productType so each keeps its own
            // number, e.g. 102004 gives "102004" at 30 yuan.
            case 102003:
            case 102004:
            case 102005:
                productName = "30元大礼包";
                productNo = String.valueOf(productType);
                productDesc = "获得30元大礼包的奖励";
                amountInYuan = 30;
                break;
            // Each 点券 name carries 10 points per yuan, e.g. 50105 is 1280点券 for 128 yuan, which
            // matches getInGameCurrencyFromPrice. Their descriptions are empty strings, not null.
            case 50101:
                productName = "60点券";
                productNo = String.valueOf(50101);
                productDesc = "";
                amountInYuan = 6;
                break;
            case 50102:
                productName = "180点券";
                productNo = String.valueOf(50102);
                productDesc = "";
                amountInYuan = 18;
                break;
            case 50103:
                productName = "300点券";
                productNo = String.valueOf(50103);
                productDesc = "";
                amountInYuan = 30;
                break;
            case 50104:
                productName = "680点券";
                productNo = String.valueOf(50104);
                productDesc = "";
                amountInYuan = 68;
                break;
            case 50105:
                productName = "1280点券";
                productNo = String.valueOf(50105);
                productDesc = "";
                amountInYuan = 128;
                break;
            case 50106:
                productName = "1980点券";
                productNo = String.valueOf(50106);
                productDesc = "";
                amountInYuan = 198;
                break;
            case 50107:
                productName = "3280点券";
                productNo = String.valueOf(50107);
                productDesc = "";
                amountInYuan = 328;
                break;
            case 50108:
                productName = "6480点券";
                productNo = String.valueOf(50108);
                productDesc = "";
                amountInYuan = 648;
                break;
            case 104050:
                productName = "宠物礼包";
                productNo = String.valueOf(104050);
                productDesc = "获得一只宠物";
                amountInYuan = 68;
                break;
            // 104006 and 104007 share a name and differ only in number and price: 6 against 30
            // yuan.
            case 104006:
                productName = "宠物资源礼包";
                productNo = String.valueOf(104006);
                productDesc = "";
                amountInYuan = 6;
                break;
            case 104007:
                productName = "宠物资源礼包";
                productNo = String.valueOf(104007);
                productDesc = "";
                amountInYuan = 30;
                break;
            case 200002:
                productName = "探险执照";
                productNo = String.valueOf(200002);
                productDesc = "";
                amountInYuan = 68;
                break;
            case 200001:
                productName = "冒险者补给";
                productNo = String.valueOf(200001);
                productDesc = "";
                amountInYuan = 68;
                break;
            default:
                // Unlisted types take their price from MyIapUtil. A price of 0 is treated as an
                // unknown product, so the method returns null and callers must check for it, as
                // handleSuccessNotify does.
                int packagePrice = MyIapUtil.getPackagePrice(productType);
                if (packagePrice != 0) {
                    productNo = String.valueOf(productType);
                    productName = "活动礼包";
                    productDesc = "";
                    amountInYuan = packagePrice;
                } else {
                    return null;
                }
                break;
        }
        return new PayBaseInfo(productNo, amountInYuan, productName, productDesc);
    }

    /**
     * Only the six crystal packs and the 6 and 18 yuan gift packs have store IDs, and each suffix
     * is the yuan price, e.g. 50003 gives "iap_crystals_30". Any other type returns the empty
     * string, never null.
     */
    public static String getPayProductId(int productType) {
        String payProductId = "";
        switch (productType) {
            case 50001:
                payProductId = "iap_crystals_6";
                break;
            case 50002:
                payProductId = "iap_crystals_18";
                break;
            case 50003:
                payProductId = "iap_crystals_30";
                break;
            case 50004:
                payProductId = "iap_crystals_68";
                break;
            case 50005:
                payProductId = "iap_crystals_128";
                break;
            case 50006:
                payProductId = "iap_crystals_328";
                break;
            case 102001:
                payProductId = "iap_package_6";
                break;
            case 102002:
                payProductId = "iap_package_18";
                break;
            default:
                break;
        }
        return payProductId;
    }

    /**
     * 将组织好的信息封装成通用格式的JSON
     * @param isSuccess
     * @param transactionIdentifer
     * @param receiveData
     * @return
     */
    public static String makeBackJson(boolean isSuccess, String transactionIdentifer,
                                      String receiveData) {
        Map<String, Object> map = new HashMap<>();
        // The flag is stored as an int: 1 for success, 0 otherwise.
        int restore = isSuccess ? 1 : 0;
        map.put(MyIapUtil.kPlatformRestore, restore); // int
        // Optional fields are added only when non-null and non-empty, so (false, null, "")
        // produces an object holding just the flag.
        if (receiveData != null && !receiveData.equals("")) {
            map.put(MyIapUtil.kReceiveData, receiveData); // String
        }
        if (transactionIdentifer != null && !transactionIdentifer.equals("")) {
            map.put(MyIapUtil.kTransction, transactionIdentifer);
        }
        return JSON.toJSONString(map);
    }

    /**
     * Works like the three-argument version, except that the goods name is added only together
     * with a non-empty transaction ID. Without one, GoodsName is left out even when it is set.
     */
    public static String makeBackJson(boolean isSuccess, String transactionIdentifer,
                                      String receiveData, String GoodsName) {
        Map<String, Object> map = new HashMap<>();
        int restore = isSuccess ? 1 : 0;
        map.put(MyIapUtil.kPlatformRestore, restore); // int
        if (receiveData != null && !receiveData.equals("")) {
            map.put(MyIapUtil.kReceiveData, receiveData); // String
        }
        if (transactionIdentifer != null && !transactionIdentifer.equals("")) {
            map.put(MyIapUtil.kTransction, transactionIdentifer);
            map.put(MyIapUtil.kGoodsName, GoodsName);
        }
        return JSON.toJSONString(map);
    }

    /**
     * Returns the 点券 product number for one of the eight listed prices, else null. Only 点券 numbers
     * come back, so 6 gives "50101" and never the 6-yuan crystal pack 50001. Passing the result to
     * getPayInfo gives back the same price, e.g. 68 maps to 50104, which costs 68.
     */
    public static String getProductTypeFromPrice(int price) {
        String productType = null;
        switch (price) {
            case 6:
                productType = String.valueOf(50101);
                break;
            case 18:
                productType = String.valueOf(50102);
                break;
            case 30:
                productType = String.valueOf(50103);
                break;
            case 68:
                productType = String.valueOf(50104);
                break;
            case 128:
                productType = String.valueOf(50105);
                break;
            case 198:
                productType = String.valueOf(50106);
                break;
            case 328:
                productType = String.valueOf(50107);
                break;
            case 648:
                productType = String.valueOf(50108);
                break;
        }
        return productType;
    }

    /**
     * @param price
     * @return 点券数量
     */
    public static int getInGameCurrencyFromPrice(int price) {
        // 10 points per yuan, e.g. 128 gives 1280. An unlisted price returns 0.
        int inGameCurrency = 0;
        switch (price) {
            case 6:
                inGameCurrency = 60;
                break;
            case 18:
                inGameCurrency = 180;
                break;
            case 30:
                inGameCurrency = 300;
                break;
            case 68:
                inGameCurrency = 680;
                break;
            case 128:
                inGameCurrency = 1280;
                break;
            case 198:
                inGameCurrency = 1980;
                break;
            case 328:
                inGameCurrency = 3280;
                break;
            case 648:
                inGameCurrency = 6480;
                break;
        }
        return inGameCurrency;
    }

    /**
     * 统一处理支付成功后的消息逻辑
     * @param tag
     * @param productType
     * @param transactionId
     */
    public static void handleSuccessNotify(String tag, int productType, String transactionId) {
        KeyUtil.getKtUserId();
        // An unknown productType makes getPayInfo return null, which is logged as amount=0 instead
        // of throwing.
        PayBaseInfo info = PayBaseUtil.getPayInfo(productType);
        int amount = info != null ? info.price : 0;
        // Only writes one line to standard output; nothing is granted or sent back from here.
        System.out.println(tag + " buySuccessNotify " + " productType=" + productType + " transactionId=" + transactionId + "  amount=" + amount);
    }
}
