/*
 * Constant string keys for bank data, account, flag, title, web address and notice, so that the
 * sender and the reader of a value use the same spelling.
 */
package com.soldetix.matchstock.common;

public class IntentKey {
    public static final String BANK_BEAN_DATA="bank_bean_data";
    public static final String ACCOUNT="account";
    public static final String FLAG="flag";
    public static final String TITLE="title";
    public static final String WEBURL="web_url";
    public static final String NOTICE="notice";
}
