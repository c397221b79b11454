/*
 * Shows one trading account's figures and stock holdings, and lets the user end the account,
 * request a manual or automatic deferral, or add money. Account data first comes from the fragment
 * arguments and later from the presenter through getAccount. Both paths go through
 * setAccountMessage, which also fills the fields the dialogs read: flag, initMoney, deferMoney and
 * autoDeferMoney. Each confirm button shows a loading message and calls the presenter, which
 * answers through the ITraderDetailFragment callbacks by showing toasts, reloading data or closing
 * the activity. Pull gestures on the scroll view ask the presenter to reload or to load more.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.TraderDetailActivity;
import com.soldetix.matchstock.adapter.StockHoldAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.StockHold;
import com.soldetix.matchstock.common.DealStatus;
import com.soldetix.matchstock.dialog.ExtarAccountDialog;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogNoClick;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.fragment.BaseFragment;
import com.soldetix.matchstock.listener.ITraderDetailFragment;
import com.soldetix.matchstock.presenter.TraderTedailPresenter;
import com.soldetix.matchstock.view.MatchProgressView;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;

import java.util.List;

/**
 * Also serves as the holdings adapter's item listener, so buy and sell taps on a row are passed to
 * the host activity.
 */
public class TraderDetailFragment extends BaseFragment<TraderTedailPresenter, TraderDetailActivity> implements ITraderDetailFragment, StockHoldAdapter.OnItemClick {

    @BindView(R.id.match_progress)
    MatchProgressView matchProgress;
    @BindView(R.id.tv_trader_account)
    TextView tvTraderAccount;
    @BindView(R.id.tv_trader_can_use)
    TextView tvTraderCanUse;
    @BindView(R.id.tv_trader_extra_money)
    TextView tvTraderExtraMoney;
    @BindView(R.id.tv_win_money)
    TextView tvWinMoney;
    @BindView(R.id.tv_trader_yield)
    TextView tvTraderYield;
    @BindView(R.id.tv_hold_money)
    TextView tvHoldMoney;
    @BindView(R.id.tv_trader_end_date)
    TextView tvTraderEndDate;
    @BindView(R.id.tv_trader_auto)
    TextView tvTraderAuto;
    @BindView(R.id.tv_only_money)
    TextView tvOnlyMoney;
    @BindView(R.id.list_hold)
    ListViewForScrollView listHold;
    @BindView(R.id.pull_scrollView)
    PullToRefreshScrollView pullScrollView;
    private StockHoldAdapter stockHoldAdapter;

    /**
     * Each dialog is built on its first click and reused after that.
     */
    private TextDialog textDialog;
    private TextDialog endDialog;
    private ExtarAccountDialog extarAccountDialog;


    /**
     * Progress bar marks, computed in setAccountMessage only when the account has margins;
     * otherwise they stay 0.
     */
    private int yanqi;
    private int stop;
    private int start;

    /**
     * Truncated copy of the initial money, handed to the extra-money dialog when that dialog is
     * built.
     */
    private int initMoney;
    /**
     * initPresent passes this to the presenter, so the presenter gets whatever value it holds at
     * that moment.
     */
    private String account_id;
    /**
     * A value of "T1" makes the manual deferral dialog informational only; the value is also
     * passed to the progress view as its type.
     */
    private String flag;
    /**
     * Manual deferral fee, taken from getExpense and shown in the manual deferral message.
     */
    private double deferMoney;
    /**
     * Automatic deferral fee, shown in the confirmation for turning automatic deferral on.
     */
    private double autoDeferMoney;
    private TextDialog handDialog;

    /**
     * Stores the account under the key "account", which initData reads back.
     */
    public static TraderDetailFragment newInstance(Account account) {
        TraderDetailFragment fragment = new TraderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trader_detail;
    }

