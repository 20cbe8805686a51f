/*
 * Creates an AdManager in onCreate and forwards each lifecycle callback and back press to it.
 */
package com.zalleria.der;

import android.app.Activity;
import android.os.Bundle;

/**
 * The example from README.md: an app's Activity that sets up the ad networks and passes its
 * lifecycle on to them.
 */
public class ExampleActivity extends Activity {

    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = new AdManager(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adManager.onStartActivity();
    }

    @Override
    protected void onStop() {
        // Teardown callbacks reach the AdManager before super; start and resume reach it after
        // super.
        adManager.onStopActivity();
        super.onStop();
    }

    @Override
    protected void onPause() {
        adManager.onPauseActivity();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.onResumeActivity();
    }

    @Override
    protected void onDestroy() {
        adManager.onDestroyActivity();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        adManager.onBackPressedActivity();
        super.onBackPressed();
    }
}
