/*
 * Plays the app's launch under Robolectric. It builds SplashScreen and advances the main looper in
 * 100 ms steps until the splash starts another activity, then builds LockSettings from that
 * intent. The settings screen's title and view text go to standard output, and its decor view is
 * drawn into a bitmap saved as a PNG file.
 */
package com.dortezo.mountainslockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start of the app on its host, Robolectric: does the launcher's part (starts SplashScreen),
 * runs its looper until LockSettings opens, prints that screen and saves a screenshot.
 * Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // At most 100 steps of 100 ms, so ten seconds of looper time; the loop stops at the first
        // started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Building from the captured intent hands LockSettings whatever extras the splash put in
        // it.
        LockSettings settings = Robolectric.buildActivity(LockSettings.class, next).setup().get();
        View root = settings.getWindow().getDecorView();
        System.out.println("== " + settings.getTitle() + " ==");
        print(root);

        // Bitmap.createBitmap throws if the decor view has zero width or height, so this relies on
        // the layout done by setup().
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/lock-settings.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/lock-settings.png");
    }

    /**
     * Walks the tree depth first. CompoundButton is tested before TextView because it is a
     * TextView too, so toggles print as text plus on or off, even when hidden, while plain text
     * prints only when shown.
     */
    private static void print(View view) {
        if (view instanceof CompoundButton) {
            System.out.println(((CompoundButton) view).getText() + ": " + (((CompoundButton) view).isChecked() ? "on" : "off"));
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
