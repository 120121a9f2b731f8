/*
 * Runs a photo-effects screen. onCreate looks up the layout's views, wires tab strips that choose
 * which control panel is visible, and gives most effects a set of sliders plus apply, reset and
 * save buttons. Slider listeners store progress in int fields. An apply button reads pixels from
 * an image view and runs a filter or an inline loop on a daemon thread, then posts a task to the
 * UI thread that turns the result into an ARGB_8888 bitmap shown in mainImage. The shared photo
 * lives in EditorState.currentBitmap: reset buttons show it again, while save buttons write
 * mainImage to a JPEG, store a snapshot of it back into EditorState and return to MainActivity.
 * Static helpers at the end map raw slider progress to filter parameters, and the back key opens a
 * save, exit or cancel dialog.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdsSdk;
import unnamed.BaseActivity;
import unnamed.BlockUtils;
import unnamed.BlurFilter;
import unnamed.ChannelMixFilter;
import unnamed.ColorBalanceFilter;
import unnamed.ColorFilter;
import unnamed.ContrastFilter;
import unnamed.ConvolutionFilter;
import unnamed.EditorState;
import unnamed.EdgeFilter;
import unnamed.FolderNames;
import unnamed.GrayscaleFilter;
import unnamed.HueFilter;
import unnamed.Kernel;
import unnamed.KernelFactory;
import unnamed.LevelsFilter;
import unnamed.MosaicFilter;
import unnamed.MotionBlurFilter;
import unnamed.PixelFilter;
import unnamed.PixelReader;
import unnamed.PosterizeFilter;
import unnamed.SaturationFilter;
import unnamed.SepiaFilter;
import unnamed.ShadowFilter;
import unnamed.ViewDefaults;
import unnamed.VignetteFilter;
import unnamed.WaveFilter;
import unnamed.ZoomFilter;

/**
 * All view references, slider values and the shared pixel buffer are instance fields, so the
 * anonymous listeners and worker threads created in onCreate can all reach them. The three
 * listener interfaces are implemented with empty bodies near the end of the class. Each control in
 * onCreate registers its own anonymous listener.
 */
