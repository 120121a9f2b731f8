/*
 * Shows frame images from a resource id table in a two-column grid and, when one is tapped, either
 * opens the frame editor or returns the chosen position to the caller. onCreate builds the list,
 * wires the adapter and, 50 ms later, creates and preloads an interstitial ad. A tap records its
 * position, is ignored within a second of the last accepted tap, and shows the ad if one is
 * loaded; closing the ad, or having no loaded ad, leads to the same open-or-return step. The
 * static pickMode flag, set when the screen is started for a result, chooses between those two
 * outcomes.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.util.ArrayList;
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

public class SingleFrameActivity extends BaseActivity implements FrameAdapter.OnFrameClickListener {
    private RecyclerView frameGrid;
    /**
     * frameItems feeds the adapter; frameUris holds the same strings in the same order, so a
     * string's index there is its position in the resource table.
     */
    private List<Object> frameItems = new ArrayList<>();
    private List<String> frameUris = new ArrayList<>();
    public int selectedPosition;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; the starting 0 lets the first
     * tap through.
     */
    private long lastClickTime = 0;
    /**
     * Null until the delayed runnable in onCreate creates it.
     */
    FullScreenAd interstitial;
    /**
     * Static, so the foreground time written in onPause is shared by every instance of this
     * activity.
     */
    static long lastForegroundTime;
    /**
     * pickMode is static, so it is shared across instances. onCreate sets it from whether the
     * screen was started for a result.
     */
    public static boolean pickMode;
    public Intent launchIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCallingActivity is non-null only when this screen was started for a result, which
        // switches on the return-a-result path.
        pickMode = getCallingActivity() != null;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.single_frame_activity);
        // The action bar is assumed present here; a theme without one would throw at this call.
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getDelegate().getSupportActionBar().setTitle("Magazines");

        AdsSdk.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        new AdLoader.Builder(this, "ca-app-pub-0000000000000000/1111111111").forNativeAd(new NativeAd.OnLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                TemplateView template = findViewById(R.id.my_template_small);
                template.setVisibility(View.VISIBLE);
                template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());



        frameGrid = findViewById(R.id.frameGrid);
        frameGrid.setHasFixedSize(true);
        // The interstitial is created 50 ms after onCreate. A tap before then reaches onFrameClick
        // with interstitial still null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final SingleFrameActivity activity = SingleFrameActivity.this;
                AdsSdk.initialize(activity, "ca-app-pub-0000000000000000~0000000000");
                activity.interstitial = new FullScreenAd(activity);
                activity.interstitial.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                activity.requestInterstitial();


                activity.interstitial.setAdListener(new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        // The next ad is requested before acting on this one, so a later tap can
                        // find a loaded ad.
                        activity.requestInterstitial();

                        if (SingleFrameActivity.pickMode) {
                            activity.launchIntent = new Intent();
                            activity.launchIntent.putExtra("frameType", MainActivity.tabTitles[0]);
                            // selectedPosition is read when the ad closes, so it holds the latest
                            // tap's position, not necessarily that of the tap that showed the ad.
                            activity.launchIntent.putExtra("position", selectedPosition);
                            SingleFrameActivity.pickMode = false;
                            activity.setResult(RESULT_OK, activity.launchIntent);
                            activity.finish();
                            return;
                        }
                        openFrameEditor();
                    }
                });
            }
        }, 50);

        loadFrames();

        // The adapter takes the item list and this activity as its click listener; loadFrames has
        // already filled both lists.
        final FrameAdapter adapter = new FrameAdapter(this, this, frameItems);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // Items with a non-zero view type take the whole row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with two columns, a view type 0 item takes one span so two fit per row,
                // while any other type spans both columns.
                return adapter.getItemViewType(position) != 0 ? 2 : 1;
            }
        });

        frameGrid.setLayoutManager(manager);
        frameGrid.setAdapter(adapter);
    }

    public  final void requestInterstitial() {
        // Skips the request while an ad is loaded or loading, so repeated calls from onAdClosed do
        // not stack loads. interstitial must be non-null, which holds once the delayed runnable
        // has created it.
        if (interstitial.isLoaded() || interstitial.isLoading()) return;

        interstitial.loadAd(new AdRequest.Builder().build());
        Log.e("clickCounter", "AdRequested");

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
        // Remember when the app's own process was last in the foreground
        boolean active = false;
        // Importance 100 is the value of RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and the name
        // check picks the process named by the literal package string.
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningProcesses) {
                if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals("com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe")) {
                    active = true;
                    break;
                }
            }
        }
        if (active) {
            // Updated only when that process is foreground as this activity pauses; a null process
            // list records nothing.
            lastForegroundTime = System.currentTimeMillis();
        }
        super.onPause();
    }

    private void loadFrames() {
        try {
            frameItems.clear();
            frameUris.clear();
            for (int frame : ResourceIds.borderIdsAlt) {
                String frameUrl = Uri.parse("android.resource://" + getPackageName() + "/" + frame).toString();
                frameItems.add(frameUrl);
                frameUris.add(frameUrl);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFrameClick(String frameUrl) {
        // Set before the debounce check, so a tap inside the one-second window still moves the
        // selection. indexOf returns the first match, or -1 if the URL is not in the list.
        selectedPosition = frameUris.indexOf(frameUrl);
        // Example: an accepted tap at 5000 ms and another at 5600 ms give 600 < 1000, so the
        // second returns without showing an ad or opening anything.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A null interstitial, before the 50 ms setup has run, or one not yet loaded, falls
        // through to opening directly.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
            return;
        }
        openFrameEditor();
    }

    public final void openFrameEditor() {
        if (!pickMode) {
            // The editor receives the position as an int under the imagePath key, not a path.
            launchIntent = new Intent(this, SingleFramesEditActivity.class);
            launchIntent.putExtra("frameType", MainActivity.tabTitles[0]);
            launchIntent.putExtra("imagePath", selectedPosition);
            startActivity(launchIntent);
            return;
        }
        launchIntent = new Intent();
        launchIntent.putExtra("frameType", MainActivity.tabTitles[0]);
        launchIntent.putExtra("position", selectedPosition);
        // Cleared because the flag is static and outlives this instance.
        pickMode = false;
        setResult(RESULT_OK, launchIntent);
        finish();
    }
}
