package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The asset, coin and coupon log screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletLogsTest {

    @Before
    public void startStandIn() {
        StandIn.server();
    }

    /** A fresh user whose paid recharges of 1, 2 ... n yuan are the asset's movements. */
    private static void userWithRecharges(int n) {
        StandIn.newUser();
        int[] yuan = new int[n];
        // For n = 3 this gives {1, 2, 3}, so the recharges are made in rising order and the newest
        // movement is n yuan.
        for (int i = 0; i < n; i++) yuan[i] = i + 1;
        Wallets.recharge(yuan);
    }

    private static ListView list(Activity activity) {
        // The pull-to-refresh view wraps the real ListView, whose adapter is the one the rows are
        // read from.
        return ((PullToRefreshListView) activity.findViewById(R.id.pull_list_view)).getRefreshableView();
    }

    /** The text of the row view at position (0 is the header row): remark and amount. */
    private static String row(ListView list, int position) {
        // Passing null as the convertView builds a fresh row for this position, so the text read
        // does not depend on what is scrolled into view.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_log_remark)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_log_amount)).getText();
    }

    @Test
    public void logScreensShowTheWalletMovements() {
        userWithRecharges(1);
        ListView asset = list(Robolectric.setupActivity(AssetActivity.class));
        // A count of 2 is the header plus the single recharge.
        StandIn.await(() -> asset.getAdapter().getCount() == 2);
        assertEquals("充值 +1.00", row(asset, 1));

        StandIn.seededUser();
        ListView coin = list(Robolectric.setupActivity(LogsDetailActivity.class));
        ListView coupon = list(Robolectric.setupActivity(CouponLogsActivity.class));
        StandIn.await(() -> coin.getAdapter().getCount() > 1 && coupon.getAdapter().getCount() > 1);
        // The last row is the oldest movement, the seeded user's opening balance.
        assertEquals("初始资金 +500.00", row(coin, coin.getAdapter().getCount() - 1));
        assertEquals("初始资金 +200.00", row(coupon, coupon.getAdapter().getCount() - 1));
    }

    @Test
    public void pullingUpAppendsTheSecondPage() {
        userWithRecharges(21);
        Activity activity = Robolectric.setupActivity(AssetActivity.class);
        ListView list = list(activity);
        // 21 recharges but a count of 21 means the header plus a first page of 20 rows.
        StandIn.await(() -> list.getAdapter().getCount() == 21);
        // Scrolling to the last row puts the list at its end, so the upward drag below pulls up
        // and does not just scroll.
        list.setSelection(20);
        StandIn.await(() -> list.getLastVisiblePosition() == 20);
        View pull = activity.findViewById(R.id.pull_list_view);
        // The finger moves from y 400 to 100, an upward drag.
        drag(pull, 400, 300, 100);
        StandIn.await(() -> list.getAdapter().getCount() == 22);
        // After the second page is appended, row 1 is still the newest recharge (21 yuan) and row
        // 21 the oldest (1 yuan).
        assertEquals("充值 +21.00", row(list, 1));
        assertEquals("充值 +1.00", row(list, 21));
    }

    /** A finger put down at the first y, moved through the others and lifted. */
    private static void drag(View view, int... ys) {
        long t = SystemClock.uptimeMillis();
        // Every event shares the down time t, and their event times rise (t + 10, t + 20, up at t
        // + 100) so they read as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, ys[ys.length - 1], 0));
    }
}
