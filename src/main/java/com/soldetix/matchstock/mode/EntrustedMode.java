/*
 * Loads one page of current entrusts for an account and keeps the pages in a list owned by this
 * mode, so paging appends and a refresh starts over. A true BaseBean status leads to parsing the
 * result as an EntrustList and merging its entrusts by RefreshStatus. The caller then receives
 * that EntrustList holding the whole accumulated list. A false status goes to onFail as the
 * ErrMessage text, and a failed call passes its own message through unchanged.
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

public class EntrustedMode extends MatchStockMode implements IEntrustedMode {

    /**
     * Pages gathered so far on this instance; null until the first successful response.
     */
    private List<Entrust> infolist ;

    @Override
    public void getEntrusted(String account,int page, final RefreshStatus status, final CallBack<EntrustList> entrustCallBack) {
        postSubscrube("yun.accounts.getEntrusteds", SendParam.getEntrusteds(account,page), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BaseBean baseBean = GsonUtil.parseData(s, BaseBean.class);
                if (baseBean.getStatus()){
                    if (infolist==null){
                        infolist =new ArrayList<>();
                    }
                    EntrustList entrustList = GsonUtil.parseData(baseBean.getResult(), EntrustList.class);
                    // With LOAD_MORE, pages of 15 and 15 give 30, and a following LOAD_DEFAULT
                    // resets the list to the newest 15. Statuses not listed leave the list
                    // unchanged, though it is still sent back.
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
