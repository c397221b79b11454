/*
 * Maps the payment order response; its only own field is the address of the page that completes
 * payment.
 */
package com.soldetix.matchstock.bean;

/**
 * 连连支付下单,整个响应(不在 result 中): {"status":true,"err":null,"redirect":"https://..."}。
 */
public class PayBean extends BaseBean {
    /**
     * 支付页面地址
     */
    private String redirect;

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }
}
