/*
 * Shows an adaptive banner sized to the screen width, and runs three interstitial flows that
 * differ only in what follows the ad. Each interstitial call puts up a non-cancelable progress
 * dialog, loads an ad asynchronously, shows it on load and attaches a full-screen callback; every
 * ending path dismisses the dialog. After the ad closes or fails, R2 starts the caller's intent,
 * R1 finishes the calling activity and R0 only removes the dialog. The public loadBanner creates
 * and places the view, then the private overload sizes it and requests the ad.
 */
package com.dortezo.mountainslockscreen.reciver;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.dortezo.mountainslockscreen.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Static helpers for banner and interstitial ads. Every display call overwrites the shared
 * activity field, so the latest caller's screen is used if two loads overlap; each call's
 * callbacks dismiss that call's own dialog.
 */
public class AdAQ {

    /**
     * The most recently created banner. The private loadBanner reads it, so it must be assigned
     * first.
     */
    private static AdView adView;
    /**
     * Set when a load succeeds; cleared once the ad is shown or when loading fails.
     */
    private static InterstitialAd mInterstitialAd;
    private static Activity mainCont;


    /**
     * Precondition: the public overload has assigned adView. The adaptive size is set before
     * loadAd, which needs a size.
     */
    private static void loadBanner(Context context) {

        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize(context);
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }


    /**
     * Converts the screen width to dp for the adaptive size, e.g. 1080 px at density 2.75 gives
     * 392.7, truncated to 392. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    private static AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Any exception, such as one from a non-Activity context, is printed and dropped. If sizing
     * fails, the view is already in the container.
     */
    public static void loadBanner(Context context, RelativeLayout bannerViewContainer) {
        try {
            adView = new AdView(context);
            adView.setAdUnitId(context.getString(R.string.BANNER_AD_PUB_ID));
            bannerViewContainer.addView(adView);
            loadBanner(context);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static void displayInterstitialR2(Context context, Intent inte) {

        // The context must be an Activity. This method has no try, so a failed cast throws to the
        // caller before any dialog appears.
        mainCont = (Activity) context;

        final ProgressDialog dialog = new ProgressDialog(mainCont);
        dialog.setMessage("Ad Loading...");
        // Non-cancelable, so the screen stays blocked until one of the callbacks below dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: the method returns at once, and one of the two callbacks ends
        // the flow.
        InterstitialAd.load(mainCont, mainCont.getString(R.string.INTRESTITIAL_AD_PUB_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                mInterstitialAd.show(mainCont);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Dismissal and show failure lead to the same exit: remove the dialog, open
                    // inte and apply the slide transition.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                         mainCont.startActivity(inte);
                        // overridePendingTransition takes effect only right after startActivity or
                        // finish, so it must stay directly after them.
                        mainCont.overridePendingTransition(R.anim.right_in, R.anim.left_out);

                        Log.d("AD_TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("AD_TAG", "The ad failed to show.");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        mainCont.startActivity(inte);
                        mainCont.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Only the reference is dropped here; the dialog stays until the ad is
                        // dismissed.
                        mInterstitialAd = null;
                        Log.d("AD_TAG", "The ad was shown.");
                    }
                });
                Log.i("AD_TAG", "onAdLoaded");
            }

            // A failed load still moves on to inte, so the caller is not left behind the dialog.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("AD_TAG", loadAdError.getMessage());
                mInterstitialAd = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mainCont.startActivity(inte);
                mainCont.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

    }

    /**
     * Same flow as displayInterstitialR2, but each ending path finishes the calling activity with
     * the aright_in/aleft_out transition instead of starting another screen.
     */
    public static void displayInterstitialR1(Context context) {

        mainCont = (Activity) context;

        final ProgressDialog dialog = new ProgressDialog(mainCont);
        dialog.setMessage("Ad Loading...");
        dialog.setCancelable(false);
        dialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mainCont, mainCont.getString(R.string.INTRESTITIAL_AD_PUB_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                mInterstitialAd.show(mainCont);


                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // finish runs only after the ad closes, so the activity stays under the ad
                        // while the ad is showing.
                        mainCont.finish();
                        mainCont.overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
                        Log.d("AD_TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("AD_TAG", "The ad failed to show.");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        mainCont.finish();
                        mainCont.overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        mInterstitialAd = null;
                        Log.d("AD_TAG", "The ad was shown.");
                    }
                });
                Log.i("AD_TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("AD_TAG", loadAdError.getMessage());
                mInterstitialAd = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mainCont.finish();
                mainCont.overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);

            }
        });


    }

    /**
     * Same load-and-show flow with no navigation: each ending path only dismisses the dialog and
     * leaves the calling activity open.
     */
    public static void displayInterstitialR0(Context context) {

        mainCont = (Activity) context;

        final ProgressDialog dialog = new ProgressDialog(mainCont);
        dialog.setMessage("Ad Loading...");
        dialog.setCancelable(false);
        dialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mainCont, mainCont.getString(R.string.INTRESTITIAL_AD_PUB_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                mInterstitialAd.show(mainCont);


                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Log.d("AD_TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("AD_TAG", "The ad failed to show.");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        mInterstitialAd = null;
                        Log.d("AD_TAG", "The ad was shown.");
                    }
                });
                Log.i("AD_TAG", "onAdLoaded");
            }

            // A failed load only removes the dialog; nothing else happens.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("AD_TAG", loadAdError.getMessage());
                mInterstitialAd = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

}
