/*
 * Exercises, under Robolectric, the finance tab's product list fragment and the three container
 * fragments that hold it in their child fragment manager. It also covers the launcher's text tabs
 * that swap those containers and two sort/filter popups. Each test opens the finance tab through
 * FinanceTestBase and puts a fragment at R.id.view_fragment. Because loads finish off the main
 * thread, each test then polls with Robo.await until the adapter holds the expected row count. Row
 * counts and project ids come from the "projects" table of the ApiServer, and every tab click is
 * followed by executePendingTransactions so that the swapped child is visible to the assertions.
 */
package com.pelrerex.hp.ui.fragment.finance;

import static com.pelrerex.hp.Robo.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.widget.ppwindow.SelectPicPopupWindow;
import com.pelrerex.hp.widget.ppwindow.SelectSDTOderPW;
import com.pelrerex.hp.widget.ppwindow.SelectSDTOderPWH;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The product list, the finance tab containers and the sort/filter popups. */
@RunWith(RobolectricTestRunner.class)
public class FinanceListTest extends FinanceTestBase {

    /** Puts fragment in the finance tab's content place instead of the home. */
    private static void show(ManageFinanceActivity act, Fragment fragment) {
        // replace removes whatever openFinanceTab left at R.id.view_fragment (the home), so later
        // lookups of R.id.listView reach this fragment's list and not a card view.
        act.getSupportFragmentManager().beginTransaction().replace(R.id.view_fragment, fragment).commit();
        // commit only queues the transaction; running it here guarantees the fragment's view
        // exists before the caller looks it up.
        act.getSupportFragmentManager().executePendingTransactions();
    }

    private static void awaitList(FinanceTabItemFragment f, int count) throws Exception {
        // Both conditions are needed: a stale list can already have the expected size while a
        // reload is still in flight with its progress view showing.
        Robo.await(() -> f.mAdapter.mfilelist.size() == count && f.mProgress.getVisibility() == View.GONE);
    }

    private static String type(FinanceTabItemFragment f, int i) {
        return f.mAdapter.mfilelist.get(i).getPrj_type_name();
    }

    /**
     * First page holds 10 rows; scrolling to its end appends a second page, then reloading by type
     * replaces the rows instead of appending.
     */
    @Test
    public void productPagesOfEachTypeAndRows() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        FinanceTabItemFragment list = new FinanceTabItemFragment();
        show(act, list);
        awaitList(list, 10);
        ListView lv = act.findViewById(R.id.listView);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("日益升-新手专享21", ((TextView) row.findViewById(R.id.tv_prj_type)).getText().toString());
        assertEquals(" 开标\n 提醒", ((TextView) row.findViewById(R.id.tv_state_info)).getText().toString());
        // First visible 5 plus 5 visible equals the 10 total, so the list reports its end; the
        // next page adds 2 rows for 12 in all.
        shadowOf(lv).getOnScrollListener().onScroll(lv, 5, 5, 10);
        awaitList(list, 12);

        // The count drops from 12 to 7, showing that a typed reload discards the earlier pages
        // rather than adding to them.
        list.reLoadDataDown(FinanceTabItemFragment.P_TYPE_RIYISHENG);
        awaitList(list, 7);
        for (int i = 0; i < 7; i++) {
            assertEquals("日益升", type(list, i));
        }
        list.reLoadDataDown(FinanceTabItemFragment.P_TYPE_QIYISHENG);
        awaitList(list, 5);
        // Type codes can also be given as raw strings; "7" yields 1 row and "8" yields 2.
        list.reLoadDataDown("7");
        awaitList(list, 1);
        assertEquals("企福鑫", type(list, 0));
        // isSu must be set before the reload because the row click below copies it into the detail
        // intent's "isSu" extra.
        list.isSu = true;
        list.reLoadDataDown("8");
        awaitList(list, 2);
        assertEquals("速兑通", type(list, 1));

