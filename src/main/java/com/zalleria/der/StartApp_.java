/*
 * Wraps the StartApp SDK with two separate ad objects, one for interstitials and back presses and
 * one for rewarded video. _Init runs from the constructor and creates both objects. It then
 * initializes the SDK, turns off the splash ad and requests the first video. Each time a video is
 * hidden, a fresh one is requested. Only pause, resume and back press reach the SDK; the other
 * lifecycle hooks do nothing. SDK failures are swallowed or reported as not ready.
 */
package com.zalleria.der;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartApp_ extends AdsBase   {

    /**
     * Used by showInterAd and by the pause, resume and back-press forwarding; no loadAd call is
     * made on it here.
     */
    private StartAppAd mStartAppAd;

    /**
     * Only this instance is loaded, in REWARDED_VIDEO mode, and isReadyVD reports its state.
     */
    private StartAppAd mStartAppVideoAd;

    public StartApp_(Activity activity) {
        super(activity);
        _Init();
    }

    @Override
    public void onStartActivity() {
    }

    @Override
    public void onStopActivity() {
    }

    @Override
    public void onPauseActivity() {
        try {
            if (mStartAppAd != null) {
                mStartAppAd.onPause();
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void onResumeActivity() {
        try {
            if (mStartAppAd != null) {
                mStartAppAd.onResume();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDestroyActivity() {
    }

    @Override
    public void onBackPressedActivity() {
        try {
            if (mStartAppAd != null) {
                mStartAppAd.onBackPressed();
            }
        } catch (Exception ex) {
        }
    }

    public void _Init() {
        // Both ad objects are built before StartAppSDK.init runs; the video load comes last, after
        // the SDK is set up.
        mStartAppAd = new StartAppAd(mActivity);
        mStartAppVideoAd = new StartAppAd(mActivity);
        StartAppSDK.init(mActivity, Config.ID_STARTAPP_AD, true);
        StartAppAd.disableSplash();
        loadVideoAd();
    }

    private void loadVideoAd() {
        // The load result is ignored. showVideoAd requests the next video once one is hidden.
        mStartAppVideoAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
                new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                    }
                });
    }

    /**
     * Shows whatever mStartAppAd holds. Display outcomes go to an empty listener, so a failed show
     * reports nothing back to AdManager.
     */
    public void showInterAd() {
        try {
            mStartAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                }

                @Override
                public void adDisplayed(Ad ad) {
                }

                @Override
                public void adClicked(Ad ad) {
                }

                @Override
                public void adNotDisplayed(Ad ad) {
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Shows without checking isReadyVD first, and loads the next video when this one is hidden.
     * Any exception is swallowed.
     */
    public void showVideoAd() {
        try {
            mStartAppVideoAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                    loadVideoAd();
                }

                @Override
                public void adDisplayed(Ad ad) {
                }

                @Override
                public void adClicked(Ad ad) {
                }

                @Override
                public void adNotDisplayed(Ad ad) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns false both when no ad is ready and when the SDK call throws; in the second case it
     * prints the stack trace first.
     */
    public boolean isReady() {
        boolean isLoaded = false;
        try {
                isLoaded = mStartAppAd.isReady();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isLoaded;
    }

    /**
     * Same as isReady but for the video object, so it tells whether the last loadVideoAd request
     * has finished.
     */
    public boolean isReadyVD() {
        boolean isLoaded = false;
        try {
            isLoaded = mStartAppVideoAd.isReady();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isLoaded;
    }

}
