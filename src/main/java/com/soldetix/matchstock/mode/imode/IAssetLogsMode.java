/*
 * Contract for paged asset logs: a page number and a refresh status go in, and an AssetLogs result
 * comes out.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.AssetLogs;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface IAssetLogsMode {
    public void getAssetsLogs(int page, RefreshStatus status, CallBack<AssetLogs> callBack);
}
