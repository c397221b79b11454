/*
 * Data is an empty subclass of Logs.Data, so asset log entries can be shown by LogsAdapter, whose
 * item type must extend Logs.Data.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

/**
 * 资产流水分页列表,位于 result 中(zhuan.users.getAssetLogs)。
 */
public class AssetLogs extends BaseList {
    private List<Data> logs;

    /**
     * 一条资产流水,字段同 Logs.Data。
     */
    public static class Data extends Logs.Data {
    }

    public List<Data> getLogs() {
        return logs;
    }

    public void setLogs(List<Data> logs) {
        this.logs = logs;
    }
}
