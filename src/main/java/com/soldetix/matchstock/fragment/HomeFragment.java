/*
 * Home tab with a looping banner carousel, a list of notices and an animated total-profit figure,
 * filled by HomePresenter through the IHomeView callbacks onRushBanner, onRushNotice and onStat.
 * initView finds and configures the carousel, which lives as a child fragment, and initData
 * attaches the notice adapter. Both must run before the presenter delivers data. A tapped notice
 * opens its detail screen and a tapped banner opens its web link. The buttons switch tabs or
 * launch screens, and the trader and apply buttons first require a login.
 */
package com.soldetix.matchstock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.MainActivity;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.ApplyTraderActivity;
import com.soldetix.matchstock.activity.NoticeDetailActivity;
import com.soldetix.matchstock.activity.NoticeListActivity;
import com.soldetix.matchstock.activity.TrueNameActivity;
import com.soldetix.matchstock.adapter.NoticeAdapter;
import com.soldetix.matchstock.bean.Adverts;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.listener.IHomeView;
import com.soldetix.matchstock.presenter.HomePresenter;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.matchstock.view.ViewFactory;
import com.soldetix.worklibrary.view.CountAnimationTextView;
import com.soldetix.worklibrary.view.CycleViewPager;
import com.soldetix.worklibrary.view.ListViewForScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter, MainActivity> implements IHomeView, CycleViewPager.ImageCycleViewListener<Adverts> {

    private List<ImageView> views;
    private CycleViewPager<Adverts> cycleViewPager;
    private NoticeAdapter adapter;
    @BindView(R.id.tv_all_yield)
    CountAnimationTextView tvAllYield;
    @BindView(R.id.list_notices)
    ListViewForScrollView listNotices;
    @BindView(R.id.tv_more_notices)
    TextView tvMoreNotices;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void initView() {
        setTitleMessage(getString(R.string.home_title));
        // The carousel is looked up only once; later initView calls reuse the stored reference.
        if (cycleViewPager == null && getChildFragmentManager() != null) {
            cycleViewPager = (CycleViewPager) getChildFragmentManager().findFragmentById(
                    R.id.home_cycleViewPage);
        }
        if (cycleViewPager != null) {
            // Turns on looping and automatic paging with a value of 2000 between pages, and
            // centers the page indicator.
            cycleViewPager.setCycle(true);
            cycleViewPager.setWheel(true);
            cycleViewPager.setTime(2000);
            cycleViewPager.setIndicatorCenter();
        }
    }

    @Override
    protected void initData() {
        adapter = new NoticeAdapter(getAppActivity());
        listNotices.setAdapter(adapter);
        listNotices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The "notice" key has to match the key the detail screen reads.
                bundle.putParcelable(IntentKey.NOTICE, adapter.getItem(i));
                ShowActivity.showActivity(getAppActivity(), bundle, NoticeDetailActivity.class);
            }
        });

    }


    @Override
    protected HomePresenter initPresent() {
        return new HomePresenter();
    }


    @Override
    public void onRushBanner(List<Adverts> advertsList) {
        // The view list is reused across refreshes and cleared first, so a second banner load
        // replaces the old images instead of appending to them.
        if (views == null) {
            views = new ArrayList<>();
        } else {
            views.clear();
        }
        // Builds one ImageView per advert, in the same order, so views stays index-aligned with
        // advertsList, which is passed to the carousel alongside it.
        for (int i = 0; i < advertsList.size(); i++) {
            views.add(ViewFactory.getImageView(getActivity(), advertsList.get(i).getImg_url()));
        }
        // Passing this registers onImageClick as the carousel's click handler.
        cycleViewPager.setData(views, advertsList, this);
    }

    @Override
    public void onRushYield() {

    }

    @Override
    public void onRushNotice(List<Notice> notices) {
        adapter.setList(notices);
    }

    @Override
    public void onStat(double profit) {
        // Counts up from 0 to profit. The pattern adds thousands separators and always two
        // decimals, so 1234567.8 shows as 1,234,567.80, and profit is narrowed to float for the
        // animation.
        tvAllYield.setDecimalFormat(new DecimalFormat("###,###,###.00"))
                .setAnimationDuration(10000)
                .countAnimation(0, (float) profit);
    }

    @Override
    public void onImageClick(Adverts info, int position, View imageView) {
        // Opens the advert's jump URL with no title.
        ShowActivity.showWebView(getAppActivity(), null, info.getJump_url());
    }

    @OnClick({R.id.tv_apply, R.id.tv_more_notices, R.id.tv_news, R.id.tv_trader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches MainActivity to the trader tab rather than opening a new screen.
            case R.id.tv_trader:
                if (ShowActivity.isLogin(getAppActivity())) {
                    getAppActivity().setRgMainMenu(R.id.rb_trader);
                }
                break;
            case R.id.tv_apply:
                if (ShowActivity.isLogin(getAppActivity())) {
                    // Applying needs both a real name and an ID card. If either is empty,
                    // TrueNameActivity opens with RequestCode.TRUE_NAME; otherwise
                    // ApplyTraderActivity opens with APPLY_TRADER. Any result handling must use these same codes.
                    if (TextUtils.isEmpty(MatchSharedUtil.TrueName())||TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
                        ShowActivity.showActivityForResult(getAppActivity(), null, TrueNameActivity.class,RequestCode.TRUE_NAME);
                    } else {
                        ShowActivity.showActivityForResult(getAppActivity(), null, ApplyTraderActivity.class, RequestCode.APPLY_TRADER);
                    }
                }
                break;
            // The notice list and news page open without a login check.
            case R.id.tv_more_notices:
                ShowActivity.showActivity(getAppActivity(), NoticeListActivity.class);
                break;

            case R.id.tv_news:
                ShowActivity.showWebView(getAppActivity(), getString(R.string.stock_news), "https://center.portal.example/app/news/");
                break;

        }

    }
}
