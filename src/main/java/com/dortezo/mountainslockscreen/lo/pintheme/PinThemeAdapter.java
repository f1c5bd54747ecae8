/*
 * Feeds a fixed list of 21 drawable thumbnails into an adapter view, sizes each cell from the
 * screen, and marks at most one cell as selected. getView inflates a cell once and caches its
 * views in a Holder tag. On every bind it reloads the thumbnail with Glide and sets the mark from
 * shared preferences, so a preference change shows on the next bind.
 */
package com.dortezo.mountainslockscreen.lo.pintheme;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dortezo.mountainslockscreen.R;
import com.bumptech.glide.Glide;

public class PinThemeAdapter extends BaseAdapter {
    private final Context context;

    private final int itemHeight;
    private final int itemWidth;
    private LayoutInflater mInflater;
    private final SharedPreferences pref;
    /**
     * A cell's position is also the index compared with the PinType preference, so reordering
     * entries changes which thumbnail shows as selected.
     */
    private final int[] mThumbIds = {R.drawable.pin_g_3, R.drawable.pin_g_4, R.drawable.pin_g_5, R.drawable.pin_g_6, R.drawable.pin_g_7, R.drawable.pin_g_8, R.drawable.pin_g_9, R.drawable.pin_g_10, R.drawable.pin_g_11, R.drawable.pin_g_12, R.drawable.pin_g_13, R.drawable.pin_g_14, R.drawable.pin_g_15, R.drawable.pin_g_16, R.drawable.pin_g_17, R.drawable.pin_g_18, R.drawable.pin_g_19, R.drawable.pin_g_20, R.drawable.pin_g_21, R.drawable.pin_g_22, R.drawable.pin_g_23};
  

    public PinThemeAdapter(Context context) {
        this.context = context;
        this.pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Cell height is a fraction of the screen, e.g. 1920 px / 3.5 = 548.57, truncated to 548;
        // width is 1080 / 3 = 360.
        this.itemHeight = (int) (this.context.getResources().getDisplayMetrics().heightPixels / 3.5d);
        this.itemWidth = this.context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    public int getCount() {
        return this.mThumbIds.length;
    }

    /**
     * Returns the drawable resource id, boxed as an Integer.
     */
    public Object getItem(int position) {
        return this.mThumbIds[position];
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View gridview;
        Holder holder;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            holder = new Holder();
            gridview = this.mInflater.inflate(R.layout.pintheme, null);
            holder.select = gridview.findViewById(R.id.imageView22);
            holder.rls = gridview.findViewById(R.id.fm);
            holder.imbg = gridview.findViewById(R.id.imbg);
            // The size is set only when a cell is first inflated; recycled cells keep theirs.
            holder.rls.setLayoutParams(new AbsListView.LayoutParams(this.itemWidth, this.itemHeight));
            gridview.setTag(holder);
            
        } else {
            gridview = convertView;
            holder = (Holder) gridview.getTag();
        }
        Glide.with(this.context).load(this.mThumbIds[position]).into(holder.imbg);
        // The mark shows only when pass_pin holds a non-empty string and position equals PinType
        // (default 0). Otherwise it is hidden, which also clears a mark left on a recycled cell.
        if (!this.pref.getString("pass_pin", "").equals("")) {
            if (position == this.pref.getInt("PinType", 0)) {
                holder.select.setVisibility(View.VISIBLE);
            } else {
                holder.select.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.select.setVisibility(View.INVISIBLE);
        }
        return gridview;
    }
}
