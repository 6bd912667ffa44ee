/*
 * Exercises three server-backed features: the forum address screen, the invite-data request, and
 * saving and deleting push ids. Replies arrive through callbacks or view updates. Each test
 * therefore waits on an AtomicReference or a view until the reply lands, then checks both the
 * reply and the server's tables. Robo.login comes first for the forum address and the invite data,
 * but the push ids need no login.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.impl.BdPushSaveInfoImpl;
import com.pelrerex.hp.impl.GoContactUtilImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.model.pub.GoContactUtilJson;
import com.pelrerex.hp.service.HttpBdPushSaveInfoService;
import com.pelrerex.hp.service.HttpGoContactUtilService;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** The xinbake address (XinbakeActivity), the invite data and the push ids, as public calls. */
@RunWith(RobolectricTestRunner.class)
public class MoreServicesTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void xinbakeShowsTheForumAddressOrAsksForLogin() throws Exception {
        XinbakeActivity out = Robolectric.buildActivity(XinbakeActivity.class).setup().get();
        // Logged out, the screen only toasts and starts the login screen instead of showing an
        // address.
        Robo.await(() -> ShadowToast.showedToast("请先登录"));
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        Robo.login("zhangsan", "abc12345");
        XinbakeActivity a = Robolectric.buildActivity(XinbakeActivity.class).setup().get();
        TextView address = (TextView) a.findViewById(R.id.tv_info);
        // The address text stays empty until the reply fills it.
        Robo.await(() -> address.length() > 0);
        String url = address.getText().toString();
        // The user's id must appear in the address, and the WebView must load the same address the
        // text view shows.
        assertTrue(url, url.startsWith("http://bbs.example/member.php?") && url.contains("uid=1001"));
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.web_link_us)).getLastLoadedUrl());
    }

    @Test
    public void inviteDataComesBackWithTheMobile() throws Exception {
        Robo.login("zhangsan", "abc12345");
        // The service needs a host context; HelpActivity is built only to serve as one.
        HelpActivity host = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The AtomicReferences let the waiting condition read what the callback set.
        AtomicReference<GoContactUtilJson> reply = new AtomicReference<>();
        AtomicReference<String> mobile = new AtomicReference<>();
        new HttpGoContactUtilService(host, new GoContactUtilImpl() {
            @Override
            public void gainGoContactUtilsuccess(GoContactUtilJson response, String m) {
                reply.set(response);
                mobile.set(m);
            }

            @Override
            public void gainGoContactUtilfail() {
            }
        }).gainGoContactUtil("13900139000");
        // The callback hands back the mobile it was asked about along with the reply, and "1" from
        // getBoolen marks success.
        Robo.await(() -> reply.get() != null);
        assertEquals("1", reply.get().getBoolen());
        assertEquals("13900139000", mobile.get());
    }

    @Test
    public void pushIdsAreSavedAndDeleted() throws Exception {
        AtomicReference<BaseJson> saved = new AtomicReference<>();
        AtomicReference<BaseJson> deleted = new AtomicReference<>();
        HttpBdPushSaveInfoService push = new HttpBdPushSaveInfoService(app, new BdPushSaveInfoImpl() {
            @Override
            public void goBdPushSaveSuccess(BaseJson response) {
                saved.set(response);
            }

            @Override
            public void goBdPushDelSuccess(BaseJson response) {
                deleted.set(response);
            }
        });
        // The arguments go user id, channel id, app id, as the stored row's columns confirm.
        push.gainBdPushSaveInfoResult("u-77", "ch-88", "app-1");
        Robo.await(() -> saved.get() != null);
        assertEquals("1", saved.get().getBoolen());
        assertEquals("ch-88", server.table("push_ids").get(0).get("channel_id"));
        assertEquals("u-77", server.table("push_ids").get(0).get("user_id"));
        // Delete takes no ids, and afterwards the table holds no row at all.
        push.gainBdPushDelInfoResult();
        Robo.await(() -> deleted.get() != null);
        assertTrue(server.table("push_ids").isEmpty());
    }
}
