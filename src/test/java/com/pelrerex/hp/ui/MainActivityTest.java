/*
 * Drives the launcher activity group under Robolectric and checks which embedded screen and tab
 * are current after each navigation call, resume flag, activity result, key press or tile click.
 * Each test builds a fresh group through launch(), reads the embedded current activity through
 * current(), and reads the activities the app started through nextStarted(), which removes the
 * intent it returns from the queue. Flags on MemorySave.MS are set before a launch and checked
 * after it, so their order within a test matters. The last test scans the compiled classes and
 * requires each concrete activity to be declared in the manifest.
 */
package com.pelrerex.hp.ui;

import static com.pelrerex.hp.Robo.login;
import static com.pelrerex.hp.Robo.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.account.AccountActivity;
import com.pelrerex.hp.ui.account.MyRewardActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.ui.more.XinbakeActivity;
import com.pelrerex.hp.utils.MemorySave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The launcher, its tabs and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application whose shadow records started activities; it is set afresh in each setUp.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Called before each test for its setup effect; the returned server is not needed in these
        // tests.
        Robo.server();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity launch() {
        // setup() takes the group through create, start and resume, so the home screen's onResume
        // flag handling has already run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Activity current(MainActivity main) {
        // The group embeds its tabs through a LocalActivityManager; this returns the tab activity
        // that manager holds as current, not the group itself.
        return main.getLocalActivityManager().getCurrentActivity();
    }

    private Intent nextStarted() {
        // Pops the oldest queued start, or returns null when none is left, so two calls in a row
        // read two different intents.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launcherShowsHomeInsideTheGroup() {
        MainActivity main = launch();
        assertTrue(current(main) instanceof HomeActivity);
        // The home screen's parent is the group, which shows that it runs embedded rather than as
        // its own activity.
        assertSame(main, current(main).getParent());
        assertEquals(R.id.activity_group_radioButton0, tab(main));
    }

    @Test
    public void goSwitchesTheGroupsContent() throws Exception {
        // These switches are checked with a logged-in user.
        login("zhangsan", "abc12345");
        MainActivity main = launch();
        main.goFinanceTemp();
        assertTrue(current(main) instanceof ManageFinanceActivity);
        main.goTransferTemp();
        assertEquals(R.id.activity_group_radioButton2, tab(main));
        main.goTemp();
        assertEquals(R.id.activity_group_radioButton1, tab(main));
        // goAccount takes an intent built by the caller, unlike the Temp variants, which take no
        // argument.
        main.goAccount(new Intent(main, AccountActivity.class));
        assertTrue(current(main) instanceof AccountActivity);
        main.goHome();
        main.goAccountTemp();
        assertEquals(R.id.activity_group_radioButton3, tab(main));
        // A real click on the first radio button must bring back the home screen, not just a
        // direct method call.
        main.findViewById(R.id.activity_group_radioButton0).performClick();
        assertTrue(current(main) instanceof HomeActivity);
    }

    @Test
    public void homeRoutesEachOneShotFlagOnResume() throws Exception {
        // Each flag below is expected to route once and then be cleared, which the assertFalse
        // after each launch checks.
        MemorySave.MS.mgoHomeLoginOut = true;
        launch();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(MemorySave.MS.mgoHomeLoginOut);

        MemorySave.MS.mBackToAll = true;
        // With type 3 the back-to-all route lands on the third radio button; with type 1 below, it
        // lands on the second button and passes the type on to tab0's intent.
        MemorySave.MS.type = 3;
        assertEquals(R.id.activity_group_radioButton2, tab(launch()));
        assertFalse(MemorySave.MS.mBackToAll);

        MemorySave.MS.mBackToAll = true;
        MemorySave.MS.type = 1;
        MainActivity main = launch();
        assertEquals(R.id.activity_group_radioButton1, tab(main));
        // The default 0 makes this assertion fail if the "type" extra is missing.
        assertEquals(1, main.getLocalActivityManager().getActivity("tab0").getIntent().getIntExtra("type", 0));

        MemorySave.MS.mIsGoHome = true;
        assertEquals(R.id.activity_group_radioButton1, tab(launch()));
        assertFalse(MemorySave.MS.mIsGoHome);

        // The remaining flags are exercised with a logged-in user.
        login("zhangsan", "abc12345");
        MemorySave.MS.mIsGoFinanceRecord = true;
        assertTrue(current(launch()) instanceof AccountActivity);
        assertFalse(MemorySave.MS.mIsGoFinanceRecord);

        MemorySave.MS.mIsGoAccount = true;
        assertEquals(R.id.activity_group_radioButton3, tab(launch()));
        assertFalse(MemorySave.MS.mIsGoAccount);

        MemorySave.MS.mIsGoFinanceInfo = true;
        MemorySave.MS.mAlarmPrjId = "12";
        // Drains one start left queued by the earlier launches, so the read after launch() gets
        // the start made by this launch.
        nextStarted();
        launch();
        Intent detail = nextStarted();
        assertEquals(ManageFinanceInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("prj_id"));
        // Routing to the detail screen also raises mAlarmLoginFlag.
        assertTrue(MemorySave.MS.mAlarmLoginFlag);
    }

    @Test
    public void backOnHomeExitsAndResult104SwitchesTabs() {
        MainActivity main = launch();
        HomeActivity home = (HomeActivity) current(main);
        // Request code 104 switches the group to the second radio button; the second call shows
        // that result code 101 leads to the same tab as result code 0, even when another tab was
        // current.
        home.onActivityResult(104, 0, null);
        assertEquals(R.id.activity_group_radioButton1, tab(main));
        main.goTransferTemp();
        home.onActivityResult(104, 101, null);
        assertEquals(R.id.activity_group_radioButton1, tab(main));
        // Back on the embedded home screen finishes the whole group, not only the embedded
        // activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirScreensOrLogin() throws Exception {
        HomeActivity home = (HomeActivity) current(launch());
        // Logged out, the tile starts the login screen and names its real target in the "goClass"
        // extra.
        home.findViewById(R.id.linear_xinbake).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(XinbakeActivity.class.getName(), login.getStringExtra("goClass"));

        login("zhangsan", "abc12345");
        home.findViewById(R.id.linear_hongbao).performClick();
        Intent reward = nextStarted();
        assertEquals(MyRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("1", reward.getStringExtra("switch_wap"));
        // The default true makes this fail if the extra is absent, so it checks that false was
        // actually sent.
        assertFalse(reward.getBooleanExtra("switch_title", true));
        home.findViewById(R.id.linear_xinbake).performClick();
        assertEquals(XinbakeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void recommendStatusAndCountdown() {
        HomeActivity home = (HomeActivity) current(launch());
        TextView status = home.findViewById(R.id.tvPrjStatus);
        // 90061 seconds is 86400 + 3600 + 60 + 1, one day, hour, minute and second, which is the
        // text expected after one second of looper time.
        home.getRecommendPro(true, "90061", "7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1天1小时1分1秒", status.getText().toString());
        home.getRecommendPro(true, "1", "7");
        // Three seconds is enough for a countdown from 1 to run out, after which the status reads
        // the started text with two spaces.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("项目疯抢中  立即开抢", status.getText().toString());
        // The calls with an empty time are checked without advancing the looper: false gives the
        // waiting text, and true gives the started text with a single space.
        home.getRecommendPro(false, "", "7");
        assertEquals("项目准备中 敬请期待", status.getText().toString());
        home.getRecommendPro(true, "", "7");
        assertEquals("项目疯抢中 立即开抢", status.getText().toString());
        // A negative time also gives the single-space text, and two seconds of looper time do not
        // turn it into the two-space form.
        home.getRecommendPro(true, "-5", "7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("项目疯抢中 立即开抢", status.getText().toString());
    }

    @Test
    public void everyActivityIsDeclared() throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // module root where the compiled classes sit.
        Path root = Paths.get("target/classes");
        List<String> names;
        try (Stream<Path> files = Files.walk(root.resolve("com/pelrerex/hp"))) {
            // Example: target/classes/com/pelrerex/hp/ui/MainActivity.class relativizes to
            // com/pelrerex/hp/ui/MainActivity.class, loses its six-character ".class" suffix and
            // becomes com.pelrerex.hp.ui.MainActivity; names with "$" are nested or anonymous
            // classes and are dropped.
            names = files.map(p -> root.relativize(p).toString())
                    .filter(n -> n.endsWith(".class") && !n.contains("$"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList());
        }
        int found = 0;
        for (String name : names) {
            Class<?> c = Class.forName(name);
            // Abstract classes and anything under the base package are left out of the check.
            if (Activity.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())
                    && !name.startsWith("com.pelrerex.hp.ui.base.")) {
                // getActivityInfo throws NameNotFoundException for an undeclared component, so a
                // missing declaration fails the test here; the class name serves as the failure
                // message.
                assertNotNull(name, app.getPackageManager().getActivityInfo(new ComponentName(app, c), 0));
                found++;
            }
        }
        // The lower bound keeps the test from passing when the scan finds too few activities, such
        // as when the scan root holds little or nothing.
        assertTrue(found > 30);
    }
}
