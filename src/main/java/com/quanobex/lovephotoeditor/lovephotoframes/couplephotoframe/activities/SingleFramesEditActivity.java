package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Cropfr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.ColorAdapter;
import unnamed.AssetImageAdapter;
import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.FrameItem;
import unnamed.FrameThumbAdapter;
import unnamed.MultiTouchTracker;
import unnamed.OpacityDetector;
import unnamed.PermissionHelper;
import unnamed.RotationDetector;
import unnamed.StickerItemView;
import unnamed.TextInputDialog;
import unnamed.TextItemView;
import unnamed.TransformTouchListener3;

/**
 * The OnClickListener and OnTouchListener methods declared here have empty bodies, so the real
 * click and touch handling lives in the nested listener classes. As a
 * FrameThumbAdapter.OnFrameSelectedListener, the activity receives taps from the frames grid that
 * FramesButtonClickListener builds, and onFrameSelected applies the chosen frame.
 */
public class SingleFramesEditActivity extends Activity implements View.OnClickListener, View.OnTouchListener, FrameThumbAdapter.OnFrameSelectedListener {
    /**
     * Written in onCreate from the display metrics in pixels and used there to place the initial
     * focus point of the image transform; being static, it keeps the value from the most recent
     * onCreate.
     */
    static int screenHeight;
    /**
     * A new dialog is assigned each time the frames button is clicked, so onFrameSelected and
     * CloseFramesClickListener always act on the most recently opened frames dialog.
     */
    public static Dialog framesDialog;
    /**
     * Taken from EditorState.sourceBitmap in onCreate; when it is not null it becomes the first
     * StickerItemView layered over the photo.
     */
    public static Bitmap editedBitmap;
    /**
     * Static, so onFrameSelected and the text sticker delete handler can reach it; it stays
     * invisible unless a saved background exists and EditorState.frameMode is 0, or the frames
     * button is pressed.
     */
    public static ImageView backgroundView;
    /**
     * Together with selectedSticker, this field tracks which overlay is in edit mode; both are
     * static and outlive the activity, which is why onCreate can switch off leftovers when
     * EditorState.keepSelection is set.
     */
    public static TextItemView selectedTextSticker;
    public static StickerItemView selectedSticker;
    /**
     * Holds the overlay views in stacking order: each add appends, onTop moves a view to the end
     * and delete removes it. onCreate replaces the list, so views from an earlier instance are no
     * longer tracked.
     */
    public static ArrayList<View> stickerViews;
    public static boolean framesReset;
    static int screenWidth;
    public static Dialog categoryDialog;
    public static ImageView photoView;
    /**
     * Starts as true and is set to false each time the sticker list dialog is opened.
     */
    public static boolean stickerDialogOpen = true;
    public static Dialog stickerListDialog;
    /**
     * Like overlayDialog and backgroundDialog, it is cancelled by StickerPickListener only when
     * its EditorState flag equals 1, so the flag must be 1 only while the dialog is assigned; a
     * flag of 1 with a null dialog would throw there.
     */
    public static Dialog borderDialog;
    public static Dialog backgroundDialog;
    public static Dialog overlayDialog;
    AlertDialog.Builder alertBuilder;
    /**
     * This detector and the three below it are fed by ImageTouchListener and update scale,
     * rotation, the focus point and opacity, which are then combined into imageTransform.
     */
    private ScaleGestureDetector scaleDetector;
    private ViewGroup canvasContainer;
    private Animation zoomAnimation;
    LinearLayout framesButtonLayout;
    private TextView titleView;
    RecyclerView secondGrid;
    public InterstitialAd interstitialAd;
    /**
     * Lists the twelve sticker categories (the FrameItems from loadFrames) in the sticker list
     * dialog, and its click listener forwards the tapped index to FrameSelectionListener.
     */
    private ColorAdapter frameAdapter;
    private MultiTouchTracker dragDetector;
    private RotationDetector rotateDetector;
    private OpacityDetector opacityDetector;
    /**
     * Replaced on every category tap with an adapter over that category's asset path list.
     */
    private AssetImageAdapter stickerAdapter;
    /**
     * A FrameThumbAdapter over stickerItems, rebuilt each time the frames dialog opens and
     * reporting taps to onFrameSelected.
     */
    FrameThumbAdapter bgAdapter;
    FrameItem currentFrame;
    /**
     * A single TextInputDialog shared by all text overlays: callers bind the target TextItemView
     * first and then show it, and StickerTextBinder applies the confirmed text and style to
     * whichever view was bound.
     */
    TextInputDialog stickerEditor;
    String selectedCategoryName;
    /**
     * Receives canvasLayout's drawing cache in saveImage just before it is compressed to JPEG.
     */
    private Bitmap drawingCache;
    private LinearLayout canvasLayout;
    RecyclerView thirdGrid;
    int iconSize;
    private LinearLayout stickerCloseButton;
    RecyclerView fourthGrid;
    int statusBarHeightPx;
    private LinearLayout menuButton;
    private RecyclerView firstGrid;
    /**
     * Set to true when the options dialog opens; onActivityResult dismisses that dialog only while
     * this is true and then resets it.
     */
    private boolean frameDialogShowing;
    /**
     * Screen width in dp divided by 100 and truncated; for example 1080 px at density 2.625 gives
     * 411.4 dp, then 4.114, stored as 4.
     */
    int screenDensityDp;
    private LinearLayout optionsButton;
    private RecyclerView framesGrid;
    private LinearLayout stickersButton;
    private RecyclerView stickersGrid;
    private Dialog optionsDialog;
    private LinearLayout textButton;
    /**
     * Together with imageWidth, this is the intrinsic size of photoView's drawable, read once in
     * onCreate and used to centre the scaled image on the focus point.
     */
    private int imageHeight;
    private int imageWidth;
    private List<Object> cropItems;
    private List<Object> filterItems;
    private List<Object> colorItems;
    private List<Object> movieItems;
    /**
     * This list and the eleven below it are filled on a background thread by
     * LoadStickerAssetsTask, each from the stickerAssetPaths entry with the same index, and are
     * read when FrameSelectionListener opens a category.
     */
    List<String> loveTextStickers = new ArrayList<>();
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
     * Asset folders for the twelve sticker categories; index i must line up with stickerNames, the
     * list loaded from it in LoadStickerAssetsTask, and branch i of FrameSelectionListener.
     */
    public String[] stickerAssetPaths = {
            "stickers/love_text",
            "stickers/valentine",
            "stickers/Crown",
            "stickers/Women hat",
            "stickers/Glasses",
            "stickers/Love",
            "stickers/DogCat",
            "stickers/Smiley",
            "stickers/Emoji",
            "stickers/Cakes",
            "stickers/Miss You",
            "stickers/Balloon"
    };
    /**
     * Category titles in the same order as stickerAssetPaths; loadFrames turns them into the
     * FrameItems shown in the sticker list, and FrameSelectionListener uses the tapped index to
     * pick the dialog title.
     */
    ArrayList<String> stickerNames = new ArrayList<>(Arrays.asList(
            "Love Text", "Valentine", "Crown", "Women hat",
            "Glasses", "Love", "Dog & Cat", "Smiley",
            "Emoji", "Cakes", "Miss You", "Balloon"
    ));
    /**
     * Icon resource ids paired by index with stickerNames in loadFrames; the loop runs over this
     * array's length, so stickerNames needs at least as many entries (both hold twelve).
     */
    int[] frameIconIds = {
            2131231222, 2131231216, 2131231212, 2131231213,
            2131231215, 2131231217, 2131231218, 2131231219,
            2131231220, 2131231221, 2131231223, 2131231224
    };
    private int gridColumns = 4;
    private int maxTextSize = 12;
    /**
     * A final reference to the activity so that nested listeners can build intents, dialogs and
     * grid layout managers without qualifying this.
     */
    final Context activityContext = this;
    /**
     * When true, a back press finishes at once without the save prompt; the discard button in that
     * prompt sets it to false.
     */
    boolean isSaved = false;
    /**
     * Kept within 0 to 255 by OpacityGestureListener.
     */
    private int opacity = 255;
    /**
     * Frame thumbnail resource ids; FramesButtonClickListener turns each into a FrameItem with its
     * index every time the frames dialog opens, so this array's fifteen entries decide the grid
     * size.
     */
    int[] stickerIconIds = {
            2131230977, 2131230984, 2131230985, 2131230986,
            2131230987, 2131230988, 2131230989, 2131230990,
            2131230991, 2131230978, 2131230979, 2131230980,
            2131230981, 2131230982, 2131230983
    };
    /**
     * The focus point is the screen position where the scaled image centre is placed; onCreate
     * starts it at width / 2 and height / 2.4, for example 540 and 800 on a 1080 by 1920 display.
     */
    private float focusX = 0.0f;
    private float focusY = 0.0f;
    /**
     * Rebuilt from scratch on each touch by ImageTouchListener in the order scale, rotate about
     * the scaled centre, then translate, so that later steps act on the already scaled image.
     */
    private Matrix imageTransform = new Matrix();
    private List<Object> editHistory = new ArrayList<>();
    private List<Object> pendingEdits = new ArrayList<>();
    private List<Object> frameItems = new ArrayList<>();
    private float rotation = 0.0f;
    private float scale = 1.0f;
    private List<Object> layerItems = new ArrayList<>();
    private List<Object> stickerItems = new ArrayList<>();

