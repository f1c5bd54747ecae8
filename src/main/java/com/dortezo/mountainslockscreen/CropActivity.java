/*
 * Lets the user crop an image into a square and stores the result as a background. onCreate loads
 * the image named by the "imageUri" extra into a crop view locked to a 1:1 ratio. The done action
 * turns the crop into a square bitmap whose side is the screen height in pixels, JPEG-encodes it,
 * Base64-encodes it and commits it to default shared preferences under "bgg", with "bg" set to 31.
 * Rotate turns the image by 90 degrees, and home or back close the screen with the reverse slide
 * animation.
 */
package com.dortezo.mountainslockscreen;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dortezo.mountainslockscreen.reciver.AdAQ;
import com.dortezo.mountainslockscreen.utill.CropImageView;

import java.io.ByteArrayOutputStream;

public class CropActivity extends AppCompatActivity {
    private CropImageView cropImageView;
    /**
     * Screen height in pixels, read once in onCreate and used as both the width and the height of
     * the saved bitmap.
     */
    private int height;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is created once here and reused by the done action in onOptionsItemSelected.
        editor = preferences.edit();
        setContentView(R.layout.crop_activity);

        AdAQ.loadBanner(this, (RelativeLayout) findViewById(R.id.bannerAd));

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        // The inflated texttittle view takes the title's place in the action bar.
        actionBar.setDisplayShowTitleEnabled(false);
        View mActionBarView;

        mActionBarView = LayoutInflater.from(this).inflate(R.layout.texttittle,
                null);
        TextView txttitle = (TextView) mActionBarView.findViewById(R.id.tl);
        txttitle.setText(getString(R.string.wall));

        actionBar.setCustomView(mActionBarView);
        // The launching intent must carry an "imageUri" string extra, because getExtras() is
        // dereferenced without a check.
        Uri resultUri = Uri.parse(getIntent().getExtras().getString("imageUri"));
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        height = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        cropImageView.setImageUri(resultUri);
        // The fixed 1:1 ratio keeps the crop square, so the square rescale on done does not
        // distort it.
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setAspectRatio(1, 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu, this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.done:
                Bitmap cropped = cropImageView.getCroppedImage();
                // The crop is resized to height by height whatever its own size. On a
                // 1920-pixel-high screen, for example, a 600x600 crop becomes 1920x1920. The false
                // flag turns off bilinear filtering.
                Bitmap scaled = Bitmap.createScaledBitmap(cropped, height, height, false);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG quality, so the Base64 string stored below grows
                // with the screen height.
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] b = baos.toByteArray();
                String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                editor.putInt("bg", 31);
                editor.putString("bgg", encodedImage);
                // commit writes synchronously, so the preferences are saved before finish() closes
                // the screen.
                editor.commit();

                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                finish();

                return true;
            case R.id.rotate:
                cropImageView.rotateImage(90);

                return true;
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
                return true;
        }
        // Item ids that are not handled still report the event as consumed.
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        super.onBackPressed();
    }


}
