package com.pelrerex.hp.ui.finance;

import static com.pelrerex.hp.Robo.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.widget.ppwindow.CalculatorRatePopupWindow;
import com.pelrerex.hp.widget.ppwindow.PayPasswordPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The project detail screen, its bottom bar, keypad, invest flow and reloads. */
@RunWith(RobolectricTestRunner.class)
public class ManageFinanceInfoActivityTest extends DetailTestSupport {

    @Before
    public void setUp() throws Exception {
        setUpServer();
    }

    /** Opened with a prj_id, the first page and the header show the project from pdetail;
     * the ring shows a raised share that is not whole (40.5 %) as 40. */
    @Test
    public void opensProjectDetail() throws Exception {
        project("22").put("raised_amount", 81000);
        ManageFinanceInfoActivity a = open("22");
        assertEquals("新手专享22", text(a, R.id.tv_subtitle));
        assertEquals("日益升", text(a, R.id.tv_title));
        assertEquals("9.0", text(a, R.id.content_tv_1));
        assertEquals("119000元", text(a, R.id.content_tv_3));
        assertEquals(40, ((ProgressBar) a.findViewById(R.id.pb)).getProgress());
        assertEquals("100+", text(a, R.id.tv_invest_limit));
        assertTrue(shown(a, R.id.ll_invest_limit));
    }

    /** Each state of the bottom bar, from the project and the user. */
    @Test
    public void bottomBarFollowsTheProject() throws Exception {
        ManageFinanceInfoActivity a = open("22");
        assertEquals("立即投资", text(a, R.id.btn_bid));
        assertTrue(shown(a, R.id.cet_m));

        a = open("11");
        assertTrue(shown(a, R.id.btn_bid_fill));
        assertEquals("还款中", text(a, R.id.btn_bid_fill));
        assertFalse(shown(a, R.id.btn_bid));

        a = open("23");
        assertEquals("预售投资", text(a, R.id.btn_bid));
        project("23").put("is_sale_over", "1");
        a = open("23");
        assertEquals("预售结束", text(a, R.id.btn_bid_fill));

        // not open yet: reminder button and a countdown that turns into "invest now"
        project("21").put("start_bid_time", "+5");
        a = open("21");
        assertEquals("开标提醒", text(a, R.id.btn_bid));
        assertTrue(shown(a, R.id.iv_time));
        idleFor(1000);
        assertTrue(text(a, R.id.tv_time).endsWith("后开标"));
        idleFor(6000);
        assertEquals("立即投资", text(a, R.id.btn_bid));

        // a user without enough balance is sent to recharge
        login("wangwu", "ww123456");
        a = open("22");
        assertEquals("立即充值", text(a, R.id.btn_bid));
        click(a, R.id.btn_bid);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.finance.example/#/addBank", next.getStringExtra("web_url"));

        // canInvest "1": no bottom bar at all
        a = open("22", "canInvest", "1");
        assertFalse(shown(a, R.id.ll_bottom));
    }

    /** The keypad edits the amount, steps by step_bid_amount and caps at the maximum. */
    @Test
    public void keypadEditsAndCapsTheAmount() throws Exception {
        login("zhangsan", "abc12345");
        ManageFinanceInfoActivity a = open("22");
        Robo.await(() -> amount(a).equals("22400.0"));
        touchAmount(a);
        keys(a, R.id.b5);
        assertEquals("22400.0", amount(a));
        assertEquals("余额不足或超过投资上限", toast());
        for (int i = 0; i < 7; i++) {
            keys(a, R.id.bx);
        }
        assertEquals("0", amount(a));
        keys(a, R.id.b00);
        assertEquals("0", amount(a));
        keys(a, R.id.b1, R.id.b00, R.id.view_plus);
        assertEquals("200.0", amount(a));
        keys(a, R.id.view_minus, R.id.view_minus, R.id.view_minus);
        assertEquals("0", amount(a));
        keys(a, R.id.b2, R.id.bpoint, R.id.b5, R.id.bpoint);
        assertEquals("2.5", amount(a));
        assertEquals("100", text(a, R.id.bplus));
        keys(a, R.id.bhide);
        idleFor(600);
        assertFalse(shown(a, R.id.recharge_list_gray));
    }

    private ManageFinanceInfoActivity openWithAmount(String prjId, String digits) throws Exception {
        ManageFinanceInfoActivity a = open(prjId);
        Robo.await(() -> !amount(a).isEmpty());
        touchAmount(a);
        for (int i = 0; i < 9; i++) {
            keys(a, R.id.bx);
        }
        for (char ch : digits.toCharArray()) {
            keys(a, new int[] {R.id.b0, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8,
                    R.id.b9}[ch - '0']);
        }
        assertEquals(digits, amount(a));
        return a;
    }

    private PopupWindow payPopup() throws Exception {
        Robo.await(() -> popup() instanceof PayPasswordPopupWindow && popup().isShowing());
        return popup();
    }

