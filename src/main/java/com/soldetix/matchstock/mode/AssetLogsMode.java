/*
 * Pages through asset log entries and merges each page into a list held by the instance, so the
 * caller receives every entry loaded so far. Each reply is first read as a BaseBean envelope whose
 * status decides success. Its result is then parsed as AssetLogs.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.AssetLogs;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.mode.imode.IAssetLogsMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetLogsMode extends MatchStockMode implements IAssetLogsMode {

    /**
     * Running list of entries across pages; null until the first reply reaches onSuccess, and
     * shared by all later calls.
     */
    private List<AssetLogs.Data> dataList;

    @Override
    public void getAssetsLogs(int page, final RefreshStatus status, final CallBack<AssetLogs> callBack) {
        postSubscrube("zhuan.users.getAssetLogs", SendParam.getAssetLogs(page), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (dataList == null) dataList = new ArrayList<>();

                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus()) {
                    AssetLogs assetLogs = GsonUtil.parseData(baseBean.getResult(), AssetLogs.class);

                    // A refresh (LOAD_DEFAULT) drops earlier entries before adding this page,
                    // while LOAD_MORE appends, so two pages of 15 give 30. Other statuses change
                    // nothing.
                    switch (status) {
                        case LOAD_DEFAULT:
                            dataList.clear();
                            dataList.addAll(assetLogs.getLogs());
                            break;
                        case LOAD_MORE:
                            dataList.addAll(assetLogs.getLogs());
                            break;
                        default:
                            break;
                    }
                    // The returned AssetLogs carries the accumulated list in place of this page's
                    // own entries.
                    assetLogs.setLogs(dataList);

                    callBack.onSuccess(assetLogs);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }
}