        // Row 1 of the type-"8" list is project "30", which becomes the "prj_id" extra.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        Intent detail = nextStarted();
        assertEquals(ManageFinanceInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("30", detail.getStringExtra("prj_id"));
        assertTrue(detail.getBooleanExtra("isSu", false));

        // With the table removed the server returns no projects; the adapter is cleared first so
        // ld(true) cannot leave old rows behind, and the empty view must appear.
        server.db.remove("projects");
        list.mAdapter.mfilelist.clear();
        list.ld(true);
        Robo.await(() -> list.mEmpty.getVisibility() == View.VISIBLE);
    }

    /**
     * The row's state label opens the reminder popup; choosing five minutes flips the row's remind
     * flag to "1", and a second tap on the same label brings it back to "0".
     */
    @Test
    public void rowReminderThroughTheListAdapter() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        login("zhangsan", "abc12345");
        FinanceTabItemFragment list = new FinanceTabItemFragment();
        // Set before show so that the very first load is already filtered, which is why 7 rows are
        // awaited and not 10.
        list.mCurrentPType = FinanceTabItemFragment.P_TYPE_RIYISHENG;
        show(act, list);
        awaitList(list, 7);
        ListView lv = act.findViewById(R.id.listView);
        TextView state = lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_state_info);
        state.performClick();
        // The row click shows its popup through the application, so the latest popup window is the
        // one just opened.
        PopupWindow pw = shadowOf(app).getLatestPopupWindow();
        assertTrue(pw instanceof SettingClockPopupWindow);
        pw.getContentView().findViewById(R.id.btn_five_min).performClick();
        Robo.await(() -> state.getText().toString().equals(" 取消\n 提醒"));
        assertEquals("1", list.mAdapter.mfilelist.get(0).getRemind().getIs_available());
        state.performClick();
        Robo.await(() -> "0".equals(list.mAdapter.mfilelist.get(0).getRemind().getIs_available()));
    }

    /**
     * Each container keeps a single list at R.id.ll_fragment and swaps it when one of its tabs is
     * tapped, recolouring the labels yellow for the selected tab and gray for the others.
     */
    @Test
    public void containersSwitchTheirThreeTabs() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        FinaceFragmentSecThird third = new FinaceFragmentSecThird();
        show(act, third);
        Fragment shown = third.getChildFragmentManager().findFragmentById(R.id.ll_fragment);
        assertEquals(FinanceTabItemFragment.P_TYPE_ALL, ((FinanceTabItemFragment) shown).mCurrentPType);
        TextView tab2 = act.findViewById(R.id.tv_tab_2);
        tab2.performClick();
        // The tab commits on the container's child fragment manager, so that manager is flushed,
        // not the activity's.
        third.getChildFragmentManager().executePendingTransactions();
        shown = third.getChildFragmentManager().findFragmentById(R.id.ll_fragment);
        assertEquals(FinanceTabItemFragment.P_TYPE_RIYISHENG, ((FinanceTabItemFragment) shown).mCurrentPType);
        assertEquals(act.getResources().getColor(R.color.color_finance_child_yellow), tab2.getCurrentTextColor());
        awaitList((FinanceTabItemFragment) shown, 7);
        act.findViewById(R.id.tv_tab_3).performClick();
        third.getChildFragmentManager().executePendingTransactions();
        assertEquals(act.getResources().getColor(R.color.color_finance_child_gray), tab2.getCurrentTextColor());
        // resetGoFinance brings the container back to the unfiltered list even after a different
        // tab was chosen.
        third.resetGoFinance();
        third.getChildFragmentManager().executePendingTransactions();
        assertEquals(FinanceTabItemFragment.P_TYPE_ALL,
                ((FinanceTabItemFragment) third.getChildFragmentManager().findFragmentById(R.id.ll_fragment)).mCurrentPType);

        // The movement container's child is read through awaitList, so FinaceMovementChildFragment
        // is a FinanceTabItemFragment; it starts with mMyorder "2" and 10 rows.
        FinaceMovementFragment movement = new FinaceMovementFragment();
        show(act, movement);
        FinaceMovementChildFragment child = (FinaceMovementChildFragment) movement.getChildFragmentManager()
                .findFragmentById(R.id.ll_fragment);
        awaitList(child, 10);
        assertEquals("2", child.mMyorder);
        assertEquals("新手专享21", child.mAdapter.mfilelist.get(0).getPrj_name());
        act.findViewById(R.id.tv_tab_2).performClick();
        movement.getChildFragmentManager().executePendingTransactions();
        child = (FinaceMovementChildFragment) movement.getChildFragmentManager().findFragmentById(R.id.ll_fragment);
        assertEquals(FinanceTabItemFragment.P_TYPE_RIYISHENG, child.mCurrentPType);

        // This container starts on a list whose 2 rows have the type checked below.
        FinaceFragmentSec sec = new FinaceFragmentSec();
        show(act, sec);
        FinanceTabItemFragment su = (FinanceTabItemFragment) sec.getChildFragmentManager().findFragmentById(R.id.ll_fragment);
        awaitList(su, 2);
        assertEquals("速兑通", type(su, 0));
        act.findViewById(R.id.tv2).performClick();
        sec.getChildFragmentManager().executePendingTransactions();
        assertEquals(act.getResources().getColor(R.color.color_finance_child_yellow),
                ((TextView) act.findViewById(R.id.tv2)).getCurrentTextColor());
    }

    /**
     * Goes through the real launcher: radio button 1 makes ManageFinanceActivity current in the
     * LocalActivityManager, and its four text tabs replace what R.id.view_fragment holds.
     */
    @Test
    public void financeTabTextTabsSwitchItsContent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_group_radioButton1).performClick();
        ManageFinanceActivity act = (ManageFinanceActivity) main.getLocalActivityManager().getCurrentActivity();
        FragmentManager fm = act.getSupportFragmentManager();
        TextView products = act.findViewById(R.id.tv_finance_tab_2);
        products.performClick();
        fm.executePendingTransactions();
        FinaceFragmentSecThird third = (FinaceFragmentSecThird) fm.findFragmentById(R.id.view_fragment);
        // Ten rows means the products tab starts unfiltered.
        awaitList((FinanceTabItemFragment) third.getChildFragmentManager().findFragmentById(R.id.ll_fragment), 10);
        assertEquals(act.getResources().getColor(R.color.color_finance_child_yellow), products.getCurrentTextColor());

        act.findViewById(R.id.tv_finance_tab_3).performClick();
        fm.executePendingTransactions();
        Fragment sec = fm.findFragmentById(R.id.view_fragment);
        awaitList((FinanceTabItemFragment) sec.getChildFragmentManager().findFragmentById(R.id.ll_fragment), 2);
        ListView lv = act.findViewById(R.id.listView);
        // Position 0 of this list is project "29", one before the "30" seen in the typed list
        // above.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent detail = nextStarted();
        assertEquals(ManageFinanceInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("29", detail.getStringExtra("prj_id"));

        act.findViewById(R.id.tv_finance_tab_4).performClick();
        fm.executePendingTransactions();
        FinaceMovementChildFragment child = (FinaceMovementChildFragment) fm.findFragmentById(R.id.view_fragment)
                .getChildFragmentManager().findFragmentById(R.id.ll_fragment);
        awaitList(child, 10);
        // The movement child takes the hosting activity as its title handler.
        assertSame(act, child.titleImpl);
        assertEquals(act.getResources().getColor(R.color.color_finance_child_gray), products.getCurrentTextColor());

        act.findViewById(R.id.tv_finance_tab_1).performClick();
        fm.executePendingTransactions();
        // Tab 1 puts the home back, so its first card's label appears again.
        Robo.await(() -> ((TextView) act.findViewById(R.id.tv_prj_type)).getText().toString().equals("日益升-新手专享21"));
    }

    /**
     * Leaving for the home tab and coming back must not stack a second child view in ll_fragment
     * or drop the chosen tab's colour.
     */
    @Test
    public void shownTabStaysAloneAfterLeavingAndComingBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ManageFinanceActivity act = openFinanceTab(main);
        act.findViewById(R.id.tv_finance_tab_3).performClick();
        act.getSupportFragmentManager().executePendingTransactions();
        FragmentManager children = act.getSupportFragmentManager().findFragmentById(R.id.view_fragment)
                .getChildFragmentManager();
        act.findViewById(R.id.tv2).performClick();
        children.executePendingTransactions();
        main.goHome();
        main.goFinanceTemp();
        children.executePendingTransactions();
        assertEquals(1, ((ViewGroup) act.findViewById(R.id.ll_fragment)).getChildCount());
        assertEquals(act.getResources().getColor(R.color.color_finance_child_yellow),
                ((TextView) act.findViewById(R.id.tv2)).getCurrentTextColor());
    }

    /**
     * Detach tears down the container's view and attach builds it again; the container must still
     * hold exactly one added child fragment.
     */
    @Test
    public void containerViewMadeAgainHoldsOneTab() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        act.findViewById(R.id.tv_finance_tab_2).performClick();
        FragmentManager fm = act.getSupportFragmentManager();
        fm.executePendingTransactions();
        Fragment third = fm.findFragmentById(R.id.view_fragment);
        fm.beginTransaction().detach(third).commit();
        fm.executePendingTransactions();
        fm.beginTransaction().attach(third).commit();
        fm.executePendingTransactions();
        third.getChildFragmentManager().executePendingTransactions();
        // Null entries and fragments no longer added are filtered out so only live tabs are
        // counted.
        assertEquals(1, third.getChildFragmentManager().getFragments().stream().filter(f -> f != null && f.isAdded()).count());
    }

    /**
     * Both popups report the chosen row's value through ChooseListener.chooseItem, and the test
     * collects each reported value in order.
     */
    @Test
    public void sortAndFilterPopupsMarkAndReport() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        final List<Integer> chosen = new ArrayList<Integer>();
        SelectPicPopupWindow.ChooseListener l = new SelectPicPopupWindow.ChooseListener() {
            @Override
            public void chooseItem(int markItem) {
                chosen.add(markItem);
            }
        };
        // The mark given to the constructor is the row that reports the same value
        SelectSDTOderPW order = new SelectSDTOderPW(act, l, 2);
        View v = order.getContentView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_fuerdai).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.iv_baifumei).getVisibility());
        // The mark moves to the tapped row: its check icon shows and the old one hides, and this
        // tap reports 3.
        v.findViewById(R.id.rl_baifumei).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_baifumei).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.iv_fuerdai).getVisibility());
        // This row reports 4, so after two taps the list is exactly [3, 4].
        v.findViewById(R.id.rl_five).performClick();
        assertEquals(List.of(3, 4), chosen);

        chosen.clear();
        // The same listener and list are reused, so they are cleared first.
        SelectSDTOderPWH sort = new SelectSDTOderPWH(act, l);
        View h = sort.getContentView();
        h.findViewById(R.id.ll_progress_order).performClick();
        h.findViewById(R.id.ll_rate_order).performClick();
        h.findViewById(R.id.ll_rate_order).performClick();
        h.findViewById(R.id.ll_limit_order).performClick();
        h.findViewById(R.id.ll_limit_order).performClick();
        // Five taps produce three reported values; the assertion fixes both how many are reported
        // and their order.
        assertEquals(List.of(2, 3, 4), chosen);
        // After the last tap on the limit row, its label shows one colour and the rate label
        // another.
        assertEquals(0xFF0085F2, ((TextView) h.findViewById(R.id.tv_limit)).getCurrentTextColor());
        assertEquals(0xFF888888, ((TextView) h.findViewById(R.id.tv_rate)).getCurrentTextColor());
    }
}
