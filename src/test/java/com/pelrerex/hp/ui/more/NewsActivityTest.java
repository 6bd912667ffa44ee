/*
 * Checks the three news tabs and the news item screen. open builds the screen, switches the pager
 * to one tab and waits until that tab's fragment has its view and the expected row count. It then
 * keeps the activity and fragment in fields, so each test calls open before using either. The
 * server's news table, db entries and routes are edited before or between steps to make a tab
 * empty, failing, refused or login-only. row binds a fresh row past the list's headers, which is
 * also how the loading row is made to ask for the next page.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.ui.fragment.more.MediaTabItemFragment;
import com.pelrerex.hp.widget.xlvfresh.XListView;
import com.pelrerex.stub.ApiServer;
import com.pelrerex.stub.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The news tabs (notices, latest news, media reports) and the news item screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    private ApiServer server;
    private NewsActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
    }

    /**
     * The pager adapter is asked for the item at position i, which gives that tab's fragment.
     */
    private static Fragment page(ViewPager pager, int i) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, i);
    }

    /** Opens the news screen on tab i and waits until that tab's request has been answered. */
    private XListView open(int i, int rows) throws Exception {
        activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(i);
        // The fragment's view is null until the tab is created, so it is checked before the list
        // is looked up.
        Robo.await(() -> page(pager, i).getView() != null
                && QuestionActivityTest.rows((XListView) page(pager, i).getView().findViewById(R.id.listView)) == rows);
        fragment = page(pager, i);
        return (XListView) fragment.getView().findViewById(R.id.listView);
    }

    private static View row(XListView lv, int i) {
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void noticeTabListsNoticesAndOpensOne() throws Exception {
        XListView lv = open(0, 11); // 10 notices and the loading row
        View first = row(lv, 0);
        assertEquals("关于实名认证升级的公告", text(first, R.id.tvTitle));
        // Clicking the row itself, not the list, opens the item screen with the notice's id.
        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("dynamic_id"));
        // the item screen shows that notice
        DynamicInfoActivity info = Robolectric.buildActivity(DynamicInfoActivity.class, started).setup().get();
        Robo.await(() -> text(info.getWindow().getDecorView(), R.id.tvTitle).length() > 0);
        assertEquals("关于实名认证升级的公告", text(info.getWindow().getDecorView(), R.id.tvTitle));
        // The item screen shows the notice's body, which here begins with its title.
        assertTrue(text(info.getWindow().getDecorView(), R.id.tv_info).startsWith("关于实名认证升级的公告。"));
        // next page of notices
        row(lv, 10);
        // Binding the loading row loads the next page and takes the list from 11 to 12 rows.
        Robo.await(() -> QuestionActivityTest.rows(lv) == 12);
    }

    @Test
    public void mediaTabsPageRefreshAndShowTheirItems() throws Exception {
        XListView news = open(1, 11);
        View first = row(news, 0);
        assertEquals("本平台发布年度社会责任报告。详情请见正文，感谢您对本平台的支持。", text(first, R.id.tvTitle));
        assertEquals("本平台", text(first, R.id.tvSource));
        // thumbs come from the stand-in; an item without one shows the placeholder
        ImageView thumb = (ImageView) first.findViewById(R.id.iv_newsicon);
        // The thumbnail loads later, so its drawable is awaited.
        Robo.await(() -> thumb.getDrawable() != null);
        // Row 8 has no thumbnail and shows the placeholder as its background.
        assertNotNull(((ImageView) row(news, 8).findViewById(R.id.iv_newsicon)).getBackground());
        // a recycled row that showed a thumb keeps none for an item without one
        View reused = news.getAdapter().getView(8 + news.getHeaderViewsCount(), first, news);
        assertNull(((ImageView) reused.findViewById(R.id.iv_newsicon)).getDrawable());
        news.showHeader();
        Robo.await(() -> !QuestionActivityTest.refreshing(news));
        // A refresh reloads page 1 and keeps 11 rows.
        assertEquals(11, QuestionActivityTest.rows(news));
        MediaTabItemFragment tab = (MediaTabItemFragment) fragment;
        row(news, 10); // the loading row asks for page 2
        // isRundata stays true while a page is being fetched.
        Robo.await(() -> !tab.isRundata);
        // Index 10 now holds a news item instead of the loading row, while the count stays 11.
        assertTrue(text(row(news, 10), R.id.tvTitle).startsWith("本平台荣获"));
        assertEquals(11, QuestionActivityTest.rows(news));
        // The media reports tab has 3 rows and its own source.
        XListView media = open(2, 3);
        assertEquals("财经日报", text(row(media, 0), R.id.tvSource));
    }

    @Test
    public void loadingRowAsksOnceAndFailedRefreshesEnd() throws Exception {
        // Setting every news item's type to 2 moves all 26 into this tab.
        server.table("news").forEach(r -> r.put("news_type", "2")); // 26 news: pages of 10, 10 and 6
        XListView news = open(1, 11);
        MediaTabItemFragment tab = (MediaTabItemFragment) fragment;
        // the loading row drawn twice before its page arrives asks for page 2 once
        row(news, 10);
        row(news, 10);
        // One request for page 2, despite two binds, gives 21 rows: 20 news and the loading row.
        Robo.await(() -> QuestionActivityTest.rows(news) == 21 && !tab.isRundata);
        MoreTests.settle();
        assertEquals(21, QuestionActivityTest.rows(news));
        // a refresh that fails, or that the server refuses, closes the refresh header
        server.db.remove("news");
        news.showHeader();
        Robo.await(() -> !QuestionActivityTest.refreshing(news));
        // The route now answers with a failure message, which must appear as a toast.
        server.route("Mobile2/Public/getNews", c -> Call.fail("系统繁忙"));
        news.showHeader();
        Robo.await(() -> ShadowToast.showedToast("系统繁忙") && !QuestionActivityTest.refreshing(news));
    }

    @Test
    public void emptyTabShowsTheEmptyView() throws Exception {
        List<java.util.Map<String, Object>> all = server.table("news");
        // Removing every type 3 item leaves the media tab empty, so open waits for 0 rows.
        all.removeIf(r -> "3".equals(r.get("news_type")));
        XListView lv = open(2, 0);
        // The empty view sits beside the list in its parent.
        Robo.await(() -> ((View) lv.getParent()).findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loggedOutReplyOpensLoginAndFailureToasts() throws Exception {
        // Type 2 news is marked as needing login, so tab 1's reply asks the user to log in.
        server.db.put("news_login_types", List.of("2"));
        activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        Robo.await(() -> ShadowToast.showedToast("请先登录"));
        Intent next;
        // Other activities may be started first, so intents are taken off until the login screen
        // appears or none is left.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // a server that fails: the network toast
        server.db.remove("news");
        Robolectric.buildActivity(NewsActivity.class).setup();
        Robo.await(() -> ShadowToast.showedToast("网络不给力"));
    }
}
