/*
 * Shows a splash screen that types out the app name while the header icon plays a hold animation
 * and then a translate-and-scale animation. When the second animation ends, the screen opens
 * LockSettings and finishes. Listeners chain the two animations, and isFirstAnimation makes sure
 * the hand-off runs only once.
 */
package com.dortezo.mountainslockscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {
    /**
     * Set on the first end of the translate animation, so any later end event does not launch
     * LockSettings again.
     */
    private boolean isFirstAnimation = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        final Animation holdAnimation = AnimationUtils.loadAnimation(this, R.anim.hold);
        final Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_scale);

        final ImageView imageView = findViewById(R.id.header_icon);

        Typewriter textView=findViewById(R.id.textView);
        // Sets the delay between typed characters; animateText then starts typing the app name.
        textView.setCharacterDelay(100);
        textView.animateText(getString(R.string.app_name));

        /**
         * Translate animation listener
         */
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the first end of the translate animation clears the icon and moves on.
                if(!isFirstAnimation) {
                    isFirstAnimation = true;
                    imageView.clearAnimation();
                    openLockSettings();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        /**
         * Hold animation listener
         */
        holdAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.clearAnimation();
                // The translate animation starts only when the hold ends, so the icon stays put
                // for the whole hold duration first.
                imageView.startAnimation(translateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //start the hold animation
        imageView.startAnimation(holdAnimation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Calling finish after startActivity removes the splash from the back stack, so pressing back
     * in LockSettings does not return here. The transition override comes after both calls.
     */
    void openLockSettings() {
            startActivity(new Intent(SplashScreen.this, LockSettings.class));
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
