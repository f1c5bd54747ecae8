/*
 * A ListView that, when expanded is set, sizes itself to the full height of all rows instead of
 * scrolling within a fixed height; otherwise it measures normally.
 */
package com.dortezo.mountainslockscreen.reciver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class ScrollableListView extends ListView {
    boolean expanded = false;

    public ScrollableListView(Context context) {
        super(context);
    }

    public ScrollableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // MEASURED_SIZE_MASK with AT_MOST is the largest height a spec can carry, so every row
            // is measured. The result is written back into the layout params so the parent keeps
            // that height.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(
                    View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
