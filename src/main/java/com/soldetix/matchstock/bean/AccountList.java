/*
 * Holds one page of accounts from result. page and pages come from BaseList, and the accounts come
 * from the accounts key.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

/**
 * 账户分页列表,位于 result 中。
 */
public class AccountList extends BaseList {
    private List<Account> accounts;

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }
}
