package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.adapter.MineTraderAdapter;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.matchstock.mode.GetAccountsMode;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    private ApplyTraderDetailActivity openPlan(int planId) {
        plans = Robolectric.setupActivity(ApplyTraderActivity.class);
        StandIn.click(plans.findViewById(planId));
        detailIntent = shadowOf(plans).getNextStartedActivity();
        return Robolectric.buildActivity(ApplyTraderDetailActivity.class, detailIntent).setup().get();
    }

    /** Opens the dialog of the row and taps its item (none when item < 0); gives the dialog's list. */
    private static RecyclerView pick(Activity detail, int rowId, int item) {
        StandIn.click(detail.findViewById(rowId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_trader_account);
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
    public void fundedUserGetsAnAccountThatTheListShows() {
        StandIn.newUser();
        Wallets.recharge(6000);
        ApplyTraderDetailActivity detail = openPlan(R.id.tv_apply_t1);
        apply(detail);
        StandIn.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(plans).receiveResult(detailIntent, Activity.RESULT_OK, null);
        assertTrue(plans.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plans).getResultCode());

        Reply<AccountList> list = new Reply<>();
        new GetAccountsMode().getAccounts(1, RefreshStatus.LOAD_DEFAULT, list);
        Account account = list.await().value.getAccounts().get(0);
        assertEquals("T1", account.getFlag());
        assertEquals(0.925, account.getMargins().getStop(), 1e-9);
        MineTraderAdapter adapter = new MineTraderAdapter(plans);
        adapter.setList(list.value.getAccounts());
        View row = adapter.getView(0, null, null);
        assertEquals("50,000.00 0.00 可延期", text(row, R.id.tv_account) + " " + text(row, R.id.tv_yield) + " " + text(row, R.id.tv_delay_cost));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tooLittleMoneyShowsTheRechargePrompt() {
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
        pick(t1, R.id.rl_trader_account, 5);
        RecyclerView margins = pick(t1, R.id.rl_trader_fx, 2);
        assertEquals(3, margins.getAdapter().getItemCount());
        assertEquals("150,000 元(30%)", text(t1.findViewById(android.R.id.content), R.id.tv_trader_fx));
        assertEquals("平仓线:375,000.00 元", text(t1.findViewById(android.R.id.content), R.id.tv_trader_stop_loss));
        assertEquals(2, pick(openPlan(R.id.tv_apply_t9), R.id.rl_trader_fx, -1).getAdapter().getItemCount());
    }
}
