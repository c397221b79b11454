/*
 * Drives the gesture-lock screens under Robolectric for a fresh user from StandIn.newUser().
 * HandActivity turns the lock on by starting UnLockActivity for a result, and there a pattern must
 * be drawn twice alike before MatchSharedUtil stores it. LockActivity checks a drawn pattern
 * against the stored one. draw() turns a string of point indexes into one touch gesture, so every
 * test relies on its mapping from an index to the centre of a cell in a 3×3 grid. The two
 * activities are built apart, so the result is handed back with receiveResult.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Turning the gesture lock on, and the lock screen's five tries. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void setUp() {
        StandIn.newUser();
    }

    /** Draws the pattern through the points' indexes (0 to 8, row by row) on the activity's UnLockView. */
    private static void draw(Activity a, String pattern) {
        // Runs pending main-looper work first so the view is laid out, because the coordinates
        // below are fractions of its width and height.
        ShadowLooper.idleMainLooper();
        View v = a.findViewById(R.id.un_lock_view);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pattern.length(); i++) {
            int p = pattern.charAt(i) - '0';
            // Index p picks column p % 3 and row p / 3, and the point is the centre of that third.
            // For p = 5, column 2 gives x = width * 5/6 and row 1 gives y = height * 3/6.
            float x = v.getWidth() * (p % 3 * 2 + 1) / 6f, y = v.getHeight() * (p / 3 * 2 + 1) / 6f;
            // The first point starts the gesture and each later point extends it; all events share
            // one timestamp.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // Lifting after the last point ends the gesture, which is when the pattern is judged.
            if (i == pattern.length() - 1) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    @Test
    public void gestureIsCreatedAndTurnedOn() {
        HandActivity hand = Robolectric.setupActivity(HandActivity.class);
        // Before setup the switch is off and the change-pattern row is hidden.
        assertFalse(hand.findViewById(R.id.imv_hand).isSelected());
        assertEquals(View.GONE, hand.findViewById(R.id.rl_change_hand).getVisibility());
        RegisterAndResetTest.click(hand, R.id.rl_open_hand);
        // Confirming the dialog that opening the lock shows is what starts the pattern editor for
        // a result.
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        IntentForResult started = shadowOf(hand).getNextStartedActivityForResult();
        assertEquals(RequestCode.HAND_CREATE, started.requestCode);

        UnLockActivity unlock = Robolectric.buildActivity(UnLockActivity.class, started.intent).setup().get();
        // Three points are one too few, so only a toast follows.
        draw(unlock, "012");
        assertEquals("至少连接4个点,请重新绘制", ShadowToast.getTextOfLatestToast());
        draw(unlock, "0125");
        assertEquals("再次绘制解锁图案", ((TextView) unlock.findViewById(R.id.tv_hand_message)).getText().toString());
        // A second drawing that differs from the first is refused, and the next check shows that
        // nothing was saved.
        draw(unlock, "0124");
        assertEquals("图案不正确,请重新绘制", ShadowToast.getTextOfLatestToast());
        assertNull(MatchSharedUtil.HandPass());
        // Repeating the first pattern saves it and closes the editor.
        draw(unlock, "0125");
        assertEquals("0125", MatchSharedUtil.HandPass());
        assertTrue(unlock.isFinishing());

        shadowOf(hand).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(hand.findViewById(R.id.imv_hand).isSelected());
        assertEquals(View.VISIBLE, hand.findViewById(R.id.rl_change_hand).getVisibility());
        // Lets the change row lay out, so its label gets a width.
        ShadowLooper.idleMainLooper();
        TextView change = (TextView) ((ViewGroup) hand.findViewById(R.id.rl_change_hand)).getChildAt(0);
        assertEquals("修改手势密码", change.getText().toString());
        assertTrue(change.getWidth() > 0);
    }

    @Test
    public void fiveWrongGesturesLogOut() {
        MatchSharedUtil.setHandPass("0125");
        // LockActivity reads the pattern saved just before it starts.
        LockActivity lock = Robolectric.setupActivity(LockActivity.class);
        TextView message = (TextView) lock.findViewById(R.id.tv_message);
        draw(lock, "3678");
        // After one miss the message counts four tries left.
        assertEquals("图案不正确,还可以再试4次", message.getText().toString());
        for (int i = 0; i < 3; i++) draw(lock, "3678");
        assertFalse(lock.isFinishing());
        // The fifth miss finishes the screen, empties the auth token and drops the saved pattern.
        draw(lock, "3678");
        assertTrue(lock.isFinishing());
        assertEquals("", MatchSharedUtil.AuthToken());
        assertNull(MatchSharedUtil.HandPass());
    }

    @Test
    public void rightGestureUnlocks() {
        MatchSharedUtil.setHandPass("0125");
        LockActivity lock = Robolectric.setupActivity(LockActivity.class);
        draw(lock, "0125");
        assertTrue(lock.isFinishing());
        assertEquals("0125", MatchSharedUtil.HandPass());
    }
}
