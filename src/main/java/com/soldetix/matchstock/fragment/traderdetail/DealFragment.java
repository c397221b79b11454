/*
 * Drives a buy and sell order screen for one trading account: the user picks a stock, the
 * presenter loads its quote, and the fragment derives a price band, a maximum order size and the
 * order. A stock chosen in the autocomplete list or passed in by the activity goes to stockInfo,
 * and onStockInfo sets the band, fills the order book, asks for holdings and starts a three second
 * refresh loop. Every price change, typed or set from code, passes through the price field's text
 * watcher, which clamps it and recomputes the buyable amount. The order button validates the
 * inputs and, after a confirm dialog, sends the request.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.activity.TraderDetailActivity;
import com.soldetix.matchstock.adapter.StockAdapter;
import com.soldetix.matchstock.adapter.StockSellAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.Stock;
import com.soldetix.matchstock.bean.StockAccount;
import com.soldetix.matchstock.bean.StockHold;
import com.soldetix.matchstock.bean.StockSell;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.fragment.BaseFragment;
import com.soldetix.matchstock.listener.IDealFragment;
import com.soldetix.matchstock.presenter.DealPresenter;
import com.soldetix.worklibrary.util.Logx;
import com.soldetix.worklibrary.view.ListViewForScrollView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：买入/卖出交易界面
 */

public class DealFragment extends BaseFragment<DealPresenter, TraderDetailActivity> implements IDealFragment, TraderDetailActivity.OnDealStock {

