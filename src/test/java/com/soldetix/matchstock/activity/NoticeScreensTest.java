/*
 * Checks the notice and help-question lists served by StandIn.server(). Both are
 * PullToRefreshListView screens whose counts include the header row at position 0. loaded() waits
 * until the first page has arrived. The paging checks then call the presenter's getMore() and
 * getDatas() directly and wait for the adapter count.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notices and help questions, listed and opened, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /**
     * Loading runs asynchronously, so this waits for the first page before callers read counts
     * from the inner ListView.
     */
    private static ListView loaded(BaseActivity<?> a) {
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.pull_list_view)).getRefreshableView();
        StandIn.await(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void noticeListOpensDetailWithFullText() {
        NoticeListActivity a = Robolectric.setupActivity(NoticeListActivity.class);
        ListView list = loaded(a);
        // The 21 rows are 20 notices plus the header row.
        assertEquals(21, list.getAdapter().getCount());
        // Position 0 is the pull-to-refresh list's header row.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(a).getNextStartedActivity();
        Notice first = intent.getExtras().getParcelable("notice");
        assertEquals("平台公告第1期", first.getTitle());

        NoticeDetailActivity d = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        TextView content = (TextView) d.findViewById(R.id.tv_content);
        assertEquals("平台公告第1期", ((TextView) d.findViewById(R.id.tv_notice_title)).getText().toString());
        // The title comes from the notice in the intent, while the body arrives later, hence the
        // wait.
        StandIn.await(() -> content.length() > 0);
        assertEquals("这是第1期平台公告的内容。", content.getText().toString().trim());
    }

    @Test
    public void noticeListAsksAgainForAPageThatFailedToLoad() {
        NoticeListActivity a = Robolectric.setupActivity(NoticeListActivity.class);
        ListView list = loaded(a);
        StandIn.failOnce("zhuan.notices.getNotices", a.getPresenter()::getMore);
        a.getPresenter().getMore();
        // 26 is five rows more than the 21 of the first page, so the page asked for again was
        // appended once.
        StandIn.await(() -> list.getAdapter().getCount() == 26);
    }

    @Test
    public void faqListsHelpQuestionsPagesOnAndStartsAgain() {
        QuestionActivity a = Robolectric.setupActivity(QuestionActivity.class);
        ListView list = loaded(a);
        assertEquals("常见问题1", ((Notice) list.getAdapter().getItem(1)).getTitle());
        a.getPresenter().getMore();
        // Paging on appends: 24 is three rows more than the 21 loaded first.
        StandIn.await(() -> list.getAdapter().getCount() == 24);
        a.getPresenter().getDatas();
        // getDatas() starts again from the first page, so the count drops back to 21 instead of
        // adding to 24.
        StandIn.await(() -> list.getAdapter().getCount() == 21);
    }
}
