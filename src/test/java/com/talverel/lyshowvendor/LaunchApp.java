package com.talverel.lyshowvendor;

import android.os.Looper;

import com.talverel.lyshowvendor.modules.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as its launcher does: the API stand-in, then StartActivity through the real
 * App in Robolectric, and prints the screen it lands on. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp extends StandInTest {

    @Test
    public void start() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        System.out.println("Started " + start.getClass().getSimpleName() + " (API stand-in at " + System.getProperty("api.url") + ")");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("Landed on " + shadowOf(start).getNextStartedActivity().getComponent().getShortClassName());
    }
}
