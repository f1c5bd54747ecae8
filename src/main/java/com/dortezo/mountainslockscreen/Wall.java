/*
 * Shows a grid of wallpapers from ImageAdapter under a custom action-bar title, and lets the user
 * pick an image from any content provider. The gallery menu item asks for the storage read
 * permission if it is missing, then launches an ACTION_GET_CONTENT picker. onActivityResult passes
 * the chosen image's URI string to CropActivity under the "imageUri" extra. onResume refreshes the
 * grid so that changes made elsewhere appear when the user returns.
 */
package com.dortezo.mountainslockscreen;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortezo.mountainslockscreen.reciver.AdAQ;
import com.dortezo.mountainslockscreen.utill.ImageAdapter;

import java.util.ArrayList;

public class Wall extends AppCompatActivity {
    private ImageAdapter imageAdapter;
    /**
     * Request code for the picker. onActivityResult does not compare it, so any RESULT_OK result
     * is handled as a picked image.
     */
    private int KITKAT_VALUE = 1002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_layout);

        // The custom view inflated below replaces the default title text.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        AdAQ.loadBanner(this, (RelativeLayout) findViewById(R.id.bannerAd));

        View viewActioBar = getLayoutInflater().from(this).inflate(R.layout.texttittle, null);

        TextView text1 = viewActioBar.findViewById(R.id.tl);
        text1.setText(getString(R.string.wall));


        getSupportActionBar().setCustomView(viewActioBar);


        imageAdapter = new ImageAdapter(getApplicationContext());
        GridView grid = findViewById(R.id.grid_view);

        grid.setAdapter(imageAdapter);
    }


    /**
     * Used to update the gridview
     */

    @Override
    protected void onResume() {
        // Runs on the first start and on every return, so the grid redraws from the adapter's
        // current data.
        imageAdapter.notifyDataSetChanged();
        super.onResume();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.galmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        super.onOptionsItemSelected(menuItem);
        switch (menuItem.getItemId()) {
            case R.id.gall:
                // The permission request does not block; the picker is launched right away without
                // waiting for the user's answer.
                checkAndRequestPermissions2();

                try {
                    Intent intent;


                    intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");

                    //pick an image, handled in onActivityResult
                    startActivityForResult(intent, KITKAT_VALUE);

                } catch (ActivityNotFoundException e) {
                }
                // The transition is applied whether or not an activity was found to handle the
                // intent.
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return true;

            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
                return true;
        }
        // Every item, handled or not, reports true.
        return true;
    }

    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent imagedata) {
        super.onActivityResult(requestcode, resultcode, imagedata);

        Log.e("key[", "1");
        // A cancelled pick leaves the screen unchanged; only an OK result reads the returned URI.
        if (resultcode == RESULT_OK) {

            Uri selectedImageUri = imagedata.getData();

            Intent intent = new Intent(getApplicationContext(), CropActivity.class);
            // The URI is passed in its string form, which CropActivity receives from the
            // "imageUri" extra.
            intent.putExtra("imageUri", selectedImageUri.toString());
            startActivity(intent);

            Log.e("key[", "2");
        }
    }

    private void checkAndRequestPermissions2() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        ArrayList<String> listPermissionsNeeded = new ArrayList<String>();

        // Only permissions not yet granted are collected, so nothing is requested when read access
        // is already granted.
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(this, p);

            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // Asks with request code 1, using an array sized to the list of missing permissions.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        // The screen closes with the same reverse slide as the home item.
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
