package com.pelrerex.hp.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrerex.hp.widget.text.CustomEditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the login and account tests. */
final class AccountRobo {
    private AccountRobo() {
    }

    static void type(View root, int id, String text) {
        ((CustomEditText) root.findViewById(id)).setText(text);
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
