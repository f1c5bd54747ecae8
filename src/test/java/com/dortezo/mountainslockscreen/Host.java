package com.dortezo.mountainslockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.dortezo.mountainslockscreen.utill.LockPatternView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/** The host's part in the tests: the looper, the overlay window, touches and preferences. */
final class Host {

    private Host() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences pref() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The views added to the window manager, as LockActivity adds its overlay. */
    static List<View> windows() {
        ShadowWindowManagerImpl wm = Shadow.extract(context().getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    /** LockActivity's overlay, laid out as on a 480 x 800 screen. */
    static View overlay() {
        View overlay = null;
        for (View window : windows()) {
            if (window.findViewById(R.id.pager) != null) {
                overlay = window;
            }
        }
        layout(overlay);
        return overlay;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    static int drawableRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses and releases the view, as a finger does. */
    static void pressAndRelease(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    /** A finger's drag across the middle of the view from x fromX to x toX. */
    static void swipe(View view, int fromX, int toX) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, 400);
        for (int i = 1; i <= 10; i++) {
            idle(10);
            touch(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10f, 400);
        }
        touch(view, MotionEvent.ACTION_UP, toX, 400);
        idle(1000);
    }

    /** Draws a pattern through the cells, each given as row * 3 + column. */
    static void drawPattern(LockPatternView view, int... cells) {
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        for (int i = 0; i < cells.length; i++) {
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (cells[i] % 3 + 0.5f) * w, (cells[i] / 3 + 0.5f) * h);
        }
        touch(view, MotionEvent.ACTION_UP, (cells[cells.length - 1] % 3 + 0.5f) * w,
                (cells[cells.length - 1] / 3 + 0.5f) * h);
    }

    /** The cells as LockActivity's pattern compare takes them. */
    static List<LockPatternView.Cell> cells(int... cells) {
        List<LockPatternView.Cell> list = new java.util.ArrayList<>();
        for (int cell : cells) {
            list.add(new LockPatternView.Cell(cell / 3, cell % 3));
        }
        return list;
    }
}
