/*
 * Lets the user choose images for two pattern slots, each stored as a drawable resource id in
 * default shared preferences under "pattern_one" or "pattern_two". onCreate shows the stored
 * choices, falling back to pack_e_1 and pack_e_3. Each slot button opens showBottomSheetDialog
 * with that slot's preview ImageView and key. The sheet's ShapesAdapter lists
 * EmojiUtils.emoji_patter in a four-column grid. Tapping a cell writes the id through the
 * activity's shared editor, updates the preview and dismisses the sheet, and the next button opens
 * InsertPatternActivity.
 */
package com.dortezo.mountainslockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortezo.mountainslockscreen.reciver.AdAQ;
import com.dortezo.mountainslockscreen.utill.EmojiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LayoutPatternActivity extends AppCompatActivity {

    SharedPreferences pref;
    Button btnNext;
    Button btnEmoji1;
    Button btnEmoji2;
    ImageView imgEmoji1;
    ImageView imgEmoji2;
   /**
    * The inner ShapesAdapter uses this editor, so onCreate must assign it before any bottom sheet
    * can be opened.
    */
   private SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pattern_design);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdAQ.loadBanner(this, (RelativeLayout) findViewById(R.id.bannerAd));
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = pref.edit();

        btnNext = findViewById(R.id.btnPatternNext);
        btnEmoji1 = findViewById(R.id.btnPatterOne);
        btnEmoji2 = findViewById(R.id.btnPatterTwo);
        imgEmoji1 = findViewById(R.id.imgPatterOne);
        imgEmoji2 = findViewById(R.id.imgPatterTwo);

        // The stored value is used directly as a drawable resource id. When the key is missing,
        // the default drawable is shown.
        imgEmoji1.setImageResource(pref.getInt("pattern_one", R.drawable.pack_e_1));
        imgEmoji2.setImageResource(pref.getInt("pattern_two", R.drawable.pack_e_3));


        btnEmoji1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot's preview view and preference key travel together, so a pick from the
                // sheet updates only this slot.
                showBottomSheetDialog(imgEmoji1, "pattern_one");

            }
        });

        btnEmoji2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog(imgEmoji2, "pattern_two");
            }
        });


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is not finished here, so pressing back on the next screen returns
                // to this one.
                startActivity(new Intent(LayoutPatternActivity.this, InsertPatternActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
                return true;
        }
        // Items other than home fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each call builds a new dialog and adapter bound to the given preview view and key. The
     * previous sheet is not reused.
     */
    private void showBottomSheetDialog(ImageView img, String srt_pref) {
        final BottomSheetDialog bottomRecySheetDialog = new BottomSheetDialog(this);
        bottomRecySheetDialog.setContentView(R.layout.bottom_emoji_dialog);

        RecyclerView mRecyclerView = bottomRecySheetDialog.findViewById(R.id.rcyviewPatternEmoji);
        // Four columns means, for example, ten entries lay out as rows of 4, 4 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerView.Adapter mAdapter = new ShapesAdapter(this, EmojiUtils.emoji_patter, img, bottomRecySheetDialog, srt_pref);
        mRecyclerView.setAdapter(mAdapter);
        bottomRecySheetDialog.show();
    }

    /**
     * This is a non-static inner class so that its click handler can reach the activity's editor
     * field.
     */
    public class ShapesAdapter extends RecyclerView.Adapter<ShapesAdapter.ViewHolder> {

        private final Context mContext;
        /**
         * getItemCount uses this array's length, while onBindViewHolder indexes
         * EmojiUtils.emoji_patter. The two line up because showBottomSheetDialog passes that same
         * array.
         */
        private final int[] mDataSet;
        private final ImageView imgRecyEmoji;
        private final BottomSheetDialog bottomRecySheetDialog;
        /**
         * The preference key that a tap writes to: "pattern_one" or "pattern_two".
         */
        private String srt_pref;

        @Override
        public ShapesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_pattern_emoji_recycleview, parent, false);
            return new ShapesAdapter.ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imgView;

            public ViewHolder(View v) {
                super(v);
                this.imgView = (ImageView) v.findViewById(R.id.imgViewPatternShape);
            }
        }

        // Constructor
        public ShapesAdapter(Context context, int[] dataSet, ImageView img, BottomSheetDialog btm, String srt) {
            mContext = context;
            mDataSet = dataSet;
            imgRecyEmoji = img;
            bottomRecySheetDialog = btm;
            srt_pref = srt;
        }

        @Override
        public void onBindViewHolder(ShapesAdapter.ViewHolder holder, final int position) {
            // The click handler captures the position from bind time, so a tap stores the id that
            // was shown when the row was bound.
            holder.imgView.setImageResource(EmojiUtils.emoji_patter[position]);
            holder.imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit writes synchronously before the sheet closes, so the next onCreate
                    // reads the new choice.
                    editor.putInt(srt_pref, EmojiUtils.emoji_patter[position]);
                    editor.commit();
                    imgRecyEmoji.setImageResource(EmojiUtils.emoji_patter[position]);
                    // Closing the sheet ends this adapter's use. The next button tap creates a
                    // fresh dialog and adapter.
                    bottomRecySheetDialog.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            // The grid shows one cell per entry in the passed array. An empty array gives an empty
            // sheet.
            return mDataSet.length;
        }
    }
}
