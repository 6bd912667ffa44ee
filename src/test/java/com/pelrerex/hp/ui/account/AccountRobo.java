package com.pelrerex.hp.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.widget.text.CustomEditText;
import com.pelrerex.stub.ApiServer;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Helpers of the login and account tests. */
final class AccountRobo {
    private AccountRobo() {
    }

    /** A value that the stand-in keeps in this client's session (e.g. "captcha"), or null. */
    @SuppressWarnings("unchecked")
    static String session(String key) throws Exception {
        Field f = ApiServer.class.getDeclaredField("sessions");
        f.setAccessible(true);
        ApiServer s = ApiServer.start();
        synchronized (s) {
            for (Map<String, Object> m : ((Map<String, Map<String, Object>>) f.get(s)).values()) {
                if (m.get(key) != null) {
                    return String.valueOf(m.get(key));
                }
            }
        }
        return null;
    }

    static void type(View root, int id, String text) {
        ((CustomEditText) root.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen, as a user does. */
    static LoginActivity login(String name, String pwd) throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        type(root, R.id.edit_username, name);
        a.findViewById(R.id.rl_login).performClick();
        Robo.await(() -> a.findViewById(R.id.ll_pwd).getVisibility() == View.VISIBLE);
        type(root, R.id.edit_pwd, pwd);
        a.findViewById(R.id.rl_login).performClick();
        Robo.await(a::isFinishing);
        return a;
    }

    /** Lets time pass on the main looper (for delayed steps such as the count-up) until cond holds. */
    static void awaitTimed(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Clicks the view under root whose text is text; false if there is none. */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
