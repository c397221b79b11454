/*
 * Checks the security screen for a fresh StandIn user. The phone is shown masked, and the
 * real-name row opens TrueNameActivity for a result until a name is verified, after which it shows
 * a dialog instead. The second test grants CALL_PHONE and follows the customer-service number to a
 * call intent.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.util.MatchSharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Security screen with the real-name check, and customer service. */
@RunWith(RobolectricTestRunner.class)
public class SafeScreensTest {
    private String phone;

    @Before
    public void setUp() {
        // Kept for the masking check.
        phone = StandIn.newUser().getUser().getPhone();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void realNameIsSavedAndMasked() {
        SafeActivity safe = Robolectric.setupActivity(SafeActivity.class);
        // Keeps the first three digits and everything from index 7 on, so an 11-digit phone such
        // as 13600000001 shows as 136****0001.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(safe, R.id.tv_phone));
        RegisterAndResetTest.click(safe, R.id.rl_true_name);
        IntentForResult started = shadowOf(safe).getNextStartedActivityForResult();
        assertEquals(RequestCode.TRUE_NAME, started.requestCode);

        TrueNameActivity form = Robolectric.buildActivity(TrueNameActivity.class, started.intent).setup().get();
        ((TextView) form.findViewById(R.id.et_name)).setText("张三丰");
        ((TextView) form.findViewById(R.id.et_number)).setText("11010519491231002");
        // 17 characters are too few for the ID number; appending X makes 18 and enables commit.
        assertFalse(form.findViewById(R.id.tv_commit).isEnabled());
        ((TextView) form.findViewById(R.id.et_number)).append("X");
        assertTrue(form.findViewById(R.id.tv_commit).isEnabled());
        RegisterAndResetTest.click(form, R.id.tv_commit);
        StandIn.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The ID is stored as typed, X included.
        assertEquals("11010519491231002X", MatchSharedUtil.IdCard());

        shadowOf(safe).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The first character shows and the other two become stars.
        assertEquals("张**", text(safe, R.id.tv_true_name));
        // Once verified, the row offers customer service instead of the form.
        RegisterAndResetTest.click(safe, R.id.rl_true_name);
        assertNull(shadowOf(safe).getNextStartedActivityForResult());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void customerServiceCallsItsNumber() {
        // ACTION_CALL needs this permission, so it is granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ServerActivity server = Robolectric.setupActivity(ServerActivity.class);
        assertEquals("010000000000", text(server, R.id.tv_phone));
        RegisterAndResetTest.click(server, R.id.rl_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog places the call.
        StandIn.click(dialog.findViewById(R.id.tv_right));
        Intent call = shadowOf(server).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010000000000", call.getDataString());
    }
}
