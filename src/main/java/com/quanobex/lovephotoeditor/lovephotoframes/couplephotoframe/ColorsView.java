/*
 * Runs an editing screen that composes a background image, a photo and stacked sticker and text
 * views on one canvas, then writes the canvas to a JPEG or hands it on through Const. onCreate
 * reads bitmaps and flags from Const to choose which panels show, builds the frame, background and
 * sticker-category lists, and starts a background task that fills one asset path list per sticker
 * folder. Inner click listeners open dialogs for frames, backgrounds, stickers, colours and the
 * camera or gallery. Picks from those dialogs add StickerItemView or TextItemView objects to
 * canvasContainer and canvasViews, and the static activeImageView and activeTextView fields mark
 * the one view in edit mode. Lock buttons swap touch listeners between the background, the photo
 * and a frame layer, and seek bars set sticker or photo alpha or blur the background starting from
 * Const.primaryBitmap.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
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
import android.view.Gravity;
import android.view.MotionEvent;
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
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.nativetemplates.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.HomeActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.MyWork;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.AssetImageAdapter;
import unnamed.ColorPickerDialog;
import unnamed.ColorAdapter;
import unnamed.ColorBarView;
import unnamed.ColorSelection;
import unnamed.ColorSelectionListener;
import unnamed.Const;
import unnamed.FolderNames;
import unnamed.FrameItem;
import unnamed.FrameThumbAdapter;
import unnamed.FrameTouchListener;
import unnamed.PanZoomRotateTouchListener;
import unnamed.PermissionHelper;
import unnamed.StickerItemView;
import unnamed.TextInputDialog;
import unnamed.TextItemView;
import unnamed.TransformTouchListener;

/**
 * Acts as its own click, touch and frame-selection listener. onClick and onTouch do nothing, so of
 * those interface methods only onFrameSelected has an effect. The real button handling lives in
 * the inner listener classes.
 */
