package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.GuideActivity;
import com.example.light_year.view.activity.StartPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the click debounce, the fast-click guard, the FileProvider
        // roots and the database session start fresh each time; the servers start only on the
        // first call.
        StandIns.start();
    }

    /** Starts the activity an intent names, as the system would, and prints the screen reached. */
    static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        // Doubles as a navigation check: the intent must name the expected class. An implicit
        // intent has no component, so it would throw NullPointerException here.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        System.out.println("screen: " + expected.getSimpleName());
        // setup() takes the activity through create, start, resume and visible, the way a real
        // launch would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static Intent nextStarted() {
        // Robolectric records each startActivity call; this removes and returns the oldest one not
        // yet read, or null when none is queued.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        return intent;
    }

    @Test
    public void firstRunAgreesGoesThroughTheGuideToMain() {
        follow(new Intent(RuntimeEnvironment.getApplication(), StartPageActivity.class), StartPageActivity.class);
        // Lets the posts made during onCreate run so that the privacy popup is showing.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(privacy.isShowing());
        System.out.println("privacy popup: agree");
        privacy.getContentView().findViewById(R.id.start_page_popupwindow_bottom1).performClick();
        assertTrue(RXSPTool.getBoolean(RuntimeEnvironment.getApplication(), "isStart"));

        // Advances the looper clock by five seconds, so work the start page scheduled with a delay
        // runs and queues the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        GuideActivity guide = follow(nextStarted(), GuideActivity.class);
        // Taps guideNext four times; only after the fourth tap must an activity start be queued
        // for MainActivity.
        for (int page = 0; page < 4; page++) {
            guide.findViewById(R.id.guideNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        MainActivity main = follow(nextStarted(), MainActivity.class);
        // Visits every tab and ends back on navHome, so the final count checks that switching tabs
        // leaves one visible fragment, not one per tab visited.
        int[] tabs = {R.id.navScan, R.id.navHistory, R.id.navMe, R.id.navHome};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    System.out.println("tab: " + fragment.getClass().getSimpleName());
                }
            }
        }
        assertEquals(1, visibleFragments(main));
    }

    @Test
    public void returningRunGoesStraightToMain() {
        // With both flags stored up front, the start page skips the privacy popup and the guide.
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isStart", true);
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isGuide", true);
        follow(new Intent(RuntimeEnvironment.getApplication(), StartPageActivity.class), StartPageActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent toMain = nextStarted();
        follow(toMain, MainActivity.class);

        // Made again from its saved state (a turn of the screen), Main still shows one tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, visibleFragments(main.get()));
    }

    @Test
    public void refusingThePrivacyTermsEndsTheApp() {
        // Built with no stored flags, so the privacy popup shows as it does on a first run.
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The second bottom button is the refusal; tapping it must call System.exit(0).
        assertExits(() -> privacy.getContentView().findViewById(R.id.start_page_popupwindow_bottom2).performClick());
        assertTrue(start.isFinishing());
        // Refusing must leave the acceptance flag unset.
        assertTrue(!RXSPTool.getBoolean(start, "isStart"));
    }

    @Test
    public void backOnMainAsksThenEndsTheApp() {
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isStart", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A single back press only brings up the confirmation prompt, so the activity is still
        // open afterwards.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertExits(() -> main.findViewById(R.id.tvCancel).performClick());
        assertTrue(main.isFinishing());
        controller.destroy();
    }

    /** Runs the action and checks that it ends the app with System.exit(0). */
    @SuppressWarnings("removal")
    static void assertExits(Runnable action) {
        // The previous manager is kept and put back in finally, so code that runs after this check
        // works under the same manager as before.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Turns the exit into an exception that carries its status, so the JVM keeps
                // running and the status can be checked.
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
            // Reached only when the action returns normally; fail throws AssertionError, which the
            // SecurityException catch does not swallow.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // Any other status fails here; for example, exit(1) gives the message "exit 1".
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /**
     * isVisible counts only fragments that are added, not hidden, and whose view is attached and
     * shown, so hidden tab fragments are left out.
     */
    static int visibleFragments(FragmentActivity activity) {
        int visible = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                visible++;
            }
        }
        return visible;
    }
}
