/*
 * Checks how the home screen sets up push when it starts. A Robolectric shadow replaces
 * PushManager.startWork and records the login type and API key it receives. setUp clears the key
 * and registers a known builder under id 1, so each test can tell whether the home screen started
 * push work and replaced that builder. With the default setting, both must happen, and the new
 * builder's layout must inflate with an ImageView and TextViews at its ids. With the setting at 0,
 * neither may happen.
 */
package com.pelrerex.hp.bdpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The home screen binds push through BDPushUitl, with its notification layout, when bdpush_is_open is 1 (the default). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BDPushTest.StartWork.class)
public class BDPushTest {
    /** Keeps what the app starts push work with. */
    @Implements(PushManager.class)
    public static class StartWork {
        /**
         * Static because the shadowed method is static; shared across tests, so setUp resets the
         * key.
         */
        static String apiKey;
        static int loginType;

        @Implementation
        public static void startWork(Context context, int type, String key) {
            // Only records the arguments; no real push work starts.
            loginType = type;
            apiKey = key;
        }
    }

    /** The builder registered before home starts. */
    private final CustomPushNotificationBuilder before = new CustomPushNotificationBuilder(0, 0, 0, 0);

    @Before
    public void setUp() throws Exception {
        // Resets the API server state and MemorySave before each test.
        Robo.server();
        // A null key means startWork was never called; loginType is left as is and is checked only
        // in the test where startWork must have run.
        StartWork.apiKey = null;
        // A builder created by the test, so assertSame can prove it was not replaced.
        PushManager.setNotificationBuilder(RuntimeEnvironment.getApplication(), 1, before);
    }

    @Test
    public void homeBindsPushByDefault() {
        // setup drives the activity through create, start and resume.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(BDPushUitl.API_KEY, StartWork.apiKey);
        assertEquals(PushConstants.LOGIN_TYPE_API_KEY, StartWork.loginType);
        CustomPushNotificationBuilder b = PushManager.getNotificationBuilder(1);
        // Inflated with no parent only to look up the builder's ids.
        View layout = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(b.getLayoutId(), null);
        assertTrue(layout.findViewById(b.getIconId()) instanceof ImageView);
        assertTrue(layout.findViewById(b.getTitleId()) instanceof TextView);
        assertTrue(layout.findViewById(b.getTextId()) instanceof TextView);
        // The builder's drawable id must resolve to a real drawable.
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(b.getLayoutDrawable()));
    }

    @Test
    public void pushSwitchedOffBindsNothing() {
        // commit writes synchronously, so the value is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("config_setting", Context.MODE_PRIVATE)
                .edit().putInt("bdpush_is_open", 0).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(StartWork.apiKey);
        // The same instance shows that the home screen registered no builder.
        assertSame(before, PushManager.getNotificationBuilder(1));
    }
}
