/*
 * Shows a single-column list of frame images built from resource ids. On a tap it either opens the
 * dual-frame editor or, when the screen was started for a result, returns the tapped index to the
 * caller. A native ad is loaded into a template view at startup, and an interstitial is created 50
 * ms later. A tap shows the interstitial if one is loaded, and the ad's close handler then takes
 * the same open-or-return step, so the chosen index travels through selectedIndex on either path.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AdsSdk;
import unnamed.BaseActivity;
import unnamed.FrameAdapter;
import unnamed.FullScreenAd;
import unnamed.NativeAd;
import unnamed.ResourceIds;

public class DoubleFrameActivity extends BaseActivity implements FrameAdapter.OnFrameClickListener {
    /**
     * This is static, so it outlives this instance. onCreate sets it from whether the screen was
     * started for a result.
     */
    public static boolean pickMode;
    /**
     * Wall-clock milliseconds recorded by onPause; because it is static, all instances share it.
     */
    static long lastBackgroundTime;

    /**
     * Rebuilt for each open or return, it holds the last intent started or set as the result.
     */
    public Intent launchIntent;

    FullScreenAd interstitialAd;

    /**
     * Index into frameUris of the last tapped frame, or -1 if the tapped string was not found.
     */
    public int selectedIndex;
    private RecyclerView frameList;
    private List<String> frameUris = new ArrayList<>();
    private long lastClickTime = 0;

    /**
     * Handed to the adapter. loadFrames fills it with the same strings, in the same order, as
     * frameUris.
     */
    private List<Object> frameItems = new ArrayList<>();


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickMode = getCallingActivity() != null;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492956);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Dual Frames");
        AdsSdk.initialize(this, "YOUR_ADMOB_APP_ID");
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
        adLoaderBuilder.forNativeAd(new NativeAd.OnLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                TemplateView templateView = (TemplateView) DoubleFrameActivity.this.findViewById(2131297016);
                templateView.setVisibility(View.VISIBLE);
                templateView.setNativeAd(nativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
        this.frameList = (RecyclerView) findViewById(2131297079);
        this.frameList.setHasFixedSize(true);
        // The interstitial is only created when this runnable fires, so interstitialAd stays null
        // for the first 50 ms and onFrameClick has to check it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final DoubleFrameActivity activity = DoubleFrameActivity.this;
                AdsSdk.initialize(activity, "YOUR_ADMOB_APP_ID");
                activity.interstitialAd = new FullScreenAd(activity);
                activity.interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                activity.requestInterstitialAd();
                activity.interstitialAd.setAdListener(new AdEventListener() {
                    @Override
                    public final void onAdClosed() {
                        // A new ad is requested first so one can load for the next tap. The rest
                        // repeats openEditor's choice between returning a result and starting the
                        // editor.
                        activity.requestInterstitialAd();
                        if (DoubleFrameActivity.pickMode) {
                            activity.launchIntent = new Intent();
                            activity.launchIntent.putExtra("frameType", MainActivity.tabTitles[1]);
                            activity.launchIntent.putExtra("position", activity.selectedIndex);
                            activity.setResult(Activity.RESULT_OK, activity.launchIntent);
                            activity.finish();
                        } else {
                            activity.openEditor();
                        }
                    }
                });
            }
        }, 50);

        loadFrames();

        final FrameAdapter adapter = new FrameAdapter(this, this, this.frameItems);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int i) {
                // Every item gets span 1 whatever its view type, which with a span count of 1
                // fills the whole row.
                adapter.getItemViewType(i);
                return 1;
            }
        });
        this.frameList.setLayoutManager(gridLayoutManager);
        this.frameList.setAdapter(adapter);
    }

    /**
     * A new ad is requested only if the ad is neither loaded nor loading, so repeated calls do
     * not stack requests.
     */
    public final void requestInterstitialAd() {
        // This may only run once interstitialAd exists; its callers are the delayed runnable and
        // the close handler.
        if (!this.interstitialAd.isLoaded()) {
            if (!this.interstitialAd.isLoading()) {
                this.interstitialAd.loadAd(new AdRequest.Builder().build());
                Log.e("clickCounter", "AdRequested");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu show even though no items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the matching item id leads to back handling, but every selection returns true and
        // counts as handled.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Remember the time only while the app's own process is still in the foreground
        boolean isForeground = false;
        List runningAppProcesses = ((ActivityManager) getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals("com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe")) {
                    isForeground = true;
                    break;
                }
            }
        }
        if (isForeground) {
            lastBackgroundTime = System.currentTimeMillis();
        }
        super.onPause();
    }

    private void loadFrames() {
        try {
            // Both lists are cleared first so a repeat call rebuilds them rather than appending.
            // Each id becomes an android.resource URI string added to both lists, so an adapter
            // position equals the frameUris index.
            this.frameItems.clear();
            this.frameUris.clear();

            int[] resourceIds = ResourceIds.bgIdsAlt;
            int len = resourceIds.length;

            for (int i = 0; i < len; ++i) {
                int resId = resourceIds[i];
                String uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + resId).toString();
                this.frameItems.add(uri);
                this.frameUris.add(uri);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFrameClick(String s) {
        // The index is updated before the debounce check, so even a dropped tap changes which
        // frame a pending ad close will use.
        this.selectedIndex = this.frameUris.indexOf(s);
        // Taps within 1000 ms of the last accepted tap are dropped, and lastClickTime moves only
        // on accepted taps. For example, after a tap accepted at 5000, a tap at 5600 is dropped
        // (600 < 1000) and one at 6200 is accepted (1200).
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
        } else {
            this.lastClickTime = SystemClock.elapsedRealtime();
            if (this.interstitialAd != null) {
                if (this.interstitialAd.isLoaded()) {
                    this.interstitialAd.show();
                    return;
                }
            }
            // Without a loaded ad, the next step runs at once instead of after the ad closes.
            this.openEditor();
        }
    }

    public final void openEditor() {
        // The editor receives the index under the extra name imagePath, while a caller in pick
        // mode receives it under position.
        if (!pickMode) {
            this.launchIntent = new Intent(this, DoubleFramesEditActivity.class);
            this.launchIntent.putExtra("frameType", MainActivity.tabTitles[1]);
            this.launchIntent.putExtra("imagePath", this.selectedIndex);
            startActivity(this.launchIntent);
        } else {
            this.launchIntent = new Intent();
            this.launchIntent.putExtra("frameType", MainActivity.tabTitles[1]);
            this.launchIntent.putExtra("position", this.selectedIndex);
            // pickMode is cleared before finishing, so a later onCreate has to set it again from
            // getCallingActivity.
            pickMode = false;
            this.setResult(Activity.RESULT_OK, this.launchIntent);
            this.finish();
        }
    }

}
