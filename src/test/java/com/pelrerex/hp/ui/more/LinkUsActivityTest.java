/*
 * Checks the contact screen's WebView: it loads the contact page, shows a progress dialog while
 * loading, and on a finished contact page runs a script that reveals a register button unless the
 * user is logged in. The test WebView never finishes a page by itself, so finish calls the
 * activity's WebViewClient directly with the URL to report.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.LinkUsActivity;
import com.pelrerex.hp.utils.MemorySave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The contact page in the WebView, with the register button only for logged-out users. */
@RunWith(RobolectricTestRunner.class)
public class LinkUsActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server is set up before each activity is built; the tests read none of its tables.
        Robo.server();
    }

    private static ShadowWebView web(LinkUsActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.web_link_us));
    }

    /** The WebView reports a page as finished (Robolectric's WebView never does by itself). */
    private static void finish(LinkUsActivity a, String url) {
        WebView wv = (WebView) a.findViewById(R.id.web_link_us);
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
    }

    @Test
    public void contactPageLoadsAndOffersRegistrationWhenLoggedOut() {
        LinkUsActivity a = Robolectric.buildActivity(LinkUsActivity.class).setup().get();
        assertEquals("联系我们", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        String url = web(a).getLastLoadedUrl();
        assertTrue(url.endsWith("Index/Index/contact"));
        // The dialog is open while the page loads and must be closed by the finish callback.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        finish(a, url);
        // Running the script shows up as a javascript: URL being the last one loaded.
        assertEquals("javascript:showRegButton()", web(a).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otherPagesAndLoggedInUsersGetNoRegisterButton() {
        LinkUsActivity a = Robolectric.buildActivity(LinkUsActivity.class).setup().get();
        // Finishing a page other than the contact page loads no script, so the last URL stays the
        // contact page.
        finish(a, "https://www.site.example/Index/Index/about");
        assertTrue(web(a).getLastLoadedUrl().endsWith("Index/Index/contact"));
        // With the login flag set, a finished contact page must not trigger the script either.
        MemorySave.MS.mIsLogin = true;
        LinkUsActivity b = Robolectric.buildActivity(LinkUsActivity.class).setup().get();
        finish(b, web(b).getLastLoadedUrl());
        assertTrue(web(b).getLastLoadedUrl().endsWith("Index/Index/contact"));
        // The back button closes the screen.
        b.findViewById(R.id.btn_back).performClick();
        assertTrue(b.isFinishing());
    }
}
