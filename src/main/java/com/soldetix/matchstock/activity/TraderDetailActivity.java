/*
 * Hosts five trading pages for one Account in a non-swiping pager driven by a radio menu. initData
 * builds the pages from the bundle's Account and keeps a direct reference to the DealFragment.
 * onCheckedChanged maps each radio id to a page index and pauses or restarts that fragment as the
 * deal tab is left or entered. DealStock lets other code jump to the deal tab and hand a BUY or
 * SELL request to the listener registered through setOnDealStock.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.StockHold;
import com.soldetix.matchstock.common.DealStatus;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.fragment.traderdetail.DealFragment;
import com.soldetix.matchstock.fragment.traderdetail.DealSucessFragment;
import com.soldetix.matchstock.fragment.traderdetail.EntrustedFragment;
import com.soldetix.matchstock.fragment.traderdetail.RokeFragment;
import com.soldetix.matchstock.fragment.traderdetail.TraderDetailFragment;
import com.soldetix.worklibrary.adapter.ViewPageAdapter;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.view.ViewPageNoScroll;

import java.util.ArrayList;
import java.util.List;

public class TraderDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


	@BindView(R.id.rg_main_menu)
	RadioGroup rgMainMenu;
	@BindView(R.id.vp_main)
	ViewPageNoScroll vpMain;
	/**
	 * Pages sit at indexes 0 to 4 in the order initData adds them; the select values in
	 * onCheckedChanged depend on that order.
	 */
	private List<Fragment> fragmentList;
	private DealFragment dealFragment;
	private OnDealStock onDealStock;
	private Account account;
	/**
	 * Page index chosen last; an unrecognised checked id leaves it unchanged, so the pager stays
	 * on the same page.
	 */
	private int select;

	@Override
	protected int getLayout() {
		return R.layout.activity_trader_detail_layout;
	}

	@Override
	protected String initTitle() {
		// Falls back to a fixed title when no account is set or its id is 0.
		return account != null && account.getAccount_id() != 0 ? String.format(getString(R.string.trader_id), account.getAccount_id()) : "实盘详情";
	}

	@Override
	protected void initData(Bundle bundle) {
		if (bundle != null) {
			//接收到的用户比赛信息
			account = bundle.getParcelable(IntentKey.ACCOUNT);
			//5个页面,持仓,成交,战绩,成交记录,委托记录;
			fragmentList = new ArrayList<>();
			dealFragment = DealFragment.newInstance(account);
			fragmentList.add(TraderDetailFragment.newInstance(account));
			fragmentList.add(dealFragment);
			fragmentList.add(RokeFragment.newInstance(account));
			fragmentList.add(DealSucessFragment.newInstance(account));
			fragmentList.add(EntrustedFragment.newInstanse(String.valueOf(account.getAccount_id())));
			vpMain.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragmentList));
			// A limit equal to the page count keeps all five fragments alive, so switching tabs
			// doesn't recreate them.
			vpMain.setOffscreenPageLimit(fragmentList.size());
			rgMainMenu.setOnCheckedChangeListener(this);
		}
	}

	@Override
	protected BasePresenter initPresent() {
		return null;
	}


	//切换页面
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		switch (radioGroup.getCheckedRadioButtonId()) {
			case R.id.rb_cause:
				// Only the deal page is told about visibility: every other tab pauses it, and
				// rb_deal restarts it.
				dealFragment.onPause();
				select = 2;
				break;
			case R.id.rb_deal:
				dealFragment.onReStart();
				select = 1;
				break;
			case R.id.rb_entrusted:
				dealFragment.onPause();
				select = 4;
				break;
			case R.id.rb_hold:
				select = 0;
				dealFragment.onPause();
				break;
			case R.id.rb_record:
				dealFragment.onPause();
				select = 3;
				break;
		}
		vpMain.setCurrentItem(select, false);
	}

	public void DealStock(DealStatus dealStatus, StockHold selectStock) {
		// Checking rb_deal runs onCheckedChanged, which moves the pager to index 1 and restarts
		// the deal page before the listener gets the stock. RadioGroup fires no change if rb_deal
		// is already checked.
		rgMainMenu.check(R.id.rb_deal);
		// With no listener registered, only the tab switch happens.
		if (onDealStock != null) {
			switch (dealStatus) {
				case BUY:
					onDealStock.onDealBuy(selectStock);
					break;
				case SELL:
					onDealStock.onDealSell(selectStock);
					break;
			}
		}
	}


	public void setOnDealStock(OnDealStock onDealStock) {
		this.onDealStock = onDealStock;
	}


	/**
	 * Implemented by whatever registers through setOnDealStock; it receives the stock picked
	 * elsewhere on this screen.
	 */
	public interface OnDealStock {
		void onDealBuy(StockHold selectStock);

		void onDealSell(StockHold selectStock);
	}

}
