/*
 * Puts four ad wrappers behind one AdsBase, so an Activity makes a single set of calls. The
 * constructor initializes the Mobile Ads SDK and builds every wrapper. Lifecycle callbacks then go
 * to the StartApp, Unity and video wrappers. showInter and showVideoAds move to the UI thread and
 * choose a network from a rotating counter kept on this object. Any failure while showing is
 * swallowed, so a broken network never reaches the caller.
 */
package com.zalleria.der;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class AdManager extends AdsBase  {

    /**
     * Interstitial wrapper; it receives no lifecycle forwarding, only showInterstitial calls from
     * showInter.
     */
    PopupAd admobI ;
    UnityAd_ unity;
    StartApp_ startapp ;
    VideoAd admobV ;

    /**
     * Rotation position for showInter: 0 before the first call, then 1, 2, 3, and back to 0 on the
     * third call.
     */
    int countinter=0;
    public AdManager(Activity activity) {
        super(activity);
        // All wrappers are built before any lifecycle forwarding can run, so the null checks below
        // normally pass.
        InitAllAd();
    }

    @Override
    public void onStartActivity() {
        if(startapp!=null){
            startapp.onStartActivity();
        }
        if(unity!=null){
            unity.onStartActivity();
        }

        if(admobV!=null){
            admobV.onStartActivity();
        }
    }

    @Override
    public void onStopActivity() {
        if(startapp!=null){
            startapp.onStopActivity();
        }
        if(unity!=null){
            unity.onStopActivity();
        }
        if(admobV!=null){
            admobV.onStopActivity();
        }
    }

    @Override
    public void onPauseActivity() {
        if(startapp!=null){
            startapp.onPauseActivity();
        }
        if(unity!=null){
            unity.onPauseActivity();
        }
        if(admobV!=null){
            admobV.onPauseActivity();
        }
    }

    @Override
    public void onResumeActivity() {
        if(startapp!=null){
            startapp.onResumeActivity();
        }
        if(unity!=null){
            unity.onResumeActivity();
        }
        if(admobV!=null){
            admobV.onResumeActivity();
        }
    }

    @Override
    public void onDestroyActivity() {
        if(startapp!=null){
            startapp.onDestroyActivity();
        }
        if(unity!=null){
            unity.onDestroyActivity();
        }
        if(admobV!=null){
            admobV.onDestroyActivity();
        }
    }


    /**
     * Only StartApp and Unity receive back presses; the video and interstitial wrappers are left
     * out.
     */
    @Override
    public void onBackPressedActivity() {
        if(startapp!=null){
            startapp.onBackPressedActivity();
        }
        if(unity!=null){
            unity.onBackPressedActivity();
        }
    }

    public void InitAllAd(){
        MobileAds.initialize(mActivity, Config.ID_ADMOB);
        startapp = new StartApp_(mActivity);
        unity = new UnityAd_(mActivity);
        admobI = new PopupAd(mActivity);
        admobV = new VideoAd(mActivity);
    }

    public void showInter(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Incremented here on the UI thread, so calls from any thread take turns in order:
                // 1 shows AdMob, 2 shows StartApp, 3 shows AdMob again and resets, so AdMob gets
                // two of every three calls.
                countinter++;
                try {
                    if(countinter==1){
                        admobI.showInterstitial();
                    }
                    if(countinter==2){
                        startapp.showInterAd();
                    }
                    if(countinter==3){
                        // The reset comes before the show, so if showInterstitial throws, the next
                        // call still starts again at 1.
                        countinter=0;
                        admobI.showInterstitial();
                    }
                }catch (Exception ex){

                }

            }
        });
    }

    /**
     * Rotation for video: 1 AdMob, 2 a coin flip between Unity and StartApp, 3 AdMob and reset.
     */
    int countvideo =0;
    public void showVideoAds(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // As in showInter, this counter is incremented inside the Runnable on the UI
                    // thread.
                    countvideo++;
                    if(countvideo==1){
                        admobV.showVideo();
                    }
                    if(countvideo==2){
                        // A new Random is made on each pass, so the second slot goes to Unity or
                        // StartApp with even odds each time round.
                        if(new Random().nextBoolean()){
                            unity.showVideo();
                        }else {
                            startapp.showVideoAd();
                        }

                    }
                    if(countvideo==3){
                        // As in showInter, resetting before the show keeps the cycle whole when
                        // showVideo throws.
                        countvideo=0;
                        admobV.showVideo();
                    }
                }catch (Exception ex){

                }

            }
        });
    }
}
