/*
 * Robolectric tests of adding a bank card. Before each test a new user is signed up and the screen
 * is opened. The bank spinner is then awaited until the server's list fills it, and the province,
 * city and branch fields are typed in, leaving only the card number to vary.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.bean.BankBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a bank card against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddBankActivityTest {
    private AddBankActivity activity;

    @Before
    public void openScreen() {
        StandIn.newUser();
        activity = Robolectric.setupActivity(AddBankActivity.class);
        Spinner banks = activity.findViewById(R.id.et_bank_name);
        // The returned card's bank name comes from the spinner's selection, so the list must be
        // loaded before anything else happens.
        StandIn.await(() -> banks.getCount() > 0);
        type(R.id.et_bank_prov, "广东");
        type(R.id.et_bank_city, "深圳");
        type(R.id.et_bank_open, "深圳分行");
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addedCardGoesBackToTheCaller() {
        type(R.id.et_bank_card, Wallets.CARD_NO);
        StandIn.await(() -> activity.tvCommit.isEnabled());
        StandIn.click(activity.tvCommit);
        StandIn.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BankBean.Data card = shadowOf(activity).getResultIntent().getParcelableExtra("bank_bean_data");
        assertEquals("中国工商银行", card.getBank_name());
        assertEquals(Wallets.CARD_NO, card.getCard_no());
        // A card id above 0 shows the server created the card, rather than the screen just echoing
        // the input.
        assertTrue(card.getCard_id() > 0);
    }

    @Test
    public void cardNumberFailingTheCheckDigitKeepsCommitOff() {
        type(R.id.et_bank_card, Wallets.CARD_NO);
        // Commit is on first, so its turning off can only come from the new number.
        StandIn.await(() -> activity.tvCommit.isEnabled());
        type(R.id.et_bank_card, "6222020200112345678");
        assertFalse(activity.tvCommit.isEnabled());
    }
}
