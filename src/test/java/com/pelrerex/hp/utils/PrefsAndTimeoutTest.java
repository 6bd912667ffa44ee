/*
 * Checks two preference helpers against the application context, the 20-minute rule of the shared
 * CooikeTimeout.CT instance, and which BuildLog calls reach standard output.
 */
package com.pelrerex.hp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** FirstPushXMLManager, GesturehintUtil, CooikeTimeout, BuildLog. */
@RunWith(RobolectricTestRunner.class)
public class PrefsAndTimeoutTest {

    @Test
    public void preferenceHelpers() {
        Context c = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so nothing is stored yet; the first
        // call answers false and also records the run, which is why the two asserts must stay in
        // this order.
        assertFalse(FirstPushXMLManager.getLoadURL(c)); // first time
        assertTrue(FirstPushXMLManager.getLoadURL(c));

        assertEquals("0", GesturehintUtil.getGestureURL(c));
        GesturehintUtil.saveGestureXml("1", c);
        assertEquals("1", GesturehintUtil.getGestureURL(c));
    }

    @Test
    public void cookieTimesOutAfterTwentyMinutes() {
        CooikeTimeout ct = CooikeTimeout.CT;
        // CT is one shared instance, so it is reset first to start from a known time.
        ct.reset();
        assertFalse(ct.isCookieTimeOut());
        // 19 minutes back stays under the limit; 21 minutes back, below, passes it.
        ct.nowTime = System.currentTimeMillis() - 19 * 60 * 1000;
        assertFalse(ct.isCookieTimeOut());
        ct.nowTime = System.currentTimeMillis() - 21 * 60 * 1000;
        assertTrue(ct.isCookieTimeOut());
        ct.reset();
        assertFalse(ct.isCookieTimeOut());
    }

    @Test
    public void buildLogPrintsOnlyOut() {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is swapped for an autoflushing buffer and restored in finally, so a failing
        // call cannot leave it redirected.
        System.setOut(new PrintStream(buf, true));
        try {
            BuildLog.d("tag", "hidden");
            BuildLog.e("tag");
            BuildLog.out(null);
            BuildLog.out("shown");
        } finally {
            System.setOut(old);
        }
        // trim drops the line separator that out adds.
        assertEquals("shown", buf.toString().trim());
    }
}
