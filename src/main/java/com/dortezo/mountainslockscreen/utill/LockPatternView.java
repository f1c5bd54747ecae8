/*
 * Turns touches into an ordered list of cells and draws it. onTouchEvent maps each point through
 * cellAt, including the batched history of a move. touch passes each cell not yet hit to addCell,
 * which also inserts a skipped middle cell. The list pattern and the grid hit are kept in step: a
 * cell is in the list exactly when its hit entry is true, and clearPattern empties both. The
 * listener hears onPatternStart at the first accepted cell, both onPatternCellAdded forms for each
 * cell, onPatternDetected with a copy when the finger lifts, and onPatternCleared after a clear.
 */
package com.dortezo.mountainslockscreen.utill;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dortezo.mountainslockscreen.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 3 x 3 grid of cells that a touch drags a path through. A free cell shows the picture stored
 * under "pattern_one", a hit cell the one under "pattern_two", as chosen in LayoutPatternActivity.
 */
public class LockPatternView extends View {

    /** A cell of the grid: its row and column, 0 to 2. */
    public static class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    /** Correct draws the path in white, Wrong in red. */
    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternCellAdded(List<Cell> pattern, MotionEvent event);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Cells in the order they were joined. No cell appears twice, since touch and addCell both
     * skip hit cells.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>();
    private final boolean[][] hit = new boolean[3][3];
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable freeCell;
    private final Drawable hitCell;
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    /**
     * Hides the path and shows every cell as free, while cells are still recorded and reported.
     */
    private boolean stealthMode;
    private boolean tactileFeedback;
    /**
     * True from the first accepted cell until up, cancel or a clear. A press that hits no cell
     * leaves it false, so the following up reports nothing.
     */
    private boolean inProgress;
    /**
     * The last touch point, where the trailing line from the last cell ends.
     */
    private float fingerX;
    private float fingerY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The pictures are read once here, so a later change of "pattern_one" or "pattern_two"
        // shows only in views created afterwards.
        freeCell = ContextCompat.getDrawable(context, pref.getInt("pattern_one", R.drawable.pack_e_1));
        hitCell = ContextCompat.getDrawable(context, pref.getInt("pattern_two", R.drawable.pack_e_3));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void setInStealthMode(boolean stealthMode) {
        this.stealthMode = stealthMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedback) {
        this.tactileFeedback = tactileFeedback;
    }

    /** Empties the path; the display mode stays until the next pattern starts. */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : hit) {
            Arrays.fill(row, false);
        }
        // A clear during a drag ends it, so lifting the finger afterwards reports nothing unless a
        // new cell starts a pattern.
        inProgress = false;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Measures a square. An unbounded side takes the other side's size, and then both take the
        // smaller. For example, exact width 1080 with an unspecified height gives 1080 x 1080, and
        // 1080 x 600 gives 600 x 600.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = height;
        }
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    private float cellWidth() {
        return getWidth() / 3f;
    }

    private float cellHeight() {
        return getHeight() / 3f;
    }

    private float centerX(int column) {
        return (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return (row + 0.5f) * cellHeight();
    }

    /** The cell whose centre lies within a third of a cell of (x, y), or null. */
    private Cell cellAt(float x, float y) {
        // Truncation maps x 250 in a 600-wide view (200 px cells) to column 1. An x of -50 also
        // truncates to column 0, and the distance test below then rejects it.
        int column = (int) (x / cellWidth());
        int row = (int) (y / cellHeight());
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        // The hit radius is a third of the smaller cell side, about 66.7 px for 200 px cells, so
        // touches near cell edges select nothing.
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        return dx * dx + dy * dy <= radius * radius ? new Cell(row, column) : null;
    }

    private void addCell(Cell cell, MotionEvent event) {
        if (!pattern.isEmpty()) {
            // A straight line over a cell between two others takes that cell too.
            Cell last = pattern.get(pattern.size() - 1);
            // When both sums are even, the midpoint is a whole cell. (0,0) to (2,2) adds (1,1) and
            // (0,0) to (0,2) adds (0,1), while (0,0) to (1,2) adds nothing.
            if ((last.row + cell.row) % 2 == 0 && (last.column + cell.column) % 2 == 0) {
                int row = (last.row + cell.row) / 2;
                int column = (last.column + cell.column) / 2;
                if (!hit[row][column]) {
                    // The middle cell is adjacent to last, so this call adds no further cell. It
                    // is recorded, vibrated and reported before the target.
                    addCell(new Cell(row, column), event);
                }
            }
        }
        hit[cell.row][cell.column] = true;
        pattern.add(cell);
        // Each joined cell vibrates for 20 ms.
        if (tactileFeedback) {
            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
        }
        if (listener != null) {
            // Both overloads receive the live list, not a copy.
            listener.onPatternCellAdded(pattern);
            listener.onPatternCellAdded(pattern, event);
        }
    }

    private void touch(float x, float y, MotionEvent event) {
        Cell cell = cellAt(x, y);
        // A drag back over a cell already in the path changes nothing.
        if (cell == null || hit[cell.row][cell.column]) {
            return;
        }
        // onPatternStart fires at the first accepted cell, not at touch down.
        if (!inProgress) {
            inProgress = true;
            if (listener != null) {
                listener.onPatternStart();
            }
        }
        addCell(cell, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press drops the previous finished path first, and the clear is reported to
                // the listener.
                if (!pattern.isEmpty()) {
                    clearPattern();
                }
                touch(event.getX(), event.getY(), event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event batches intermediate points, and replaying them catches cells
                // crossed quickly between two events.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    touch(event.getHistoricalX(i), event.getHistoricalY(i), event);
                }
                touch(event.getX(), event.getY(), event);
                break;
            case MotionEvent.ACTION_UP:
                if (inProgress) {
                    inProgress = false;
                    if (listener != null) {
                        // The listener gets a copy, so a later clear does not empty the list it
                        // holds.
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel clears the path without reporting a finished pattern.
                clearPattern();
                break;
        }
        // Every handled event moves the end of the trailing line, even one that hits no cell.
        fingerX = event.getX();
        fingerY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(cellWidth(), cellHeight());
        if (!stealthMode && !pattern.isEmpty()) {
            // A rejected pattern is drawn red and any other path mostly opaque white. The stroke
            // is a twelfth of the cell, about 16.7 px for 200 px cells.
            pathPaint.setColor(displayMode == DisplayMode.Wrong ? Color.RED : 0xCCFFFFFF);
            pathPaint.setStrokeWidth(size / 12f);
            for (int i = 1; i < pattern.size(); i++) {
                Cell a = pattern.get(i - 1);
                Cell b = pattern.get(i);
                canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), pathPaint);
            }
            // The trailing line to the finger is drawn only while a drag is in progress.
            if (inProgress) {
                Cell last = pattern.get(pattern.size() - 1);
                canvas.drawLine(centerX(last.column), centerY(last.row), fingerX, fingerY, pathPaint);
            }
        }
        // Each picture is a square half the smaller cell side wide, centred on its cell, so 200 px
        // cells give 100 px pictures.
        int half = (int) (size / 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // Stealth mode shows hit cells with the free picture as well.
                Drawable picture = hit[row][column] && !stealthMode ? hitCell : freeCell;
                int x = (int) centerX(column);
                int y = (int) centerY(row);
                picture.setBounds(x - half, y - half, x + half, y + half);
                picture.draw(canvas);
            }
        }
    }
}