public class ColorsView extends Activity implements View.OnClickListener, View.OnTouchListener,
        FrameThumbAdapter.OnFrameSelectedListener {
    /**
     * Static view fields are assigned again in every onCreate. Once a second instance is created,
     * they refer to that instance's views, not the first one's.
     */
    public static ImageView photoImage;
    public static LinearLayout editorLayout;
    /**
     * Starts true and is set to false when the stickers dialog opens.
     */
    public static boolean isFirstLaunch = true;
    public static ImageView lockButton;
    /**
     * The background-colour button sets this to true, and the frames and backgrounds buttons set
     * it to false.
     */
    public static boolean navLocked;
    public static ImageView frameLockButton;
    public static RelativeLayout canvasLayout;
    public static LinearLayout photoPanel;
    public static ScrollView stickerScroll;
    public static ScrollView photoScroll;
    public static SeekBar alphaSeekBar;
    /**
     * At most one of these two views should be in edit mode at a time. Every add or select path
     * calls setInEdit(false) on both before it marks the new one.
     */
    public static TextItemView activeTextView;
    public static StickerItemView activeImageView;
    /**
     * Holds every sticker and text view added to canvasContainer, in order of addition. The onTop
     * callbacks move a view to the end of this list, and the delete callbacks remove it.
     */
    public static ArrayList<View> canvasViews;
    public static SeekBar blurSeekBar;
    public static SeekBar photoSeekBar;
    public static ImageView backgroundImage;
    public static LinearLayout toolPanel;
    public static ScrollView bottomScroll;
    /**
     * Copied from Const.stickerBitmap in onCreate. When it is not null, it is placed on the canvas
     * as the first sticker.
     */
    public static Bitmap backgroundBitmap;
    /**
     * Filled from the default display metrics in onCreate and used to derive focusX and focusY.
     */
    static int screenWidth;
    static int screenHeight;
    public static Dialog addPhotoDialog;
    public static Dialog backgroundDialog;
    AlertDialog.Builder dialogBuilder;
    public static Dialog effectDialog;
    public static Dialog fxDialog;
    String selectedCategory;
    /**
     * The three seek listeners are created with the instance, but they are attached only near the
     * end of onCreate. Progress changes made earlier in onCreate therefore trigger nothing.
     */
    SeekBar.OnSeekBarChangeListener overlaySeekListener = new OverlaySeekListener();
    SeekBar.OnSeekBarChangeListener imageSeekListener = new ImageSeekListener();
    TextInputDialog stickerEditor;
    /**
     * bgLockState, frameLockState and lockState are 0/1 flags flipped by FrameLockClick and
     * LockToggleClick. lockState is written by both handlers, so a click on one button changes
     * which branch the other button takes next.
     */
    int bgLockState = 0;
    SeekBar.OnSeekBarChangeListener blurSeekListener = new BlurSeekListener();
    public static Dialog photoDialog;
    public static Dialog stickerDialog;
    final Context context = this;
    int frameLockState = 0;
    /**
     * When true, a back press finishes the activity straight away instead of showing the save
     * prompt.
     */
    boolean isSaved = false;
    int lockState = 0;
    /**
     * Drawable resource ids that loadBgResources turns into FrameItem entries for backgroundItems.
     * Each item's position is its array index.
     */
    int[] bgResIds = new int[]{
            2131230840,
            2131230847,
            2131230848,
            2131230849,
            2131230850,
            2131230851,
            2131230852,
            2131230853,
            2131230854,
            2131230841
    };

    /**
     * Drawable resource ids that loadFrameResources turns into frameItems, the list the frames
     * button shows.
     */
    int[] frameResIds = new int[]{
            2131230840,
            2131230847,
            2131230848,
            2131230849,
            2131230850,
            2131230851,
            2131230852,
            2131230853,
            2131230854,
            2131230841
    };
    /**
     * There are twelve ids, matched by index to stickerNames and stickerFolders.
     * loadStickerResources reads all three arrays with the same index, so the arrays must keep the
     * same length and order.
     */
    int[] stickerResIds = new int[]{
            2131231222,
            2131231216,
            2131231212,
            2131231213,
            2131231215,
            2131231217,
            2131231218,
            2131231219,
            2131231220,
            2131231221,
            2131231223,
            2131231224
    };
    /**
     * The point the photo matrix is centred on, set in onCreate to the horizontal centre and to
     * height / 2.4. A 1080x1920 screen gives 540 and 800.
     */
    private float focusX = 0f;
    private float focusY = 0f;
    /**
     * Built once in onCreate by scaling, then translating, so the photo's centre lands on the
     * focus point.
     */
    private Matrix mMatrix = new Matrix();
    FrameItem stickerCategory;
    /**
     * One FrameItem per sticker category, passed to ColorAdapter in the stickers dialog.
     */
    private List<Object> stickerCategories = new ArrayList<>();
    private float scale = 1f;
    private List<Object> frameItems = new ArrayList<>();
    private List<Object> backgroundItems = new ArrayList<>();
    /**
     * Each list holds the asset paths of one folder in stickerFolders. AssetLoadTask fills them on
     * a background thread. A category opened before the task finishes can show an empty or partly
     * filled list.
     */
    List<String> loveTextFiles = new ArrayList<>();
    List<String> valentineFiles = new ArrayList<>();
    List<String> crownFiles = new ArrayList<>();
    List<String> womenHatFiles = new ArrayList<>();
    List<String> glassesFiles = new ArrayList<>();
    List<String> loveFiles = new ArrayList<>();
    List<String> dogCatFiles = new ArrayList<>();
    List<String> smileyFiles = new ArrayList<>();
    List<String> emojiFiles = new ArrayList<>();
    List<String> cakeFiles = new ArrayList<>();
    List<String> missYouFiles = new ArrayList<>();
    List<String> balloonFiles = new ArrayList<>();
    /**
     * Asset folders read by AssetLoadTask. Index i feeds the i-th file list and matches
     * stickerNames[i].
     */
    public String[] stickerFolders = {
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
     * Category titles shown in the sticker grid. CategoryClickListener uses the tapped position as
     * the index into this list, and the name it gets becomes the title of the category dialog.
     */
    ArrayList<String> stickerNames = new ArrayList<>(Arrays.asList("Love Text", "Valentine", "Crown", "Women hat", "Glasses", "Love", "Dog & Cat", "Smiley", "Emoji", "Cakes", "Miss You", "Balloon"));
    /**
     * Stays -1 until the colour picker's positive button supplies a colour.
     */
    private int selectedBgColor = -1;
    private Bitmap selectedBgBitmap;
    private RecyclerView backgroundRecycler;
    private LinearLayout bgColorButton;
    /**
     * Set true when the camera/gallery menu dialog is shown. onActivityResult uses it to dismiss
     * that dialog once a picture comes back, then resets it.
     */
    private boolean dialogShown = false;
    private LinearLayout offlineBgButton;
    private RecyclerView stickerRecycler;
    private TextView dialogTitle;
    private AssetImageAdapter photoAdapter;
    private LinearLayout stickerBackButton;
    private ColorAdapter stickerAdapter;
    private ImageView backButton;
    private Dialog menuDialog;
    private LinearLayout menuButton;
    RecyclerView dialogRecyclerThree;
    ViewGroup canvasContainer;
    private Bitmap blurredBitmap;
    RecyclerView dialogRecyclerFour;
    private RecyclerView dialogRecycler;
    private LinearLayout textButton;
    private LinearLayout framesButton;
    private LinearLayout saveButton;
    private LinearLayout backgroundsButton;
    private LinearLayout addPhotoButton;
    private RelativeLayout frameTouchLayer;
    private LinearLayout myWorkButton;
    private LinearLayout cameraButton;
    FrameThumbAdapter backgroundAdapter;
    private LinearLayout stickerMenuButton;
    RecyclerView dialogRecyclerTwo;
    private LinearLayout navToggleButton;
    private LinearLayout flipButton;
    private LinearLayout optionToggleButton;
    private Bitmap canvasBitmap;
    private LinearLayout optionPanel;
    private LinearLayout canvasArea;
    private LinearLayout navPanel;
    private LinearLayout bgHelpButton;
    private AlertDialog alertDialog;
    private int imageHeight;
    private int imageWidth;
    int alphaProgress;
    int blurProgress;
    LinearLayout extraPanel;
    private List<Object> movies1;

    /**
     * Clears the list, then appends "folder" + separator + entry for each name that the asset
     * manager reports in the folder. For example, "stickers/Crown" with an entry "a.png" adds
     * "stickers/Crown/a.png". If the listing throws IOException, the stack trace is printed and
     * the list is left empty.
     */
    public final void loadAssetList(List<String> list, String str) {

        list.clear();
        try {
            String[] list2 = getAssets().list(str);
            for (String str2 : list2) {
                list.add(str + File.separator + str2);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }
    }


    /**
     * Window flags and features are set before setContentView, because features must be requested
     * before content is added. Views are found only after the layout is set. Const fields must be
     * filled by the caller first: the photo drawable is read later in this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int statusBarHeightId;
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Looks up the platform's status bar dimension by name. It falls back to 0 when the
        // identifier is not found.
        statusBarHeightId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(statusBarHeightId);
        } else {
            statusBarHeight = 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        movies1 = new ArrayList<>();
        // Runs GC hints and deletes the internal cache directory before the resource lists are
        // built.
        forceGc();
        clearAppCache(this.getApplicationContext());

        loadFrameResources();

        loadBgResources();


        this.getWindowManager().getDefaultDisplay();
        // For example, a 720x1280 display gives focusX 360 and focusY about 533.3.
        this.focusX = screenWidth / 2.0f;
        this.focusY = screenHeight / 2.4f;


        // The activity-transitions feature is requested here, still before setContentView, so that
        // the Explode enter and exit transitions can be set.
        if (Build.VERSION.SDK_INT >= 21) {
            this.getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
            this.getWindow().setEnterTransition(new Explode());
            this.getWindow().setExitTransition(new Explode());
        }

        setContentView(2131493005);

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, both storage permissions are requested with code 112 if either
            // one is missing. The rest of onCreate continues without waiting for the answer.
            boolean readStoPermission2 = ContextCompat.checkSelfPermission(this.getBaseContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            boolean writeStoPermission2 = ContextCompat.checkSelfPermission(this.getBaseContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            if (readStoPermission2 == false || writeStoPermission2 == false) {

                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 112);

            }
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
        // Every view lookup uses a numeric layout id. Each one must exist in the layout set above,
        // or a later call on the view fails.
        lockButton = (ImageView) this.findViewById(2131296934);
        toolPanel = (LinearLayout) this.findViewById(2131296374);
        photoPanel = (LinearLayout) this.findViewById(2131297225);
        canvasLayout = (RelativeLayout) this.findViewById(2131297138);
        photoScroll = (ScrollView) findViewById(2131296762);
        stickerScroll = (ScrollView) this.findViewById(2131296763);
        bottomScroll = (ScrollView) this.findViewById(2131296764);
        frameLockButton = (ImageView) this.findViewById(2131296936);
        backgroundImage = (ImageView) this.findViewById(2131296935);
        loadStickerResources();
        // Const.resumeState 1 shows the background tools and makes the background pannable,
        // zoomable and rotatable. It hides the photo scroll panels if they are showing.
        if (Const.resumeState == 1) {
            backgroundImage.setOnTouchListener(new PanZoomRotateTouchListener());
            lockButton.setVisibility(View.VISIBLE);
            toolPanel.setVisibility(View.VISIBLE);
            stickerScroll.setVisibility(View.VISIBLE);
            if (photoScroll.getVisibility() == View.VISIBLE) {
                photoScroll.setVisibility(View.INVISIBLE);
                bottomScroll.setVisibility(View.INVISIBLE);
            }
        } else {
            lockButton.setVisibility(View.INVISIBLE);
            toolPanel.setVisibility(View.INVISIBLE);
            stickerScroll.setVisibility(View.INVISIBLE);
        }
        // This block runs after the resumeState block. When both flags are 1, the sticker scroll
        // was just made visible and is hidden again here, so the photo panels win.
        if (Const.bitmapUpdated == 1) {
            frameLockButton.setVisibility(View.VISIBLE);
            photoPanel.setVisibility(View.VISIBLE);
            photoScroll.setVisibility(View.VISIBLE);
            if (stickerScroll.getVisibility() == View.VISIBLE) {
                stickerScroll.setVisibility(View.INVISIBLE);
            }
        } else {
            frameLockButton.setVisibility(View.GONE);
            photoPanel.setVisibility(View.GONE);
            photoScroll.setVisibility(View.INVISIBLE);
            bottomScroll.setVisibility(View.INVISIBLE);
        }
        navPanel = (LinearLayout) this.findViewById(2131297228);
        optionPanel = (LinearLayout) this.findViewById(2131297229);


        framesButton = (LinearLayout) this.findViewById(2131296992);
        backgroundsButton = (LinearLayout) this.findViewById(2131297049);
        // The frames button opens a "Backgrounds" dialog that lists frameItems. The backgrounds
        // button opens the same kind of dialog over backgroundItems.
        framesButton.setOnClickListener(new StickersOpenClick());
        backgroundsButton.setOnClickListener(new BackgroundsClick());
        navToggleButton = (LinearLayout) this.findViewById(2131296375);
        optionToggleButton = (LinearLayout) this.findViewById(2131296376);
        optionToggleButton.setOnClickListener(new ToggleOptionClick());
        navToggleButton.setOnClickListener(new ToggleNavClick());
        backButton = (ImageView) this.findViewById(2131296516);
        backButton.setOnClickListener(new BackClick());
        textButton = (LinearLayout) this.findViewById(R.id.text);
        textButton.setOnClickListener(new TextStickerClick());
        menuButton = (LinearLayout) this.findViewById(2131297048);
        menuButton.setOnClickListener(new MenuClick());
        stickerMenuButton = (LinearLayout) this.findViewById(2131297221);
        stickerMenuButton.setOnClickListener(new StickerDialogOpener());
        bgColorButton = (LinearLayout) this.findViewById(2131296372);
        bgColorButton.setOnClickListener(new BackgroundColorClick());
        saveButton = (LinearLayout) this.findViewById(2131296600);
        saveButton.setOnClickListener(new SaveClick());
        bgHelpButton = (LinearLayout) this.findViewById(2131296754);
        bgHelpButton.setOnClickListener(new BgHelpClick());
        // Const.nav only produces a console line here.
        if (Const.nav == 1) {
            System.out.println("Const.nav" + Const.nav);
        }
        flipButton = (LinearLayout) this.findViewById(2131296699);
        offlineBgButton = (LinearLayout) this.findViewById(2131297025);
        myWorkButton = (LinearLayout) this.findViewById(2131296701);
        addPhotoButton = (LinearLayout) this.findViewById(2131296604);
        cameraButton = (LinearLayout) this.findViewById(2131297108);
        cameraButton.setOnClickListener(new CameraClick());
        myWorkButton.setOnClickListener(new MyWorkClick());
        offlineBgButton.setOnClickListener(new OfflineBgClick());
        addPhotoButton.setOnClickListener(new AddPhotoClick());
        flipButton.setOnClickListener(new FlipClick());
        // iconSize is 50 dp converted to pixels, which is 150 px at density 3. widthUnits is the
        // screen width in dp divided by 100 and truncated. A 1080 px screen at density 2.75 is
        // about 392.7 dp, which gives 3.
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F, getResources().getDisplayMetrics());
        DisplayMetrics displayMetricss = this.getApplicationContext().getResources().getDisplayMetrics();
        int width = displayMetricss.widthPixels;
        widthUnits = (int) ((float) width / displayMetricss.density / 100.0F);
        // The stored background is shown at twice its size on both axes.
        if (Const.primaryBitmap != null) {
            Log.d("Const.background_view: " + Const.primaryBitmap.getWidth(), "Const.background_view: " + Const.primaryBitmap.getHeight());
            backgroundImage.setScaleX(2f);
            backgroundImage.setScaleY(2f);
            backgroundImage.setImageBitmap(Const.primaryBitmap);
        }
        // When a back bitmap is present it replaces the image set just above and also becomes
        // Const.primaryBitmap. The flip and blur code read from Const.primaryBitmap.
        if (Const.backBitmap != null) {
            Bitmap backBitmap = Const.backBitmap;
            BitmapDrawable d = new BitmapDrawable(getResources(), backBitmap);
            Const.primaryBitmap = backBitmap;
            backgroundImage.setImageDrawable(d);
        }
        extraPanel = (LinearLayout) this.findViewById(2131296964);

        dialogBuilder = new AlertDialog.Builder(this);
        frameTouchLayer = (RelativeLayout) this.findViewById(2131297097);
        photoImage = (ImageView) this.findViewById(2131296933);


        // The photo shown on the canvas comes from Const.currentBitmap. The drawable size read
        // further down depends on it.
        Bitmap resource = Const.currentBitmap;
        photoImage.setImageBitmap(resource);
        alphaSeekBar = (SeekBar) this.findViewById(2131297040);
        blurSeekBar = (SeekBar) this.findViewById(2131296387);
        photoSeekBar = (SeekBar) this.findViewById(2131296922);
        // Starting progress values captured before any listener is attached.
        alphaProgress = alphaSeekBar.getProgress();
        blurProgress = blurSeekBar.getProgress();
        canvasViews = new ArrayList<>();
        canvasArea = (LinearLayout) this.findViewById(2131296684);
        // editorLayout is a static alias for the same canvas area that the save paths capture.
        editorLayout = canvasArea;

        // Stickers and text views are added to photoImage's parent, so they share its layout. The
        // delete callbacks remove views from photoImage.getParent(), which is this same group.
        canvasContainer = (ViewGroup) photoImage.getParent();
        backgroundBitmap = Const.stickerBitmap;
        photoImage.setOnTouchListener(new TransformTouchListener());
        // With Const.togglePanels set, the sticker panel and canvas layer are toggled together. If
        // the sticker scroll is hidden, both are shown. Otherwise every panel, the canvas layer
        // included, is hidden.
        if (Const.togglePanels) {
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (stickerScroll.getVisibility() == View.INVISIBLE) {
                canvasLayout.setVisibility(View.VISIBLE);
                photoScroll.setVisibility(View.INVISIBLE);
                bottomScroll.setVisibility(View.INVISIBLE);
                stickerScroll.setVisibility(View.VISIBLE);
            } else {
                photoScroll.setVisibility(View.INVISIBLE);
                bottomScroll.setVisibility(View.INVISIBLE);
                stickerScroll.setVisibility(View.INVISIBLE);
                canvasLayout.setVisibility(View.INVISIBLE);
            }
        }
        // A bitmap handed over in Const.stickerBitmap becomes a selectable sticker. It shows the
        // photo panels and hides the background tools.
        Bitmap resources = backgroundBitmap;
        if (resources != null) {
            final StickerItemView stickerView = new StickerItemView(this);
            stickerView.setOnTouchListener(null);
            stickerView.setBitmap(resources);
            Log.d("mViews: " + canvasViews, "mViews: " + canvasViews);
            stickerView.setOperationListener(new StickerItemView.OperationListener() {
                @Override
                public final void onDeleteClick() {
                    canvasViews.remove(stickerView);
                    ((ViewGroup) photoImage.getParent()).removeView(stickerView);
                    frameLockButton.setVisibility(View.GONE);
                    photoPanel.setVisibility(View.GONE);
                    photoScroll.setVisibility(View.GONE);
                    stickerScroll.setVisibility(View.INVISIBLE);
                }

                @Override
                public final void onSelect(StickerItemView selected) {
                    if (ColorsView.activeTextView != null) {
                        ColorsView.activeTextView.setInEdit(false);
                    }
                    ColorsView.activeImageView.setInEdit(false);
                    ColorsView.activeImageView = selected;
                    selected.setInEdit(true);
                }

                @Override
                public final void onTop(StickerItemView stickerView) {
                    int position = canvasViews.indexOf(stickerView);
                    if (position == canvasViews.size() - 1) {
                        return;
                    }
                    StickerItemView stickerView2 = (StickerItemView) canvasViews.remove(position);
                    canvasViews.add(canvasViews.size(), stickerView2);
                    canvasLayout.setVisibility(View.VISIBLE);
                    photoScroll.setVisibility(View.VISIBLE);
                    bottomScroll.setVisibility(View.INVISIBLE);
                    frameLockButton.setVisibility(View.VISIBLE);
                    photoPanel.setVisibility(View.VISIBLE);
                    stickerScroll.setVisibility(View.INVISIBLE);
                }
            });
            // MATCH_PARENT lets each sticker view cover the whole container. The view then places
            // its own bitmap inside that area.
            canvasContainer.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            canvasViews.add(stickerView);
            setActiveImageView(stickerView);

            canvasLayout.setVisibility(View.VISIBLE);
            photoScroll.setVisibility(View.VISIBLE);
            bottomScroll.setVisibility(View.INVISIBLE);
            frameLockButton.setVisibility(View.VISIBLE);
            photoPanel.setVisibility(View.VISIBLE);
            lockButton.setVisibility(View.INVISIBLE);
            toolPanel.setVisibility(View.INVISIBLE);
            stickerScroll.setVisibility(View.INVISIBLE);
            // This runs before overlaySeekListener is attached, so resetting the alpha bar here
            // does not call setAlpha on the new sticker.
            alphaSeekBar.setProgress(0);
        }

        alphaSeekBar.setOnSeekBarChangeListener(overlaySeekListener);
        photoSeekBar.setOnSeekBarChangeListener(imageSeekListener);
        blurSeekBar.setOnSeekBarChangeListener(blurSeekListener);
        // This line needs Const.currentBitmap to have been set before the activity starts. The
        // drawable and its intrinsic size come from the image placed on photoImage above.
        Drawable d = photoImage.getDrawable();
        imageHeight = d.getIntrinsicHeight();
        imageWidth = d.getIntrinsicWidth();
        // With scale 1, a 600x400 photo and focus (540, 800), paddingBottom is 400 and half of it
        // is 200. The translation becomes (540 - 300, 800 - 200) = (240, 600), which puts the
        // photo's centre on the focus point.
        float width3 = (float) imageWidth;
        float paddingBottom = ((float) imageHeight) * scale;
        float paddingRight = paddingBottom / 2.0f;
        mMatrix.postScale(scale, scale);


        mMatrix.postTranslate(focusX - ((width3 * scale) / 2.0f), focusY - paddingRight);
        // The text editor dialog is created once per activity. TextStyleApplier copies its
        // confirmed text, colour, font and size onto whichever TextItemView is bound to it.
        stickerEditor = new TextInputDialog(this);
        stickerEditor.confirmListener = new TextStyleApplier();
        canvasLayout = (RelativeLayout) this.findViewById(2131297138);
        photoScroll = (ScrollView) findViewById(2131296762);
        stickerScroll = (ScrollView) this.findViewById(2131296763);
        bottomScroll = (ScrollView) this.findViewById(2131296764);


        Animation animation = new ScaleAnimation(1, (float) 0.9, 1, (float) 0.9, 1, (float) 0.5, 1, (float) 0.5);
        animation.setDuration(150);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setRepeatCount(3);
        animation.setRepeatMode(2);
        pulseAnimation = animation;

        // The lock buttons get their listeners after the panels and photo touch listener are in
        // place, because each click replaces those touch listeners.
        frameLockButton.setOnClickListener(new FrameLockClick());
        lockButton.setOnClickListener(new LockToggleClick());
        // Starts filling the twelve sticker file lists off the main thread. onCreate returns
        // without waiting for it.
        AssetLoadTask loadTask = new AssetLoadTask();
        loadTask.execute();
    }

    /**
     * Clears the list first, so repeat calls from MenuClick rebuild the list instead of growing
     * it.
     */
    private void loadBgResources() {
        backgroundItems.clear();
        for (int i = 0; i < bgResIds.length; i++) {
            backgroundItems.add(new FrameItem(i, bgResIds[i]));
        }
    }

    /**
     * The list is cleared only when it already holds at least as many items as there are ids. A
     * first call appends twelve items, and a later call resets and rebuilds them.
     */
    private void loadStickerResources() {
        if (stickerCategories.size() >= stickerResIds.length) {
            stickerCategories.clear();
        }
        for (int i = 0; i < stickerResIds.length; i++) {
            String strName = stickerNames.get(i);
            int k = stickerResIds[i];
            Log.d("contdada " + i, "k:asasas " + k);
            stickerCategory = new FrameItem(i, strName, k);
            stickerCategories.add(stickerCategory);
        }
    }

    /**
     * Rebuilds frameItems from frameResIds, with each index as the item's position.
     */
    private void loadFrameResources() {
        frameItems.clear();
        for (int i = 0; i < frameResIds.length; i++) {
            frameItems.add(new FrameItem(i, frameResIds[i]));
        }
    }


    /**
     * Deletes the whole internal cache directory, the directory itself included, and ignores any
     * exception. The camera output file lives in the external cache, so it is not touched.
     */
    public final void clearAppCache(Context ctx) {

        try {
            File dir = ctx.getCacheDir();
            deleteRecursive(dir);
        } catch (Exception e) {

        }
    }

    /**
     * Depth-first delete. It stops and returns false at the first child that fails, so the
     * remaining siblings and the parent stay. It returns false for null or for a path that is
     * neither a file nor a directory.
     */
    private boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            for (String child : file.list()) {
                boolean success = deleteRecursive(new File(file, child));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }


    /**
     * Returns true as soon as any reported network is in the CONNECTED state. It returns false
     * when there is no connectivity service or no network info.
     */
    private static boolean isNetworkConnected(Context context) {
        NetworkInfo[] info;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            info = cm.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo n : info) {
                    if (n.getState() == android.net.NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Permission rules: if read, camera or write storage is missing, read storage, camera and write
     * storage are requested with code 112. On API 23+, a second request is made only when both camera and read
     * storage are missing.
     */
    public final void openCameraChooser() {
        forceGc();
        clearAppCache(getApplicationContext());
        if (hasStoragePermissions() == false) {
            requestCameraPermissions();
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                boolean readStoPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean cameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                if (cameraPermission == false) {
                    if (readStoPermission == false) {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
                        return;
                    }
                }
            }
            // The capture is written to a fixed file in the external cache. onActivityResult
            // rebuilds the same Uri to find it, so each capture replaces the last one.
            Uri outputFileUri = createTempImageUri();
            List<Intent> cameraIntents = new ArrayList<Intent>();
            final PackageManager packageManager = getPackageManager();
            // Each activity that handles image capture gets its own explicit copy of the intent,
            // carrying the output Uri when one exists.
            final Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            for (ResolveInfo res : listCam) {
                final Intent finalIntent = new Intent(captureIntent);
                finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                finalIntent.setPackage(res.activityInfo.packageName);
                if (outputFileUri != null) {
                    finalIntent.putExtra("output", outputFileUri);
                }
                cameraIntents.add(finalIntent);
            }
            // With no capture activity installed, a toast is shown and nothing starts.
            if (cameraIntents.isEmpty()) {
                Toast.makeText(context, "No camera app found", Toast.LENGTH_SHORT).show();
                return;
            }
            // The document picker is used as the chooser's main intent if it is present. Otherwise
            // the last resolved activity is used. It is then removed from the list, so it does not
            // appear twice among the initial intents.
            Intent mainIntent = cameraIntents.get(cameraIntents.size() - 1);
            for (Intent intent : cameraIntents) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    mainIntent = intent;
                    break;
                }
            }
            cameraIntents.remove(mainIntent);
            Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
            // Request code 1 returns to onActivityResult, which sends the picture on to cropping.
            startActivityForResult(chooserIntent, 1);
        }
    }

    private void requestCameraPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
    }

    public final void openGalleryChooser() {
        forceGc();
        clearAppCache(getApplicationContext());
        if (hasStoragePermissions() == false) {
            requestCameraPermissions();
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                boolean readStoPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean cameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                if (cameraPermission == false) {
                    if (readStoPermission == false) {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
                        return;
                    }
                }
            }
            createTempImageUri();
            List<Intent> cameraIntents = new ArrayList<Intent>();
            final PackageManager packageManager = getPackageManager();
            final Intent captureIntent = new Intent(Intent.ACTION_GET_CONTENT);
            captureIntent.setType("image/*");
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            for (ResolveInfo res : listCam) {
                final Intent finalIntent = new Intent(captureIntent);
                finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                finalIntent.setPackage(res.activityInfo.packageName);

                cameraIntents.add(finalIntent);
            }
            // The main intent is chosen the same way as for the camera chooser: the document
            // picker if present, otherwise the last resolved activity.
            Intent mainIntent = cameraIntents.get(cameraIntents.size() - 1);
            for (Intent intent : cameraIntents) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    mainIntent = intent;
                    break;
                }
            }
            cameraIntents.remove(mainIntent);
            Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
            startActivityForResult(chooserIntent, 1);
        }
    }

    /**
     * Returns a file Uri in the external cache under a fixed name, or null when external storage
     * is unavailable. Camera captures and the result handler both depend on getting the same Uri.
     */
    private Uri createTempImageUri() {
        File root = getExternalCacheDir();
        if (root != null) {
            String outFileName = " img.jpg";
            return Uri.fromFile(new File(root.getPath(), outFileName));
        } else {
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (PermissionHelper.verifyPermissions(this, null, grantResults)) {
                openCameraChooser();
            }
        } else if (requestCode == 2) {
            if (PermissionHelper.verifyPermissions(this, getWindow().getDecorView(), grantResults)) {
                openGalleryChooser();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            forceGc();
            clearAppCache(getApplicationContext());


            Uri outputImageUri;
            Boolean isCamera;
            if (data == null || data.getData() == null) {
                isCamera = true;
            } else {
                String action = data.getAction();
                isCamera = action != null && action.equals("android.media.action.IMAGE_CAPTURE");
            }
            if (isCamera) {
                outputImageUri = createTempImageUri();
            } else {
                outputImageUri = data.getData();
            }

            System.out.println("Croping");
            // The chosen Uri and mode flags are passed through Const, and Crop reads them when it
            // starts.
            Const.imageUri = outputImageUri;
            Const.returnTarget = 1;
            Const.editMode = 1;
            startActivity(new Intent(context, Crop.class));
            // Closes the camera/gallery menu only after cropping has been launched.
            if (dialogShown) {
                menuDialog.dismiss();
                dialogShown = false;
            }
        }
    }

    /**
     * Clears edit mode on the current image and text selections, then puts the given sticker in
     * edit mode. The argument must not be null.
     */
    static void setActiveImageView(StickerItemView newActiveView) {
        if (activeImageView != null) {
            activeImageView.setInEdit(false);
        }
        if (activeTextView != null) {
            activeTextView.setInEdit(false);
        }
        activeImageView = newActiveView;
        newActiveView.setInEdit(true);
    }


    @Override
    public void onBackPressed() {
        Const.exitRequested = true;
        Const.editorClosed = true;

        if (isSaved) {
            finish();
            Const.primaryBitmap = null;
            Const.stickerBitmap = null;
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131492953);
            TextView answer = (TextView) dialog.findViewById(2131297247);
            answer.setText("Save this file?");
            answer.setGravity(Gravity.CENTER);
            FrameLayout adFrame = (FrameLayout) dialog.findViewById(2131296321);
            adFrame.setVisibility(View.GONE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // The ad frame in the prompt is shown only when some network is connected.
            boolean initialized = isNetworkConnected(this);
            if (initialized == true) {
                adFrame.setVisibility(View.VISIBLE);
            } else {
                adFrame.setVisibility(View.GONE);
            }
            Button okButton = (Button) dialog.findViewById(2131296415);
            Button cancelButton = (Button) dialog.findViewById(2131296416);
            Button saveButton = (Button) dialog.findViewById(2131296414);
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The canvas is written to a file and also captured into Const.currentBitmap, so
                    // the next screen receives the composed image.
                    saveCanvasToFile();
                    canvasArea.setDrawingCacheEnabled(true);
                    canvasArea.buildDrawingCache();
                    Bitmap b = canvasArea.getDrawingCache();

                    // The drawing cache is copied before destroyDrawingCache. Without the copy,
                    // Const.currentBitmap would refer to the cache bitmap that is about to be
                    // released.
                    Const.currentBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight());
                    canvasArea.destroyDrawingCache();
                    Const.primaryBitmap = null;
                    Const.stickerBitmap = null;
                    dialog.cancel();
                    Intent intent = new Intent(ColorsView.this, HomeActivity.class);
                    startActivity(intent);
                }
            });
            // This button leaves without saving. It clears the shared bitmaps and opens
            // MainActivity, but it does not finish this activity.
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    isSaved = false;
                    Const.primaryBitmap = null;
                    Const.stickerBitmap = null;
                    dialog.cancel();
                    Intent in = new Intent(ColorsView.this, MainActivity.class);
                    startActivity(in);
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns a new bitmap with the source's size and config. Rows and columns within the first
     * radius of each edge are left as they were. A radius of 0 returns an unblurred copy, and 5
     * runs passes at 5, 2 and 1.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        // Each pixel becomes the average of its eight neighbours at distance "radius",
        // computed in place; the distance is halved on every pass.
        for (; radius > 0; radius /= 2) {
            for (int y = radius; y < h - radius; y++) {
                // Pixels above and to the left are already averaged in the current pass, so they
                // feed their new values into this pixel.
                for (int x = radius; x < w - radius; x++) {
                    int p = (y - radius) * w + x;
                    int topLeft = pixels[p - radius];
                    int topRight = pixels[p + radius];
                    int top = pixels[p];
                    p = (y + radius) * w + x;
                    int bottomLeft = pixels[p - radius];
                    int bottomRight = pixels[p + radius];
                    int bottom = pixels[p];
                    p = y * w + x;
                    int left = pixels[p - radius];
                    int right = pixels[p + radius];
                    // Each channel is masked before summing, so carries cannot spill into the next
                    // channel. For example, eight greens of 0x80 give 0x8000 each, a sum of
                    // 0x40000, then 0x8000 after the shift. The final mask drops bits that the
                    // shift moved in from the channel above.
                    int green = ((topLeft & 0xff00) + (topRight & 0xff00) + (top & 0xff00) + (bottomLeft & 0xff00)
                            + (bottomRight & 0xff00) + (bottom & 0xff00) + (left & 0xff00) + (right & 0xff00)) >> 3 & 0xff00;
                    int blue = ((topLeft & 0xff) + (topRight & 0xff) + (top & 0xff) + (bottomLeft & 0xff)
                            + (bottomRight & 0xff) + (bottom & 0xff) + (left & 0xff) + (right & 0xff)) >> 3 & 0xff;
                    int red = ((topLeft & 0xff0000) + (topRight & 0xff0000) + (top & 0xff0000) + (bottomLeft & 0xff0000)
                            + (bottomRight & 0xff0000) + (bottom & 0xff0000) + (left & 0xff0000) + (right & 0xff0000)) >> 3 & 0xff0000;
                    // The alpha byte is forced to 0xff, so every pixel written by a pass is
                    // opaque.
                    pixels[p] = green | (blue | 0xff000000) | red;
                }
            }
        }

        Bitmap output = Bitmap.createBitmap(w, h, bitmap.getConfig());
        output.setPixels(pixels, 0, w, 0, 0, w, h);

        return output;
    }


    /**
     * Writes the canvas as a quality-100 JPEG named IMG_ plus a timestamp with second precision,
     * so two saves in the same second share a name. It returns null only when the folder cannot be
     * created. The media scan and the returned path follow the try block whether or not the write
     * succeeded.
     */
    public final String saveCanvasToFile() {


        canvasArea.setDrawingCacheEnabled(true);

        File file = new File(Environment.getExternalStorageDirectory().getPath(), FolderNames.editedPhotosFolder);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        String separator = File.separator;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date today = new Date();
        String capturedTime = formatter.format(today);
        File url = new File(file.getPath() + separator + "IMG_" + capturedTime + ".jpg");
        Log.e("PATH", url.getAbsolutePath());
        canvasArea.setDrawingCacheEnabled(true);

        canvasBitmap = canvasArea.getDrawingCache();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(url);
            canvasBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            canvasArea.setDrawingCacheEnabled(false);

            Toast.makeText(context, "Saved Successfully", Toast.LENGTH_SHORT).show();
            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
        MediaScannerConnection.scanFile(context, new String[]{url.getAbsolutePath()}, null, new MediaScanListener());
        return url.getAbsolutePath();
    }

    /**
     * Mirrors the current photo horizontally and shows the mirrored copy. The photo's drawable
     * must be a BitmapDrawable.
     */
    public void onClickFaceFlip(View v) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        Drawable d = photoImage.getDrawable();
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        photoImage.setImageBitmap(b);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                Display display = getWindowManager().getDefaultDisplay();
                int height = display.getHeight();
                int width = display.getWidth();

                focusX = (float) height / 2.0f;
                focusY = (float) width / 2.4f;
                Log.d("mFocusX:Landscape: " + focusX, "mFocusX: Landscape " + focusY);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Returns true only when read storage, camera and write storage are all granted.
     */
    private boolean hasStoragePermissions() {

        boolean readStoPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        boolean cameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        boolean writeStoPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

        if (readStoPermission == true && cameraPermission == true && writeStoPermission == true) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requests finalization and garbage collection. These calls are only hints to the VM.
     */
    public static void forceGc() {
        System.runFinalization();
        java.lang.Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Shows a full-screen grid of the given asset paths in two columns, using only the first of
     * the four recyclers. The caller must set selectedCategory first, because it becomes the
     * title.
     */
    private void showCategoryDialog(List<String> files) {
        photoDialog = new Dialog(this, 2131821057);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        photoDialog.setContentView(2131492996);
        photoDialog.getWindow().setLayout(-1, -1);
        photoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        photoDialog.setCancelable(true);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.show();
        TextView title = (TextView) photoDialog.findViewById(2131297319);
        LinearLayout back = (LinearLayout) photoDialog.findViewById(2131296920);
        title.setText(selectedCategory);
        back.setOnClickListener(new PhotoDialogCancel());
        dialogRecycler = (RecyclerView) photoDialog.findViewById(2131297080);
        dialogRecyclerTwo = (RecyclerView) photoDialog.findViewById(2131297081);
        dialogRecyclerThree = (RecyclerView) photoDialog.findViewById(2131297082);
        dialogRecyclerFour = (RecyclerView) photoDialog.findViewById(2131297083);
        dialogRecycler.setVisibility(View.VISIBLE);
        dialogRecyclerTwo.setVisibility(View.INVISIBLE);
        dialogRecyclerThree.setVisibility(View.INVISIBLE);
        dialogRecyclerFour.setVisibility(View.INVISIBLE);
        photoAdapter = new AssetImageAdapter(files);
        dialogRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        dialogRecycler.setHasFixedSize(true);
        dialogRecycler.setAdapter(photoAdapter);
        photoAdapter.listener = new StickerPickListener();
        photoDialog.show();
    }


    int iconSize;
    private Animation pulseAnimation;
    int statusBarHeight;
    int widthUnits;

    @Override
    public void onClick(View arg0) {
    }

    /**
     * A frame or background picked in the backgrounds dialog becomes the background, as a cropped
     * background does, and is stored in Const.primaryBitmap so that blur and flip work on it.
     */
    @Override
    public void onFrameSelected(FrameItem item) {
        Const.primaryBitmap = BitmapFactory.decodeResource(getResources(), item.imageRes);
        // FIT_XY stretches the chosen resource to the view's bounds.
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        backgroundImage.setImageBitmap(Const.primaryBitmap);
        lockButton.setVisibility(View.VISIBLE);
        toolPanel.setVisibility(View.VISIBLE);
        stickerScroll.setVisibility(View.VISIBLE);
        photoScroll.setVisibility(View.INVISIBLE);
        bottomScroll.setVisibility(View.INVISIBLE);
        // If the bar was above 0, this fires the blur listener with radius 0, which shows an
        // unblurred copy of the new background. If it was already 0, no callback runs.
        blurSeekBar.setProgress(0);
        backgroundDialog.dismiss();
        Const.backgroundDialogOpen = 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Turns a picked asset path into a new sticker and closes any extra dialogs that Const marks
     * as open. It is reached from the category grid that StickerDialogOpener builds, so
     * stickerDialog is already assigned when it runs.
     */
    final class StickerPickListener implements AssetImageAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(String fileName) {
            if (Const.addPhotoDialogOpen == 1) {
                addPhotoDialog.cancel();
            }
            if (Const.fxDialogOpen == 1) {
                fxDialog.cancel();
            }
            if (Const.effectDialogOpen == 1) {
                effectDialog.cancel();
            }
            final StickerItemView sticker = new StickerItemView(context);
            sticker.setOnTouchListener(null);
            sticker.setImageResource(fileName);
            Log.d("mViews: " + canvasViews, "mViews: " + canvasViews);
            sticker.setOperationListener(new StickerItemView.OperationListener() {
                @Override
                public final void onDeleteClick() {
                    canvasViews.remove(sticker);
                    ((ViewGroup) photoImage.getParent()).removeView(sticker);
                    frameLockButton.setVisibility(View.GONE);
                    photoScroll.setVisibility(View.GONE);
                    stickerScroll.setVisibility(View.INVISIBLE);
                    photoPanel.setVisibility(View.GONE);
                }

                @Override
                public final void onSelect(StickerItemView selected) {
                    if (ColorsView.activeTextView != null) {
                        ColorsView.activeTextView.setInEdit(false);
                    }
                    ColorsView.activeImageView.setInEdit(false);
                    ColorsView.activeImageView = selected;
                    selected.setInEdit(true);
                }

                @Override
                public final void onTop(StickerItemView stickerView) {
                    int position = canvasViews.indexOf(stickerView);
                    if (position == canvasViews.size() - 1) {
                        return;
                    }
                    StickerItemView stickerView2 = (StickerItemView) canvasViews.remove(position);
                    canvasViews.add(canvasViews.size(), stickerView2);
                    canvasLayout.setVisibility(View.VISIBLE);
                    photoScroll.setVisibility(View.VISIBLE);
                    bottomScroll.setVisibility(View.INVISIBLE);
                    photoPanel.setVisibility(View.VISIBLE);
                    frameLockButton.setVisibility(View.VISIBLE);
                    stickerScroll.setVisibility(View.INVISIBLE);
                }
            });
            canvasContainer.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            canvasViews.add(sticker);
            canvasLayout.setVisibility(View.VISIBLE);
            photoScroll.setVisibility(View.VISIBLE);
            bottomScroll.setVisibility(View.INVISIBLE);
            frameLockButton.setVisibility(View.VISIBLE);
            photoPanel.setVisibility(View.VISIBLE);
            stickerScroll.setVisibility(View.INVISIBLE);
            // The sticker becomes active before the alpha bar is reset. If the bar was above 0,
            // the overlay listener then sets alpha 1 on this new sticker, not on the previous one.
            setActiveImageView(sticker);
            alphaSeekBar.setProgress(0);
            photoDialog.cancel();
            stickerDialog.dismiss();
        }
    }

    /**
     * Loads the folders in stickerFolders order. Each call must target the file list whose index
     * CategoryClickListener pairs with that folder.
     */
    final class AssetLoadTask extends AsyncTask {
        private AssetLoadTask() {
        }

        @Override
        public final Object doInBackground(Object... objArr) {

            loadAssetList(loveTextFiles, stickerFolders[0]);
            loadAssetList(valentineFiles, stickerFolders[1]);
            loadAssetList(crownFiles, stickerFolders[2]);
            loadAssetList(womenHatFiles, stickerFolders[3]);
            loadAssetList(glassesFiles, stickerFolders[4]);
            loadAssetList(loveFiles, stickerFolders[5]);
            loadAssetList(dogCatFiles, stickerFolders[6]);
            loadAssetList(smileyFiles, stickerFolders[7]);
            loadAssetList(emojiFiles, stickerFolders[8]);
            loadAssetList(cakeFiles, stickerFolders[9]);
            loadAssetList(missYouFiles, stickerFolders[10]);
            loadAssetList(balloonFiles, stickerFolders[11]);
            return null;

        }
    }

    /**
     * An empty entry, as read from TextInputDialog.getText(), produces the text "Welcome".
     * Otherwise the confirmed text is used. Colour, font and size are then read from
     * TextInputDialog's static getters.
     */
    final class TextStyleApplier implements TextInputDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View view, String text) {
            if (TextInputDialog.getText().equals("")) {
                ((TextItemView) view).setText("Welcome");
            } else {

                ((TextItemView) view).setText(text);
            }
            int color = TextInputDialog.getTextColor();
            Typeface typeface = TextInputDialog.getTypeface();
            float size = TextInputDialog.getTextSize();
            TextItemView textView = (TextItemView) view;
            textView.setTextcolor(color);
            textView.setTextFont(typeface);
            textView.setTextSize(size);
        }
    }

    /**
     * Clears selections, hides the panels and background tools, then opens a colour picker whose
     * positive button recolours the background.
     */
    final class BackgroundColorClick implements View.OnClickListener {
        BackgroundColorClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (optionPanel.getVisibility() == View.VISIBLE) {
                optionPanel.setVisibility(View.GONE);
            }
            navLocked = true;
            canvasLayout.setVisibility(View.INVISIBLE);
            stickerScroll.setVisibility(View.INVISIBLE);
            bottomScroll.setVisibility(View.INVISIBLE);
            toolPanel.setVisibility(View.INVISIBLE);
            photoScroll.setVisibility(View.INVISIBLE);
            lockButton.setVisibility(View.INVISIBLE);

            ColorPickerDialog.ColorPickerDialogBuilder builder = new ColorPickerDialog.ColorPickerDialogBuilder(context, 4);
            builder.setTitle("Background Color");
            builder.setSubtitle("Background Color");
            builder.setColorBarView(new ColorBarView(context));
            builder.setPositiveButton(context.getString(2131755056), new ColorPickCallback());
            builder.setNegativeButton(context.getString(2131755051), new ColorDialogCancel());
            alertDialog = builder.create();
            alertDialog.show();
        }

        final class ColorPickCallback implements ColorSelectionListener {
            @Override
            public final void onColorSelected(ColorSelection colorSelection) {
                // A drawable resource is shown over the picked background colour.
                // Const.primaryBitmap is left as it was, so a later blur still starts from the
                // earlier background.
                selectedBgColor = colorSelection.color;
                selectedBgBitmap = BitmapFactory.decodeResource(getResources(), 2131231256);
                backgroundImage.setImageBitmap(selectedBgBitmap);
                backgroundImage.setBackgroundColor(selectedBgColor);
            }
        }

        final class ColorDialogCancel implements DialogInterface.OnClickListener {
            @Override
            public final void onClick(DialogInterface di, int i) {
                di.dismiss();
            }
        }
    }

    /**
     * Clears selections and the option panel, then follows the same path as the hardware back
     * button.
     */
    final class BackClick implements View.OnClickListener {
        BackClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (optionPanel.getVisibility() == View.VISIBLE) {
                optionPanel.setVisibility(View.GONE);
            }
            onBackPressed();
        }
    }

    /**
     * Opens a full-screen dialog over backgroundItems. ColorsView is passed as the adapter's first
     * argument and implements OnFrameSelectedListener, and its onFrameSelected closes this dialog.
     */
    final class BackgroundsClick implements View.OnClickListener {
        BackgroundsClick() {
        }

        @Override
        public final void onClick(View view) {
            navLocked = false;
            Const.backgroundsOpened = true;
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            forceGc();

            clearAppCache(getApplicationContext());

            navPanel.setVisibility(View.GONE);
            backgroundDialog = new Dialog(ColorsView.this, 2131821057);
            backgroundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            backgroundDialog.setContentView(2131492920);
            backgroundDialog.getWindow().setLayout(-1, -1);
            backgroundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            backgroundDialog.setCancelable(true);
            backgroundDialog.setCanceledOnTouchOutside(true);
            Const.backgroundDialogOpen = 1;
            backgroundRecycler = (RecyclerView) backgroundDialog.findViewById(2131297080);
            dialogTitle = (TextView) backgroundDialog.findViewById(2131297319);
            dialogTitle.setText("Backgrounds");
            ((LinearLayout) backgroundDialog.findViewById(2131296920)).setOnClickListener(new DismissClick());
            System.out.println("offline bgs");
            backgroundRecycler.setLayoutManager(new GridLayoutManager(ColorsView.this, 2));
            backgroundRecycler.setHasFixedSize(true);
            backgroundRecycler.setItemAnimator(null);
            backgroundAdapter = new FrameThumbAdapter(ColorsView.this, backgroundItems);
            backgroundRecycler.setAdapter(backgroundAdapter);
            // The background is cleared when frameItems has entries, which loadFrameResources
            // provides in onCreate.
            if (frameItems != null && frameItems.size() > 0 && Build.VERSION.SDK_INT >= 16) {
                backgroundRecycler.setBackground(null);
            }
            backgroundDialog.show();
        }
    }

    final class BgHelpClick implements View.OnClickListener {
        BgHelpClick() {
        }

        @Override
        public final void onClick(View view) {
            startActivity(new Intent(context, Bgshelp.class));
        }
    }

    /**
     * Clears selections so no view is in edit mode, then writes the canvas to a JPEG through
     * saveCanvasToFile.
     */
    final class CameraClick implements View.OnClickListener {
        CameraClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }

            saveCanvasToFile();
        }
    }

    /**
     * Positions 0 to 11 map to the category name and file list at the same index. For example, 2
     * picks "Crown" and crownFiles. Any other position does nothing.
     */
    final class CategoryClickListener implements ColorAdapter.OnItemClickListener {

        @Override
        public final void onItemClick(int position) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (position == 0) {
                selectedCategory = stickerNames.get(0);
                showCategoryDialog(loveTextFiles);
            } else if (position == 1) {
                selectedCategory = stickerNames.get(1);
                showCategoryDialog(valentineFiles);
            } else if (position == 2) {
                selectedCategory = stickerNames.get(2);
                showCategoryDialog(crownFiles);
            } else if (position == 3) {
                selectedCategory = stickerNames.get(3);
                showCategoryDialog(womenHatFiles);
            } else if (position == 4) {
                selectedCategory = stickerNames.get(4);
                showCategoryDialog(glassesFiles);
            } else if (position == 5) {
                selectedCategory = stickerNames.get(5);
                showCategoryDialog(loveFiles);
            } else if (position == 6) {
                selectedCategory = stickerNames.get(6);
                showCategoryDialog(dogCatFiles);
            } else if (position == 7) {
                selectedCategory = stickerNames.get(7);
                showCategoryDialog(smileyFiles);
            } else if (position == 8) {
                selectedCategory = stickerNames.get(8);
                showCategoryDialog(emojiFiles);
            } else if (position == 9) {
                selectedCategory = stickerNames.get(9);
                showCategoryDialog(cakeFiles);
            } else if (position == 10) {
                selectedCategory = stickerNames.get(10);
                showCategoryDialog(missYouFiles);
            } else if (position == 11) {
                selectedCategory = stickerNames.get(11);
                showCategoryDialog(balloonFiles);
            }

        }
    }

    final class DismissClick implements View.OnClickListener {
        DismissClick() {
        }

        @Override
        public final void onClick(View view) {
            backgroundDialog.dismiss();
        }
    }

    final class FlipClick implements View.OnClickListener {
        FlipClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            // Flipping needs a stored background and a BitmapDrawable in backgroundImage. The
            // flipped bitmap replaces Const.primaryBitmap, so a later blur starts from the
            // flipped image.
            if (Const.primaryBitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postScale(-1.0f, 1.0f);
                Bitmap b = ((BitmapDrawable) backgroundImage.getDrawable()).getBitmap();
                Bitmap b2 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                Const.primaryBitmap = b2;
                backgroundImage.setImageBitmap(b2);
            }
        }
    }

    /**
     * The first click locks: the frame layer gets FrameTouchListener and sticker touch is locked.
     * The next click unlocks: the photo gets a fresh TransformTouchListener, background lock is
     * reset and sticker touch is unlocked. Which branch runs depends on the shared lockState, not
     * on frameLockState.
     */
    final class FrameLockClick implements View.OnClickListener {
        FrameLockClick() {
        }

        @Override
        public final void onClick(View view) {
            if (lockState == 0) {
                Log.d("lockked: " + lockState, "lockked: " + lockState);
                Log.d("framelock: " + frameLockState, "bglockked: " + bgLockState);
                frameLockButton.setImageResource(2131231021);
                frameLockState = 1;
                frameTouchLayer.setOnTouchListener(new FrameTouchListener());
                StickerItemView.touchLocked = true;
                lockState = 1;
                return;
            }
            frameLockState = 0;
            lockState = 0;
            Log.d("lockked: " + lockState, "lockked: " + lockState);
            Log.d("framelock:... " + frameLockState, "bglockked:... " + bgLockState);
            frameLockButton.setImageResource(2131231020);
            if (bgLockState != 0) {
                bgLockState = 0;
            }
            photoImage.setOnTouchListener(new TransformTouchListener());
            StickerItemView.touchLocked = false;
        }
    }

    /**
     * The lock path is the same whether or not the frame is locked. On unlock with the frame
     * locked, FrameTouchListener goes back on the frame layer. Otherwise the photo gets a fresh
     * TransformTouchListener. In both cases the background loses its listener.
     */
    final class LockToggleClick implements View.OnClickListener {
        LockToggleClick() {
        }

        @Override
        public final void onClick(View view) {
            if (frameLockState == 1) {
                Log.d("lockked:1 " + lockState, "lockked:1 " + lockState);
                Log.d("framelock:...1 " + frameLockState, "bglockked:...1 " + bgLockState);
                if (bgLockState == 0) {
                    lockButton.setImageResource(2131231020);
                    lockState = 1;
                    backgroundImage.setOnTouchListener(new PanZoomRotateTouchListener());
                    StickerItemView.touchLocked = true;
                    bgLockState = 1;
                    return;
                }
                bgLockState = 0;
                lockButton.setImageResource(2131231021);
                lockState = 0;
                backgroundImage.setOnTouchListener(null);
                frameTouchLayer.setOnTouchListener(new FrameTouchListener());
                StickerItemView.touchLocked = false;
                return;
            }
            Log.d("lockked:2 " + lockState, "lockked:2 " + lockState);
            Log.d("framelock:...2 " + frameLockState, "bglockked:...2 " + bgLockState);
            if (bgLockState == 0) {
                lockButton.setImageResource(2131231020);
                lockState = 1;
                backgroundImage.setOnTouchListener(new PanZoomRotateTouchListener());
                StickerItemView.touchLocked = true;
                bgLockState = 1;
                return;
            }
            bgLockState = 0;
            lockButton.setImageResource(2131231021);
            lockState = 0;
            backgroundImage.setOnTouchListener(null);
            photoImage.setOnTouchListener(new TransformTouchListener());
            StickerItemView.touchLocked = false;
        }
    }

    /**
     * Only logs the scanned path and the Uri that the media scanner assigned.
     */
    final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        MediaScanListener() {
        }

        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Rebuilds backgroundItems, clears selections, then shows a menu with camera and gallery
     * choices. dialogShown lets onActivityResult close this menu once a picture is returned.
     */
    final class MenuClick implements View.OnClickListener {
        MenuClick() {
        }

        @Override
        public final void onClick(View view) {

            loadBgResources();
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (optionPanel.getVisibility() == View.VISIBLE) {
                optionPanel.setVisibility(View.GONE);
            }

            menuDialog = new Dialog(ColorsView.this);
            menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogShown = true;

            menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            menuDialog.setContentView(2131492960);

            menuDialog.getWindow().setWindowAnimations(2131820745);
            ((LinearLayout) menuDialog.findViewById(2131296423)).setOnClickListener(new CameraPickClick());
            ((LinearLayout) menuDialog.findViewById(2131296737)).setOnClickListener(new GalleryPickClick());

            menuDialog.show();
        }

        final class CameraPickClick implements View.OnClickListener {
            @Override
            public final void onClick(View v) {
                openCameraChooser();
            }
        }

        final class GalleryPickClick implements View.OnClickListener {
            @Override
            public final void onClick(View v) {
                openGalleryChooser();
            }
        }
    }

    final class MyWorkClick implements View.OnClickListener {
        MyWorkClick() {
        }

        @Override
        public final void onClick(View view) {

            forceGc();
            clearAppCache(getApplicationContext());
            startActivity(new Intent(ColorsView.this, MyWork.class));
        }
    }

    /**
     * Hides the background tools and shows one fixed drawable both as the image and as the view's
     * background.
     */
    final class OfflineBgClick implements View.OnClickListener {
        OfflineBgClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }

            lockButton.setVisibility(View.GONE);
            toolPanel.setVisibility(View.GONE);
            stickerScroll.setVisibility(View.INVISIBLE);
            selectedBgBitmap = BitmapFactory.decodeResource(getResources(), 2131231147);
            backgroundImage.setImageBitmap(selectedBgBitmap);
            backgroundImage.setBackgroundResource(2131231147);
        }
    }

    /**
     * Alpha falls linearly as progress rises. With a max of 100, progress 25 gives alpha 0.75.
     * activeImageView must be set before the bar moves.
     */
    final class OverlaySeekListener implements SeekBar.OnSeekBarChangeListener {
        OverlaySeekListener() {
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            alphaProgress = alphaSeekBar.getProgress();
            float alpha = 1.0f - (((float) alphaProgress) / ((float) alphaSeekBar.getMax()));
            System.out.println("alpha" + alpha);
            activeImageView.setAlpha(alpha);
            System.out.println("aaa" + activeImageView.getAlpha());
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Adds Const.currentBitmap as another sticker and makes it active. When that bitmap is null, a
     * toast is shown instead. This sticker's delete callback only removes the view and leaves the
     * panels as they are.
     */
    final class AddPhotoClick implements View.OnClickListener {
        AddPhotoClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            optionPanel.setVisibility(View.GONE);
            if (Const.currentBitmap != null) {
                Bitmap bitmap = Const.currentBitmap;
                final StickerItemView photoSticker = new StickerItemView(ColorsView.this);
                photoSticker.setOnTouchListener(null);
                photoSticker.setBitmap(bitmap);
                Log.d("mViews: " + canvasViews, "mViews: " + canvasViews);
                photoSticker.setOperationListener(new StickerItemView.OperationListener() {
                    @Override
                    public final void onDeleteClick() {
                        canvasViews.remove(photoSticker);
                        ((ViewGroup) photoImage.getParent()).removeView(photoSticker);
                    }

                    @Override
                    public final void onSelect(StickerItemView selected) {
                        if (ColorsView.activeTextView != null) {
                            ColorsView.activeTextView.setInEdit(false);
                        }
                        ColorsView.activeImageView.setInEdit(false);
                        ColorsView.activeImageView = selected;
                        selected.setInEdit(true);
                    }

                    @Override
                    public final void onTop(StickerItemView stickerView) {
                        int position = canvasViews.indexOf(stickerView);
                        if (position == canvasViews.size() - 1) {
                            return;
                        }
                        StickerItemView stickerView2 = (StickerItemView) canvasViews.remove(position);
                        canvasViews.add(canvasViews.size(), stickerView2);
                        canvasLayout.setVisibility(View.VISIBLE);
                        photoScroll.setVisibility(View.VISIBLE);
                        bottomScroll.setVisibility(View.INVISIBLE);
                        frameLockButton.setVisibility(View.VISIBLE);
                        photoPanel.setVisibility(View.VISIBLE);
                        stickerScroll.setVisibility(View.INVISIBLE);
                    }
                });
                canvasContainer.addView(photoSticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                canvasViews.add(photoSticker);
                ColorsView.setActiveImageView(photoSticker);
                canvasLayout.setVisibility(View.VISIBLE);
                photoScroll.setVisibility(View.VISIBLE);
                bottomScroll.setVisibility(View.INVISIBLE);
                frameLockButton.setVisibility(View.VISIBLE);
                photoPanel.setVisibility(View.VISIBLE);
                stickerScroll.setVisibility(View.INVISIBLE);
                alphaSeekBar.setProgress(0);
                return;
            }
            Toast.makeText(ColorsView.this.getApplication(), "Add Photo sticker", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the canvas into Const.currentBitmap and clears the other shared bitmaps. It then
     * opens MainActivity with CLEAR_TOP and NEW_TASK, without writing a file.
     */
    final class SaveClick implements View.OnClickListener {
        SaveClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            Const.saveMode = 0;
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (optionPanel.getVisibility() == View.VISIBLE) {
                optionPanel.setVisibility(View.GONE);
            }


            canvasArea.setDrawingCacheEnabled(true);
            canvasArea.buildDrawingCache();
            Bitmap b = canvasArea.getDrawingCache();
            Const.currentBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight());
            canvasArea.destroyDrawingCache();
            Const.primaryBitmap = null;
            Const.stickerBitmap = null;
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    final class StickerDialogCancel implements View.OnClickListener {
        StickerDialogCancel() {
        }

        @Override
        public final void onClick(View view) {

            stickerDialog.cancel();
        }
    }

    /**
     * Builds a full-screen grid of sticker categories from stickerCategories. A tap goes to
     * CategoryClickListener, which opens that category's file grid.
     */
    final class StickerDialogOpener implements View.OnClickListener {
        StickerDialogOpener() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (optionPanel.getVisibility() == View.VISIBLE) {
                optionPanel.setVisibility(View.GONE);
            }
            isFirstLaunch = false;
            stickerDialog = new Dialog(ColorsView.this.context, 2131821057);
            stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            stickerDialog.setContentView(2131492998);
            stickerDialog.getWindow().setLayout(-1, -1);
            stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            stickerDialog.show();
            dialogTitle = (TextView) stickerDialog.findViewById(2131297319);
            stickerBackButton = (LinearLayout) stickerDialog.findViewById(2131296920);
            stickerBackButton.setOnClickListener(new StickerDialogCancel());
            dialogTitle.setText("Stickers");
            stickerRecycler = (RecyclerView) stickerDialog.findViewById(2131297080);
            Log.d("movies2.: " + movies1.size(), "movies2.size():" + movies1.size());
            if (Build.VERSION.SDK_INT >= 16) {
                stickerRecycler.setBackground(null);
            }
            stickerCategories = stickerCategories;
            Log.d("movies2122: " + movies1.size(), "movies2212: " + movies1.size());
            stickerRecycler.setLayoutManager(new GridLayoutManager(ColorsView.this, 2));
            stickerRecycler.setHasFixedSize(true);
            stickerAdapter = new ColorAdapter(ColorsView.this, stickerCategories);
            stickerRecycler.setAdapter(stickerAdapter);
            stickerAdapter.clickListener = new CategoryClickListener();

            stickerDialog.show();
        }
    }

    /**
     * Sets the background source and type flags in Const, then opens a "Backgrounds"-titled dialog
     * that lists frameItems instead of backgroundItems.
     */
    final class StickersOpenClick implements View.OnClickListener {
        StickersOpenClick() {
        }

        @Override
        public final void onClick(View view) {
            navLocked = false;

            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }

            forceGc();
            clearAppCache(getApplicationContext());
            navPanel.setVisibility(View.GONE);

            Const.backgroundSource = 2;
            Const.backgroundType = 2;


            backgroundDialog = new Dialog(ColorsView.this, 2131821057);
            backgroundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            backgroundDialog.setContentView(2131492920);
            backgroundDialog.getWindow().setLayout(-1, -1);
            backgroundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            backgroundDialog.setCancelable(true);
            backgroundDialog.setCanceledOnTouchOutside(true);
            Const.backgroundDialogOpen = 1;
            backgroundRecycler = (RecyclerView) backgroundDialog.findViewById(2131297080);
            dialogTitle = (TextView) backgroundDialog.findViewById(2131297319);
            dialogTitle.setText("Backgrounds");
            ((LinearLayout) backgroundDialog.findViewById(2131296920)).setOnClickListener(new DismissClick());
            System.out.println("offline bgs");
            backgroundRecycler.setLayoutManager(new GridLayoutManager(ColorsView.this, 2));
            backgroundRecycler.setHasFixedSize(true);
            backgroundRecycler.setItemAnimator(null);
            backgroundAdapter = new FrameThumbAdapter(ColorsView.this, frameItems);
            backgroundRecycler.setAdapter(backgroundAdapter);
            if (frameItems != null && frameItems.size() > 0 && Build.VERSION.SDK_INT >= 16) {
                backgroundRecycler.setBackground(null);
            }
            backgroundDialog.show();
        }
    }

    /**
     * Creates a text sticker, binds it to the text editor and shows the editor, then adds it to
     * the list and container and makes it the active text view. Its onTop only reorders
     * canvasViews, and its onSelect assumes activeTextView is already set.
     */
    final class TextStickerClick implements View.OnClickListener {
        TextStickerClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (optionPanel.getVisibility() == View.VISIBLE) {
                optionPanel.setVisibility(View.GONE);
            }
            Const.currentTab = 0;


            System.out.println("textview sticker");
            final TextItemView textSticker = new TextItemView(ColorsView.this);
            textSticker.setImageResource(2131231255);
            textSticker.setOperationListener(new TextItemView.OperationListener() {
                @Override
                public final void onDeleteClick() {
                    canvasViews.remove(textSticker);
                    ((ViewGroup) photoImage.getParent()).removeView(textSticker);
                }

                @Override
                public final void onSelect(TextItemView textView) {
                    if (activeImageView != null) {
                        activeImageView.setInEdit(false);
                    }
                    activeTextView.setInEdit(false);
                    activeTextView = textView;
                    textView.setInEdit(true);
                }

                @Override
                public final void onEditRequest(TextItemView stickerView) {
                    stickerEditor.bindTextView(stickerView);
                    stickerEditor.show();
                }

                @Override
                public final void onTop(TextItemView stickerView) {
                    int position = canvasViews.indexOf(stickerView);
                    if (position == canvasViews.size() - 1) {
                        return;
                    }
                    TextItemView stickerView2 = (TextItemView) canvasViews.remove(position);
                    canvasViews.add(canvasViews.size(), stickerView2);
                }
            });
            Const.currentTab = 0;
            stickerEditor.bindTextView(textSticker);
            stickerEditor.show();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            canvasViews.add(textSticker);
            canvasContainer.addView(textSticker, params);
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            activeTextView = textSticker;
            textSticker.setInEdit(true);
        }
    }

    /**
     * Hides the option panel and toggles the nav panel between visible and gone.
     */
    final class ToggleNavClick implements View.OnClickListener {
        ToggleNavClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            optionPanel.setVisibility(View.GONE);
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (navPanel.getVisibility() == View.VISIBLE) {
                navPanel.setVisibility(View.GONE);
            } else {
                navPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the nav panel and toggles the option panel, so the two panels are never shown by these
     * toggles at the same time.
     */
    final class ToggleOptionClick implements View.OnClickListener {
        ToggleOptionClick() {
        }

        @Override
        public final void onClick(View view) {
            forceGc();
            clearAppCache(getApplicationContext());
            navPanel.setVisibility(View.GONE);
            if (activeImageView != null) {
                activeImageView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            if (optionPanel.getVisibility() == View.VISIBLE) {
                optionPanel.setVisibility(View.GONE);
            } else {
                optionPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
        BlurSeekListener() {
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The blur always starts from Const.primaryBitmap rather than the image on screen.
            // Moving the bar back to a lower value therefore gives a lighter blur instead of
            // blurring the result again.
            int radius = blurSeekBar.getProgress();
            blurredBitmap = ColorsView.blurBitmap(Const.primaryBitmap, radius);
            Log.e("seek......", "" + radius);
            backgroundImage.setImageBitmap(blurredBitmap);
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    final class ImageSeekListener implements SeekBar.OnSeekBarChangeListener {
        ImageSeekListener() {
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The divisor is alphaSeekBar's maximum, not photoSeekBar's. With a max of 100,
            // progress 40 gives the photo alpha 0.6.
            alphaProgress = photoSeekBar.getProgress();
            float alpha = 1.0f - (((float) alphaProgress) / ((float) alphaSeekBar.getMax()));
            System.out.println("alpha" + alpha);
            photoImage.setAlpha(alpha);
            System.out.println("aaaimg" + photoImage.getAlpha());
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    final class PhotoDialogCancel implements View.OnClickListener {
        PhotoDialogCancel() {
        }

        @Override
        public final void onClick(View view) {

            photoDialog.cancel();
        }
    }
}
