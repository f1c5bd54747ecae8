/*
 * Shows the theme grid and passes the tapped position to SetPinActivitySample through the static
 * EmojiUtils.selected_pintheme. That value must be set before the screen starts. The adapter is
 * created once and redrawn in onResume, so the mark reflects what was stored while the user was
 * away.
 */
package com.dortezo.mountainslockscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortezo.mountainslockscreen.lo.pintheme.PinThemeAdapter;
import com.dortezo.mountainslockscreen.utill.EmojiUtils;

/**
 * The emoji PIN themes. A tap chooses that theme's emoji pack and opens SetPinActivitySample; the
 * theme of a set PIN is marked when the user comes back.
 */
public class ThemeActivity extends AppCompatActivity {

    private PinThemeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_layout_pintheme);
        adapter = new PinThemeAdapter(this);
        GridView grid = findViewById(R.id.gridpintheme);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is the theme index; for example, the third tile stores 2.
                EmojiUtils.selected_pintheme = position;
                startActivity(new Intent(ThemeActivity.this, SetPinActivitySample.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every cell so each one re-reads the selection.
        adapter.notifyDataSetChanged();
    }
}
