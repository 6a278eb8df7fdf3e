/*
 * Prints, rather than asserts, what a user sees on launch, reusing SplashActivityTest's helpers so
 * it drives the same activity, view lookup and looper clock as the assertions there.
 */
package com.briberel.manager2020.football.strategy;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The README's start: launches the app, taps the splash, waits 2.5 s. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() {
        SplashActivity activity = SplashActivityTest.launch();
        var splash = SplashActivityTest.splash(activity);
        System.out.println(activity.getTitle() + ": splash " + splash.getBackground().getIntrinsicWidth() + "x" + splash.getBackground().getIntrinsicHeight());
        splash.performClick();
        // The cast assumes the tap opened a ProgressDialog; any other dialog type throws
        // ClassCastException.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        System.out.println("Tapped: " + shadowOf(dialog).getMessage());
        // 2500 ms is past the 2000 ms mark pinned by tapShowsLoadingThenFinishes, so this should
        // print finished=true and dialog showing=false.
        SplashActivityTest.idle(2500);
        System.out.println("After 2.5 s: finished=" + activity.isFinishing() + ", dialog showing=" + dialog.isShowing());
    }
}
