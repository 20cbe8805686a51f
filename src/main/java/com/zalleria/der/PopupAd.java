/*
 * Wraps one AdMob interstitial that requests an ad at construction and requests the next one each
 * time the shown ad closes. showInterstitial shows only a loaded ad; otherwise it starts another
 * request and shows nothing on that call. The lifecycle hooks are empty.
 */
package com.zalleria.der;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PopupAd extends AdsBase {


    /**
     * Created once in initAd and reused for every load; it stays null if the InterstitialAd
     * constructor throws, which isReady checks.
     */
    private InterstitialAd interstitialAd;

    protected PopupAd(Activity activity) {
        super(activity);
        initAd();
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    @Override
    public void onPauseActivity() {

    }

    @Override
    public void onResumeActivity() {

    }

    @Override
    public void onDestroyActivity() {

    }

    @Override
    public void onBackPressedActivity() {

    }

    public void initAd() {
        try {
            interstitialAd = new InterstitialAd(mActivity);
            interstitialAd.setAdUnitId(Config.ID_POPUP_ADMOB);
            AdListener adListener = new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                // Reloading on close keeps an ad ready for the next showInterstitial instead of
                // waiting for a show call to find none.
                @Override
                public void onAdClosed() {
                    loadAd();
                }
            };
            interstitialAd.setAdListener(adListener);
            loadAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Each call builds a fresh AdRequest with no extra options; exceptions, such as one from a
     * null interstitialAd, are printed and ignored.
     */
    private void loadAd() {
        try {
            AdRequest interstitialAdRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(interstitialAdRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * False when the ad is null, not yet loaded, or the check throws.
     */
    public boolean isReady() {
        boolean isLoaded = false;
        try {
            if ((interstitialAd != null) && interstitialAd.isLoaded()) {
                isLoaded = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isLoaded;
    }
    public void showInterstitial() {
        try {
            if(isReady()){
                interstitialAd.show();
            }else {
                loadAd();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
