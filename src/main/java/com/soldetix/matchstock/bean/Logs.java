/*
 * Maps one page of coin or coupon ledger entries, each holding a signed amount, a remark and a
 * creation time, on top of the paging fields inherited from BaseList.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

/**
 * 交易币/优惠券流水分页列表,位于 result 中(zhuan.users.getCoinLogs、getCouponLogs)。
 */
public class Logs extends BaseList {
    private List<Data> logs;

    /**
     * 一条流水。
     */
    public static class Data {
        /**
         * 变动数额:收入为正,支出为负
         */
        private double amount;
        /**
         * 说明
         */
        private String remark;
        /**
         * 时间
         */
        private String created_at;

        /**
         * Returned exactly as parsed: income is positive and spending negative, so the sign alone
         * tells the direction.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The time stays the server's string; nothing here parses or reformats it.
         */
        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }

    public List<Data> getLogs() {
        return logs;
    }

    public void setLogs(List<Data> logs) {
        this.logs = logs;
    }
}
