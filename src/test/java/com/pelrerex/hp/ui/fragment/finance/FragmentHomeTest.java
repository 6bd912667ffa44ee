/*
 * Drives FragmentHome, the finance tab's default content, from the launcher. It checks the
 * recommend cards at id suffixes none, 1, 2 and 3, their bid-status labels and progress rings, the
 * empty and not-logged-in replies, and the banner pager. It also covers start-time countdowns and
 * reminders, which add a row to the server's "reminds" table and schedule an AlarmManager alarm,
 * and the notice bar fed from a message object stored under "invest". Most tests change the
 * server's tables first and then open the tab, so the first load already sees the change. Start
 * times come from the real clock, while ticks run on the paused main looper advanced by idleFor,
 * so countdown checks allow a range.
 */
package com.pelrerex.hp.ui.fragment.finance;

import static com.pelrerex.hp.Robo.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonFactory;
import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.model.MessageLocalData;
import com.pelrerex.hp.model.MessageType;
import com.pelrerex.hp.model.finance.FinaceHomeJson;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.utils.Util;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindowHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The finance tab's home (FragmentHome) from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest extends FinanceTestBase {

    private static String text(ManageFinanceActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void idle(long seconds) {
        // Advancing the main looper's clock runs every tick posted for that span, which is how
        // countdowns move forward without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The arc a progress ring draws, in degrees. */
    private static float sweep(ManageFinanceActivity act, int id) {
        // Only the recorded draw call is read back from the shadow canvas, so the bitmap's 10×10
        // size has no effect on the result.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        act.findViewById(id).draw(canvas);
        return shadowOf(canvas).getDrawnArc(0).sweepAngle;
    }

    /** The text of the home's message popup. */
    private static String message(ManageFinanceActivity act) {
        // The message popup's text is the first child of its content view.
        return ((TextView) ((ViewGroup) act.dialogPopupWindow.getContentView()).getChildAt(0)).getText().toString();
    }

    /**
     * Card 0 takes its values from the first newbie project, and cards 1 to 3 from the sections.
     */
    @Test
    public void cardsFromTheRecommendService() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        assertEquals("日益升-新手专享21", text(act, R.id.tv_prj_type));
        assertEquals("9.5%", text(act, R.id.content_tv_1));
        assertEquals("30天", text(act, R.id.content_tv_2));
        assertEquals("100元", text(act, R.id.content_tv1_2));
        assertEquals(" 待开", text(act, R.id.tv_state_info));
        assertEquals("总募资100,000.00元", text(act, R.id.tv_down_left));
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_new).getVisibility());
        assertEquals("40%", text(act, R.id.tv_state_info1));
        assertEquals("已有36笔投资", text(act, R.id.tv_down_right1));
        assertEquals("剩余募资金额 120,000.00元", text(act, R.id.tv_down_left1));
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_activity1).getVisibility());
        assertEquals("预售", text(act, R.id.tv_state_info2));
        assertEquals("剩余募资金额 375,000.00元", text(act, R.id.tv_down_left2));
        assertEquals("50%", text(act, R.id.tv_state_info3));
        // One second of looper time passes before the rings are drawn; card 1 shows "40%", and
        // 0.40 × 360 = 144 degrees for its outer ring, while the other ring draws a full 360.
        idle(1);
        assertEquals(144f, sweep(act, R.id.rpisout1), 0.1);
        assertEquals(360f, sweep(act, R.id.rpis1), 0.1);
    }

    @Test
    public void everyBidStatusLabelAndTheErrorPaths() throws Exception {
        // Status "5", "4", "3" and "31" on projects 21 to 24 each give a different label on cards
        // 0 to 3; a finished card 0 also shows a zero investment count.
        project("21").put("bid_status", "5");
        project("22").put("bid_status", "4");
        project("23").put("bid_status", "3");
        project("24").put("bid_status", "31");
        ManageFinanceActivity act = openFinanceTab();
        assertEquals("已回款", text(act, R.id.tv_state_info));
        assertEquals("投资已完成", text(act, R.id.tv_down_left));
        assertEquals("已有0笔投资", text(act, R.id.tv_down_right));
        assertEquals("待回款", text(act, R.id.tv_state_info1));
        assertEquals("已满标", text(act, R.id.tv_state_info2));
        assertEquals("支付中", text(act, R.id.tv_state_info3));
        project("21").put("bid_status", "6");
        reload(act);
        assertEquals("已截标", text(act, R.id.tv_state_info));

        // With no projects the empty layout shows and the card layout lay1 hides.
        server.db.remove("projects");
        reload(act);
        assertEquals(View.VISIBLE, act.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.lay1).getVisibility());

        FinaceHomeJson notLogged = new FinaceHomeJson();
        notLogged.setBoolen("0");
        notLogged.setMessage("请先登录");
        // Drains any earlier start so the next read sees only the one caused by this reply.
        nextStarted();
        // A reply with boolen "0" passed straight to gainRecommendsuccess sends the user to
        // LoginActivity.
        home(act).gainRecommendsuccess(notLogged);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The pager gets its 2 pages from the banner data; tapping a page opens MainWebActivity with
     * that banner's link as "web_url".
     */
    @Test
    public void bannerShowsTheServersImages() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        ViewPager pager = act.findViewById(R.id.pager);
        Robo.await(() -> pager.getAdapter().getCount() == 2);
        // Under Robolectric the pager has no size until it is measured and laid out, and only then
        // does it create page views to check and click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 360, 150);
        Robo.await(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        pager.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/act/newbie", web.getStringExtra("web_url"));
    }

    /**
     * Project 21 starts 5 seconds after the real clock; one looper second later the seconds field
     * must read 2 to 4, a range that absorbs the time the load took.
     */
    @Test
    public void countdownTicksAndOpensTheCardAtZero() throws Exception {
        startsIn("21", 5);
        ManageFinanceActivity act = openFinanceTab();
        idle(1);
        assertTrue(text(act, R.id.tv_down_right), text(act, R.id.tv_down_right).matches("0小时0分[2-4]秒"));
        // Six more seconds pass zero, so the card switches to its open state with 0% and no
        // investments.
        idle(6);
        assertEquals("0%", text(act, R.id.tv_state_info));
        assertEquals("已有0笔投资", text(act, R.id.tv_down_right));
        // A start already past when the cards load goes straight to the open state without a
        // countdown.
        startsIn("21", -1);
        reload(act);
        assertEquals("0%", text(act, R.id.tv_state_info));
    }

    @Test
    public void replyWithoutNewbieListStillShowsTheSections() throws Exception {
        String item = "{\"id\":\"22\",\"bid_status\":\"2\",\"start_bid_time\":\"0\",\"start_bid_time_diff\":\"0\","
                + "\"is_pre_sale\":\"0\",\"prj_type_name\":\"日益升\",\"prj_name\":\"P\",\"activity_id\":\"0\",\"year_rate\":\"8\","
                + "\"time_limit\":\"3\",\"time_limit_unit_view\":\"月\",\"min_bid_amount_name\":\"100.00\",\"schedule\":\"40\","
                + "\"invest_count\":\"36\",\"remaining_amount\":\"600.00元\",\"is_new\":\"0\"}";
        // route replaces the recommend reply with one that has no newbie list and only section
        // "1".
        server.route("Mobile2/Invest/recommend", c -> server.json.readValue("{\"boolen\":\"1\",\"message\":\"\",\"logined\":\"0\","
                + "\"data\":{\"prjList\":{\"section\":{\"1\":" + item + "}}}}", Map.class));
        ManageFinanceActivity act = openFinanceTab();
        // Without newbie items the first card hides while the section item still fills card 2, its
        // label joining type and name with a dash.
        assertEquals(View.GONE, act.findViewById(R.id.rl1).getVisibility());
        assertEquals("日益升-P", text(act, R.id.tv_prj_type2));
        assertEquals("40%", text(act, R.id.tv_state_info2));
    }

    @Test
    public void lastCardWithoutCountdownStillRenders() throws Exception {
        // A waiting section-2 card whose countdown could not be registered
        ManageFinanceActivity act = openFinanceTab();
        // start_bid_time_diff is not a number here, yet card 3 still shows the waiting label and
        // its total from demand_amount_view.
        String json = "{\"boolen\":\"1\",\"data\":{\"prjList\":{\"newbie\":[],\"section\":{\"2\":"
                + "{\"id\":\"24\",\"bid_status\":\"1\",\"start_bid_time\":\"1999999999\",\"start_bid_time_diff\":\"soon\","
                + "\"is_pre_sale\":\"0\",\"prj_type_name\":\"日益升\",\"prj_name\":\"P\",\"activity_id\":\"0\",\"year_rate\":\"8\","
                + "\"time_limit\":\"3\",\"time_limit_unit_view\":\"月\",\"min_bid_amount_name\":\"100.00\",\"schedule\":\"0\","
                + "\"demand_amount_view\":\"1000元\",\"remind\":{\"is_available\":\"0\",\"remind_id\":\"0\"}}}}}}";
        // The reply is parsed with XHHMapper and handed to gainRecommendsuccess directly, skipping
        // the network.
        home(act).gainRecommendsuccess(new XHHMapper().readValues(new JsonFactory().createParser(json), FinaceHomeJson.class).next());
        assertEquals(" 待开", text(act, R.id.tv_state_info3));
        assertEquals("总募资1000元", text(act, R.id.tv_down_left3));
    }

    @Test
    public void countdownRestsWhileTheAppIsAwayAndGoesOnAfter() throws Exception {
        startsIn("21", 100);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ManageFinanceActivity act = openFinanceTab(main.get());
        idle(1);
        // While the launcher is paused and stopped, 3 looper seconds must leave the countdown text
        // unchanged.
        main.pause().stop();
        String left = text(act, R.id.tv_down_right);
        idle(3);
        assertEquals(left, text(act, R.id.tv_down_right));
        // After resuming, the cards load again, and one second later the countdown must be moving.
        main.restart().start().resume();
        Robo.await(() -> act.findViewById(R.id.progressContainer).getVisibility() == View.GONE);
        idle(1);
        left = text(act, R.id.tv_down_right);
        idle(1);
        assertNotEquals(left, text(act, R.id.tv_down_right));
    }

    /**
     * Logged out, card rl1 leads to LoginActivity carrying "goClass" and "prj_id", so login can
     * continue to project 21's detail; logged in, rl3 opens 23 and rpisout1 opens 22.
     */
    @Test
    public void cardTapOpensDetailOrLogin() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        nextStarted();
        act.findViewById(R.id.rl1).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(ManageFinanceInfoActivity.class.getName(), login.getStringExtra("goClass"));
        assertEquals("21", login.getStringExtra("prj_id"));

        login("zhangsan", "abc12345");
        act.findViewById(R.id.rl3).performClick();
        Intent detail = nextStarted();
        assertEquals(ManageFinanceInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("23", detail.getStringExtra("prj_id"));
        act.findViewById(R.id.rpisout1).performClick();
        assertEquals("22", nextStarted().getStringExtra("prj_id"));
    }

    /**
     * Logging in and reloading first makes the card's remind state belong to this user before its
     * reminder button is tapped.
     */
    @Test
    public void reminderSetAndCancelledFromACard() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        login("zhangsan", "abc12345");
        reload(act);
        act.findViewById(R.id.rpisout).performClick();
        PopupWindow pw = shadowOf(app).getLatestPopupWindow();
        assertTrue(pw instanceof SettingClockPopupWindowHome);
        // The three-minute choice closes the popup and, once the server replies, the label turns
        // to its cancel form.
        pw.getContentView().findViewById(R.id.btn_three_min).performClick();
        assertFalse(pw.isShowing());
        Robo.await(() -> text(act, R.id.tv_state_info).equals(" 取消\n 提醒"));
        assertEquals("设置成功，将在开标前3分钟提醒您", message(act));
        assertEquals(1, server.table("reminds").size());
        long start = Long.parseLong((String) project("21").get("start_bid_time"));
        // The alarm fires three minutes before opening: with a start of 1 000 000 s it is due at
        // (1 000 000 − 180) × 1000 = 999 820 000 ms.
        assertEquals((start - 180) * 1000, alarms().peekNextScheduledAlarm().getTriggerAtMs());
        // A shared preference under the project id accompanies the alarm and is removed with it on
        // cancel.
        assertNotNull(act.getSharedPreferences("alarm_xml", 0).getString("21", null));

        // The second tap cancels without a popup, deleting the server row, the alarm and the
        // preference.
        act.findViewById(R.id.rpisout).performClick();
        Robo.await(() -> text(act, R.id.tv_state_info).equals(" 开标\n 提醒"));
        assertEquals("取消提醒", message(act));
        assertEquals(0, server.table("reminds").size());
        assertNull(alarms().peekNextScheduledAlarm());
        assertNull(act.getSharedPreferences("alarm_xml", 0).getString("21", null));
    }

    /**
     * The fired alarm starts MainActivity, and building MainActivity from that intent starts the
     * detail for project 21.
     */
    @Test
    public void firedAlarmOpensThatProjectsDetail() throws Exception {
        ManageFinanceActivity act = openFinanceTab();
        login("zhangsan", "abc12345");
        act.findViewById(R.id.rpisout).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_three_min).performClick();
        Robo.await(() -> alarms().peekNextScheduledAlarm() != null);
        // Earlier starts are dropped so the next read is the one caused by the alarm.
        shadowOf(app).clearNextStartedActivities();
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent detail = nextStarted();
        assertEquals(ManageFinanceInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("21", detail.getStringExtra("prj_id"));
    }

    /**
     * Logged out, the section card's reminder button leads to login; logged in, card 0, opening
     * 200 seconds away, shows a message popup instead of the clock popup.
     */
    @Test
    public void sectionCardReminderSoonAndLoggedOut() throws Exception {
        project("23").put("is_pre_sale", "0");
        startsIn("21", 200);
        ManageFinanceActivity act = openFinanceTab();
        nextStarted();
        act.findViewById(R.id.rpisout2).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("zhangsan", "abc12345");
        act.findViewById(R.id.rpisout).performClick();
        assertTrue(act.dialogPopupWindow.isShowing());
        assertEquals("请准备直接抢标", message(act));
        // The message popup is the latest one shown, so no clock popup was opened after it.
        assertSame(act.dialogPopupWindow, shadowOf(app).getLatestPopupWindow());
    }

    /** Stores message as the one "invest.notice" message. */
    private void notice(String message) {
        MessageType type = new MessageType();
        List<String> messages = new ArrayList<String>();
        messages.add(message);
        type.setMessages(messages);
        MessageLocalData data = new MessageLocalData();
        data.setMap(new HashMap<String, MessageType>());
        data.getMap().put("invest.notice", type);
        // The count of 1 accompanies the single message under the "invest.notice" key.
        data.setCount(1);
        Util.setObj(app, "invest", data);
    }

    /**
     * The stored message holds the notice text and its link joined by '|'; the bar shows only the
     * part before it.
     */
    @Test
    public void noticeBarShowsOpensAndCloses() throws Exception {
        notice("系统维护通知|https://example.com/notice/1");
        ManageFinanceActivity act = openFinanceTab();
        assertEquals(View.VISIBLE, act.findViewById(R.id.rl_notice).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_notice_dot).getVisibility());
        assertEquals("系统维护通知", text(act, R.id.tv_notice));

        nextStarted();
        // Tapping the notice opens the link, clears the stored object, hides the dot and
        // broadcasts a refresh for the launcher's bottom bar.
        act.findViewById(R.id.tv_notice).performClick();
        Intent web = nextStarted();
        assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/notice/1", web.getStringExtra("web_url"));
        assertNull(Util.getObj(app, "invest"));
        assertEquals(View.GONE, act.findViewById(R.id.iv_notice_dot).getVisibility());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("MAIN_BOTTOM_MESSAGE_ACTION_REFRESH", sent.get(sent.size() - 1).getAction());

        // The close icon hides the whole bar.
        act.findViewById(R.id.iv_notice_home_close).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.rl_notice).getVisibility());
    }

    /**
     * A message without '|' is shown in full, and tapping it starts no activity.
     */
    @Test
    public void noticeWithoutLinkShowsAndOpensNothing() throws Exception {
        notice("系统维护通知");
        ManageFinanceActivity act = openFinanceTab();
        assertEquals("系统维护通知", text(act, R.id.tv_notice));
        shadowOf(app).clearNextStartedActivities();
        act.findViewById(R.id.tv_notice).performClick();
        assertNull(nextStarted());
    }
}
