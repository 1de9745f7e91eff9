package com.example.light_year;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;
import standin.imageservice.ImageServiceServer;
import standin.push.PushServer;

/**
 * Test support: the stand-in servers on the loopback ports that the settings
 * (src/main/res/values/settings.xml) name, started once for the whole run, and a wait that lets
 * the app's background work and main-thread posts run. Copies of the project that run their tests
 * at the same time on one machine need their own ports in settings.xml.
 */
public final class StandIns {
    public static BackendServer backend;
    public static PushServer push;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(port(R.string.base_url));
            ImageServiceServer.start(port(R.string.image_service_url));
            push = PushServer.start(port(R.string.push_url));
        }
    }

    static int port(int setting) {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(setting)).getPort();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
