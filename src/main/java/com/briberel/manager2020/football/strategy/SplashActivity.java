/*
 * Builds a full-screen splash screen in code from the "splash.png" asset, then on a tap shows a
 * loading dialog and closes the activity two seconds later. onCreate calls initView, which sets
 * the content view, and the image's click listener calls taptoPlay. taptoPlay calls showDialog and
 * then schedules finish. Both two-second timers run on Handlers created on the main thread.
 */
package com.briberel.manager2020.football.strategy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.InputStream;

public class SplashActivity extends Activity {
    Context mContext;
    LinearLayout screenMain;
    ImageView bgSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView(mContext);
    }

    private void initView(Context ctx) {
        // Any exception here, such as a missing splash.png, is silently swallowed, and
        // setContentView is then never reached, so the window stays empty.
        try {
            screenMain = new LinearLayout(ctx);
            // The root gets FrameLayout params because it sits directly in the window's content
            // frame.
            FrameLayout.LayoutParams paramsRoot = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            screenMain.setLayoutParams(paramsRoot);

            bgSplash = new ImageView(ctx);
            LinearLayout.LayoutParams paramsbgSplash = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            bgSplash.setLayoutParams(paramsbgSplash);
            InputStream isbgSplash = getAssets().open("splash.png");
            Drawable drawbgSplash = Drawable.createFromStream(isbgSplash, null);
            // The stream can be closed once createFromStream has decoded the image into the
            // Drawable.
            isbgSplash.close();
            bgSplash.setBackground(drawbgSplash);
            // Each tap calls taptoPlay again, so repeated taps open more dialogs and schedule more
            // finish calls.
            bgSplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taptoPlay();
                }
            });
            screenMain.addView(bgSplash);
            setContentView(screenMain);
        } catch (Exception ex) {
        }
    }

    private void taptoPlay() {
        try {
            showDialog();
            // Finishes the activity 2000 ms after the tap, just after the dialog's own dismiss.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);

        } catch (Exception e) {
        }
    }

    private void showDialog() {
        // Clicks arrive on the UI thread already, so runOnUiThread runs this body at once.
        SplashActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The final true makes the dialog indeterminate, and the empty string leaves it
                // without a title.
                ProgressDialog dialog = ProgressDialog.show(SplashActivity.this, "", "Loading. Please wait...", true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        });
    }
}
