/*
 * Runs ShareUtil.toShare against Platform with a Robolectric shadow that records each platform
 * name and params before calling Platform's own share. Platform.share posts the listener's answer
 * to the main looper, onComplete when params.text is non-empty and onError otherwise, and does
 * nothing when no listener is set. shareAndToast therefore idles the main looper before reading
 * the latest toast. The recording lists are static, so setUp clears them together with the toasts
 * before each test.
 */
package com.pelrerex.hp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.Platform;

/** ShareUtil.toShare through the ShareSDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareUtilTest.Shares.class)
public class ShareUtilTest {
    /** Keeps each share the app asks of a platform, then lets the platform do it. */
    @Implements(Platform.class)
    public static class Shares {
        static final List<String> platforms = new ArrayList<>();
        static final List<Platform.ShareParams> params = new ArrayList<>();
        @RealObject
        private Platform platform;

        @Implementation
        public void share(Platform.ShareParams p) {
            platforms.add(platform.getName());
            params.add(p);
            // @Direct reaches Platform's own share and skips this shadow; calling
            // platform.share(p) here would come back into this method.
            reflector(Share.class, platform).share(p);
        }
    }

    @ForType(Platform.class)
    interface Share {
        @Direct
        void share(Platform.ShareParams p);
    }

    private ShareUtil share;

    @Before
    public void setUp() {
        Shares.platforms.clear();
        Shares.params.clear();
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
        // Flag 2 goes to Wechat and flag 3 to WechatMoments, matching the order asserted below.
        assertEquals("分享成功", shareAndToast("赚钱了", 2));
        ShadowToast.reset();
        assertEquals("分享成功", shareAndToast("赚钱了", 3));
        ShadowToast.reset();
        for (int flag = 4; flag <= 6; flag++) {
            // A null toast can be expected only because the flag 3 toast was cleared just above; a
            // leftover toast would still be reported as the latest.
            assertNull(shareAndToast("hi" + flag, flag)); // no listener: no toast
        }
        assertEquals(Arrays.asList("Wechat", "WechatMoments", "SinaWeibo", "TencentWeibo", "QQ"), Shares.platforms);
        assertEquals("赚钱了", Shares.params.get(0).text);
        // Index 3 is the fourth share, flag 5, TencentWeibo.
        assertEquals(4, Shares.params.get(3).shareType);
        // Index 4 is the QQ share from flag 6.
        assertTrue(Shares.params.get(4).titleUrl.startsWith("http"));
    }

    @Test
    public void failureToastAndUnknownFlag() {
        // Empty text makes Platform.share call onError, expected to show as the failure toast; the
        // Wechat share is still recorded.
        assertEquals("分享失败", shareAndToast("", 2));
        ShadowToast.reset();
        assertNull(shareAndToast("text", 7));
        assertNull(shareAndToast("text", 0));
        // Flags 7 and 0 reach no platform, so only the empty-text Wechat share is recorded and
        // neither shows a toast.
        assertEquals(Arrays.asList("Wechat"), Shares.platforms);
    }
}
