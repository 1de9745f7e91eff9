package com.example.light_year;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.utils.DeviceIdUtil;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import standin.backend.BackendServer;
import standin.imageservice.ImageServiceServer;
import standin.push.PushServer;
import standin.wechat.WeChatOAuthServer;

/**
 * Test support: the stand-in servers (backend, image services, push, WeChat sign-in) on the loopback ports that the settings
 * (src/main/res/values/settings.xml) name, started once for the whole run, and a wait that lets
 * the app's background work and main-thread posts run. Copies of the project that run their tests
 * at the same time on one machine need their own ports in settings.xml.
 */
public final class StandIns {
    public static BackendServer backend;
    public static PushServer push;

    private StandIns() {
    }

    /**
     * Starts the servers on the first call. Every call also resets what the app keeps in statics
     * across tests: ButterKnife's click debounce, the fast-click guard, FileProvider's roots and the
     * database session (each test has an app and a database of its own).
     */
    public static synchronized void start() throws Exception {
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(DeviceIdUtil.class, "lastClickTime", 0L);
        setStatic(DaoManager.class, "instance", null);
        Map<?, ?> roots = (Map<?, ?>) getStatic(FileProvider.class, "sCache");
        synchronized (roots) {
            roots.clear();
        }
        if (backend == null) {
            backend = BackendServer.start(port(R.string.base_url));
            ImageServiceServer.start(port(R.string.image_service_url));
            push = PushServer.start(port(R.string.push_url));
            WeChatOAuthServer.start(port(R.string.wechat_api_url));
        }
    }

    static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static Object getStatic(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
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
