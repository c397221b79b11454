/*
 * Robolectric tests of applying for a trading account. A plan is clicked on ApplyTraderActivity,
 * and the detail intent it starts is used to build ApplyTraderDetailActivity. Amount and margin
 * are then chosen by opening each row's dialog and tapping a RecyclerView item. The plans and
 * detailIntent fields keep the last plan screen and its intent, so a test can hand the detail's
 * result back with receiveResult.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.MainActivity;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.fragment.TraderFragment;
import com.soldetix.matchstock.mode.ApplyTraderMode;
import com.soldetix.matchstock.presenter.MineTraderPresnenter;
import com.soldetix.matchstock.bean.User;
import com.soldetix.matchstock.util.MatchSharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Applying for an account: plan screen, amount and margin dialogs, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTraderTest {
    private ApplyTraderActivity plans;
    private Intent detailIntent;

    @Before
    public void startStandIn() {
        StandIn.server();
    }

    /**
     * Opens the plan screen on a plain intent, for tests that do not start from the launcher.
     */
    private ApplyTraderDetailActivity openPlan(int planId) {
        return openPlan(new Intent(RuntimeEnvironment.getApplication(), ApplyTraderActivity.class), planId);
    }

    private ApplyTraderDetailActivity openPlan(Intent intent, int planId) {
        plans = Robolectric.buildActivity(ApplyTraderActivity.class, intent).setup().get();
        StandIn.click(plans.findViewById(planId));
        detailIntent = shadowOf(plans).getNextStartedActivity();
        return Robolectric.buildActivity(ApplyTraderDetailActivity.class, detailIntent).setup().get();
    }

    /** Opens the dialog of the row and taps its item (none when item < 0); gives the dialog's list. */
    private static RecyclerView pick(Activity detail, int rowId, int item) {
        StandIn.click(detail.findViewById(rowId));
        // Each 100 ms advance lets posted UI work, such as showing the dialog or applying the tap,
        // run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_trader_account);
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, so item
        // must be a position the dialog shows.
        if (item >= 0) StandIn.click(list.findViewHolderForAdapterPosition(item).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /** T1, 50,000 at 10%: a 5,000 margin and a 98.00 fee. */
    private static void apply(Activity detail) {
        pick(detail, R.id.rl_trader_account, 1);
        pick(detail, R.id.rl_trader_fx, 0);
        StandIn.click(detail.findViewById(R.id.tv_apply_trader));
    }

    @Test
    public void fundedUserGetsAnAccountThatTheTraderTabThenLists() {
        StandIn.newUser();
        // 6000 covers the 5,000 margin plus the 98.00 fee of apply, which comes to 5,098.00.
        Wallets.recharge(6000);
        User named = new User();
        named.setTruename("张三");
        named.setIdcard("110101199001011234");
        MatchSharedUtil.saveUser(named);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg_main_menu)).check(R.id.rb_trader);
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.click(main.findViewById(R.id.rl_trader_apply));
        // The intent the trader tab started for a result is later handed back to it, along with
        // the plan screen's result code.
        Intent applyIntent = shadowOf(main).getNextStartedActivityForResult().intent;

        ApplyTraderDetailActivity detail = openPlan(applyIntent, R.id.tv_apply_t1);
        apply(detail);
        StandIn.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Delivering the detail's OK to the plan screen makes it finish. Its result is then passed
        // on to the launcher, which afterwards shows the new account.
        shadowOf(plans).receiveResult(detailIntent, Activity.RESULT_OK, null);
        assertTrue(plans.isFinishing());
        shadowOf(main).receiveResult(applyIntent, shadowOf(plans).getResultCode(), null);

        ListView accounts = main.findViewById(R.id.list_trader);
        StandIn.await(() -> accounts.getCount() == 1);
        // A single 50,000 account gives 50,000.00 as the tab's total.
        assertEquals("50,000.00", text(main.findViewById(R.id.fl_main), R.id.tv_trader_value));
        View row = accounts.getAdapter().getView(0, null, accounts);
        assertEquals("50,000.00 0.00 可延期", text(row, R.id.tv_account) + " " + text(row, R.id.tv_yield) + " " + text(row, R.id.tv_delay_cost));
    }

    @Test
    public void traderTabAsksAgainForAPageThatFailedToLoad() {
        StandIn.newUser();
        // 22000 funds 21 accounts of 10,000 at 10%, which is 21,000 in margins with 1,000 left
        // over.
        Wallets.recharge(22000);
        for (int i = 0; i < 21; i++) {
            Reply<String> applied = new Reply<>();
            new ApplyTraderMode().applyTrader("10000", "10", "T1", applied);
            assertNotNull(applied.await().value);
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg_main_menu)).check(R.id.rb_trader);
        shadowOf(Looper.getMainLooper()).idle();
        ListView accounts = main.findViewById(R.id.list_trader);
        // The first page holds 20 of the 21 accounts.
        StandIn.await(() -> accounts.getCount() == 20);
        MineTraderPresnenter trader = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TraderFragment) trader = ((TraderFragment) f).getPresenter();
        }
        // The failed page leaves 20 rows, so the plain loadMore after it must request that page
        // again to reach 21.
        StandIn.failOnce("yun.accounts.getAccounts", trader::loadMore);
        trader.loadMore();
        StandIn.await(() -> accounts.getCount() == 21);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tooLittleMoneyShowsTheRechargePrompt() {
        // A new user's wallet holds nothing, so the 5,098.00 the plan needs falls short and the
        // recharge prompt opens.
        StandIn.newUser();
        ApplyTraderDetailActivity detail = openPlan(R.id.tv_apply_t1);
        apply(detail);
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_left) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("账户资金不足", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        StandIn.click(prompt.findViewById(R.id.tv_right));
        assertEquals(PayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void marginChoicesFollowThePlan() {
        ApplyTraderDetailActivity t1 = openPlan(R.id.tv_apply_t1);
        // Item 5 is the amount for which a 30% margin comes to 150,000, which is 500,000.
        pick(t1, R.id.rl_trader_account, 5);
        RecyclerView margins = pick(t1, R.id.rl_trader_fx, 2);
        assertEquals(3, margins.getAdapter().getItemCount());
        assertEquals("150,000 元(30%)", text(t1.findViewById(android.R.id.content), R.id.tv_trader_fx));
        // 375,000.00 is three quarters of the 500,000 amount.
        assertEquals("平仓线:375,000.00 元", text(t1.findViewById(android.R.id.content), R.id.tv_trader_stop_loss));
        // A T9 plan offers two margin choices against T1's three; passing -1 opens the dialog
        // without tapping an item.
        assertEquals(2, pick(openPlan(R.id.tv_apply_t9), R.id.rl_trader_fx, -1).getAdapter().getItemCount());
    }
}
