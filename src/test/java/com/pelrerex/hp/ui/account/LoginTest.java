/*
 * Drives LoginActivity through Robolectric against the API server that Robo.server() starts before
 * each test. It checks the two-step login (name first, then password), the captcha row that
 * appears after repeated failures, the links to registration and password recovery, the saved-name
 * layout and the offline dialog. Small helpers open the activity, click and test visibility by
 * view id, and move from the name step to the password step. shownCode reads the captcha bitmap's
 * pixels so the test can type the code it shows. Several tests read and write the shared
 * MemorySave.MS singleton and the application's shared preferences.
 */
package com.pelrerex.hp.ui.account;

import static com.pelrerex.hp.ui.account.AccountRobo.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.ui.UserRegisterFirActivity;
import com.pelrerex.hp.ui.UserRegisterSecActivity;
import com.pelrerex.hp.ui.account.user.ForgetPasswordFirstActivity;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.MemorySave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The two login steps, the captcha and the login screen's links. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Application of the current Robolectric run, used to read started activities, broadcasts and
     * shared preferences.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one talks to the server Robo sets up; the returned server
        // is not kept here.
        Robo.server();
        app = RuntimeEnvironment.getApplication();
    }

    private LoginActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen is laid out and clickable.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static boolean shown(LoginActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void click(LoginActivity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Types the name, presses the main button and then waits for the password row, because the
     * step only changes after the server answers.
     */
    private void toPasswordStep(LoginActivity a, String name) throws Exception {
        type(a.getWindow().getDecorView(), R.id.edit_username, name);
        click(a, R.id.rl_login);
        // Robo.await polls the condition; the reply comes asynchronously, so an assert right after
        // the click would still see the name step.
        Robo.await(() -> shown(a, R.id.ll_pwd));
    }

    /**
     * The captcha is set as the view's background, not as an image source, so tests compare these
     * Drawable objects by identity to notice a new image.
     */
    private Drawable captcha(LoginActivity a) {
        return a.findViewById(R.id.iv_test).getBackground();
    }

    /** The code the captcha image shows, read from its seven-segment digits. */
    private String shownCode(LoginActivity a) {
        // The cast only holds once the captcha has arrived as a bitmap; callers wait for a
        // BitmapDrawable first.
        Bitmap b = ((BitmapDrawable) captcha(a)).getBitmap();
        // Each pair is an x,y offset inside one digit cell for segments a to g in that order; y is
        // shifted a further 4 pixels below.
        int[][] segments = { { 7, 1 }, { 13, 8 }, { 13, 22 }, { 7, 29 }, { 0, 22 }, { 0, 8 }, { 7, 15 } }; // a-g
        List<Integer> digits = Arrays.asList(0x7E, 0x30, 0x6D, 0x79, 0x33, 0x5B, 0x5F, 0x70, 0x7F, 0x7B);
        StringBuilder code = new StringBuilder();
        // Digit cells are 20 pixels wide and start at x 6; for a bitmap 86 wide the loop reads
        // cells at 6, 26, 46 and 66, which gives four digits.
        for (int x = 6; x + 20 <= b.getWidth(); x += 20) {
            int lit = 0;
            for (int[] p : segments) {
                // Each segment shifts the mask left, so segment a ends in the highest of seven
                // bits; a pixel whose low byte (blue channel) is below 0xf0 counts as drawn.
                lit = lit << 1 | ((b.getPixel(x + p[0], 4 + p[1]) & 0xff) < 0xf0 ? 1 : 0);
            }
            // The digit is the mask's index in the table; a mask not in the table appends -1,
            // which yields a wrong code instead of an exception.
            code.append(digits.indexOf(lit));
        }
        return code.toString();
    }

    @Test
    public void accountStepChecksTheName() throws Exception {
        LoginActivity a = open(new Intent());
        assertEquals("下 一 步", ((TextView) a.findViewById(R.id.rl_login)).getText().toString());
        click(a, R.id.rl_login);
        // An empty name is refused without a request, so the toast is checked at once without
        // waiting.
        assertEquals("用戶名不能为空", ShadowToast.getTextOfLatestToast());

        toPasswordStep(a, "zhangsan");
        assertEquals(View.GONE, a.findViewById(R.id.ll_username).getVisibility());
        assertEquals("登  录", ((TextView) a.findViewById(R.id.rl_login)).getText().toString());

        // back goes to the account step; a new mobile number opens registration
        click(a, R.id.btn_back);
        assertTrue(shown(a, R.id.ll_username));
        type(a.getWindow().getDecorView(), R.id.edit_username, "13512345678");
        click(a, R.id.rl_login);
        Robo.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent reg = shadowOf(app).getNextStartedActivity();
        assertEquals(UserRegisterSecActivity.class.getName(), reg.getComponent().getClassName());
        assertEquals("13512345678", reg.getStringExtra("mobile"));
        // The status is read with default 0, so a missing extra fails the assert.
        assertEquals(2, reg.getIntExtra("status", 0));
    }

    @Test
    public void wrongThenRightPasswordWithCaptchaThenGoClass() throws Exception {
        // The login screen is expected to pass this stored bundle on to the goClass activity; the
        // prj_id "11" checked at the end comes from here.
        MemorySave.MS.args = new Bundle();
        MemorySave.MS.args.putString("prj_id", "11");
        // goClass names the activity to start after a successful login.
        LoginActivity a = open(new Intent().putExtra("goClass", MyRewardActivity.class.getName()));
        toPasswordStep(a, "zhangsan");
        click(a, R.id.rl_login);
        // An empty password is refused locally before any request.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        type(a.getWindow().getDecorView(), R.id.edit_pwd, "wrong");
        click(a, R.id.rl_login);
        Robo.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the first failure only the toast appears and the captcha row stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.rl_code).getVisibility());
        // Clearing toasts here means later checks only see toasts raised after this point.
        ShadowToast.reset();
        // The same wrong password again; this second failure is what brings up the captcha row.
        click(a, R.id.rl_login);
        // the second failure shows the captcha row with the image the stand-in drew
        Robo.await(() -> captcha(a) instanceof BitmapDrawable);
        assertTrue(shown(a, R.id.rl_code));

        click(a, R.id.rl_login);
        // The code field is still empty, so this refusal is local and immediate.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        // a wrong code is refused and a new image fetched
        String code = shownCode(a);
        Drawable first = captcha(a);
        // Builds a wrong code by changing only the first character, to '2' when it reads '1' and
        // to '1' otherwise, so the entry always differs from the shown code; e.g. 4821 becomes
        // 1821.
        a.<android.widget.EditText>findViewById(R.id.edit_dynamic_code).setText(code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1));
        // The right password goes in here, so the refusal can only come from the code.
        type(a.getWindow().getDecorView(), R.id.edit_pwd, "abc12345");
        click(a, R.id.rl_login);
        Robo.await(() -> captcha(a) != first);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused attempt must not have stored a user.
        assertEquals(null, MemorySave.MS.userInfo);

        // The code is read again because the refused attempt replaced the image.
        a.<android.widget.EditText>findViewById(R.id.edit_dynamic_code).setText(shownCode(a));
        click(a, R.id.rl_login);
        // The screen finishes on success; waiting on isFinishing covers the asynchronous login
        // request.
        Robo.await(a::isFinishing);
        assertEquals("1001", MemorySave.MS.userInfo.uid);
        assertEquals("zhangsan", MemorySave.MS.userInfo.uname);
        assertTrue(MemorySave.MS.mIsLogin);
        assertEquals("1001", app.getSharedPreferences("config_setting", Context.MODE_PRIVATE).getString("UID", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyRewardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("prj_id"));
        boolean told = false;
        // One matching broadcast among all those sent is enough; |= keeps the flag once it is set.
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            told |= TRJActivity.ACTION.equals(b.getAction())
                    && "HOME_HOOK_HOME_LOGIN".equals(b.getStringExtra(TRJActivity.REASON));
        }
        assertTrue(told);
    }

    @Test
    public void linksAndBack() throws Exception {
        LoginActivity a = open(new Intent());
        click(a, R.id.login_regist_hongbao);
        Intent reg = shadowOf(app).getNextStartedActivity();
        assertEquals(UserRegisterFirActivity.class.getName(), reg.getComponent().getClassName());
        toPasswordStep(a, "zhangsan");
        click(a, R.id.tv_forgetpwd);
        assertEquals(ForgetPasswordFirstActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.btn_back);
        click(a, R.id.btn_back);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MemorySave.MS.mIsGoHome);
    }

    @Test
    public void savedNameShowsBothRowsAndEditGoesBack() throws Exception {
        app.getSharedPreferences("config_setting", Context.MODE_PRIVATE).edit().putString("USER_NAME", "zhangsan").commit();
        LoginActivity a = open(new Intent());
        assertTrue(shown(a, R.id.ll_username));
        assertTrue(shown(a, R.id.ll_pwd));
        ViewGroup name = a.findViewById(R.id.edit_username);
        TextView edit = (TextView) name.getChildAt(2);
        assertEquals("修改", edit.getText().toString());
        edit.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_pwd).getVisibility());
        assertEquals("下 一 步", ((TextView) a.findViewById(R.id.rl_login)).getText().toString());
    }

    @Test
    public void offlineAsksToReconnect() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        LoginActivity a = open(new Intent());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AccountRobo.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertTrue(a.isFinishing());
    }
}
