package com.pelrerex.hp.bdpush;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S7: the home screen binds push through BDPushUitl when bdpush_is_open is 1 (the default). */
@RunWith(RobolectricTestRunner.class)
public class BDPushTest {

	@Before
	public void setUp() throws Exception {
		Robo.server();
		PushManager.setNotificationBuilder(RuntimeEnvironment.getApplication(), 1, null);
	}

	@Test
	public void homeBindsPushByDefault() {
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNotNull(PushManager.getNotificationBuilder(1));
	}

	@Test
	public void pushSwitchedOffBindsNothing() {
		RuntimeEnvironment.getApplication().getSharedPreferences("config_setting", Context.MODE_PRIVATE)
				.edit().putInt("bdpush_is_open", 0).commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(PushManager.getNotificationBuilder(1));
	}
}
