/*
 * Tests the yq付 join screen (QifuxinApplyActivity) and the joined-company screen
 * (QifuxinListActivity) against the server from Robo.server(). Most tests log in with Robo.login,
 * clear the intents that login started, build the screen, then wait with Robo.await for
 * server-filled text or a toast. The outcome of joining and the handling of resume flags are
 * checked on the shared MemorySave.MS state.
 */
package com.pelrerex.hp.ui.account;

import static com.pelrerex.hp.Robo.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.account.qifuxin.QifuxinApplyActivity;
import com.pelrerex.hp.ui.account.qifuxin.QifuxinListActivity;
import com.pelrerex.hp.ui.more.InviteActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.widget.text.CustomEditTextLeftIcon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** yq付 apply (join by company code) and the joined screen. */
@RunWith(RobolectricTestRunner.class)
public class QifuxinTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Robo.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads a TextView's text by id; a view of another type throws ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void applyWithWrongThenRightCode() throws Exception {
        login("wangwu", "ww123456");
        // Drops the intents started during login, so getNextStartedActivity later returns the one
        // this screen starts.
        shadowOf(app).clearNextStartedActivities();
        QifuxinApplyActivity a = Robolectric.buildActivity(QifuxinApplyActivity.class).setup().get();
        // The counts arrive from the server, so the test waits until the company count text holds
        // the expected digit.
        Robo.await(() -> text(a, R.id.tv_corp_num).contains("2"));
        assertEquals("企业已入驻2家", text(a, R.id.tv_corp_num));
        assertEquals("员工已加入1人", text(a, R.id.tv_staff_num));
        assertEquals(View.GONE, a.findViewById(R.id.progressContainer).getVisibility());

        CustomEditTextLeftIcon code = a.findViewById(R.id.edit_corp_code);
        // An empty code is refused locally with a toast, before any request.
        a.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入合法的企业代码", ShadowToast.getTextOfLatestToast());

        code.setText("QF0000");
        a.findViewById(R.id.btn_add).performClick();
        // An unknown code makes the screen show the bind message row once the server has replied.
        Robo.await(() -> a.findViewById(R.id.ll_meg_bind).getVisibility() == View.VISIBLE);
        code.setText("QF2015");
        // Editing the code hides that row again at once, with no request in between.
        assertEquals(View.GONE, a.findViewById(R.id.ll_meg_bind).getVisibility());
        a.findViewById(R.id.btn_add).performClick();
        Robo.await(a::isFinishing);
        assertEquals("yq付绑定成功", ShadowToast.getTextOfLatestToast());
        // Success sets the yq付 flag in the stored user info and opens the list screen.
        assertTrue(MemorySave.MS.userInfo.user_is_qfx);
        assertEquals(QifuxinListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyLoggedOutShowsTheMessage() throws Exception {
        // Nobody is logged in, so the screen is expected to toast instead of loading.
        Robolectric.buildActivity(QifuxinApplyActivity.class).setup();
        Robo.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void joinedScreenHeaderInviteAndResumeFlags() throws Exception {
        login("lisi", "lisi2024");
        shadowOf(app).clearNextStartedActivities();
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<QifuxinListActivity> c = Robolectric.buildActivity(QifuxinListActivity.class).setup();
        QifuxinListActivity a = c.get();
        assertEquals("yq付", text(a, R.id.tv_title));
        Robo.await(() -> text(a, R.id.tv_prj_num).length() > 0);
        assertEquals("1", text(a, R.id.tv_join_user_num));
        assertEquals("3", text(a, R.id.tv_prj_num));
        assertEquals("0.00", text(a, R.id.tv_income));
        assertEquals(View.GONE, a.findViewById(R.id.ll_loading).getVisibility());

        a.findViewById(R.id.ll_invite_friend).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The first resume must clear these two flags; the second, with mIsGoFinanceRecord set,
        // must finish the screen.
        MemorySave.MS.isNeedreFreshItemList = true;
        MemorySave.MS.mIsFinanceInfoFinish = true;
        c.pause().resume();
        assertFalse(MemorySave.MS.isNeedreFreshItemList);
        assertFalse(MemorySave.MS.mIsFinanceInfoFinish);
        MemorySave.MS.mIsGoFinanceRecord = true;
        c.pause().resume();
        assertTrue(a.isFinishing());
    }

    @Test
    public void joinedScreenWithoutCompanyToasts() throws Exception {
        login("wangwu", "ww123456");
        Robolectric.buildActivity(QifuxinListActivity.class).setup();
        // This user has not joined any company, so the list screen answers with a toast.
        Robo.await(() -> "您还没有加入企业".equals(ShadowToast.getTextOfLatestToast()));
    }
}
