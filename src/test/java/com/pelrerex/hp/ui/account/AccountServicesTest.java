/*
 * Calls account HTTP services directly against the stub server, with one shared listener and an
 * activity as host, and checks each reply's status and the changes on the server. Every listener
 * callback stores its argument, or "fail", in reply; call() clears reply, runs one request and
 * waits until reply is set, so requests run strictly one after another. The main test depends on
 * its order: it logs in first and logs out last, because its final call checks the logged-out
 * answer.
 */
package com.pelrerex.hp.ui.account;

import static com.pelrerex.hp.Robo.login;
import static org.junit.Assert.assertEquals;

import com.pelrerex.hp.Robo;
import com.pelrerex.hp.impl.account.AccountChangeUnameImpl;
import com.pelrerex.hp.impl.account.AccountLoginoutImpl;
import com.pelrerex.hp.impl.account.CheckMobileCodeImpl;
import com.pelrerex.hp.impl.account.GainCodeImpl;
import com.pelrerex.hp.impl.account.GetMobileCodeImpl;
import com.pelrerex.hp.impl.account.RegistHongbaoImpl;
import com.pelrerex.hp.impl.account.UserMobileUpdaterSendcodeImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.model.account.GainCodeJson;
import com.pelrerex.hp.model.account.RegistHongbaoJson;
import com.pelrerex.hp.service.account.HttpAccountChangeUnameService;
import com.pelrerex.hp.service.account.HttpCheckMobileCodeService;
import com.pelrerex.hp.service.account.HttpGainCodeService;
import com.pelrerex.hp.service.account.HttpGetMobileCodeService;
import com.pelrerex.hp.service.account.HttpLoginoutService;
import com.pelrerex.hp.service.account.HttpRegistHongbaoService;
import com.pelrerex.hp.service.account.HttpUserMobileUpdaterSendcodeService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.stub.ApiServer;
import com.pelrerex.stub.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The account services that no screen calls, called as their callers would. */
@RunWith(RobolectricTestRunner.class)
public class AccountServicesTest {
    /**
     * Kept so that tests can reroute calls and read the stub's tables.
     */
    private ApiServer server;
    /**
     * A built MessageCentreActivity, passed to each service as its host.
     */
    private TRJActivity host;
    /** the last reply (a BaseJson) or "fail" */
    private Object reply;

    /** One listener for all the services: keeps what arrives. */
    private class Listener implements AccountChangeUnameImpl, CheckMobileCodeImpl, GetMobileCodeImpl,
            AccountLoginoutImpl, UserMobileUpdaterSendcodeImpl, GainCodeImpl, RegistHongbaoImpl {
        public void gainAccountChangeUnamesuccess(BaseJson r) { reply = r; }
        public void gainAccountChangeUnamefail() { reply = "fail"; }
        public void gainCheckMobileCodesuccess(BaseJson r) { reply = r; }
        public void gainCheckMobileCodefail() { reply = "fail"; }
        public void gainGetMobileCodesuccess(BaseJson r) { reply = r; }
        public void gainGetMobileCodefail() { reply = "fail"; }
        public void gainAccountLoginoutsuccess(BaseJson r) { reply = r; }
        public void gainAccountLoginoutfail() { reply = "fail"; }
        public void gainUserMobileUpdaterSendcodesuccess(BaseJson r) { reply = r; }
        public void gainUserMobileUpdaterSendcodefail() { reply = "fail"; }
        public void gainGainCodesuccess(GainCodeJson r) { reply = r; }
        public void gainGainCodefail() { reply = "fail"; }
        /**
         * Stores the raw bytes, so call() would return their String.valueOf rather than a status.
         */
        public void gainBitmapDatasuccess(byte[] d, String url, String content, String title, String qrcode) { reply = d; }
        public void gainBitmapDatafail() { reply = "fail"; }
        public void gainRegistHongbaosuccess(RegistHongbaoJson r) { reply = r; }
        public void gainRegistHongbaofail() { reply = "fail"; }
    }

    private final Listener listener = new Listener();

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
        // setup() brings the host through resume before any service uses it.
        host = Robolectric.buildActivity(MessageCentreActivity.class).setup().get();
    }

    /** Runs the call and waits for its reply; the reply's boolen, or "fail". */
    private String call(Runnable r) throws Exception {
        // Cleared first so that a reply left by an earlier call cannot end the wait.
        reply = null;
        r.run();
        Robo.await(() -> reply != null);
        // Example: a BaseJson reply whose boolen is "1" returns "1"; a failure returns "fail".
        return reply instanceof BaseJson ? ((BaseJson) reply).getBoolen() : String.valueOf(reply);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> user(String uid) {
        // Scans the stub's users in order and returns null when no row has that uid.
        for (Map<String, Object> u : server.table("users")) {
            if (uid.equals(u.get("uid"))) {
                return u;
            }
        }
        return null;
    }

    @Test
    public void servicesPostAndHandBackTheReply() throws Exception {
        login("zhangsan", "abc12345");
        assertEquals("1", call(() -> new HttpGainCodeService(host, listener).gainGainCode("1001")));
        assertEquals("1", call(() -> new HttpRegistHongbaoService(host, listener).gainRegistHongbao()));
        // Reads the reply left in the field by the previous call.
        assertEquals("0", ((Map<?, ?>) ((RegistHongbaoJson) reply).getData()).get("is_need_code"));

        assertEquals("1", call(() -> new HttpAccountChangeUnameService(host, listener).gainAccountChangeUname("zhang_san")));
        // The rename is checked in the stub's table, not only in the reply.
        assertEquals("zhang_san", user("1001").get("uname"));

        assertEquals("1", call(() -> new HttpGetMobileCodeService(host, listener).gainGetMobileCode()));
        Map<String, String> sent = new HashMap<>();
        // This route replaces the default one so the test can capture the posted parameters.
        server.route("Mobile2/PayPassword/checkMobileCode", c -> {
            sent.putAll(c.params);
            return Call.reply("1", "", "1", "");
        });
        assertEquals("1", call(() -> new HttpCheckMobileCodeService(host, listener).gainCheckMobileCode("246810")));
        // The code argument is posted as the "code" parameter.
        assertEquals("246810", sent.get("code"));

        // The two numbers get different answers: "0" for the first and "1" for the second.
        assertEquals("0", call(() -> new HttpUserMobileUpdaterSendcodeService(host, listener).gainUserMobileUpdaterSendcode("13900000000")));
        assertEquals("1", call(() -> new HttpUserMobileUpdaterSendcodeService(host, listener).gainUserMobileUpdaterSendcode("13800138000")));

        assertEquals("1", call(() -> new HttpLoginoutService(host, listener).gainAccountLoginout()));
        // after logout the account calls answer "logined" 0
        assertEquals("0", call(() -> new HttpGetMobileCodeService(host, listener).gainGetMobileCode()));
        // logined is read from the same reply that the previous call stored.
        assertEquals("0", ((BaseJson) reply).getLogined());
    }

    @Test
    public void failureReachesTheListener() throws Exception {
        // An HTML body in place of the expected reply leads to the fail callback.
        server.route("Mobile2/Auth/logout", c -> new ApiServer.Binary("text/html", "<html>busy</html>".getBytes()));
        assertEquals("fail", call(() -> new HttpLoginoutService(host, listener).gainAccountLoginout()));
        // An exception thrown in the route leads to fail as well.
        server.route("Mobile2/User/editUname", c -> {
            throw new IllegalStateException("down");
        });
        assertEquals("fail", call(() -> new HttpAccountChangeUnameService(host, listener).gainAccountChangeUname("abcd")));
    }
}
