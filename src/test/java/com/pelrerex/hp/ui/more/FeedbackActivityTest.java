/*
 * Drives the feedback screen through its form, then checks what reaches the server's feedback
 * table and what the user is shown. setUp gets the server and builds a fresh activity for each
 * test. fill types into the phone and message fields, submit clicks the button, and shows searches
 * a window for a line of text. A valid form must store one row per click and show a dialog, while
 * each bad field or a missing network must end in a toast and store nothing.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.widget.text.CustomEditTextLeftIcon;
import com.pelrerex.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The feedback form. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private ApiServer server;
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /**
     * The phone field is a custom widget, so its inner EditText is reached through getET before
     * the text is set.
     */
    private void fill(String phone, String message) {
        ((CustomEditTextLeftIcon) activity.findViewById(R.id.feedback_et_telenumber)).getET().setText(phone);
        ((EditText) activity.findViewById(R.id.feedback_et_feedmessage)).setText(message);
    }

    private void submit() {
        activity.findViewById(R.id.feedback_bt_submit).performClick();
    }

    /**
     * Depth-first walk of the view tree: true as soon as a TextView's whole text equals the given
     * text, false when no descendant matches; a partial match does not count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void feedbackIsSentStoredAndThanked() throws Exception {
        assertEquals("意见反馈", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        fill("13800138000", "希望增加夜间模式");
        // The counter follows the message length: the 8-character message leaves 192, so the limit
        // is 200 characters.
        assertEquals("还可输入192字", ((TextView) activity.findViewById(R.id.tvInputNum)).getText().toString());
        submit();
        // Both the stored row and the thank-you dialog are awaited, since the reply arrives
        // asynchronously.
        Robo.await(() -> !server.table("feedback").isEmpty()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功，感谢您的反馈"));
        List<Map<String, Object>> rows = server.table("feedback");
        assertEquals("13800138000", rows.get(0).get("mobile"));
        assertEquals("希望增加夜间模式", rows.get(0).get("content"));
        // a second submission is stored as another row
        submit();
        // The fields are not filled again, so the same text is sent and the table must reach 2
        // rows.
        Robo.await(() -> server.table("feedback").size() == 2);
    }

    @Test
    public void eachWrongFieldShowsItsToastAndSendsNothing() throws Exception {
        // Each case holds a phone, a message and the expected toast: an empty phone, a 10-digit
        // phone and an empty message are each rejected before any request.
        String[][] cases = { { "", "内容", "手机号码不能为空" }, { "1380013800", "内容", "请输入正确的手机号码" },
                { "13800138000", "", "反馈内容不能为空" } };
        for (String[] c : cases) {
            fill(c[0], c[1]);
            submit();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // eleven characters that are not all digits pass the form; the server refuses them
        fill("1380013800x", "内容");
        submit();
        // The three form toasts came first, so the server's refusal is the fourth toast, which
        // tells it apart from the identical toast of the 10-digit case.
        Robo.await(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 4);
        // offline: only the network toast
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fill("13800138000", "内容");
        submit();
        assertEquals("网络连接异常,请检查网络", ShadowToast.getTextOfLatestToast());
        // No case got past validation or the server, so the table is still empty.
        assertTrue(server.table("feedback").isEmpty());
    }
}
