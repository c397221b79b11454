/*
 * Shared constants in one place: numeric factors for the T1 and T9 stock kinds and their delay and
 * stop-loss variants, the two kind codes "T1" and "T9", a page size of 20 items, a phone string,
 * and the category codes used for content and ads.
 */
package com.soldetix.matchstock.common;

/**
 * 通用
 *
 */
public class Commons {
    /**
     * 股票T+1
     */
    public static final double MANAGMENT_T1=19.6;
    /**
     * 股票t+9
     */
    public static final double MANAGMENT_T9=98.0;
    /**
     * 延期20t+1
     */
    public static final double DELAY_TWENTY_T1=0.875;
    /**
     * 延期20t+9
     */
    public static final double DELAY_TWENTY_T9=0.875;

    /**
     * 延期10 t+1
     */
    public static final double DELAY_TEN_T1=0.95;

    /**
     * 延期30t+1
     */
    public static final double DELAY_THIRTY_T1=0.80;
    /**
     * 延期30t+9
     */
    public static final double DELAY_THIRTY_T9=0.775;

    /**
     * 止损20点
     */
    public static final double STOP_LOSS_TWENTY_T1=0.85;
    /**
     * 止损10点
     */
    public static final double STOP_LOSS_TEN_T1=0.925;

    /**
     * 止损30点
     */
    public static final double STOP_LOSS_THIRTY_T1=0.75;
    /**
     * 股票
     */
    public static final String T1="T1";
    /**
     * 股票
     */
    public static final String T9="T9";

    /**
     * 每页获取数量
     */
    public static final int PERPAGE=20;
    /**
     * Held as a String, so the leading zero is kept; an int literal would drop it.
     */
    public static final String PHONE="012345678900";
    /**
     * CATEGORY_HELP and AD_CATEGORY hold the same value "1", so the value alone cannot tell them
     * apart; callers must know which list the code belongs to.
     */
    public static final String CATEGORY="0";//常规
    public static final String CATEGORY_HELP="1";//游戏帮助
    public static final String AD_CATEGORY="1";//广告


}
