package com.pelrerex.hp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.stub.ApiServer;

import java.util.function.BooleanSupplier;

/** Test helpers: the API stand-in with fresh state, and waiting for replies on the main looper. */
public final class Robo {
    private Robo() {
    }

    /** Starts (once) and resets the API stand-in, and forgets the logged-in user. */
    public static ApiServer server() throws Exception {
        ApiServer s = ApiServer.start();
        s.reset();
        MemorySave.MS = new MemorySave();
        return s;
    }

    /** Runs the main looper's due tasks until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
