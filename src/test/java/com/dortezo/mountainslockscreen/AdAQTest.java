/*
 * Checks how AdAQ's three interstitial entry points and its banner behave inside a set-up Wall
 * screen. Each interstitial test calls one displayInterstitial variant and then runs
 * progressAfterNoFill, which idles the main looper once so the queued no-fill result can close the
 * progress dialog. Afterwards it checks what that variant did next: nothing, finishing the caller,
 * or starting the intent it was given.
 */
package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.dortezo.mountainslockscreen.reciver.AdAQ;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ad flows go on after the ads stand-in answers with no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdAQTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own Wall that
     * has already gone through onCreate and onResume.
     */
    private final Wall screen = Robolectric.buildActivity(Wall.class).setup().get();

    /**
     * Takes the newest dialog as the progress dialog, so it must run right after a
     * displayInterstitial call. The dialog must be showing before the looper runs and gone after
     * idle(0).
     */
    private Dialog progressAfterNoFill() {
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Host.idle(0);
        assertFalse(progress.isShowing());
        return progress;
    }

    @Test
    public void banner_isPlacedInTheScreensContainer() {
        RelativeLayout container = screen.findViewById(R.id.bannerAd);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void r0_onlyClosesTheProgressDialog() {
        AdAQ.displayInterstitialR0(screen);
        progressAfterNoFill();
        assertFalse(screen.isFinishing());
        // A null next activity shows that the R0 variant launched nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void r1_finishesTheCaller() {
        AdAQ.displayInterstitialR1(screen);
        progressAfterNoFill();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void r2_startsTheGivenIntent() {
        Intent next = new Intent(screen, LockSettings.class);
        AdAQ.displayInterstitialR2(screen, next);
        progressAfterNoFill();
        assertEquals(next, shadowOf(screen).getNextStartedActivity());
        // R2 only starts the given intent and leaves the caller running.
        assertFalse(screen.isFinishing());
    }
}
