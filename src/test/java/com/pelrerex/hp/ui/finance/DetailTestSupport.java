/*
 * Shared steps for the project-detail tests. open builds ManageFinanceInfoActivity with a prj_id
 * and extra pairs, keeps its controller in a field, waits until the subtitle is filled from the
 * server and drains the main looper. click, touchAmount and keys idle the looper after each
 * action, so work posted by the UI has run before assertions. find and allText walk the view tree
 * depth-first. project returns the server's stored project row, which tests edit before opening.
 */
package com.pelrerex.hp.ui.finance;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.stub.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Shared steps of the project-detail tests: open a project, find views and popups. */
abstract class DetailTestSupport {
    ApiServer server;
    /**
     * Controller of the latest open; each open overwrites it, and tests use it to drive the
     * lifecycle.
     */
    ActivityController<ManageFinanceInfoActivity> controller;

    void setUpServer() throws Exception {
        server = Robo.server();
    }

    Map<String, Object> project(String id) {
        for (Map<String, Object> p : server.table("projects")) {
            // Ids are compared as strings, so numeric and string ids both match.
            if (id.equals(String.valueOf(p.get("id")))) {
                // Returns the server's own map, so put changes what later replies carry.
                return p;
            }
        }
        throw new AssertionError("no project " + id);
    }

    /** Opens the detail of prjId and waits until its data filled the header. */
    ManageFinanceInfoActivity open(String prjId, Object... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageFinanceInfoActivity.class);
        intent.putExtra("prj_id", prjId);
        // Extras come as key, value pairs: Boolean values stay booleans, anything else is cast to
        // String, and a trailing key without a value is ignored.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        controller = Robolectric.buildActivity(ManageFinanceInfoActivity.class, intent).setup();
        final ManageFinanceInfoActivity a = controller.get();
        // Waits for the subtitle from pdetail, then idles so work the reply posted has run too.
        Robo.await(() -> text(a, R.id.tv_subtitle).length() > 0);
        idle();
        return a;
    }

    static void idle() {
        // Runs every task on the main looper that is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        // Moves the paused main looper's clock forward by ms and runs what falls due, which drives
        // countdowns and slides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles after each click so handlers posted by the click have run.
        idle();
    }

    /** Taps the amount field, which slides the keypad up. */
    static void touchAmount(ManageFinanceInfoActivity a) {
        View et = ((com.pelrerex.hp.widget.text.CustomEditTextLeftIcon) a.findViewById(R.id.cet_m)).getET();
        // A down and an up event at (1,1), both at time 0, make a tap on the inner edit field; the
        // 600 ms idle lets the keypad slide finish.
        et.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        et.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idleFor(600);
    }

    static String amount(ManageFinanceInfoActivity a) {
        return ((com.pelrerex.hp.widget.text.CustomEditTextLeftIcon) a.findViewById(R.id.cet_m)).getEdtText();
    }

    static void keys(ManageFinanceInfoActivity a, int... ids) {
        for (int id : ids) {
            click(a, id);
        }
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view below root of the given type whose text is text (any text when null). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, String text) {
        // With text null any view of the type matches; otherwise it must be a TextView with
        // exactly that text.
        if (type.isInstance(root) && (text == null || (root instanceof TextView
                && ((TextView) root).getText().toString().equals(text)))) {
            return (T) root;
        }
        // Children are searched depth-first in index order, so the first match in that order wins;
        // null when none matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** All text below root, joined. */
    static String allText(View root) {
        StringBuilder sb = new StringBuilder();
        if (root instanceof TextView) {
            // Each TextView's text is followed by '|' in depth-first order, so labels A then B
            // give "A|B|".
            sb.append(((TextView) root).getText()).append('|');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                sb.append(allText(((ViewGroup) root).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
