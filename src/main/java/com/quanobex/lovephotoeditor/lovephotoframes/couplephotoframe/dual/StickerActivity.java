/*
 * Shows a three-column grid of sticker images read from app assets and returns the tapped
 * sticker's asset path to the caller as the activity result. onCreate starts LoadStickersTask,
 * which lists twelve asset folders into twelve lists, and binds the grid to the love-text list.
 * Each category button swaps in a new StickerAdapter over another of those lists. Tapping a
 * sticker builds resultIntent and either finishes at once or first shows a full-screen ad,
 * finishing from that ad's onAdClosed, with static counters deciding when the ad shows.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdsSdk;
import unnamed.BaseActivity;
import unnamed.FullScreenAd;

public class StickerActivity extends BaseActivity {
    /**
     * Static, so it is shared by every StickerActivity instance; onPause writes it only when the
     * app's process is found in the foreground.
     */
    static long pauseTime ;
    FullScreenAd interstitialAd;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Static, so the count and threshold survive across launches of this screen within the same
     * process; the sticker click handler reads and resets both.
     */
    public static int clickCount = 0;
    public static int clickThreshold = 1;
    /**
     * Built anew on each sticker tap and read either right away or later by the ad's onAdClosed,
     * so it must be set before the ad is shown.
     */
    public Intent resultIntent;
    /**
     * LoadStickersTask reads each list's asset folder off the main thread; the list itself is
     * filled on the main thread, where the grid reads it.
     */
    List<String> loveTextStickers= new ArrayList<>();
    List<String> valentineStickers = new ArrayList<>();
    List<String> crownStickers = new ArrayList<>();
    List<String> womenHatStickers = new ArrayList<>();
    List<String> glassesStickers = new ArrayList<>();
    List<String> loveStickers = new ArrayList<>();
    List<String> dogCatStickers = new ArrayList<>();
    List<String> smileyStickers = new ArrayList<>();
    List<String> emojiStickers = new ArrayList<>();
    List<String> cakesStickers = new ArrayList<>();
    List<String> missYouStickers = new ArrayList<>();
    List<String> balloonStickers = new ArrayList<>();

    /**
     * Runs the asset listing off the main thread; its only output is the list contents, which
     * loadStickerList hands back to the main thread.
     */
    final class LoadStickersTask extends AsyncTask<Void, Void, Void> {
        private LoadStickersTask() {
        }
        public final Void doInBackground(Void... voidArr) {
            return loadAllStickers();
        }
        private Void loadAllStickers() {
            // The grid already holds loveTextStickers while this runs; onPostExecute refreshes it.
            StickerActivity.this.loadStickerList(StickerActivity.this.loveTextStickers, StickerActivity.this.stickerFolders[0]);
            StickerActivity.this.loadStickerList(StickerActivity.this.valentineStickers, StickerActivity.this.stickerFolders[1]);
            StickerActivity.this.loadStickerList(StickerActivity.this.crownStickers, StickerActivity.this.stickerFolders[2]);
            StickerActivity.this.loadStickerList(StickerActivity.this.womenHatStickers, StickerActivity.this.stickerFolders[3]);
            StickerActivity.this.loadStickerList(StickerActivity.this.glassesStickers, StickerActivity.this.stickerFolders[4]);
            StickerActivity.this.loadStickerList(StickerActivity.this.loveStickers, StickerActivity.this.stickerFolders[5]);
            StickerActivity.this.loadStickerList(StickerActivity.this.dogCatStickers, StickerActivity.this.stickerFolders[6]);
            StickerActivity.this.loadStickerList(StickerActivity.this.smileyStickers, StickerActivity.this.stickerFolders[7]);
            StickerActivity.this.loadStickerList(StickerActivity.this.emojiStickers, StickerActivity.this.stickerFolders[8]);
            StickerActivity.this.loadStickerList(StickerActivity.this.cakesStickers, StickerActivity.this.stickerFolders[9]);
            StickerActivity.this.loadStickerList(StickerActivity.this.missYouStickers, StickerActivity.this.stickerFolders[10]);
            StickerActivity.this.loadStickerList(StickerActivity.this.balloonStickers, StickerActivity.this.stickerFolders[11]);
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // Each loadStickerList call queued its list fill on the main thread before
            // doInBackground returned, and this callback is delivered through the main thread
            // after them, so all twelve lists are filled when this refresh runs; it refreshes
            // whichever adapter is current at that moment.
            StickerActivity.this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is given the loveTextStickers list object itself, which is still empty when the
     * grid is first attached; the grid fills in when the task's refresh arrives.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate( bundle);
        getWindow().requestFeature(8);
        getDelegate().getSupportActionBar().hide();
        setContentView(R.layout.activity_ss);

        // Initialize and load the interstitial ad
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // Runs 100 ms after onCreate, so interstitialAd stays null until then and a
                // sticker tap before that reaches the catch branch in the click handler.
                AdsSdk.initialize(StickerActivity.this, "ca-app-pub-0000000000000000~0000000000");
                StickerActivity.this.interstitialAd = new FullScreenAd(StickerActivity.this);
                StickerActivity.this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Requests an ad only when none is loaded or in flight; show() in the click
                // handler needs isLoaded() to be true.
                if (!StickerActivity.this.interstitialAd.isLoaded() && !StickerActivity.this.interstitialAd.isLoading()) {
                    FullScreenAd ad = StickerActivity.this.interstitialAd;
                    AdRequest build = new AdRequest.Builder().build();
                    ad.loadAd(build);
                    Log.e("clickCounter", "AdRequested");
                }
                // When a shown ad is closed, the result prepared by the last tap is returned here
                // instead of in the click handler.
                StickerActivity.this.interstitialAd.setAdListener(new AdEventListener() {
                    @Override
                    public final void onAdClosed() {
                        StickerActivity.this.setResult(-1, StickerActivity.this.resultIntent);
                        StickerActivity.this.finish();
                    }
                });
            }
        },100);
        new StickerActivity.LoadStickersTask().execute();
        this.recyclerView = (RecyclerView) findViewById(R.id.ss_recyclerviewss);
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager( this.layoutManager);
        this.adapter = new StickerActivity.StickerAdapter( loveTextStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the action-bar Up button, which is handled like Back.
        if (item.getItemId() != 16908332) {return super.onOptionsItemSelected(item);}
        onBackPressed();
        return true;
    }

    /**
     * Replaces the list's contents with "folder/file" entries; on an IOException the list stays
     * empty and that category shows no stickers. The entries are gathered here and put into the
     * list on the main thread, where the grid reads it.
     */
    public final void  loadStickerList(final List<String> list, String str) {
        // Entries are collected in a local list so the shared list is touched only on the main
        // thread, where the grid reads it.
        final List<String> entries = new ArrayList<>();
        try {
            // Each name from the folder is prefixed with its folder, e.g. folder "stickers/Crown"
            // and file "a.png" give "stickers/Crown/a.png"; a folder with no files adds nothing.
            for (String str2 : getAssets().list(str)) {entries.add(str + File.separator + str2);}
        } catch (IOException e) {e.printStackTrace();
        }
        // Called from the background task, so this only queues the fill; clear then addAll means
        // running it twice never duplicates entries.
        runOnUiThread(new Runnable() {
            public final void run() {
                list.clear();
                list.addAll(entries);
            }
        });
    }
    /**
     * Each category handler swaps in a new adapter over its shared list; if the list is not yet
     * filled, the grid shows nothing until onPostExecute refreshes the current adapter.
     */
    public void valentine(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.valentineStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void love_text(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.loveTextStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Crown(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.crownStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Womenhat(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.womenHatStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Glasses(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.glassesStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Love(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.loveStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void DogCat(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.dogCatStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Smiley(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.smileyStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Emoji(View view) {
        this.adapter = new StickerActivity.StickerAdapter(this.emojiStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Cakes(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.cakesStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void MissYou(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.missYouStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
    public void Balloon(View view) {
        this.adapter = new StickerActivity.StickerAdapter( this.balloonStickers);
        this.recyclerView.setAdapter( this.adapter);
    }
//Names of folders of stickers
    public String[] stickerFolders = new String[]{"stickers/love_text", "stickers/valentine", "stickers/Crown", "stickers/Women hat", "stickers/Glasses", "stickers/Love", "stickers/DogCat", "stickers/Smiley", "stickers/Emoji", "stickers/Cakes", "stickers/Miss You", "stickers/Balloon"};

    /**
     * Holds the caller's list by reference, so later fills of that list show after
     * notifyDataSetChanged without building a new adapter.
     */
    public final class StickerAdapter extends RecyclerView.Adapter {
        private List<String> stickerPaths;
        public StickerAdapter(List<String> list) {
            this.stickerPaths = list;
        }
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StickerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gifitem, viewGroup, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            StickerViewHolder viewHolder = (StickerViewHolder) holder;
            final String str = "file:///android_asset/" + ((String) this.stickerPaths.get(i));
            // Decodes each sticker at 200 by 200 pixels and loads it with the application context.
            Glide.with(StickerActivity.this.getApplicationContext()).load(str).apply(new RequestOptions().override(200, 200)).into(viewHolder.stickerImage);

            // A listener is set on every bind, so a recycled holder always returns the path for
            // the position it now shows.
            viewHolder.stickerImage.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view2) {
                    StickerActivity.this.resultIntent = new Intent();
                    StickerActivity.this.resultIntent.putExtra("stickerPath", "" + str);
                    try {

                        StickerActivity.clickCount++;
                        Log.e("clickCounter", "" + StickerActivity.clickCount);
                        // The first tap shows the ad when one is loaded (threshold 1), then the
                        // threshold becomes 2 and the count resets, so later ads come every second
                        // tap; a tap with no loaded ad still counts and returns at once.
                        if (interstitialAd.isLoaded() && StickerActivity.clickCount >= StickerActivity.clickThreshold) {
                            interstitialAd.show();
                            StickerActivity.clickThreshold =2;
                            StickerActivity.clickCount = 0;
                        }
                        else {
                            StickerActivity.this.setResult(-1, StickerActivity.this.resultIntent);
                            StickerActivity.this.finish();
                        }
                    } catch (Exception e) {
                        // Any exception from the ad path, including a null interstitialAd, still
                        // returns the chosen sticker and closes the screen.
                        StickerActivity.this.setResult(-1, StickerActivity.this.resultIntent);
                        StickerActivity.this.finish();
                    }
                }
            });
        }

        @Override
        public final int getItemCount() {
            // Reads the live list size, so an unfilled list gives zero rows.
            return this.stickerPaths.size();
        }

        public final class StickerViewHolder extends RecyclerView.ViewHolder {
            public ImageView stickerImage;

            public StickerViewHolder(View view) {
                super(view);
                this.stickerImage = (ImageView) view.findViewById(R.id.img);
            }
        }
    }

    public void onPause() {
        // Looks for the app's own process at importance 100 (foreground) among the running
        // processes; pauseTime is updated only when it is found.
        boolean inForeground = false;
        List runningAppProcesses = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals("com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe")) {
                    inForeground = true;
                    break;
                }
            }
        }
        if (inForeground) {
            pauseTime = System.currentTimeMillis();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();

    }
}
