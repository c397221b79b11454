package com.soldetix.matchstock.common;

/**
 * 交易状态
 *
 */
public enum DealStatus {
    /**
     * 买
     */
    BUY,
    /**
     * 卖
     */
    SELL
}
