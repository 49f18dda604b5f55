package com.ixrotra.love21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.ui.mime.main.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import resource.ResourceServer;

/**
 * What the app's tests share: the resource server of stubs/ with the setting pointing at it, a wait
 * for work that comes back to the main thread, and a fresh database and Glide for each test.
 */
public abstract class AppCase {
    private static ResourceServer server;

    /**
     * Serves the given folder, or none with null, until the next call.
     */
    public static void serve(File folder) throws IOException {
        if (server != null) {
            server.stop();
            server = null;
        }
        if (folder != null) {
            server = new ResourceServer(folder, 0);
            System.setProperty("resource.server", server.getAddress());
        } else {
            System.setProperty("resource.server", "http://127.0.0.1:9");
        }
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /**
     * The texts of the toasts shown, which utilcodex shows in a view of its own.
     */
    public static List<String> toasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(toast -> ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString())
                .collect(Collectors.toList());
    }

    /**
     * Starts the activity that the app asked for last, which must be of the given class.
     */
    public static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The view of MainActivity's page at the given position, once the page is made.
     */
    public static View page(MainActivity activity, int position) throws InterruptedException {
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    @After
    public void closeDatabase() throws Exception {
        Field field = DataBaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DataBaseManager db = (DataBaseManager) field.get(null);
        if (db != null) {
            db.close();
            field.set(null, null);
        }
        Glide.tearDown();
    }
}
