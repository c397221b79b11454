/*
 * Fixed web addresses: the base of the live report news page and an Alipay payment-code address.
 */
package com.soldetix.matchstock.common;

public class HtmlUrl {
    /***
     * 实时战报
     */
    public static final String STOCK_LIVE = "https://center.stockmatch.example/app/news/";
    /**
     * 支付宝支付
     */
    public static final String PAY_URL = "HTTPS://QR.ALIPAY.COM/PAYMENT_CODE_PLACEHOLDER";
}
