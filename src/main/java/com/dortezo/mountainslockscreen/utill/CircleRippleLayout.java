/*
 * Draws a translucent white circle in onDraw, which paints before the children, whenever the
 * layout is pressed.
 */
package com.dortezo.mountainslockscreen.utill;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A clickable FrameLayout that shows a light circle behind its content while it is pressed.
 */
public class CircleRippleLayout extends FrameLayout {

    private final Paint pressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // FrameLayout skips onDraw by default, so the circle would never appear without this.
        setWillNotDraw(false);
        pressedPaint.setColor(0x66FFFFFF);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A press or release does not by itself redraw this content, so invalidate makes onDraw
        // check isPressed again.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            // The radius is half the shorter side. For example, a 120 x 80 view gets a circle of
            // radius 40 centred at (60, 40).
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, pressedPaint);
        }
    }
}
