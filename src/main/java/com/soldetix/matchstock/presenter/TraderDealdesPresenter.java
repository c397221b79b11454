/*
 * Pages through the deal history of one account via TraderDealHistoryMode, with the account id
 * fixed at construction. getDatas starts at page 1 and getMore asks for the next page. Each
 * successful reply sets page to the server's page, and both success and failure end with
 * onRefreshComplete so the view stops its refresh.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.DealedList;
import com.soldetix.matchstock.listener.ITraderDealFragment;
import com.soldetix.matchstock.mode.TraderDealHistoryMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class TraderDealdesPresenter extends BasePresenter<TraderDealHistoryMode,ITraderDealFragment> {
    private int page;
    private String account_id;
    public TraderDealdesPresenter(String accountId){
        super();
        this.account_id=accountId;
    }
    @Override
    public void getDatas() {
        page=1;
        getDealList(RefreshStatus.LOAD_DEFAULT);
    }
    public void getMore(){
        page++;
        getDealList(RefreshStatus.LOAD_MORE);
    }
    private void getDealList(final RefreshStatus status){
        getMode().getDealHistory(account_id, page, status, new CallBack<DealedList>() {
            @Override
            public void onSuccess(DealedList dealedList) {
                // On the final page of a load-more (for example page 3 with pages 3), the view's
                // loadMore is called before the rows arrive. A default load never triggers it,
                // because of the status check.
                page=dealedList.getPage();
                if(page==dealedList.getPages()&&status== RefreshStatus.LOAD_MORE){
                    getView().loadMore();
                }
                getView().onDealList(dealedList.getDealeds());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().showToastMsg(msg);
                getView().onRefreshComplete();
            }
        });
    }
    @Override
    public TraderDealHistoryMode initMode() {
        return new TraderDealHistoryMode();
    }
}