    @BindView(R.id.et_buy_number)
    EditText etBuyNumber;
    @BindView(R.id.btn_all_button)
    Button btnAllButton;
    @BindView(R.id.btn_half_id)
    Button btnHalfId;
    @BindView(R.id.btn_three_id)
    Button btnThreeId;
    @BindView(R.id.btn_buy_code_id)
    TextView btnBuyCodeId;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_buy_price)
    EditText tvBuyPrice;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.tv_delete_price)
    TextView tvDeletePrice;
    @BindView(R.id.tv_getprice_hight)
    TextView tvGetpriceHight;
    @BindView(R.id.tv_getprice_low)
    TextView tvGetpriceLow;
    @BindView(R.id.ll_hight)
    LinearLayout llHight;
    @BindView(R.id.ll_low)
    LinearLayout llLow;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rv_amprice)
    RadioButton rvAmprice;
    @BindView(R.id.gu_piao_list)
    ListViewForScrollView guPiaoList;
    @BindView(R.id.rg_price_type)
    RadioGroup rgPriceType;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.tv_can_buy_number)
    TextView tvCanBuyNumber;
    /**
     * Free money of the account, set once in initData and divided by the price to get
     * canBuyAmount.
     */
    private double canUseMoney;
    /**
     * Largest buy size in whole lots of 100, recomputed only in the price field's text watcher.
     */
    private int canBuyAmount;
    /**
     * Sellable shares of the held stock, set by onDealBuy, onDealSell or onRushAccountStock.
     */
    private int canSellAmount;
    /**
     * Stores the account under the "account" key, which initData reads back for the account id and
     * the free money.
     */
    public static DealFragment newInstance(Account account) {
        DealFragment fragment = new DealFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The upper and lower limit prices are the previous close plus and minus ten percent, and
     * current is the latest quote. All three stay 0 until the first onStockInfo.
     */
    private double high, low, current;
    /**
     * Price sent with the order, kept in step with the price field by setCanBuyAmount and the text
     * watcher.
     */
    private double price;
    /**
     * Order type flag sent with the order: "0" for a limit price, "1" for market, switched by the
     * radio group.
     */
    private String amprice = "0";
    /**
     * Amount parsed when the order button is pressed and read again by the dialog callback when
     * the user confirms.
     */
    private int buyAmount;
    /**
     * Symbol of the loaded stock. While it is null or empty, the order button refuses and
     * onReStart does nothing.
     */
    private String stockCode;
    private StockAdapter stockAdapter;
    @BindView(R.id.buy_edittext)
    AutoCompleteTextView buyEdittext;
    private StockSellAdapter stockSellAdapter;
    private List<StockSell> infolist;
    /**
     * Chooses between buy and sell for styling, limits and the request sent. Tab 0 is buy, tab 1
     * is sell.
     */
    private boolean isBuy = true;
    private Account account;
    private String account_id;
    /**
     * Built on the first valid order press and reused afterwards.
     */
    private TextDialog textDialog;

    @Override
    protected int getLayout() {
        return R.layout.fragment_buy_layout;
    }

    @Override
    protected void initView() {
        // Tab order matters, since onTabSelected maps position 0 to buy and 1 to sell.
        tabLayout.addTab(tabLayout.newTab().setText("买入"));
        tabLayout.addTab(tabLayout.newTab().setText("卖出"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        isBuy = true;
                        break;
                    case 1:
                        isBuy = false;
                        break;
                }
                cheangeView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The hint is set as styled text so a span can shrink it to 13 sp.
        SpannableString ss = new SpannableString(getString(R.string.trader_deal_stock));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        buyEdittext.setHint(new SpannedString(ss));
        stockAdapter = new StockAdapter(getAppActivity());
        buyEdittext.setAdapter(stockAdapter);
        buyEdittext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stops the refresh loop for the old stock; onStockInfo starts a new one for the
                // chosen symbol.
                handler.removeCallbacks(runnable);
                getPresenter().stockInfo(stockAdapter.getSymbolAtPosition(position));
            }
        });
        stockSellAdapter = new StockSellAdapter(getAppActivity());
        guPiaoList.setAdapter(stockSellAdapter);
        guPiaoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows still holding the "--" placeholder from initStockSell have no price and are
                // ignored. Other rows copy their price into the price field.
                if (!stockSellAdapter.getItem(position).getPrice().equals("--"))
                    setCanBuyAmount(Double.valueOf(stockSellAdapter.getItem(position).getPrice()));
            }
        });
        rgPriceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Limit mode restores the current quote as the price and enables the price
                // controls. Market mode uses the upper limit as the price, so the buyable amount
                // is figured at the highest allowed price, and locks the price controls.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_price:
                        amprice = "0";
                        setCanBuyAmount(current);
                        tvDeletePrice.setEnabled(true);
                        tvAddPrice.setEnabled(true);
                        guPiaoList.setEnabled(true);
                        tvBuyPrice.setEnabled(true);
                        llHight.setEnabled(true);
                        llLow.setEnabled(true);
                        break;
                    case R.id.rv_amprice:
                        amprice = "1";
                        setCanBuyAmount(high);
                        tvDeletePrice.setEnabled(false);
                        tvAddPrice.setEnabled(false);
                        guPiaoList.setEnabled(false);
                        tvBuyPrice.setEnabled(false);
                        llHight.setEnabled(false);
                        llLow.setEnabled(false);
                        break;
                }
            }
        });
        //限价买入输入自动匹配
        tvBuyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // High and low stay 0 until a quote is loaded, so no clamping happens before
                // that. A lone decimal point is no price yet. A change of one character, typed or
                // deleted, is not snapped up to the lower limit, so a price can be typed or
                // backspaced digit by digit. The setText calls below re-enter this method, but the
                // clamped value is inside the band, so the second pass makes no further change.
                if (charSequence.length() > 0 && !charSequence.toString().equals(".") && high != 0 && low != 0) {
                    double input_price = Double.valueOf(charSequence.toString());
                    if (input_price > high) {
                        input_price = high;
                        tvBuyPrice.setText(String.valueOf(input_price));
                        tvBuyPrice.setSelection(tvBuyPrice.getText().length());
                    } else if (input_price < low && before + count > 1) {
                        input_price = low;
                        tvBuyPrice.setText(String.valueOf(input_price));
                        tvBuyPrice.setSelection(tvBuyPrice.getText().length());
                    }
                    price = input_price;
                    // Rounds down to whole lots of 100 shares. With 10000 free money and a price
                    // of 12.34: 10000 / 12.34 is about 810.4, divided by 100 is 8.1, truncated to
                    // 8, giving 800 shares.
                    canBuyAmount = (int) (canUseMoney / input_price / 100) * 100;

                    tvCanBuyNumber.setText(isBuy ? String.format(getString(R.string.trader_can_buy), canBuyAmount) : String.format(getString(R.string.trader_can_buy), canSellAmount));

                    // An empty amount counts as 0. If the typed amount exceeds the limit for the
                    // current side, it is cut down to that limit.
                    int buy_number = Integer.valueOf(TextUtils.isEmpty(etBuyNumber.getText()) ? "0" : etBuyNumber.getText().toString());
                    tvCanBuyNumber.setText(isBuy ? String.format(getString(R.string.trader_can_buy), canBuyAmount) : String.format(getString(R.string.trader_can_sell), canSellAmount));
                    if (isBuy && buy_number - canBuyAmount > 0) {
                        etBuyNumber.setText(String.valueOf(canBuyAmount));
                        etBuyNumber.setSelection(etBuyNumber.getText().length());
                    } else if (!isBuy && buy_number - canSellAmount > 0) {
                        etBuyNumber.setText(String.valueOf(canSellAmount));
                        etBuyNumber.setSelection(etBuyNumber.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Registers for the activity's buy and sell shortcuts, which arrive in onDealBuy and
        // onDealSell.
        getAppActivity().setOnDealStock(this);
    }

    @SuppressLint("ResourceType")
    private void cheangeView() {
        rbPrice.setText(isBuy ? "限价买入" : "限价卖出");
        rvAmprice.setText(isBuy ? "市价买入" : "市价卖出");
        tvBuyPrice.setHint(isBuy ? "买入价格" : "卖出价格");
        btnBuyCodeId.setText(isBuy ? getString(R.string.trader_buy) : getString(R.string.trader_sell));
        tvCanBuyNumber.setText(isBuy ? String.format(getString(R.string.trader_can_buy), canBuyAmount) : String.format(getString(R.string.trader_can_sell), canSellAmount));

        rbPrice.setTextColor(isBuy ? getResources().getColorStateList(R.drawable.text_checked) : getResources().getColorStateList(R.drawable.text_checked_blue));
        rbPrice.setBackgroundResource(isBuy ? R.drawable.radio_buy_background : R.drawable.radio_blue_background);
        rvAmprice.setTextColor(isBuy ? getResources().getColorStateList(R.drawable.text_checked) : getResources().getColorStateList(R.drawable.text_checked_blue));
        rvAmprice.setBackgroundResource(isBuy ? R.drawable.radio_buy_background : R.drawable.radio_blue_background);
        tvDeletePrice.setBackgroundColor(isBuy ? getResources().getColor(R.color.red) : getResources().getColor(R.color.blue1));
        tvAddPrice.setBackgroundColor(isBuy ? getResources().getColor(R.color.red) : getResources().getColor(R.color.blue1));
        tvCanBuyNumber.setTextColor(isBuy ? getResources().getColor(R.color.red) : getResources().getColor(R.color.blue1));

        btnAllButton.setTextColor(isBuy ? getResources().getColorStateList(R.drawable.button_text_select_red_gray) : getResources().getColorStateList(R.drawable.button_text_select_blue_gray));
        btnHalfId.setTextColor(isBuy ? getResources().getColorStateList(R.drawable.button_text_select_red_gray) : getResources().getColorStateList(R.drawable.button_text_select_blue_gray));
        btnThreeId.setTextColor(isBuy ? getResources().getColorStateList(R.drawable.button_text_select_red_gray) : getResources().getColorStateList(R.drawable.button_text_select_blue_gray));

        btnAllButton.setBackgroundResource(isBuy ?R.drawable.shape_layout_line_red: R.drawable.shape_layout_line_blue);
        btnHalfId.setBackgroundResource(isBuy ? R.drawable.shape_layout_line_red:R.drawable.shape_layout_line_blue);
        btnThreeId.setBackgroundResource(isBuy ? R.drawable.shape_layout_line_red : R.drawable.shape_layout_line_blue);
        rlAmount.setBackgroundResource(isBuy ? R.drawable.shape_layout_line_red : R.drawable.shape_layout_line_blue);
        llPrice.setBackgroundResource(isBuy ? R.drawable.shape_layout_line_red : R.drawable.shape_layout_line_blue);
        btnBuyCodeId.setBackgroundResource(isBuy ? R.drawable.red_button_no_radius : R.drawable.blue_button_no_radius);
    }

    @Override
    protected void initData() {
        // Without arguments, account and account_id stay null and canUseMoney stays 0, so the
        // buyable amount works out to 0.
        if (getArguments() != null) {
            account = getArguments().getParcelable("account");
            canUseMoney = account.getUnfrozen_money();
            account_id = String.valueOf(account.getAccount_id());
        }
        initProgressDialog();
        // Shows ten placeholder order book rows, five sell levels above five buy levels, until a
        // quote arrives.
        initStockSell();
    }

    @Override
    protected DealPresenter initPresent() {
        return new DealPresenter();
    }


    @OnClick({R.id.btn_all_button, R.id.btn_buy_code_id, R.id.btn_half_id, R.id.btn_three_id, R.id.ll_hight, R.id.ll_low, R.id.tv_add_price, R.id.tv_delete_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_button:
                // Fills in the whole limit for the current side.
                etBuyNumber.setText(isBuy ? String.valueOf(canBuyAmount) : String.valueOf(canSellAmount));
                etBuyNumber.setSelection(etBuyNumber.getText().length());
                break;
            case R.id.btn_buy_code_id:
                // Checks run in order: stock chosen, price given, amount given, amount a multiple
                // of 100, amount within the limit for the side. The first failure shows its
                // message and stops.
                if (TextUtils.isEmpty(stockCode)) {
                    showToast(getString(R.string.err_symbol_code));
                } else if (TextUtils.isEmpty(tvBuyPrice.getText())) {
                    showToast(getString(R.string.err_symbol_price));
                } else if (TextUtils.isEmpty(etBuyNumber.getText())) {
                    showToast(getString(R.string.err_symbol_amount));
                } else {
                    buyAmount = Integer.valueOf(etBuyNumber.getText().toString());
                    if (buyAmount % 100 != 0) {
                        showToast(getString(R.string.err_symbol_amount_100));
                    } else if (isBuy && buyAmount > canBuyAmount) {
                        showToast(getString(R.string.err_input_amount));
                    } else if (!isBuy && buyAmount > canSellAmount) {
                        showToast(getString(R.string.err_input_amount));
                    } else {
                        // The callback reads isBuy, price, buyAmount and amprice only when the
                        // user confirms, so the reused dialog always sends the values of the
                        // latest press.
                        if (textDialog == null) {
                            textDialog = TextDialog.createDialog(getAppActivity())
                                    .setLeftButton(getString(R.string.cancel))
                                    .setRightClick(new DialogYesClick() {
                                        @Override
                                        public void onYseClick() {
                                            ShowLoading("正在委托...");
                                            if (isBuy) {
                                                getPresenter().buyStock(account_id, stockCode, buyAmount, String.valueOf(price), amprice);
                                            } else {
                                                getPresenter().sellStock(account_id, stockCode, buyAmount, String.valueOf(price), amprice);
                                            }
                                        }
                                    });
                        }
                        textDialog.setRightButton(isBuy ? getString(R.string.trader_buy) : getString(R.string.trader_sell))
                                .setTitle("确定" + (isBuy ? "买入" : "卖出"))
                                .setMessage(buyAmount + "股" + buyEdittext.getText().toString() + "?").show();

                    }
                }
                break;
            case R.id.btn_half_id:
                // Takes half the limit, rounded down to a lot of 100. A limit of 800 gives 400,
                // while 700 gives 350, which becomes 300.
                int halfAmount = isBuy ? canBuyAmount / 2 : canSellAmount / 2;
                halfAmount = halfAmount % 100 != 0 ? halfAmount / 100 * 100 : halfAmount;
                etBuyNumber.setText(String.valueOf(halfAmount));
                etBuyNumber.setSelection(etBuyNumber.getText().length());
                break;
            case R.id.btn_three_id:
                // Takes a third of the limit, rounded down to a lot of 100. A limit of 800 gives
                // 266, which becomes 200.
                int thirdAmount = isBuy ? canBuyAmount / 3 : canSellAmount / 3;
                thirdAmount = thirdAmount % 100 != 0 ? thirdAmount / 100 * 100 : thirdAmount;
                etBuyNumber.setText(String.valueOf(thirdAmount));
                etBuyNumber.setSelection(etBuyNumber.getText().length());
                break;
            //最高价格
            case R.id.ll_hight:
                // Copies the upper or lower limit into the price field.
                setCanBuyAmount(high);
                break;
            //跌停价格
            case R.id.ll_low:
                setCanBuyAmount(low);
                break;
            case R.id.tv_add_price:
                // Step up one cent, never above the upper limit. With no quote loaded, high is
                // 0, so the price drops back to 0 and the field is emptied.
                price += 0.01;
                if (price > high) price = high;
                tvBuyPrice.setText(price == 0 ? "" : String.format("%.2f", price));
                break;
            case R.id.tv_delete_price:
                // Steps down one cent, never below the lower limit. With no quote loaded, low is
                // 0, so the field is emptied.
                price -= 0.01;
                if (price < low) price = low;
                tvBuyPrice.setText(price == 0 ? "" : String.format("%.2f", price));
                break;
        }
    }

    /**
     * Sets price and writes it to the price field with two decimals. Writing the field fires the
     * text watcher, which clamps the price and recomputes canBuyAmount. A price of 0 empties the
     * field instead, and the watcher then skips its work, so the earlier limits stay.
     */
    private void setCanBuyAmount(double input_price) {
        price = input_price;
        String priceStr = String.format("%.2f", price);
        Logx.e(priceStr);
        tvBuyPrice.setText(price == 0 ? "" : priceStr);
    }

    @Override
    public void onDealSucess(String message) {
        DissLoading();
        showToast(message);

    }

    @Override
    public void onStockInfo(Stock stock) {
        stockCode = String.valueOf(stock.getSymbol());
        // Builds a ten percent band around the previous close, rounded to cents. A close of 12.34
        // gives 13.574, rounded to 13.57, and 11.106, rounded to 11.11.
        high = roundToCents((stock.getClose() + stock.getClose() * 0.1));
        low = roundToCents(stock.getClose() - stock.getClose() * 0.1);
        current = stock.getCurrent();
        // The quote's current price becomes the order price, which also refreshes the buyable
        // amount through the text watcher.
        setCanBuyAmount(current);

        tvGetpriceHight.setText(String.format("%.2f", high));
        tvGetpriceLow.setText(String.format("%.2f", low));
        stockSellAdapter.setList(stock.getStockSell());
        // Asks for this account's holdings in the stock, then starts polling for quote updates.
        getPresenter().stockHold(account_id, stockCode);
        update();
    }

    public double roundToCents(double pDouble) {
        // The BigDecimal is built from the double's exact binary value, which is then rounded half
        // up to two places.
        BigDecimal bigDecimal = new BigDecimal(pDouble);
        pDouble = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return pDouble;
    }

    private void update() {
        // Schedules the first refresh three seconds out; the runnable then reschedules itself.
        handler.postDelayed(runnable, 3000);
    }

    @Override
    public void onUpdateStock(Stock stock) {
        // Refreshes only the order book rows. Price, band and limits stay as onStockInfo set them.
        stockSellAdapter.setList(stock.getStockSell());
    }

    @Override
    public void onRushAccountStock(StockAccount stockAccount) {
        // Stores the sellable amount, then writes the price again so the text watcher refreshes
        // the shown limit.
        canSellAmount = stockAccount.getEnable_amount();
        setCanBuyAmount(price);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    private void initStockSell() {
        infolist = new ArrayList<>();
        StockSell stockSell = new StockSell("卖5", "--", "--", false);
        infolist.add(stockSell);
        StockSell stockSell1 = new StockSell("卖4", "--", "--", false);
        infolist.add(stockSell1);
        StockSell stockSell2 = new StockSell("卖3", "--", "--", false);
        infolist.add(stockSell2);
        StockSell stockSell3 = new StockSell("卖2", "--", "--", false);
        infolist.add(stockSell3);
        StockSell stockSell4 = new StockSell("卖1", "--", "--", false);
        infolist.add(stockSell4);
        StockSell stockSell5 = new StockSell("买1", "--", "--", false);
        infolist.add(stockSell5);
        StockSell stockSell6 = new StockSell("买2", "--", "--", false);
        infolist.add(stockSell6);
        StockSell stockSell7 = new StockSell("买3", "--", "--", false);
        infolist.add(stockSell7);
        StockSell stockSell8 = new StockSell("买4", "--", "--", false);
        infolist.add(stockSell8);
        StockSell stockSell9 = new StockSell("买5", "--", "--", false);
        infolist.add(stockSell9);
        stockSellAdapter.setList(infolist);
    }

    @Override
    public void onDealBuy(StockHold stockHold) {
        // Selecting the tab also calls onTabSelected, unless it is already selected. That is why
        // isBuy and cheangeView are set here by hand as well.
        tabLayout.getTabAt(0).select();
        isBuy = true;
        canSellAmount = stockHold.getEnable_amount();
        // Shows the name and code in the search field and loads the quote, which sets the band and
        // starts polling.
        buyEdittext.setText(stockHold.getStock_name() + "(" + stockHold.getStock_code() + ")");
        getPresenter().stockInfo(String.valueOf(stockHold.getStock_code()));
        cheangeView();
    }

    @Override
    public void onDealSell(StockHold stockHold) {
        // Does the same as onDealBuy, but for the sell tab.
        tabLayout.getTabAt(1).select();
        isBuy = false;
        canSellAmount = stockHold.getEnable_amount();
        buyEdittext.setText(stockHold.getStock_name() + "(" + stockHold.getStock_code() + ")");
        getPresenter().stockInfo(String.valueOf(stockHold.getStock_code()));
        cheangeView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    public void onReStart(){
        // Reloads only when a stock was picked before.
        if (stockCode!=null){
            getPresenter().stockInfo(stockCode);
        }
    }

    /**
     * Field initializers run at construction, before initView, so the handler and runnable already
     * exist when the listeners use them.
     */
    private Handler handler = new Handler();
    /**
     * Requests an update for the current stock every three seconds, and results arrive in
     * onUpdateStock.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getPresenter().stockUpdated(stockCode);
            handler.postDelayed(this, 3000);
        }
    };

}
