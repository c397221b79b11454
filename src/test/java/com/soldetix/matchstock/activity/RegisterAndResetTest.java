/*
 * Drives registration, password reset and login against StandIn.server(), whose sentCode() exposes
 * the code it sent to a phone. setUp grants the phone-state permission and gives the device an ID
 * before any screen starts. click() is also used by the other screen tests in this package.
 * askCode() waits for the loading dialog to close before its caller clicks anything else. The
 * field-rule tests check the errors shown on each TextInputLayout, and check that a malformed
 * phone opens no dialog.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.util.MatchSharedUtil;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Register and reset-password screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {

    @Before
    public void setUp() {
        StandIn.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        StandIn.click(a.findViewById(id));
    }

    /** Asks for a code for the phone typed in; returns the code the stand-in sent. */
    static String askCode(Activity a, String phone) {
        type(a, R.id.et_user_name, phone);
        // Typing a well-formed phone enables the code button.
        assertTrue(a.findViewById(R.id.btn_code).isEnabled());
        click(a, R.id.btn_code);
        // The answer closes the loading dialog; waiting for it keeps it from closing a later one.
        StandIn.await(() -> StandIn.server().sentCode(phone) != null && !ShadowDialog.getLatestDialog().isShowing());
        return StandIn.server().sentCode(phone);
    }

    private static RegActivity register(String phone, boolean rightCode) {
        RegActivity a = Robolectric.setupActivity(RegActivity.class);
        String code = askCode(a, phone);
        // A wrong code is built from the right one: subtracting a code from 999999 never gives it
        // back, so 123456 becomes 876543.
        type(a, R.id.et_code, rightCode ? code : String.valueOf(999999 - Integer.parseInt(code)));
        type(a, R.id.et_user_pass, "secret12");
        type(a, R.id.et_again_user_pass, "secret12");
        click(a, R.id.tv_reg_button);
        // Registration either finishes the screen or, if refused, closes the loading dialog, so
        // waiting on either covers both outcomes.
        StandIn.await(() -> a.isFinishing() || !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    @Test
    public void registersWithSentCode() {
        RegActivity a = register("13600000001", true);
        assertTrue(a.isFinishing());
        // Success ends with RESULT_OK, the phone saved and a non-empty auth token.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13600000001", MatchSharedUtil.UserPhone());
        assertFalse(MatchSharedUtil.AuthToken().isEmpty());
    }

    @Test
    public void wrongCodeIsRefused() {
        RegActivity a = register("13600000002", false);
        assertFalse(a.isFinishing());
        // A refused code keeps the screen open and stores no token.
        assertTrue(MatchSharedUtil.AuthToken().isEmpty());
    }

    @Test
    public void registerFieldRules() {
        RegActivity a = Robolectric.setupActivity(RegActivity.class);
        type(a, R.id.et_user_name, "12345678901");
        // The format check refuses this phone, so the code button stays off and the error shows
        // under the field.
        assertFalse(a.findViewById(R.id.btn_code).isEnabled());
        assertEquals("手机号格式不正确", String.valueOf(((TextInputLayout) a.findViewById(R.id.ti_user_name)).getError()));
        type(a, R.id.et_user_name, "13600000003");
        type(a, R.id.et_code, "123456");
        type(a, R.id.et_user_pass, "secret12");
        type(a, R.id.et_again_user_pass, "secret13");
        click(a, R.id.tv_reg_button);
        // Passwords that differ fail the local check, and the error shows on the confirm field.
        assertEquals("两次输入的密码不一致", String.valueOf(((TextInputLayout) a.findViewById(R.id.ti_again_user_pass)).getError()));
        click(a, R.id.ll_rule);
        // After ll_rule is clicked, the register button is disabled.
        assertFalse(a.findViewById(R.id.tv_reg_button).isEnabled());
        click(a, R.id.tv_rule);
        // tv_rule opens a dialog that holds a message view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerWithBadPhoneFormatSendsNothing() {
        RegActivity a = Robolectric.setupActivity(RegActivity.class);
        type(a, R.id.et_user_name, "12345678901");
        type(a, R.id.et_code, "123456");
        type(a, R.id.et_user_pass, "secret12");
        type(a, R.id.et_again_user_pass, "secret12");
        click(a, R.id.tv_reg_button);
        assertEquals("手机号格式不正确", String.valueOf(((TextInputLayout) a.findViewById(R.id.ti_user_name)).getError()));
        // No dialog at all means the malformed phone stopped the request before a loading dialog
        // could open.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void resetThenLoginWithNewPassword() {
        String phone = StandIn.newUser().getUser().getPhone();
        // Clears the logged-in user so the reset and the login run signed out.
        MatchSharedUtil.clearUser();
        FindPassActivity f = Robolectric.setupActivity(FindPassActivity.class);
        String code = askCode(f, phone);
        type(f, R.id.et_code, code);
        type(f, R.id.et_user_pass, "newsecret");
        // Commit stays off until the confirmation is typed.
        assertFalse(f.findViewById(R.id.tv_commit).isEnabled());
        type(f, R.id.et_again_user_pass, "newsecret");
        click(f, R.id.tv_commit);
        StandIn.await(f::isFinishing);

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_user_name, phone);
        type(login, R.id.et_user_pass, "newsecret");
        click(login, R.id.tv_login_button);
        StandIn.await(login::isFinishing);
        // Logging in with the new password saves the same phone, which proves the reset reached
        // the server.
        assertEquals(phone, MatchSharedUtil.UserPhone());
    }

    @Test
    public void resetRefusesMismatchedPasswords() {
        FindPassActivity f = Robolectric.setupActivity(FindPassActivity.class);
        type(f, R.id.et_user_name, "13600000004");
        type(f, R.id.et_code, "123456");
        type(f, R.id.et_user_pass, "newsecret");
        type(f, R.id.et_again_user_pass, "newsecre7");
        click(f, R.id.tv_commit);
        // The mismatch is caught before any request, so no wait is needed.
        assertEquals("两次输入的密码不一致", String.valueOf(((TextInputLayout) f.findViewById(R.id.ti_again_user_pass)).getError()));
    }
}
