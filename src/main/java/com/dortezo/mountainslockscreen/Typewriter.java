/*
 * Reveals text one character per step through a main-looper Handler that reposts characterAdder
 * until the whole text is shown. animateText resets the index and removes any pending step before
 * posting, so a new call restarts instead of running two sequences at once.
 */
package com.dortezo.mountainslockscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that types its text: animateText shows one more character every character delay.
 */
public class Typewriter extends AppCompatTextView {

    private CharSequence text = "";
    private int index;
    private long delay = 150;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // With "Hi" and 150 ms, "H" appears at 150 ms and "Hi" at 300 ms, and then nothing is
            // reposted. The text must not be empty, since the first step takes subSequence(0, 1).
            setText(text.subSequence(0, ++index));
            if (index < text.length()) {
                handler.postDelayed(characterAdder, delay);
            }
        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, delay);
    }

    public void setCharacterDelay(long millis) {
        // A running sequence uses the new delay from its next repost.
        delay = millis;
    }
}
