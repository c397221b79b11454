/*
 * Runs the recharge screen, PayActivity, for a fresh StandIn user, setting its amount and nickname
 * fields and its submit button through fields the test reads directly. The bank-card path needs a
 * saved real name and a card. It ends on MatchWebViewActivity showing an unpaid order, and then
 * the wallet is read through MineMode to confirm nothing was credited. The other tests check when
 * submit is enabled and what happens without the Alipay client.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.bean.User;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.matchstock.util.MatchSharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharging against the stand-in, whose payment stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Before
    public void startStandIn() {
        StandIn.newUser();
    }

    @Test
    public void bankCardRechargeOpensTheOrderPageAndLeavesTheAssetUntilPaid() {
        // A true name and ID number on the saved user, plus a card from Wallets.addCard(), let the
        // screen offer the card.
        User named = new User();
        named.setTruename("张三");
        named.setIdcard("110101199001011234");
        MatchSharedUtil.saveUser(named);
        Wallets.addCard();
        PayActivity a = Robolectric.setupActivity(PayActivity.class);
        assertEquals("去充值", a.tvCommit.getText().toString());
        a.etAmount.setText("100");
        StandIn.click(a.tvCommit);
        // The card dialog appears only after an asynchronous step, so the wait checks both that a
        // dialog exists and that it holds the bank row.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_bank) != null);
        Dialog cards = ShadowDialog.getLatestDialog();
        assertEquals("中国工商银行(尾号5679)", ((TextView) cards.findViewById(R.id.tv_bank)).getText().toString());
        StandIn.click(cards.findViewById(R.id.ll_bank_card));
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(MatchWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The order page's URL must carry the amount formatted to two places, so 100 becomes
        // 100.00.
        assertTrue(page.getExtras().getString(IntentKey.WEBURL).contains("100.00 元,等待支付"));
        Reply<LoginUser> profile = new Reply<>();
        new MineMode().getUserMessage(profile);
        // The asset stays exactly 0 (delta 0) because the order is never paid.
        assertEquals(0, profile.await().value.getWallet().getAsset(), 0);
    }

    @Test
    public void alipayTransferWithoutTheAlipayClientAsksToInstallIt() {
        PayActivity a = Robolectric.setupActivity(PayActivity.class);
        a.etAmount.setText("100");
        a.etNickname.setText("test");
        StandIn.click(a.tvCommit);
        // Lets queued main-thread work run so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请安装支付宝客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void switchingToAlipayWithNoNicknameDisablesSubmit() {
        User named = new User();
        named.setTruename("张三");
        named.setIdcard("110101199001011234");
        MatchSharedUtil.saveUser(named);
        PayActivity a = Robolectric.setupActivity(PayActivity.class);
        a.etAmount.setText("100");
        assertTrue(a.tvCommit.isEnabled());
        // Clicking rl_pay changes the method; with the nickname empty, submit turns off even
        // though the amount is still 100.
        StandIn.click(a.findViewById(R.id.rl_pay));
        assertFalse(a.tvCommit.isEnabled());
    }

    @Test
    public void aLonePointAsAmountKeepsSubmitDisabled() {
        PayActivity a = Robolectric.setupActivity(PayActivity.class);
        a.etNickname.setText("test");
        a.etAmount.setText(".");
        // A lone decimal point is not an amount, so submit stays off even with a nickname.
        assertFalse(a.tvCommit.isEnabled());
    }
}
