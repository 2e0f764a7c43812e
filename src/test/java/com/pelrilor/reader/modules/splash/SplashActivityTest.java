/*
 * Runs SplashActivity under Robolectric with no stored user and checks the start-up flow. The
 * first case expects a tourist with a non-empty session key to be stored, the splash to finish no
 * sooner than three seconds after resume, and MainActivity to open on the book_case tab. The
 * second case expects that same landing when Screens.serverDown makes registration fail, with no
 * user stored afterwards.
 */
package com.pelrilor.reader.modules.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.RadioButton;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.splash.view.SplashActivity;
import com.pelrilor.reader.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void registersATouristAndOpensTheStoreAfterThreeSeconds() throws Exception {
        Screens.freshTourist(); // a first start loads the network classes: the timed one is quick
        UserUtils.delete();
        // The controller stops short of resume so that the clock can be read just before it; the
        // three-second minimum is measured from resume.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class)
                .create().start().postCreate(null);
        long resumed = System.currentTimeMillis();
        SplashActivity splash = controller.resume().visible().get();
        // the answer arrives in real time; the looper's clock stands still meanwhile
        long end = resumed + 10_000;
        // Each pass runs what is due on the main looper, then sleeps 10 ms of real time. The loop
        // gives up after 10 s; if no user has been stored by then, the assertions below fail.
        while (UserUtils.isNULL() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        long answeredAfter = System.currentTimeMillis() - resumed;
        long looperAtAnswer = SystemClock.uptimeMillis();
        assertTrue(UserUtils.isTourist());
        assertFalse(UserUtils.getUserInfo().getSessionKey().isEmpty());

        assertTrue(Screens.waitFor(splash::isFinishing));
        // The delay is the real time until the answer plus however far the looper clock moved
        // while waiting for the finish. The two spans don't overlap because that clock stands
        // still during the loop. For example, 400 ms real plus 2600 ms looper gives 3000, which
        // passes.
        assertTrue(answeredAfter + SystemClock.uptimeMillis() - looperAtAnswer >= 3000);
        MainActivity main = Screens.follow(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.book_case)).isChecked());
    }

    @Test
    public void failedRegistrationStillOpensTheMainScreen() {
        UserUtils.delete();
        Screens.serverDown(() -> {
            // setup() runs create through visible in one step, and the finish is awaited inside
            // the lambda, while the server still refuses.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(Screens.waitFor(splash::isFinishing));
        });
        // A failed registration leaves no user behind, yet the app still moves on to MainActivity
        // below.
        assertTrue(UserUtils.isNULL());
        MainActivity main = Screens.follow(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.book_case)).isChecked());
    }
}
