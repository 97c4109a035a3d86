package com.zenrezo.game.pay;

/**
 * One product as PayBaseUtil.getPayInfo describes it; price is in whole yuan.
 */
public class PayBaseInfo {

    public String productNo;
    public int price;
    public String productName;
    public String productDesc;

    public PayBaseInfo(String productNo, int price, String productName, String productDesc) {
        this.productNo = productNo;
        this.price = price;
        this.productName = productName;
        this.productDesc = productDesc;
    }
}
