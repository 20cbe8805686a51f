/*
 * Drives AdManager through a Robolectric-built ExampleActivity and checks which networks showed
 * ads, and in what order, by reading the log entries tagged MobileAds, StartApp or UnityAds. Each
 * test starts from an activity that is created and idled; most then start and resume the
 * controller before asking for ads, because the StartApp interstitial is only ready after resume.
 * After each show, idle() runs the work queued on the main looper so that readiness and the log
 * are current before the next call. Interstitials are expected to rotate AdMob, StartApp, AdMob,
 * AdMob over four calls.
 */
package com.zalleria.der;

import static org.hamcrest.CoreMatchers.anyOf;
import static org.hamcrest.CoreMatchers.is;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Runs the ad networks through ExampleActivity and reads what the SDK stand-ins log as shown. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Expected lines are built as tag, ": ", then message, the same way shown() joins a log item.
     */
    private static final String ADMOB_INTER = "MobileAds: interstitial shown: " + Config.ID_POPUP_ADMOB;
    private static final String ADMOB_VIDEO = "MobileAds: rewarded video shown: " + Config.ID_VIDEO_ADMOB;
    private static final String STARTAPP_INTER = "StartApp: interstitial shown";
    private static final String STARTAPP_VIDEO = "StartApp: REWARDED_VIDEO shown";
    private static final String UNITY_VIDEO = "UnityAds: video shown: defaultVideoAndPictureZone";

    private ActivityController<ExampleActivity> controller;
    private ExampleActivity activity;

    @Before
    public void createActivity() {
        // Only create() runs here, so tests that need a resumed activity call start().resume()
        // themselves.
        controller = Robolectric.buildActivity(ExampleActivity.class).create();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // Ad loads and shows take effect only when the tasks they posted to the main looper run,
        // and this runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Restricting the log to the three ad tags keeps other logging from shifting positions in the
     * list comparisons.
     */
    private static List<String> shown() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (Arrays.asList("MobileAds", "StartApp", "UnityAds").contains(item.tag)) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void setupReadiesEveryNetwork() {
        AdManager ads = activity.adManager;
        // This runs before resume, so it checks that the interstitial has not loaded yet.
        assertFalse("the StartApp interstitial loads on resume", ads.startapp.isReady());
        controller.start().resume();
        idle();
        assertTrue(ads.admobI.isReady());
        assertTrue(ads.admobV.isReady());
        assertTrue(ads.startapp.isReadyVD());
        assertTrue(ads.startapp.isReady());
        assertTrue(ads.unity.isReady());
    }

    @Test
    public void adMobWrappersAreNotReadyWhileNothingIsLoaded() {
        assertFalse(new PopupAd(activity).isReady());
        assertFalse(new VideoAd(activity).isReady());
    }

    @Test
    public void showInterTakesTurns() {
        controller.start().resume();
        for (int i = 0; i < 4; i++) {
            activity.adManager.showInter();
            idle();
        }
        assertEquals(Arrays.asList(ADMOB_INTER, STARTAPP_INTER, ADMOB_INTER, ADMOB_INTER), shown());
    }

    @Test
    public void showInterBeforeAdMobHasLoadedPassesThatTurn() {
        // A fresh AdManager gets onResumeActivity called directly with no idle, so the first
        // showInter logs nothing; the next two calls then log StartApp and AdMob, in that order.
        AdManager ads = new AdManager(activity);
        ads.onResumeActivity();
        ads.showInter();
        assertEquals(Collections.emptyList(), shown());
        idle();
        ads.showInter();
        idle();
        ads.showInter();
        assertEquals(Arrays.asList(STARTAPP_INTER, ADMOB_INTER), shown());
    }

    @Test
    public void showInterFromAnotherThreadTakesTheSameTurns() throws InterruptedException {
        controller.start().resume();
        // The first two calls are both queued before the UI thread runs either.
        showInterFromThread(2);
        // Each later call runs on its own thread, with an idle afterwards, and the combined result
        // must match the single-threaded order.
        showInterFromThread(1);
        showInterFromThread(1);
        assertEquals(Arrays.asList(ADMOB_INTER, STARTAPP_INTER, ADMOB_INTER, ADMOB_INTER), shown());
    }

    /**
     * Joining the thread ensures every call has been made before idle() runs what those calls
     * posted to the main thread.
     */
    private void showInterFromThread(int calls) throws InterruptedException {
        Thread thread = new Thread(() -> {
            for (int i = 0; i < calls; i++) {
                activity.adManager.showInter();
            }
        });
        thread.start();
        thread.join();
        idle();
    }

    @Test
    public void showVideoAdsTakesTurns() {
        // Twelve calls make four rounds of three, with no resume beforehand: AdMob at positions 0,
        // 3, 6 and 9, either Unity or StartApp at 1, 4, 7 and 10, and AdMob at 2, 5, 8 and 11.
        for (int i = 0; i < 12; i++) {
            activity.adManager.showVideoAds();
            idle();
        }
        List<String> shown = shown();
        assertEquals(12, shown.size());
        for (int i = 0; i < 12; i += 3) {
            assertEquals(ADMOB_VIDEO, shown.get(i));
            assertThat(shown.get(i + 1), anyOf(is(UNITY_VIDEO), is(STARTAPP_VIDEO)));
            assertEquals(ADMOB_VIDEO, shown.get(i + 2));
        }
    }

    @Test
    public void adMobShowsASecondVideoAfterTheFirstIsClosed() {
        // The idle between the two calls processes what the first show posted, and both shows must
        // then appear in the log.
        activity.adManager.admobV.showVideo();
        idle();
        activity.adManager.admobV.showVideo();
        assertEquals(Arrays.asList(ADMOB_VIDEO, ADMOB_VIDEO), shown());
    }

    @Test
    public void startAppShowsASecondVideoAfterTheFirstIsHidden() {
        // As with AdMob, the idle lets the first StartApp video's queued work run before the
        // second call.
        activity.adManager.startapp.showVideoAd();
        idle();
        activity.adManager.startapp.showVideoAd();
        assertEquals(Arrays.asList(STARTAPP_VIDEO, STARTAPP_VIDEO), shown());
    }
}
