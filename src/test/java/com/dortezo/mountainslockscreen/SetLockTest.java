/*
 * Checks the screens that set up a lock: the emoji PIN chosen through ThemeActivity, the pattern
 * pictures in LayoutPatternActivity, recording a pattern in InsertPatternActivity, and the voice
 * password in VoiceLockActivity. Each flow is driven by clicks, drawn patterns or recognizer
 * callbacks and then checked against the preferences it writes. Where one screen starts the next,
 * the started intent is taken from the shadow and used to build that next activity. The pattern
 * flow ends by unlocking a LockActivity with the stored pattern, and the picture flow ends by
 * drawing cells and reading their pixels.
 */
package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortezo.mountainslockscreen.utill.EmojiUtils;
import com.dortezo.mountainslockscreen.utill.LockPatternView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;

/** The screens that set a lock: emoji PIN, pattern pictures, pattern and voice password. */
@RunWith(RobolectricTestRunner.class)
public class SetLockTest {

    @Before
    public void setUp() {
        // AsyncTasks run inline; their results still wait for the looper, which is why the tests
        // idle after entering keys.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Media sources report 100 ms and no preparation delay, so any player the screens create
        // can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Takes any activity, since both the PIN and theme screens use it.
     */
    private static void press(android.app.Activity screen, int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
    }

    /**
     * Picks the theme at grid position 2 and builds the PIN screen from the intent ThemeActivity
     * started. It checks that key 7 shows image 7 of emoji pack 2, then enters the keys once and
     * expects the re-enter prompt.
     */
    private SetPinActivitySample chooseThemeAndEnter(int... keys) {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ((GridView) themes.findViewById(R.id.gridpintheme)).performItemClick(null, 2, 0);
        Intent next = shadowOf(themes).getNextStartedActivity();
        SetPinActivitySample screen = Robolectric.buildActivity(SetPinActivitySample.class, next).setup().get();
        assertEquals(EmojiUtils.emoji_packs[2][7], Host.drawableRes(screen.findViewById(R.id.imgEmoji7)));
        press(screen, keys);
        // Lets the queued result of the first entry run before the title is read.
        Host.idle(0);
        assertEquals(screen.getString(R.string.re_enter_emoji), ((TextView) screen.findViewById(R.id.titleBox)).getText().toString());
        return screen;
    }

    @Test
    public void emojiPin_twoEqualEntriesSaveThePinWithItsTheme() {
        SetPinActivitySample screen = chooseThemeAndEnter(R.id.imgEmoji1, R.id.imgEmoji2, R.id.imgEmoji3, R.id.imgEmoji4);
        press(screen, R.id.imgEmoji1, R.id.imgEmoji2, R.id.imgEmoji3, R.id.imgEmoji4);
        Host.idle(0);

        // pass_type 1 is the emoji PIN. The PIN is stored as the key numbers in order, "1234", and
        // PinType holds the theme position, 2.
        assertEquals(1, Host.pref().getInt("pass_type", 0));
        assertEquals("1234", Host.pref().getString("pass_pin", ""));
        assertEquals(2, Host.pref().getInt("PinType", 0));
        assertTrue(Host.pref().getBoolean("lock", false));
        assertTrue(screen.isFinishing());
        // A freshly opened theme grid marks only the saved theme: position 2 shows its mark,
        // position 1 does not.
        GridView themes = Robolectric.buildActivity(ThemeActivity.class).setup().get().findViewById(R.id.gridpintheme);
        assertEquals(View.VISIBLE, themes.getChildAt(2).findViewById(R.id.imageView22).getVisibility());
        assertEquals(View.INVISIBLE, themes.getChildAt(1).findViewById(R.id.imageView22).getVisibility());
    }

    @Test
    public void emojiPin_twoDifferentEntriesSaveNothing() {
        SetPinActivitySample screen = chooseThemeAndEnter(R.id.imgEmoji1, R.id.imgEmoji2, R.id.imgEmoji3, R.id.imgEmoji4);
        // The same keys in reverse order do not match the first entry.
        press(screen, R.id.imgEmoji4, R.id.imgEmoji3, R.id.imgEmoji2, R.id.imgEmoji1);

        assertEquals(screen.getString(R.string.emoji_not_match), ((TextView) screen.findViewById(R.id.statusMessage)).getText().toString());
        // contains must be false: the mismatch writes no PIN at all, not even an empty one.
        assertFalse(Host.pref().contains("pass_pin"));
        assertFalse(screen.isFinishing());
    }

    private static int centerPixel(Bitmap bitmap) {
        // Reads the pixel at the centre, e.g. (50, 50) for a 100 x 100 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Opens the picture sheet from the given button. The RecyclerView is laid out first because
     * findViewHolderForAdapterPosition finds holders only for laid-out rows. Tapping a picture
     * must close the sheet. Returns the drawable EmojiUtils.emoji_patter holds at that position.
     */
    private int choosePicture(LayoutPatternActivity screen, int button, int picture) {
        screen.findViewById(button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView pictures = sheet.findViewById(R.id.rcyviewPatternEmoji);
        Host.layout(pictures);
        assertEquals(20, pictures.getAdapter().getItemCount());
        pictures.findViewHolderForAdapterPosition(picture).itemView.performClick();
        assertFalse(sheet.isShowing());
        return EmojiUtils.emoji_patter[picture];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void patternPictures_areSavedShownAndDrawnOnThePatternCells() {
        LayoutPatternActivity screen = Robolectric.buildActivity(LayoutPatternActivity.class).setup().get();
        // The picture from button one is drawn on cells the pattern leaves out, and the picture
        // from button two on cells it passes through, as the pixel checks at the end show.
        int free = choosePicture(screen, R.id.btnPatterOne, 5);
        int hit = choosePicture(screen, R.id.btnPatterTwo, 9);
        assertEquals(free, Host.pref().getInt("pattern_one", 0));
        assertEquals(hit, Host.pref().getInt("pattern_two", 0));
        // Position 5 is shown as pack_e_6; below, position 9 is shown as pack_e_10.
        assertEquals(R.drawable.pack_e_6, Host.drawableRes(screen.findViewById(R.id.imgPatterOne)));

        // A new screen shows both pictures again, read back from pattern_one and pattern_two.
        screen = Robolectric.buildActivity(LayoutPatternActivity.class).setup().get();
        assertEquals(R.drawable.pack_e_6, Host.drawableRes(screen.findViewById(R.id.imgPatterOne)));
        assertEquals(R.drawable.pack_e_10, Host.drawableRes(screen.findViewById(R.id.imgPatterTwo)));

        screen.findViewById(R.id.btnPatternNext).performClick();
        // Built from the intent the Next button started.
        InsertPatternActivity recorder = Robolectric.buildActivity(InsertPatternActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        LockPatternView cells = recorder.findViewById(R.id.lock_pattern_view);
        Host.drawPattern(cells, 0, 1, 2, 5);
        Bitmap drawn = Bitmap.createBitmap(cells.getWidth(), cells.getHeight(), Bitmap.Config.ARGB_8888);
        cells.draw(new Canvas(drawn));
        // With third = width / 3, cell 0's centre is (third / 2, third / 2) and cell 8's is (5 *
        // third / 2, 5 * third / 2). third is used for y as well. Cell 0 is on the drawn pattern
        // 0, 1, 2, 5, so it shows the second picture; cell 8 is not, so it shows the first.
        int third = cells.getWidth() / 3;
        assertEquals(centerPixel(BitmapFactory.decodeResource(screen.getResources(), hit)), drawn.getPixel(third / 2, third / 2));
        assertEquals(centerPixel(BitmapFactory.decodeResource(screen.getResources(), free)), drawn.getPixel(third * 5 / 2, third * 5 / 2));
    }

    @Test
    public void pattern_isRecordedOnceConfirmed_andThenUnlocksTheLockScreen() {
        InsertPatternActivity screen = Robolectric.buildActivity(InsertPatternActivity.class).setup().get();
        LockPatternView cells = screen.findViewById(R.id.lock_pattern_view);
        TextView info = screen.findViewById(R.id.lock_text_info);
        View next = screen.findViewById(R.id.insert_pattern_continue);
        // Continue stays disabled until a long enough pattern is drawn.
        assertFalse(next.isEnabled());

        Host.drawPattern(cells, 0, 1, 2);
        // Three cells are too few: the screen asks for four dots and Continue stays disabled.
        assertEquals(screen.getString(R.string.connect_4dots_message), info.getText().toString());
        assertFalse(next.isEnabled());
        // A straight line from cell 0 to cell 2 takes cell 1 on its way.
        Host.drawPattern(cells, 0, 2, 5, 8);
        // An accepted pattern enables Continue and vibrates for 20 ms.
        assertTrue(next.isEnabled());
        ShadowVibrator vibrator = Shadow.extract(screen.getSystemService(Context.VIBRATOR_SERVICE));
        assertEquals(20, vibrator.getMilliseconds());
        // Continue asks for the pattern to be drawn again to confirm it.
        next.performClick();
        assertEquals(screen.getString(R.string.redraw_pattern_to_confirm_message), info.getText().toString());

        // 0, 1, 2, 5 differs from the recorded 0, 1, 2, 5, 8, so it is rejected and nothing is
        // stored.
        Host.drawPattern(cells, 0, 1, 2, 5);
        assertEquals(screen.getString(R.string.wrong_pattern), info.getText().toString());
        assertFalse(Host.pref().contains("pass"));
        assertFalse(screen.isFinishing());

        Host.drawPattern(cells, 0, 1, 2, 5, 8);
        // The SHA-1 of the bytes 0, 1, 2, 5, 8 (row * 3 + column of each cell), in hex.
        assertEquals("ffec1e70d113b0b96c7e6cb2b33460e24407a96e", Host.pref().getString("pass", ""));
        // pass_type 2 marks the pattern lock, and the screen closes once the pattern is saved.
        assertEquals(2, Host.pref().getInt("pass_type", 0));
        assertTrue(screen.isFinishing());

        // Builds a real lock screen that reads the stored hash, then draws the same five cells on
        // its pattern page to prove they unlock it.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        View overlay = Host.overlay();
        ((androidx.viewpager.widget.ViewPager) overlay.findViewById(R.id.pager)).setCurrentItem(0);
        Host.drawPattern(overlay.findViewById(R.id.lock_pattern_view), 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void voicePassword_isSavedFromTheRecognizer_andTheSwitchNeedsOne() {
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<VoiceLockActivity> controller = Robolectric.buildActivity(VoiceLockActivity.class).setup();
        VoiceLockActivity screen = controller.get();
        SwitchCompat voiceLock = screen.findViewById(R.id.scVoiceLock);
        TextView status = screen.findViewById(R.id.txtRecordStatus);
        // Turning the switch on with no saved voice password shows a toast, and both the switch
        // and voice_enable stay off.
        voiceLock.performClick();
        assertEquals("First you need to set voice password!", ShadowToast.getTextOfLatestToast());
        assertFalse(voiceLock.isChecked());
        assertFalse(Host.pref().getBoolean("voice_enable", false));

        // Pressing the mic creates the recognizer that the triggers below act on.
        Host.pressAndRelease(screen.findViewById(R.id.imgMic));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        assertEquals("Waited to long. Start again!", status.getText().toString());
        // After 3000 ms the timeout message gives way to the prompt to press the mic.
        Host.idle(3000);
        assertEquals("Press MIC icon to record!", status.getText().toString());

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("open sesame")));
        // A recognition result is shown, saved as voice_pass, and turns on both voice_enable and
        // the switch.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("open sesame", ((TextView) screen.findViewById(R.id.txtShowPass)).getText().toString());
        assertEquals("open sesame", Host.pref().getString("voice_pass", ""));
        assertTrue(Host.pref().getBoolean("voice_enable", false));
        assertTrue(voiceLock.isChecked());

        // Turning the switch off clears voice_enable. The default passed is true, so a missing key
        // would fail.
        voiceLock.performClick();
        assertFalse(Host.pref().getBoolean("voice_enable", true));

        // Leaving the screen lets the recognizer go.
        controller.destroy();
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }
}
