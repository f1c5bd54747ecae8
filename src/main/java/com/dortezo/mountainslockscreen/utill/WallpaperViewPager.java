package com.dortezo.mountainslockscreen.utill;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dortezo.mountainslockscreen.R;

/**
 * The lock screen's pager. It draws a background picture behind its pages that shifts with the
 * scroll across the max pages, and the user's swipes can be turned off while setCurrentItem still
 * works.
 */
public class WallpaperViewPager extends ViewPager {

    private int maxPages = 1;
    private boolean pagingEnabled = true;
    private Drawable background;
    /** How far the pages have scrolled, in pages. */
    private float scrolledPages;

    public WallpaperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void set_max_pages(int maxPages) {
        this.maxPages = maxPages;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    /**
     * Draws the drawable res behind the pages. R.drawable.transparent stands for the picture cropped
     * in CropActivity, stored Base64 under "bgg".
     */
    public void setBackgroundAsset(int res) {
        if (res == R.drawable.transparent) {
            byte[] bytes = Base64.decode(PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getString("bgg", ""), Base64.DEFAULT);
            Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            background = picture == null ? null : new BitmapDrawable(getResources(), picture);
        } else {
            background = ContextCompat.getDrawable(getContext(), res);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        scrolledPages = position + offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null && getWidth() > 0) {
            // The picture spans the view plus a quarter of it for each further page, scaled to
            // cover that span, and moves by that quarter as the pages scroll by.
            int width = getWidth();
            int height = getHeight();
            int span = width + (maxPages - 1) * width / 4;
            float progress = maxPages > 1 ? scrolledPages / (maxPages - 1) : 0;
            int left = getScrollX() - Math.round(progress * (span - width));
            float scale = Math.max(span / (float) background.getIntrinsicWidth(),
                    height / (float) background.getIntrinsicHeight());
            int drawnWidth = Math.round(background.getIntrinsicWidth() * scale);
            int drawnHeight = Math.round(background.getIntrinsicHeight() * scale);
            left -= (drawnWidth - span) / 2;
            int top = -(drawnHeight - height) / 2;
            background.setBounds(left, top, left + drawnWidth, top + drawnHeight);
            background.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
