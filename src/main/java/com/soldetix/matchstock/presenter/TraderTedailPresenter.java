/*
 * Drives the detail screen of one account through TraderSettingMode, with the account id fixed at
 * construction. getDatas fires two independent requests: the account summary and the first page of
 * held stocks. loadMore fetches further stock pages. The remaining methods send account actions
 * (profile, defer, stop, extra amount). Each closes the loading indicator before passing the
 * server's reply or error to its own view method.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.StockHoldList;
import com.soldetix.matchstock.listener.ITraderDetailFragment;
import com.soldetix.matchstock.mode.TraderSettingMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class TraderTedailPresenter extends BasePresenter<TraderSettingMode,ITraderDetailFragment>{

    /**
     * getDatas starts it again at 1, and after each response it holds the server's page.
     */
    private int page;
    private String accountId;
    public TraderTedailPresenter(String account_id){
        super();
        accountId=account_id;
    }
    @Override
    public void getDatas() {
        // The account request and the stock request run side by side, and nothing here orders
        // their replies. Both success callbacks call onRefreshComplete, so one refresh can reach
        // the view twice.
        getMode().getAccount(accountId, new CallBack<Account>() {
            @Override
            public void onSuccess(Account account) {
                getView().getAccount(account);
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                getView().showToastMsg(msg);
            }
        });
          // page resets after the account request has been sent. That request takes no page, so
          // the order does not affect it.
          page = 1;
          getStocks(RefreshStatus.LOAD_DEFAULT);
    }
    public void loadMore(){
        page++;
        getStocks(RefreshStatus.LOAD_MORE);
    }
    private void getStocks(final RefreshStatus status){
        getMode().getStocks(accountId, page, status, new CallBack<StockHoldList>() {
            @Override
            public void onSuccess(StockHoldList stockHoldList) {
                // The server's page replaces the local count. When a load-more reaches the last
                // page (for example page 2 with pages 2), the view's loadMore is called before the
                // stock rows arrive.
                page=stockHoldList.getPage();
                if(page==stockHoldList.getPages()&&status== RefreshStatus.LOAD_MORE){
                    getView().loadMore();
                };
                getView().onRushHold(stockHoldList.getStocks());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                // A failed load-more gives back the step taken by loadMore, so the next call
                // retries the same page. The view gets only onRefreshComplete, without the
                // message.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().onRefreshComplete();
            }
        });
    }
    @Override
    public TraderSettingMode initMode() {
        return new TraderSettingMode();
    }

    public void profileAccount(String defer,String extra){
        getMode().profileAccount(accountId, defer, extra, new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                getView().dissLoading();
                getView().onSuccess(s);
            }

            @Override
            public void onFail(String msg) {
                getView().dissLoading();
                getView().onProifleFail(msg);
            }
        });
    }
    /**
     * deferAccount shares onSuccess with profileAccount, so the view cannot tell from the callback
     * which action succeeded. Its failure goes to onHandFail.
     */
    public void deferAccount(){
        getMode().deferAccount(accountId, new CallBack<String>() {
            @Override
            public void onSuccess(String o) {
                getView().dissLoading();
            getView().onSuccess(o);
            }

            @Override
            public void onFail(String msg) {
                getView().dissLoading();
            getView().onHandFail(msg);
            }
        });
    }
    public void stopAccount(){
        getMode().stopAccount(accountId, new CallBack<String>() {
            @Override
            public void onSuccess(String o) {
                getView().dissLoading();
                getView().onStopSucess(o);
            }

            @Override
            public void onFail(String msg) {
                getView().dissLoading();
                getView().onStopFail(msg);
            }
        });
    }
    public void extraAccount(String amount){
        getMode().extraAccount(accountId, amount, new CallBack<String>() {
            @Override
            public void onSuccess(String o) {
                getView().dissLoading();
                getView().onExtraAccount(o);
            }

            @Override
            public void onFail(String msg) {
                getView().dissLoading();
                getView().onExtraAccountFail(msg);
            }
        });
    }
}