    @Override
    protected void initView() {
        // Pull down reloads everything through getDatas; pull up asks for the next page through
        // loadMore.
        pullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().getDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().loadMore();
            }
        });

        // The adapter calls back into onBuy and onSell through setOnItemClick.
        stockHoldAdapter = new StockHoldAdapter(getAppActivity());
        stockHoldAdapter.setOnItemClick(this);
        listHold.setAdapter(stockHoldAdapter);


    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments, no field is set and flag stays null until getAccount delivers an
        // account.
        if (bundle != null) {
            Account accountBean = bundle.getParcelable("account");
            setAccountMessage(accountBean);
        }
    }

    @Override
    protected TraderTedailPresenter initPresent() {

        return new TraderTedailPresenter(account_id);
    }

    @OnClick({R.id.tv_end, R.id.tv_hand, R.id.tv_trader_auto, R.id.tv_extra_money})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_end:
                // Confirming shows a loading message and calls stopAccount; the outcome arrives in
                // onStopSucess or onStopFail.
                if (endDialog == null) {
                    endDialog = TextDialog.createDialog(getAppActivity())
                            .setTitle(getString(R.string.trader_end_defer_title))
                            .setMessage(getString(R.string.trader_end_defer_content))
                            .setLeftButton(getString(R.string.trader_end_defer_cause))
                            .setRightButton(getString(R.string.trader_end_defer_commit))
                            .setRightClick(new DialogYesClick() {
                                @Override
                                public void onYseClick() {
                                    ShowLoading(getString(R.string.loading_trader_stop));
                                    getPresenter().stopAccount();

                                }
                            });
                }
                endDialog.show();


                break;
            case R.id.tv_extra_money:

                // The initMoney value is fixed when the dialog is first built. The entered amount
                // goes to extraAccount, and onExtraAccount later reloads the data and dismisses
                // this dialog.
                if (extarAccountDialog == null) {
                    extarAccountDialog = ExtarAccountDialog.createDialog(getAppActivity()).setAccount(initMoney)
                            .setLeftButton(null).setRightButton(null)
                            .setRightClick(new ExtarAccountDialog.OnExtraAccount() {
                                @Override
                                public void onAccount(String account) {

                                    ShowLoading(getString(R.string.loading_submit));
                                    getPresenter().extraAccount(account);

                                }
                            });
                }
                extarAccountDialog.show();
                break;
            case R.id.tv_hand:

                // Only the title and left button are set once; the message and right button are
                // set again on each click, depending on flag.
                if (handDialog == null) {
                    handDialog = TextDialog.createDialog(getAppActivity())
                            .setTitle(getString(R.string.trader_hand_defer_title))
                            .setLeftButton(getString(R.string.trader_hand_defer_cause));
                }
                // For "T1" the dialog only informs, with a single acknowledge button and no new
                // confirm action.
                if (flag.equals("T1")) {
                    handDialog
                            .setMessage(getString(R.string.trader_hand_defer_message))
                            .setRightButton(getString(R.string.know));
                } else {
                    // The message is built from deferMoney. Confirming calls deferAccount, and a
                    // failure comes back through onHandFail.
                    handDialog
                            .setMessage(String.format(getString(R.string.trader_hand_defer_content), deferMoney, 9))
                            .setRightButton(getString(R.string.trader_hand_defer_commit))
                            .setRightClick(new DialogYesClick() {
                                @Override
                                public void onYseClick() {

                                    ShowLoading(getString(R.string.loading_trader_defer));
                                    getPresenter().deferAccount();

                                }
                            });
                }

                handDialog.show();

                break;
            case R.id.tv_trader_auto:
                // The toggle flips before confirmation, so it shows the requested state.
                // Cancelling the dialog turns it back off, and onProifleFail flips it back.
                view.setSelected(!view.isSelected());
                // Selected after the flip means the user asked to turn automatic deferral on,
                // which needs confirmation and sends "1".
                if (view.isSelected()) {
                    if (textDialog == null) {

                        textDialog = TextDialog.createDialog(getAppActivity())
                                .setTitle(getString(R.string.trader_defer_title))
                                .setLeftButton(getString(R.string.trader_defer_cause))
                                .setRightButton(getString(R.string.trader_defer_commit))
                                .setLeftClick(new DialogNoClick() {
                                    @Override
                                    public void onNoClick() {
                                        view.setSelected(false);
                                    }
                                })
                                .setRightClick(new DialogYesClick() {
                                    @Override
                                    public void onYseClick() {
                                        ShowLoading(getString(R.string.loading_trader_defer_open));
                                        getPresenter().profileAccount("1", null);
                                    }
                                });
                    }
                    // The fee is set again on every click, as a refresh can change it.
                    textDialog.setMessage(String.format(getString(R.string.trader_defer_content), autoDeferMoney)).show();

                } else {
                    // Turning it off needs no confirmation: "0" is sent at once.
                    ShowLoading(getString(R.string.loading_trader_defer_close));
                    getPresenter().profileAccount("0", null);
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);

    }

    @Override
    public void onRushHold(List<StockHold> stockHoldList) {
        // Replaces the adapter's whole list rather than appending to it.
        stockHoldAdapter.setList(stockHoldList);
    }

    @Override
    public void onProifleFail(String msg) {
        // The request was rejected, so the toggle goes back to the state it had before the click.
        tvTraderAuto.setSelected(!tvTraderAuto.isSelected());
        showToast(msg);
    }

    @Override
    public void onHandFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onStopFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onStopSucess(String msg) {
        showToast(msg);
        // RESULT_OK tells the calling activity that the account was ended before this screen
        // closes.
        getAppActivity().setResult(Activity.RESULT_OK);
        getAppActivity().finish();

    }

    @Override
    public void getAccount(Account account) {
        setAccountMessage(account);
    }

    @Override
    public void onExtraAccount(String msg) {
        showToast(msg);
        // Reloads so the shown figures include the added money.
        getPresenter().getDatas();
        if (extarAccountDialog != null && extarAccountDialog.isShowing()) {
            extarAccountDialog.dismiss();
        }

    }

    @Override
    public void onExtraAccountFail(String msg) {
        showToast(msg);
    }

    /**
     * Fills every figure from the account and derives profit, yield and progress marks. For
     * example, total 105,000, initial 100,000 and extra 2,000 give a profit of 3,000 and a yield
     * of 3.00%, both shown in red.
     */
    private void setAccountMessage(Account accountBean) {

        flag = accountBean.getFlag();
        matchProgress.setType(flag);
        initMoney = (int) accountBean.getInit_money();
        account_id = String.valueOf(accountBean.getAccount_id());
        deferMoney = accountBean.getExpense();
        autoDeferMoney = accountBean.getDefer_money();
        tvTraderAccount.setText(String.format("%1$,.2f", accountBean.getTotal_money()));  //总资金
        tvTraderCanUse.setText(String.format("%1$,.2f", accountBean.getUnfrozen_money()));  //可用
        tvTraderExtraMoney.setText(String.format("%1$,.2f", accountBean.getExtra_money()));//追加资金
        double win_money = accountBean.getTotal_money() - accountBean.getInit_money() - accountBean.getExtra_money();
        tvWinMoney.setText(String.format("%1$,.2f", win_money));    //盈利(总-初始-追加)
        // A profit of exactly 0 leaves the previous text color in place.
        if (win_money != 0) {
            tvWinMoney.setTextColor(win_money > 0 ? getResources().getColor(R.color.red) :
                    getResources().getColor(R.color.green));
        }

        double yield = win_money / accountBean.getInit_money() * 100;
        tvTraderYield.setText(String.format("%.2f%%", yield));//收益率
        if (yield != 0) {
            tvTraderYield.setTextColor(yield > 0 ? getResources().getColor(R.color.red) :
                    getResources().getColor(R.color.green));
        }
        // The toggle is selected only when auto_defer equals 1.
        tvTraderAuto.setSelected(accountBean.getAuto_defer() == 1);
        tvTraderEndDate.setText(accountBean.getClose_date());
        tvHoldMoney.setText(String.format("%1$,.2f", accountBean.getStock_money()));//持仓市值
        // margin plus extra money, reduced by any loss
        tvOnlyMoney.setText(String.format("%1$,.2f"
                , accountBean.getMargin() + accountBean.getExtra_money() + (win_money < 0 ? win_money : 0)));

        // This local shadows the int field and keeps the fractional part for the progress math.
        double initMoney = accountBean.getInit_money();
        Account.Margins margins = accountBean.getMargins();
        // Without margins, the progress view keeps its previous marks and progress.
        if (margins != null) {
            // With initial 100,000 and margin 10,000, the bar starts at 90,000 and ends at
            // 100,000.
            start = (int) (initMoney - accountBean.getMargin());
            stop = (int) (initMoney * margins.getStop());
            yanqi = (int) (initMoney * margins.getDefer());

            matchProgress.setStartProgress(start);
            matchProgress.setEndProgress((int) initMoney);
            matchProgress.setStopLossProgress(stop);
            matchProgress.setYanqiLossProgress(yanqi);

            // Progress is the position of the total between start and the initial money, as a
            // percentage. For example, a total of 95,000 gives (5,000 / 10,000) * 100 = 50, and
            // 105,000 gives 150. The result is truncated to an int.
            double p = (accountBean.getTotal_money() - start) / (initMoney - start) * 100;
            matchProgress.setProgress((int) p);

        }

    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // The view may already be unbound when this arrives, and it only needs to stop a refresh
        // that is still running.
        if (pullScrollView != null && pullScrollView.isRefreshing()) {
            pullScrollView.onRefreshComplete();
        }
    }

    @Override
    public void onBuy(StockHold stockHold) {
        // The host activity opens the trade for this holding as a buy.
        getAppActivity().DealStock(DealStatus.BUY, stockHold);
    }

    @Override
    public void onSell(StockHold stockHold) {
        // Same as onBuy, but the trade is opened as a sell.
        getAppActivity().DealStock(DealStatus.SELL, stockHold);
    }
}