    private void pay(PopupWindow pw, String password) {
        find(pw.getContentView(), EditText.class, null).setText(password);
        find(pw.getContentView(), Button.class, "确认支付").performClick();
    }

    /** Max amount, pre-buy check, pay password and the invest, which moves balance and project. */
    @Test
    public void investsWithThePayPassword() throws Exception {
        login("zhangsan", "abc12345");
        ManageFinanceInfoActivity a = openWithAmount("22", "1000");
        click(a, R.id.btn_bid);
        PopupWindow pw = payPopup();
        assertTrue(allText(pw.getContentView()).contains("投资金额: 1000元"));

        pay(pw, "000000");
        Robo.await(() -> "支付密码错误".equals(toast()));
        assertTrue(pw.isShowing());
        assertEquals(80000.0, Double.parseDouble(String.valueOf(project("22").get("raised_amount"))), 0.1);

        pay(pw, "135790");
        TRJActivity base = a;
        Robo.await(() -> !pw.isShowing() && base.dialogPopupWindow.isShowing());
        assertNotNull(find(base.dialogPopupWindow.getContentView(), TextView.class, "投资成功，投资金额1000元"));
        assertEquals(81000.0, Double.parseDouble(String.valueOf(project("22").get("raised_amount"))), 0.1);
        assertTrue(MemorySave.MS.isBidSuccessBack);
    }

    /** Refused amounts never reach the pay password; logged out goes to login. */
    @Test
    public void refusesAmountsTheProjectCannotTake() throws Exception {
        // over the single-bid maximum, with a fixed amount (no max fetch, no keypad)
        project("24").put("max_bid_amount", 20000);
        login("zhangsan", "abc12345");
        ManageFinanceInfoActivity a = open("24", "limitMoney", "30000");
        assertEquals("30000", amount(a));
        assertFalse(shown(a, R.id.ll_invest_limit));
        click(a, R.id.btn_bid);
        Robo.await(() -> "超过单笔投资上限20000元".equals(toast()));
        assertFalse(popup() instanceof PayPasswordPopupWindow);

        // not on the step
        a = openWithAmount("24", "1050");
        click(a, R.id.btn_bid);
        Robo.await(() -> "起投1000元，按100元递增".equals(toast()));

        // logged out: the check opens the login screen
        MemorySave.MS.mIsLogined = false;
        click(a, R.id.btn_bid);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pre-sale asks to confirm its tips first, then shows the protocol with the pay password. */
    @Test
    public void preSaleConfirmsTipsThenPays() throws Exception {
        login("zhangsan", "abc12345");
        ManageFinanceInfoActivity a = openWithAmount("23", "2000");
        click(a, R.id.btn_bid);
        Robo.await(() -> popup() != null && popup().isShowing()
                && allText(popup().getContentView()).contains("预售项目将在开标后起息"));
        find(popup().getContentView(), Button.class, "确定").performClick();
        PopupWindow pw = payPopup();
        assertTrue(allText(pw.getContentView()).contains("支付即同意《预售服务协议》"));
        pay(pw, "135790");
        Robo.await(() -> !pw.isShowing());
        assertEquals(127000.0, Double.parseDouble(String.valueOf(project("23").get("raised_amount"))), 0.1);
    }

    /** The calculator popup works out the income of an amount. */
    @Test
    public void calculatorShowsIncome() throws Exception {
        ManageFinanceInfoActivity a = open("22");
        click(a, R.id.iv_option);
        PopupWindow pw = popup();
        assertTrue(pw instanceof CalculatorRatePopupWindow && pw.isShowing());
        find(pw.getContentView(), EditText.class, null).setText("10000");
        assertTrue(allText(pw.getContentView()).contains("预计收益: 36.99元"));
    }

    /** Reload after the login broadcast and the gesture check; finish flags; destroy. */
    @Test
    public void reloadsAndCloses() throws Exception {
        ManageFinanceInfoActivity a = open("22", "isSu", true);
        assertEquals("立即投资", text(a, R.id.btn_bid));
        login("wangwu", "ww123456"); // the login screen broadcasts HOME_HOOK_HOME_LOGIN
        Robo.await(() -> "立即充值".equals(text(a, R.id.btn_bid)));
        assertFalse(MemorySave.MS.mAlarmLoginFlag);

        Map<String, Object> p = project("22");
        p.put("raised_amount", 100000);
        a.doGestureEnd();
        Robo.await(() -> "100000元".equals(text(a, R.id.content_tv_3)));

        MemorySave.MS.mAlarmLoginFlag = true;
        controller.pause().stop().destroy();
        assertFalse(MemorySave.MS.mAlarmLoginFlag);

        ManageFinanceInfoActivity b = open("22");
        MemorySave.MS.mIsFinanceInfoFinish = true;
        controller.pause().resume();
        assertTrue(b.isFinishing());
    }
}
