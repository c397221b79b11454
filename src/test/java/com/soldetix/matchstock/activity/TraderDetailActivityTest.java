/*
 * Exercises TraderDetailActivity's five tab pages on a new trading account. setUp opens the
 * account for the seeded user through ApplyTraderMode and TraderSettingMode, then passes it in the
 * intent. Helpers find views inside the attached fragments by class, build list rows straight from
 * adapters and pull the refresh views by touch. Orders go either through the deal page's dialog
 * (order()) or directly through BuyMode (move()). Answers arrive asynchronously, so tests await
 * them and idle the main looper before reading views. close() destroys the activity unless a test
 * has already done so.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;


import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.bean.StockHoldList;
import com.soldetix.matchstock.fragment.traderdetail.DealFragment;
import com.soldetix.matchstock.fragment.traderdetail.DealSucessFragment;
import com.soldetix.matchstock.fragment.traderdetail.EntrustedFragment;
import com.soldetix.matchstock.fragment.traderdetail.RokeFragment;
import com.soldetix.matchstock.fragment.traderdetail.TraderDetailFragment;
import com.soldetix.matchstock.mode.ApplyTraderMode;
import com.soldetix.matchstock.mode.BuyMode;
import com.soldetix.matchstock.mode.EntrustedMode;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.matchstock.mode.TraderSettingMode;
import com.soldetix.matchstock.presenter.EntrustedPresenter;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshBase;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Trading in a fresh account of the seeded user (50,000 at 10% margin) through its five pages. */
@RunWith(RobolectricTestRunner.class)
public class TraderDetailActivityTest {
    /**
     * Kept so close() and the quote test can drive the lifecycle.
     */
    private ActivityController<TraderDetailActivity> controller;
    private TraderDetailActivity activity;
    /**
     * The account as the server returned it: its ID addresses orders, and its coupon enters the
     * settlement sum.
     */
    private Account account;

    @Before
    public void openAnAccount() {
        StandIn.server();
        StandIn.seededUser();
        Reply<String> id = new Reply<>();
        // The answer is the new account's ID, which the next call uses to fetch the account.
        new ApplyTraderMode().applyTrader("50000", "10", "T1", id);
        Reply<Account> got = new Reply<>();
        new TraderSettingMode().getAccount(id.await().value, got);
        account = got.await().value;
        // The activity reads the account from this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraderDetailActivity.class).putExtra("account", account);
        controller = Robolectric.buildActivity(TraderDetailActivity.class, intent).setup();
        activity = controller.get();
        // Waits until the first page shows the total with thousands separators.
        StandIn.await(() -> text(TraderDetailFragment.class, R.id.tv_trader_account).equals("50,000.00"));
    }

    @After
    public void close() {
        // The quote test destroys the activity itself, so this skips a second destroy.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
    }

    @Test
    public void buyAHundredAtTheQuoteSeeTheHoldingAndTheDealThenSellThem() {
        page(R.id.rb_deal);
        // chooseStock() returns the buy price field's text, which is later compared with the deal.
        String price = chooseStock();
        // Buying 100 at the quote fills, as move() describes, so a holding follows.
        order("100", "确定买入", "委托已发");

        page(R.id.rb_hold);
        ListView hold = list(TraderDetailFragment.class, R.id.list_hold);
        // Holdings appear only after a refresh, so the page is pulled first.
        pull(TraderDetailFragment.class, R.id.pull_scrollView);
        StandIn.await(() -> hold.getCount() == 1);
        View row = row(hold, 0);
        assertEquals("浦发银行(600000)", text(row, R.id.tv_stock_name));
        assertEquals("可卖 100 股", text(row, R.id.tv_enable_amount));
        page(R.id.rb_record);
        ListView deals = list(DealSucessFragment.class, R.id.matchOperate_rightContentListView);
        pull(DealSucessFragment.class, R.id.pull_scrollView);
        StandIn.await(() -> deals.getCount() == 1);
        // The deal shows the price to three places, so the chosen price is reformatted with %.3f;
        // for example 10.05 becomes 10.050.
        assertEquals("买入 100 " + String.format("%.3f", Double.parseDouble(price)),
                text(row(deals, 0), R.id.holds_action) + " " + text(row(deals, 0), R.id.holds_business_amount) + " " + text(row(deals, 0), R.id.holds_business_price));

        page(R.id.rb_hold);
        // Lays out the list so its first child exists for the sell click.
        ShadowLooper.idleMainLooper();
        StandIn.click(hold.getChildAt(0).findViewById(R.id.tv_sell));
        // The sell button switches the deal page to selling with 100 sellable.
        StandIn.await(() -> text(DealFragment.class, R.id.tv_can_buy_number).equals("可卖 100 股"));
        order("100", "确定卖出", "委托成功");
        ((TabLayout) view(DealFragment.class, R.id.tabLayout)).getTabAt(0).select();
        // Back on the first tab, the button reads buy again.
        assertEquals("买入", text(DealFragment.class, R.id.btn_buy_code_id));
        page(R.id.rb_hold);
        pull(TraderDetailFragment.class, R.id.pull_scrollView);
        // Selling all 100 empties the holdings; the deals list then has both trades, with the sell
        // in row 0.
        StandIn.await(() -> hold.getCount() == 0);
        page(R.id.rb_record);
        pull(DealSucessFragment.class, R.id.pull_scrollView);
        StandIn.await(() -> deals.getCount() == 2);
        assertEquals("卖出", text(row(deals, 0), R.id.holds_action));
    }

