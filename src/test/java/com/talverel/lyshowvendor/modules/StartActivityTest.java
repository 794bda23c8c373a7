/*
 * Checks where the splash screen sends the user: the welcome screen on a first run, the login
 * screen once the versioned opened flag is set, and the home screen once the login flag is set
 * too. It also checks that a skip tap routes at once, and that the welcome screen sets the opened
 * flag and moves on to login.
 */
package com.talverel.lyshowvendor.modules;

import android.content.Intent;
import android.os.Looper;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.modules.user.LoginActivity;
import com.talverel.lyshowvendor.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends StandInTest {

    /** The screen the splash goes to when its five seconds are up. */
    private String afterCountdown() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // The main looper's clock moves in two steps. At four seconds no screen may have started
        // yet, and the extra two seconds cross the five-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFirstRunGoesToWelcomeALaterOneToLoginALoggedInOneHome() {
        assertEquals(WelcomeActivity.class.getName(), afterCountdown());
        // Each afterCountdown call builds a fresh splash, so the three calls differ only in the
        // flags written between them.
        SharedUtil.putBoolean("is_opened_1.0", true);
        assertEquals(LoginActivity.class.getName(), afterCountdown());
        SharedUtil.putBoolean("isLogin", true);
        assertEquals(HomeActivity.class.getName(), afterCountdown());
    }

    @Test
    public void skipGoesAtOnce() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // The skip tap routes without any idling of the looper, so the countdown is not needed; on
        // a first run the route is still the welcome screen.
        click(start, R.id.ll_skip);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomeMarksThisVersionOpenedAndGoesOn() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        click(welcome, R.id.btn_welcome_enter);
        assertTrue(SharedUtil.getBoolean("is_opened_1.0", false));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
