/*
 * Checks the latest-news list: paging driven by binding the last row, unread badges, opening an
 * item, refresh and the empty view. rows counts the adapter's entries without the header views.
 * row builds the view at a position past those headers, and binding the trailing loading row is
 * what asks for the next page. The server's news table is edited mid-test to change what refreshes
 * and new screens receive.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.widget.xlvfresh.XListView;
import com.pelrerex.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The latest-news list: pages, unread badge, refresh, an item opened, the empty list. */
@RunWith(RobolectricTestRunner.class)
public class NewDynamicActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
    }

    private static int rows(ListView lv) {
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount();
    }

    private static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    @Test
    public void pagesOfNewsWithBadgesThatOpenAndGetRead() throws Exception {
        ActivityController<NewDynamicActivity> c = Robolectric.buildActivity(NewDynamicActivity.class).setup();
        XListView lv = (XListView) c.get().findViewById(R.id.helpcenter_lv_helplist);
        // Page 1 gives 11 rows: 10 news plus the loading row.
        Robo.await(() -> rows(lv) == 11); // 10 news and the loading row
        View first = row(lv, 0);
        assertEquals("[媒体报道] 新华网: 普惠金融服务小微企业",
                ((TextView) first.findViewById(R.id.dynamic_list_item_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.dynamic_list_item_new_iv).getVisibility());
        // the loading row brings the next pages: 26 news in 3 pages
        row(lv, 10);
        Robo.await(() -> rows(lv) == 21);
        row(lv, 20);
        // 26 rows means pages of 10, 10 and 6, with no loading row left because the last page was
        // short.
        Robo.await(() -> rows(lv) == 26);
        // a tap opens the item; once read, its badge goes on the next visit
        lv.performItemClick(row(lv, 0), 1, 1);
        Intent started = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(DynamicInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("26", started.getStringExtra("dynamic_id"));
        // Showing the item screen is what marks the item read.
        DynamicInfoActivity info = Robolectric.buildActivity(DynamicInfoActivity.class, started).setup().get();
        Robo.await(() -> ((TextView) info.findViewById(R.id.tvTitle)).length() > 0);
        // Resuming reloads page 1, so the list drops back to 11 rows; row 0's badge is now gone
        // while row 1 keeps its badge.
        c.pause().resume();
        Robo.await(() -> rows(lv) == 11
                && row(lv, 0).findViewById(R.id.dynamic_list_item_new_iv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(lv, 1).findViewById(R.id.dynamic_list_item_new_iv).getVisibility());
    }

    @Test
    public void theLoadingRowAsksOnceAndTheListSurvivesAReturn() throws Exception {
        ActivityController<NewDynamicActivity> c = Robolectric.buildActivity(NewDynamicActivity.class).setup();
        XListView lv = (XListView) c.get().findViewById(R.id.helpcenter_lv_helplist);
        Robo.await(() -> rows(lv) == 11);
        // the loading row bound twice before page 2 arrives: page 2 once, and the row stays for page 3
        row(lv, 10);
        // The second bind comes before the page arrives and must not send another request.
        row(lv, 10);
        Robo.await(() -> rows(lv) == 21);
        // After a pause for stray replies the count is still 21, so page 2 was added once and page
        // 3 was not asked for.
        MoreTests.settle();
        assertEquals(21, rows(lv));
        // back on the screen, the user drags the list before page 1 arrives again
        MoreTests.layout(lv);
        c.pause().stop().restart().start().resume();
        // A drag from y 600 up to 200 in steps of 100: one down event at 600, then moves at 500,
        // 400, 300 and 200. The list must still end at page 1's 11 rows.
        for (int y = 600; y >= 200; y -= 100) {
            lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 600 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        Robo.await(() -> rows(lv) == 11);
    }

    @Test
    public void refreshReplacesTheListAndAnEmptyListShowsTheEmptyView() throws Exception {
        NewDynamicActivity activity = Robolectric.buildActivity(NewDynamicActivity.class).setup().get();
        XListView lv = (XListView) activity.findViewById(R.id.helpcenter_lv_helplist);
        Robo.await(() -> rows(lv) == 11);
        // Removing 20 of the 26 news leaves 6, fewer than a page.
        server.table("news").subList(0, 20).clear(); // 6 left
        // showHeader starts a pull refresh.
        lv.showHeader();
        Robo.await(() -> !QuestionActivityTest.refreshing(lv));
        // 6 rows and no loading row, because the refresh replaced the whole list.
        assertEquals(6, rows(lv));
        server.table("news").clear();
        NewDynamicActivity empty = Robolectric.buildActivity(NewDynamicActivity.class).setup().get();
        Robo.await(() -> empty.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // With no news, the list is hidden and the empty view is shown.
        assertEquals(View.GONE, empty.findViewById(R.id.helpcenter_lv_helplist).getVisibility());
    }
}
