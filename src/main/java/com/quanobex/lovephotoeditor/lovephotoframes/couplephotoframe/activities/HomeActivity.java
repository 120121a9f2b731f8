/*
 * Home screen whose cards lead to the collage, frame list, photo picker, saved works and dual or
 * single photo screens. One interstitial is loaded in onCreate. The collage, saved-works and
 * dual-photo cards and a successful pick first try to show it; when it shows, they install a
 * listener that reloads the ad and navigates only on dismissal, and otherwise they navigate at
 * once. The gallery and camera cards check three permissions and then open a chooser of camera and
 * gallery apps, whose result becomes a URI in EditorState that is handed to Crop. Pressing back
 * twice within 2 s ends the process.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Process;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Crop;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.DoubleFrameActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.MyWork;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.SingleFrameActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EditorState;

public class HomeActivity extends BaseActivity {
    /**
     * Set by the first back press and cleared by a runnable posted 2 s later, so only a second
     * press inside that window exits.
     */
    boolean backPressedOnce = false;
    /**
     * Public because AdDismissReloadListener reloads it from outside this class.
     */
    public InterstitialAd interstitialAd;

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        // If construction or loading throws, the error is only logged. showInterstitialAd then
        // returns false, so every card still navigates immediately.
        try {
            this.interstitialAd = new InterstitialAd(this,
                    "YOUR_PLACEMENT_ID");
            // The default listener reloads after dismissal. The card and result handlers below
            // replace it with their own, which also reload.
            this.interstitialAd.setAdListener(new AdDismissReloadListener(this));
            this.interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


        ((CardView) findViewById(R.id.cvCollage)).setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"StaticFieldLeak"})
            public final void onClick(View v) {
                // When an ad is shown, navigation waits for its dismissal. Otherwise it happens at
                // once on the else branch.
                if (showInterstitialAd()) {
                    // This listener replaces the previous one and stays until the next successful
                    // show. Reloading inside it keeps an ad ready for the next tap.
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public final void onInterstitialDismissed(Ad ad) {
                            interstitialAd.loadAd();
                            // The cache is wiped and collection requested before opening the
                            // collage, the same as on the no-ad path.
                            clearCache(getApplicationContext());
                            cleanMemory();
                            Intent intent = new Intent(HomeActivity.this, collage.class);
                            startActivity(intent);
                        }

                        @Override
                        public final void onAdClicked(Ad ad) {

                        }

                        @Override
                        public final void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public final void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public final void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public final void onLoggingImpression(Ad ad) {

                        }
                    });
                } else {
                    // With no ad shown, this is the same sequence the dismissal callback runs.
                    clearCache(getApplicationContext());
                    cleanMemory();
                    Intent intent = new Intent(HomeActivity.this, collage.class);
                    startActivity(intent);
                }
            }
        });

        ((CardView) findViewById(R.id.cvTemplate)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                clearCache(getApplicationContext());
                cleanMemory();
                // The shared frames mode is set to 0 before the list opens. The two extras are
                // passed along as given.
                EditorState.framesMode = 0;
                Intent intent = new Intent(HomeActivity.this, FramesListActivity.class);
                intent.putExtra("bgid", 100);
                intent.putExtra("bgcatId", 33);
                startActivity(intent);
            }
        });

        ((CardView) findViewById(R.id.cvGallery)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // Both picker indices go back to 0 before any pick, so the result starts from the
                // first slot.
                EditorState.photoIndex = 0;
                EditorState.photoSlot = 0;
                // A missing storage-read, camera or storage-write grant triggers a request for
                // all three, under request code 112.
                if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA) != 0 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    // Request code 112 asks for all three grants together, even if only one is
                    // missing.
                    ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
                } else if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA) == 0 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                    Intent galleryIntent;
                    Intent galleryTitleIntent;
                    // Starts with one capture intent per camera app, each carrying the output URI,
                    // and then gets one GET_CONTENT intent per gallery app appended.
                    List<Intent> cameraIntents = HomeActivity.this.captureIntents();
                    PackageManager packageManager = HomeActivity.this.getPackageManager();
                    galleryIntent = new Intent("android.intent.action.GET_CONTENT");
                    galleryIntent.setType("image/*");
                    // Each gallery handler gets an explicit component so it appears as its own
                    // entry in the chooser.
                    for (ResolveInfo res2 : packageManager.queryIntentActivities(galleryIntent, 0)) {
                        galleryTitleIntent = new Intent(galleryIntent);
                        galleryTitleIntent.setComponent(new ComponentName(res2.activityInfo.packageName, res2.activityInfo.name));
                        galleryTitleIntent.setPackage(res2.activityInfo.packageName);
                        cameraIntents.add(galleryTitleIntent);
                    }
                    // The last entry is the default main intent, unless a DocumentsActivity entry
                    // exists. Example: two camera apps followed by gallery entries [Photos,
                    // DocumentsActivity] give 4 intents; DocumentsActivity becomes main and the
                    // other 3 become extra options.
                    Intent mainIntent = cameraIntents.get(cameraIntents.size() - 1);
                    for (Intent intent2 : cameraIntents) {
                        // getComponent is never null here, because every intent in the list had
                        // setComponent called on it.
                        if (intent2.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                            mainIntent = intent2;
                            break;
                        }
                    }
                    // Removed so the main intent is not offered a second time among the extra
                    // options.
                    cameraIntents.remove(mainIntent);
                    galleryTitleIntent = Intent.createChooser(mainIntent, "Select source");
                    // The remaining camera and gallery intents are listed alongside the main one
                    // in the chooser.
                    galleryTitleIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
                    // onActivityResult does not check request code 1, so it treats any OK result
                    // the same way.
                    HomeActivity.this.startActivityForResult(galleryTitleIntent, 1);
                } else {
                    ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
                }
            }
        });

        ((CardView) findViewById(R.id.cvCamera)).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            public final void onClick(View v) {
                // Same permission check and chooser build as the gallery card; only the chooser
                // title differs.
                EditorState.photoIndex = 0;
                EditorState.photoSlot = 0;
                if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA) != 0 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
                } else if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA) == 0 || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                    Intent galleryIntent;
                    Intent galleryTitleIntent;
                    // The camera apps first, with the capture output, then the gallery pickers.
                    List<Intent> cameraIntents = HomeActivity.this.captureIntents();
                    PackageManager packageManager = HomeActivity.this.getPackageManager();
                    galleryIntent = new Intent("android.intent.action.GET_CONTENT");
                    galleryIntent.setType("image/*");
                    for (ResolveInfo res : packageManager.queryIntentActivities(galleryIntent, 0)) {
                        galleryTitleIntent = new Intent(galleryIntent);
                        galleryTitleIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                        galleryTitleIntent.setPackage(res.activityInfo.packageName);
                        cameraIntents.add(galleryTitleIntent);
                    }
                    Intent mainIntent = cameraIntents.get(cameraIntents.size() - 1);
                    for (Intent intent : cameraIntents) {
                        if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                            mainIntent = intent;
                            break;
                        }
                    }
                    cameraIntents.remove(mainIntent);
                    galleryTitleIntent = Intent.createChooser(mainIntent, "Select Source");
                    galleryTitleIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
                    HomeActivity.this.startActivityForResult(galleryTitleIntent, 1);
                } else {
                    ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
                }
            }
        });

        ((CardView) findViewById(R.id.cvMyWorks)).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            public final void onClick(View v) {
                // Saved works open only after the ad is dismissed, or at once if no ad was shown.
                if (showInterstitialAd()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public final void onInterstitialDismissed(Ad ad) {
                            interstitialAd.loadAd();
                            Intent intent = new Intent(HomeActivity.this, MyWork.class);
                            startActivity(intent);
                        }

                        @Override
                        public final void onAdClicked(Ad ad) {

                        }

                        @Override
                        public final void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public final void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public final void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public final void onLoggingImpression(Ad ad) {

                        }
                    });
                } else {
                    Intent intent = new Intent(HomeActivity.this, MyWork.class);
                    startActivity(intent);
                }
            }
        });
        ((CardView) findViewById(R.id.cvDualPhoto)).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            public final void onClick(View v) {
                // Same show-then-wait pattern as the collage and saved-works cards, leading to the
                // dual-frame screen.
                if (showInterstitialAd()) {

                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public final void onInterstitialDismissed(Ad ad) {
                            interstitialAd.loadAd();
                            Intent intent = new Intent(HomeActivity.this, DoubleFrameActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public final void onAdClicked(Ad ad) {

                        }

                        @Override
                        public final void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public final void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public final void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public final void onLoggingImpression(Ad ad) {

                        }
                    });

                } else {
                    Intent intent = new Intent(HomeActivity.this, DoubleFrameActivity.class);
                    startActivity(intent);
                }
            }
        });
        ((CardView) findViewById(R.id.cvSinglePhoto)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // The single-photo screen opens directly, with no ad attempt and no cache
                // clearing.
                Intent intent = new Intent(HomeActivity.this, SingleFrameActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns whether the ad was shown, so that callers wait for its dismissal only then.
     */
    public final boolean showInterstitialAd() {
        try {
            // An ad is shown only when it exists, has loaded and is still valid, and show()'s own
            // result is passed on. Any exception counts as not shown, so the caller navigates at
            // once.
            boolean canShow = interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated();
            return canShow && interstitialAd.show();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before super, since its listener holds a reference back to this
        // activity.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public final Uri resolveResultUri(Intent data) {
        // Treated as a camera capture unless the result carries data from another action
        Integer isCamera = 1;
        // Example: a gallery result with a content URI and a null action returns that URI. A null
        // intent, an intent without data, or an intent whose action is IMAGE_CAPTURE falls back to
        // getCaptureUri.
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            if (action == null || !action.equals("android.media.action.IMAGE_CAPTURE")) {
                isCamera = null;
            }
        }
        if (isCamera != null) {
            return getCaptureUri();
        }
        // Reached only when data and its URI are both non-null.
        return data.getData();
    }

    @SuppressLint("StaticFieldLeak")
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick stops here, and no ad is shown.
        if (resultCode != RESULT_OK) {
            return;
        }
        // data is final so the dismissal callback can resolve it after the ad closes.
        if (showInterstitialAd()) {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public final void onInterstitialDismissed(Ad ad) {
                    interstitialAd.loadAd();
                    // Resolved only on dismissal, so the URI is stored just before Crop starts.
                    EditorState.imageUri = resolveResultUri(data);
                    // Both shared mode fields are reset to 0 before each crop launch.
                    EditorState.returnTarget = 0;
                    EditorState.editMode = 0;
                    Intent cropIntent = new Intent(HomeActivity.this, Crop.class);
                    startActivity(cropIntent);
                }

                @Override
                public final void onAdClicked(Ad ad) {

                }

                @Override
                public final void onAdLoaded(Ad ad) {

                }

                @Override
                public final void onError(Ad ad, AdError adError) {

                }

                @Override
                public final void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public final void onLoggingImpression(Ad ad) {

                }
            });

        } else {
            // Same state setup as the dismissal path, run at once when no ad was shown.
            EditorState.imageUri = resolveResultUri(data);
            EditorState.returnTarget = 0;
            EditorState.editMode = 0;
            Intent cropIntent = new Intent(this, Crop.class);
            startActivity(cropIntent);
        }
    }

    /** The camera apps, each told to write its capture to getCaptureUri() when there is one. */
    final List<Intent> captureIntents() {
        // Computed once and shared by every camera intent, so any camera writes to the same file
        // that resolveResultUri later returns.
        Uri outputFileUri = getCaptureUri();
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Returns an empty list when no app handles IMAGE_CAPTURE; the gallery intents are added
        // by the caller.
        for (ResolveInfo res : getPackageManager().queryIntentActivities(captureIntent, 0)) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                // "output" is the key camera apps read as the file to write the capture into.
                intent.putExtra("output", outputFileUri);
            }
            cameraIntents.add(intent);
        }
        return cameraIntents;
    }

    final Uri getCaptureUri() {
        // A single fixed file in the external cache, so each capture overwrites the last one.
        // clearCache empties only the internal cache, so it leaves this file alone. Returns null
        // when external storage is unavailable.
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null) {
            return Uri.fromFile(new File(externalCacheDir.getPath(), "profile.png"));
        }
        return null;
    }

    public static void cleanMemory() {
        // Only requests finalization and collection; the runtime may ignore these calls.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    public final void clearCache(Context context) {
        // Deletion errors are swallowed, and the cache directory itself is removed along with its
        // contents.
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete that stops at the first child that cannot be removed and returns false.
     * It also returns false for null or for a path that is neither file nor directory.
     */
    private boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    public void onBackPressed() {
        // Example: a press at 0 s shows the toast, and a press at 1.5 s exits. A press at 2.5 s
        // instead finds the flag cleared and shows the toast again.
        if (backPressedOnce) {
            if (Build.VERSION.SDK_INT >= 16) {
                EditorState.cachedBitmap = null;
                moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
            } else {
                EditorState.cachedBitmap = null;
                moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
            }
        } else {
            // The first press only arms the flag and warns the user.
            backPressedOnce = true;
            Toast.makeText(this, "Press Again To Exit", Toast.LENGTH_SHORT).show();
            // The Handler is bound to the main looper, so the reset runs on the UI thread after
            // 2000 ms.
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }
}
