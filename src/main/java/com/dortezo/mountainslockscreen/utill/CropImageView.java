package com.dortezo.mountainslockscreen.utill;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * The cropper library's crop view, which also takes a picture by its Uri.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture behind uri, read through the content resolver. */
    public void setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
