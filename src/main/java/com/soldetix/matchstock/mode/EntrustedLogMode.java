/*
 * Loads one page of entrust log records for an account and accumulates the pages in a list held by
 * this mode instance. The response is parsed as a BaseBean, and only a true status leads to
 * parsing its result as an EntrustList. The page is then merged according to the RefreshStatus.
 * The same EntrustList goes back to the caller with its entrusts replaced by the accumulated list.
 * Server errors are mapped through ErrMessage, and a failed call's message is passed straight on
 * to onFail.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.matchstock.mode.imode.IEntrustedMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class EntrustedLogMode extends MatchStockMode implements IEntrustedMode {

    /**
     * Accumulated entrust logs; created lazily, and only once a response with a true status
     * arrives.
     */
    private List<Entrust> infolist ;

    @Override
    public void getEntrusted(String account,int page, final RefreshStatus status, final CallBack<EntrustList> entrustCallBack) {
        postSubscrube("yun.accounts.getEntrustLogs", SendParam.getEntrustedLogs(account,page), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BaseBean baseBean = GsonUtil.parseData(s, BaseBean.class);
                if (baseBean.getStatus()){
                    if (infolist==null){
                        infolist =new ArrayList<>();
                    }
                    EntrustList entrustList = GsonUtil.parseData(baseBean.getResult(), EntrustList.class);
                    // LOAD_MORE appends this page, and LOAD_DEFAULT clears first, so a refresh
                    // after three pages of 20 leaves just 20. Other statuses keep the list as it
                    // stands.
                    switch (status){
                        case LOAD_MORE:
                            infolist.addAll(entrustList.getEntrusts());
                            break;
                        case LOAD_DEFAULT:
                            infolist.clear();
                            infolist.addAll(entrustList.getEntrusts());
                            break;
                    }
                    entrustList.setEntrusts(infolist);
                    entrustCallBack.onSuccess(entrustList);
                }else{
                    entrustCallBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }

            }

            @Override
            public void onFail(String s) {
                entrustCallBack.onFail(s);
            }
        });
    }
}
