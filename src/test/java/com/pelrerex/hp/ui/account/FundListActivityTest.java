/*
 * Opens the fund records screen with a logged-in user, waits for its summary to load from the stub
 * server, then clicks each cell and checks the one activity that cell starts. The second test
 * routes the summary call to an HTML reply and waits for the failure toast. clickAndGet pops
 * exactly one queued start per click, so the queue must be empty before the first click.
 */
package com.pelrerex.hp.ui.account;

import static com.pelrerex.hp.Robo.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The fund records screen. */
@RunWith(RobolectricTestRunner.class)
public class FundListActivityTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
        app = RuntimeEnvironment.getApplication();
    }

    private static String text(FundListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null if the click started nothing.
     */
    private Intent clickAndGet(FundListActivity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void summaryAndCells() throws Exception {
        login("zhangsan", "abc12345");
        // Drops the starts queued by login, so clickAndGet reads only those made by the clicks.
        shadowOf(app).clearNextStartedActivities();
        FundListActivity a = Robolectric.buildActivity(FundListActivity.class).setup().get();
        assertEquals("资金记录", text(a, R.id.tv_title));
        // Waits on the text itself, since the figure appears only after the reply arrives.
        Robo.await(() -> text(a, R.id.fund_withdrawals_data_tv).contains("22,400.00"));
        assertEquals("可提现金额 22,400.00 元", text(a, R.id.fund_withdrawals_data_tv));
        // the latest record is an investment, the third one
        assertEquals("投资记录 3 笔", text(a, R.id.fund_recode_data_tv));

        Intent web = clickAndGet(a, R.id.fund_recharge_ll);
        assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.fundsite.example/#/addBank", web.getStringExtra("web_url"));
        // only the recharge page starts, no empty intent after it
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(WithdrawalsActivity.class.getName(), clickAndGet(a, R.id.fund_withdrawals_ll).getComponent().getClassName());
        assertEquals(BalancePaymentsActivity.class.getName(), clickAndGet(a, R.id.fund_recode_ll).getComponent().getClassName());
        Intent reward = clickAndGet(a, R.id.my_red_bag_ll);
        assertEquals(MyRewardActivity.class.getName(), reward.getComponent().getClassName());
        // The reward screen receives the reward sum as a formatted string extra.
        assertEquals("50.00", reward.getStringExtra("hongbaoSum"));
        a.findViewById(R.id.btn_back).performClick();
        // The back button finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void failureReplyToasts() throws Exception {
        login("zhangsan", "abc12345");
        // An HTML body where the app expects its reply drives the failure toast.
        server.route("Mobile2/PayAccount/fundRecordIndex", c -> new ApiServer.Binary("text/html", "<html>busy</html>".getBytes()));
        Robolectric.buildActivity(FundListActivity.class).setup();
        Robo.await(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
    }
}
