package com.pelrerex.hp.ui.more;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.http.TRJHttpClient;

import org.apache.http.Header;

import java.util.concurrent.atomic.AtomicInteger;

/** Shared steps of the information-screen tests. */
final class MoreTests {
    private MoreTests() {
    }

    /** Logs in on the API stand-in through the app's own client (so its cookie holds the session). */
    static void logIn(Context context, String account, String pwd) throws Exception {
        final AtomicInteger status = new AtomicInteger();
        RequestParams rp = new RequestParams();
        rp.put("account", account);
        rp.put("pwd", pwd);
        TRJHttpClient.post(context, "Mobile2/Auth/login", rp, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int code, Header[] headers, byte[] body) {
                status.set(code);
            }

            @Override
            public void onFailure(int code, Header[] headers, byte[] body, Throwable error) {
                status.set(-1);
            }
        });
        Robo.await(() -> status.get() != 0);
        if (status.get() != 200) {
            throw new AssertionError("login failed");
        }
    }

    /** Lays the list out again at its current size (as a frame would) and runs what that posted. */
    static void layout(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls to the last row and lays the list out, so that row is drawn. */
    static void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        layout(list);
    }
}
