/*
 * Drives the splash screen on Robolectric's paused main looper. idleUntil advances the clock to a
 * time measured from before setup. Each test checks that nothing starts just before the expected
 * moment and that MainActivity starts just after it: near 4.4 seconds offline and at 10 seconds
 * online. The offline test then opens MainActivity with that intent and reads the home list.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the splash opens MainActivity, whose home tab lists the four forms. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void offlineTheSplashOpensTheHomeScreenAfterAboutFourSeconds() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the splash.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Every deadline below is an offset from this moment.
        long start = SystemClock.uptimeMillis();
        StartActivity splash = Robolectric.setupActivity(StartActivity.class);
        idleUntil(start + 4300);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The window from 4300 to 4500 ms brackets the offline delay.
        idleUntil(start + 4500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView forms = main.findViewById(R.id.classDisplay);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < forms.getChildCount(); i++) {
            shown.append(((TextView) forms.getChildAt(i).findViewById(R.id.desctextview)).getText()).append('\n');
        }
        // Printed so it can be read in the test output; the assertion below is the actual check.
        System.out.print("MainActivity lists:\n" + shown);
        assertEquals("FORM 1\nFORM 2\nFORM 3\nFORM 4\n", shown.toString());
    }

    @Test
    public void onlineTheSplashWaitsForItsTenSecondCountdown() {
        long start = SystemClock.uptimeMillis();
        StartActivity splash = Robolectric.setupActivity(StartActivity.class);
        idleUntil(start + 9900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleUntil(start + 10100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Half a second more must start nothing else, because the countdown fires only once.
        idleUntil(start + 10600);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The splash's animation has already moved the clock on when setup returns. */
    private static void idleUntil(long time) {
        // Idles for the gap between the target and the current clock, so each call lands on an
        // absolute time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time - SystemClock.uptimeMillis()));
    }
}
