/*
 * Shows one trading account's summary: id, status, initial money, margin, extra money, dates, and
 * a profit figure coloured by its sign. The Account passed to newInstance is displayed at once in
 * initData, which also sets accountId for the presenter made in initPresent. Pull-to-refresh asks
 * the presenter to reload, and onSuccess repaints the same fields. setTextMessage does all of the
 * display work and the arithmetic.
 */
package com.soldetix.matchstock.fragment.traderlog;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.TraderLogsDetailActivity;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.fragment.BaseFragment;
import com.soldetix.matchstock.listener.IAccuntLogDetailView;
import com.soldetix.matchstock.presenter.AccountLogDetailPresenter;
import com.soldetix.matchstock.util.DateUtil;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;

public class TraderLogDetailFragment
        extends BaseFragment<AccountLogDetailPresenter, TraderLogsDetailActivity>
        implements IAccuntLogDetailView {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_init_money)
    TextView tvInitMoney;
    @BindView(R.id.tv_init_extra)
    TextView tvInitExtra;
    @BindView(R.id.tv_extra_money)
    TextView tvExtraMoney;
    @BindView(R.id.tv_use_date)
    TextView tvUseDate;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_back_extra_money)
    TextView tvBackExtraMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.pull_scrollView)
    PullToRefreshScrollView pullScrollView;
    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    /**
     * Set only by setTextMessage from the account's numeric id; it is null until then, so a
     * presenter built before initData gets null.
     */
    private String accountId;

    /**
     * The Account travels as a Parcelable under "account", the key initData reads.
     */
    public static TraderLogDetailFragment newInstance(Account account) {
        TraderLogDetailFragment log = new TraderLogDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", account);
        log.setArguments(bundle);
        return log;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_log_detail;
    }

    @Override
    protected void initView() {
        // Single-listener form: any pull triggers a full reload through getDatas.
        pullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getPresenter().getDatas();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without "account" gives null here, and setTextMessage would then fail on
            // its first getter.
            Account account = bundle.getParcelable("account");
            setTextMessage(account);
        }
    }

    @Override
    protected AccountLogDetailPresenter initPresent() {
        return new AccountLogDetailPresenter(accountId);
    }

    @Override
    public void onSuccess(Account account) {
        setTextMessage(account);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        if (pullScrollView != null && pullScrollView.isRefreshing()) {
            pullScrollView.onRefreshComplete();
        }
    }

    /**
     * Rewrites every field from one Account, which must be non-null; it runs on first display and
     * again after each successful refresh.
     */
    private void setTextMessage(Account account) {
        accountId = String.valueOf(account.getAccount_id());
        tvAccountId.setText(
                String.format(getString(R.string.trader_id_text), accountId));
        tvType.setText(String.format(getString(R.string.trader_type), account.getUa_status()));
        tvInitMoney.setText(
                String.format(getString(R.string.trader_init_money),
                        account.getInit_money()));
        tvInitExtra.setText(
                String.format(getString(R.string.trader_init_extra_money),
                        account.getMargin()));
        tvExtraMoney
                .setText(
                        String.format(getString(R.string.trader_extra_money_amount),
                                account.getExtra_money()));

        tvUseDate.setText(String.format(getString(R.string.trader_use_date)
                , DateUtil.getTime(account.getCreate_date(), "yyyy-MM-dd")
                , DateUtil.getTime(account.getClose_date(), "yyyy-MM-dd")));
        // orderV is the gain over the money put in: unfrozen 12,000 minus initial 10,000 minus
        // extra 500 gives 1,500.
        double orderV = account.getUnfrozen_money() - account.getInit_money() - account.getExtra_money();

        // Stays 0 when orderV is negative; otherwise it is margin minus coupon plus extra, e.g.
        // margin 2,000, coupon 100 and extra 500 give 2,400.
        double orderKeepMargin = 0.0;
        if (orderV >= 0.0) {
            orderKeepMargin = account.getMargin() - account.getCoupon() + account.getExtra_money();
        }
        // Positive is red and negative is green; at exactly zero the colour is left as it was, so
        // a repaint after a non-zero value keeps the earlier colour.
        if (orderV != 0.0) {
            tvAllMoney.setTextColor(
                    orderV > 0.0 ? getResources().getColor(R.color.red) :
                            getResources().getColor(R.color.green));
            tvMoney.setTextColor(
                    orderV > 0.0 ? getResources().getColor(R.color.red) :
                            getResources().getColor(R.color.green));
        }
        // %,.2f groups thousands and keeps two decimals in the default locale, so 12000 shows as
        // 12,000.00 in an English locale.
        tvAllMoney.setText(String.format("%,.2f", account.getUnfrozen_money()));
        tvBackExtraMoney.setText(
                String.format(getString(R.string.trader_back_extra_money), orderKeepMargin));
        tvMoney.setText(String.format("%,.2f", orderV));
    }
}
