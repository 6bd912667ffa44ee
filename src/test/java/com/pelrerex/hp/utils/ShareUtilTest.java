package com.pelrerex.hp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** U2: ShareUtil.toShare through the ShareSDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {
	private ShareUtil share;

	@Before
	public void setUp() {
		ShadowToast.reset();
		share = new ShareUtil(RuntimeEnvironment.getApplication());
	}

	private String shareAndToast(String text, int flag) {
		share.toShare(text, flag);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void sharesToEachPlatformWithWechatToasts() {
		assertEquals("分享成功", shareAndToast("赚钱了", 2));
		ShadowToast.reset();
		assertEquals("分享成功", shareAndToast("赚钱了", 3));
		ShadowToast.reset();
		for (int flag = 4; flag <= 6; flag++) {
			assertNull(shareAndToast("hi" + flag, flag)); // no listener: no toast
		}
	}

	@Test
	public void failureToastAndUnknownFlag() {
		assertEquals("分享失败", shareAndToast("", 2));
		ShadowToast.reset();
		assertNull(shareAndToast("text", 7));
		assertNull(shareAndToast("text", 0));
	}
}
