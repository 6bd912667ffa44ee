package com.pelrerex.hp.ui.more;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

/** Shared steps of the information-screen tests. */
final class MoreTests {
    private MoreTests() {
    }

    /** Lays the list out again at its current size (as a frame would) and runs what that posted. */
    static void layout(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives replies still on their way time to arrive, and runs them. */
    static void settle() throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls to the last row and lays the list out, so that row is drawn. */
    static void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        layout(list);
    }
}
