package com.pelrerex.hp.ui.fragment.finance;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceActivity;
import com.pelrerex.stub.ApiServer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Map;

/** Shared set-up for the finance tab tests: the stand-in, the launcher's finance tab. */
public abstract class FinanceTestBase {
    protected ApiServer server;
    protected Application app;

    @Before
    public void setUpServer() throws Exception {
        server = Robo.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** The finance tab of the launcher, its cards loaded. */
    protected ManageFinanceActivity openFinanceTab() throws Exception {
        return openFinanceTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The finance tab of the launcher main, its cards loaded. */
    protected ManageFinanceActivity openFinanceTab(MainActivity main) throws Exception {
        main.goFinanceTemp();
        ManageFinanceActivity act = (ManageFinanceActivity) main.getLocalActivityManager().getCurrentActivity();
        View progress = act.findViewById(R.id.progressContainer);
        Robo.await(() -> progress.getVisibility() == View.GONE);
        return act;
    }

    protected FragmentHome home(ManageFinanceActivity act) {
        return (FragmentHome) act.getSupportFragmentManager().findFragmentById(R.id.view_fragment);
    }

    /** Reloads the cards and waits for the reply. */
    protected void reload(ManageFinanceActivity act) throws Exception {
        home(act).reLoadData();
        View progress = act.findViewById(R.id.progressContainer);
        Robo.await(() -> progress.getVisibility() == View.GONE);
    }

    protected Map<String, Object> project(String id) {
        for (Map<String, Object> p : server.table("projects")) {
            if (id.equals(p.get("id"))) {
                return p;
            }
        }
        throw new AssertionError("no project " + id);
    }

    /** Sets a project's opening time to now + seconds (real clock, as the stand-in reads it). */
    protected void startsIn(String id, long seconds) {
        project(id).put("start_bid_time", String.valueOf(System.currentTimeMillis() / 1000 + seconds));
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }
}
