/*
 * Drives the withdrawal screen for a fresh user holding one card and a 100-yuan asset. One test
 * checks how the amount field is capped and validated and that a submitted withdrawal leaves the
 * server's wallet with the amount moved from asset to frozen. Another shows the server refusing an
 * amount above the asset even when a stale locally stored wallet lets the screen submit it.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.bean.Wallet;
import com.soldetix.matchstock.mode.BankMode;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.matchstock.util.MatchSharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing to the user's card against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {
    private BankBean.Data card;

    @Before
    public void userWithCardAndAsset() {
        StandIn.newUser();
        // The card number ends in 5679, which is why the bank hint below shows that tail.
        card = Wallets.addCard();
        // Recharging last leaves the stored wallet with an asset of 100.
        Wallets.recharge(100);
    }

    private static WithDrawActivity openWithCard() {
        WithDrawActivity activity = Robolectric.setupActivity(WithDrawActivity.class);
        // Waiting for the card row to show means the card reply has arrived before any field is
        // read or set.
        StandIn.await(() -> activity.llBankCard.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void withdrawalMovesTheAmountOutOfTheAsset() {
        WithDrawActivity a = openWithCard();
        assertEquals("中国工商银行(尾号5679)", a.tvBank.getHint().toString());
        a.etAmount.setText("500");
        // 500 is above the 100 asset, and the field is expected to cut it back to 100.
        assertEquals("100", a.etAmount.getText().toString());
        a.etAmount.setText("55");
        assertFalse(a.tvCommit.isEnabled());
        assertEquals(View.VISIBLE, a.tvWithDrawPrompt.getVisibility());
        a.etAmount.setText("50");
        // The shown amount for 50 is 48.
        assertEquals("48", a.tvAmount.getText().toString());
        StandIn.click(a.tvCommit);
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Reply<LoginUser> profile = new Reply<>();
        new MineMode().getUserMessage(profile);
        Wallet wallet = profile.await().value.getWallet();
        // The profile is fetched from the server again, so these are its figures: 100 - 50 left as
        // asset and 50 frozen.
        assertEquals(50, wallet.getAsset(), 0);
        assertEquals(50, wallet.getFrozen(), 0);
    }

    @Test
    public void withdrawalAboveTheAssetIsRefusedWithErrMessageText() {
        Reply<Object> cash = new Reply<>();
        new BankMode().applyCash(String.valueOf(card.getCard_id()), "110", cash);
        // 110 is above the 100 asset, and the error code comes back as its mapped text.
        assertEquals("账户资金不足", cash.await().error);

        // A stored asset that is out of date lets the screen ask for more than there is.
        Wallet stale = new Wallet();
        stale.setAsset(1000);
        // Storing an asset of 1000 makes the screen allow 200, so the refusal must come from the
        // server.
        MatchSharedUtil.saveWallet(stale);
        WithDrawActivity a = openWithCard();
        a.etAmount.setText("200");
        assertTrue(a.tvCommit.isEnabled());
        StandIn.click(a.tvCommit);
        StandIn.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shorteningTheAmountToOneDigitDisablesCommit() {
        WithDrawActivity a = openWithCard();
        a.etAmount.setText("50");
        assertTrue(a.tvCommit.isEnabled());
        a.etAmount.setText("5");
        // The test expects 50 to enable commit and the one-digit 5 to disable it again.
        assertFalse(a.tvCommit.isEnabled());
    }
}
