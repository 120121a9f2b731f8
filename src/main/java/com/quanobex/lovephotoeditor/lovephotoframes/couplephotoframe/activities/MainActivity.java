/*
 * Runs the main photo-editing screen: it shows EditorState.currentBitmap in an ImageView, lays
 * movable TextItemView text stickers over it, and hands the picture on to other editing screens.
 * Most tool launchers first copy what photoView currently draws into EditorState.currentBitmap, so
 * the next screen gets the on-screen result, flips included, and only then start that screen. The
 * frames, color-effect, cut-frame and gallery paths go through one shared full-screen ad when it
 * is loaded, and that ad's close callback starts the target and loads the next ad. Camera and
 * gallery choosers return their image through onActivityResult, which routes it to Crop via
 * EditorState.imageUri. Static fields and EditorState carry state between this activity and the
 * screens it starts.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.Manifest;
import android.animation.Animator;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.ColorsView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Crop;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Cut;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Erase;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.SuitBlur;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.coloreffect;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.MyWork;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdsSdk;
import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.FullScreenAd;
import unnamed.TextInputDialogLegacy;
import unnamed.TextItemView;

/**
 * The view fields that are static belong to the class, not to one instance, so they keep pointing
 * at the last created screen's views until the next onCreate reassigns them; selectedSticker is
 * never reset by onCreate.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static String appFolder = FolderNames.trendingFolder;
    /**
     * Displays EditorState.currentBitmap, and is the view that tool launchers copy pixels from
     * through its drawing cache before leaving this screen.
     */
    public static ImageView photoView;
    /**
     * Parent of photoView; new text stickers are added here as siblings of the photo, so a
     * snapshot of photoView alone never contains them.
     */
    static ViewGroup container;
    /**
     * Stickers in the order they were added, with onTop moving one to the end; only the list order
     * changes, not the drawing order of the views in container.
     */
    public static ArrayList<View> stickerList;
    /**
     * Captured whole by saveImageToGallery, unlike share and wallpaper, which use only the photo.
     */
    public static RelativeLayout canvasLayout;
    public static String[] tabTitles = {
            "Magazine",
            "DualFrames",
            "Edited Photos",
            "Greetings",
    };
    /**
     * At most one sticker is in edit mode at a time: adding a new one or selecting another takes
     * the previous one out of edit mode first, and most tool launchers clear it before they
     * snapshot the photo.
     */
    public static TextItemView selectedSticker = null;
    /**
     * One dialog reused for every sticker; bindTextView points it at the sticker being edited, and
     * its confirmListener applies the result to that sticker.
     */
    TextInputDialogLegacy stickerMenu;
    /**
     * Created and loaded once in onCreate, shown at most after a save, and released in onDestroy;
     * it stays null if construction threw.
     */
    public InterstitialAd interstitialAd;
    boolean inEditMode = false;
    /**
     * Rebuilt for every reload of adLoader1, in showAdOrReload and in each close listener.
     */
    private AdRequest adRequest1;
    /**
     * The single full-screen ad shared by four launch paths; whichever path shows it installs its
     * own close listener, so the last listener set decides what opens after the ad closes.
     */
    private FullScreenAd adLoader1;
    /**
     * Holds the canvas drawing cache from the most recent save.
     */
    private Bitmap savedBitmap;
    /**
     * Looked up again on every wallpaper click; the earlier reference is only dropped.
     */
    private WallpaperManager wallpaperManager;
    private Bitmap wallpaperBitmap;
    private BottomNavigationView bottomNav;
    private LinearLayout wallpaperButton;
    private LinearLayout saveButton;
    private LinearLayout myWorkButton;
    private LinearLayout shareButton;
    private LinearLayout addStickerButton;
    private LinearLayout secondaryToolPanel;
    private LinearLayout primaryToolPanel;
    private LinearLayout bottomPanel;
    private LinearLayout galleryButton;
    private LinearLayout cameraButton;
    private LinearLayout toolButton;
    private LinearLayout cropButton;
    private LinearLayout eraseButton;
    private LinearLayout cutButton;
    private LinearLayout flipButton;
    private LinearLayout cutFrameButton;
    private LinearLayout splashButton;
    private LinearLayout collageButton;
    private LinearLayout blurButton;
    /**
     * Intrinsic size of the drawable built from photoView's drawing cache during onCreate; used to
     * center the scaled image.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Only ever set back to false, by the camera button.
     */
    private Boolean cameraPending = false;

    /**
     * The interstitial is released before the superclass tears the activity down; the null check
     * covers a constructor that threw in onCreate.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }



    /**
     * setContentView must run before any findViewById below. The photo shown comes from
     * EditorState.currentBitmap, and a fresh stickerList is created, so stickers from an earlier
     * instance are no longer tracked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view lookup below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // A constructor or load failure is only printed; interstitialAd then stays null or
        // unloaded, and a save goes straight to ShareActivity only when the ad reports it is not
        // loaded.
        try {
            interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
            interstitialAd.loadAd();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Initializes the ads SDK before the full-screen ad below is created and asked to load.
        AdsSdk.initialize(this, "YOUR_ADMOB_APP_ID");

        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
        // First load of the shared full-screen ad; later loads happen in showAdOrReload and in
        // each listener's onAdClosed.
        adLoader1 = new FullScreenAd(MainActivity.this);
        adLoader1.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        adRequest1 = new AdRequest.Builder().build();
        adLoader1.loadAd(adRequest1);

        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // Asks for read and write storage together if either is missing. The request uses code
        // 112, which the switch in onRequestPermissionsResult does not match, so no toast follows
        // its answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int readPermissionCheck = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean flag = readPermissionCheck == PackageManager.PERMISSION_GRANTED;
            int writePermissionCheck = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean flag1 = writePermissionCheck == PackageManager.PERMISSION_GRANTED;
            if (!flag || !flag1) {
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(this, permissions, 112);
            }
        }
        bottomNav = (BottomNavigationView) findViewById(R.id.bottom_nav);
        // Empties and removes the app's internal cache directory at every start; deleteRecursive
        // stops at the first item it cannot delete, and any exception is swallowed so startup
        // continues.
        Context context = getApplicationContext();
        try {
            File rootCacheDir = context.getCacheDir();
            deleteRecursive(rootCacheDir);
        } catch (Exception e) {
        }

        // Only asks the runtime to finalize and collect; neither call forces memory to be freed.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        myWorkButton = (LinearLayout) findViewById(R.id.mywork);
        addStickerButton = (LinearLayout) findViewById(R.id.addsticker);
        wallpaperButton = (LinearLayout) findViewById(R.id.setwallpaper);
        saveButton = (LinearLayout) findViewById(R.id.save);
        shareButton = (LinearLayout) findViewById(R.id.share);
        wallpaperButton.setOnClickListener(this);
        addStickerButton.setOnClickListener(this);
        myWorkButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // On API 23 and later also checks the camera permission; if any of the three is missing,
        // all three are requested under code 112.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasStoragePermissions()) {
                Log.d("Permision granted", "permissioon granted");
            } else {
                requestStoragePermissions();
            }
        }

        DisplayMetrics display = this.getResources().getDisplayMetrics();

        primaryToolPanel = (LinearLayout) findViewById(R.id.primary_tool_panel);
        secondaryToolPanel = (LinearLayout) findViewById(R.id.secondary_tool_panel);
        cameraButton = (LinearLayout) findViewById(R.id.header_camera);
        // Each tool button gets its own listener class, defined at the bottom of this class.
        cameraButton.setOnClickListener(new CameraClickListener());
        galleryButton = (LinearLayout) findViewById(R.id.header_gallery);
        galleryButton.setOnClickListener(new GalleryClickListener());
        photoView = (ImageView) findViewById(R.id.pic);
        canvasLayout = (RelativeLayout) findViewById(R.id.canvasLayout);
        toolButton = (LinearLayout) findViewById(R.id.button_tool_menu);
        bottomPanel = (LinearLayout) findViewById(R.id.bottom_panel);
        cropButton = (LinearLayout) findViewById(R.id.button_crop_menu);
        cropButton.setOnClickListener(new CropClickListener());
        eraseButton = (LinearLayout) findViewById(R.id.button_erase_menu);
        eraseButton.setOnClickListener(new EraseClickListener());
        cutButton = (LinearLayout) findViewById(R.id.button_cut_menu);
        cutButton.setOnClickListener(new CutButtonListener());
        flipButton = (LinearLayout) findViewById(R.id.button_flip_menu);
        flipButton.setOnClickListener(new FlipClickListener());
        splashButton = (LinearLayout) findViewById(R.id.button_splash_menu);
        splashButton.setOnClickListener(new SplashClickListener());
        blurButton = (LinearLayout) findViewById(R.id.button_blur_menu);
        blurButton.setOnClickListener(new BlurClickListener());
        cutFrameButton = (LinearLayout) findViewById(R.id.button_cut_frame_menu);
        cutFrameButton.setOnClickListener(new CutClickListener());
        collageButton = (LinearLayout) findViewById(R.id.button_collage_menu);
        collageButton.setOnClickListener(new CollageClickListener());
        // Created once and reused for every text sticker added on this screen.
        stickerMenu = new TextInputDialogLegacy(MainActivity.this);
        stickerMenu.confirmListener = new StickerTextListener();

        BitmapDrawable drawable = new BitmapDrawable(getResources(), photoView.getDrawingCache());
        imageHeight = drawable.getIntrinsicHeight();
        imageWidth = drawable.getIntrinsicWidth();
        // Example: a 200 by 100 drawable with imageScale 1.1 gives w = 220 and h = 110, so the
        // matrix scales by 1.1 and then shifts by (0 - 110, 0 - 55), putting the image's center on
        // the view's origin.
        float h = imageScale * imageHeight;
        float w = imageScale * imageWidth;
        imageMatrix.postScale(imageScale, imageScale);
        imageMatrix.postTranslate(translateX - w / 2, translateY - h / 2);
        photoView.setImageMatrix(imageMatrix);

        // Any touch on the photo takes the current sticker out of edit mode; returning true
        // consumes the touch.
        photoView.setOnTouchListener(new TouchClearListener());
        // EditorState.currentBitmap is whatever the previous screen left there; when it is null
        // the view shows nothing and the buttons below answer with a toast.
        photoView.setImageBitmap(EditorState.currentBitmap);
        // Stickers are added to this parent, not to canvasLayout directly.
        container = (ViewGroup) photoView.getParent();

        stickerList = new ArrayList<View>();
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener());
    }

    /**
     * Builds a chooser over every activity that handles ACTION_GET_CONTENT for images, one
     * explicit intent per handler. The system documents picker becomes the main target when
     * present, otherwise the last handler found, and the others are passed as initial intents. At
     * least one handler must resolve, since the last list entry is read unconditionally.
     */
    public final Intent createPickerIntent() {
        Uri uri = getProfileImageUri();
        ArrayList<Intent> intentList = new ArrayList<>();
        PackageManager pm = getPackageManager();
        Intent baseIntent = new Intent(Intent.ACTION_GET_CONTENT);
        baseIntent.setType("image/*");
        List<ResolveInfo> list = pm.queryIntentActivities(baseIntent, 0);
        for (ResolveInfo resolveInfo : list) {
            Intent intent = new Intent(baseIntent);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            intentList.add(intent);
        }
        // Example: handlers A, B and the documents picker give the documents picker as target and
        // A and B as extra entries; handlers A and B alone give B as target and A as extra.
        Intent target = intentList.get(intentList.size() - 1);
        for (Intent intent : intentList) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                target = intent;
                break;
            }
        }
        // Removes the chosen target so it is not listed twice; Intent does not override equals, so
        // this removes that exact object.
        intentList.remove(target);
        Intent chooserIntent = Intent.createChooser(target, "Select Source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
        return chooserIntent;
    }

    /**
     * Always the same profile.png file in the external cache directory, so each camera capture
     * overwrites the previous one; returns null when the system reports no external cache
     * directory.
     */
    final Uri getProfileImageUri() {
        File externalFilesDirectory = getExternalCacheDir();
        if (externalFilesDirectory != null) {
            File photoFile = new File(externalFilesDirectory.getPath(), "profile.png");
            return Uri.fromFile(photoFile);
        }
        return null;
    }

    /**
     * Reacts to any successful result whatever its request code; both choosers here use code 1.
     * The chosen URI is stored in EditorState and Crop is started to continue editing it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // treated as a camera result unless a picked image with another action is returned
            Integer cameraImage = 1;
            // Traces: no data, or data without a URI, keeps cameraImage and uses profile.png; a
            // URI with a null or non-capture action clears it and uses the returned URI; a URI
            // with the capture action still uses profile.png.
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                if (action == null || !action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                    cameraImage = null;
                }
            }
            // The null branch is only reachable when data and data.getData() were both non-null
            // above, so data.getData() cannot be null here.
            EditorState.imageUri = cameraImage != null ? getProfileImageUri() : data.getData();
            // Resets the routing flags read by Crop before starting it.
            EditorState.returnTarget = 0;
            EditorState.editMode = 0;
            Intent intent2 = new Intent(MainActivity.this, Crop.class);
            startActivity(intent2);
        }
    }

    /**
     * Writes what the canvas shows, the photo with its texts and no edit frame, as a full-quality
     * JPEG to the edited-photos folder and returns its path, or null if the folder cannot be
     * created. Names follow IMG_yyyyMMdd_HHmmss.jpg, so two saves in the same second use the same
     * name.
     */
    private String saveImageToGallery() {
        // Enables photoView's cache only; the image actually written comes from canvasLayout
        // below.
        photoView.setDrawingCacheEnabled(true);
        // Folder sits directly under the external storage root; an existing folder is reused, and
        // a failed mkdirs ends the save with null before any file is touched.
        File storageDir = new File(Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        String mediaPath = storageDir.getPath();
        String mImageName = File.separator;
        // Example: a save at 14:05:09 on the 3rd of a month in a given year gives a name such as
        // IMG_<year>0103... pattern yyyyMMdd_HHmmss followed by .jpg.
        String mNewName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File mediaFile = new File(mediaPath + mImageName + mNewName);
        Log.e("PATH", mediaFile.getAbsolutePath());
        // Must happen before the canvas cache is taken, or the selected sticker would be drawn in
        // its edit state.
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        canvasLayout.setDrawingCacheEnabled(true);
        savedBitmap = canvasLayout.getDrawingCache();
        try {
            FileOutputStream saveOutputStream = new FileOutputStream(mediaFile);
            // Quality 100 is the highest JPEG setting; compress writes synchronously into the
            // stream.
            savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveOutputStream);
            canvasLayout.setDrawingCacheEnabled(false);

            // Built now but started later, either when the ad closes or right after the animation
            // ends.
            final Intent i = new Intent(MainActivity.this,
                    ShareActivity.class);
            i.putExtra("uri", "" + mediaFile.getAbsolutePath());
            i.putExtra("activity", "Two");

            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();

            // The button plays a 200 ms tada animation first; navigation waits for onAnimationEnd,
            // so the toast and animation are seen before the screen changes.
            YoYo.with(Techniques.Tada)
                    .duration(200)
                    .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // With an ad ready, the listener set just after show starts
                            // ShareActivity on dismissal; with no ad, ShareActivity starts as soon
                            // as the animation ends.
                            if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                                try {
                                    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                                        interstitialAd.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                interstitialAd.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                        startActivity(i);
                                    }

                                });
                            } else {
                                startActivity(i);
                            }

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }


                    })
                    .playOn(findViewById(R.id.save));

            // Runs right after playOn returns, while the 200 ms animation is still running, so the
            // stream is closed before ShareActivity can open the file.
            saveOutputStream.flush();
            saveOutputStream.close();

        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }

        // Asks the media scanner to index the file so gallery apps list it; ScanListener only logs
        // the outcome.
        MediaScannerConnection.scanFile(this, new String[]{mediaFile.getAbsolutePath()}, null, new ScanListener());
        String absolutePath = mediaFile.getAbsolutePath();
        return absolutePath;
    }

    /**
     * Handles only the five buttons registered in onCreate; each one except My Work needs a photo
     * in EditorState.currentBitmap.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.setwallpaper:
                // Uses EditorState.currentBitmap, so stickers and any flip shown only in photoView
                // are not part of the wallpaper.
                if (EditorState.currentBitmap != null) {
                    if (wallpaperBitmap != null) {
                        wallpaperBitmap = null;
                    }
                    wallpaperBitmap = EditorState.currentBitmap;
                    new BitmapDrawable(wallpaperBitmap);
                    if (wallpaperManager != null) {
                        wallpaperManager = null;
                    }
                    wallpaperManager = WallpaperManager.getInstance(MainActivity.this);
                    wallpaperManager.setWallpaperOffsetSteps(1, 1);
                    // Asks the launcher for a wallpaper exactly the size of the bitmap, for
                    // example 1080 by 1920 for a 1080 by 1920 photo.
                    wallpaperManager.suggestDesiredDimensions(wallpaperBitmap.getWidth(), wallpaperBitmap.getHeight());
                    try {
                        // An IOException skips the success toast and is otherwise ignored.
                        wallpaperManager.setBitmap(wallpaperBitmap);
                        Toast.makeText(this, "Setwall Done", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {

                    }


                } else {
                    Toast.makeText(getApplicationContext(), "Please add photo to continue", Toast.LENGTH_LONG).show();
                }
                break;


            case R.id.save:
                if (EditorState.currentBitmap != null) {
                    saveImageToGallery();
                } else {
                    Toast.makeText(getApplicationContext(), "Please add photo to continue", Toast.LENGTH_LONG).show();
                }
                break;

            // Opens the saved-work screen without needing a photo.
            case R.id.mywork:
                Intent intentMywork = new Intent(MainActivity.this, MyWork.class);
                startActivity(intentMywork);
                break;

            case R.id.share:
                if (EditorState.currentBitmap != null) {
                    // Takes only photoView's own drawing, so stickers, which are sibling views,
                    // are not in the shared image.
                    photoView.setDrawingCacheEnabled(true);
                    Bitmap b = photoView.getDrawingCache();


                    String extr = null;

                    extr = Environment.getExternalStorageDirectory().getAbsolutePath();

                    // Fixed name under DCIM/Camera, so each share overwrites the previous file.
                    String fileName = extr + "/DCIM/Camera/image.jpg";


                    File myPath = new File(fileName);
                    try {
                        // mkdirs returning false is not checked; only an exception from the calls
                        // below aborts the share.
                        myPath.getParentFile().mkdirs();
                        myPath.createNewFile();
                        FileOutputStream fos = null;
                        fos = new FileOutputStream(myPath);
                        // Use the compress method on the BitMap object to write image to the OutputStream
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        photoView.setDrawingCacheEnabled(false);
                        Toast.makeText(getApplicationContext(), "Unable to share image", Toast.LENGTH_LONG).show();
                        // Leaves the switch from inside the catch, so no share intent is sent
                        // after a failed write.
                        break;
                    }

                    myPath.getAbsolutePath();

                    //share the image to other installed apps..
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");

                    // Adds a text line pointing to this app's store listing, built from the
                    // package name.
                    share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());

                    share.putExtra("android.intent.extra.STREAM", Uri.fromFile(myPath));

                    startActivity(Intent.createChooser(share, "Share via"));
                    // Runs after the chooser is requested, not after the user picks an app.
                    photoView.setDrawingCacheEnabled(false);
                } else {
                    Toast.makeText(getApplicationContext(), "Please add photo to continue", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.addsticker:
                if (EditorState.currentBitmap != null) {
                    // New stickers start with the text_bg drawable; their text, color, font and
                    // size come from stickerMenu through StickerTextListener.
                    final TextItemView textSticker = new TextItemView(
                            MainActivity.this);
                    textSticker.setImageResource(R.drawable.text_bg);
                    textSticker.setOperationListener(new TextItemView.OperationListener() {
                        // Removes the sticker from both the list and the view tree, so it no
                        // longer appears or moves in the order.
                        public void onDeleteClick() {
                            stickerList.remove(textSticker);
                            ViewGroup parent = (ViewGroup) photoView.getParent();
                            parent.removeView(textSticker);

                        }

                        // Switches edit mode from the current sticker to the tapped one.
                        public void onSelect(TextItemView view) {
                            selectedSticker.setInEdit(false);
                            selectedSticker = view;
                            selectedSticker.setInEdit(true);
                        }

                        @Override
                        public void onEditRequest(TextItemView ts) {
                            stickerMenu.bindTextView(ts);
                            stickerMenu.show();
                        }

                        @Override
                        public void onTop(TextItemView sticker) {
                            int index = stickerList.indexOf(sticker);
                            if (index == stickerList.size() - 1) {
                                return;
                            }
                            stickerList.remove(index);
                            stickerList.add(stickerList.size(), sticker);
                        }
                    });
                    EditorState.currentTab = 1;
                    // The dialog opens right away so the new sticker gets its text before the user
                    // moves it.
                    stickerMenu.bindTextView(textSticker);
                    stickerMenu.show();

                    // Full-size layout params let the sticker view cover the whole container; it
                    // is added last and so drawn over the photo.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    stickerList.add(textSticker);
                    container.addView(textSticker, params);
                    // Keeps the rule of one sticker in edit mode: the old one is cleared before
                    // the new one is selected.
                    if (selectedSticker != null) {
                        selectedSticker.setInEdit(false);
                    }
                    selectedSticker = textSticker;
                    textSticker.setInEdit(true);

                } else {
                    Toast.makeText(getApplicationContext(), "Please add photo to continue", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Shows the ad when loaded; when it is neither loaded nor loading, starts a fresh load; while
     * a load is in progress it does nothing. Every caller here checks isLoaded first, so in those
     * paths it shows the ad.
     */
    public final void showAdOrReload() {
        if (adLoader1 != null && adLoader1.isLoaded()) {
            adLoader1.show();
        } else if (!adLoader1.isLoading() && !adLoader1.isLoaded()) {
            adRequest1 = new AdRequest.Builder().build();
            adLoader1.loadAd(adRequest1);
        }
    }

    /**
     * Declared after the methods but still initialized when the instance is constructed, before
     * onCreate reads them; translate 0 with imageScale 1.1 centers the image on the view's origin.
     */
    private float translateX = 0f;
    private float translateY = 0f;
    private Matrix imageMatrix = new Matrix();
    private float imageScale = 1.1f;

    /**
     * Back always opens HomeActivity and closes this screen instead of returning to whatever
     * screen was below.
     */
    public void onBackPressed() {
        Intent intent = new Intent(MainActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * All three permissions, camera included, must be granted, and the request below asks for all
     * three.
     */
    private boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses code 112, the same as the request in onCreate.
     */
    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
    }

    /**
     * Only code 200 is handled, which is the code PermissionRationaleListener uses. In that
     * request index 0 is read storage and index 1 camera. If either is denied and the system says
     * a rationale should be shown for read storage, the dialog offers to ask again, so the user
     * can cycle until granted or until the system stops asking for a rationale.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0) {

                    boolean CameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean WriteExternal = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!CameraPermission || !WriteExternal) {
                        Toast.makeText(MainActivity.this, "Permission Denied, You cannot access camera and gallery", Toast.LENGTH_LONG).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                DialogInterface.OnClickListener oclBtnOk = new PermissionRationaleListener();
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                builder.setMessage("You need to allow access the permissions");
                                builder.setPositiveButton("OK", oclBtnOk);
                                builder.create().show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(MainActivity.this, "Permission Granted, Now you can access camera and gallery ", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Clears the bundle after the superclass has filled it, so a recreated activity restores no
     * view state and rebuilds only from EditorState and onCreate.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.clear();
    }

    /**
     * Deletes depth first: children, then the directory itself. Example: cache/a/b.txt deletes
     * b.txt, then a, then cache; the first failing deletion returns false and stops the walk. A
     * null or missing path returns false.
     */
    private boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list())
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return false;
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile())
            return fileOrDirectory.delete();
        else
            return false;
    }

    /**
     * Every bottom item returns true, so the tapped item is shown as selected whatever the branch
     * did.
     */
    final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            System.out.println("hhscnd");
            switch (item.getItemId()) {
                // With a photo: a hidden secondary panel is shown and the primary one hidden;
                // tapping again hides only the secondary one, leaving both panels gone.
                case R.id.crop:
                    if (selectedSticker != null) {
                        selectedSticker.setInEdit(false);
                    }
                    System.out.println("hhscnd");
                    if (EditorState.currentBitmap != null) {
                        if (secondaryToolPanel.getVisibility() != View.VISIBLE) {
                            primaryToolPanel.setVisibility(View.GONE);
                            secondaryToolPanel.setVisibility(View.VISIBLE);
                        } else {
                            secondaryToolPanel.setVisibility(View.GONE);
                        }

                    }
                    break;

                // Same path as the cut button: snapshot, cutMode and targetMode both 0, then Cut.
                case R.id.effect:
                    if (selectedSticker != null) {
                        selectedSticker.setInEdit(false);
                    }
                    if (EditorState.currentBitmap != null) {
                        // Pattern shared by the tool launchers: enable and build the cache, copy
                        // it with createBitmap so the copy stays valid after destroyDrawingCache,
                        // and store the copy as the new EditorState.currentBitmap.
                        photoView.setDrawingCacheEnabled(true);
                        photoView.buildDrawingCache();
                        Bitmap bb = photoView.getDrawingCache();
                        EditorState.currentBitmap = Bitmap.createBitmap(bb, 0, 0, bb.getWidth(), bb.getHeight());

                        photoView.destroyDrawingCache();
                        EditorState.cutMode = 0;
                        EditorState.targetMode = 0;
                        Intent in = new Intent(MainActivity.this, Cut.class);
                        startActivity(in);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please add photo to continue", Toast.LENGTH_LONG).show();
                    }
                    break;

                case R.id.frames:
                    EditorState.effectMode = 0;
                    if (selectedSticker != null) {
                        selectedSticker.setInEdit(false);
                    }
                    if (EditorState.currentBitmap != null) {
                        // Without a loaded ad FramesListActivity opens with no extras; after an
                        // ad, FramesAdListener opens it with bgid 100 and bgcatId 33.
                        EditorState.framesMode = 0;
                        if (!adLoader1.isLoaded()) {
                            Intent framesIntent = new Intent(MainActivity.this, FramesListActivity.class);
                            startActivity(framesIntent);
                        } else {
                            showAdOrReload();
                            adLoader1.setAdListener(new FramesAdListener());
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please add photo to continue", Toast.LENGTH_LONG).show();
                    }

                    break;

                case R.id.stickers:
                    EditorState.effectMode = 0;
                    if (selectedSticker != null) {
                        selectedSticker.setInEdit(false);
                    }
                    // Snapshots only when a photo exists, but ColorsView is started either way.
                    if (EditorState.currentBitmap != null) {
                        photoView.setDrawingCacheEnabled(true);
                        photoView.buildDrawingCache();
                        Bitmap b = photoView.getDrawingCache();
                        EditorState.currentBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight());
                        photoView.destroyDrawingCache();
                    }
                    Intent in = new Intent(MainActivity.this, ColorsView.class);
                    startActivity(in);
                    break;

                case R.id.coloreffect:
                    // The snapshot is taken before the ad decision, so the color-effect screen
                    // gets the same image on both paths.
                    if (EditorState.currentBitmap != null) {
                        photoView.setDrawingCacheEnabled(true);
                        photoView.buildDrawingCache();
                        Bitmap b = photoView.getDrawingCache();
                        EditorState.currentBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight());


                        photoView.destroyDrawingCache();
                        if (!adLoader1.isLoaded()) {
                            EditorState.effectMode = 0;
                            if (selectedSticker != null) {
                                selectedSticker.setInEdit(false);
                            }

                            Intent in1 = new Intent(MainActivity.this, coloreffect.class);
                            startActivity(in1);

                        } else {
                            showAdOrReload();
                            adLoader1.setAdListener(new ColorEffectAdListener());
                        }

                    } else {

                        Toast.makeText(getApplicationContext(), "Please add photo to continue", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
            return true;
        }

        /**
         * Only onAdClosed acts: it opens the color-effect screen and starts loading the next ad;
         * the other callbacks just log.
         */
        final class ColorEffectAdListener extends AdEventListener {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                EditorState.effectMode = 0;
                if (selectedSticker != null) {
                    selectedSticker.setInEdit(false);
                }

                Intent in1 = new Intent(MainActivity.this, coloreffect.class);
                startActivity(in1);
                adRequest1 = new AdRequest.Builder().build();
                adLoader1.loadAd(adRequest1);
                Log.d("appp load", "loading 1");

            }

        }

        /**
         * On close, opens FramesListActivity with bgid 100 and bgcatId 33, then reloads the shared
         * ad.
         */
        final class FramesAdListener extends AdEventListener {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Intent framesIntent = new Intent(MainActivity.this, FramesListActivity.class);
                framesIntent.putExtra("bgid", 100);
                framesIntent.putExtra("bgcatId", 33);
                startActivity(framesIntent);
                adRequest1 = new AdRequest.Builder().build();
                adLoader1.loadAd(adRequest1);
                Log.d("appp load", "loading 1");
            }

        }
    }

    /**
     * Style values are read from TextInputDialogLegacy's static getters, not from the view passed
     * in; an empty dialog text becomes "Welcome", and any other text is applied as given. The view
     * passed in must be a TextItemView.
     */
    final class StickerTextListener implements TextInputDialogLegacy.TextConfirmListener {
        @Override
        public void onTextConfirmed(View va, String text) {

            if (TextInputDialogLegacy.getText().equals("")) {
                ((TextItemView) va).setText("Welcome");
            } else {
                ((TextItemView) va).setText(text);
            }
            int col = TextInputDialogLegacy.getTextColor();
            Typeface t = TextInputDialogLegacy.getTypeface();
            float f = TextInputDialogLegacy.getTextSize();
            ((TextItemView) va).setTextcolor(col);
            ((TextItemView) va).setTextFont(t);
            ((TextItemView) va).setTextSize(f);
        }
    }

    /**
     * Requests read storage and camera under code 200, so the answer comes back to the handled
     * case in onRequestPermissionsResult; does nothing below API 23.
     */
    final class PermissionRationaleListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,}, 200);
            }
        }
    }

    /**
     * Consumes every touch on the photo, so the image view itself reacts to no gestures.
     */
    final class TouchClearListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {

            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }
            return true;
        }
    }

    final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Opens collage without a photo check and without clearing the selected sticker.
     */
    final class CollageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {

            Intent intent = new Intent(MainActivity.this, collage.class);
            startActivity(intent);
        }
    }

    /**
     * Same snapshot as the cut button, but also sets targetMode to 1 (Cut's save then goes on to
     * Echo), and goes through an interstitial when one is loaded.
     */
    final class CutClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }
            if (EditorState.currentBitmap != null) {
                photoView.setDrawingCacheEnabled(true);
                photoView.buildDrawingCache();
                Bitmap bb = photoView.getDrawingCache();
                EditorState.currentBitmap = Bitmap.createBitmap(bb, 0, 0,
                        bb.getWidth(), bb.getHeight());
                photoView.destroyDrawingCache();
                EditorState.cutMode = 0;
                EditorState.targetMode = 1;
                // Unlike the cut button, an already loaded ad is shown first and Cut opens only
                // from CutAdListener when it closes.
                if (adLoader1.isLoaded()){
                    showAdOrReload();
                    adLoader1.setAdListener(new CutAdListener());
                } else {
                    Intent in = new Intent(MainActivity.this, Cut.class);
                    startActivity(in);
                }
            }
        }

        /**
         * Opens Cut on close with the modes set before the ad, then reloads the shared ad.
         */
        final class CutAdListener extends AdEventListener {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, Cut.class);
                startActivity(in);
                adRequest1 = new AdRequest.Builder().build();
                adLoader1.loadAd(adRequest1);
                Log.d("appp load", "loading 1");
            }

        }
    }

    /**
     * Snapshot, then SuitBlur; nothing happens without a photo.
     */
    final class BlurClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {

            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }

            if (EditorState.currentBitmap != null) {
                photoView.setDrawingCacheEnabled(true);
                photoView.buildDrawingCache();
                Bitmap bb = photoView.getDrawingCache();
                EditorState.currentBitmap = Bitmap.createBitmap(bb, 0, 0,
                        bb.getWidth(), bb.getHeight());
                photoView.destroyDrawingCache();
                // Width and height are joined with no separator, so 720 by 1280 prints as src2
                // width7201280.
                System.out.println("src2 width" + bb.getWidth() + bb.getHeight());
                Intent in = new Intent(MainActivity.this, SuitBlur.class);
                startActivity(in);
            }
        }
    }

    /**
     * Snapshot, then SplashEffectActivity; nothing happens without a photo.
     */
    final class SplashClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }
            System.out.println("hhscnd");
            if (EditorState.currentBitmap != null) {
                photoView.setDrawingCacheEnabled(true);
                photoView.buildDrawingCache();
                Bitmap bb = photoView.getDrawingCache();
                EditorState.currentBitmap = Bitmap.createBitmap(bb, 0, 0,
                        bb.getWidth(), bb.getHeight());
                photoView.destroyDrawingCache();
                Intent in = new Intent(MainActivity.this, SplashEffectActivity.class);
                startActivity(in);
            }
        }
    }

    /**
     * Mirrors the bitmap photoView currently shows, not EditorState.currentBitmap; the flip
     * reaches EditorState only when a later tool snapshots photoView. Two clicks restore the
     * original.
     */
    final class FlipClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            if (EditorState.currentBitmap != null) {
                Matrix f = new Matrix();
                // Scale -1 on x mirrors left to right; in a 100 pixel wide bitmap the column at x
                // = 0 ends up at x = 99, and createBitmap shifts the result back into positive
                // coordinates.
                f.postScale(-1f, 1f);
                // Assumes photoView holds a BitmapDrawable, which setImageBitmap produces.
                BitmapDrawable temp1 = (BitmapDrawable) photoView.getDrawable();
                Bitmap temp2 = temp1.getBitmap();
                temp2 = Bitmap.createBitmap(temp2, 0, 0, temp2.getWidth(), temp2.getHeight(), f, true);
                photoView.setImageBitmap(temp2);
            }

        }
    }

    /**
     * Plain cut: snapshot, cutMode and targetMode 0, and Cut opens directly with no ad.
     */
    final class CutButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }
            if (EditorState.currentBitmap != null) {
                photoView.setDrawingCacheEnabled(true);
                photoView.buildDrawingCache();
                Bitmap bb = photoView.getDrawingCache();
                EditorState.currentBitmap = Bitmap.createBitmap(bb, 0, 0, bb.getWidth(), bb.getHeight());

                photoView.destroyDrawingCache();
                EditorState.cutMode = 0;
                EditorState.targetMode = 0;
                Intent in = new Intent(MainActivity.this, Cut.class);
                startActivity(in);
            }

        }
    }

    /**
     * Snapshot, then Erase; nothing happens without a photo.
     */
    final class EraseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {

            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }
            if (EditorState.currentBitmap != null) {

                photoView.setDrawingCacheEnabled(true);
                photoView.buildDrawingCache();
                Bitmap bb = photoView.getDrawingCache();
                EditorState.currentBitmap = Bitmap.createBitmap(bb, 0, 0,
                        bb.getWidth(), bb.getHeight());
                photoView.destroyDrawingCache();
                System.out.println("src2 width" + bb.getWidth() + bb.getHeight());
                Intent in = new Intent(MainActivity.this, Erase.class);
                startActivity(in);
            }
        }
    }

    /**
     * Snapshot, then Crop with imageUri cleared, unlike the picker path in onActivityResult, which
     * sets imageUri before opening Crop.
     */
    final class CropClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }

            System.out.println("hhscnd");
            if (EditorState.currentBitmap != null) {
                photoView.setDrawingCacheEnabled(true);
                photoView.buildDrawingCache();
                Bitmap bb = photoView.getDrawingCache();
                EditorState.currentBitmap = Bitmap.createBitmap(bb, 0, 0,
                        bb.getWidth(), bb.getHeight());
                photoView.destroyDrawingCache();
                EditorState.imageUri = null;
                EditorState.returnTarget = 0;
                EditorState.editMode = 0;
                Intent in = new Intent(MainActivity.this, Crop.class);
                startActivity(in);
            }
        }
    }

    final class GalleryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            // Both mode flags are reset before any permission or ad step, so they hold even when
            // the chooser opens later from ImageChooserAdListener.
            EditorState.galleryMode = 0;
            EditorState.pickMode = 0;
            // Before API 23 permissions are granted at install, so the first check passes and the
            // last two branches decide between ad and chooser.
            if (!hasStoragePermissions()) {
                requestStoragePermissions();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((
                        (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) &&
                                (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED))
                        == false
                        ) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                    }, 112);
                } else if (adLoader1.isLoaded()) {
                    showAdOrReload();
                    adLoader1.setAdListener(new ImageChooserAdListener());
                } else {
                    // Request code 1 matches the camera chooser; onActivityResult handles both the
                    // same way.
                    startActivityForResult(createPickerIntent(), 1);
                }
            } else if (adLoader1.isLoaded()) {
                showAdOrReload();
                adLoader1.setAdListener(new ImageChooserAdListener());
            } else {
                startActivityForResult(createPickerIntent(), 1);
            }

        }

        /**
         * On close, opens the image chooser that the ad delayed, then reloads the shared ad.
         */
        final class ImageChooserAdListener extends AdEventListener {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
                startActivityForResult(createPickerIntent(), 1);
                adRequest1 = new AdRequest.Builder().build();
                adLoader1.loadAd(adRequest1);
                Log.d("appp load", "loading 1");
            }

        }
    }

    /**
     * Opens one chooser listing every camera app, each told to write to profile.png, and every
     * gallery handler, with the documents picker as main target when present; no ad is shown on
     * this path. API 23 and later and older versions build the same chooser.
     */
    final class CameraClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            if (cameraPending) {
                cameraPending = false;
            }
            EditorState.galleryMode = 0;
            EditorState.pickMode = 0;
            if (!hasStoragePermissions()) {
                requestStoragePermissions();
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                if (
                        (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) &&
                                (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED)
                ) {
                    Uri outputFileUri = getProfileImageUri();
                    ArrayList<Intent> intentList = new ArrayList<>();
                    PackageManager pm = getPackageManager();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    List<ResolveInfo> listCam = pm.queryIntentActivities(intent, 0);
                    for (ResolveInfo res : listCam) {
                        // Each camera intent is copied from the previous one, then gets its own
                        // component and package, so extras carry over and EXTRA_OUTPUT stays the
                        // same file.
                        intent = new Intent(intent);
                        intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                        intent.setPackage(res.activityInfo.packageName);
                        // With no external cache directory the camera apps get no output file, and
                        // onActivityResult still reads profile.png for a result without a picked
                        // URI.
                        if (outputFileUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                        }
                        intentList.add(intent);
                    }
                    Intent baseIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    baseIntent.setType("image/*");
                    List<ResolveInfo> listGallery = pm.queryIntentActivities(baseIntent, 0);
                    for (ResolveInfo resolveInfo : listGallery) {
                        Intent intentGal = new Intent(baseIntent);
                        intentGal.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                        intentGal.setPackage(resolveInfo.activityInfo.packageName);
                        intentList.add(intentGal);
                    }
                    // Without the documents picker, the last entry becomes the target: the last
                    // gallery handler if any exists, otherwise the last camera app.
                    Intent target = intentList.get(intentList.size() - 1);
                    for (Intent i : intentList) {
                        if (i.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                            target = i;
                            break;
                        }
                    }
                    intentList.remove(target);
                    Intent chooserIntent = Intent.createChooser(target, "Select source");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
                    startActivityForResult(chooserIntent, 1);

                } else {
                    // Runs when storage is granted but camera or read storage is not; uses code
                    // 112, like the other requests in this class.
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                    }, 112);
                }
            } else {
                Uri outputFileUri = getProfileImageUri();
                ArrayList<Intent> intentList = new ArrayList<>();
                PackageManager pm = getPackageManager();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                List<ResolveInfo> listCam = pm.queryIntentActivities(intent, 0);
                for (ResolveInfo res : listCam) {
                    intent = new Intent(intent);
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(res.activityInfo.packageName);
                    if (outputFileUri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    }
                    intentList.add(intent);
                }
                Intent baseIntent = new Intent(Intent.ACTION_GET_CONTENT);
                baseIntent.setType("image/*");
                List<ResolveInfo> listGallery = pm.queryIntentActivities(baseIntent, 0);
                for (ResolveInfo resolveInfo : listGallery) {
                    Intent intentGal = new Intent(baseIntent);
                    intentGal.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                    intentGal.setPackage(resolveInfo.activityInfo.packageName);
                    intentList.add(intentGal);
                }
                Intent target = intentList.get(intentList.size() - 1);
                for (Intent i : intentList) {
                    if (i.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                        target = i;
                        break;
                    }
                }
                intentList.remove(target);
                Intent chooserIntent = Intent.createChooser(target, "Select source");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
                startActivityForResult(chooserIntent, 1);
            }
        }
    }
}
