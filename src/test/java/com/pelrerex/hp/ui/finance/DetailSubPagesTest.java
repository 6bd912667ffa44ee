/*
 * Tests parts of the project detail screen ManageFinanceInfoActivity. They cover the opening
 * reminder, which is set and cancelled through a popup, the sub-pages behind rows rl_fir to rl_fou
 * and their back-key steps, and the extension and red-packet tooltips with the 0元趴 web link. They
 * also cover the FinanceItemFirstFragment_1 and ManageFinanceInfoActivity_1 fragments, placed into
 * the detail screen's ll_fragment container. Opening, clicking, idling the main looper and popup
 * lookup come from DetailTestSupport. Tests edit project rows in the server's projects table
 * before opening, so the screen reads the changed values.
 */
package com.pelrerex.hp.ui.finance;

import static com.pelrerex.hp.Robo.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.tabstrip.PagerSlidingTabStripManageFinace;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemFirstFragment_1;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindowFloat;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindow;
import com.pelrerex.hp.widget.quickaction.QuickAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Map;

/** The opening reminder, the sub-pages, the tooltips and the 0元趴 page, and the _1 variants. */
@RunWith(RobolectricTestRunner.class)
public class DetailSubPagesTest extends DetailTestSupport {

    @Before
    public void setUp() throws Exception {
        setUpServer();
    }

    /**
     * Needs the list to exist and have an adapter; the waits that call it first check that a view
     * of the sub-page is present.
     */
    private static int rows(ManageFinanceInfoActivity a, int listId) {
        return ((ListView) a.findViewById(listId)).getAdapter().getCount();
    }

