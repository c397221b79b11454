/*
 * One selectable account option, pairing an amount with a margin percentage and a checked flag for
 * an option list.
 */
package com.soldetix.matchstock.bean;

/**
 * 申请账户时的金额/保证金选项(本地生成,不来自 JSON)。
 */
public class TraderAccount {
    /**
     * 金额
     */
    private int account;
    /**
     * 保证金比例(百分数)
     */
    private int bail;
    /**
     * 是否选中
     */
    private boolean isChecked;

    public int getAccount() {
        return account;
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public int getBail() {
        return bail;
    }

    public void setBail(int bail) {
        this.bail = bail;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes only this object's flag; nothing here unchecks other options.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
