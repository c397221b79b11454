/*
 * Shows the common questions in a pull-to-refresh list backed by NoticeAdapter, with
 * QuestionListPresenter supplying the rows. Pulling down calls getDatas and pulling up calls
 * getMore. The presenter answers through onSuccess or onFail, and both end any running refresh.
 * Tapping a row passes that Notice as a Parcelable to NoticeDetailActivity.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.NoticeAdapter;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.listener.INoticeListView;
import com.soldetix.matchstock.presenter.QuestionListPresenter;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

public class QuestionActivity extends BaseActivity<QuestionListPresenter> implements INoticeListView {


    @BindView(R.id.pull_list_view)
    PullToRefreshListView pullListView;
    private NoticeAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected String initTitle() {
        return "常见问题";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new NoticeAdapter(this);
        pullListView.setAdapter(adapter);
        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // List positions run one ahead of the adapter's, so subtracting 1 maps tapped
                // position 1 to item 0.
                bundle.putParcelable(IntentKey.NOTICE,adapter.getItem(position-1));
                ShowActivity.showActivity(QuestionActivity.this,bundle,NoticeDetailActivity.class);
            }
        });
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPresenter().getDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPresenter().getMore();
            }
        });
    }

    @Override
    protected QuestionListPresenter initPresent() {
        return new QuestionListPresenter();
    }

    @Override
    public void onSuccess(List<Notice> notices) {
        // The adapter is handed whatever list the presenter passes, for pull-down and pull-up
        // alike.
        adapter.setList(notices);
        // onRefreshComplete is called only while a refresh is running, on success and on failure
        // alike, so the spinner never stays up after an answer.
        if (pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        if (pullListView != null && pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }

    }

}
