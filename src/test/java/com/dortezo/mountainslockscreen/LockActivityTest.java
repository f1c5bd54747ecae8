/*
 * Checks the overlay lock screen that LockActivity adds to the window manager, and each way of
 * unlocking it: slide, emoji PIN, pattern and voice, plus the clock page. Each test writes its
 * preferences first and then calls start, which builds the activity and keeps the laid-out overlay
 * and its pager for the touch and click helpers. Unlocked means the activity is finishing and its
 * overlay is no longer in the window list. Sound is observed by counting created MediaPlayers, and
 * vibration through the shadow vibrator.
 */
package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortezo.mountainslockscreen.utill.WallpaperViewPager;
import com.dortezo.mountainslockscreen.utill.LockPatternUtils;
import com.dortezo.mountainslockscreen.utill.LockPatternView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowVibrator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The overlay lock screen and each way to unlock it. */
@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    /**
     * A one-element array so the create-listener lambda can increment it; it counts the
     * MediaPlayers made, which stands in as the check that a sound was played.
     */
    private final int[] playersCreated = new int[1];
    private ActivityController<LockActivity> controller;
    private LockActivity lock;
    private View overlay;
    private WallpaperViewPager pager;

    @Before
    public void setUp() {
        // Every media source reports a 100 ms duration and no preparation delay, so a player can
        // be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> playersCreated[0]++);
        // The one-second waits of the PIN and pattern checks run at once; their results still
        // wait for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Builds a new LockActivity each time, so a test can change preferences and call this again.
     * The overlay is laid out at 480 x 800 so the pager and the pattern view have sizes that
     * touches can hit.
     */
    private void start() {
        controller = Robolectric.buildActivity(LockActivity.class).setup();
        lock = controller.get();
        overlay = Host.overlay();
        pager = overlay.findViewById(R.id.pager);
    }

    /**
     * Uses performClick on the overlay's views instead of touches, so no layout position matters.
     */
    private void press(int... ids) {
        for (int id : ids) {
            overlay.findViewById(id).performClick();
        }
    }

    /**
     * The shadow reports the duration of the most recent vibration, or 0 when there was none.
     */
    private long vibratedMillis() {
        ShadowVibrator vibrator = Shadow.extract(lock.getSystemService(LockActivity.VIBRATOR_SERVICE));
        return vibrator.getMilliseconds();
    }

    /**
     * Both conditions are needed: finishing the activity alone would leave the overlay window
     * showing.
     */
    private void assertUnlocked() {
        assertTrue(lock.isFinishing());
        assertFalse(Host.windows().contains(overlay));
    }

    @Test
    public void slideUnlock_removesOverlayWithoutVibrationOrSoundWhenTheyAreOff() {
        Host.pref().edit().putBoolean("vib", false).putBoolean("sound", false).commit();
        start();
        // The screen opens on page 1. A drag from x 40 to x 440, most of the 480 px width, pulls
        // in page 0 and unlocks when no password is set.
        assertEquals(1, pager.getCurrentItem());
        assertFalse(lock.isFinishing());

        Host.swipe(pager, 40, 440);

        assertUnlocked();
        // With vib and sound off, there is no vibration and no player is created.
        assertEquals(0, vibratedMillis());
        assertEquals(0, playersCreated[0]);
    }

    @Test
    public void emojiPin_rightPinUnlocksWithVibrationAndSound() {
        Host.pref().edit().putInt("pass_type", 1).putString("pass_pin", "1234").commit();
        start();
        // Three keys of a four-key PIN do not trigger a compare yet.
        press(R.id.imgEmoji1, R.id.imgEmoji2, R.id.imgEmoji3);
        assertFalse(lock.isFinishing());

        press(R.id.imgEmoji4);

        assertUnlocked();
        // A right PIN vibrates for 200 ms and creates one player for the unlock sound.
        assertEquals(200, vibratedMillis());
        assertEquals(1, playersCreated[0]);
    }

    @Test
    public void emojiPin_wrongPinShowsErrorAndIgnoresKeysUntilTheBoxesClear() {
        Host.pref().edit().putInt("pass_type", 1).putString("pass_pin", "1234").commit();
        start();
        TextView status = overlay.findViewById(R.id.statusMessage);
        ImageView firstBox = overlay.findViewById(R.id.pinBox0);

        // A fourth key triggers the compare, here against 1234 with 5678.
        press(R.id.imgEmoji5, R.id.imgEmoji6, R.id.imgEmoji7, R.id.imgEmoji8);

        assertEquals(lock.getString(R.string.wrong_pin), status.getText().toString());
        assertEquals(Color.RED, status.getCurrentTextColor());
        assertTrue(overlay.findViewById(R.id.ltt).getAnimation() != null);
        // While the error is showing, key presses are ignored, even the right PIN.
        press(R.id.imgEmoji1, R.id.imgEmoji2, R.id.imgEmoji3, R.id.imgEmoji4);
        assertFalse(lock.isFinishing());

        // Because the one-second wait runs inline, 100 ms of looper time is enough for the clear
        // to run: the status text empties and the boxes go back to empty dots.
        Host.idle(100);
        assertEquals("", status.getText().toString());
        assertEquals(R.drawable.empty_dot, Host.drawableRes(firstBox));
        press(R.id.imgEmoji1, R.id.imgEmoji2, R.id.imgEmoji3, R.id.imgEmoji4);
        assertUnlocked();
    }

    @Test
    public void emojiPin_deleteRemovesTheLastKeyAndOnAnEmptyEntryGoesBackToTheClock() {
        Host.pref().edit().putInt("pass_type", 1).putString("pass_pin", "1234").commit();
        start();
        // On page 0, delete with nothing entered moves the pager back to page 1.
        pager.setCurrentItem(0);
        press(R.id.buttonDeleteBack);
        assertEquals(1, pager.getCurrentItem());

        // Delete removes only the last key, 9, so the second box, pinBox1, turns empty again and 1
        // stays entered.
        press(R.id.imgEmoji1, R.id.imgEmoji9, R.id.buttonDeleteBack);
        assertEquals(R.drawable.empty_dot, Host.drawableRes(overlay.findViewById(R.id.pinBox1)));
        press(R.id.imgEmoji2, R.id.imgEmoji3, R.id.imgEmoji4);
        assertUnlocked();
    }

    /**
     * Stores the pattern as LockPatternUtils' SHA-1 of its cells with pass_type 2, rebuilds the
     * lock screen and moves to page 0, where the pattern view sits.
     */
    private LockPatternView patternPage(int... pass) {
        Host.pref().edit().putInt("pass_type", 2)
                .putString("pass", LockPatternUtils.patternToSha1(Host.cells(pass))).commit();
        start();
        pager.setCurrentItem(0);
        return overlay.findViewById(R.id.lock_pattern_view);
    }

    @Test
    public void pattern_rightPatternUnlocksAndAWrongOneShowsAnErrorForASecond() {
        LockPatternView patternView = patternPage(0, 1, 2, 5);
        TextView error = overlay.findViewById(R.id.error);

        // 0, 3, 6, 7 runs down the left column and then across to the middle of the bottom row, so
        // it does not match 0, 1, 2, 5.
        Host.drawPattern(patternView, 0, 3, 6, 7);
        // The error text is already set when the draw returns, before any looper time passes.
        assertEquals(lock.getString(R.string.wrong_pattern), error.getText().toString());
        assertFalse(lock.isFinishing());
        Host.idle(100);
        assertEquals("", error.getText().toString());

        Host.drawPattern(patternView, 0, 1, 2, 5);
        assertUnlocked();
    }

    /** The colour of the path between the first two cells of the top row. */
    private static int pathColor(LockPatternView view) {
        // An ARGB_8888 bitmap of the view's own size, so drawing does not scale the pixels.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // x = width / 3 lies on the border between columns 0 and 1, and y = height / 6 is the
        // middle of row 0, so this pixel sits on the line from cell 0 to cell 1.
        return drawn.getPixel(view.getWidth() / 3, view.getHeight() / 6);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pattern_fewerThanFourCellsAreShownWrongWithoutACompare_andNotAtAllInStealthMode() {
        // The stored pattern is three cells long, so a match would be possible; the test shows it
        // is never compared.
        LockPatternView patternView = patternPage(0, 1, 2);

        Host.drawPattern(patternView, 0, 1, 2);

        assertFalse(lock.isFinishing());
        assertEquals("", ((TextView) overlay.findViewById(R.id.error)).getText().toString());
        // A red path with no error text shows the short pattern was marked wrong without a
        // compare.
        assertEquals(Color.RED, pathColor(patternView));

        // visbilty set to false hides the drawn path, so the same short pattern leaves the pixel
        // transparent.
        Host.pref().edit().putBoolean("visbilty", false).commit();
        // The activity is rebuilt so it reads the changed preference.
        patternView = patternPage(0, 1, 2);
        Host.drawPattern(patternView, 0, 1, 2);
        assertEquals(Color.TRANSPARENT, pathColor(patternView));
    }

    @Test
    public void pattern_pagingStopsOnThePatternPageUntilItsBackButton() {
        patternPage(0, 1, 2, 5);

        // A leftward drag on page 0 does not leave the pattern page.
        Host.swipe(pager, 440, 40);
        assertEquals(0, pager.getCurrentItem());

        overlay.findViewById(R.id.buttonDeleteBack).performClick();
        // 1000 ms lets the pager's scroll to page 1 finish.
        Host.idle(1000);
        assertEquals(1, pager.getCurrentItem());
        // With a pattern set, the same rightward drag that unlocks in the slide test only brings
        // back the pattern page.
        Host.swipe(pager, 40, 440);
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Hands a single recognition result to the recognizer created most recently, as if the user
     * had said the words.
     */
    private void speak(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    @Test
    public void voice_theVoicePasswordUnlocksAndAnotherWordTurnsTheMicRedForAWhile() {
        Host.pref().edit().putBoolean("voice_enable", true).putString("voice_pass", "open sesame").commit();
        start();
        ImageView mic = overlay.findViewById(R.id.imgMicLock);
        assertEquals(View.VISIBLE, mic.getVisibility());
        // Pressing and releasing the mic creates the recognizer that speak then drives.
        Host.pressAndRelease(mic);

        speak("hello");
        assertEquals(R.drawable.mic_red, Host.drawableRes(mic));
        assertFalse(lock.isFinishing());
        // After 2000 ms the mic has gone back to white.
        Host.idle(2000);
        assertEquals(R.drawable.mic_white, Host.drawableRes(mic));

        speak("open sesame");
        assertUnlocked();
    }

    /** The clock pages' refresh threads that run now. */
    private static List<Thread> clockThreads() {
        List<Thread> threads = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getEnclosingClass() == LockActivity.class) {
                threads.add(thread);
            }
        }
        return threads;
    }

    @Test
    public void clock_followsTheFormatSetting() throws InterruptedException {
        Host.pref().edit().putBoolean("format", true).commit();
        // In a zone where it is now about half past midnight, a 24-hour clock reads 00:mm.
        TimeZone zone = TimeZone.getDefault();
        // The offset equals 30 minutes minus the milliseconds since UTC midnight. At 10:00 UTC
        // that is 1,800,000 - 36,000,000 = -34,200,000, which gives 00:30 local time. At 20:00 UTC
        // it is -70,200,000, below -12 h, so one day is added, giving +16,200,000 and again 00:30.
        long offset = 30 * 60_000L - new Date().getTime() % 86_400_000L;
        TimeZone.setDefault(new SimpleTimeZone((int) (offset < -43_200_000L ? offset + 86_400_000L : offset), "half past midnight"));
        try {
            start();
            // Compares against the local time formatted just before and just after the view is
            // read, so the minute changing in between does not break the check.
            String before = new SimpleDateFormat("HH:mm").format(new Date());
            TextView time = overlay.findViewById(R.id.textView1);
            String shown = time.getText().toString();
            assertTrue(shown, shown.startsWith("00:") && (shown.equals(before) || shown.equals(new SimpleDateFormat("HH:mm").format(new Date()))));
        } finally {
            // Restores the default zone even on failure, so later code in this JVM keeps the real
            // zone.
            TimeZone.setDefault(zone);
        }
        // With the 24-hour format the AM/PM view stays empty, and with voice_enable unset the mic
        // is GONE.
        assertEquals("", ((TextView) overlay.findViewById(R.id.textView5)).getText().toString());
        assertEquals(View.GONE, overlay.findViewById(R.id.imgMicLock).getVisibility());

        Host.pref().edit().putBoolean("format", false).commit();
        // A snapshot taken before the second start, so the new lock screen's refresh thread can be
        // isolated below.
        List<Thread> earlier = clockThreads();
        start();
        String amPm = ((TextView) overlay.findViewById(R.id.textView5)).getText().toString();
        // The AM/PM text must match what the default locale prints for pattern "a" right now.
        assertEquals(new SimpleDateFormat("a").format(new Date()), amPm);
        // The 12-hour clock shows hours 01 to 12, never 00.
        assertTrue(((TextView) overlay.findViewById(R.id.textView1)).getText().toString().matches("(0[1-9]|1[0-2]):[0-5]\\d"));

        // The clock stops refreshing when the lock screen is destroyed.
        List<Thread> refresh = clockThreads();
        refresh.removeAll(earlier);
        // Each lock screen starts exactly one refresh thread.
        assertEquals(1, refresh.size());
        controller.destroy();
        // Waits up to 2 s for the thread to notice the destroy and end.
        refresh.get(0).join(2000);
        assertFalse(refresh.get(0).isAlive());
    }
}
