/*
 * Splash screen that, when online, initializes an ads SDK, starts loading a full-screen ad and
 * runs SplashThread, which waits and then either shows the loaded ad or goes straight to
 * HomeActivity. Closing the ad also leads to HomeActivity. Offline, no ad object is created and
 * LaunchHomeRunnable opens HomeActivity after 1 s. Each posted step finishes the splash and does
 * nothing if the user has already left.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdsSdk;
import unnamed.BaseActivity;
import unnamed.FullScreenAd;
import unnamed.NetworkUtils;

public class SplashActivity extends BaseActivity {

    private FullScreenAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (NetworkUtils.isOnline(this)){
            AdsSdk.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            interstitialAd = new FullScreenAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAd.loadAd(new AdRequest.Builder().build());
            new SplashThread().start();
        }else {
            // Offline, interstitialAd stays null, and this runnable never touches it.
            new Handler().postDelayed(new LaunchHomeRunnable(),1000);
        }


    }


    /**
     * Opens HomeActivity and finishes the splash, so back from home does not return here.
     */
    final class LaunchHomeRunnable implements Runnable {
        public final void run() {
            // The user may have left with back during the wait; then nothing opens.
            if (isFinishing() || isDestroyed()) return;
            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Gives the interstitial up to 5 s online, or 1 s otherwise, to load, then continues on the UI
     * thread. Every exit path, including an interrupt or an error, still posts the continuation,
     * which does nothing once the user has left the splash with back.
     */
    final class SplashThread extends Thread {
        public final void run() {
            try {

                // Connectivity is checked again, so losing the network after onCreate shortens the
                // wait to 1 s.
                if (NetworkUtils.isOnline(SplashActivity.this)){
                    sleep(5000);
                }else {
                    sleep(1000);
                }

                SplashActivity.this.runOnUiThread(new SplashActivity.SplashThread.UiUpdateRunnable());

            } catch (InterruptedException e) {
                e.printStackTrace();
                SplashActivity.this.runOnUiThread(new SplashActivity.SplashThread.UiUpdateRunnable());
            } catch (Throwable e) {
                SplashActivity.this.runOnUiThread(new SplashActivity.SplashThread.UiUpdateRunnable());
                // The continuation is posted before rethrowing, so navigation still happens even
                // when this thread dies.
                throw e;
            }
        }

        final class UiUpdateRunnable implements Runnable {
            public final void run() {
                if (isFinishing() || isDestroyed()) return;
                // interstitialAd is set here, because SplashThread starts only on the online path
                // after the ad was created.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else {
                    finish();
                    Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(i);
                }

                // The listener is attached right after show() is called. Closing the ad finishes
                // the splash and opens HomeActivity.
                interstitialAd.setAdListener(new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                        Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                        startActivity(i);
                    }
                });
            }
        }
    }
}
