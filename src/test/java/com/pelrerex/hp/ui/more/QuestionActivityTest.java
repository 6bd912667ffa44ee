/*
 * Drives QuestionActivity under Robolectric: setUp calls Robo.server(), builds the activity and
 * keeps its ViewPager. Each test reaches a tab's XListView through tab(i), which moves the pager
 * and hands Robo.await a condition that the page's fragment has a view whose list has rows. The
 * helpers rows, refreshing and row read the list only through its adapter, offsetting by header
 * and footer counts, so no real layout pass is needed. The tests cover the tab strip, each tab's
 * first page, paging, pull-down refresh and the link to HelpActivity.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.widget.xlvfresh.XListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The FAQ tabs, their questions and answers, and "other help". */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    private QuestionActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        // Called before buildActivity(...).setup(), which takes the activity through create, start
        // and resume, so whatever it prepares is in place by then.
        Robo.server();
        activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    /** The list of tab i, once it has loaded. */
    private XListView tab(int i) throws Exception {
        pager.setCurrentItem(i);
        Robo.await(() -> {
            // The fragment is looked up again on each check, because its view and list fill in
            // only after the pager switches.
            Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            // Checking getView() first keeps the condition from throwing while the fragment's view
            // does not exist yet.
            return f.getView() != null && rows((XListView) f.getView().findViewById(R.id.listView)) > 0;
        });
        // Looked up once more after the wait, because the fragment found inside the lambda cannot
        // leave it.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        return (XListView) f.getView().findViewById(R.id.listView);
    }

    /** Rows of the list, the header and the loading row not counted. */
    static int rows(XListView lv) {
        // With, say, an adapter count of 13, one header and one footer, this gives 11.
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** Whether the list shows its refresh header (open while a refresh runs). */
    static boolean refreshing(XListView lv) {
        // Position 0 of the wrapped adapter is the first header view; a positive layout height on
        // it is taken to mean the header is open.
        return lv.getAdapter().getView(0, null, lv).getLayoutParams().height > 0;
    }

    private static View row(XListView lv, int i) {
        // Index i counts from the first data row, so the header count is added to reach the
        // adapter position; a null convert view asks for a view bound to the adapter's current
        // state.
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    @Test
    public void firstTabListsQuestionsAndATapShowsTheAnswer() throws Exception {
        assertEquals("常见问题", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // the tab strip names the five kinds; a tap on one shows its page
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(5, strip.getChildCount());
        assertEquals("充值", ((TextView) strip.getChildAt(1)).getText().toString());
        strip.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // tab(0) also moves the pager back from page 1 before reading the list.
        XListView lv = tab(0);
        assertEquals(11, rows(lv)); // 10 questions and the loading row
        View first = row(lv, 0);
        assertEquals("如何注册本平台账户?", ((TextView) first.findViewById(R.id.tv_question)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.linearAnswer).getVisibility());
        first.performClick();
        // The click changes the adapter's state, so row 0 is built again rather than reusing
        // first.
        View opened = row(lv, 0);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.linearAnswer).getVisibility());
        assertTrue(((TextView) opened.findViewById(R.id.tv_answer_sec)).getText().toString().contains("短信验证码"));
    }

    @Test
    public void eachTabListsItsOwnTypeAndTheNextPageAndRefreshWork() throws Exception {
        // Paired by index with firstQuestion, in pager order, each count read through rows().
        int[] expected = { 11, 3, 3, 2, 2 };
        String[] firstQuestion = { "如何注册本平台账户?", "充值有手续费吗?", "起投金额是多少?", "什么是预约投资?", "转让需要什么条件?" };
        for (int i = 0; i < 5; i++) {
            XListView lv = tab(i);
            assertEquals("tab " + i, expected[i], rows(lv));
            assertEquals(firstQuestion[i], ((TextView) row(lv, 0).findViewById(R.id.tv_question)).getText().toString());
        }
        // next page: the loading row, once drawn, brings questions 11 and 12
        XListView lv = tab(0);
        // Only the side effect of building this view matters; the returned view is dropped.
        row(lv, 10);
        Robo.await(() -> rows(lv) == 12);
        // pull-down refresh starts again from page 1
        lv.showHeader();
        assertTrue(refreshing(lv));
        Robo.await(() -> !refreshing(lv));
        // The same count as a first load, so the extra page is gone after the refresh.
        assertEquals(11, rows(lv));
    }

    @Test
    public void otherHelpOpensTheHelpScreen() {
        activity.findViewById(R.id.reHelp).performClick();
        // getNextStartedActivity only reports the recorded intent; nothing is launched, so
        // HelpActivity is built on its own below.
        assertEquals(HelpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("其他帮助", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        help.findViewById(R.id.btn_back).performClick();
        assertTrue(help.isFinishing());
        // The back button finishes only the help screen; the FAQ activity stays open.
        assertFalse(activity.isFinishing());
    }
}
