/*
 * Robolectric tests of the closed-accounts list and its detail screen. Each test first builds
 * server state through the modes (apply, trade, settle) and waits on every Reply, so the data
 * exists before a screen opens. The list tests wait for the first page, make the next page request
 * fail once with failOnce, then call getMore again and expect the page to arrive on the retry. The
 * detail test follows a row click into TraderLogsDetailActivity and reads the views of its
 * fragments.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.fragment.traderlog.EntrustedLogFragment;
import com.soldetix.matchstock.fragment.traderlog.TraderLogDetailFragment;
import com.soldetix.matchstock.mode.ApplyTraderMode;
import com.soldetix.matchstock.mode.BuyMode;
import com.soldetix.matchstock.mode.TraderSettingMode;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The closed accounts and the detail of one. */
@RunWith(RobolectricTestRunner.class)
public class AccountLogsActivityTest {

    @Test
    public void aSettledAccountIsAmongTheClosedOnesAndItsDetailShowsItsFiguresAndOrders() {
        // Loads StandIn so the server is up before any mode runs.
        StandIn.server();
        StandIn.seededUser();
        Reply<String> applied = new Reply<>();
        new ApplyTraderMode().applyTrader("50000", "10", "T1", applied);
        // The value applyTrader's Reply carries is the new account's id, which every later call
        // uses.
        String id = applied.await().value;
        Reply<String> bought = new Reply<>(), sold = new Reply<>(), settled = new Reply<>();
        new BuyMode().buyStock(id, "000001", 100, "0", "1", bought);
        assertEquals("委托已发", bought.await().value);
        new BuyMode().sellStock(id, "000001", 100, "0", "1", sold);
        assertEquals("委托成功", sold.await().value);
        new TraderSettingMode().stopAccount(id, settled);
        assertEquals("结算成功", settled.await().value);

        AccountLogsActivity logs = Robolectric.setupActivity(AccountLogsActivity.class);
        ListView list = ((PullToRefreshListView) logs.findViewById(R.id.pull_list_view)).getRefreshableView();
        // More than one row means an account row has arrived besides the row at position 0, and
        // child 1 is expected to be the account just settled.
        StandIn.await(() -> list.getCount() > 1);
        // Idling once more lets the rows lay out, so getChildAt returns them.
        ShadowLooper.idleMainLooper();
        assertEquals("实盘编号:" + id, text(list.getChildAt(1), R.id.tv_trader_id));
        list.performItemClick(list.getChildAt(1), 1, 0);
        // The row click starts the detail screen, and its intent is reused below to build that
        // activity directly.
        Intent opened = shadowOf(logs).getNextStartedActivity();

        TraderLogsDetailActivity detail = Robolectric.buildActivity(TraderLogsDetailActivity.class, opened).setup().get();
        View figures = page(detail, TraderLogDetailFragment.class);
        assertEquals("实盘编号:" + id, text(figures, R.id.tv_account_id));
        assertEquals("状态:已结算", text(figures, R.id.tv_type));
        assertEquals("初始资金:50,000.00", text(figures, R.id.tv_init_money));
        assertEquals("-11.22", text(figures, R.id.tv_money));
        ListView orders = (ListView) page(detail, EntrustedLogFragment.class).findViewById(R.id.matchOperate_rightContentListView);
        // The buy and the sell make two orders, and the adapter lists the sell first.
        StandIn.await(() -> orders.getCount() == 2);
        View sell = orders.getAdapter().getView(0, null, orders), buy = orders.getAdapter().getView(1, null, orders);
        assertEquals("卖出 100", text(sell, R.id.holds_action) + " " + text(sell, R.id.holds_business_amount));
        assertEquals("买入 100", text(buy, R.id.holds_action) + " " + text(buy, R.id.holds_business_amount));
    }

    @Test
    public void closedAccountsAskAgainForAPageThatFailedToLoad() {
        StandIn.server();
        StandIn.newUser();
        // Funds the new user for the 21 applications below.
        Wallets.recharge(1500);
        // Twenty-one accounts is one more than a page of 20, so a second page is needed.
        for (int i = 0; i < 21; i++) {
            Reply<String> applied = new Reply<>(), settled = new Reply<>();
            new ApplyTraderMode().applyTrader("10000", "10", "T1", applied);
            new TraderSettingMode().stopAccount(applied.await().value, settled);
            assertEquals("结算成功", settled.await().value);
        }
        AccountLogsActivity logs = Robolectric.setupActivity(AccountLogsActivity.class);
        ListView list = ((PullToRefreshListView) logs.findViewById(R.id.pull_list_view)).getRefreshableView();
        // The adapter count includes the list's leading row, so 21 here means the first 20
        // accounts are in.
        StandIn.await(() -> list.getAdapter().getCount() == 21);
        // The failed getMore leaves the count unchanged, so the plain call after it must fetch the
        // same page again and add the 21st account.
        StandIn.failOnce("yun.accounts.getAccountLogs", logs.getPresenter()::getMore);
        logs.getPresenter().getMore();
        StandIn.await(() -> list.getAdapter().getCount() == 22);
    }

    @Test
    public void ordersOfAClosedAccountAskAgainForAPageThatFailedToLoad() {
        StandIn.server();
        StandIn.seededUser();
        Reply<String> applied = new Reply<>(), settled = new Reply<>();
        new ApplyTraderMode().applyTrader("10000", "10", "T1", applied);
        String id = applied.await().value;
        // Eleven buy-and-sell pairs make 22 orders, which is two more than the first page of 20.
        for (int i = 0; i < 11; i++) {
            Reply<String> bought = new Reply<>(), sold = new Reply<>();
            new BuyMode().buyStock(id, "000001", 100, "0", "1", bought);
            bought.await();
            new BuyMode().sellStock(id, "000001", 100, "0", "1", sold);
            assertEquals("委托成功", sold.await().value);
        }
        new TraderSettingMode().stopAccount(id, settled);
        assertEquals("结算成功", settled.await().value);
        Reply<Account> account = new Reply<>();
        new TraderSettingMode().getAccount(id, account);
        // The account is fetched and passed as the extra the detail screen reads, instead of being
        // reached through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraderLogsDetailActivity.class).putExtra("account", account.await().value);

        TraderLogsDetailActivity detail = Robolectric.buildActivity(TraderLogsDetailActivity.class, intent).setup().get();
        EntrustedLogFragment orders = fragment(detail, EntrustedLogFragment.class);
        ListView list = (ListView) orders.getView().findViewById(R.id.matchOperate_rightContentListView);
        StandIn.await(() -> list.getCount() == 20);
        StandIn.failOnce("yun.accounts.getEntrustLogs", orders.getPresenter()::getMore);
        orders.getPresenter().getMore();
        // A count of 22 shows the retried page added the last two orders.
        StandIn.await(() -> list.getCount() == 22);
    }

    private static View page(TraderLogsDetailActivity activity, Class<? extends Fragment> page) {
        return fragment(activity, page).getView();
    }

    /**
     * Returns the first fragment of the given class held by the detail activity's support fragment
     * manager. When none is attached, it fails with the class's name.
     */
    private static <F extends Fragment> F fragment(TraderLogsDetailActivity activity, Class<F> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        throw new AssertionError(page.getSimpleName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
