package com.briberel.manager2020.football.strategy;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Does the phone's part: starts the app from its launcher entry, taps the splash, waits 2.5 s. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() {
        SplashActivity activity = SplashActivityTest.launch();
        var splash = SplashActivityTest.splash(activity).getBackground();
        System.out.println(activity.getTitle() + ": splash " + splash.getIntrinsicWidth() + "x" + splash.getIntrinsicHeight());
        SplashActivityTest.splash(activity).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        System.out.println("Tapped: " + shadowOf(dialog).getMessage());
        SplashActivityTest.idle(2500);
        System.out.println("After 2.5 s: finished=" + activity.isFinishing() + ", dialog showing=" + dialog.isShowing());
    }
}
