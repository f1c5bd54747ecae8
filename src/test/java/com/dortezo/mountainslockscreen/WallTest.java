/*
 * Drives the wallpaper screen Wall and CropActivity, then checks the stored preferences and the
 * colour drawn by LockActivity's overlay. A grid tap must store the chosen drawable's id under bg
 * and move the mark. A gallery pick must store 31 and a Base64 picture under bgg once the crop is
 * done.
 */
package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.GridView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Wallpapers: one of the app's pictures, or a gallery picture cropped for the lock screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The colour that the lock screen shows in its top left corner, behind the clock page. */
    private static int lockScreenCorner() {
        // The built activity is not kept; only the overlay that Host returns afterwards is drawn.
        Robolectric.buildActivity(LockActivity.class).setup();
        View overlay = Host.overlay();
        // A fixed 480 by 800 canvas is used whatever the overlay's own size; pixel (4, 4) sits
        // just inside the top left corner.
        Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(screen));
        return screen.getPixel(4, 4);
    }

    /**
     * Red, green and blue may each differ by at most 9, and alpha is ignored: expected (46, 125,
     * 50) accepts (50, 120, 55). The failure message is the actual colour in hex.
     */
    private static void assertNearly(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 10
                && Math.abs(Color.green(expected) - Color.green(actual)) < 10
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 10);
    }

    @Test
    public void aTapChoosesThatWallpaper_whichIsMarkedAndShownOnTheLockScreen() {
        Wall wall = Robolectric.buildActivity(Wall.class).setup().get();
        GridView grid = wall.findViewById(R.id.grid_view);
        assertEquals(57, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.imageView22).getVisibility());

        grid.getChildAt(2).performClick();
        Host.idle(0);

        // Index 2 must store R.drawable.a3 under bg; 0 is only the default.
        assertEquals(R.drawable.a3, Host.pref().getInt("bg", 0));
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.imageView22).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.imageView22).getVisibility());
        Bitmap a3 = BitmapFactory.decodeResource(wall.getResources(), R.drawable.a3);
        // Exact equality: the overlay corner must match pixel (0, 0) of a3 as decoded from
        // resources.
        assertEquals(a3.getPixel(0, 0), lockScreenCorner());
    }

    @Test
    public void aGalleryPictureIsCroppedSquareAndShownOnTheLockScreen_aCancelledPickChangesNothing() throws Exception {
        Wall wall = Robolectric.buildActivity(Wall.class).setup().get();
        // The user has already let the app read pictures, so the picker opens alone.
        shadowOf(wall.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(wall).clickMenuItem(R.id.gall);
        // The pick went through startActivityForResult, and it is also the next plain started
        // intent, so both queues hold this same request.
        ShadowActivity.IntentForResult pick = shadowOf(wall).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(pick.intent, shadowOf(wall).getNextStartedActivity());

        // A cancel with no data starts nothing and leaves bg reading as the default -1.
        shadowOf(wall).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(wall).getNextStartedActivity());
        assertEquals(-1, Host.pref().getInt("bg", -1));

        int green = Color.rgb(46, 125, 50);
        // A 60 by 40 solid green PNG, returned as a file Uri, so any crop or rotation still yields
        // green.
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(green);
        File file = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(wall).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(wall).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());

        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        shadowOf(cropper).clickMenuItem(R.id.rotate);
        shadowOf(cropper).clickMenuItem(R.id.done);

        assertTrue(cropper.isFinishing());
        // After a crop, bg holds 31 rather than a drawable id.
        assertEquals(31, Host.pref().getInt("bg", 0));
        byte[] jpeg = Base64.decode(Host.pref().getString("bgg", ""), Base64.DEFAULT);
        Bitmap stored = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The stored picture must be a square whose side is the display height: at a height of
        // 800, the 60 by 40 source becomes 800 by 800.
        int height = cropper.getResources().getDisplayMetrics().heightPixels;
        assertEquals(height, stored.getWidth());
        assertEquals(height, stored.getHeight());
        // Both its centre and the lock screen corner must stay near the original green.
        assertNearly(green, stored.getPixel(height / 2, height / 2));
        assertNearly(green, lockScreenCorner());
    }
}
