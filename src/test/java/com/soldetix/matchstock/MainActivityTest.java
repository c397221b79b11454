/*
 * Robolectric tests of the launcher and the login screen, all run against the one StubServer that
 * StandIn starts and shares across tests. Server state such as a published release carries over
 * unless a test puts it back. Tests open a screen and wait with StandIn.await until the answers
 * are bound on the main looper. They then check views, toasts, dialogs and started intents,
 * sometimes against what a mode returns through a Reply.
 */
package com.soldetix.matchstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.activity.LoginActivity;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.mode.HomeFragmentMode;
import com.soldetix.matchstock.mode.NickNameMode;
import com.soldetix.matchstock.util.MatchSharedUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Releases;

/** The launcher's tabs and the login screen against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startStandIn() {
        // Called only to load StandIn, whose static start has to run before the activities below
        // ask for the host.
        StandIn.server();
    }

    @Test
    public void startsOnHomeWithNoticesAndTotalProfit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView notices = (ListView) activity.findViewById(R.id.list_notices);
        // Waiting on the adapter count, rather than on a fixed delay, lets the notices request
        // finish at whatever speed it runs.
        StandIn.await(() -> notices.getAdapter().getCount() == 3);
        Reply<Double> stat = new Reply<>();
        // Asks for the same stat the home tab shows, so the expected text comes from the server
        // rather than from a fixed number.
        new HomeFragmentMode().getStat(stat);
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        // The pattern groups by thousands and keeps two decimals: for example, 1234567.5 becomes
        // "1,234,567.50".
        assertEquals(new DecimalFormat("###,###,###.00").format(stat.await().value),
                ((TextView) activity.findViewById(R.id.tv_all_yield)).getText().toString());
    }

    @Test
    public void failedProfileAndStatRequestsReachTheirCallers() {
        StandIn.seededUser();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The profile request fails while the mine tab loads; failOnce returns only once its HTTP
        // 503 toast is up.
        StandIn.failOnce("zhuan.users.getProfile", () -> ((RadioGroup) activity.findViewById(R.id.rg_main_menu)).check(R.id.rb_mine));
        Reply<Double> stat = new Reply<>();
        StandIn.server().failNext("yun.accounts.stat");
        new HomeFragmentMode().getStat(stat);
        // A failed stat reaches the Reply through onFail, with the status line as its message.
        assertEquals("HTTP 503 Service Unavailable", stat.await().error);
    }

    @Test
    public void newerVersionOnTheServerAsksToUpdate() {
        Map<String, Object> newer = new HashMap<>();
        newer.put("version", "1.0.1");
        newer.put("download", StandIn.server().url() + "matchstock.apk");
        newer.put("intro", "修复若干问题");
        newer.put("logics", "1");
        // publish hands back the release it replaced, and the finally block restores it so later
        // tests see the usual version.
        Map<String, Object> before = Releases.publish(StandIn.server(), newer);
        try {
            Robolectric.setupActivity(MainActivity.class);
            StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 1.0.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.tv_left).getVisibility());
        } finally {
            Releases.publish(StandIn.server(), before);
        }
    }

    @Test
    public void olderVersionOnTheServerLeavesANewerInstallAlone() {
        Application app = RuntimeEnvironment.getApplication();
        // Installed 1.0.10 against served 1.0.9. Comparing the whole strings would rank 1.0.9
        // higher, so this passes only if the versions are not compared as plain strings.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.10";
        Map<String, Object> older = new HashMap<>();
        older.put("version", "1.0.9");
        older.put("download", "");
        older.put("intro", "");
        older.put("logics", "1");
        Map<String, Object> before = Releases.publish(StandIn.server(), older);
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            ListView notices = (ListView) activity.findViewById(R.id.list_notices);
            // The dialog check comes after the notices load, so it is not made before the screen's
            // requests have had a chance to answer.
            StandIn.await(() -> notices.getAdapter().getCount() == 3);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            Releases.publish(StandIn.server(), before);
        }
    }

    @Test
    public void loginWithEmptyPhoneShowsFieldErrorAndSendsNothing() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // StandIn.click also idles the main looper, so the field error is already set when the
        // next line reads it.
        StandIn.click(activity.findViewById(R.id.tv_login_button));
        assertEquals(activity.getString(R.string.err_phone), String.valueOf(((TextInputLayout) activity.findViewById(R.id.ti_user_name)).getError()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongPasswordShowsErrMessageTextThenRightOneStoresUserAndCloses() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) activity.findViewById(R.id.et_user_name)).setText("13800000000");
        ((TextView) activity.findViewById(R.id.et_user_pass)).setText("wrong");
        StandIn.click(activity.findViewById(R.id.tv_login_button));
        // The server's wrong-password message comes back as a toast, and the screen stays open.
        StandIn.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        ((TextView) activity.findViewById(R.id.et_user_pass)).setText("123456");
        StandIn.click(activity.findViewById(R.id.tv_login_button));
        // A successful login finishes the activity after storing the user, and the next two lines
        // read that user back from MatchSharedUtil.
        StandIn.await(activity::isFinishing);
        assertEquals("13800000000", MatchSharedUtil.UserPhone());
        assertFalse(MatchSharedUtil.AuthToken().isEmpty());
    }

    @Test
    public void mineShowsProfileAndWalletThenLogoutClearsThem() {
        // A fresh user has an empty wallet, which the 0.00 below relies on. Renaming through
        // NickNameMode before the screen opens makes the profile answer carry the new nickname.
        LoginUser user = StandIn.newUser();
        Reply<Object> renamed = new Reply<>();
        new NickNameMode().editNickname("新昵称", renamed);
        renamed.await();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((RadioGroup) activity.findViewById(R.id.rg_main_menu)).check(R.id.rb_mine);
        // Idling lets the tab switch build the mine page before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView nickname = (TextView) activity.findViewById(R.id.tv_nickname);
        StandIn.await(() -> nickname.getText().toString().equals("新昵称"));
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(String.valueOf(user.getUser().getUser_id()), ((TextView) activity.findViewById(R.id.tv_user_id)).getText().toString());

        StandIn.click(activity.findViewById(R.id.tv_login_out));
        assertTrue(MatchSharedUtil.AuthToken().isEmpty());
        assertEquals("", MatchSharedUtil.NickName());
        // Logging out clears the stored token and nickname and puts the menu back on the home tab.
        assertEquals(R.id.rb_home, ((RadioGroup) activity.findViewById(R.id.rg_main_menu)).getCheckedRadioButtonId());
    }

    @Test
    public void traderTabAsksLoggedOutUserToLogIn() {
        // Clears any user an earlier test stored, so the tab sees a logged-out state.
        MatchSharedUtil.clearUser();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((RadioGroup) activity.findViewById(R.id.rg_main_menu)).check(R.id.rb_trader);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tab switch is refused: the login screen is started and the home tab stays checked.
        assertEquals(R.id.rb_home, ((RadioGroup) activity.findViewById(R.id.rg_main_menu)).getCheckedRadioButtonId());
    }
}
