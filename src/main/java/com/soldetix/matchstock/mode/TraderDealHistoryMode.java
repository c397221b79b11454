/*
 * Loads pages of dealt records for an account through the inherited postSubscrube and keeps them
 * in the dealeds field across calls, so repeated calls build one growing list. A true BaseBean
 * status gives the caller a DealedList holding every row loaded so far; otherwise the error is
 * turned into text by ErrMessage.GetErrMessage, and transport failures pass through unchanged.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.Dealed;
import com.soldetix.matchstock.bean.DealedList;
import com.soldetix.matchstock.mode.imode.ITraderDealHistoryMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TraderDealHistoryMode extends MatchStockMode implements ITraderDealHistoryMode {

    private List<Dealed> dealeds;

    @Override
    public void getDealHistory(String accountID, int page, final RefreshStatus status, final CallBack callBack) {
        if (dealeds == null) {
            dealeds = new ArrayList<>();
        }
        postSubscrube("yun.accounts.getDealeds", SendParam.getDealeds(accountID, page), new CallBack() {

            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    DealedList dealedList = GsonUtil.parseData(baseBean.getResult(), DealedList.class);
                    // A default load resets the list to this page and a load-more appends it; for
                    // example, pages of 20 and then 15 rows give 35. The reply is then rewritten
                    // to carry that whole list.
                    switch (status) {
                        case LOAD_DEFAULT:
                            dealeds.clear();
                            dealeds.addAll(dealedList.getDealeds());
                            break;
                        case LOAD_MORE:
                            dealeds.addAll(dealedList.getDealeds());
                            break;
                    }
                    dealedList.setDealeds(dealeds);
                    callBack.onSuccess(dealedList);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String result) {
                callBack.onFail(result);
            }
        });
    }
}
