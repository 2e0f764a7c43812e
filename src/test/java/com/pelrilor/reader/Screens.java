package com.pelrilor.reader;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrilor.reader.modules.splash.view.SplashActivity;
import com.pelrilor.reader.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the launcher and the tests do as a user and as Android would: let time pass while the
 * server answers, start the activity that the app asked for, read the screen.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper, 100 ms of app time a step, until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        // The deadline is in real time because the server answers on other threads, and app time
        // alone would not let replies arrive.
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            // The condition is checked only after a step, so waitFor(() -> true) runs exactly one
            // 100 ms step. Callers use that to flush posted work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // A short real pause lets threads outside the looper make progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Timing out does not fail; callers that need the condition assert the result.
        return false;
    }

    /** Starts the activity that the app asked for last, as Android would, and brings it to resumed. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = startedIntent();
        // The intent is taken off the queue here, whether or not it matches.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, was " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs one step so that work posted during start-up is done before the caller looks.
        waitFor(() -> true);
        return activity;
    }

    /** The intent of the last activity started, or null. */
    public static Intent startedIntent() {
        // Removes the intent it returns, so each one is seen once; peekNextStartedActivity leaves
        // it in place.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Registers this device anew, as the splash screen does, so the test starts as a new tourist. */
    public static void freshTourist() {
        // Deleting the stored user makes the splash register the device again.
        UserUtils.delete();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (!waitFor(splash::isFinishing) || UserUtils.isNULL()) {
            throw new AssertionError("the splash screen did not register the device");
        }
        // Discards the intent the splash started, so the next follow or startedIntent sees the
        // test's own.
        startedIntent();
    }

    /** Runs the body while the API server is down, then brings a new one up at the same address. */
    public static void serverDown(Runnable body) {
        // Reusing the same port keeps the address the app read at start-up valid after the
        // restart.
        int port = URI.create(TestReaderApplication.server.url()).getPort();
        TestReaderApplication.server.stop();
        try {
            body.run();
        } finally {
            // Runs in finally so a failing assertion in the body still leaves a server up. The
            // static field is replaced, so the next stop reaches the live server.
            TestReaderApplication.server = ApiServer.start(port);
        }
    }

    /** The texts of the visible TextViews below root, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // GONE and INVISIBLE views are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Child order is drawing order. A RecyclerView holds only its attached rows, so rows
            // scrolled out of view are not found.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
