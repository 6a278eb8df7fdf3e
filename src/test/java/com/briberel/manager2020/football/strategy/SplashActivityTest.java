/*
 * Robolectric tests of the launcher screen and what a tap on it does, plus static helpers that
 * Launcher reuses. launch builds the activity from the manifest's launch intent, splash digs the
 * image out of the view tree, and idle advances the main looper's fake clock so timed work runs
 * without real waiting.
 */
package com.briberel.manager2020.football.strategy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Starts the app through the manifest's launcher entry. */
    static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() runs the lifecycle through resume, so the layout is inflated before splash()
        // searches it.
        return Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    static ImageView splash(SplashActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the layout root is a ViewGroup whose first child is the ImageView; reordering
        // the layout makes these casts throw.
        return (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    static void idle(int millis) {
        // Only tasks due within the window run, which lets tests probe timing to the millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherShowsSplashFullScreen() {
        SplashActivity activity = launch();
        assertEquals("Football strategy", activity.getTitle().toString());
        ImageView splash = splash(activity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
        assertEquals(400, ((BitmapDrawable) splash.getBackground()).getBitmap().getHeight());
    }

    @Test
    public void tapShowsLoadingThenFinishes() {
        SplashActivity activity = launch();
        splash(activity).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading. Please wait...", shadowOf(dialog).getMessage().toString());
        // Idling 1999 ms and then 1 ms more pins the finish to exactly 2000 ms after the tap: one
        // millisecond short, the activity is still alive.
        idle(1999);
        assertFalse(activity.isFinishing());
        idle(1);
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