    private static void back(ManageFinanceInfoActivity a) {
        // Calls onKeyDown directly so the activity's own back handling runs, which steps out of a
        // sub-page or finishes; idle then runs the posted fragment work.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The opening reminder is set through the minutes popup and cancelled again. */
    @Test
    public void reminderTurnsOnAndOff() throws Exception {
        login("zhangsan", "abc12345");
        // Project 21 is not yet open for bidding, so the bottom button offers the reminder.
        ManageFinanceInfoActivity a = open("21");
        assertEquals("开标提醒", text(a, R.id.btn_bid));
        click(a, R.id.btn_bid);
        PopupWindow pw = popup();
        assertTrue(pw instanceof SettingClockPopupWindow && pw.isShowing());
        // Choosing five minutes sends the reminder; the button text flips only after the reply,
        // hence the wait.
        pw.getContentView().findViewById(R.id.btn_five_min).performClick();
        Robo.await(() -> text(a, R.id.btn_bid).contains("取消"));
        // The server keeps one reminder row, and cancelling removes it again.
        assertEquals(1, server.table("reminds").size());
        click(a, R.id.btn_bid);
        Robo.await(() -> text(a, R.id.btn_bid).contains("开标"));
        assertEquals(0, server.table("reminds").size());
    }

    /** Every sub-page by its row, paging of the records, back steps back, 10101 closes. */
    @Test
    public void subPagesOpenAndStepBack() throws Exception {
        ManageFinanceInfoActivity a = open("22");

        click(a, R.id.rl_fou);
        // The first page of records holds 10 rows while the subtitle counts 12, so the load-more
        // row stays shown.
        Robo.await(() -> a.findViewById(R.id.ll_loading) != null && rows(a, R.id.list_view) == 10);
        assertEquals("投资记录(12笔)", text(a, R.id.tv_subtitle));
        assertTrue(shown(a, R.id.ll_loading));
        click(a, R.id.ll_loading);
        // Load-more fetches the remaining 2 rows and then hides itself.
        Robo.await(() -> rows(a, R.id.list_view) == 12);
        assertFalse(shown(a, R.id.ll_loading));
        back(a);

        // After back the detail page is rebuilt, so the test waits until the row has click
        // listeners again.
        Robo.await(() -> a.findViewById(R.id.rl_fir) != null && a.findViewById(R.id.rl_fir).hasOnClickListeners());
        click(a, R.id.rl_fir);
        // The info page's ll_info1 fills with seven children once its data has arrived.
        Robo.await(() -> a.findViewById(R.id.ll_info1) != null
                && ((LinearLayout) a.findViewById(R.id.ll_info1)).getChildCount() == 7);
        assertEquals("新手专享22", ((android.widget.TextView) a.findViewById(R.id.ll_fragment)
                .findViewById(R.id.tv_title)).getText().toString());
        click(a, R.id.tv_text1);
        // tv_text1 opens a nested view, after which ll_info1 holds three children.
        Robo.await(() -> a.findViewById(R.id.view_fragment) != null
                && ((LinearLayout) a.findViewById(R.id.ll_info1)).getChildCount() == 3);
        // The first back leaves the nested view and the second leaves the info page.
        back(a);
        Robo.await(() -> a.findViewById(R.id.tv_text1) != null);
        back(a);
        Robo.await(() -> a.findViewById(R.id.rl_thi) != null && a.findViewById(R.id.rl_thi).hasOnClickListeners());
        click(a, R.id.rl_thi);
        Robo.await(() -> a.findViewById(R.id.empty) != null && rows(a, R.id.list_view) == 1);
        back(a);

        Robo.await(() -> a.findViewById(R.id.rl_sec) != null && a.findViewById(R.id.rl_sec).hasOnClickListeners());
        click(a, R.id.rl_sec);
        Robo.await(() -> a.findViewById(R.id.listView) != null && rows(a, R.id.listView) == 2);
        assertEquals("资金由银行存管，平台不触碰用户资金", text(a, R.id.tv_answer_sec));
        // Each question row toggles its answer; both answers start shown, so one click hides and
        // the next click shows again.
        click(a, R.id.rlQuestion);
        assertFalse(shown(a, R.id.linearAnswer));
        click(a, R.id.rlQuestion_sec);
        assertFalse(shown(a, R.id.linearAnswer_sec));
        click(a, R.id.rlQuestion);
        assertTrue(shown(a, R.id.linearAnswer));
        back(a);

        Robo.await(() -> a.findViewById(R.id.rl_fir) != null);
        back(a);
        // Back on the main page finishes the screen.
        assertTrue(a.isFinishing());

        ManageFinanceInfoActivity b = open("22");
        // callBack with 10101 finishes the screen directly.
        b.callBack(10101);
        assertTrue(b.isFinishing());
    }

    /** The extension and red-packet tooltips and the 0元趴 page. */
    @Test
    public void summaryTooltipsAndZeroPage() throws Exception {
        // Set on the stored project before opening, so the pdetail reply carries them.
        project("22").put("is_extend", "1");
        project("22").put("time_limit_extend", "5");
        project("22").put("time_limit_extend_unit", "天");
        project("22").put("time_limit_comment", "项目可能延期5天，延期期间照常计息");
        project("22").put("reward_money_rate", "1.5");
        ManageFinanceInfoActivity a = open("22", "limitMoney", "");
        // The extension is shown as " +" followed by time_limit_extend and its unit, so 5 and 天
        // give " +5天".
        assertEquals(" +5天", text(a, R.id.content_tv_extend));
        click(a, R.id.ll_limit);
        assertTrue(popup() instanceof QuickAction && popup().isShowing());
        // The extension tooltip shows time_limit_comment unchanged.
        assertEquals("项目可能延期5天，延期期间照常计息", ((QuickAction) popup()).getContentView().getText().toString());
        popup().dismiss();

        assertTrue(shown(a, R.id.content_tv_hbrl));
        click(a, R.id.content_tv_hbrl);
        QuickAction qa = (QuickAction) popup();
        assertTrue(qa.isShowing());
        // reward_money_rate 1.5 appears in the red-packet text as 1.5%.
        assertEquals("另赠送年化收益率1.5%红包", qa.getContentView().getText().toString());
        assertEquals("(红包将于项目到期后一个工作日内打入用户账户)", qa.getContentViewBottom().getText().toString());
        qa.dismiss();

        assertTrue(shown(a, R.id.rl_fif));
        click(a, R.id.rl_fif);
        // shadowOf(a) reads the intents this activity started.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("0元趴详情", web.getStringExtra("title"));
        // The page URL ends with the project id, here 22.
        assertEquals("https://m.finance.example/Mobile/ActNovEleventh/detail?prj_id=22", web.getStringExtra("web_url"));
    }

    /** FinanceItemFirstFragment_1 (rate, fractional schedule, countdown, float dialog, help image) on the detail screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void firstFragmentVariantShowsRateAndCountdown() throws Exception {
        // is_float 1 is what makes the float row ll_float appear.
        project("22").put("is_float", 1);
        // a fractional schedule, in a pdetail reply that the test routes itself
        Map<String, Object> reply = server.json.readValue(new URL(System.getProperty("hp.api.base")
                + "Mobile2/Invest/pdetail?prj_id=22"), Map.class);
        ((Map<String, Object>) reply.get("data")).put("schedule", "40.50");
        // From here on pdetail returns this map, including for the detail screen opened next.
        server.route("Mobile2/Invest/pdetail", c -> reply);
        ManageFinanceInfoActivity a = open("22");
        // The fragment is added by hand into the detail screen's container, with bidSI set to the
        // activity before the commit.
        FinanceItemFirstFragment_1 f = new FinanceItemFirstFragment_1();
        Bundle args = new Bundle();
        args.putString("prj_id", "22");
        f.setArguments(args);
        f.bidSI = a;
        a.getSupportFragmentManager().beginTransaction().replace(R.id.ll_fragment, f).commit();
        Robo.await(() -> a.findViewById(R.id.tv_rate) != null && text(a, R.id.tv_rate).equals("9.0"));
        assertEquals("不限", text(a, R.id.tv_max_bid_amount));
        assertEquals("100元，100元递增", text(a, R.id.tv_min_bid_amount));
        assertEquals("40.50%", text(a, R.id.tv_schedule));
        // The schedule 40.50 shows as "40.50%", while the progress bar holds 40 with the fraction
        // dropped.
        assertEquals(40, ((ProgressBar) a.findViewById(R.id.pb_rate)).getProgress());
        idleFor(1000);
        // After one second the countdown reads either exactly 3 days with seconds 0x or 2 days
        // 23:59:5x, depending on where the tick lands; the actual text is the failure message.
        assertTrue(text(a, R.id.tv_time), text(a, R.id.tv_time).matches("(3天00小时00分0|2天23小时59分5)\\d秒"));

        assertTrue(shown(a, R.id.ll_float));
        click(a, R.id.tv_float);
        assertTrue(popup() instanceof DialogPopupWindowFloat && popup().isShowing());
        assertTrue(allText(popup().getContentView()).contains("9.0%"));
        find(popup().getContentView(), Button.class, "确定").performClick();

        click(a, R.id.ll_question);
        assertTrue(popup().isShowing() && popup().getContentView() instanceof ImageView);
        // Tapping the help image dismisses its popup.
        popup().getContentView().performClick();
        assertFalse(popup().isShowing());
    }

    /** ManageFinanceInfoActivity_1's four tabs on the detail screen, the security tab loads, back stack return. */
    @Test
    public void tabVariantShowsFourTabs() throws Exception {
        ManageFinanceInfoActivity a = open("24");
        ManageFinanceInfoActivity_1 f = new ManageFinanceInfoActivity_1();
        Bundle args = new Bundle();
        args.putString("prj_id", "24");
        f.setArguments(args);
        // Placed into ll_fragment with prj_id 24 in its arguments.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.ll_fragment, f).commit();
        Robo.await(() -> a.findViewById(R.id.tabs) != null);
        PagerSlidingTabStripManageFinace tabs = (PagerSlidingTabStripManageFinace) a.findViewById(R.id.tabs);
        // allText ends each label with '|', so the four tab labels must come first and in this
        // order.
        assertTrue(allText(tabs).startsWith("项目信息|安全保障|回款计划|投资记录|"));
        Robo.await(() -> a.findViewById(R.id.ll_info1) != null
                && ((LinearLayout) a.findViewById(R.id.ll_info1)).getChildCount() == 7);
        find(tabs, android.widget.TextView.class, "安全保障").performClick();
        idle();
        // Clicking the second label selects pager index 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        Robo.await(() -> a.findViewById(R.id.listView) != null && rows(a, R.id.listView) == 3);
        assertEquals("第三方支付托管", text(a, R.id.tv_answer_sec));

        // An empty fragment is pushed on the back stack and popped, and the tab fragment must then
        // rebuild its info page.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.ll_fragment, new Fragment())
                .addToBackStack(null).commit();
        idle();
        a.getSupportFragmentManager().popBackStack();
        Robo.await(() -> a.findViewById(R.id.ll_info1) != null
                && ((LinearLayout) a.findViewById(R.id.ll_info1)).getChildCount() == 7);
    }
}