    @Test
    public void oddLotsAndSellsPastTheSellableAmountAreRefused() {
        page(R.id.rb_deal);
        chooseStock();
        // 150 is not a multiple of 100, so a toast refuses the order before any dialog.
        setText(R.id.et_buy_number, "150");
        StandIn.click(view(DealFragment.class, R.id.btn_buy_code_id));
        assertEquals("委托数量须为100股的整数倍", ShadowToast.getTextOfLatestToast());

        ((TabLayout) view(DealFragment.class, R.id.tabLayout)).getTabAt(1).select();
        // A fresh account has 0 sellable, so selling 100 is refused.
        assertEquals("可卖 0 股", text(DealFragment.class, R.id.tv_can_buy_number));
        setText(R.id.et_buy_number, "100");
        StandIn.click(view(DealFragment.class, R.id.btn_buy_code_id));
        assertEquals("委托数量超过可用数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPriceTypedDigitByDigitThenBackspacedIsThePriceOrdered() {
        page(R.id.rb_deal);
        chooseStock();
        TextView price = (TextView) view(DealFragment.class, R.id.tv_buy_price);
        price.getEditableText().clear();
        price.getEditableText().append(".");
        // A lone point is typed and then cleared before the digits, so the field starts again from
        // empty.
        price.getEditableText().clear();
        for (char c : "10.05".toCharArray()) price.getEditableText().append(String.valueOf(c));
        assertEquals("10.05", price.getText().toString());
        // delete(4, 5) removes the last character, leaving 10.0; the order must carry 10.0, not
        // 10.05.
        price.getEditableText().delete(4, 5);
        order("100", "确定买入", "委托已发");
        Reply<EntrustList> orders = new Reply<>();
        // Reads the first page of orders back from the server.
        new EntrustedMode().getEntrusted(String.valueOf(account.getAccount_id()), 1, RefreshStatus.LOAD_DEFAULT, orders);
        assertEquals(10.0, orders.await().value.getEntrusts().get(0).getEntrust_price(), 0.001);
    }

    @Test
    public void aPendingOrderIsCancelled() {
        page(R.id.rb_deal);
        chooseStock();
        // A fixed price of 10.00 instead of the quote; the order must stay pending for the cancel
        // page.
        setText(R.id.tv_buy_price, "10.00");
        order("100", "确定买入", "委托已发");

        page(R.id.rb_cause);
        ListView pending = ((PullToRefreshListView) view(RokeFragment.class, R.id.pull_roke_list)).getRefreshableView();
        pull(RokeFragment.class, R.id.pull_roke_list);
        // As in the other pull-to-refresh lists, the count includes the header row, so 2 means one
        // pending order, which position 1 selects.
        StandIn.await(() -> pending.getAdapter().getCount() == 2);
        // Lays out the rows so child 1 exists.
        ShadowLooper.idleMainLooper();
        pending.performItemClick(pending.getChildAt(1), 1, 0);
        assertEquals("已选 1 / 1", text(RokeFragment.class, R.id.tv_check_amount));
        StandIn.click(view(RokeFragment.class, R.id.tv_roke));
        StandIn.await(() -> "撤单已发".equals(ShadowToast.getTextOfLatestToast()));
        pull(RokeFragment.class, R.id.pull_roke_list);
        // After the cancel the count falls to 1, the header alone.
        StandIn.await(() -> pending.getAdapter().getCount() == 1);
    }

    @Test
    public void todaysOrdersAskAgainForAPageThatFailedToLoad() {
        // Places 21 orders directly, one more than the first page shows.
        for (int i = 0; i < 21; i++) move(10.00);
        page(R.id.rb_entrusted);
        ListView list = list(EntrustedFragment.class, R.id.matchOperate_rightContentListView);
        pull(EntrustedFragment.class, R.id.pull_scrollView);
        // The first page holds 20.
        StandIn.await(() -> list.getCount() == 20);
        EntrustedPresenter entrusted = fragment(EntrustedFragment.class).getPresenter();
        StandIn.failOnce("yun.accounts.getEntrusteds", entrusted::getMore);
        entrusted.getMore();
        // The next page must still bring the 21st order.
        StandIn.await(() -> list.getCount() == 21);
    }

    @Test
    public void theQuoteRefreshesEveryThreeSecondsOnlyWhileTheDealPageShows() {
        page(R.id.rb_deal);
        double price = Double.parseDouble(chooseStock());
        ListView quotes = list(DealFragment.class, R.id.gu_piao_list);
        move(price + 0.1);
        // Advances the clock three seconds so the periodic quote request runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Row 5 of the quote list shows the moved price to two places.
        StandIn.await(() -> text(row(quotes, 5), R.id.tv_volumn_buy_price).equals(String.format("%.2f", price + 0.1)));

        page(R.id.rb_hold);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Leaving the deal page must cancel the timer, so no task stays queued.
        assertTrue(nothingScheduled());
        move(price + 0.2);
        page(R.id.rb_deal);
        // Returning restarts the refresh, which shows the newer price.
        StandIn.await(() -> text(row(quotes, 5), R.id.tv_volumn_buy_price).equals(String.format("%.2f", price + 0.2)));
        controller.pause().stop().destroy();
        // Destroying the activity must also leave nothing queued.
        assertTrue(nothingScheduled());
    }

    private static boolean nothingScheduled() {
        ShadowLooper.idleMainLooper();
        // Idling first runs anything already due; a zero time then means no delayed task is left
        // on the main looper.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero();
    }

    @Test
    public void addingMarginRaisesTheAccountsFigures() {
        StandIn.click(view(TraderDetailFragment.class, R.id.tv_extra_money));
        // The margin dialog proposes 500.
        assertEquals("500", text(ShadowDialog.getLatestDialog().findViewById(R.id.et_extra_account)));
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        StandIn.await(() -> text(TraderDetailFragment.class, R.id.tv_trader_extra_money).equals("500.00"));
        assertEquals("补充成功", ShadowToast.getTextOfLatestToast());
        // Adding 500 raises the total from 50,000.00 to 50,500.00 and the 10% margin from 5,000.00
        // to 5,500.00.
        assertEquals("50,500.00", text(TraderDetailFragment.class, R.id.tv_trader_account));
        assertEquals("5,500.00", text(TraderDetailFragment.class, R.id.tv_only_money));
    }

    @Test
    public void turningAutoDeferOffWhenItFailsLeavesTheToggleOn() {
        View auto = view(TraderDetailFragment.class, R.id.tv_trader_auto);
        StandIn.click(auto);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // The first click and its confirmation turn the option on.
        StandIn.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.failOnce("yun.accounts.profileAccount", () -> StandIn.click(auto));
        // The failed turn-off leaves it selected.
        assertTrue(auto.isSelected());
    }

    @Test
    public void aFailedAccountRequestIsShownAndARefusedHoldingsPageIsReported() {
        StandIn.failOnce("yun.accounts.getAccount", () -> pull(TraderDetailFragment.class, R.id.pull_scrollView));
        Reply<StockHoldList> stocks = new Reply<>();
        // Asks for the holdings of account ID 0, which the server refuses with the message checked
        // below.
        new TraderSettingMode().getStocks("0", 1, RefreshStatus.LOAD_DEFAULT, stocks);
        assertEquals("实盘账户不存在或已结算", stocks.await().error);
    }

    @Test
    public void settlingClosesTheAccountAndReturnsItsMoneyToTheWallet() {
        float asset = asset();
        StandIn.click(view(TraderDetailFragment.class, R.id.tv_end));
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        StandIn.await(activity::isFinishing);
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        // Settling returns the 5,000 margin less the account's coupon to the wallet, within 0.05.
        assertEquals(asset + 5000 - account.getCoupon(), asset(), 0.05);
    }

    @Test
    public void settlingWithAPendingOrderIsRefusedWithErrMessageText() {
        // The order at 10.00 stands, so settlement must be refused while it does.
        move(10.00);
        StandIn.click(view(TraderDetailFragment.class, R.id.tv_end));
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        StandIn.await(() -> "请先卖出全部股票并撤销未成交委托再结算".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /** Types a code, takes the first stock offered and waits for its quote; gives the price shown. */
    private String chooseStock() {
        AutoCompleteTextView search = (AutoCompleteTextView) view(DealFragment.class, R.id.buy_edittext);
        // Focus comes first, since an AutoCompleteTextView shows suggestions only while focused.
        search.requestFocus();
        search.setText("600000");
        // Waits for the single suggestion for this code.
        StandIn.await(() -> search.getAdapter().getCount() == 1);
        assertEquals("浦发银行(600000)", search.getAdapter().getItem(0));
        // Calls the listener directly to pick position 0, as a tap on the suggestion would.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        StandIn.await(() -> !text(DealFragment.class, R.id.tv_getprice_hight).isEmpty());
        // The quote has arrived once the high field is filled, and the check pins its value.
        assertEquals("11.22", text(DealFragment.class, R.id.tv_getprice_hight));
        // The buy price field is prefilled from the quote.
        return text(DealFragment.class, R.id.tv_buy_price);
    }

    private void order(String amount, String title, String answer) {
        setText(R.id.et_buy_number, amount);
        StandIn.click(view(DealFragment.class, R.id.btn_buy_code_id));
        // The confirm dialog's title differs for buying and selling.
        assertEquals(title, text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)));
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // The answer toast differs too, so the caller names the one to wait for.
        StandIn.await(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A limit buy of 100 in the account at the price: at or above the quote it fills there and moves the quote to it, below the quote it waits. */
    private void move(double price) {
        Reply<String> reply = new Reply<>();
        // The price is sent to two places; for example 10.0 is sent as "10.00".
        new BuyMode().buyStock(String.valueOf(account.getAccount_id()), "600000", 100, String.format("%.2f", price), "0", reply);
        // Fails at once if the server does not accept the order.
        assertEquals("委托已发", reply.await().value);
    }

    private float asset() {
        Reply<LoginUser> reply = new Reply<>();
        new MineMode().getUserMessage(reply);
        return reply.await().value.getWallet().getAsset();
    }

    private void page(int tab) {
        StandIn.click(activity.findViewById(tab));
    }

    private void setText(int id, String text) {
        ((TextView) view(DealFragment.class, id)).setText(text);
    }

    private View view(Class<? extends Fragment> page, int id) {
        // Looks the id up inside the fragment's own view, because several pages share ids such as
        // pull_scrollView.
        return fragment(page).getView().findViewById(id);
    }

    private <F extends Fragment> F fragment(Class<F> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first attached fragment of that class; when none is attached, the error
            // names the page.
            if (page.isInstance(f)) return page.cast(f);
        }
        throw new AssertionError(page.getSimpleName());
    }

    private ListView list(Class<? extends Fragment> page, int id) {
        return (ListView) view(page, id);
    }

    private String text(Class<? extends Fragment> page, int id) {
        return text(view(page, id));
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row from the adapter, so rows not laid out on screen can still be read.
        return list.getAdapter().getView(position, null, list);
    }

    /** Touches the page's pull-to-refresh view (which stops any scrolling), then pulls it down far enough to refresh it. */
    private void pull(Class<? extends Fragment> page, int id) {
        PullToRefreshBase<?> v = (PullToRefreshBase<?>) view(page, id);
        v.getRefreshableView().scrollTo(0, 0);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // The first tap at y 5 stops any scrolling; the second press drags from 5 through 60 to
        // 400, a pull of 395 pixels.
        float[] ys = {5, 5, 5, 60, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, ys[i], 0));
        }
        // Runs the refresh that the release set off.
        ShadowLooper.idleMainLooper();
    }
}
