/*
 * Checks the account tab embedded in the launcher group: its summary figures, the dialogs they
 * open, its message dots, the cells that start other screens, and the routes it takes on resume
 * and on results. The stub server kept from setUp serves the account data, and a test can reroute
 * a call or edit a table on it to force a failure or a changed figure. accountTab() builds a fresh
 * group on each call and stores it in main, which later tab checks read, so it must run before
 * them. Waits use awaitTimed where the screen counts up in delayed steps, and Robo.await
 * elsewhere.
 */
package com.pelrerex.hp.ui.account;

import static com.pelrerex.hp.Robo.login;
import static com.pelrerex.hp.Robo.tab;
import static com.pelrerex.hp.ui.account.AccountRobo.awaitTimed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.model.MessageLocalData;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.UserRegisterFirActivity;
import com.pelrerex.hp.ui.finance.ManageFinaceInfoListReActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.ui.more.InviteActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.Util;
import com.pelrerex.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The account tab inside the launcher's group. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    /**
     * The stub server returned by Robo.server(); its routes and tables decide what the app
     * receives.
     */
    private ApiServer server;
    private Application app;
    /**
     * The group built by the latest accountTab() call; each call replaces it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
        app = RuntimeEnvironment.getApplication();
    }

    private AccountActivity accountTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the starts queued while the group launched, so started() reads only what the
        // account tab and later clicks start.
        shadowOf(app).clearNextStartedActivities();
        main.goAccountTemp();
        // The cast fails if the activity under "tab3" is not the account tab.
        return (AccountActivity) main.getLocalActivityManager().getActivity("tab3");
    }

    private static String text(AccountActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(AccountActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String started() {
        Intent i = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing was started, so both assertNull and equality checks on a class
        // name work.
        return i == null ? null : i.getComponent().getClassName();
    }

    private AccountActivity loggedInTab(String name, String pwd) throws Exception {
        login(name, pwd);
        // Clears the starts queued by login so they do not mix with those of the tab.
        shadowOf(app).clearNextStartedActivities();
        AccountActivity a = accountTab();
        // the figures count up in 10 steps
        awaitTimed(() -> !shown(a, R.id.progressContainer) && a.mIndext == 10);
        return a;
    }

    @Test
    public void summaryCountsUpAndDialogsShowIt() throws Exception {
        AccountActivity a = loggedInTab("zhangsan", "abc12345");
        // Grouped figures such as 22,400.00 carry thousands separators, while raw ones such as
        // 45400.00 do not; each view is checked in its own format.
        assertEquals("22,400.00", text(a, R.id.tv_totalAccount_view));
        assertEquals("45400.00", text(a, R.id.tv_totalAccount));
        assertEquals("20000.00", text(a, R.id.tv_text1));
        // Calendar.MONTH counts from 0, so the +1 turns March's value 2 into "3月".
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月", text(a, R.id.tv_text2));
        assertEquals("45400.00", text(a, R.id.tv_text3));
        assertEquals("1500.50", text(a, R.id.tv_text4));
        assertEquals("21,200.50", text(a, R.id.tvTiXingRight));
        assertEquals("1,200.50", text(a, R.id.tvYuQi));
        // With a logged-in user the bottom bar is hidden and the settings icon is shown.
        assertEquals(View.GONE, a.findViewById(R.id.llf_bottom).getVisibility());
        assertTrue(shown(a, R.id.imgSetting));

        // Each info cell opens a dialog; clickText finds and clicks the line with the grouped
        // figure, and returns false if that text is not there.
        a.findViewById(R.id.ll_info3).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(AccountRobo.clickText(d.getWindow().getDecorView(), "净资产  45,400.00"));
        // Dismissed so that the next getLatestDialog reads the dialog opened by the fourth cell.
        d.dismiss();
        a.findViewById(R.id.ll_info4).performClick();
        assertTrue(AccountRobo.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "累计收益  1,500.50"));
    }

    /** Closing the app stops the count-up timer, so nothing more is posted for the destroyed tab. */
    @Test
    public void destroyStopsTheCountUp() throws Exception {
        login("zhangsan", "abc12345");
        ActivityController<MainActivity> group = Robolectric.buildActivity(MainActivity.class).setup();
        // The controller is kept so that the whole group can later be paused, stopped and
        // destroyed.
        group.get().goAccountTemp();
        AccountActivity a = (AccountActivity) group.get().getLocalActivityManager().getActivity("tab3");
        awaitTimed(() -> a.mIndext == 10);
        group.pause().stop().destroy();
        // Real time passes before and after the main looper is drained, so a message posted late
        // from another thread would still show up in hasMessages.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertFalse(a.handlert.hasMessages(0));
    }

    @Test
    public void loggedOutRechargeAndWithdrawGoToFinance() throws Exception {
        // Each pass builds a new logged-out group, so the first click cannot affect the second.
        for (int cell : new int[] { R.id.account_dimension_ll_recharge, R.id.account_dimension_ll_withdrawals }) {
            accountTab().findViewById(cell).performClick();
            assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof ManageFinanceActivity);
        }
    }

    @Test
    public void loggedOutOpensLoginAndFailureToasts() throws Exception {
        accountTab();
        // Logged out, just showing the tab starts the login screen.
        assertEquals(LoginActivity.class.getName(), started());

        login("zhangsan", "abc12345");
        // The thrown exception makes this call fail, driving the tab's failure path.
        server.route("Mobile2/User/account", c -> {
            throw new IllegalStateException("service down");
        });
        AccountActivity a = accountTab();
        Robo.await(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(a, R.id.progressContainer));
        // After the failure the progress view is gone and the total falls back to 0.00.
        assertEquals("0.00", text(a, R.id.tv_totalAccount));
    }

    @Test
    public void resumeFlagsRouteAndResult104Reloads() throws Exception {
        AccountActivity a = loggedInTab("zhangsan", "abc12345");
        // Leaves the account tab so that the next goAccountTemp resumes it and runs its flag
        // checks.
        main.goHome();
        MemorySave.MS.mIsGoFinanceInfo = true;
        MemorySave.MS.mAlarmPrjId = "11";
        main.goAccountTemp();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(ManageFinanceInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("11", info.getStringExtra("prj_id"));
        assertFalse(MemorySave.MS.mIsGoFinanceInfo);
        // Routing to the detail screen also sets mAlarmLoginFlag and clears the one-shot flag.
        assertTrue(MemorySave.MS.mAlarmLoginFlag);

        // Result 104 with code 101 reloads: the progress view shows at once and hides when the
        // reply arrives.
        a.onActivityResult(104, 101, null);
        assertTrue(shown(a, R.id.progressContainer));
        Robo.await(() -> !shown(a, R.id.progressContainer));

        main.goHome();
        MemorySave.MS.mIsGoHome = true;
        main.goAccountTemp();
        // The home flag sends the group from the account tab to the second radio button.
        assertEquals(R.id.activity_group_radioButton1, tab(main));
        assertFalse(MemorySave.MS.mIsGoHome);
    }

    /** Home's onResume routes the tap on 首页 on to the account tab, which the group then keeps current. */
    @Test
    @SuppressWarnings("unchecked")
    public void routeMadeInHomesResumeLeavesAccountCurrent() throws Exception {
        login("zhangsan", "abc12345");
        ActivityController<MainActivity> group = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = group.get();
        // Another tab is made current first, so the click on the first button really changes tabs.
        m.goFinanceTemp();
        MemorySave.MS.mIsGoAccount = true;
        m.findViewById(R.id.activity_group_radioButton0).performClick();
        LocalActivityManager lam = m.getLocalActivityManager();
        // The account tab, not the home tab, ends up current, and only the account tab is resumed.
        AccountActivity a = (AccountActivity) lam.getCurrentActivity();
        assertTrue(a.isResumed());
        assertFalse(lam.getActivity("tab0").isResumed());
        assertTrue(((RadioButton) m.findViewById(R.id.activity_group_radioButton3)).isChecked());
        awaitTimed(() -> text(a, R.id.tv_totalAccount_view).equals("22,400.00"));
        ((List<Map<String, Object>>) server.table("users").get(0).get("fund_records")).get(0).put("amount", 51000);
        // Pausing and resuming the group resumes the account tab, which fetches again; the figure
        // moves from 22,400.00 to 23,400.00.
        group.pause().resume();
        awaitTimed(() -> text(a, R.id.tv_totalAccount_view).equals("23,400.00"));
    }

    @Test
    public void messageDotsFollowStoredCountsAndClear() throws Exception {
        AccountActivity a = loggedInTab("zhangsan", "abc12345");
        // After login, all three dots are shown.
        assertTrue(shown(a, R.id.iv_account_hongbao));
        assertTrue(shown(a, R.id.iv_account_bespeak));
        assertTrue(shown(a, R.id.iv_account_invite));

        a.findViewById(R.id.account_hongbao).performClick();
        assertFalse(shown(a, R.id.iv_account_hongbao));
        // Clearing the reward dot rewrites the stored "account" entry: its count is 2 and the
        // reward key is gone.
        MessageLocalData stored = (MessageLocalData) Util.getObj(a, "account");
        assertEquals(2, stored.getCount());
        assertFalse(stored.getMap().containsKey("account.awards.bonus"));
        Intent reward = shadowOf(app).getNextStartedActivity();
        assertEquals(MyRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("1", reward.getStringExtra("switch_wap"));
        boolean refreshed = false;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            // The |= keeps a match from any broadcast in the list, so other broadcasts and their
            // order do not matter.
            refreshed |= "MAIN_BOTTOM_MESSAGE_ACTION_REFRESH".equals(b.getAction()) && b.getIntExtra("flag", 0) == 1;
        }
        assertTrue(refreshed);

        a.findViewById(R.id.account_dimension_ll_bespeak).performClick();
        assertFalse(shown(a, R.id.iv_account_bespeak));
        assertEquals(GoldFinanceActivity.class.getName(), started());
        a.findViewById(R.id.account_dimension_ll_licaijin).performClick();
        assertFalse(shown(a, R.id.iv_account_invite));
        assertEquals(InviteActivity.class.getName(), started());
        // Once all three dots are cleared, nothing is stored under "account".
        assertNull(Util.getObj(a, "account"));

        // logged out: no dots, and the reward cell goes through login
        MemorySave.MS.mIsLogin = false;
        a.findViewById(R.id.account_hongbao).performClick();
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // "goClass" names the screen to open once login is done.
        assertEquals(MyRewardActivity.class.getName(), toLogin.getStringExtra("goClass"));
    }

    @Test
    public void cellsOpenTheirScreens() throws Exception {
        AccountActivity a = loggedInTab("zhangsan", "abc12345");
        // Each click queues one start, which is read at once, before the next click.
        a.findViewById(R.id.imgSetting).performClick();
        assertEquals(AccountSettingActivity.class.getName(), started());
        a.findViewById(R.id.ll_tixing).performClick();
        Intent records = shadowOf(app).getNextStartedActivity();
        assertEquals(ManageFinaceInfoListReActivity.class.getName(), records.getComponent().getClassName());
        // The records screen receives the overdue and principal figures already formatted with
        // separators.
        assertEquals("1,200.50", records.getStringExtra("tvYuQi"));
        assertEquals("20,000.00", records.getStringExtra("daiShouBenJinStr"));
        a.findViewById(R.id.account_dimension_ll_recharge).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
        // Logged in, recharge opens the web page at this address instead of the finance tab.
        assertEquals("https://m.finance.example/#/addBank", web.getStringExtra("web_url"));
        a.findViewById(R.id.account_dimension_ll_withdrawals).performClick();
        assertEquals(WithdrawalsActivity.class.getName(), started());
        a.findViewById(R.id.account_dimension_ll_fund_recorde).performClick();
        assertEquals(BalancePaymentsActivity.class.getName(), started());
        a.findViewById(R.id.account_dimension_ll_account_qifuxin).performClick();
        assertEquals(MessageCentreActivity.class.getName(), started());
        // The login and register buttons start their screens even with a user logged in.
        a.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), started());
        a.findViewById(R.id.btn_regiter).performClick();
        assertEquals(UserRegisterFirActivity.class.getName(), started());
    }

    @Test
    public void withdrawWithoutRealNameAsksToRecharge() throws Exception {
        // For this user, withdraw leads to a dialog instead of the withdraw screen.
        AccountActivity a = loggedInTab("lisi", "lisi2024");
        a.findViewById(R.id.account_dimension_ll_withdrawals).performClick();
        // The progress view shows while the check runs and hides once the dialog is up.
        assertTrue(shown(a, R.id.progressContainer));
        Robo.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown(a, R.id.progressContainer));
        // The dialog's button with this text leads to the web screen.
        assertTrue(AccountRobo.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "现在去充值"));
        assertEquals(MainWebActivity.class.getName(), started());

        // no user at all: settings switch the group to the finance tab
        MemorySave.MS.userInfo = null;
        a.findViewById(R.id.imgSetting).performClick();
        // With userInfo null, the settings icon switches the group to the second radio button
        // instead of starting a screen.
        assertEquals(R.id.activity_group_radioButton1, tab(main));
    }
}
