/*
 * Wraps Unity Ads for one fixed placement. The constructor initializes the SDK with the Unity game
 * ID, a listener whose callbacks do nothing and test mode off; AdManager then calls showVideo on
 * about half of its second video turns.
 */
package com.zalleria.der;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAd_ extends AdsBase {

    private String gameId = Config.ID_UNITY_AD;
    /**
     * Placement used by both isReady and showVideo.
     */
    private  String interstitialPlacementId = "defaultVideoAndPictureZone";

    /**
     * Passed to initialize; no callback acts, so readiness is known only by polling isReady.
     */
    private IUnityAdsListener unityAdsListener = new IUnityAdsListener() {

        @Override
        public void onUnityAdsStart(String zoneId) {

        }


        @Override
        public void onUnityAdsReady(String zoneId) {

        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

    };

    protected UnityAd_(Activity activity) {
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
            // Any exception during initialization is discarded, leaving the wrapper with no error
            // state to report.
            UnityAds.initialize(mActivity, gameId, unityAdsListener, false);
            loadAd();
        } catch (Exception ex) {

        }

    }

    private void loadAd() {
    }

    public boolean isReady()  {
        boolean isLoaded = false;
        try {
            isLoaded = UnityAds.isReady(interstitialPlacementId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isLoaded;
    }

    /**
     * Returns true whenever UnityAds.show does not throw, even if no ad is ready for the
     * placement; AdManager ignores the result.
     */
    public boolean showVideo()  {
        boolean result = false;
        try {
            UnityAds.show(mActivity, interstitialPlacementId);
            result = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

}
