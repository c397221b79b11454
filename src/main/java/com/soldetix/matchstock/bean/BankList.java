/*
 * Carries only the bank names as plain strings, alongside the status and err inherited from
 * BaseBean.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

/**
 * 可选银行名称,整个响应(不在 result 中): {"status":true,"err":null,"banks":["工商银行",...]}。
 */
public class BankList extends BaseBean {
    private List<String> banks;

    public List<String> getBanks() {
        return banks;
    }

    public void setBanks(List<String> banks) {
        this.banks = banks;
    }
}
