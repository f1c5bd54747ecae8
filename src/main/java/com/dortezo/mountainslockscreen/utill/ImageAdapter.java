/*
 * Supplies the grid with one cell per entry in WALLPAPERS, each built from the pintheme layout's
 * picture and mark. The selection lives only in the "bg" preference, stored as a drawable resource
 * id. getView compares that id with the cell's own to show the mark. A tap writes the new id and
 * calls notifyDataSetChanged, so every visible cell re-reads it.
 */
package com.dortezo.mountainslockscreen.utill;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dortezo.mountainslockscreen.R;

/**
 * The wallpapers in Wall's grid. The one stored under "bg" (LockActivity's background) is marked;
 * a tap stores that picture there and moves the mark.
 */
public class ImageAdapter extends BaseAdapter {

    /**
     * The order sets the grid position. getItem returns the resource id, not a drawable.
     */
    private static final int[] WALLPAPERS = {
            R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5,
            R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10,
            R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15,
            R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20,
            R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25,
            R.drawable.a26, R.drawable.a27, R.drawable.a28, R.drawable.a29, R.drawable.a30,
            R.drawable.a31, R.drawable.a32, R.drawable.a33, R.drawable.a34, R.drawable.a35,
            R.drawable.a36, R.drawable.a37, R.drawable.a38, R.drawable.a39, R.drawable.a40,
            R.drawable.a41, R.drawable.a42, R.drawable.a43, R.drawable.a44, R.drawable.a45,
            R.drawable.a46, R.drawable.a47, R.drawable.a48, R.drawable.a49, R.drawable.a50,
            R.drawable.a51, R.drawable.a52, R.drawable.a53, R.drawable.a54, R.drawable.a55,
            R.drawable.a56, R.drawable.a57};

    private final Context context;
    private final SharedPreferences pref;

    public ImageAdapter(Context context) {
        this.context = context;
        this.pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getCount() {
        return WALLPAPERS.length;
    }

    public Object getItem(int position) {
        return WALLPAPERS[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell may have shown another position, so its picture, mark and click listener
        // are all set again.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.pintheme, parent, false);
        ((ImageView) cell.findViewById(R.id.imbg)).setImageResource(WALLPAPERS[position]);
        // When nothing is stored, a1 counts as chosen, so the first cell is marked.
        boolean chosen = pref.getInt("bg", R.drawable.a1) == WALLPAPERS[position];
        cell.findViewById(R.id.imageView22).setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh runs getView again, which reads this id, unmarks the old cell and
                // marks the new one.
                pref.edit().putInt("bg", WALLPAPERS[position]).commit();
                notifyDataSetChanged();
            }
        });
        return cell;
    }
}
