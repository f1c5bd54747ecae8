/*
 * Records a pattern in two stages that share the fields drawn and first. While first is null, each
 * accepted pattern of four or more cells replaces drawn and enables the continue button. Pressing
 * continue copies drawn into first and clears the grid, and from then on each accepted pattern is
 * compared with first. The grid reports each finished pattern through its listener's
 * onPatternDetected, and patternDrawn makes every check.
 */
package com.dortezo.mountainslockscreen;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortezo.mountainslockscreen.utill.LockPatternUtils;
import com.dortezo.mountainslockscreen.utill.LockPatternView;

import java.util.List;

/**
 * Records the unlock pattern: the user draws it, continues, and draws it again. A match stores it
 * as LockActivity reads it ("pass", "pass_type" 2, "lock") and closes the screen.
 */
public class InsertPatternActivity extends AppCompatActivity {

    private LockPatternView lockPatternView;
    private TextView info;
    private Button next;
    /** The SHA-1 of the last pattern of four or more cells drawn. */
    private String drawn;
    /** The SHA-1 of the pattern to confirm, once continue is pressed. */
    private String first;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insert_pattern);
        info = findViewById(R.id.lock_text_info);
        info.setText(R.string.pattern_record_message);
        next = findViewById(R.id.insert_pattern_continue);
        // Continue stays off until a pattern of at least four cells has set drawn, so first can
        // never be copied from a null drawn.
        next.setEnabled(false);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From here first is non-null, so patternDrawn compares instead of recording. The
                // button is disabled and nothing enables it again, so continue works once.
                first = drawn;
                next.setEnabled(false);
                lockPatternView.clearPattern();
                info.setText(R.string.redraw_pattern_to_confirm_message);
            }
        });
        lockPatternView = findViewById(R.id.lock_pattern_view);
        // The vibration on each joined cell follows the "vib" switch from the settings screen,
        // read once here and on by default.
        lockPatternView.setTactileFeedbackEnabled(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("vib", true));
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // A red path from a rejected try stays on screen until the next drawing begins, so
                // the white mode is restored here.
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                info.setText(R.string.release_finger_when_done_message);
            }

            @Override
            public void onPatternCleared() {
            }

            @Override
            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
            }

            @Override
            public void onPatternCellAdded(List<LockPatternView.Cell> pattern, MotionEvent event) {
            }

            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                patternDrawn(pattern);
            }
        });
    }

    private void patternDrawn(List<LockPatternView.Cell> pattern) {
        // A pattern of three or fewer cells is rejected in either stage. Disabling continue stops
        // an earlier valid drawn from being taken after a rejected try.
        if (pattern.size() < 4) {
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            info.setText(R.string.connect_4dots_message);
            next.setEnabled(false);
            return;
        }
        // Both stages compare hashes of the ordered cells. The same four cells drawn in the same
        // order match, but drawn in reverse order they do not.
        String sha1 = LockPatternUtils.patternToSha1(pattern);
        if (first == null) {
            drawn = sha1;
            info.setText(R.string.your_new_unlock_pattern_message);
            next.setEnabled(true);
        } else if (first.equals(sha1)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pass", sha1)
                    .putInt("pass_type", 2)
                    .putBoolean("lock", true)
                    .commit();
            finish();
            overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        } else {
            // A mismatch keeps first, so the user can try the confirmation again without recording
            // a new pattern.
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            info.setText(R.string.wrong_pattern);
        }
    }
}