    /**
     * Clears the list first and then adds one entry per file, formed as folder, separator and file
     * name; for example folder "stickers/Crown" with file "a.png" gives "stickers/Crown/a.png". If
     * AssetManager.list throws, the list stays empty, the trace is printed and the category dialog
     * later shows no images.
     */
    public final void loadAssetList(List<String> list, String folder) {
        list.clear();
        try {
            for (String fileName : getAssets().list(folder)) {
                list.add(folder + File.separator + fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy; the null check covers the case where creating
        // the ad failed inside onCreate's try block.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent format, the no-title request and the fullscreen flags are set before
        // setContentView, because window features must be requested before content is added.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Looks up the platform's status bar height dimension by name; a result of 0 means it was
        // not found, and the height then falls back to 0 px.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeightPx = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // These four lists are created fresh for each activity instance; movieItems is only read
        // for its size in the sticker dialog logs.
        this.movieItems = new ArrayList();
        this.colorItems = new ArrayList();
        this.cropItems = new ArrayList();
        this.filterItems = new ArrayList();
        // The same pair of calls, requesting garbage collection and deleting the app's internal
        // cache directory, runs before most heavy actions on this screen, starting here before the
        // layout and bitmaps are loaded.
        freeMemory();
        clearCache(getApplicationContext());
        getWindowManager().getDefaultDisplay();
        this.focusX = screenWidth / 2.0f;
        this.focusY = screenHeight / 2.4f;
        // The extra window feature and the Explode enter and exit transitions are requested here,
        // still before setContentView, and only on API 21 or higher, where these transition APIs
        // exist.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(12);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        setContentView(2131492908);
        // If either storage permission is missing (checkSelfPermission returns 0 for granted),
        // both are requested together with request code 112.
        if (Build.VERSION.SDK_INT >= 21
                && (ContextCompat.checkSelfPermission(getBaseContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0
                || ContextCompat.checkSelfPermission(getBaseContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        }
        // Installing an empty VmPolicy replaces the process's VM policy, which lets file Uris such
        // as the capture target from createTempImageUri be handed to other apps.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
        // Ad creation and loading sit in a try block; on failure the exception is printed,
        // interstitialAd may stay null, and the editor carries on without an ad.
        try {
            this.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            this.interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        backgroundView = (ImageView) findViewById(2131296733);
        this.framesButtonLayout = (LinearLayout) findViewById(2131296734);
        // A background saved by an earlier frame pick is applied right away on API 16 or higher,
        // where View.setBackground exists.
        if (EditorState.savedBackground != null && Build.VERSION.SDK_INT >= 16) {
            backgroundView.setBackground(new BitmapDrawable(getResources(), EditorState.savedBackground));
        }
        loadFrames();
        // The background is shown (0 is View.VISIBLE) only when a saved frame exists and frameMode
        // is 0; otherwise it is set to 4, View.INVISIBLE, which keeps its layout space.
        if (EditorState.savedBackground == null || EditorState.frameMode != 0) {
            backgroundView.setVisibility(4);
        } else {
            backgroundView.setVisibility(0);
            if (Build.VERSION.SDK_INT >= 16) {
                backgroundView.setBackground(new BitmapDrawable(getResources(), EditorState.savedBackground));
            }
        }
        // Each bottom button gets its own listener class; the frames, options, text, stickers and
        // menu buttons all open dialogs or leave the screen from there.
        this.framesButtonLayout.setOnClickListener(new FramesButtonClickListener());
        this.optionsButton = (LinearLayout) findViewById(2131297048);
        this.optionsButton.setOnClickListener(new OptionsButtonClickListener());
        this.textButton = (LinearLayout) findViewById(R.id.text);
        this.textButton.setOnClickListener(new TextButtonClickListener());
        this.stickersButton = (LinearLayout) findViewById(2131297221);
        this.stickersButton.setOnClickListener(new StickersButtonClickListener());
        this.menuButton = (LinearLayout) findViewById(2131296600);
        this.menuButton.setOnClickListener(new HomeButtonClickListener());
        // 50 dp converted to pixels (unit 1 is TypedValue.COMPLEX_UNIT_DIP); at density 2.0 this
        // gives 100.
        this.iconSize = (int) TypedValue.applyDimension(1, 50.0f, getResources().getDisplayMetrics());
        DisplayMetrics displayMetrics2 = getApplicationContext().getResources().getDisplayMetrics();
        this.screenDensityDp = (int) ((displayMetrics2.widthPixels / displayMetrics2.density) / 100.0f);
        // Keeps EditorState.cachedBitmapCopy pointing at the same bitmap as
        // EditorState.cachedBitmap while one exists.
        if (EditorState.cachedBitmap != null) {
            Bitmap bitmap = EditorState.cachedBitmap;
            new BitmapDrawable(getResources(), bitmap);
            EditorState.cachedBitmapCopy = bitmap;
        }
        this.alertBuilder = new AlertDialog.Builder(this);
        photoView = (ImageView) findViewById(2131296933);
        // The main photo comes from EditorState.currentBitmap, which the crop screen or a previous
        // capture on this screen set before this activity started.
        photoView.setImageBitmap(EditorState.currentBitmap);
        stickerViews = new ArrayList<>();
        this.canvasLayout = (LinearLayout) findViewById(2131296684);
        // photoView's parent is the container for all overlays; the sticker delete handlers remove
        // views from this same parent, so the photo must stay a direct child of it.
        this.canvasContainer = (ViewGroup) photoView.getParent();
        // A source bitmap handed over through EditorState is shown as a movable sticker layer on
        // top of the photo rather than drawn into it.
        editedBitmap = EditorState.sourceBitmap;
        photoView.setOnTouchListener(new TransformTouchListener3());
        // The static selections may still point at views of an earlier instance; when
        // EditorState.keepSelection is set, they are taken out of edit mode before new views are
        // added.
        if (EditorState.keepSelection) {
            StickerItemView stickerView = selectedSticker;
            if (stickerView != null) {
                stickerView.setInEdit(false);
            }
            TextItemView textStickerView = selectedTextSticker;
            if (textStickerView != null) {
                textStickerView.setInEdit(false);
            }
        }
        Bitmap bitmap2 = editedBitmap;
        if (bitmap2 != null) {
            // The handlers below keep stickerViews and the container in step: delete removes the
            // view from both, select moves edit mode to the tapped sticker, and onTop reorders
            // only the list.
            final StickerItemView stickerView2 = new StickerItemView(this);
            stickerView2.setOnTouchListener(null);
            stickerView2.setBitmap(bitmap2);
            Log.d("mViews: " + stickerViews, "mViews: " + stickerViews);
            stickerView2.setOperationListener(new StickerItemView.OperationListener() {
                @Override
                public final void onDeleteClick() {
                    stickerViews.remove(stickerView2);
                    ((ViewGroup) photoView.getParent()).removeView(stickerView2);
                }

                @Override
                public final void onSelect(StickerItemView stickerView) {
                    if (selectedTextSticker != null) {
                        selectedTextSticker.setInEdit(false);
                    }
                    // selectedSticker is already set when this runs, because setActiveSticker
                    // assigns it as soon as the view is added.
                    selectedSticker.setInEdit(false);
                    selectedSticker = stickerView;
                    stickerView.setInEdit(true);
                }

                @Override
                public final void onTop(StickerItemView stickerView) {
                    // Moves the view to the end of stickerViews unless it is already last; for a
                    // list [A, B, C] and view A the result is [B, C, A]. Here only the list order
                    // changes.
                    int indexOf = stickerViews.indexOf(stickerView);
                    if (indexOf != stickerViews.size() - 1) {
                        StickerItemView remove = (StickerItemView) stickerViews.remove(indexOf);
                        ArrayList<View> arrayList = stickerViews;
                        arrayList.add(arrayList.size(), remove);
                    }
                }
            });
            // -1 is MATCH_PARENT, so the overlay spans the whole container and receives touches
            // across it.
            this.canvasContainer.addView(stickerView2, new RelativeLayout.LayoutParams(-1, -1));
            stickerViews.add(stickerView2);
            // The new layer becomes the active selection, which takes any earlier sticker or text
            // view out of edit mode.
            setActiveSticker(stickerView2);
        }
        // setImageBitmap always installs a BitmapDrawable, so getDrawable is not null even before
        // any photo (opened from the frames list); its intrinsic size is then -1.
        Drawable drawable = photoView.getDrawable();
        // With an 800 by 600 photo and scale 1 the transform below becomes a scale of 1 and a
        // translation of (540 - 400, 800 - 300) = (140, 500) for the default focus on a 1080 by
        // 1920 display.
        this.imageHeight = drawable.getIntrinsicHeight();
        this.imageWidth = drawable.getIntrinsicWidth();
        float f = (float) this.imageWidth;
        float f2 = this.scale;
        float f3 = (((float) this.imageHeight) * f2) / 2.0f;
        this.imageTransform.postScale(f2, f2);
        this.imageTransform.postTranslate(this.focusX - ((f * f2) / 2.0f), this.focusY - f3);
        // Each detector gets its own listener object, which writes back into this activity's
        // scale, rotation, focus and opacity fields.
        this.scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleGestureListener());
        this.rotateDetector = new RotationDetector(getApplicationContext(), new RotationGestureListener());
        this.dragDetector = new MultiTouchTracker(getApplicationContext(), new DragGestureListener());
        this.opacityDetector = new OpacityDetector(getApplicationContext(), new OpacityGestureListener());
        this.stickerEditor = new TextInputDialog(this);
        // StickerTextBinder receives the text confirmed in the dialog and copies the dialog's
        // chosen colour, typeface and size onto the bound TextItemView.
        this.stickerEditor.confirmListener = new StickerTextBinder();
        new ImageTouchListener();
        // Scales from 1.0 to 0.9 about the view centre (type 1 is RELATIVE_TO_SELF at 0.5, 0.5);
        // with 150 ms per pass, a repeat count of 3 and mode 2 (REVERSE) it plays four passes, 600
        // ms in all, shrinking and growing twice and ending at full size.
        this.zoomAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
        this.zoomAnimation.setDuration(150);
        this.zoomAnimation.setInterpolator(new LinearInterpolator());
        this.zoomAnimation.setRepeatCount(3);
        this.zoomAnimation.setRepeatMode(2);
        // These static flags on StickerItemView are switched off here when the screen opens, so
        // the setting is shared by every StickerItemView in the process.
        StickerItemView.showBorder = false;
        StickerItemView.showControls = false;
        // Fills the twelve sticker lists off the UI thread; nothing runs after it completes, so a
        // category dialog shows whatever its list holds at the moment it opens.
        new LoadStickerAssetsTask().execute(new Void[0]);
    }

    /**
     * The list is cleared only once it already holds at least one entry per icon, so calling this
     * again rebuilds twelve items rather than appending a second set; each FrameItem pairs index i
     * with stickerNames entry i and frameIconIds entry i.
     */
    private void loadFrames() {
        if (this.frameItems.size() >= this.frameIconIds.length) {
            this.frameItems.clear();
        }
        for (int i = 0; i < this.frameIconIds.length; i++) {
            String frameName = this.stickerNames.get(i);
            int iconId = this.frameIconIds[i];
            Log.d("contdada " + i, "k:asasas " + iconId);
            this.currentFrame = new FrameItem(i, frameName, iconId);
            this.frameItems.add(this.currentFrame);
        }
    }

    /**
     * Any exception from the recursive delete is swallowed, so callers go on even if the cache
     * directory could not be emptied.
     */
    public final void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first and stops at the first child that cannot be deleted, returning false and
     * leaving the rest in place. A null argument or a path that is neither a directory nor a file
     * returns false; an empty directory is deleted directly.
     */
    private boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            for (String str : file.list()) {
                if (!deleteRecursive(new File(file, str))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }

    /**
     * Returns true as soon as any reported network is in the CONNECTED state; a missing
     * ConnectivityManager or a null network array gives false.
     */
    private static boolean isNetworkConnected(Context context) {
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (!(connectivityManager == null || (allNetworkInfo = connectivityManager.getAllNetworkInfo()) == null)) {
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Without all three permissions checked by hasStoragePermissions, it only requests them and
     * returns; the capture is started on a later call.
     */
    public final void openCamera() {
        freeMemory();
        clearCache(getApplicationContext());
        if (!hasStoragePermissions()) {
            requestStoragePermissions();
        } else if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            // Every capture intent gets the same temp file Uri as its output extra ("output" is
            // the MediaStore.EXTRA_OUTPUT key), so onActivityResult can read the photo back from
            // that file when no data Uri is returned.
            Uri outputUri = createTempImageUri();
            ArrayList intentList = new ArrayList();
            PackageManager packageManager = getPackageManager();
            Intent imageCaptureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // One explicit intent per installed capture handler, each with its component and
            // package set, so the chooser can list them as separate entries.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(imageCaptureIntent, 0)) {
                Intent outputIntent = new Intent(imageCaptureIntent);
                outputIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                outputIntent.setPackage(resolveInfo.activityInfo.packageName);
                if (outputUri != null) {
                    outputIntent.putExtra("output", outputUri);
                }
                intentList.add(outputIntent);
            }
            // The last resolved capture handler is the default chooser target unless a DocumentsUI
            // activity is found.
            if (intentList.isEmpty()) {
                Toast.makeText(this, "No camera app found", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent chosenIntent = (Intent) intentList.get(intentList.size() - 1);
            for (Intent intent : (ArrayList<Intent>) intentList) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    chosenIntent = intent;
                    break;
                }
            }
            // The chosen intent is removed from the list so it does not appear twice, as the
            // chooser's main target and again among its initial intents.
            intentList.remove(chosenIntent);
            Intent chooser = Intent.createChooser(chosenIntent, "Select source");
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intentList.toArray(new Parcelable[intentList.size()]));
            // The chooser is started with request code 1, but onActivityResult only checks for a
            // result of RESULT_OK, not the request code.
            startActivityForResult(chooser, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        }
    }

    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
    }

    /**
     * Follows the same permission gates and chooser steps as openCamera, but with GET_CONTENT for
     * any image type and without an output Uri, since the picked image comes back as the result's
     * data Uri.
     */
    public final void openGallery() {
        freeMemory();
        clearCache(getApplicationContext());
        if (!hasStoragePermissions()) {
            requestStoragePermissions();
        } else if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            createTempImageUri();
            ArrayList intentList = new ArrayList();
            PackageManager packageManager = getPackageManager();
            Intent getContentIntent = new Intent("android.intent.action.GET_CONTENT");
            getContentIntent.setType("image/*");
            // An explicit copy of the GET_CONTENT intent is built for each activity that can
            // handle it.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(getContentIntent, 0)) {
                Intent outputIntent = new Intent(getContentIntent);
                outputIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                outputIntent.setPackage(resolveInfo.activityInfo.packageName);
                intentList.add(outputIntent);
            }
            // An empty resolver list makes this index -1 and throws.
            Intent chosenIntent = (Intent) intentList.get(intentList.size() - 1);
            for (Intent intent : (ArrayList<Intent>) intentList) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    chosenIntent = intent;
                    break;
                }
            }
            intentList.remove(chosenIntent);
            Intent chooser = Intent.createChooser(chosenIntent, "Select source");
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intentList.toArray(new Parcelable[intentList.size()]));
            startActivityForResult(chooser, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        }
    }

    /**
     * Always builds the same path, the file " img.jpg" with a leading space in the app's external
     * cache directory, so the Uri made before the capture and the one made in onActivityResult
     * match; it returns null when external storage is unavailable.
     */
    private Uri createTempImageUri() {
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null) {
            return Uri.fromFile(new File(cacheDir.getPath(), " img.jpg"));
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, strArr, grantResults);
        if (requestCode != 1) {
            if (requestCode != 2 || !PermissionHelper.verifyPermissions(this, getWindow().getDecorView(), grantResults)) {
                return;
            }
            openGallery();
        } else if (PermissionHelper.verifyPermissions(this, (View) null, grantResults)) {
            openCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            freeMemory();
            clearCache(getApplicationContext());
            Uri cropUri;
            // Without returned content, or for a camera capture, the photo is in the temp capture file
            if (data == null || data.getData() == null) {
                cropUri = createTempImageUri();
            } else {
                // A result that carries data but reports the IMAGE_CAPTURE action still reads the
                // temp capture file; any other action, or none, uses the returned content Uri.
                String action = data.getAction();
                if (action == null || !action.equals("android.media.action.IMAGE_CAPTURE")) {
                    cropUri = data.getData();
                } else {
                    cropUri = createTempImageUri();
                }
            }
            System.out.println("Croping");
            // The crop screen reads its input, and that it returns here, from EditorState, so these
            // must be set before it starts.
            EditorState.imageUri = cropUri;
            // returnTarget and isFrameMakeMode are set to 1 and frameMode to 0; with frameMode at
            // 0 and a saved background, onCreate shows the background again when this screen is
            // recreated.
            EditorState.returnTarget = 1;
            EditorState.isFrameMakeMode = 1;
            EditorState.frameMode = 0;
            startActivity(new Intent(this.activityContext, Cropfr.class));
            // The options dialog stays open while the chooser runs and is closed only here, after
            // a result has been accepted.
            if (this.frameDialogShowing) {
                this.optionsDialog.dismiss();
                this.frameDialogShowing = false;
            }
        }
    }

    /**
     * Static because the sticker pick listener calls it for every new sticker; it takes both kinds
     * of selection out of edit mode before the new view becomes selectedSticker and is marked in
     * edit.
     */
    private static void setActiveSticker(StickerItemView stickerView) {
        StickerItemView stickerView2 = selectedSticker;
        if (stickerView2 != null) {
            stickerView2.setInEdit(false);
        }
        TextItemView textStickerView = selectedTextSticker;
        if (textStickerView != null) {
            textStickerView.setInEdit(false);
        }
        selectedSticker = stickerView;
        stickerView.setInEdit(true);
    }

    @Override
    public void onBackPressed() {
        EditorState.backPressed = true;
        EditorState.exitRequested = true;
        if (this.isSaved) {
            finish();
            // Clearing the shared bitmaps after finish lets the next editor start without the
            // previous source layer.
            EditorState.cachedBitmapCopy = null;
            EditorState.sourceBitmap = null;
            return;
        }
        // The prompt has three buttons: save and go home, discard and go home, or cancel and stay;
        // each of the first two clears the shared bitmaps before HomeActivity starts.
        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(2131492953);
        TextView titleText = (TextView) exitDialog.findViewById(2131297247);
        titleText.setText("Save this file?");
        titleText.setGravity(17);
        FrameLayout adContainer = (FrameLayout) exitDialog.findViewById(2131296321);
        adContainer.setVisibility(View.GONE);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The ad container inside the prompt is shown only when isNetworkConnected finds a
        // connected network.
        if (isNetworkConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        Button exitButton = (Button) exitDialog.findViewById(2131296415);
        Button cancelButton = (Button) exitDialog.findViewById(2131296416);
        ((Button) exitDialog.findViewById(2131296414)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SingleFramesEditActivity.this.saveImage();
                canvasLayout.setDrawingCacheEnabled(true);
                canvasLayout.buildDrawingCache();
                Bitmap cachedBitmap = canvasLayout.getDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(cachedBitmap, 0, 0, cachedBitmap.getWidth(), cachedBitmap.getHeight());
                canvasLayout.destroyDrawingCache();
                EditorState.currentBitmap = bitmap;
                EditorState.cachedBitmapCopy = null;
                EditorState.sourceBitmap = null;
                exitDialog.cancel();
                startActivity(new Intent(SingleFramesEditActivity.this, HomeActivity.class));
            }
        });
        // Discards the edits: nothing is written to storage, the shared bitmaps are cleared and
        // HomeActivity is started.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                isSaved = false;
                EditorState.cachedBitmapCopy = null;
                EditorState.sourceBitmap = null;
                exitDialog.cancel();
                startActivity(new Intent(SingleFramesEditActivity.this, HomeActivity.class));
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                exitDialog.cancel();
            }
        });
        exitDialog.show();
    }

    /**
     * Writes canvasLayout's drawing cache as a JPEG at quality 100 to a folder named by
     * FolderNames.editedPhotosFolder under the external storage root, naming the file IMG_ plus a
     * yyyyMMdd_HHmmss timestamp. It returns the absolute path, or null when the folder neither
     * exists nor can be created.
     */
    public final String saveImage() {
        this.canvasLayout.setDrawingCacheEnabled(true);
        File appFolder = new File(Environment.getExternalStorageDirectory().getPath(), FolderNames.editedPhotosFolder);
        if (appFolder.exists() || appFolder.mkdirs()) {
            String folderPath = appFolder.getPath();
            String dateTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File imageFile = new File(folderPath + File.separator + "IMG_" + dateTime + ".jpg");
            Log.e("PATH", imageFile.getAbsolutePath());
            this.canvasLayout.setDrawingCacheEnabled(true);
            // Because drawing cache is enabled, getDrawingCache builds the cache if it is not
            // already there, so no separate build call is needed before reading it.
            this.drawingCache = this.canvasLayout.getDrawingCache();
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                // If opening or writing the file throws, the exception is logged, but the media
                // scan below still runs and the path is still returned.
                this.drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                this.canvasLayout.setDrawingCacheEnabled(false);
                Toast.makeText(this.activityContext, "Saved Successfully", Toast.LENGTH_SHORT).show();
                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                Log.e("GREC", e.getMessage(), e);
            } catch (IOException e2) {
                Log.e("GREC", e2.getMessage(), e2);
            }
            // The scan registers the new file with the media store so gallery apps can list it;
            // ScanCompletedListener only logs the result.
            MediaScannerConnection.scanFile(this.activityContext, new String[]{imageFile.getAbsolutePath()}, (String[]) null, new ScanCompletedListener());
            return imageFile.getAbsolutePath();
        }
        Log.d("MyCameraApp", "failed to create directory");
        return null;
    }

    /**
     * Mirrors the current photo left to right by drawing it through a matrix with x scale -1 into
     * a new bitmap; a second flip restores the original orientation. The drawable must be a
     * BitmapDrawable, which holds whenever the photo was set through setImageBitmap.
     */
    public void onClickFaceFlip(View view) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1.0f, 1.0f);
        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        photoView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation != 1 && configuration.orientation == 2) {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            this.focusX = ((float) defaultDisplay.getHeight()) / 2.0f;
            this.focusY = ((float) defaultDisplay.getWidth()) / 2.4f;
            Log.d("mFocusX:Landscape: " + this.focusX, "mFocusX: Landscape " + this.focusY);
        }
    }

    /**
     * Required by View.OnClickListener; the buttons use their own listener classes, so this does
     * nothing.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Returns false, so any view that uses the activity as its touch listener passes events on to
     * its own handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * All three permissions must be granted; openCamera and openGallery request all three.
     */
    private boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Requests pending finalizers and garbage collection; the runtime treats these as hints, so
     * memory is not guaranteed to be freed when this returns.
     */
    public static void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Maps the tapped category index to its title and sticker list: index i uses stickerNames
     * entry i and the list loaded from stickerAssetPaths entry i. An index outside 0 to 11 matches
     * no branch and only runs the memory and cache cleanup.
     */
    final class FrameSelectionListener implements ColorAdapter.OnItemClickListener {
        FrameSelectionListener() {
        }

        @Override
        public final void onItemClick(int i) {
            SingleFramesEditActivity.freeMemory();
            SingleFramesEditActivity.this.clearCache(SingleFramesEditActivity.this.getApplicationContext());
            if (i == 0) {
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(0);
                // Each tap creates a new full-screen, transparent-backed dialog and stores it in
                // the static categoryDialog, so StickerPickListener and the close button act on
                // the most recent one.
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                // Views are looked up after setContentView, which is what makes findViewById on
                // the dialog return the layout's children.
                TextView titleView = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                // Only the first of the four grids is used; the other three are INVISIBLE, so they
                // are not drawn or touched but still take up layout space.
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
                // The adapter wraps the list object itself; if the loader task is still adding
                // paths, a later redraw may show more items than were there when the dialog
                // opened.
                singleFramesEditActivity.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity.loveTextStickers);
                // Two columns; a list of 7 stickers fills four rows, the last with a single item.
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                // A new StickerPickListener per dialog: a tapped path becomes a sticker and both
                // sticker dialogs close.
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                // show is called a second time after the grid is filled; on a dialog that is
                // already showing this has no further effect.
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 1) {
                // Index 1 pairs the second title with valentineStickers, which the loader fills
                // from stickerAssetPaths entry 1; the rest matches index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(1);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView2 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout2 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView2.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout2.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity2 = SingleFramesEditActivity.this;
                singleFramesEditActivity2.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity2.valentineStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 2) {
                // Index 2 pairs the third title with crownStickers, loaded from stickerAssetPaths
                // entry 2; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(2);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView3 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout3 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView3.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout3.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity3 = SingleFramesEditActivity.this;
                singleFramesEditActivity3.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity3.crownStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 3) {
                // Index 3 pairs the fourth title with womenHatStickers, loaded from
                // stickerAssetPaths entry 3; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(3);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView4 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout4 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView4.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout4.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity4 = SingleFramesEditActivity.this;
                singleFramesEditActivity4.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity4.womenHatStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 4) {
                // Index 4 pairs the fifth title with glassesStickers, loaded from
                // stickerAssetPaths entry 4; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(4);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView5 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout5 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView5.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout5.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity5 = SingleFramesEditActivity.this;
                singleFramesEditActivity5.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity5.glassesStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 5) {
                // Index 5 pairs the sixth title with loveStickers, loaded from stickerAssetPaths
                // entry 5; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(5);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView6 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout6 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView6.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout6.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity6 = SingleFramesEditActivity.this;
                singleFramesEditActivity6.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity6.loveStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 6) {
                // Index 6 pairs the seventh title with dogCatStickers, loaded from
                // stickerAssetPaths entry 6; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(6);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView7 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout7 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView7.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout7.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity7 = SingleFramesEditActivity.this;
                singleFramesEditActivity7.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity7.dogCatStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 7) {
                // Index 7 pairs the eighth title with smileyStickers, loaded from
                // stickerAssetPaths entry 7; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(7);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView8 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout8 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView8.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout8.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity8 = SingleFramesEditActivity.this;
                singleFramesEditActivity8.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity8.smileyStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 8) {
                // Index 8 pairs the ninth title with emojiStickers, loaded from stickerAssetPaths
                // entry 8; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(8);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView9 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout9 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView9.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout9.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity9 = SingleFramesEditActivity.this;
                singleFramesEditActivity9.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity9.emojiStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 9) {
                // Index 9 pairs the tenth title with cakesStickers, loaded from stickerAssetPaths
                // entry 9; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(9);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView10 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout10 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView10.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout10.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity10 = SingleFramesEditActivity.this;
                singleFramesEditActivity10.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity10.cakesStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 10) {
                // Index 10 pairs the eleventh title with missYouStickers, loaded from
                // stickerAssetPaths entry 10; the steps match index 0.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(10);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView11 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout11 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView11.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout11.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity11 = SingleFramesEditActivity.this;
                singleFramesEditActivity11.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity11.missYouStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            } else if (i == 11) {
                // Index 11, the last category, pairs the twelfth title with balloonStickers,
                // loaded from stickerAssetPaths entry 11; a thirteenth category would need a new
                // branch here as well as new entries in all three index-aligned arrays.
                SingleFramesEditActivity.this.selectedCategoryName = SingleFramesEditActivity.this.stickerNames.get(11);
                SingleFramesEditActivity.categoryDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
                SingleFramesEditActivity.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SingleFramesEditActivity.categoryDialog.setContentView(2131492996);
                SingleFramesEditActivity.categoryDialog.getWindow().setLayout(-1, -1);
                SingleFramesEditActivity.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                SingleFramesEditActivity.categoryDialog.setCancelable(true);
                SingleFramesEditActivity.categoryDialog.setCanceledOnTouchOutside(true);
                SingleFramesEditActivity.categoryDialog.show();
                TextView titleView12 = (TextView) SingleFramesEditActivity.categoryDialog.findViewById(2131297319);
                LinearLayout closeLayout12 = (LinearLayout) SingleFramesEditActivity.categoryDialog.findViewById(2131296920);
                titleView12.setText(SingleFramesEditActivity.this.selectedCategoryName);
                closeLayout12.setOnClickListener(SingleFramesEditActivity.this.new CancelCategoryClickListener());
                SingleFramesEditActivity.this.firstGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297080);
                SingleFramesEditActivity.this.secondGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297081);
                SingleFramesEditActivity.this.thirdGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297082);
                SingleFramesEditActivity.this.fourthGrid = (RecyclerView) SingleFramesEditActivity.categoryDialog.findViewById(2131297083);
                SingleFramesEditActivity.this.firstGrid.setVisibility(View.VISIBLE);
                SingleFramesEditActivity.this.secondGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.thirdGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity.this.fourthGrid.setVisibility(View.INVISIBLE);
                SingleFramesEditActivity singleFramesEditActivity12 = SingleFramesEditActivity.this;
                singleFramesEditActivity12.stickerAdapter = new AssetImageAdapter(singleFramesEditActivity12.balloonStickers);
                SingleFramesEditActivity.this.firstGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
                SingleFramesEditActivity.this.firstGrid.setHasFixedSize(true);
                SingleFramesEditActivity.this.firstGrid.setAdapter(SingleFramesEditActivity.this.stickerAdapter);
                SingleFramesEditActivity.this.stickerAdapter.listener = SingleFramesEditActivity.this.new StickerPickListener();
                SingleFramesEditActivity.categoryDialog.show();
            }
        }
    }

    /**
     * Receives the asset path of the tapped image, so str has the form folder/file built by
     * loadAssetList.
     */
    final class StickerPickListener implements AssetImageAdapter.OnItemClickListener {
        StickerPickListener() {
        }

        @Override
        public final void onItemClick(String str) {
            // Any overlay, border or background dialog flagged as open in EditorState is cancelled
            // first, so only the new sticker stays on screen.
            if (EditorState.overlayDialogOpen == 1) {
                SingleFramesEditActivity.overlayDialog.cancel();
            }
            if (EditorState.borderDialogOpen == 1) {
                SingleFramesEditActivity.borderDialog.cancel();
            }
            if (EditorState.bgDialogOpen == 1) {
                SingleFramesEditActivity.backgroundDialog.cancel();
            }
            final StickerItemView stickerView = new StickerItemView(SingleFramesEditActivity.this.activityContext);
            stickerView.setOnTouchListener(null);
            // The sticker view is given the asset path rather than a decoded bitmap.
            stickerView.setImageResource(str);
            stickerView.setOperationListener(new StickerItemView.OperationListener() {
                @Override
                public final void onDeleteClick() {
                    stickerViews.remove(stickerView);
                    ((ViewGroup) photoView.getParent()).removeView(stickerView);
                }

                @Override
                public final void onSelect(StickerItemView selected) {
                    if (selectedTextSticker != null) {
                        selectedTextSticker.setInEdit(false);
                    }
                    selectedSticker.setInEdit(false);
                    selectedSticker = selected;
                    selected.setInEdit(true);
                }

                @Override
                public final void onTop(StickerItemView moved) {
                    int indexOf = stickerViews.indexOf(moved);
                    if (indexOf != stickerViews.size() - 1) {
                        StickerItemView remove = (StickerItemView) stickerViews.remove(indexOf);
                        ArrayList<View> arrayList = stickerViews;
                        arrayList.add(arrayList.size(), remove);
                    }
                }
            });
            // Added to the same container as the photo, so the new sticker lies above the photo
            // and any earlier overlays, and it is appended to stickerViews to match.
            SingleFramesEditActivity.this.canvasContainer.addView(stickerView, new RelativeLayout.LayoutParams(-1, -1));
            SingleFramesEditActivity.stickerViews.add(stickerView);
            SingleFramesEditActivity.setActiveSticker(stickerView);
            // Both dialogs are closed; they are non-null here because this listener is attached
            // only from the category dialog, which opens only from the sticker list dialog.
            SingleFramesEditActivity.categoryDialog.cancel();
            SingleFramesEditActivity.stickerListDialog.dismiss();
        }
    }

    /**
     * Adds the detector's delta to opacity, truncates it to an int and clamps it to 0 to 255; for
     * example 250 + 10 gives 260, stored as 255; 5 - 8 gives -3, stored as 0; and 100 + 2.7 gives
     * 102. Every path returns true, so the detector treats the event as handled.
     */
    final class OpacityGestureListener extends OpacityDetector.Listener {
        @Override
        public final boolean onOpacityChange(OpacityDetector opacityDetector) {
            SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
            SingleFramesEditActivity singleFramesEditActivity2 = SingleFramesEditActivity.this;
            singleFramesEditActivity.opacity = (int) (((float) singleFramesEditActivity2.opacity) + opacityDetector.getDelta());
            if (SingleFramesEditActivity.this.opacity > 255) {
                SingleFramesEditActivity.this.opacity = 255;
                return true;
            } else if (SingleFramesEditActivity.this.opacity >= 0) {
                return true;
            } else {
                SingleFramesEditActivity.this.opacity = 0;
                return true;
            }
        }

        private OpacityGestureListener() {
        }
    }

    final class RotationGestureListener extends RotationDetector.Listener {
        RotationGestureListener() {
        }

        @Override
        public final boolean onRotate(RotationDetector rotationDetector) {
            SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
            SingleFramesEditActivity singleFramesEditActivity2 = SingleFramesEditActivity.this;
            // The detector's delta is subtracted, so the stored angle turns the opposite way to
            // the sign the detector reports; ImageTouchListener applies it in degrees through
            // Matrix.postRotate.
            singleFramesEditActivity.rotation = singleFramesEditActivity2.rotation - rotationDetector.getDelta();
            return true;
        }
    }

    /**
     * Moves the focus point by the tracker's focusDelta each time it fires, so the image centre
     * follows the fingers in screen pixels; for example a focus of (540, 800) and a delta of (12,
     * -5) give (552, 795).
     */
    final class DragGestureListener extends MultiTouchTracker.NoOpListener {
        @Override
        public final boolean onScale(MultiTouchTracker dragDetector) {
            PointF delta = dragDetector.focusDelta;
            SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
            singleFramesEditActivity.focusX = singleFramesEditActivity.focusX + delta.x;
            SingleFramesEditActivity singleFramesEditActivity2 = SingleFramesEditActivity.this;
            singleFramesEditActivity2.focusY = singleFramesEditActivity2.focusY + delta.y;
            return true;
        }

        private DragGestureListener() {
        }
    }

    final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        ScaleGestureListener() {
        }

        @Override
        public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
            // Multiplies the current scale by the gesture's factor and clamps the result to 0.1 to
            // 10; for example 8 * 1.5 = 12 is stored as 10, and 0.2 * 0.4 = 0.08 is stored as 0.1.
            singleFramesEditActivity.scale = singleFramesEditActivity.scale * scaleGestureDetector.getScaleFactor();
            SingleFramesEditActivity singleFramesEditActivity2 = SingleFramesEditActivity.this;
            singleFramesEditActivity2.scale = Math.max(0.1f, Math.min(singleFramesEditActivity2.scale, 10.0f));
            return true;
        }
    }

    final class CancelCategoryClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            SingleFramesEditActivity.categoryDialog.cancel();
        }
    }

    /**
     * Acts only for the view whose id matches photoView's layout id and returns false for any
     * other, so a different view's own handling is unaffected.
     */
    final class ImageTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            if (view.getId() != 2131296933) {
                return false;
            }
            // Touching the photo takes both kinds of overlay out of edit mode before the gesture
            // is handled.
            if (SingleFramesEditActivity.selectedTextSticker != null) {
                SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
            }
            if (SingleFramesEditActivity.selectedSticker != null) {
                SingleFramesEditActivity.selectedSticker.setInEdit(false);
            }
            // All four detectors see every event, so a single two-finger gesture can scale, rotate
            // and move the image together.
            SingleFramesEditActivity.this.scaleDetector.onTouchEvent(motionEvent);
            SingleFramesEditActivity.this.rotateDetector.handleEvent(motionEvent);
            SingleFramesEditActivity.this.dragDetector.handleEvent(motionEvent);
            SingleFramesEditActivity.this.opacityDetector.handleEvent(motionEvent);
            // These locals hold half the scaled size, despite their names; for an 800 by 600 image
            // at scale 0.5 they are 200 and 150, so the matrix rotates about (200, 150) and then
            // moves by (focusX - 200, focusY - 150), placing the image centre on the focus point.
            float imageWidth = (((float) SingleFramesEditActivity.this.imageWidth) * SingleFramesEditActivity.this.scale) / 2.0f;
            float imageHeight = (((float) SingleFramesEditActivity.this.imageHeight) * SingleFramesEditActivity.this.scale) / 2.0f;
            SingleFramesEditActivity.this.imageTransform.reset();
            SingleFramesEditActivity.this.imageTransform.postScale(SingleFramesEditActivity.this.scale, SingleFramesEditActivity.this.scale);
            SingleFramesEditActivity.this.imageTransform.postRotate(SingleFramesEditActivity.this.rotation, imageWidth, imageHeight);
            SingleFramesEditActivity.this.imageTransform.postTranslate(SingleFramesEditActivity.this.focusX - imageWidth, SingleFramesEditActivity.this.focusY - imageHeight);
            // Returning false leaves the event unconsumed, so the view can still handle it.
            return false;
        }
    }

    final class CloseFramesClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            SingleFramesEditActivity.framesDialog.dismiss();
        }
    }

    /**
     * Creates a new text overlay, opens the shared text editor bound to it and adds it to the
     * container as the selected text view; the text is applied later by StickerTextBinder when the
     * user confirms.
     */
    final class TextButtonClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            SingleFramesEditActivity.freeMemory();
            SingleFramesEditActivity.this.clearCache(SingleFramesEditActivity.this.getApplicationContext());
            if (SingleFramesEditActivity.selectedSticker != null) {
                SingleFramesEditActivity.selectedSticker.setInEdit(false);
            }
            if (SingleFramesEditActivity.selectedTextSticker != null) {
                SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
            }
            // currentTab is set to 2 (this screen owns the text dialog) both before and after the listener
            // is attached.
            EditorState.currentTab = 2;
            System.out.println("textview sticker");
            final TextItemView textStickerView = new TextItemView(SingleFramesEditActivity.this);
            // The overlay is given a drawable resource before any text is set, so it has something
            // to show until the editor's text is confirmed.
            textStickerView.setImageResource(2131231255);
            textStickerView.setOperationListener(new TextItemView.OperationListener() {
                @Override
                public final void onSelect(TextItemView textStickerView) {
                    if (SingleFramesEditActivity.selectedSticker != null) {
                        SingleFramesEditActivity.selectedSticker.setInEdit(false);
                    }
                    SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
                    SingleFramesEditActivity.selectedTextSticker = textStickerView;
                    textStickerView.setInEdit(true);
                }

                @Override
                public final void onEditRequest(TextItemView textStickerView) {
                    SingleFramesEditActivity.this.stickerEditor.bindTextView(textStickerView);
                    SingleFramesEditActivity.this.stickerEditor.show();
                }

                @Override
                public final void onDeleteClick() {
                    SingleFramesEditActivity.stickerViews.remove(textStickerView);
                    ((ViewGroup) SingleFramesEditActivity.backgroundView.getParent()).removeView(textStickerView);
                }

                @Override
                public final void onTop(TextItemView textStickerView) {
                    int indexOf = SingleFramesEditActivity.stickerViews.indexOf(textStickerView);
                    if (indexOf != SingleFramesEditActivity.stickerViews.size() - 1) {
                        TextItemView remove = (TextItemView) SingleFramesEditActivity.stickerViews.remove(indexOf);
                        ArrayList<View> arrayList = SingleFramesEditActivity.stickerViews;
                        arrayList.add(arrayList.size(), remove);
                    }
                }
            });
            EditorState.currentTab = 2;
            // The editor is shown before the view is added to the container; the dialog only needs
            // the bound view, which receives the text on confirm.
            SingleFramesEditActivity.this.stickerEditor.bindTextView(textStickerView);
            SingleFramesEditActivity.this.stickerEditor.show();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            SingleFramesEditActivity.stickerViews.add(textStickerView);
            SingleFramesEditActivity.this.canvasContainer.addView(textStickerView, layoutParams);
            if (SingleFramesEditActivity.selectedSticker != null) {
                SingleFramesEditActivity.selectedSticker.setInEdit(false);
            }
            if (SingleFramesEditActivity.selectedTextSticker != null) {
                SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
            }
            // After both selections are switched off, the new text view becomes the only one in
            // edit mode.
            SingleFramesEditActivity.selectedTextSticker = textStickerView;
            textStickerView.setInEdit(true);
        }
    }

    /**
     * Flattens the canvas into EditorState.currentBitmap, clears the shared bitmaps and returns to
     * MainActivity, either after an interstitial ad is dismissed or at once when no ready ad
     * exists.
     */
    final class HomeButtonClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            SingleFramesEditActivity.freeMemory();
            SingleFramesEditActivity.this.clearCache(SingleFramesEditActivity.this.getApplicationContext());
            // The sticker index in EditorState is reset to 0 so the next editor starts from the
            // first sticker.
            EditorState.stickerIndex = 0;
            // Both selections leave edit mode before the drawing cache is built, so the capture is
            // taken of the overlays in their non-edit state.
            if (SingleFramesEditActivity.selectedSticker != null) {
                SingleFramesEditActivity.selectedSticker.setInEdit(false);
            }
            if (SingleFramesEditActivity.selectedTextSticker != null) {
                SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
            }
            // Build, read, then destroy: the bitmap is created from the cache before
            // destroyDrawingCache releases it.
            SingleFramesEditActivity.this.canvasLayout.setDrawingCacheEnabled(true);
            SingleFramesEditActivity.this.canvasLayout.buildDrawingCache();
            Bitmap cache = SingleFramesEditActivity.this.canvasLayout.getDrawingCache();
            EditorState.currentBitmap = Bitmap.createBitmap(cache, 0, 0, cache.getWidth(), cache.getHeight());
            SingleFramesEditActivity.this.canvasLayout.destroyDrawingCache();
            EditorState.cachedBitmapCopy = null;
            EditorState.sourceBitmap = null;
            if (SingleFramesEditActivity.this.interstitialAd.isAdLoaded() && !SingleFramesEditActivity.this.interstitialAd.isAdInvalidated()) {
                SingleFramesEditActivity activity = SingleFramesEditActivity.this;
                try {
                    // Readiness is checked again inside the try, and any exception from show is
                    // printed so the listener is still attached afterwards.
                    if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded() && !activity.interstitialAd.isAdInvalidated()) {
                        activity.interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener is attached after show(), so navigation to MainActivity happens
                // only on dismissal; an invalidated ad takes the direct path below.
                SingleFramesEditActivity.this.interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public final void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public final void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(SingleFramesEditActivity.this.activityContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SingleFramesEditActivity.this.startActivity(intent);
                        SingleFramesEditActivity.this.finish();
                    }

                    @Override
                    public final void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public final void onAdClicked(Ad ad) {
                    }

                    @Override
                    public final void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public final void onInterstitialDisplayed(Ad ad) {
                    }
                });
                return;
            }
            // No ready ad: CLEAR_TOP together with NEW_TASK brings MainActivity forward and clears
            // the screens above it, and finish removes this one.
            Intent intent = new Intent(SingleFramesEditActivity.this.activityContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SingleFramesEditActivity.this.startActivity(intent);
            SingleFramesEditActivity.this.finish();
        }
    }

    /**
     * A tap in the frames dialog: the chosen frame becomes the background and the dialog closes.
     */
    @Override
    public void onFrameSelected(FrameItem item) {
        // The frame is decoded at full resolution on each pick and kept in
        // EditorState.savedBackground, which onCreate applies again on the next start.
        EditorState.savedBackground = BitmapFactory.decodeResource(getResources(), item.imageRes);
        backgroundView.setBackground(new BitmapDrawable(getResources(), EditorState.savedBackground));
        framesDialog.dismiss();
    }

    /**
     * Rebuilds stickerItems from stickerIconIds on every click, so the grid always shows one item
     * per id with its index, and it sets both EditorState frame flags to 1 before the dialog
     * opens.
     */
    final class FramesButtonClickListener implements View.OnClickListener {
        FramesButtonClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // The background view is made visible as soon as the frames dialog opens, so a frame
            // picked earlier is shown while choosing.
            SingleFramesEditActivity.backgroundView.setVisibility(View.VISIBLE);
            SingleFramesEditActivity.this.stickerItems.clear();
            for (int i = 0; i < SingleFramesEditActivity.this.stickerIconIds.length; i++) {
                SingleFramesEditActivity.this.stickerItems.add(new FrameItem(i, SingleFramesEditActivity.this.stickerIconIds[i]));
            }
            SingleFramesEditActivity.framesReset = false;
            SingleFramesEditActivity.freeMemory();
            SingleFramesEditActivity.this.clearCache(SingleFramesEditActivity.this.getApplicationContext());
            // frameMode 1 is later reset to 0 by onActivityResult; while it stays 1, onCreate
            // keeps the background hidden even when a saved frame exists.
            EditorState.frameMode = 1;
            SingleFramesEditActivity.framesDialog = new Dialog(SingleFramesEditActivity.this, 2131821057);
            SingleFramesEditActivity.framesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            SingleFramesEditActivity.framesDialog.setContentView(2131492920);
            SingleFramesEditActivity.framesDialog.getWindow().setLayout(-1, -1);
            SingleFramesEditActivity.framesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            SingleFramesEditActivity.framesDialog.setCancelable(true);
            SingleFramesEditActivity.framesDialog.setCanceledOnTouchOutside(true);
            EditorState.framesMode = 1;
            SingleFramesEditActivity.this.framesGrid = (RecyclerView) SingleFramesEditActivity.framesDialog.findViewById(2131297080);
            SingleFramesEditActivity.this.titleView = (TextView) SingleFramesEditActivity.framesDialog.findViewById(2131297319);
            SingleFramesEditActivity.this.titleView.setText("Frames");
            ((LinearLayout) SingleFramesEditActivity.framesDialog.findViewById(2131296920)).setOnClickListener(SingleFramesEditActivity.this.new CloseFramesClickListener());
            System.out.println("offline bgs");
            SingleFramesEditActivity.this.framesGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
            SingleFramesEditActivity.this.framesGrid.setHasFixedSize(true);
            // With no item animator, adapter updates are drawn without animation.
            SingleFramesEditActivity.this.framesGrid.setItemAnimator(null);
            SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
            // The activity is passed as the adapter's selection listener, so a tap reaches
            // onFrameSelected, which applies the frame and dismisses this dialog.
            singleFramesEditActivity.bgAdapter = new FrameThumbAdapter(singleFramesEditActivity, singleFramesEditActivity.stickerItems);
            SingleFramesEditActivity.this.framesGrid.setAdapter(SingleFramesEditActivity.this.bgAdapter);
            // The grid's own background is removed on API 16 or higher whenever the list has
            // items, which with the fifteen ids here is every time.
            if (SingleFramesEditActivity.this.stickerItems != null && SingleFramesEditActivity.this.stickerItems.size() > 0 && Build.VERSION.SDK_INT >= 16) {
                SingleFramesEditActivity.this.framesGrid.setBackground((Drawable) null);
            }
            SingleFramesEditActivity.framesDialog.show();
        }
    }

    /**
     * Applies a confirmed edit to the bound TextItemView: empty dialog text becomes "Welcome", any
     * other text is used as given, and the dialog's current colour, typeface and size are copied
     * onto the view. The view passed in must be a TextItemView, or the casts throw.
     */
    final class StickerTextBinder implements TextInputDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View view, String str) {
            // The empty check reads the dialog's static text rather than the str argument, so the
            // two must agree for the right branch to run.
            if (TextInputDialog.getText().equals("")) {
                ((TextItemView) view).setText("Welcome");
            } else {
                ((TextItemView) view).setText(str);
            }
            int textColor = TextInputDialog.getTextColor();
            Typeface textFont = TextInputDialog.getTypeface();
            float textSize = TextInputDialog.getTextSize();
            TextItemView textStickerView = (TextItemView) view;
            textStickerView.setTextcolor(textColor);
            textStickerView.setTextFont(textFont);
            textStickerView.setTextSize(textSize);
        }
    }

    /**
     * Called once the media scanner has processed the saved JPEG; it only logs the path and the
     * content Uri assigned to it.
     */
    final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        ScanCompletedListener() {
        }

        @Override
        public final void onScanCompleted(String str, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + str + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Opens a new full-screen sticker category dialog on every click, after switching off both
     * selections so no overlay stays in edit mode behind it.
     */
    final class StickersButtonClickListener implements View.OnClickListener {
        StickersButtonClickListener() {
        }

        @Override
        public final void onClick(View view) {
            SingleFramesEditActivity.freeMemory();
            SingleFramesEditActivity.this.clearCache(SingleFramesEditActivity.this.getApplicationContext());
            if (SingleFramesEditActivity.selectedSticker != null) {
                SingleFramesEditActivity.selectedSticker.setInEdit(false);
            }
            if (SingleFramesEditActivity.selectedTextSticker != null) {
                SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
            }
            SingleFramesEditActivity.stickerDialogOpen = false;
            // The new dialog replaces the static stickerListDialog, so StickerPickListener and the
            // close button dismiss the one currently open.
            SingleFramesEditActivity.stickerListDialog = new Dialog(SingleFramesEditActivity.this.activityContext, 2131821057);
            SingleFramesEditActivity.stickerListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            SingleFramesEditActivity.stickerListDialog.setContentView(2131492998);
            SingleFramesEditActivity.stickerListDialog.getWindow().setLayout(-1, -1);
            SingleFramesEditActivity.stickerListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            // The dialog is shown before its views are looked up and shown again at the end; the
            // second call has no further effect on a dialog that is already showing.
            SingleFramesEditActivity.stickerListDialog.show();
            SingleFramesEditActivity.this.titleView = (TextView) SingleFramesEditActivity.stickerListDialog.findViewById(2131297319);
            SingleFramesEditActivity.this.stickerCloseButton = (LinearLayout) SingleFramesEditActivity.stickerListDialog.findViewById(2131296920);
            SingleFramesEditActivity.this.stickerCloseButton.setOnClickListener(SingleFramesEditActivity.this.new DismissStickersClickListener());
            SingleFramesEditActivity.this.titleView.setText("Stickers");
            SingleFramesEditActivity.this.stickersGrid = (RecyclerView) SingleFramesEditActivity.stickerListDialog.findViewById(2131297080);
            Log.d("movies2.: " + SingleFramesEditActivity.this.movieItems.size(), "movies2.size():" + SingleFramesEditActivity.this.movieItems.size());
            if (Build.VERSION.SDK_INT >= 16) {
                SingleFramesEditActivity.this.stickersGrid.setBackground((Drawable) null);
            }
            SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
            singleFramesEditActivity.frameItems = singleFramesEditActivity.frameItems;
            Log.d("movies2122: " + SingleFramesEditActivity.this.movieItems.size(), "movies2212: " + SingleFramesEditActivity.this.movieItems.size());
            SingleFramesEditActivity.this.stickersGrid.setLayoutManager(new GridLayoutManager(activityContext, 2));
            SingleFramesEditActivity.this.stickersGrid.setHasFixedSize(true);
            SingleFramesEditActivity singleFramesEditActivity2 = SingleFramesEditActivity.this;
            // The adapter lists the twelve FrameItems from loadFrames; the tapped position goes to
            // FrameSelectionListener, which uses it to pick both the category title and the asset
            // list.
            singleFramesEditActivity2.frameAdapter = new ColorAdapter(singleFramesEditActivity2, singleFramesEditActivity2.frameItems);
            SingleFramesEditActivity.this.stickersGrid.setAdapter(SingleFramesEditActivity.this.frameAdapter);
            SingleFramesEditActivity.this.frameAdapter.clickListener = SingleFramesEditActivity.this.new FrameSelectionListener();
            SingleFramesEditActivity.stickerListDialog.show();
        }
    }

    /**
     * Loads the twelve sticker path lists in index order, pairing each list with the
     * stickerAssetPaths entry of the same index. It returns null, and no completion step runs on
     * the UI thread, so no adapter is refreshed when loading ends.
     */
    final class LoadStickerAssetsTask extends AsyncTask<Void, Void, Void> {
        private LoadStickerAssetsTask() {
        }

        @Override
        public Void doInBackground(Void[] voidArr) {
            SingleFramesEditActivity singleFramesEditActivity = SingleFramesEditActivity.this;
            // Each call clears its list first, so running the task again replaces the paths
            // instead of adding duplicates.
            singleFramesEditActivity.loadAssetList(singleFramesEditActivity.loveTextStickers, singleFramesEditActivity.stickerAssetPaths[0]);
            SingleFramesEditActivity singleFramesEditActivity2 = SingleFramesEditActivity.this;
            singleFramesEditActivity2.loadAssetList(singleFramesEditActivity2.valentineStickers, singleFramesEditActivity2.stickerAssetPaths[1]);
            SingleFramesEditActivity singleFramesEditActivity3 = SingleFramesEditActivity.this;
            singleFramesEditActivity3.loadAssetList(singleFramesEditActivity3.crownStickers, singleFramesEditActivity3.stickerAssetPaths[2]);
            SingleFramesEditActivity singleFramesEditActivity4 = SingleFramesEditActivity.this;
            singleFramesEditActivity4.loadAssetList(singleFramesEditActivity4.womenHatStickers, singleFramesEditActivity4.stickerAssetPaths[3]);
            SingleFramesEditActivity singleFramesEditActivity5 = SingleFramesEditActivity.this;
            singleFramesEditActivity5.loadAssetList(singleFramesEditActivity5.glassesStickers, singleFramesEditActivity5.stickerAssetPaths[4]);
            SingleFramesEditActivity singleFramesEditActivity6 = SingleFramesEditActivity.this;
            singleFramesEditActivity6.loadAssetList(singleFramesEditActivity6.loveStickers, singleFramesEditActivity6.stickerAssetPaths[5]);
            SingleFramesEditActivity singleFramesEditActivity7 = SingleFramesEditActivity.this;
            singleFramesEditActivity7.loadAssetList(singleFramesEditActivity7.dogCatStickers, singleFramesEditActivity7.stickerAssetPaths[6]);
            SingleFramesEditActivity singleFramesEditActivity8 = SingleFramesEditActivity.this;
            singleFramesEditActivity8.loadAssetList(singleFramesEditActivity8.smileyStickers, singleFramesEditActivity8.stickerAssetPaths[7]);
            SingleFramesEditActivity singleFramesEditActivity9 = SingleFramesEditActivity.this;
            singleFramesEditActivity9.loadAssetList(singleFramesEditActivity9.emojiStickers, singleFramesEditActivity9.stickerAssetPaths[8]);
            SingleFramesEditActivity singleFramesEditActivity10 = SingleFramesEditActivity.this;
            singleFramesEditActivity10.loadAssetList(singleFramesEditActivity10.cakesStickers, singleFramesEditActivity10.stickerAssetPaths[9]);
            SingleFramesEditActivity singleFramesEditActivity11 = SingleFramesEditActivity.this;
            singleFramesEditActivity11.loadAssetList(singleFramesEditActivity11.missYouStickers, singleFramesEditActivity11.stickerAssetPaths[10]);
            SingleFramesEditActivity singleFramesEditActivity12 = SingleFramesEditActivity.this;
            singleFramesEditActivity12.loadAssetList(singleFramesEditActivity12.balloonStickers, singleFramesEditActivity12.stickerAssetPaths[11]);
            return null;
        }
    }

    final class DismissStickersClickListener implements View.OnClickListener {
        DismissStickersClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Cancels only the sticker list dialog; a category dialog opened from it is closed
            // separately by its own close button.
            SingleFramesEditActivity.stickerListDialog.cancel();
        }
    }

    /**
     * Builds a fresh options dialog on every click with a camera row and a gallery row, and sets
     * frameDialogShowing so onActivityResult can close this dialog once a new image has been
     * chosen.
     */
    final class OptionsButtonClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            SingleFramesEditActivity.freeMemory();
            SingleFramesEditActivity.this.clearCache(SingleFramesEditActivity.this.getApplicationContext());
            if (SingleFramesEditActivity.selectedSticker != null) {
                SingleFramesEditActivity.selectedSticker.setInEdit(false);
            }
            if (SingleFramesEditActivity.selectedTextSticker != null) {
                SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
            }
            SingleFramesEditActivity.this.optionsDialog = new Dialog(SingleFramesEditActivity.this);
            SingleFramesEditActivity.this.optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The flag is raised before the dialog is shown, so even a result that arrives while
            // the dialog is still open leads to its dismissal.
            SingleFramesEditActivity.this.frameDialogShowing = true;
            SingleFramesEditActivity.this.optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            SingleFramesEditActivity.this.optionsDialog.setContentView(2131492960);
            // The window animation is set before show, so it is used when the dialog appears and
            // disappears.
            SingleFramesEditActivity.this.optionsDialog.getWindow().setWindowAnimations(2131820745);
            ((LinearLayout) SingleFramesEditActivity.this.optionsDialog.findViewById(2131296423)).setOnClickListener(new CameraOptionClickListener());
            ((LinearLayout) SingleFramesEditActivity.this.optionsDialog.findViewById(2131296737)).setOnClickListener(new GalleryOptionClickListener());
            SingleFramesEditActivity.this.optionsDialog.show();
        }

        /**
         * Starts the gallery flow; any missing permission only triggers a request, and the chooser
         * opens on a later tap or from onRequestPermissionsResult.
         */
        final class GalleryOptionClickListener implements View.OnClickListener {
            GalleryOptionClickListener() {
            }

            @Override
            public final void onClick(View view) {
                SingleFramesEditActivity.this.openGallery();
            }
        }

        /**
         * Starts the camera flow, whose result returns through onActivityResult and goes on to the
         * crop screen.
         */
        final class CameraOptionClickListener implements View.OnClickListener {
            CameraOptionClickListener() {
            }

            @Override
            public final void onClick(View view) {
                SingleFramesEditActivity.this.openCamera();
            }
        }
    }
}
