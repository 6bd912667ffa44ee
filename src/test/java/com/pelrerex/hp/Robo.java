package com.pelrerex.hp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.widget.text.CustomEditText;
import com.pelrerex.stub.ApiServer;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Test helpers: the API stand-in with fresh state, logging in, and waiting for replies on the main looper. */
public final class Robo {
    private Robo() {
    }

    /** Starts (once) and resets the API stand-in, and forgets the logged-in user. */
    public static ApiServer server() throws Exception {
        ApiServer s = ApiServer.start();
        s.reset();
        MemorySave.MS = new MemorySave();
        return s;
    }

    /** Logs in through the login screen, as a user does. */
    public static void login(String name, String pwd) throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CustomEditText) a.findViewById(R.id.edit_username)).setText(name);
        a.findViewById(R.id.rl_login).performClick();
        await(() -> a.findViewById(R.id.ll_pwd).getVisibility() == View.VISIBLE);
        ((CustomEditText) a.findViewById(R.id.edit_pwd)).setText(pwd);
        a.findViewById(R.id.rl_login).performClick();
        await(a::isFinishing);
    }

    /** The launcher's chosen bottom tab (its checked button). */
    public static int tab(Activity group) {
        return ((RadioGroup) group.findViewById(R.id.activity_group_radioGroup)).getCheckedRadioButtonId();
    }

    /** Runs the main looper's due tasks until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
