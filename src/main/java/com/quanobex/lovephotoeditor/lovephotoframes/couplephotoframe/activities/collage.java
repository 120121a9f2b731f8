/*
 * Lists device images newest first in a four-column grid where the user picks photos, then turns
 * the picked paths into bitmaps for the collage editors. Photos load only once read-storage
 * permission is held. Without it, checkStoragePermission asks for it, and
 * onRequestPermissionsResult reloads the grid when it is granted. On choose, every selected path
 * is decoded and scaled into the shared EditorState. A count from 2 to 6 then opens the matching
 * collage screen, either at once or from AdCallback once a loaded full-screen ad is closed.
 * onCreate and onResume both force a garbage collection, wipe the cache directory and rebuild the
 * grid.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Five;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Four;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Six;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Three;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Two;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.FullScreenAd;
import unnamed.SelectableImageAdapter;
import unnamed.SpacingDecoration;

public class collage extends BaseActivity {
    /**
     * Replaced by setupPhotoGrid on each photo load, including every onResume;
     * btnChoosePhotosClick reads the picked paths from it.
     */
    private SelectableImageAdapter imageAdapter;
    private LinearLayout selectLayout;
    private TextView selectLabel;
    /**
     * Loaded in onCreate and loaded again in AdCallback.onAdClosed. When it is loaded at choose
     * time, it is shown before the collage screen opens.
     */
    private FullScreenAd interstitialAd;
    private AdRequest adRequest;
    /**
     * Working bitmaps overwritten on each pass of the choose loop; only scaledBitmap is kept, by
     * adding it to EditorState.bitmaps.
     */
    private Bitmap photoBitmap;
    private Bitmap scaledBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage);
        // The first load starts here so the ad may be ready by the time the user chooses photos.
        interstitialAd = new FullScreenAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Run on both create and resume, so anything in the app cache directory is gone each time
        // this screen comes back.
        runGarbageCollector();
        clearCache(getApplicationContext());

        adRequest = new AdRequest.Builder().build();

        selectLayout = (LinearLayout) findViewById(R.id.selectLayout);

        selectLabel = (TextView) findViewById(R.id.selectLabel);
        selectLabel.setText("Select Photos");
        selectLayout.setOnClickListener(new FinishButtonListener());
        // Fills the grid only if permission is already held; otherwise the grid is filled later
        // from the permission result.
        loadPhotos();
    }


    @Override
    public void onResume() {
        super.onResume();
        runGarbageCollector();
        clearCache(getApplicationContext());

        // onResume also follows onCreate, so a first launch queries the images and builds a new
        // adapter twice.
        loadPhotos();
    }

    /**
     * Decodes every selected path before checking the count, so EditorState.bitmaps is filled even
     * when the count is then rejected. A failed decode clears the bitmaps and returns before the
     * count check.
     */
    public void btnChoosePhotosClick(View v) {

        try {
            // Only this choice's photos reach the editors, and no background of an earlier collage.
            EditorState.bitmaps.clear();
            EditorState.backgroundDrawable = null;
            // selectedPaths holds the adapter's list, while the loop calls getSelectedPaths again
            // on each step.
            EditorState.selectedPaths = imageAdapter.getSelectedPaths();
            for (int i = 0; i < imageAdapter.getSelectedPaths().size(); i++) {


                System.out.println("imageAdapter.getSelectedPaths().get(0))" + imageAdapter.getSelectedPaths().get(i));
                photoBitmap = null;
                try {
                    photoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                            Uri.parse(("file://" + imageAdapter.getSelectedPaths().get(i))));

                    System.out.println("bmp" + photoBitmap.getWidth() + photoBitmap.getHeight());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Null means this photo failed to decode, so the whole batch is dropped rather
                // than leaving bitmaps partly filled.
                if (photoBitmap == null) {
                    EditorState.bitmaps.clear();
                    Toast.makeText(collage.this, "A selected photo could not be loaded", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Wider than 600 px means forced to exactly 500x800 whatever the aspect ratio,
                // e.g. 4000x3000 becomes 500x800. Otherwise the bitmap keeps its own width and
                // height.
                if (photoBitmap.getWidth() > 600) {
                    this.scaledBitmap = Bitmap.createScaledBitmap(this.photoBitmap, 500, 800, true);
                } else {
                    this.scaledBitmap = Bitmap.createScaledBitmap(this.photoBitmap, this.photoBitmap.getWidth(), this.photoBitmap.getHeight(), true);

                }
                EditorState.bitmaps.add(scaledBitmap);
            }

            // Sizes outside 2 to 6 only show a toast, and the bitmaps already decoded stay in
            // EditorState.
            if (EditorState.selectedPaths == null || EditorState.selectedPaths.size() < 2 || EditorState.selectedPaths.size() > 6) {
                Toast.makeText(collage.this, "Seect Photos Min 2 and Max 6 !", Toast.LENGTH_SHORT).show();
            } else {
                // With an ad ready, the collage screen opens from AdCallback.onAdClosed. Without
                // one, it opens right away in the else branch below.
                if (interstitialAd.isLoaded()) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else if (interstitialAd.isLoading() || interstitialAd.isLoaded()
                            ) {
                    } else {
                        this.adRequest = new AdRequest.Builder().build();
                        this.interstitialAd.loadAd(this.adRequest);
                    }
                    // The collage screen is opened once the ad is closed
                    interstitialAd.setAdListener(new AdCallback());
                } else {
                    // Each count from 2 to 6 maps to one screen class; AdCallback.onAdClosed
                    // repeats this mapping, so both must change together.
                    if (EditorState.selectedPaths.size() == 2) {
                        startActivity(new Intent(collage.this, Two.class));
                    } else if (EditorState.selectedPaths.size() == 3) {
                        startActivity(new Intent(collage.this, Three.class));
                    } else if (EditorState.selectedPaths.size() == 4) {
                        startActivity(new Intent(collage.this, Four.class));
                    } else if (EditorState.selectedPaths.size() == 5) {
                        startActivity(new Intent(collage.this, Five.class));
                    } else if (EditorState.selectedPaths.size() == 6) {
                        // Only the six-photo path shows a progress dialog. The posted runnable
                        // dismisses it after 10000 ms (10 s), not when Six is ready.
                        final ProgressDialog progressDialog = ProgressDialog.show(collage.this, "", "Loading..Wait..", true);
                        progressDialog.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 10000);

                        startActivity(new Intent(collage.this, Six.class));

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attached to selectLayout in onCreate; a tap closes this screen.
     */
    class FinishButtonListener implements View.OnClickListener {
        FinishButtonListener() {
        }

        @Override
        public void onClick(View v) {
            collage.this.finish();
        }
    }



    /**
     * Errors from the query or the grid setup are printed and swallowed, leaving any earlier grid
     * in place.
     */
    private void loadPhotos() {
        try {
            if (checkStoragePermission()) {
                setupPhotoGrid(queryImagePaths());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 23, permission is granted at install, so true is returned at once. Otherwise the
     * method returns false after either showing the rationale snackbar or sending a system request
     * with code 123.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < 23
                || checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return (true);

        } else {
            if (shouldShowRequestPermissionRationale(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionSnackbar();
            } else {
                requestPermissions(
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        123);
            }
            return (false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        try {
            // Only code 123 is handled, which both request sites use. An empty grantResults, as
            // for a cancelled request, does nothing.
            if (requestCode == 123) {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        loadPhotos();
                    } else {
                        // If denied and the system would still show a rationale, the snackbar
                        // offers to ask again; otherwise a toast points to settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showPermissionSnackbar();
                        } else {
                            Toast.makeText(this,
                                    "Go to settings and enable permission",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the DATA file path of every external image, sorted by DATE_TAKEN descending. The _ID
     * column is projected but never read.
     */
    private ArrayList<String> queryImagePaths() {
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns._ID};

        Cursor cr = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        ArrayList<String> result = new ArrayList<String>(cr.getCount());

        // Reads rows by position from 0 to count-1; a row with no DATA value adds null to the
        // list.
        for (int i = 0; i < cr.getCount(); i++) {
            cr.moveToPosition(i);
            result.add(cr.getString(cr.getColumnIndex(MediaStore.Images.Media.DATA)));
        }

        return (result);
    }

    private void setupPhotoGrid(ArrayList<String> photoFiles) {
        try {
            // Each call builds a new adapter over the full path list, so the adapter field always
            // points to the grid currently shown.
            imageAdapter = new SelectableImageAdapter(this, photoFiles);
            RecyclerView photoGrid = (RecyclerView) findViewById(R.id.grid);
            photoGrid.setLayoutManager(new GridLayoutManager(this
                    .getApplicationContext(), 4));
            photoGrid.setItemAnimator(new DefaultItemAnimator());
            photoGrid.addItemDecoration(new SpacingDecoration(this));
            photoGrid.setAdapter(imageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The indefinite snackbar stays until its OK action is tapped, which asks for the permission
     * again through PermissionButtonListener.
     */
    private void showPermissionSnackbar() {
        try {
            Snackbar
                    .make(findViewById(2131296415),
                            getString(R.string.permission_rationale),
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new PermissionButtonListener())
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class PermissionButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Uses the same code 123 so the answer reaches the same branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(collage.this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    123);
        }
    }

    /**
     * runFinalization and both gc calls are only requests to the runtime; any exception is
     * printed.
     */
    private static void runGarbageCollector() {
        try {

            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure is ignored, so a partly deleted cache goes unreported.
     */
    private void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDirectory(dir);
        } catch (Exception e) {

        }
    }

    /**
     * Deletes depth-first, since a directory must be empty before its own delete succeeds. It
     * returns false at the first failing child, leaving later entries in place. Null or a path
     * that does not exist gives false. The given directory itself is deleted as well.
     */
    private boolean deleteDirectory(File dir) {

        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {

            return dir.delete();
        } else {

            return false;
        }
    }

    /**
     * Only onAdClosed acts; the other callbacks just log their event.
     */
    final class AdCallback extends AdEventListener {
        @Override
        public final void onAdLoaded() {
            Log.i("Ads", "onAdLoaded");
        }

        @Override
        public final void onAdFailedToLoad(int errorCode) {
            Log.i("Ads", "onAdFailedToLoad");
        }

        @Override
        public final void onAdOpened() {
            Log.i("Ads", "onAdOpened");
        }

        @Override
        public final void onAdLeftApplication() {
            Log.i("Ads", "onAdLeftApplication");
        }

        @Override
        public final void onAdClosed() {
            Log.i("Ads", "onAdClosed");

            // Reads EditorState.selectedPaths as set by the last choose, which passed the 2 to 6
            // check before the ad was shown.
            if (EditorState.selectedPaths.size() == 2) {
                startActivity(new Intent(collage.this, Two.class));
            } else if (EditorState.selectedPaths.size() == 3) {
                startActivity(new Intent(collage.this, Three.class));
            } else if (EditorState.selectedPaths.size() == 4) {
                startActivity(new Intent(collage.this, Four.class));
            } else if (EditorState.selectedPaths.size() == 5) {
                startActivity(new Intent(collage.this, Five.class));
            } else if (EditorState.selectedPaths.size() == 6) {
                startActivity(new Intent(collage.this, Six.class));
            }
            // Load the next ad
            collage.this.adRequest = new AdRequest.Builder().build();
            // The same FullScreenAd object is reused, so a later choose can show it only after
            // this load completes.
            collage.this.interstitialAd.loadAd(collage.this.adRequest);
            Log.d("appp load", "loading 1");
        }
    }

}
