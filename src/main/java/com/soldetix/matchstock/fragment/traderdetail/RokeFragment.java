/*
 * Lets the user pick pending orders of an account and withdraw them. The presenter fills the list
 * through onRushRoke. Row taps and the select-all box change the adapter's checked set, after
 * which setCheckAmount updates the counter and enables the withdraw button when at least one row
 * is checked. Pressing the button sends the adapter's checked ids to the presenter's withDraw, and
 * initPresent reads the Account stored by initData, so initData must run first.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.TraderDetailActivity;
import com.soldetix.matchstock.adapter.RokeAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.matchstock.fragment.BaseFragment;
import com.soldetix.matchstock.listener.IRokeFragment;
import com.soldetix.matchstock.presenter.RokePresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

/**
 * 类描述：撤单
 */

public class RokeFragment extends BaseFragment<RokePresenter, TraderDetailActivity> implements IRokeFragment {

    @BindView(R.id.pull_roke_list)
    PullToRefreshListView pullRokeList;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_check_amount)
    TextView tvCheckAmount;
    @BindView(R.id.tv_roke)
    TextView tvRoke;

    /**
     * Holds the rows and their checked state; every count and id that is shown or sent comes from
     * it.
     */
    RokeAdapter rokeAdapter;
    private Account account;

    public static RokeFragment newInstance(Account account) {
        RokeFragment fragment = new RokeFragment();
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_roke_layout;
    }

    @Override
    protected void initView() {
        rokeAdapter = new RokeAdapter(getAppActivity());
        pullRokeList.setAdapter(rokeAdapter);
        pullRokeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The click position is lowered by one before the adapter is indexed, so a
                // reported position of 1 acts on adapter item 0.
                rokeAdapter.checkAtPositon(position - 1);
                setCheckAmount();
            }
        });
        pullRokeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPresenter().getDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPresenter().loadMore();
            }
        });
        // Android also calls this listener when setChecked changes the state from code, so the
        // setChecked call in onRushRoke can check or uncheck every row through checkAll.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rokeAdapter.checkAll(b);
                setCheckAmount();
            }
        });
    }

    private void setCheckAmount() {
        // With 2 of 5 rows checked, the button is enabled and the format string receives 2 and 5;
        // with none checked, the button is disabled.
        tvRoke.setEnabled(rokeAdapter.getCheckAmount() > 0);
        tvCheckAmount.setText(String.format(getString(R.string.trader_roke_amount), rokeAdapter.getCheckAmount(), rokeAdapter.getCount()));
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            account = getArguments().getParcelable("account");
        }
    }

    @Override
    protected RokePresenter initPresent() {
        // Depends on account having been read in initData; the id is converted to a string for the
        // presenter.
        return new RokePresenter(String.valueOf(account.getAccount_id()));
    }

    @OnClick(R.id.tv_roke)
    public void onViewClicked() {
        // Sends whatever getCheckId returns for the current selection.
        getPresenter().withDraw(rokeAdapter.getCheckId());
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // The field is null after unbind, and stopping only applies while a pull is running.
        if (pullRokeList != null && pullRokeList.isRefreshing()) {
            pullRokeList.onRefreshComplete();
        }
    }

    @Override
    public void onRushRoke(List<Entrust> entrusts) {
        rokeAdapter.setRokeList(entrusts);
        // Select-all is disabled for an empty list. In the next line an empty list compares 0 with
        // 0, so the box is set checked.
        cbAll.setEnabled(entrusts.size() != 0);
        cbAll.setChecked(rokeAdapter.getCheckAmount() == rokeAdapter.getCount());
        // This refreshes only the counter. The button's enabled state changes here only if the
        // setChecked call above flipped the box and its listener ran setCheckAmount.
        tvCheckAmount.setText(String.format(getString(R.string.trader_roke_amount), rokeAdapter.getCheckAmount(), rokeAdapter.getCount()));
    }
}