public class coloreffect extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Static field. onCreate shows this panel only when EditorState.currentBitmap is set, and
     * saveImage turns on its drawing cache.
     */
    public static RelativeLayout topPanel;
    public static TextView titleText;
    public static RelativeLayout bottomPanel;
    /**
     * Each int field of this kind holds the last progress reported by one SeekBar listener in
     * onCreate. The matching apply worker reads it, often through one of the mapping helpers at
     * the end of the class. The reset button returns it to 0 indirectly: SeekBar.setProgress
     * reports a changed value to the same listener.
     */
    private int balanceHighlight;
    private Button colorResetButton;
    private LinearLayout effectPanel5;
    private int balanceShadow;
    private Button mosaicSaveButton;
    private LinearLayout effectPanel6;
    private int balanceBrightness;
    private Button mosaicApplyButton;
    private LinearLayout previewPanel;
    private int balanceMid;
    private Button mosaicResetButton;
    private LinearLayout overlayTouchPanel;
    private int motionZoom;
    private Button levelsSaveButton;
    private LinearLayout toolPanel1;
    private int posterizeAmount;
    private Button levelsApplyButton;
    private LinearLayout toolPanel2;
    private int edgeRadius;
    private Button levelsResetButton;
    private LinearLayout toolPanel3;
    private int edgeAmount;
    private Button effectSaveButton;
    private LinearLayout toolPanel4;
    private int colorContrast;
    private Button effectApplyButton;
    private int colorBrightness;
    private Button effectResetButton;
    private int blurRadius;
    private Button balanceSaveButton;
    private int blurStrength;
    private Button balanceApplyButton;
    private int zoomAmount;
    private Button balanceResetButton;
    private int zoomScale;
    private Button pixelSaveButton;
    private int saturationHue;
    private Button pixelApplyButton;
    private int saturationSteps;
    private Button pixelResetButton;
    private int waveAmplitude;
    private Button mixSaveButton;
    private int wavePhase;
    private Button mixApplyButton;
    private int waveLength;
    private Button mixResetButton;
    private int waveCount;
    private Button shadowSaveButton;
    private Button shadowApplyButton;
    private Button shadowResetButton;
    private Button vignetteSaveButton;
    private Button vignetteApplyButton;
    private Button vignetteResetButton;
    private Button contrastSaveButton;
    /**
     * Every apply handler except the convolution one shows this dialog before starting its worker,
     * and the worker dismisses it after posting its result. Each apply stores a new dialog in this
     * field.
     */
    ProgressDialog progressDialog;
    /**
     * The most recent filter output, rebuilt on the UI thread from pixels and shown in mainImage.
     * The save paths do not read it. They snapshot whatever mainImage is currently drawing.
     */
    protected Bitmap processedBitmap;
    private Button hueSaveButton;
    private HorizontalScrollView toolScroll;
    /**
     * The image view that shows the working result. Filter results are written into it and reset
     * buttons put EditorState.currentBitmap back. saveImage and the save handlers read its drawing
     * cache.
     */
    protected ImageView mainImage;
    private LinearLayout adjustPanel1;
    private ViewDefaults defs;
    /**
     * Packed ARGB buffer: width times height ints in row order, shared between the UI thread and
     * the worker threads. An apply handler fills it. The worker replaces it with the filtered
     * array, and the posted ApplyResult reads it back to build the bitmap.
     */
    int[] pixels;
    private Button contrastApplyButton;
    private Button contrastResetButton;
    private Button sepiaSaveButton;
    private Button sepiaApplyButton;
    private Button sepiaResetButton;
    private Bitmap drawingCacheBitmap;
    private Button hueApplyButton;
    /**
     * Given EditorState.currentBitmap in onCreate and never given filtered output. Most apply
     * handlers read from it, so each of those filters starts from the loaded photo rather than
     * stacking on the result shown before.
     */
    protected ImageView photoImageView;
    private LinearLayout adjustPanel2;
    /**
     * Horizontal offset last computed by a menu tab so that the tab is centred in toolScroll.
     */
    int scrollTarget;
    private Bitmap cachedBitmap;
    private Button hueResetButton;
    private LinearLayout adjustPanel3;
    private RelativeLayout overlayContainer;
    private int hueAmount;
    private Button posterizeSaveButton;
    private LinearLayout adjustPanel4;
    private RelativeLayout toolContainer;
    private int motionAngle;
    private Button posterizeApplyButton;
    private LinearLayout adjustPanel5;
    private int vignetteFeather;
    private Button posterizeResetButton;
    private LinearLayout adjustPanel6;
    private int mosaicSize;
    private Button motionSaveButton;
    private LinearLayout photoPanel;
    boolean firstOption;
    private int shadowStrength;
    private Button motionApplyButton;
    private LinearLayout menuPanel1;
    boolean secondOption;
    private int shadowRadius;
    private Button motionResetButton;
    private LinearLayout menuPanel2;
    /**
     * Set to true by menu tabs 1, 3, 4 and 5 and to false by menu tab 2. The overlay touch
     * listener reads it to decide whether toolContainer comes back when the overlay is shown
     * again.
     */
    private boolean showOverlayPanel;
    private int motionDistance;
    private Button blurSaveButton;
    private LinearLayout menuPanel3;
    private int vignetteRadius;
    private Button blurApplyButton;
    private LinearLayout menuPanel4;
    private int sepiaRed;
    private Button blurResetButton;
    private LinearLayout menuPanel5;
    private int mixBlue;
    private Button edgeSaveButton;
    private LinearLayout editPanel1;
    private int mixGreen;
    private Button edgeApplyButton;
    private LinearLayout editPanel2;
    private int mixRed;
    private Button edgeResetButton;
    private LinearLayout editPanel3;
    private int levelsAmount;
    private Button waveSaveButton;
    private LinearLayout editPanel4;
    private int contrastLow;
    private Button waveApplyButton;
    private LinearLayout filterPanel;
    private int sepiaGreen;
    private Button waveResetButton;
    private LinearLayout detailPanel1;
    private int levelsLow;
    private Button saturationSaveButton;
    private LinearLayout detailPanel2;
    private int hueIntensity;
    private Button saturationApplyButton;
    private LinearLayout detailPanel3;
    private int motionRotation;
    private Button saturationResetButton;
    private LinearLayout detailPanel4;
    private int vignetteStrength;
    private Button zoomSaveButton;
    private LinearLayout detailPanel5;
    private int levelsHigh;
    private Button zoomApplyButton;
    private LinearLayout effectPanel1;
    private int sepiaBlue;
    private Button zoomResetButton;
    private LinearLayout effectPanel2;
    int effectAmount;
    private Button colorSaveButton;
    private LinearLayout effectPanel3;
    private int contrastHigh;
    private Button colorApplyButton;
    private LinearLayout effectPanel4;
    int selectedTab = 0;
    private float startOffset = 0.0F;
    private float scaleFactor = 1.0F;
    /**
     * Text sizes in scaled pixels, the unit TextView.setTextSize(float) uses. onCreate may raise
     * them according to screen density before any tab is sized.
     */
    private float labelTextSize = 12.0F;
    private float buttonTextSize = 10.0F;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, because every view
        // reference in this method comes from it.
        setContentView(2131492897);
        AdsSdk.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        toolScroll = (HorizontalScrollView) findViewById(2131296761);
        overridePendingTransition(2130771984, 2130771985);
        ((LinearLayout) findViewById(2131296344)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back control calls onBackPressed, so it opens the same save dialog
                // as the system back key.
                onBackPressed();
            }
        });
        topPanel = (RelativeLayout) findViewById(2131297008);
        bottomPanel = (RelativeLayout) findViewById(2131297041);
        overlayContainer = (RelativeLayout) findViewById(2131296979);
        previewPanel = (LinearLayout) findViewById(2131296964);
        photoPanel = (LinearLayout) findViewById(2131296405);
        titleText = (TextView) findViewById(com.google.ads.nativetemplates.R.id.text);
        overlayTouchPanel = (LinearLayout) findViewById(2131297009);
        // Touching the overlay panel toggles overlayContainer. When the overlay hides,
        // toolContainer hides with it. When the overlay comes back, toolContainer follows only if
        // the last menu tab left showOverlayPanel set.
        overlayTouchPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (overlayContainer.getVisibility() == View.VISIBLE) {
                    overlayContainer.setVisibility(View.GONE);
                    toolContainer.setVisibility(View.GONE);
                    System.out.println("Modify it");
                } else {
                    overlayContainer.setVisibility(View.VISIBLE);
                    if (showOverlayPanel) {
                        toolContainer.setVisibility(View.VISIBLE);
                    } else {
                        toolContainer.setVisibility(View.GONE);
                    }
                }
                // Returning false leaves the event unconsumed, so the panel's own touch handling
                // still runs after the toggle.
                return false;
            }
        });

        defs = new ViewDefaults(this);

        photoImageView = (ImageView) findViewById(2131297036);
        // With no photo loaded, the top panel is hidden and photoPanel keeps the visibility it has
        // in the layout. Every tab handler below checks this same field and, without a photo, only
        // shows a toast.
        if (EditorState.currentBitmap != null) {
            topPanel.setVisibility(View.VISIBLE);
            cachedBitmap = EditorState.currentBitmap;
            photoPanel.setVisibility(View.VISIBLE);
        } else {
            topPanel.setVisibility(View.GONE);
        }
        titleText = (TextView) findViewById(com.google.ads.nativetemplates.R.id.text);
        // Both image views start from the same bitmap. photoImageView keeps it as the clean
        // source, and mainImage is the view that apply handlers overwrite.
        photoImageView.setImageBitmap(EditorState.currentBitmap);
        mainImage = (ImageView) findViewById(2131296989);
        mainImage.setImageBitmap(EditorState.currentBitmap);

        // Grayscale group: apply, save and reset buttons, with no slider.
        Button grayscaleButton = (Button) findViewById(2131297203);
        Button grayscaleResetButton = (Button) findViewById(2131297205);
        ((Button) findViewById(2131297204)).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View arg0) {
                // This save sequence is shared by all the save buttons in onCreate. It writes
                // mainImage to a JPEG through saveImage, clears EditorState.tabState and copies
                // the view's drawing cache into EditorState.currentBitmap so the next screen
                // receives the edited image. It then releases the cache and starts MainActivity.
                // With no photo loaded the click does nothing.
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    // saveImage turns the drawing cache off when its write succeeds, so the cache
                    // is enabled and rebuilt here before getDrawingCache is read again.
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    // The snapshot covers the full cache and is taken while the cache is still
                    // built, because the next line releases it.
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    // Both addFlags calls OR into one flag set, so the intent carries NEW_TASK,
                    // EXCLUDE_FROM_RECENTS, NO_ANIMATION and CLEAR_TOP together. CLEAR_TOP
                    // finishes the activities stacked above an existing MainActivity, including
                    // this one. The EXIT extra travels with the intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Reset only shows EditorState.currentBitmap again, because grayscale has no slider values
        // to clear.
        grayscaleResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
            }
        });
        // Reads from mainImage rather than photoImageView, so grayscale is applied to whatever is
        // currently displayed, including output left by another filter.
        grayscaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // createBitmap below needs pixels to hold at least width times height ints laid
                // out in rows of width. Both sizes are the intrinsic size of the drawable that
                // readPixels is given.
                int width = mainImage.getDrawable().getIntrinsicWidth();
                int height = mainImage.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(mainImage.getDrawable());
                // The dialog appears on the UI thread before the worker starts. The worker
                // dismisses it after queuing its result.
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        // Runs off the UI thread. The filtered array replaces the shared pixels
                        // field, which the queued ApplyResult reads afterwards.
                        pixels = new GrayscaleFilter().apply(pixels, width, height);
                        // Called from a worker, runOnUiThread only queues the task. The dismiss on
                        // the next line can therefore happen before the bitmap is drawn.
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    // Builds the output bitmap on the UI thread, with a stride equal to width,
                    // because image views may only be changed from that thread.
                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                // Marked as a daemon so the worker never keeps the runtime from exiting.
                thread.setDaemon(true);
                thread.start();
            }
        });
        int Densityy;
        // Converts the density scale factor to dots per inch: a factor of 1.0 gives 160, 2.0 gives
        // 320 and 3.0 gives 480. The cast truncates, so 2.625 gives 420.
        Densityy = (int) (getResources().getDisplayMetrics().density * 160f);
        // Density tiers: up to 240 keeps labels at 12 and buttons at 10. From 241 to 640 labels
        // become 14 and buttons 12. Above 640 no branch matches, so the field defaults of 12 and
        // 10 stay. For example, 480 fails the first two tests and lands in the 560 tier. This must
        // run before the tab buttons below call setTextSize.
        if (Densityy <= 240) {
            System.out.println("densityDpi" + Densityy);
            labelTextSize = 12f;
            buttonTextSize = 10f;
        } else {
            if (Densityy <= 320) {
                System.out.println("densityDpi1" + Densityy);
                labelTextSize = 14f;
                buttonTextSize = 12f;
            } else {
                if (Densityy <= 560) {
                    System.out.println("densityDpi2" + Densityy);
                    labelTextSize = 14f;
                    buttonTextSize = 12f;
                } else {
                    if (Densityy <= 640) {
                        System.out.println("densityDpi3" + Densityy);
                        labelTextSize = 14f;
                        buttonTextSize = 12f;
                    }
                }
            }
        }
        // Looks up the containers and the apply, reset and save buttons of every effect group. The
        // groups are wired further down in roughly the order they are looked up here.
        toolContainer = (RelativeLayout) findViewById(2131297322);
        toolPanel1 = (LinearLayout) findViewById(2131297323);
        toolPanel2 = (LinearLayout) findViewById(2131297324);
        toolPanel3 = (LinearLayout) findViewById(2131297325);
        toolPanel4 = (LinearLayout) findViewById(2131297326);
        effectPanel1 = (LinearLayout) findViewById(2131296642);
        effectPanel2 = (LinearLayout) findViewById(2131296646);
        effectPanel3 = (LinearLayout) findViewById(2131296650);
        effectPanel4 = (LinearLayout) findViewById(2131296654);
        effectPanel5 = (LinearLayout) findViewById(2131296655);
        effectPanel6 = (LinearLayout) findViewById(2131296659);
        mixApplyButton = (Button) findViewById(2131296644);
        shadowApplyButton = (Button) findViewById(2131296648);
        vignetteApplyButton = (Button) findViewById(2131296652);
        contrastApplyButton = (Button) findViewById(2131296657);
        sepiaApplyButton = (Button) findViewById(2131296661);
        mixResetButton = (Button) findViewById(2131296645);
        shadowResetButton = (Button) findViewById(2131296649);
        vignetteResetButton = (Button) findViewById(2131296653);
        contrastResetButton = (Button) findViewById(2131296658);
        sepiaResetButton = (Button) findViewById(2131296662);
        mixSaveButton = (Button) findViewById(2131296643);
        shadowSaveButton = (Button) findViewById(2131296647);
        vignetteSaveButton = (Button) findViewById(2131296651);
        contrastSaveButton = (Button) findViewById(2131296656);
        sepiaSaveButton = (Button) findViewById(2131296660);
        filterPanel = (LinearLayout) findViewById(2131296609);
        adjustPanel1 = (LinearLayout) findViewById(2131296348);
        adjustPanel2 = (LinearLayout) findViewById(2131296349);
        adjustPanel3 = (LinearLayout) findViewById(2131296353);
        adjustPanel4 = (LinearLayout) findViewById(2131296357);
        adjustPanel5 = (LinearLayout) findViewById(2131296361);
        adjustPanel6 = (LinearLayout) findViewById(2131296365);
        hueApplyButton = (Button) findViewById(2131296351);
        posterizeApplyButton = (Button) findViewById(2131296355);
        motionApplyButton = (Button) findViewById(2131296359);
        blurApplyButton = (Button) findViewById(2131296363);
        edgeApplyButton = (Button) findViewById(2131296367);
        hueResetButton = (Button) findViewById(2131296352);
        posterizeResetButton = (Button) findViewById(2131296356);
        motionResetButton = (Button) findViewById(2131296360);
        blurResetButton = (Button) findViewById(2131296364);
        edgeResetButton = (Button) findViewById(2131296368);
        hueSaveButton = (Button) findViewById(2131296350);
        posterizeSaveButton = (Button) findViewById(2131296354);
        motionSaveButton = (Button) findViewById(2131296358);
        blurSaveButton = (Button) findViewById(2131296362);
        edgeSaveButton = (Button) findViewById(2131296366);
        editPanel1 = (LinearLayout) findViewById(2131296584);
        editPanel2 = (LinearLayout) findViewById(2131296588);
        editPanel3 = (LinearLayout) findViewById(2131296592);
        editPanel4 = (LinearLayout) findViewById(2131296596);
        waveApplyButton = (Button) findViewById(2131296586);
        saturationApplyButton = (Button) findViewById(2131296590);
        zoomApplyButton = (Button) findViewById(2131296594);
        colorApplyButton = (Button) findViewById(2131296598);
        waveResetButton = (Button) findViewById(2131296587);
        saturationResetButton = (Button) findViewById(2131296591);
        zoomResetButton = (Button) findViewById(2131296595);
        colorResetButton = (Button) findViewById(2131296599);
        waveSaveButton = (Button) findViewById(2131296585);
        saturationSaveButton = (Button) findViewById(2131296589);
        zoomSaveButton = (Button) findViewById(2131296593);
        colorSaveButton = (Button) findViewById(2131296597);
        menuPanel1 = (LinearLayout) findViewById(2131296491);
        menuPanel2 = (LinearLayout) findViewById(2131296492);
        menuPanel3 = (LinearLayout) findViewById(2131296493);
        menuPanel4 = (LinearLayout) findViewById(2131296494);
        menuPanel5 = (LinearLayout) findViewById(2131296495);
        // Detail tab strip: four buttons that switch between the detail panels, sized with the
        // density-based buttonTextSize.
        Button detailTab1 = (Button) findViewById(2131296617);
        detailTab1.setTextSize(buttonTextSize);
        Button detailTab2 = (Button) findViewById(2131296618);
        detailTab2.setTextSize(buttonTextSize);
        Button detailTab3 = (Button) findViewById(2131296619);
        detailTab3.setTextSize(buttonTextSize);
        Button detailTab4 = (Button) findViewById(2131296620);
        detailTab4.setTextSize(buttonTextSize);
        detailPanel1 = (LinearLayout) findViewById(2131296621);
        detailPanel2 = (LinearLayout) findViewById(2131296625);
        detailPanel3 = (LinearLayout) findViewById(2131296629);
        detailPanel4 = (LinearLayout) findViewById(2131296633);
        detailPanel5 = (LinearLayout) findViewById(2131296637);
        mosaicApplyButton = (Button) findViewById(2131296623);
        levelsApplyButton = (Button) findViewById(2131296627);
        effectApplyButton = (Button) findViewById(2131296631);
        balanceApplyButton = (Button) findViewById(2131296635);
        pixelApplyButton = (Button) findViewById(2131296639);
        mosaicResetButton = (Button) findViewById(2131296624);
        levelsResetButton = (Button) findViewById(2131296628);
        effectResetButton = (Button) findViewById(2131296632);
        balanceResetButton = (Button) findViewById(2131296636);
        pixelResetButton = (Button) findViewById(2131296640);
        mosaicSaveButton = (Button) findViewById(2131296622);
        levelsSaveButton = (Button) findViewById(2131296626);
        effectSaveButton = (Button) findViewById(2131296630);
        balanceSaveButton = (Button) findViewById(2131296634);
        pixelSaveButton = (Button) findViewById(2131296638);
        // All tab strips follow this pattern. The tab puts the highlight background on itself,
        // clears the others with resource 0, shows its own panel, hides its siblings, and shows
        // both overlayContainer and toolContainer. Without a photo it only shows a toast and
        // changes nothing.
        detailTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    detailTab1.setBackgroundResource(2131230897);
                    detailTab2.setBackgroundResource(0);
                    detailTab3.setBackgroundResource(0);
                    detailTab4.setBackgroundResource(0);
                    detailPanel1.setVisibility(View.VISIBLE);
                    detailPanel2.setVisibility(View.GONE);
                    detailPanel3.setVisibility(View.GONE);
                    detailPanel4.setVisibility(View.GONE);
                    detailPanel5.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows detailPanel2. The highlight and hide steps match the first detail tab.
        detailTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    detailTab2.setBackgroundResource(2131230897);
                    detailTab1.setBackgroundResource(0);
                    detailTab3.setBackgroundResource(0);
                    detailTab4.setBackgroundResource(0);
                    detailPanel2.setVisibility(View.VISIBLE);
                    detailPanel1.setVisibility(View.GONE);
                    detailPanel3.setVisibility(View.GONE);
                    detailPanel4.setVisibility(View.GONE);
                    detailPanel5.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows detailPanel3. The highlight and hide steps match the first detail tab.
        detailTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    detailTab3.setBackgroundResource(2131230897);
                    detailTab2.setBackgroundResource(0);
                    detailTab1.setBackgroundResource(0);
                    detailTab4.setBackgroundResource(0);
                    detailPanel3.setVisibility(View.VISIBLE);
                    detailPanel2.setVisibility(View.GONE);
                    detailPanel1.setVisibility(View.GONE);
                    detailPanel4.setVisibility(View.GONE);
                    detailPanel5.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows detailPanel4 and hides detailPanel5, which none of the four detail tabs shows.
        detailTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    detailTab4.setBackgroundResource(2131230897);
                    detailTab2.setBackgroundResource(0);
                    detailTab3.setBackgroundResource(0);
                    detailTab1.setBackgroundResource(0);
                    detailPanel4.setVisibility(View.VISIBLE);
                    detailPanel5.setVisibility(View.GONE);
                    detailPanel2.setVisibility(View.GONE);
                    detailPanel3.setVisibility(View.GONE);
                    detailPanel1.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Effect tab strip: five buttons over six effect panels. Each tab also makes menuPanel1
        // visible.
        Button effectTab1 = (Button) findViewById(2131296612);
        effectTab1.setTextSize(buttonTextSize);
        Button effectTab2 = (Button) findViewById(2131296613);
        effectTab2.setTextSize(buttonTextSize);
        Button effectTab3 = (Button) findViewById(2131296614);
        effectTab3.setTextSize(buttonTextSize);
        Button effectTab4 = (Button) findViewById(2131296615);
        effectTab4.setTextSize(buttonTextSize);
        Button effectTab5 = (Button) findViewById(2131296616);
        effectTab5.setTextSize(buttonTextSize);
        // Shows effectPanel1 and hides the other five effect panels.
        effectTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    effectTab1.setBackgroundResource(2131230897);
                    effectTab2.setBackgroundResource(0);
                    effectTab3.setBackgroundResource(0);
                    effectTab4.setBackgroundResource(0);
                    effectTab5.setBackgroundResource(0);
                    effectPanel1.setVisibility(View.VISIBLE);
                    effectPanel2.setVisibility(View.GONE);
                    menuPanel1.setVisibility(View.VISIBLE);
                    effectPanel3.setVisibility(View.GONE);
                    effectPanel4.setVisibility(View.GONE);
                    effectPanel5.setVisibility(View.GONE);
                    effectPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows effectPanel2.
        effectTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    effectTab2.setBackgroundResource(2131230897);
                    effectTab1.setBackgroundResource(0);
                    effectTab3.setBackgroundResource(0);
                    effectTab4.setBackgroundResource(0);
                    effectTab5.setBackgroundResource(0);
                    effectPanel2.setVisibility(View.VISIBLE);
                    effectPanel1.setVisibility(View.GONE);
                    menuPanel1.setVisibility(View.VISIBLE);
                    effectPanel3.setVisibility(View.GONE);
                    effectPanel4.setVisibility(View.GONE);
                    effectPanel5.setVisibility(View.GONE);
                    effectPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows effectPanel3.
        effectTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    effectTab3.setBackgroundResource(2131230897);
                    effectTab2.setBackgroundResource(0);
                    effectTab1.setBackgroundResource(0);
                    effectTab4.setBackgroundResource(0);
                    effectTab5.setBackgroundResource(0);
                    effectPanel3.setVisibility(View.VISIBLE);
                    effectPanel2.setVisibility(View.GONE);
                    effectPanel1.setVisibility(View.GONE);
                    menuPanel1.setVisibility(View.VISIBLE);
                    effectPanel4.setVisibility(View.GONE);
                    effectPanel5.setVisibility(View.GONE);
                    effectPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The fourth tab shows effectPanel5, not effectPanel4. effectPanel4 is shown only by menu
        // tab 6, and the fifth tab shows effectPanel6.
        effectTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    effectTab4.setBackgroundResource(2131230897);
                    effectTab2.setBackgroundResource(0);
                    effectTab3.setBackgroundResource(0);
                    effectTab1.setBackgroundResource(0);
                    effectTab5.setBackgroundResource(0);
                    effectPanel5.setVisibility(View.VISIBLE);
                    effectPanel2.setVisibility(View.GONE);
                    effectPanel3.setVisibility(View.GONE);
                    menuPanel1.setVisibility(View.VISIBLE);
                    effectPanel4.setVisibility(View.GONE);
                    effectPanel1.setVisibility(View.GONE);
                    effectPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows effectPanel6 and hides the other five.
        effectTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    effectTab5.setBackgroundResource(2131230897);
                    effectTab2.setBackgroundResource(0);
                    effectTab3.setBackgroundResource(0);
                    effectTab4.setBackgroundResource(0);
                    effectTab1.setBackgroundResource(0);
                    effectPanel6.setVisibility(View.VISIBLE);
                    effectPanel2.setVisibility(View.GONE);
                    effectPanel3.setVisibility(View.GONE);
                    menuPanel1.setVisibility(View.VISIBLE);
                    effectPanel4.setVisibility(View.GONE);
                    effectPanel5.setVisibility(View.GONE);
                    effectPanel1.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Adjust tab strip: tab N shows adjustPanel N+1, so tab 1 opens adjustPanel2 and tab 4
        // opens adjustPanel5. adjustPanel1 is shown by menu tab 7, and none of these tabs shows
        // adjustPanel6. Each tab also keeps menuPanel4 visible.
        Button adjustTab1 = (Button) findViewById(2131296382);
        adjustTab1.setTextSize(buttonTextSize);
        Button adjustTab2 = (Button) findViewById(2131296383);
        adjustTab2.setTextSize(buttonTextSize);
        Button adjustTab3 = (Button) findViewById(2131296384);
        adjustTab3.setTextSize(buttonTextSize);
        Button adjustTab4 = (Button) findViewById(2131296385);
        adjustTab4.setTextSize(buttonTextSize);
        adjustTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    adjustTab1.setBackgroundResource(2131230897);
                    adjustTab2.setBackgroundResource(0);
                    adjustTab3.setBackgroundResource(0);
                    adjustTab4.setBackgroundResource(0);
                    adjustPanel1.setVisibility(View.GONE);
                    adjustPanel2.setVisibility(View.VISIBLE);
                    menuPanel4.setVisibility(View.VISIBLE);
                    adjustPanel3.setVisibility(View.GONE);
                    adjustPanel4.setVisibility(View.GONE);
                    adjustPanel5.setVisibility(View.GONE);
                    adjustPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows adjustPanel3.
        adjustTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    adjustTab2.setBackgroundResource(2131230897);
                    adjustTab1.setBackgroundResource(0);
                    adjustTab3.setBackgroundResource(0);
                    adjustTab4.setBackgroundResource(0);
                    adjustPanel1.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.VISIBLE);
                    adjustPanel2.setVisibility(View.GONE);
                    adjustPanel3.setVisibility(View.VISIBLE);
                    adjustPanel4.setVisibility(View.GONE);
                    adjustPanel5.setVisibility(View.GONE);
                    adjustPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows adjustPanel4.
        adjustTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    adjustTab3.setBackgroundResource(2131230897);
                    adjustTab1.setBackgroundResource(0);
                    adjustTab2.setBackgroundResource(0);
                    adjustTab4.setBackgroundResource(0);
                    adjustPanel1.setVisibility(View.GONE);
                    adjustPanel2.setVisibility(View.GONE);
                    adjustPanel3.setVisibility(View.GONE);
                    adjustPanel4.setVisibility(View.VISIBLE);
                    menuPanel4.setVisibility(View.VISIBLE);
                    adjustPanel5.setVisibility(View.GONE);
                    adjustPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows adjustPanel5.
        adjustTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    adjustTab4.setBackgroundResource(2131230897);
                    adjustTab1.setBackgroundResource(0);
                    adjustTab2.setBackgroundResource(0);
                    adjustTab3.setBackgroundResource(0);
                    adjustPanel1.setVisibility(View.GONE);
                    adjustPanel2.setVisibility(View.GONE);
                    adjustPanel3.setVisibility(View.GONE);
                    adjustPanel4.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.VISIBLE);
                    adjustPanel5.setVisibility(View.VISIBLE);
                    adjustPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Edit tab strip: three tabs over four edit panels. Each tab hides editPanel4 and none of
        // them shows it.
        Button editTab1 = (Button) findViewById(2131296579);
        editTab1.setTextSize(buttonTextSize);
        Button editTab2 = (Button) findViewById(2131296580);
        editTab2.setTextSize(buttonTextSize);
        Button editTab3 = (Button) findViewById(2131296581);
        editTab3.setTextSize(buttonTextSize);
        editTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    editTab1.setBackgroundResource(2131230897);
                    editTab2.setBackgroundResource(0);
                    editTab3.setBackgroundResource(0);
                    editPanel1.setVisibility(View.VISIBLE);
                    editPanel2.setVisibility(View.GONE);
                    editPanel3.setVisibility(View.GONE);
                    editPanel4.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows editPanel2 and hides the other three.
        editTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    editTab2.setBackgroundResource(2131230897);
                    editTab1.setBackgroundResource(0);
                    editTab3.setBackgroundResource(0);
                    editPanel1.setVisibility(View.GONE);
                    editPanel2.setVisibility(View.VISIBLE);
                    editPanel3.setVisibility(View.GONE);
                    editPanel4.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows editPanel3 and hides the other three.
        editTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    editTab3.setBackgroundResource(2131230897);
                    editTab2.setBackgroundResource(0);
                    editTab1.setBackgroundResource(0);
                    editPanel1.setVisibility(View.GONE);
                    editPanel2.setVisibility(View.GONE);
                    editPanel3.setVisibility(View.VISIBLE);
                    editPanel4.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Top-level menu of seven text tabs, sized with labelTextSize. Each click first scrolls
        // toolScroll so the tab is centred. Then, if a photo is loaded, the tab highlights itself
        // and chooses which menu panel, tool panel and containers stay visible.
        TextView menuTab1 = (TextView) findViewById(2131296523);
        menuTab1.setTextSize(labelTextSize);
        TextView menuTab2 = (TextView) findViewById(2131296524);
        menuTab2.setTextSize(labelTextSize);
        TextView menuTab3 = (TextView) findViewById(2131296525);
        menuTab3.setTextSize(labelTextSize);
        TextView menuTab4 = (TextView) findViewById(2131296526);
        menuTab4.setTextSize(labelTextSize);
        TextView menuTab5 = (TextView) findViewById(2131296527);
        menuTab5.setTextSize(labelTextSize);
        TextView menuTab6 = (TextView) findViewById(2131296528);
        menuTab6.setTextSize(labelTextSize);
        TextView menuTab7 = (TextView) findViewById(2131296529);
        menuTab7.setTextSize(labelTextSize);
        View.OnClickListener firstTabListener;
        menuTab1.setOnClickListener(firstTabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centres the tab in the scroll view: its left edge, minus half the viewport, plus
                // half its own width. For a tab at left 600 and 200 wide in a 1000-wide scroll
                // view, 600 - 500 + 100 gives 200, which puts the tab's centre at 700, the middle
                // of the visible range.
                scrollTarget = menuTab1.getLeft() - toolScroll.getWidth() / 2 + menuTab1.getWidth() / 2;
                toolScroll.smoothScrollTo(scrollTarget, 0);
                // The scroll above runs even without a photo. Only the panel changes are skipped.
                if (EditorState.currentBitmap != null) {
                    menuTab1.setBackgroundResource(2131230897);
                    menuTab6.setBackgroundResource(0);
                    menuTab4.setBackgroundResource(0);
                    menuTab3.setBackgroundResource(0);
                    menuTab2.setBackgroundResource(0);
                    menuTab5.setBackgroundResource(0);
                    menuTab7.setBackgroundResource(0);
                    menuPanel1.setVisibility(View.GONE);
                    menuPanel2.setVisibility(View.GONE);
                    menuPanel3.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.GONE);
                    menuPanel5.setVisibility(View.GONE);
                    toolContainer.setVisibility(View.VISIBLE);
                    toolPanel1.setVisibility(View.VISIBLE);
                    toolPanel2.setVisibility(View.GONE);
                    toolPanel3.setVisibility(View.GONE);
                    toolPanel4.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    previewPanel.setVisibility(View.GONE);
                    // Menu tab 1 shows toolPanel1 and hides every menu panel. Setting the flag
                    // lets a later overlay tap bring toolContainer back.
                    showOverlayPanel = true;
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Menu tab 2 shows menuPanel2 and filterPanel. It makes toolContainer INVISIBLE, which
        // keeps its layout space, unlike GONE used elsewhere. It also drops any unsaved filter
        // preview by showing EditorState.currentBitmap again, and clears showOverlayPanel.
        menuTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTarget = menuTab2.getLeft() - toolScroll.getWidth() / 2 + menuTab2.getWidth() / 2;
                toolScroll.smoothScrollTo(scrollTarget, 0);
                if (EditorState.currentBitmap != null) {
                    menuTab2.setBackgroundResource(2131230897);
                    menuTab6.setBackgroundResource(0);
                    menuTab4.setBackgroundResource(0);
                    menuTab3.setBackgroundResource(0);
                    menuTab5.setBackgroundResource(0);
                    menuTab7.setBackgroundResource(0);
                    menuTab1.setBackgroundResource(0);
                    menuPanel1.setVisibility(View.GONE);
                    menuPanel2.setVisibility(View.VISIBLE);
                    menuPanel3.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.GONE);
                    menuPanel5.setVisibility(View.GONE);
                    toolPanel1.setVisibility(View.GONE);
                    toolPanel2.setVisibility(View.GONE);
                    toolPanel3.setVisibility(View.GONE);
                    toolPanel4.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    filterPanel.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.INVISIBLE);
                    previewPanel.setVisibility(View.GONE);
                    mainImage.setImageBitmap(EditorState.currentBitmap);
                    showOverlayPanel = false;
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Menu tab 3 pairs menuPanel5 with toolPanel4 and sets showOverlayPanel.
        menuTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTarget = menuTab3.getLeft() - toolScroll.getWidth() / 2 + menuTab3.getWidth() / 2;
                toolScroll.smoothScrollTo(scrollTarget, 0);
                if (EditorState.currentBitmap != null) {
                    menuTab3.setBackgroundResource(2131230897);
                    menuTab6.setBackgroundResource(0);
                    menuTab4.setBackgroundResource(0);
                    menuTab5.setBackgroundResource(0);
                    menuTab2.setBackgroundResource(0);
                    menuTab1.setBackgroundResource(0);
                    menuTab7.setBackgroundResource(0);
                    menuPanel1.setVisibility(View.GONE);
                    menuPanel2.setVisibility(View.GONE);
                    menuPanel3.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.GONE);
                    menuPanel5.setVisibility(View.VISIBLE);
                    toolContainer.setVisibility(View.VISIBLE);
                    toolPanel1.setVisibility(View.GONE);
                    toolPanel2.setVisibility(View.GONE);
                    toolPanel3.setVisibility(View.GONE);
                    toolPanel4.setVisibility(View.VISIBLE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    previewPanel.setVisibility(View.GONE);
                    showOverlayPanel = true;
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Menu tab 4 pairs menuPanel3 with toolPanel2 and sets showOverlayPanel.
        menuTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTarget = menuTab4.getLeft() - toolScroll.getWidth() / 2 + menuTab4.getWidth() / 2;
                toolScroll.smoothScrollTo(scrollTarget, 0);
                if (EditorState.currentBitmap != null) {
                    menuPanel1.setVisibility(View.GONE);
                    menuTab4.setBackgroundResource(2131230897);
                    menuTab6.setBackgroundResource(0);
                    menuTab5.setBackgroundResource(0);
                    menuTab3.setBackgroundResource(0);
                    menuTab2.setBackgroundResource(0);
                    menuTab1.setBackgroundResource(0);
                    menuTab7.setBackgroundResource(0);
                    menuPanel2.setVisibility(View.GONE);
                    menuPanel3.setVisibility(View.VISIBLE);
                    menuPanel4.setVisibility(View.GONE);
                    menuPanel5.setVisibility(View.GONE);
                    toolContainer.setVisibility(View.VISIBLE);
                    toolPanel1.setVisibility(View.GONE);
                    toolPanel2.setVisibility(View.VISIBLE);
                    toolPanel3.setVisibility(View.GONE);
                    toolPanel4.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    previewPanel.setVisibility(View.GONE);
                    showOverlayPanel = true;
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Menu tab 5 shows toolPanel3, hides all five menu panels and sets showOverlayPanel.
        menuTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTarget = menuTab5.getLeft() - toolScroll.getWidth() / 2 + menuTab5.getWidth() / 2;
                toolScroll.smoothScrollTo(scrollTarget, 0);
                if (EditorState.currentBitmap != null) {
                    menuTab5.setBackgroundResource(2131230897);
                    menuTab6.setBackgroundResource(0);
                    menuTab4.setBackgroundResource(0);
                    menuTab3.setBackgroundResource(0);
                    menuTab2.setBackgroundResource(0);
                    menuTab1.setBackgroundResource(0);
                    menuTab7.setBackgroundResource(0);
                    menuPanel1.setVisibility(View.GONE);
                    menuPanel2.setVisibility(View.GONE);
                    menuPanel3.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.GONE);
                    menuPanel5.setVisibility(View.GONE);
                    toolContainer.setVisibility(View.VISIBLE);
                    toolPanel1.setVisibility(View.GONE);
                    toolPanel2.setVisibility(View.GONE);
                    toolPanel3.setVisibility(View.VISIBLE);
                    toolPanel4.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    previewPanel.setVisibility(View.GONE);
                    showOverlayPanel = true;
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Menu tab 6 opens the effect group at effectPanel4 and hides toolContainer. It leaves
        // showOverlayPanel as it was, so a later overlay tap restores toolContainer only if an
        // earlier tab set the flag. The preview is reset to EditorState.currentBitmap. Unlike tabs
        // 1 to 5, it does not hide previewPanel.
        menuTab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTarget = menuTab6.getLeft() - toolScroll.getWidth() / 2 + menuTab6.getWidth() / 2;
                toolScroll.smoothScrollTo(scrollTarget, 0);
                if (EditorState.currentBitmap != null) {
                    menuTab6.setBackgroundResource(2131230897);
                    menuTab5.setBackgroundResource(0);
                    menuTab4.setBackgroundResource(0);
                    menuTab3.setBackgroundResource(0);
                    menuTab7.setBackgroundResource(0);
                    toolContainer.setVisibility(View.GONE);
                    menuPanel1.setVisibility(View.VISIBLE);
                    menuPanel2.setVisibility(View.GONE);
                    menuPanel3.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.GONE);
                    menuPanel5.setVisibility(View.GONE);
                    menuTab2.setBackgroundResource(0);
                    menuTab1.setBackgroundResource(0);
                    effectPanel4.setVisibility(View.VISIBLE);
                    effectPanel2.setVisibility(View.GONE);
                    effectPanel3.setVisibility(View.GONE);
                    effectPanel1.setVisibility(View.GONE);
                    effectPanel5.setVisibility(View.GONE);
                    effectPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    mainImage.setImageBitmap(EditorState.currentBitmap);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Menu tab 7 opens the adjust group at adjustPanel1 with menuPanel4. Like tab 6, it resets
        // the preview, hides toolContainer and leaves showOverlayPanel untouched.
        menuTab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTarget = menuTab7.getLeft() - toolScroll.getWidth() / 2 + menuTab7.getWidth() / 2;
                toolScroll.smoothScrollTo(scrollTarget, 0);
                if (EditorState.currentBitmap != null) {
                    menuTab7.setBackgroundResource(2131230897);
                    menuTab5.setBackgroundResource(0);
                    menuTab4.setBackgroundResource(0);
                    menuTab3.setBackgroundResource(0);
                    menuTab6.setBackgroundResource(0);
                    toolContainer.setVisibility(View.GONE);
                    menuPanel1.setVisibility(View.GONE);
                    menuPanel2.setVisibility(View.GONE);
                    menuPanel3.setVisibility(View.GONE);
                    menuPanel4.setVisibility(View.VISIBLE);
                    menuPanel5.setVisibility(View.GONE);
                    menuTab2.setBackgroundResource(0);
                    menuTab1.setBackgroundResource(0);
                    adjustPanel1.setVisibility(View.VISIBLE);
                    adjustPanel2.setVisibility(View.GONE);
                    adjustPanel3.setVisibility(View.GONE);
                    adjustPanel4.setVisibility(View.GONE);
                    adjustPanel5.setVisibility(View.GONE);
                    adjustPanel6.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);
                    mainImage.setImageBitmap(EditorState.currentBitmap);
                } else {
                    Toast.makeText(coloreffect.this, "Please Add Photo", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Channel mix sliders: each stores its raw progress, which reaches ChannelMixFilter
        // unchanged as a weight.
        final SeekBar mixRedBar = (SeekBar) findViewById(2131296419);
        mixRedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mixRed = progress;
            }
        });
        final SeekBar mixGreenBar = (SeekBar) findViewById(2131296420);
        mixGreenBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mixGreen = progress;
            }
        });
        final SeekBar mixBlueBar = (SeekBar) findViewById(2131296421);
        mixBlueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mixBlue = progress;
            }
        });
        // Reads from photoImageView, so each mix starts from the loaded photo. A second apply
        // replaces the first result instead of stacking on it.
        mixApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        // The weights are read on the worker thread, so a slider moved after the
                        // click but before this point is picked up.
                        ChannelMixFilter filter = new ChannelMixFilter();
                        filter.redWeight = mixRed;
                        filter.greenWeight = mixGreen;
                        filter.blueWeight = mixBlue;
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // setProgress(0) on each bar fires that bar's listener when the value changes, which
        // zeroes mixRed, mixGreen and mixBlue as well as the preview.
        mixResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                mixRedBar.setProgress(0);
                mixGreenBar.setProgress(0);
                mixBlueBar.setProgress(0);
            }
        });
        // Same save sequence as the grayscale save button.
        mixSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Shadow sliders go through percentToFraction, so progress 40 reaches the filter as 0.4.
        final SeekBar shadowRadiusBar = (SeekBar) findViewById(2131296533);
        shadowRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                shadowRadius = progress;
            }
        });
        final SeekBar shadowStrengthBar = (SeekBar) findViewById(2131296398);
        shadowStrengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                shadowStrength = progress;
            }
        });
        // Reads from photoImageView and runs ShadowFilter on a worker.
        shadowApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        ShadowFilter filter = new ShadowFilter();
                        filter.setStrength(percentToFraction(shadowStrength));
                        filter.setRadius(percentToFraction(shadowRadius));
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            // If either slider is still 0, the filtered pixels are discarded and
                            // the unedited photo is shown instead. The filter has already run on
                            // the worker by this point.
                            if (shadowStrength != 0 && shadowRadius != 0) {
                                processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                        Bitmap.Config.ARGB_8888);
                                mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                            } else {
                                mainImage.setImageBitmap(EditorState.currentBitmap);
                            }
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Zeroing both bars makes their listeners zero shadowRadius and shadowStrength, which are
        // the values that make the next apply fall back to the unedited photo.
        shadowResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                shadowRadiusBar.setProgress(0);
                shadowStrengthBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        shadowSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Vignette radius is offset by 100 without scaling: progress 0 gives -100, 100 gives 0 and
        // 150 gives 50.
        final SeekBar vignetteRadiusBar = (SeekBar) findViewById(2131296750);
        vignetteRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                vignetteRadius = progress;
            }
        });
        final SeekBar vignetteStrengthBar = (SeekBar) findViewById(2131297106);
        vignetteStrengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                vignetteStrength = progress;
            }
        });
        // Feather slider. Like strength, it is centred at progress 100 by its mapping helper.
        final SeekBar vignetteFeatherBar = (SeekBar) findViewById(2131296343);
        vignetteFeatherBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                vignetteFeather = progress;
            }
        });
        // Reads from photoImageView and runs VignetteFilter on a worker.
        vignetteApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        VignetteFilter filter = new VignetteFilter();
                        filter.radius = vignetteRadiusValue(vignetteRadius);
                        // Strength and feather use (progress - 100) / 100, so progress 100 gives
                        // 0.0, progress 0 gives -1.0 and progress 200 gives 1.0.
                        filter.strength = vignetteStrengthValue(vignetteStrength);
                        filter.feather = vignetteFeatherValue(vignetteFeather);
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            // The test is on raw progress, not on the mapped values. A slider at
                            // 100 maps to 0 yet still passes, while any slider at 0 shows the
                            // unedited photo.
                            if (vignetteRadius != 0 && vignetteStrength != 0 && vignetteFeather != 0) {
                                processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                        Bitmap.Config.ARGB_8888);
                                mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                            } else {
                                mainImage.setImageBitmap(EditorState.currentBitmap);
                            }
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset puts all three bars at 0, the progress that makes the apply step show the unedited
        // photo.
        vignetteResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                vignetteRadiusBar.setProgress(0);
                vignetteStrengthBar.setProgress(0);
                vignetteFeatherBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        vignetteSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Contrast low and high go to ContrastFilter as raw progress.
        final SeekBar contrastLowBar = (SeekBar) findViewById(2131296977);
        contrastLowBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                contrastLow = progress;
            }
        });
        // This bar is looked up with an id from the native templates library's R class instead of
        // a numeric id.
        final SeekBar contrastHighBar = (SeekBar) findViewById(com.google.ads.nativetemplates.R.id.up);
        contrastHighBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                contrastHigh = progress;
            }
        });
        // Reads from photoImageView and runs ContrastFilter on a worker.
        contrastApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        ContrastFilter filter = new ContrastFilter();
                        filter.low = contrastLow;
                        filter.high = contrastHigh;
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            // Both sliders must be non-zero for the filtered result to show.
                            // Otherwise the unedited photo is displayed.
                            if (contrastLow != 0 && contrastHigh != 0) {
                                processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                        Bitmap.Config.ARGB_8888);
                                mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                            } else {
                                mainImage.setImageBitmap(EditorState.currentBitmap);
                            }
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Zeroing both bars also zeroes contrastLow and contrastHigh through their listeners.
        contrastResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                contrastLowBar.setProgress(0);
                contrastHighBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        contrastSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        SeekBar sepiaRedBar = (SeekBar) findViewById(2131296755);
        // Each sepia bar spans 0 to 16777215, which is 2^24 - 1, so one bar covers every 24-bit
        // value.
        sepiaRedBar.setMax(16777215);
        sepiaRedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sepiaRed = progress;
            }
        });
        SeekBar sepiaGreenBar = (SeekBar) findViewById(2131296998);
        sepiaGreenBar.setMax(16777215);
        sepiaGreenBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sepiaGreen = progress;
            }
        });
        SeekBar sepiaBlueBar = (SeekBar) findViewById(2131297151);
        sepiaBlueBar.setMax(16777215);
        sepiaBlueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sepiaBlue = progress;
            }
        });
        // Reads from photoImageView and runs SepiaFilter on a worker.
        sepiaApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        SepiaFilter filter = new SepiaFilter();
                        // sepiaColorValue subtracts 16777216. In 32-bit two's complement the
                        // result equals 0xFF000000 | progress: progress 0 gives 0xFF000000 and
                        // progress 16777215 gives 0xFFFFFFFF, which is -1.
                        filter.red = sepiaColorValue(sepiaRed);
                        filter.green = sepiaColorValue(sepiaGreen);
                        filter.blue = sepiaColorValue(sepiaBlue);
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            // All three bars must be non-zero. With any bar at 0, the unedited
                            // photo is shown instead of the sepia result.
                            if (sepiaRed != 0 && sepiaGreen != 0 && sepiaBlue != 0) {
                                processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                        Bitmap.Config.ARGB_8888);
                                mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                            } else {
                                mainImage.setImageBitmap(EditorState.currentBitmap);
                            }
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes the three sepia bars, and their listeners zero the matching fields.
        sepiaResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                sepiaRedBar.setProgress(0);
                sepiaGreenBar.setProgress(0);
                sepiaBlueBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        sepiaSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Pixel filter group: apply, save and reset with no slider.
        Button pixelFilterButton = (Button) findViewById(2131296606);
        Button pixelFilterResetButton = (Button) findViewById(2131296608);
        ((Button) findViewById(2131296607)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Same save sequence as the other save buttons, attached to the group's save
                // button.
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Shows EditorState.currentBitmap again. There is no slider to clear.
        pixelFilterResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
            }
        });
        // Reads from mainImage, so repeated presses apply PixelFilter again to the image already
        // shown.
        pixelFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int width = mainImage.getDrawable().getIntrinsicWidth();
                int height = mainImage.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(mainImage.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        pixels = new PixelFilter().apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Colour balance sliders: shadow, mid, highlight and brightness, each stored as raw
        // progress.
        final SeekBar balanceShadowBar = (SeekBar) findViewById(2131297348);
        balanceShadowBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                balanceShadow = progress;
            }
        });
        final SeekBar balanceMidBar = (SeekBar) findViewById(2131297351);
        balanceMidBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                balanceMid = progress;
            }
        });
        final SeekBar balanceHighlightBar = (SeekBar) findViewById(2131297347);
        balanceHighlightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                balanceHighlight = progress;
            }
        });
        final SeekBar balanceBrightnessBar = (SeekBar) findViewById(2131297350);
        balanceBrightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                balanceBrightness = progress;
            }
        });
        // Reads from photoImageView and runs ColorBalanceFilter on a worker.
        balanceApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        // All four levels go to ColorBalanceFilter as raw progress, with no
                        // mapping helper.
                        ColorBalanceFilter filter = new ColorBalanceFilter();
                        filter.shadowLevel = balanceShadow;
                        filter.midLevel = balanceMid;
                        filter.highlightLevel = balanceHighlight;
                        filter.brightness = balanceBrightness;
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            // The filtered result is shown only when all four sliders are
                            // non-zero. Leaving any one at 0 shows the photo unchanged.
                            if (balanceShadow != 0 && balanceMid != 0 && balanceHighlight != 0
                                    && balanceBrightness != 0) {
                                processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                        Bitmap.Config.ARGB_8888);
                                mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                            } else {
                                mainImage.setImageBitmap(EditorState.currentBitmap);
                            }
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes all four bars, and their listeners zero the four fields.
        balanceResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                balanceShadowBar.setProgress(0);
                balanceMidBar.setProgress(0);
                balanceHighlightBar.setProgress(0);
                balanceBrightnessBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        balanceSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // A second pixel-filter apply button, in the detail panels. It reads from mainImage and
        // behaves like pixelFilterButton.
        pixelApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = mainImage.getDrawable().getIntrinsicWidth();
                int height = mainImage.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(mainImage.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        pixels = new PixelFilter().apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Shows the shared bitmap again, undoing any stacked pixel filter passes.
        pixelResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
            }
        });
        // Same save sequence as the other save buttons.
        pixelSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Mosaic block size in pixels, taken directly from the slider.
        final SeekBar mosaicBar = (SeekBar) findViewById(2131296380);
        mosaicBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mosaicSize = progress;
            }
        });
        // Reads from photoImageView. The mosaic is computed inline on the worker with BlockUtils
        // rather than through a filter's apply method.
        mosaicApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        MosaicFilter filter = new MosaicFilter();
                        // A block size of 0 is raised to 1, because the loops below step by
                        // blockSize and would never advance at 0. A 1-pixel block leaves the
                        // colours unchanged. The field itself is rewritten while the bar still
                        // shows 0.
                        if (mosaicSize == 0) {
                            mosaicSize = 1;
                        }
                        filter.blockSize = mosaicSize;
                        int[] input = pixels;
                        int[] output = new int[width * height];
                        // Scratch buffer sized for a full block. Edge blocks use only the first
                        // blockWidth times blockHeight entries.
                        int[] block = new int[filter.blockSize * filter.blockSize];
                        // Replace every block with the average colour of its pixels, keeping alpha
                        for (int y = 0; y < height; y += filter.blockSize) {
                            for (int x = 0; x < width; x += filter.blockSize) {
                                // Blocks on the right and bottom edges are clipped. With width 10
                                // and blockSize 4, x takes 0, 4 and 8, and the last column of
                                // blocks is min(4, 10 - 8) = 2 pixels wide.
                                int blockWidth = Math.min(filter.blockSize, width - x);
                                int blockHeight = Math.min(filter.blockSize, height - y);
                                // count is the real number of pixels in this possibly clipped
                                // block, so the means below divide by what was actually summed.
                                int count = blockWidth * blockHeight;
                                // The loops below read block as blockHeight rows of blockWidth
                                // entries packed from index 0.
                                BlockUtils.readBlock(input, x, y, blockWidth, blockHeight, width, block);
                                int red = 0;
                                int green = 0;
                                int blue = 0;
                                int readIndex = 0;
                                for (int row = 0; row < blockHeight; row++) {
                                    for (int column = 0; column < blockWidth; column++) {
                                        int pixel = block[readIndex];
                                        // Channel sums take red from bits 16 to 23, green from
                                        // bits 8 to 15 and blue from bits 0 to 7. The alpha byte
                                        // is not summed.
                                        red += pixel >> 16 & 0xff;
                                        green += pixel >> 8 & 0xff;
                                        blue += pixel & 0xff;
                                        readIndex++;
                                    }
                                }
                                // Integer division truncates each channel mean: red values 100 and
                                // 201 in a 2-pixel block give 301 / 2 = 150. Division binds
                                // tighter than the shifts, and the shifts tighter than |, so the
                                // three means land in bits 16, 8 and 0.
                                int average = red / count << 16 | green / count << 8 | blue / count;
                                int writeIndex = 0;
                                for (int row = 0; row < blockHeight; row++) {
                                    for (int column = 0; column < blockWidth; column++) {
                                        // ~0xffffff is 0xff000000, so each pixel keeps only its
                                        // own alpha byte before the averaged colour bits are ORed
                                        // in.
                                        block[writeIndex] = block[writeIndex] & ~0xffffff | average;
                                        writeIndex++;
                                    }
                                }
                                // writeBlock places the block at the same x and y in output. The
                                // blocks tile the whole image, so every entry of the zero-filled
                                // output is written.
                                BlockUtils.writeBlock(output, x, y, blockWidth, blockHeight, width, block);
                            }
                        }
                        // pixels now refers to output, which is the array ApplyResult reads.
                        pixels = output;
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes the bar, and its listener zeroes mosaicSize.
        mosaicResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                mosaicBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        mosaicSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Levels sliders: amount is passed raw, while low and high are divided by 100.
        final SeekBar levelsAmountBar = (SeekBar) findViewById(2131296962);
        levelsAmountBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                levelsAmount = progress;
            }
        });
        final SeekBar levelsLowBar = (SeekBar) findViewById(2131297033);
        levelsLowBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                levelsLow = progress;
            }
        });
        final SeekBar levelsHighBar = (SeekBar) findViewById(2131297118);
        levelsHighBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                levelsHigh = progress;
            }
        });
        // Reads from photoImageView and runs LevelsFilter on a worker.
        levelsApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        LevelsFilter filter = new LevelsFilter();
                        filter.level = levelsAmount;
                        // percentToFraction turns progress 25 into 0.25 for low and high. level
                        // stays raw progress.
                        filter.low = percentToFraction(levelsLow);
                        filter.high = percentToFraction(levelsHigh);
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes all three bars, and their listeners zero the matching fields.
        levelsResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                levelsAmountBar.setProgress(0);
                levelsLowBar.setProgress(0);
                levelsHighBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        levelsSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        CheckBox firstOptionBox = (CheckBox) findViewById(2131296751);
        // The checkbox state is stored in firstOption.
        firstOptionBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                firstOption = isChecked;
            }
        });
        CheckBox secondOptionBox = (CheckBox) findViewById(2131296752);
        // The checkbox state is stored in secondOption.
        secondOptionBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                secondOption = isChecked;
            }
        });
        final SeekBar effectAmountBar = (SeekBar) findViewById(2131297202);
        // Stores the slider's raw progress in effectAmount.
        effectAmountBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                effectAmount = progress;
            }
        });
        effectApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the static applyEffect and passes this activity explicitly.
                applyEffect(coloreffect.this);
            }
        });
        // Besides the bar and the preview, reset unchecks both boxes. setChecked fires their
        // listeners, which clears firstOption and secondOption.
        effectResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                effectAmountBar.setProgress(0);
                firstOptionBox.setChecked(false);
                secondOptionBox.setChecked(false);
            }
        });
        // Same save sequence as the other save buttons.
        effectSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Convolution group with no slider.
        Button convolutionButton = (Button) findViewById(2131296411);
        Button convolutionResetButton = (Button) findViewById(2131296413);
        ((Button) findViewById(2131296412)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Same save sequence as the other save buttons, attached to the group's save
                // button.
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Shows the shared bitmap again.
        convolutionResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
            }
        });
        // Reads from mainImage, so repeated presses compound. Unlike the other apply handlers, it
        // shows no progress dialog while the worker runs.
        convolutionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int width = mainImage.getDrawable().getIntrinsicWidth();
                int height = mainImage.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(mainImage.getDrawable());
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        pixels = new ConvolutionFilter().apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Hue sliders: one drives the hue shift and the other the intensity.
        final SeekBar hueAmountBar = (SeekBar) findViewById(2131296338);
        hueAmountBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hueAmount = progress;
            }
        });
        final SeekBar hueIntensityBar = (SeekBar) findViewById(2131297074);
        hueIntensityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hueIntensity = progress;
            }
        });
        // Reads from photoImageView and runs HueFilter on a worker.
        hueApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        HueFilter filter = new HueFilter();
                        // hueShift is progress / 100, so progress 50 gives 0.5. Intensity goes to
                        // setIntensity as raw progress.
                        filter.hueShift = hueShiftValue(hueAmount);
                        filter.setIntensity(hueIntensity);
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes both bars, and their listeners zero hueAmount and hueIntensity.
        hueResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                hueAmountBar.setProgress(0);
                hueIntensityBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        hueSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Posterize amount, passed to the filter as raw progress.
        final SeekBar posterizeBar = (SeekBar) findViewById(2131296756);
        posterizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                posterizeAmount = progress;
            }
        });
        // Reads from photoImageView and runs PosterizeFilter on a worker.
        posterizeApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        PosterizeFilter filter = new PosterizeFilter();
                        filter.setAmount(posterizeAmount);
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            // With the slider at 0, the filtered pixels are dropped and the
                            // unedited photo is shown.
                            if (posterizeAmount != 0) {
                                processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                        Bitmap.Config.ARGB_8888);
                                mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                            } else {
                                mainImage.setImageBitmap(EditorState.currentBitmap);
                            }
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes the bar, which also zeroes posterizeAmount through its listener.
        posterizeResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                posterizeBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        posterizeSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Motion blur sliders: angle, distance, rotation and zoom, each mapped separately in the
        // worker.
        final SeekBar motionAngleBar = (SeekBar) findViewById(2131296339);
        motionAngleBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                motionAngle = progress;
            }
        });
        final SeekBar motionDistanceBar = (SeekBar) findViewById(2131296583);
        motionDistanceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                motionDistance = progress;
            }
        });
        final SeekBar motionRotationBar = (SeekBar) findViewById(2131297099);
        motionRotationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                motionRotation = progress;
            }
        });
        final SeekBar motionZoomBar = (SeekBar) findViewById(2131297352);
        motionZoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                motionZoom = progress;
            }
        });
        // Reads from photoImageView. The blur is built on the worker by repeatedly drawing
        // transformed, half-transparent copies onto canvases.
        motionApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        MotionBlurFilter filter = new MotionBlurFilter();
                        // The blur centre is fixed at the middle of the image, because
                        // motionValue(50) is 0.5 on both axes.
                        filter.centerX = motionValue(50);
                        filter.centerY = motionValue(50);
                        // The angle is progress / 100, which Math.cos and Math.sin below treat as
                        // radians: progress 157 gives 1.57, close to a quarter turn.
                        filter.angle = motionAngleValue(motionAngle);
                        filter.distance = motionDistance;
                        // rotation is progress - 180, so progress 180 means no rotation. zoom is
                        // progress / 100, and distance stays raw progress.
                        filter.rotation = motionRotationValue(motionRotation);
                        filter.zoom = motionValue(motionZoom);
                        int[] input = pixels;
                        int[] output = new int[width * height];
                        // source and layer are two bitmaps built from the same input array, and
                        // target is a mutable copy of source. layer is what each pass draws, and
                        // it is replaced by the latest result after every pass.
                        Bitmap source = Bitmap.createBitmap(input, width, height, Bitmap.Config.ARGB_8888);
                        Bitmap layer = Bitmap.createBitmap(input, width, height, Bitmap.Config.ARGB_8888);
                        Bitmap target = source.copy(Bitmap.Config.ARGB_8888, true);
                        float centerX = width * filter.centerX;
                        float centerY = height * filter.centerY;
                        // maxDistance is the distance from the centre to the top-left corner: for
                        // a 200 by 100 image it is sqrt(100² + 50²), about 111.8. It converts the
                        // rotation and zoom terms into pixel lengths for the total.
                        float maxDistance = (float) Math.sqrt(centerX * centerX + centerY * centerY);
                        double distance = filter.distance;
                        double cos = Math.cos(filter.angle);
                        float translateX = (float) (distance * cos);
                        double distance2 = filter.distance;
                        double negativeSin = -Math.sin(filter.angle);
                        // Because of -sin, a positive angle below π gives a negative y step, which
                        // moves the copy up on a canvas whose y axis points down.
                        float translateY = (float) (distance2 * negativeSin);
                        float zoom = filter.zoom;
                        float rotation = filter.rotation;
                        // total is the blur length in pixels. With distance 10, rotation 0
                        // (progress 180) and zoom 0, it is 10.
                        float total = filter.distance + Math.abs(filter.rotation * maxDistance) + filter.zoom * maxDistance;
                        int steps = (int) total;
                        int size = 1;
                        int passes = 0;
                        // passes ends as the smallest n with 2^n at least steps: for steps 10,
                        // size goes 2, 4, 8, 16 and passes ends at 4. A total below 2 gives 0
                        // passes.
                        while (size < steps) {
                            size *= 2;
                            passes++;
                        }
                        // Each increment is its full amount divided by total, and it doubles after
                        // each pass. With angle 0, distance 10 and four passes, stepX goes 1, 2,
                        // 4, 8. When total is 0 these divisions give NaN or infinity, but passes
                        // is then 0 and the values are never used.
                        float stepX = translateX / total;
                        float stepY = translateY / total;
                        float stepZoom = zoom / total;
                        float stepRotation = rotation / total;
                        if (passes == 0) {
                            // With no passes, the output is the source pixels, read from target,
                            // which is a copy of source.
                            target.getPixels(output, 0, width, 0, 0, width, height);
                            source.recycle();
                            layer.recycle();
                            target.recycle();
                        } else {
                            // spare is the second drawing buffer, which the loop swaps with target
                            // after each pass.
                            Bitmap spare = source.copy(Bitmap.Config.ARGB_8888, true);
                            Paint paint = new Paint();
                            // Alpha 128 draws the transformed copy at about half opacity over the
                            // untransformed one, so each pass blends the image with a shifted
                            // version of itself.
                            paint.setAlpha(128);
                            paint.setAntiAlias(true);
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                            Bitmap previous = null;
                            int pass = 0;
                            // Each pass draws a transformed half-transparent copy, doubling the step each time
                            while (pass < passes) {
                                // The target starts each pass as a plain copy of the latest
                                // result, then the transformed copy is blended over it.
                                target.eraseColor(Color.TRANSPARENT);
                                Canvas canvas = new Canvas(target);
                                canvas.drawBitmap(layer, 0.0F, 0.0F, null);
                                // The transform moves the origin to the blur centre plus this
                                // pass's step, scales, optionally rotates and then moves back by
                                // the centre. Scaling and rotation therefore pivot around the
                                // centre.
                                canvas.translate(centerX + stepX, centerY + stepY);
                                double zoomStep = stepZoom;
                                // The scale is 1.0001 plus the zoom step, so with zoom 0 it stays
                                // at 1.0001.
                                float scale = (float) (zoomStep + 1.0001);
                                canvas.scale(scale, scale, 0.5F, 0.5F);
                                canvas.scale(scale, scale);
                                // Canvas.rotate takes degrees. The call is skipped entirely when
                                // rotation is exactly 0.
                                if (filter.rotation != 0.0F) {
                                    canvas.rotate(stepRotation);
                                }
                                canvas.translate(-centerX, -centerY);
                                canvas.drawBitmap(layer, 0.0F, 0.0F, paint);
                                // The steps double each pass, matching the doubling of size that
                                // set passes.
                                stepX *= 2.0F;
                                stepY *= 2.0F;
                                stepZoom *= 2.0F;
                                stepRotation *= 2.0F;
                                pass++;
                                // After the swap, previous, spare and layer all refer to the
                                // bitmap just drawn, and target moves to the old spare for the
                                // next pass.
                                previous = target;
                                target = spare;
                                spare = previous;
                                layer = previous;
                            }
                            // The result is copied out of previous into the plain int array before
                            // the bitmaps are recycled. Only output survives the worker.
                            previous.getPixels(output, 0, width, 0, 0, width, height);
                            if (previous != null) {
                                previous.recycle();
                            }
                            source.recycle();
                            layer.recycle();
                            spare.recycle();
                            target.recycle();
                        }
                        // pixels now refers to the packed output array that ApplyResult reads.
                        pixels = output;
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes all four motion bars, and their listeners zero the matching fields.
        motionResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                motionAngleBar.setProgress(0);
                motionDistanceBar.setProgress(0);
                motionRotationBar.setProgress(0);
                motionZoomBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        motionSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Blur radius and strength, both stored as raw progress.
        final SeekBar blurRadiusBar = (SeekBar) findViewById(2131297195);
        blurRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                blurRadius = progress;
            }
        });
        final SeekBar blurStrengthBar = (SeekBar) findViewById(2131297196);
        blurStrengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                blurStrength = progress;
            }
        });
        // Reads from photoImageView and blurs on a worker using a kernel from KernelFactory.
        blurApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        BlurFilter filter = new BlurFilter();
                        // Both radius fields receive the same raw progress.
                        filter.radius = filter.verticalRadius = blurRadius;
                        filter.strength = blurStrength;
                        int[] input = pixels;
                        int[] output = new int[width * height];
                        // The kernel is built from the radius alone and is used by both convolve
                        // calls.
                        Kernel kernel = KernelFactory.createKernel(filter.radius);
                        // Two passes, the second over the transposed result
                        filter.convolve(kernel, input, output, width, height);
                        // The second call writes into input, the same array pixels referred to
                        // before the worker started, so the assignment below leaves pixels on that
                        // array with the blurred result in it.
                        filter.convolve(kernel, output, input, height, width);
                        pixels = input;
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            // Either slider at 0 makes the apply step show the unedited photo
                            // instead of the blur.
                            if (blurRadius != 0 && blurStrength != 0) {
                                processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                        Bitmap.Config.ARGB_8888);
                                mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                            } else {
                                mainImage.setImageBitmap(EditorState.currentBitmap);
                            }
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes both bars, and their listeners zero blurRadius and blurStrength.
        blurResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                blurRadiusBar.setProgress(0);
                blurStrengthBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        blurSaveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Edge radius slider. The amount listener below can also change edgeRadius.
        final SeekBar edgeRadiusBar = (SeekBar) findViewById(2131297034);
        edgeRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edgeRadius = progress;
            }
        });
        final SeekBar edgeAmountBar = (SeekBar) findViewById(2131297035);
        edgeAmountBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edgeAmount = progress;
                // Moving the amount slider while the radius is 0 sets edgeRadius to 10 without
                // moving edgeRadiusBar. Reset zeroes the radius bar first and the amount bar
                // second. If the amount was non-zero, its listener runs last and edgeRadius ends
                // at 10 again.
                if (edgeRadius == 0) {
                    edgeRadius = 10;
                }
            }
        });
        // Reads from photoImageView and runs EdgeFilter on a worker with raw radius and amount.
        edgeApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        EdgeFilter filter = new EdgeFilter();
                        filter.radius = edgeRadius;
                        filter.amount = edgeAmount;
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset order matters: see the amount listener for how edgeRadius is set after both bars
        // reach 0.
        edgeResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                edgeRadiusBar.setProgress(0);
                edgeAmountBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        edgeSaveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Wave sliders: wavelength, wave count, amplitude and phase.
        final SeekBar waveLengthBar = (SeekBar) findViewById(2131297345);
        waveLengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                waveLength = progress;
            }
        });
        final SeekBar waveCountBar = (SeekBar) findViewById(2131297346);
        waveCountBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                waveCount = progress;
            }
        });
        final SeekBar waveAmplitudeBar = (SeekBar) findViewById(2131297343);
        waveAmplitudeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                waveAmplitude = progress;
            }
        });
        final SeekBar wavePhaseBar = (SeekBar) findViewById(2131297344);
        wavePhaseBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                wavePhase = progress;
            }
        });
        // Reads from photoImageView and runs WaveFilter on a worker.
        waveApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        WaveFilter filter = new WaveFilter();
                        // The wave centre is fixed at 0.5, 0.5. Wavelength and wave count pass as
                        // raw progress, while amplitude and phase are divided by 100, so progress
                        // 30 gives 0.3.
                        filter.centerX = percentToFraction(50);
                        filter.centerY = percentToFraction(50);
                        filter.wavelength = waveLength;
                        filter.waves = waveCount;
                        filter.amplitude = percentToFraction(waveAmplitude);
                        filter.phase = percentToFraction(wavePhase);
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes all four wave bars, and their listeners zero the fields.
        waveResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                waveLengthBar.setProgress(0);
                waveAmplitudeBar.setProgress(0);
                wavePhaseBar.setProgress(0);
                waveCountBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        waveSaveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Saturation group sliders: hue, mapped around progress 157, and steps, passed raw.
        final SeekBar saturationHueBar = (SeekBar) findViewById(2131297304);
        saturationHueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                saturationHue = progress;
            }
        });
        final SeekBar saturationStepsBar = (SeekBar) findViewById(2131297305);
        saturationStepsBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                saturationSteps = progress;
            }
        });
        // Reads from photoImageView and runs SaturationFilter on a worker.
        saturationApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        SaturationFilter filter = new SaturationFilter();
                        // Saturation and brightness are fixed at 0.5, so only hue and steps come
                        // from the sliders.
                        filter.saturation = percentToFraction(50);
                        filter.brightness = percentToFraction(50);
                        // saturationHueValue subtracts 157 before dividing by 100, so progress 157
                        // gives 0.0, 257 gives 1.0 and 0 gives -1.57.
                        filter.hue = saturationHueValue(saturationHue);
                        filter.steps = saturationSteps;
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        saturationResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                // Reset puts the hue bar at 157, the progress that maps to a hue of 0.0, rather
                // than at 0.
                saturationHueBar.setProgress(157);
                saturationStepsBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        saturationSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Zoom sliders: amount, passed raw, and scale, offset by 100.
        final SeekBar zoomAmountBar = (SeekBar) findViewById(2131297208);
        zoomAmountBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                zoomAmount = progress;
            }
        });
        final SeekBar zoomScaleBar = (SeekBar) findViewById(2131297209);
        zoomScaleBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                zoomScale = progress;
            }
        });
        // Reads from photoImageView and runs ZoomFilter centred on the image.
        zoomApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        ZoomFilter filter = new ZoomFilter();
                        filter.centerX = percentToFraction(50);
                        filter.centerY = percentToFraction(50);
                        filter.setAmount(zoomAmount);
                        // The scale is (progress + 100) / 100, so progress 0 gives 1.0 and
                        // progress 50 gives 1.5.
                        filter.scale = zoomScaleValue(zoomScale);
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes both bars, which gives a scale of 1.0 on the next apply.
        zoomResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                zoomAmountBar.setProgress(0);
                zoomScaleBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        zoomSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
        // Colour sliders for contrast and brightness, both mapped through colorOffsetValue.
        final SeekBar colorContrastBar = (SeekBar) findViewById(2131297170);
        colorContrastBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorContrast = progress;
            }
        });
        final SeekBar colorBrightnessBar = (SeekBar) findViewById(2131297171);
        colorBrightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorBrightness = progress;
            }
        });
        // Reads from photoImageView and runs ColorFilter on a worker.
        colorApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = photoImageView.getDrawable().getIntrinsicWidth();
                int height = photoImageView.getDrawable().getIntrinsicHeight();
                pixels = PixelReader.readPixels(photoImageView.getDrawable());
                progressDialog = ProgressDialog.show(coloreffect.this, "", "Please Wait...");
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        ColorFilter filter = new ColorFilter();
                        // colorOffsetValue computes (progress - 8388607) / 100, so progress
                        // 8388607 gives 0.0 and 8388707 gives 1.0. normalize runs after each
                        // assignment, before apply.
                        filter.contrast = colorOffsetValue(colorContrast);
                        filter.normalize();
                        filter.brightness = colorOffsetValue(colorBrightness);
                        filter.normalize();
                        pixels = filter.apply(pixels, width, height);
                        runOnUiThread(new ApplyResult());
                        progressDialog.dismiss();
                    }

                    final class ApplyResult implements Runnable {
                        @Override
                        public void run() {
                            processedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                                    Bitmap.Config.ARGB_8888);
                            mainImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                        }
                    }
                };
                thread.setDaemon(true);
                thread.start();
            }
        });
        // Reset zeroes both bars, and their listeners zero colorContrast and colorBrightness.
        colorResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainImage.setImageBitmap(EditorState.currentBitmap);
                colorContrastBar.setProgress(0);
                colorBrightnessBar.setProgress(0);
            }
        });
        // Same save sequence as the other save buttons.
        colorSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (EditorState.currentBitmap != null) {
                    saveImage();
                    System.out.println("Const.tabsts" + EditorState.tabState);
                    EditorState.tabState = 0;
                    mainImage.setDrawingCacheEnabled(true);
                    mainImage.buildDrawingCache();
                    Bitmap drawingCache = mainImage.getDrawingCache();
                    EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                    mainImage.destroyDrawingCache();
                    Intent intent = new Intent(coloreffect.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancelled result leaves EditorState untouched.
        if (resultCode == Activity.RESULT_OK) {
            boolean isCamera = true;
            Uri uri = null;
            // isCamera starts as true and is cleared only when the result carries a data URI whose
            // action is not IMAGE_CAPTURE. A null intent, a null URI or that action all take the
            // camera branch.
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                if (action == null || !action.equals("android.media.action.IMAGE_CAPTURE")) {
                    isCamera = false;
                }
            }
            if (isCamera) {
                File file = getExternalCacheDir();
                if (file != null) {
                    // Camera results are read from a fixed file name in the external cache
                    // directory. If that directory is unavailable, uri stays null and is passed on
                    // as null.
                    uri = Uri.fromFile(new File(file.getPath(), " img.jpg"));
                }
            } else {
                // data and its URI are both non-null here, because isCamera becomes false only
                // when both are present.
                uri = data.getData();
            }
            // The URI reaches Crop through EditorState rather than through the intent, and
            // returnTarget is set before the crop screen starts.
            EditorState.imageUri = uri;
            EditorState.returnTarget = 2;
            startActivity(new Intent(this, Crop.class));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getId();
    }

    /**
     * Writes mainImage's drawing cache as a JPEG into the edited-photos folder under external
     * storage, asks the media scanner to index the file and returns its absolute path. It returns
     * null only when the folder is missing and cannot be created. A failed write is logged, and
     * the path is still returned.
     */
    public final String saveImage() {
        topPanel.setDrawingCacheEnabled(true);
        // save image to SD card
        File dir = new File(Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);
        // mkdirs also creates missing parent folders. The short-circuit skips it when the folder
        // already exists.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.d("MyCameraApp", "failed to create directory");
            return null;
        }

        // Create a media file name
        String path = dir.getPath();
        String separator = File.separator;
        // File names are IMG_ plus the local time as yyyyMMdd_HHmmss, so two saves within the same
        // second target the same name and the second overwrites the first.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(path + separator + "IMG_" + format + ".jpg");
        Log.e("PATH", file.getAbsolutePath());
        mainImage.setDrawingCacheEnabled(true);
        // Once the cache is enabled, getDrawingCache builds it on demand from what the view
        // currently draws.
        drawingCacheBitmap = mainImage.getDrawingCache();

        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 100. JPEG stores no alpha, so transparent pixels are written without
            // their transparency.
            drawingCacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The cache is disabled right after encoding, which is why the save handlers re-enable
            // and rebuild it before their own snapshot.
            mainImage.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
            // The success toast appears before flush and close run on the stream.
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
        // Refresh the library
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    // The scan callback only logs the scanned path and the content URI the scanner
                    // assigned.
                    @Override
                    public void onScanCompleted(String scannedPath, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + scannedPath + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
        return file.getAbsolutePath();
    }

    /**
     * Replaces the default back behaviour with a three-button dialog. super.onBackPressed is not
     * called, so the activity closes only through the dialog's save or exit buttons.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131492953);
        TextView messageText = (TextView) dialog.findViewById(2131297247);
        messageText.setText("Save this file?");
        messageText.setGravity(Gravity.CENTER);
        ((FrameLayout) dialog.findViewById(2131296321)).setVisibility(View.GONE);
        // Transparent window background, so only the dialog layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button exitButton = (Button) dialog.findViewById(2131296415);
        Button cancelButton = (Button) dialog.findViewById(2131296416);
        ((Button) dialog.findViewById(2131296414)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Save runs the same snapshot steps as the save buttons. Instead of starting
                // MainActivity, it puts the bitmap straight into MainActivity.photoView and
                // finishes this activity.
                saveImage();
                EditorState.tabState = 0;
                mainImage.setDrawingCacheEnabled(true);
                mainImage.buildDrawingCache();
                Bitmap drawingCache = mainImage.getDrawingCache();
                EditorState.currentBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                mainImage.destroyDrawingCache();
                // photoView is reached through the class name, so MainActivity's displayed image
                // changes without that activity being restarted.
                MainActivity.photoView.setImageBitmap(EditorState.currentBitmap);
                dialog.cancel();
                finish();
            }
        });
        // Exit finishes without saving. This path does not touch EditorState.currentBitmap.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
                finish();
            }
        });
        // Cancel only closes the dialog and stays on this screen.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Apply step for the effect panel. It reads pixels from photoImageView into the activity's
     * buffer and shows a progress dialog. A daemon thread then posts a UI task that turns the
     * buffer into an ARGB_8888 bitmap for mainImage. Because the method is static, every field is
     * reached through the activity argument.
     */
    static void applyEffect(coloreffect activity) {
        int width = activity.mainImage.getDrawable().getIntrinsicWidth();
        int height = activity.mainImage.getDrawable().getIntrinsicHeight();
        activity.pixels = PixelReader.readPixels(activity.photoImageView.getDrawable());
        activity.progressDialog = ProgressDialog.show(activity, "", "Please Wait...");
        Thread thread = new Thread() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.processedBitmap = Bitmap.createBitmap(activity.pixels, 0, width, width, height,
                                Bitmap.Config.ARGB_8888);
                        activity.mainImage.setImageDrawable(new BitmapDrawable(activity.getResources(),
                                activity.processedBitmap));
                    }
                });
                activity.progressDialog.dismiss();
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Maps progress to a fraction: 50 gives 0.5 and 100 gives 1.0.
     */
    static float motionValue(int progress) {
        return progress / 100.0F;
    }

    /**
     * Centres rotation at progress 180: 0 gives -180, 180 gives 0 and 360 gives 180.
     */
    static int motionRotationValue(int progress) {
        return progress - 180;
    }

    /**
     * Angle in radians as progress / 100: progress 314 gives 3.14.
     */
    static float motionAngleValue(int progress) {
        return progress / 100.0F;
    }

    /**
     * Shifts the 24-bit progress down by 2^24, so in 32-bit two's complement the result is
     * 0xFF000000 | progress. For example, progress 255 gives 0xFF0000FF.
     */
    static int sepiaColorValue(int progress) {
        return progress - 16777216;
    }

    /**
     * Shared percent mapping used by several effects: 0 gives 0.0, 50 gives 0.5 and 100 gives 1.0.
     */
    static float percentToFraction(int progress) {
        return progress / 100.0F;
    }

    /**
     * Centred at progress 157: 157 gives 0.0, 257 gives 1.0 and 57 gives -1.0.
     */
    static float saturationHueValue(int progress) {
        return (progress - 157) / 100.0F;
    }

    /**
     * Scale offset so that progress 0 gives 1.0 and progress 100 gives 2.0.
     */
    static float zoomScaleValue(int progress) {
        return (progress + 100) / 100.0F;
    }

    /**
     * Centred at progress 8388607 and divided by 100: 8388607 gives 0.0 and 8388507 gives -1.0.
     */
    static float colorOffsetValue(int progress) {
        return (progress - 8388607) / 100.0F;
    }

    /**
     * Unlike the other vignette mappings, this one does not divide by 100: progress 150 gives
     * 50.0.
     */
    static float vignetteRadiusValue(int progress) {
        return progress - 100;
    }

    /**
     * Centred at progress 100: 100 gives 0.0, 150 gives 0.5 and 50 gives -0.5.
     */
    static float vignetteStrengthValue(int progress) {
        return (progress - 100) / 100.0F;
    }

    /**
     * The same mapping as strength: progress 100 gives 0.0 and 200 gives 1.0.
     */
    static float vignetteFeatherValue(int progress) {
        return (progress - 100) / 100.0F;
    }

    /**
     * Fraction of progress: 25 gives 0.25.
     */
    static float hueShiftValue(int progress) {
        return progress / 100.0F;
    }

    /**
     * Empty interface methods at class level. The checkboxes, buttons and sliders in onCreate
     * register their own anonymous listeners.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
