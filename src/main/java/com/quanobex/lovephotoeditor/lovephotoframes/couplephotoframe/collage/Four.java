/*
 * Builds and runs the four-photo collage screen. onCreate binds the layout tabs and the photo
 * slots, fills every slot from EditorState.bitmaps and wires all toolbar, photo-tool and slider
 * listeners. Tapping a slot stores selectedSlot, and the gallery result, zoom, flip and rotate all
 * act on that stored slot; the frame sliders act only on whichever layout is visible. Background
 * pictures, colours and blur go onto previewImage, while stickers and text are added as views to
 * canvasLayout. saveImage writes canvasLayout's drawing cache to a JPEG and then opens
 * ShareActivity.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AssetImageAdapter;
import unnamed.BaseActivity;
import unnamed.ColorPickerDialog2;
import unnamed.ColorPlaceholderAdapter;
import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.StickerItemView;
import unnamed.TextEditDialog;
import unnamed.TextItemView;
import unnamed.TransformTouchListener;

/**
 * Collage editor for four photos: Two's screen with ten layouts of four slots each. Slot i
 * (1..40) sits in layout (i-1)/4+1 and shows photo (i-1)%4. Six sets the fields that differ.
 */
public class Four extends BaseActivity {
    /**
     * Photos per layout: the stride and modulo of all slot arithmetic, so slot arrays hold photos
     * * LAYOUTS = 40 entries plus an unused index 0.
     */
    int photos = 4;
    /**
     * Passed to setContentView at the start of onCreate; every findViewById below depends on this
     * layout.
     */
    int layoutId = R.layout.activity_four;
    /**
     * Sent to ShareActivity as the "activity" extra after a save.
     */
    String activityName = "Four";
    /**
     * Copied into EditorState.collageType each time the text tool opens.
     */
    int collageType = 3;
    /**
     * Tabs and layouts are numbered 1..LAYOUTS, so the arrays below get LAYOUTS + 1 slots and
     * index 0 stays null.
     */
    static final int LAYOUTS = 10;

    /**
     * Static so the listeners can reach it; it holds the layouts, stickers and text items, and its
     * drawing cache is the saved image.
     */
    public static RelativeLayout canvasLayout;
    /**
     * Every text and sticker view added to the canvas, in the order they were added; recreated in
     * each onCreate.
     */
    public static ArrayList<View> itemViews;
    public static Dialog backgroundDialog;
    public static Dialog stickerDialog;
    /**
     * Receives the background picture, solid colour or blurred background; it is not part of the
     * photo slots.
     */
    public static ImageView previewImage;
    /**
     * The sticker last put in edit mode; each new sticker or text item first takes this one out of
     * edit mode.
     */
    public static StickerItemView currentStickerView;
    public static TextItemView currentTextView;
    /**
     * Asset-relative paths such as "stickers/Smiley/" plus a file name, built once in onCreate and
     * shown by the sticker grid.
     */
    List<String> stickerPaths = new ArrayList<>();
    public String[] stickerFolders = {"stickers/Smiley"};
    TextEditDialog textEditDialog;
    /**
     * Scratch value for the centring scroll computations; nothing reads it afterwards.
     */
    int scrollOffset;
    public InterstitialAd interstitialAd;
    /**
     * Last decoded background picture at its full resolution.
     */
    private Bitmap backgroundBitmap;
    /**
     * Result of the most recent blur; replaced on every slider change.
     */
    private Bitmap blurredBitmap;
    private LinearLayout photoPanel;
    private LinearLayout framesPanel;
    private LinearLayout blurPanel;
    private HorizontalScrollView toolScroll;
    private HorizontalScrollView toolbarScroll;
    private RecyclerView recyclerView;
    private SeekBar spacingSeekBar;
    private SeekBar radiusSeekBar;
    private SeekBar paddingSeekBar;
    private SeekBar blurSeekBar;

    /**
     * Element k is the tab of layout k; element 0 is never set.
     */
    private final ImageView[] categoryTabs = new ImageView[LAYOUTS + 1];
    private final RelativeLayout[] categoryLayouts = new RelativeLayout[LAYOUTS + 1];
    /**
     * Sized in onCreate to photos * LAYOUTS + 1 so slot numbers 1..40 index it directly.
     */
    private ImageView[] photoSlots;
    private CardView[] slotCards;

    //buttons
    private LinearLayout galleryButton;
    /**
     * Outside toolbarButtons, so saving never changes the toolbar highlight.
     */
    private LinearLayout saveButton;
    private LinearLayout shareButton;
    private LinearLayout framesButton;
    private LinearLayout rotateButton;
    private LinearLayout colorButton;
    private LinearLayout flipButton;
    private LinearLayout categoriesButton;
    private LinearLayout zoomInButton;
    private LinearLayout zoomOutButton;
    private LinearLayout backgroundButton;
    private LinearLayout blurButton;
    private LinearLayout textButton;
    private LinearLayout stickerButton;
    private LinearLayout[] toolbarButtons;
    private LinearLayout[] photoButtons;

    /**
     * Last colour chosen in the picker; static so it is shared beyond this instance.
     */
    public static int selectedColor = 0xffffffff;
    /**
     * Starting colour handed to the colour picker.
     */
    int currentColor = 0xff000000;
    /**
     * 0 means no slot tapped yet; the gallery result and the photo tools only act once this is
     * 1..40.
     */
    private int selectedSlot = 0;
    /**
     * Checked by the save listener before it builds the confirmation dialog.
     */
    boolean isSaving = false;

    /**
     * The six drawables offered in the background grid; the chosen id is decoded in
     * BackgroundSelectListener.
     */
    int[] backgroundResIds = {2131231238, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243};

    /**
     * Entry k-1 is the tab of layout k; order must match categoryLayoutIds.
     */
    int[] categoryTabIds = {2131297039, 2131297307, 2131297265, 2131296706, 2131296686,
            2131297180, 2131297145, 2131296641, 2131297022, 2131297239};

    /**
     * Entry k-1 is the container of layout k; CategoryTabListener shows exactly one of them.
     */
    int[] categoryLayoutIds = {R.id.four_layout1, R.id.four_layout2, R.id.four_layout3,
            R.id.four_layout4, R.id.four_layout5, R.id.four_layout6, R.id.four_layout7,
            R.id.four_layout8, R.id.four_layout9, R.id.four_layout10};

    // imgN and cardN, N = 1..40
    int[] slotImageIds = {2131296860, 2131296871, 2131296882, 2131296893, 2131296904, 2131296915,
            2131296917, 2131296918, 2131296919, 2131296861, 2131296862, 2131296863, 2131296864,
            2131296865, 2131296866, 2131296867, 2131296868, 2131296869, 2131296870, 2131296872,
            2131296873, 2131296874, 2131296875, 2131296876, 2131296877, 2131296878, 2131296879,
            2131296880, 2131296881, 2131296883, 2131296884, 2131296885, 2131296886, 2131296887,
            2131296888, 2131296889, 2131296890, 2131296891, 2131296892, 2131296894};
    /**
     * Parallel to slotImageIds: entry i-1 is the card around slot i, and both arrays must hold
     * exactly photos * LAYOUTS entries or the onCreate loop fails.
     */
    int[] slotCardIds = {2131296425, 2131296436, 2131296447, 2131296458, 2131296469, 2131296480,
            2131296482, 2131296483, 2131296484, 2131296426, 2131296427, 2131296428, 2131296429,
            2131296430, 2131296431, 2131296432, 2131296433, 2131296434, 2131296435, 2131296437,
            2131296438, 2131296439, 2131296440, 2131296441, 2131296442, 2131296443, 2131296444,
            2131296445, 2131296446, 2131296448, 2131296449, 2131296450, 2131296451, 2131296452,
            2131296453, 2131296454, 2131296455, 2131296456, 2131296457, 2131296459};

    /**
     * Setup order matters: the content view must be set before any lookup, and EditorState.bitmaps
     * must already hold at least four bitmaps, since every slot reads index 0..3.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        //initialize and load ad
        try {
            // Ad setup is wrapped so a failure is only printed and the screen still opens.
            interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the first folder is listed; if listing throws, the sticker grid stays empty.
        String stickerFolder = stickerFolders[0];
        // Cleared first so a second onCreate does not list every sticker twice.
        stickerPaths.clear();
        try {
            // The asset listing returns bare file names, so each is prefixed with its folder to
            // form a path the adapter can open.
            for (String file : getAssets().list(stickerFolder)) {
                stickerPaths.add(stickerFolder + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //text option items
        textEditDialog = new TextEditDialog(this);
        // Static list replaced on every onCreate, dropping items from any earlier instance.
        itemViews = new ArrayList<>();
        // Receives the text confirmed in the dialog and styles the item it was loaded from.
        textEditDialog.listener = new TextConfirmHandler();

        // tabs and layouts
        toolScroll = findViewById(2131296960);
        // The toolbar strip that selectToolbarButton scrolls.
        toolbarScroll = findViewById(2131296996);
        // Each tab gets its own listener holding k, so tab k always shows layout k.
        for (int k = 1; k <= LAYOUTS; k++) {
            categoryTabs[k] = findViewById(categoryTabIds[k - 1]);
            categoryLayouts[k] = findViewById(categoryLayoutIds[k - 1]);
            categoryTabs[k].setOnClickListener(new CategoryTabListener(k));
        }
        // Layout 1 starts highlighted, using the same highlight resource the other selectors
        // apply.
        categoryTabs[1].setBackgroundResource(2131230903);

        //editview and main frame
        canvasLayout = findViewById(2131296979);
        previewImage = findViewById(2131296988);
        galleryButton = findViewById(2131296508);
        saveButton = findViewById(2131296344);
        shareButton = findViewById(2131297108);
        rotateButton = findViewById(2131297100);
        backgroundButton = findViewById(2131296377);
        flipButton = findViewById(2131296699);
        categoriesButton = findViewById(2131296949);
        zoomInButton = findViewById(2131297354);
        zoomOutButton = findViewById(2131297355);
        colorButton = findViewById(2131296373);
        blurButton = findViewById(2131296387);
        textButton = findViewById(R.id.text);
        stickerButton = findViewById(2131297221);
        framesButton = findViewById(2131297206);
        photoPanel = findViewById(2131296923);
        framesPanel = findViewById(2131297139);
        blurPanel = findViewById(2131296389);
        // Exactly one of these carries the highlight after selectToolbarButton; the save, gallery
        // and photo-tool buttons are kept out.
        toolbarButtons = new LinearLayout[]{categoriesButton, backgroundButton, blurButton, colorButton,
                framesButton, stickerButton, textButton, shareButton};
        // Highlighted separately by selectPhotoButton, so a photo tool and a toolbar tool can both
        // look selected.
        photoButtons = new LinearLayout[]{galleryButton, zoomInButton, zoomOutButton, flipButton, rotateButton};

        //photos: slot i shows photo (i-1) % photos
        photoSlots = new ImageView[photos * LAYOUTS + 1];
        // Same 41-element sizing as photoSlots so card n frames slot n.
        slotCards = new CardView[photos * LAYOUTS + 1];
        // Binds slot and card i from entry i-1 of the parallel id arrays.
        for (int i = 1; i <= photos * LAYOUTS; i++) {
            photoSlots[i] = findViewById(slotImageIds[i - 1]);
            slotCards[i] = findViewById(slotCardIds[i - 1]);
            // Example: slot 6 is in layout 2 and shows bitmap (6-1) % 4 = 1; slot 40 shows bitmap
            // 3.
            photoSlots[i].setImageBitmap(EditorState.bitmaps.get((i - 1) % photos));
            photoSlots[i].setOnClickListener(new PhotoSlotListener(i));
            // Every slot takes both taps (selection) and touches (transform gestures).
            photoSlots[i].setOnTouchListener(new TransformTouchListener());
        }

        //seekbars
        spacingSeekBar = findViewById(2131296738);
        radiusSeekBar = findViewById(2131296538);
        paddingSeekBar = findViewById(2131296924);
        blurSeekBar = findViewById(2131296388);

        //toolbar buttons
        stickerButton.setOnClickListener(new StickerButtonListener());
        // Each toolbar button opens or toggles its own panel or dialog.
        framesButton.setOnClickListener(new FramesButtonListener());
        textButton.setOnClickListener(new TextButtonListener());
        blurButton.setOnClickListener(new BlurButtonListener());
        colorButton.setOnClickListener(new ColorButtonListener());
        categoriesButton.setOnClickListener(new CategoriesButtonListener());
        shareButton.setOnClickListener(new ShareButtonListener());
        backgroundButton.setOnClickListener(new BackgroundButtonListener());
        saveButton.setOnClickListener(new SaveButtonListener());

        // photo panel: gallery, zoom, flip, rotate
        galleryButton.setOnClickListener(new GalleryButtonListener());
        // One listener class serves all four tools; it tells them apart by the button reference it
        // was built with.
        zoomInButton.setOnClickListener(new PhotoToolListener(zoomInButton));
        zoomOutButton.setOnClickListener(new PhotoToolListener(zoomOutButton));
        flipButton.setOnClickListener(new PhotoToolListener(flipButton));
        rotateButton.setOnClickListener(new PhotoToolListener(rotateButton));

        // seekbars on change listener
        spacingSeekBar.setOnSeekBarChangeListener(new FrameSeekBarListener());
        // Spacing, radius and padding share one listener that branches on which seek bar fired.
        radiusSeekBar.setOnSeekBarChangeListener(new FrameSeekBarListener());
        paddingSeekBar.setOnSeekBarChangeListener(new FrameSeekBarListener());
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener());
    }

    @Override
    public void onDestroy() {
        // The ad is released before the activity itself is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    // highlights one toolbar button and scrolls it to the middle of the toolbar
    private void selectToolbarButton(LinearLayout button) {
        // Centres the button in the scroll view: with left 600, width 100 and a 400-wide scroll
        // view the offset is 600 - 200 + 50 = 450, so the button's centre at 650 lands mid-view.
        scrollOffset = button.getLeft() - (toolbarScroll.getWidth() / 2) + (button.getWidth() / 2);
        toolbarScroll.smoothScrollTo(scrollOffset, 0);
        for (LinearLayout b : toolbarButtons) {
            b.setBackgroundResource(b == button ? 2131230903 : 0);
        }
    }

    /**
     * Passing null clears every photo-tool highlight.
     */
    private void selectPhotoButton(LinearLayout button) {
        for (LinearLayout b : photoButtons) {
            b.setBackgroundResource(b == button ? 2131230903 : 0);
        }
    }

    /**
     * Builds the operation listener for a text item, handing it this activity and the item.
     */
    TextItemView.OperationListener textListener(TextItemView view) {
        return new Four$2(this, view);
    }

    /**
     * Builds the operation listener for a sticker, handing it this activity and the sticker.
     */
    StickerItemView.OperationListener stickerListener(StickerItemView view) {
        return new Four$3(this, view);
    }

    // the one VISIBLE layout, 1..10
    private int visibleLayout() {
        // Returns the first visible layout; if none is visible it falls back to 1, so the sliders
        // then act on layout 1.
        for (int k = 1; k <= LAYOUTS; k++) {
            if (categoryLayouts[k].getVisibility() == View.VISIBLE) return k;
        }
        return 1;
    }

    //save image to gallery
    public final String saveImage() {
        // Edit handles are switched off first so they are not captured in the saved picture.
        if (currentStickerView != null) currentStickerView.setInEdit(false);
        if (currentTextView != null) currentTextView.setInEdit(false);

        File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);
        if (!sdCardDirectory.exists()) {
            if (!sdCardDirectory.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // Name is IMG_ plus a second-resolution time stamp, so saves within the same second map to
        // one file name.
        File destinationFile = new File(sdCardDirectory.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
        Log.e("PATH", destinationFile.getAbsolutePath());

        // The cache covers everything drawn in canvasLayout: layouts, photos, stickers and text.
        canvasLayout.setDrawingCacheEnabled(true);
        Bitmap bm = canvasLayout.getDrawingCache();
        try {
            // The same bitmap also goes into MediaStore, apart from the file written next.
            MediaStore.Images.Media.insertImage(this.getContentResolver(), bm, "img", "img");
            FileOutputStream outStream = new FileOutputStream(destinationFile);
            // JPEG at quality 100, written into the stream opened for destinationFile.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            canvasLayout.setDrawingCacheEnabled(false);
            final Intent shareIntent = new Intent(this, ShareActivity.class);
            shareIntent.putExtra("uri", "" + destinationFile.getAbsolutePath());
            shareIntent.putExtra("activity", activityName);
            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();

            // ShareActivity starts when the 200 ms animation on the share button ends.
            YoYo.with(Techniques.Tada)
                    .duration(200)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            startActivity(shareIntent);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .playOn(shareButton);
            // The stream is flushed and closed after the animation has been scheduled; the share
            // screen opens only when the animation ends.
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
        // Asks the media scanner to index the new file so gallery apps list it.
        String[] paths = new String[]{destinationFile.getAbsolutePath()};
        MediaScannerConnection.scanFile(this, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
        return destinationFile.getAbsolutePath();
    }

    // the fixed cache file camera output is read from, or null without an external cache
    final Uri getTempUri() {
        // Null when no external cache directory is available.
        if (getExternalCacheDir() != null)
            return Uri.fromFile(new File(getExternalCacheDir().getPath(), " img.jpg"));
        else return null;
    }

    /**
     * Any successful result is handled, whatever its request code; cancelled results change
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // without returned data the picture comes from the camera
            boolean isCamera = true;
            // Without data or a data URI the result is treated as a camera capture.
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                // Only an explicit ACTION_IMAGE_CAPTURE action counts as camera when a URI is
                // present; any other action uses the returned URI.
                isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            // A gallery pick yields its content URI, a camera result yields the fixed cache-file
            // URI from getTempUri.
            Uri uri = isCamera ? getTempUri() : data.getData();
            // Nothing is replaced until a slot has been tapped.
            if (selectedSlot >= 1) {
                // Only the tapped slot changes; other slots showing the same photo index keep
                // their bitmaps.
                photoSlots[selectedSlot].setImageURI(uri);
            }
        }
    }

    //click handler for gallery button
    final class GalleryButtonListener implements View.OnClickListener {
        /**
         * Highlights the gallery tool, then either requests permission or opens a picker for
         * images.
         */
        public void onClick(View v) {
            selectPhotoButton(galleryButton);
            // Below API 33 the storage permission must be granted before the picker opens; from 33
            // the picker needs none.
            if (Build.VERSION.SDK_INT < 33
                    && ContextCompat.checkSelfPermission(Four.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Asks for storage and camera access with request code 112 and stops; the picker
                // opens only on a later tap.
                ActivityCompat.requestPermissions(
                        Four.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 112);
                return;
            }
            // One explicit intent per installed app that answers GET_CONTENT for images.
            List<Intent> allIntents = new ArrayList<>();
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.setType("image/*");
            // Each resolved activity becomes its own intent with component and package set, so the
            // chooser lists each app directly.
            List<ResolveInfo> listGallery = getPackageManager().queryIntentActivities(galleryIntent, 0);
            for (ResolveInfo res : listGallery) {
                Intent intent = new Intent(galleryIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                allIntents.add(intent);
            }
            // With no gallery app resolved, the system chooser is opened on the plain intent.
            if (allIntents.isEmpty()) {
                // The chooser is built from the generic intent when no app matched.
                startActivityForResult(Intent.createChooser(galleryIntent, "Select Source"), 1);
                return;
            }
            // Prefers the system documents UI as the chooser's main entry, else the last app.
            Intent mainIntent = allIntents.get(allIntents.size() - 1);
            // Scans for the documents UI component by class name; the first match wins.
            for (Intent intent : allIntents) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    mainIntent = intent;
                    break;
                }
            }
            // The main intent is removed so it does not appear twice in the chooser.
            allIntents.remove(mainIntent);
            Intent chooserIntent = Intent.createChooser(mainIntent, "Select Source");
            // The remaining apps are offered as extra initial entries next to the main one.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
            startActivityForResult(chooserIntent, 1);
        }
    }

    //click handler for save button
    final class SaveButtonListener implements View.OnClickListener {
        /**
         * Centres the save button in the toolbar, as selectToolbarButton does, but changes no
         * highlight.
         */
        public void onClick(View v) {
            scrollOffset = saveButton.getLeft() - (toolbarScroll.getWidth() / 2) + (saveButton.getWidth() / 2);
            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            // Resets the shared collage type before the dialog opens.
            EditorState.collageType = 0;

            // isSaving is never set to true here, so the dialog opens on every tap.
            if (!isSaving) {
                // Confirmation dialog with three choices: save and leave, leave without saving, or
                // cancel.
                final Dialog saveDialog = new Dialog(Four.this);
                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                saveDialog.setContentView(2131492953);
                TextView savetxt = (TextView) saveDialog.findViewById(2131297247);
                savetxt.setText("Do you want to save this file?");
                savetxt.setGravity(Gravity.CENTER);
                saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Button ybtn = (Button) saveDialog.findViewById(2131296414);
                Button nbtn = (Button) saveDialog.findViewById(2131296415);
                Button cbtn = (Button) saveDialog.findViewById(2131296416);

                // save, then close the dialog and the editor
                ybtn.setOnClickListener(new View.OnClickListener() {
                    // Saves, clears EditorState.lastSavedFile, closes the dialog and finishes the
                    // editor.
                    public void onClick(View v) {
                        saveImage();
                        EditorState.lastSavedFile = null;
                        saveDialog.cancel();
                        finish();
                    }
                });
                // leave without saving
                nbtn.setOnClickListener(new View.OnClickListener() {
                    // Finishes without saving; the canvas is lost.
                    public void onClick(View v) {
                        isSaving = false;
                        finish();
                        saveDialog.cancel();
                    }
                });
                // Only closes the dialog; the editor stays open unchanged.
                cbtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        saveDialog.cancel();
                    }
                });
                saveDialog.show();
            }
        }
    }

    // layout icon k shows layout k; the sliders are reset while the old layout is still visible
    final class CategoryTabListener implements View.OnClickListener {
        /**
         * Layout number 1..10 this tab shows.
         */
        private final int layout;

        CategoryTabListener(int layout) {
            this.layout = layout;
        }

        @Override
        public void onClick(View v) {
            // Centres the tapped tab in its strip, using the same formula as selectToolbarButton.
            scrollOffset = categoryTabs[layout].getLeft() - (toolScroll.getWidth() / 2) + (categoryTabs[layout].getWidth() / 2);
            toolScroll.smoothScrollTo(scrollOffset, 0);
            // The resets fire the slider listeners while the old layout is still visible, so its
            // cards and container return to defaults: spacing 0 is pushed up to 2, giving 4 px
            // margins. A slider already at the reset value fires nothing.
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            paddingSeekBar.setProgress(0);
            // Exactly one tab is highlighted and exactly one layout is visible afterwards.
            for (int k = 1; k <= LAYOUTS; k++) {
                categoryTabs[k].setBackgroundResource(k == layout ? 2131230903 : 0);
                categoryLayouts[k].setVisibility(k == layout ? View.VISIBLE : View.GONE);
            }
        }
    }

    // spacing, corner radius and padding of the visible layout
    final class FrameSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Every change, by touch or by setProgress, reapplies the value to the visible layout
         * only.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Read at each change, so switching layouts redirects the sliders with no extra state.
            int layout = visibleLayout();
            // First slot of the layout: layout 3 gives (3-1) * 4 + 1 = 9, so slots 9..12 change.
            int first = (layout - 1) * photos + 1;
            if (seekBar == spacingSeekBar) {
                // Progress below 2 is pushed back to 2, so each card keeps at least 4 px.
                if (spacingSeekBar.getProgress() < 2) {
                    // Calling setProgress here reenters this method with progress 2, which then
                    // applies the margins.
                    spacingSeekBar.setProgress(2);
                }
                // Margin in pixels is twice the progress: progress 5 gives 10 px on every side.
                int space = spacingSeekBar.getProgress() * 2;
                // Weight 1 with MATCH_PARENT lets the four cards share their parent's space
                // evenly; the cards' parents must be LinearLayouts for these params to apply.
                LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                paramsLinear.setMargins(space, space, space, space);
                // One params object is shared by all four cards of the layout.
                for (int n = first; n < first + photos; n++) {
                    slotCards[n].setLayoutParams(paramsLinear);
                }
            } else if (seekBar == radiusSeekBar) {
                // Corner radius in pixels equals the progress value.
                for (int n = first; n < first + photos; n++) {
                    slotCards[n].setRadius(radiusSeekBar.getProgress());
                }
            } else {
                // Same doubling as spacing: progress 3 gives 6 px of padding around the whole
                // layout.
                int space = paddingSeekBar.getProgress() * 2;
                RelativeLayout.LayoutParams paramsRelative = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                paramsRelative.setMargins(space, space, space, space);
                // Applies RelativeLayout params, so the layout container must sit directly in a
                // RelativeLayout.
                categoryLayouts[layout].setLayoutParams(paramsRelative);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    //click handler for photo slot i
    final class PhotoSlotListener implements View.OnClickListener {
        /**
         * Slot number 1..40 this listener was built for.
         */
        private final int slot;

        PhotoSlotListener(int slot) {
            this.slot = slot;
        }

        @Override
        public void onClick(View v) {
            // Stored for the gallery result and the photo tools.
            selectedSlot = slot;
            // The tapped card is highlighted and the other cards of its layout are cleared.
            int first = (slot - 1) / photos * photos + 1;
            // First slot of the tapped slot's layout: slot 7 gives (7-1) / 4 * 4 + 1 = 5, so cards
            // 5..8 are updated.
            for (int n = first; n < first + photos; n++) {
                // The highlight drawable goes on the tapped card as foreground; the other three
                // are cleared.
                slotCards[n].setForeground(n == slot ? getDrawable(2131230872) : null);
            }
            if (currentStickerView != null) currentStickerView.setInEdit(false);
            if (currentTextView != null) currentTextView.setInEdit(false);

            // Switches the screen to photo mode: toolbar and photo-tool highlights cleared, photo
            // panel shown, every other panel hidden.
            for (LinearLayout b : toolbarButtons) b.setBackgroundResource(0);
            selectPhotoButton(null);
            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            blurPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    // zoom in/out (scale ±1), flip and rotate of the selected slot
    final class PhotoToolListener implements View.OnClickListener {
        /**
         * Which of the four tools this instance runs.
         */
        private final LinearLayout button;

        PhotoToolListener(LinearLayout button) {
            this.button = button;
        }

        /**
         * Each tool acts on photoSlots[selectedSlot] only.
         */
        @Override
        public void onClick(View v) {
            // The tool is highlighted even when no slot is selected yet.
            selectPhotoButton(button);
            // Nothing changes until a slot has been tapped.
            if (selectedSlot < 1) return;
            ImageView photo = photoSlots[selectedSlot];
            if (button == zoomInButton || button == zoomOutButton) {
                // Scale changes by whole steps: 1 goes to 2 then 3; zoom-out from 2 returns to 1.
                float step = button == zoomInButton ? 1 : -1;
                // A step that would bring either axis to 0 or below is refused, so zoom-out from
                // scale 1 does nothing.
                if (photo.getScaleX() + step <= 0 || photo.getScaleY() + step <= 0) return;
                photo.setScaleX(photo.getScaleX() + step);
                photo.setScaleY(photo.getScaleY() + step);
            } else {
                // The shown bitmap goes to Two.flipBitmap or Two.rotateBitmap, and the returned
                // bitmap replaces it in the slot.
                Bitmap source = ((BitmapDrawable) photo.getDrawable()).getBitmap();
                photo.setImageBitmap(button == flipButton ? Two.flipBitmap(source) : Two.rotateBitmap(source));
            }
        }
    }

    final class ShareButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // When the ad is shown, the save and snapshot run only after the ad is dismissed.
            if (interstitialAd.isAdLoaded()) {
                // Stays false when the ad is invalidated, show returns false or show throws; the
                // image is then shared at once.
                boolean shown = false;
                try {
                    // An invalidated ad is never shown.
                    if (!interstitialAd.isAdInvalidated()) {
                        shown = interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a displayed ad there is no dismiss callback to wait for.
                if (!shown) {
                    shareImage();
                    return;
                }
                // The listener is attached after show; only the dismiss callback acts, and it runs
                // the share.
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        shareImage();
                    }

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
                });
            } else {
                shareImage();
            }
        }
    }

    // saves, then keeps a snapshot of the canvas
    private void shareImage() {
        // Highlights and centres the share button before saving.
        selectToolbarButton(shareButton);
        // saveImage itself opens ShareActivity once its animation ends.
        saveImage();
        // A fresh cache is built so the snapshot reflects the canvas as it is now.
        canvasLayout.setDrawingCacheEnabled(true);
        canvasLayout.buildDrawingCache();
        Bitmap wholeBitmap = canvasLayout.getDrawingCache();
        // The whole canvas is stored in EditorState.canvasSnapshot before the cache is destroyed.
        EditorState.canvasSnapshot = Bitmap.createBitmap(wholeBitmap, 0, 0, wholeBitmap.getWidth(), wholeBitmap.getHeight());
        canvasLayout.destroyDrawingCache();
    }

    //click handler for text button
    final class TextButtonListener implements View.OnClickListener {
        /**
         * Starts a new text item each time the button is tapped.
         */
        @Override
        public void onClick(View v) {
            selectToolbarButton(textButton);
            // Marks the shared collage type as this screen's.
            EditorState.collageType = collageType;

            // Each tap adds a new text item on top of the canvas and opens the text dialog for it.
            final TextItemView view = new TextItemView(Four.this);
            // The new item gets its image resource and operation listener before the dialog loads
            // from it.
            view.setImageResource(2131231255);
            view.setOperationListener(textListener(view));
            // Resets the dialog's selected tab before loading the item.
            EditorState.selectedTab = 0;
            textEditDialog.loadFrom(view);
            textEditDialog.show();

            // The item is added to the canvas after the dialog opens, filling the canvas over
            // everything added earlier.
            itemViews.add(view);
            canvasLayout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (currentStickerView != null) currentStickerView.setInEdit(false);
            if (currentTextView != null) currentTextView.setInEdit(false);
            currentTextView = view;
            currentTextView.setInEdit(true);
        }
    }

    /**
     * Called when the text dialog is confirmed for the item it was loaded from.
     */
    final class TextConfirmHandler implements TextEditDialog.TextConfirmListener {
        /**
         * Emptiness is tested on TextEditDialog.getText(), not on the text parameter; the
         * parameter is only used when that is non-empty.
         */
        @Override
        public void onTextConfirmed(View v, String text) {
            // An empty entry becomes "Welcome".
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) v).setText("Welcome");
            } else {
                ((TextItemView) v).setText(text);
            }
            // Colour, font and size come from the dialog's static getters, so they apply to
            // whichever item was confirmed.
            Typeface typeface = TextEditDialog.getTypeface();
            ((TextItemView) v).setTextcolor(TextEditDialog.getTextColor());
            ((TextItemView) v).setTextFont(typeface);
            ((TextItemView) v).setTextSize(TextEditDialog.getTextSize());
        }
    }

    //click handler for layouts button: toggles the layout strip
    final class CategoriesButtonListener implements View.OnClickListener {
        /**
         * Toggles the layout strip and hides the frames, blur and photo panels.
         */
        @Override
        public void onClick(View v) {
            selectToolbarButton(categoriesButton);
            // A second tap closes the strip it opened.
            toolScroll.setVisibility(toolScroll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            blurPanel.setVisibility(View.GONE);
            photoPanel.setVisibility(View.GONE);
        }
    }

    //click handler for frames button: toggles the slider panel
    final class FramesButtonListener implements View.OnClickListener {
        /**
         * Toggles the slider panel; opening it closes the blur panel, the layout strip and the
         * photo panel.
         */
        @Override
        public void onClick(View v) {
            selectToolbarButton(framesButton);
            // Frames and blur panels are never shown together.
            if (framesPanel.getVisibility() == View.VISIBLE) {
                framesPanel.setVisibility(View.GONE);
            } else {
                framesPanel.setVisibility(View.VISIBLE);
                blurPanel.setVisibility(View.GONE);
            }
            toolScroll.setVisibility(View.GONE);
            photoPanel.setVisibility(View.GONE);
        }
    }

    //blur a bitmap with RenderScript; radius 1..25
    private Bitmap renderScriptBlur(Bitmap src, final int radius) {
        // The pixels are copied into a fresh ARGB_8888 bitmap so the input allocation matches the
        // U8_4 element the blur script is created with.
        Bitmap copy = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        int[] inPixels = new int[src.getWidth() * src.getHeight()];
        src.getPixels(inPixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        copy.setPixels(inPixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
        // Output bitmap of the same size; the script writes into its allocation.
        Bitmap outputBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        // A new RenderScript context is created and destroyed on every call.
        RenderScript renderScript = RenderScript.create(this);
        Allocation inAlloc = Allocation.createFromBitmap(renderScript, copy);
        Allocation outAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);
        // Radius must lie in (0, 25]; 0 or less is raised to 1, and a value over 25 throws, which
        // the caller catches and answers with Two.boxBlur.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(inAlloc);
        script.setRadius(radius <= 0 ? 1 : radius);
        script.forEach(outAlloc);
        outAlloc.copyTo(outputBitmap);
        // Frees the context; the returned bitmap stays valid.
        renderScript.destroy();
        return outputBitmap;
    }

    /**
     * Slider handler that reblurs the background picture, using RenderScript and falling back to
     * Two.boxBlur.
     */
    final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        // Each change blurs the stored, unblurred background again, so the blur does not build up.
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Without a background picture, such as after a colour pick, the slider does nothing.
            if (EditorState.backgroundDrawable != null) {
                Bitmap originalBitmap = EditorState.backgroundDrawable.getBitmap();
                // The caught case covers RenderScript failures and radii the script rejects.
                try {
                    blurredBitmap = renderScriptBlur(originalBitmap, blurSeekBar.getProgress());
                } catch (RuntimeException e) {
                    // No RenderScript context could be created: the pure-Java blur is used.
                    blurredBitmap = Two.boxBlur(originalBitmap, blurSeekBar.getProgress());
                }
                // The blurred bitmap is drawn through an identity matrix with filtering and set as
                // previewImage's background, replacing the previous one.
                previewImage.setBackground(new BitmapDrawable(getResources(), Bitmap.createBitmap(blurredBitmap, 0, 0,
                        blurredBitmap.getWidth(), blurredBitmap.getHeight(), new Matrix(), true)));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    //click handler for background button: a grid of six pictures
    final class BackgroundButtonListener implements View.OnClickListener {
        /**
         * Opens a full-screen dialog listing the six background pictures in a two-column grid.
         */
        @Override
        public void onClick(View v) {
            selectToolbarButton(backgroundButton);
            backgroundDialog = new Dialog(Four.this, 2131821057);
            backgroundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            backgroundDialog.setContentView(2131492919);
            backgroundDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            backgroundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            backgroundDialog.setCancelable(true);
            backgroundDialog.setCanceledOnTouchOutside(true);
            // Tells shared code the dialog currently open is the background picker.
            EditorState.dialogMode = 1;
            recyclerView = (RecyclerView) backgroundDialog.findViewById(2131297080);
            ((TextView) backgroundDialog.findViewById(2131297319)).setText("Backgrounds");
            backgroundDialog.findViewById(2131296920).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    backgroundDialog.cancel();
                }
            });
            // Six ids in two columns give three rows.
            ColorPlaceholderAdapter backgroundAdapter = new ColorPlaceholderAdapter(Four.this, backgroundResIds);
            recyclerView.setLayoutManager(new GridLayoutManager(Four.this, 2));
            recyclerView.setAdapter(backgroundAdapter);
            recyclerView.setBackground(null);
            // A pick decodes the picture, shows it and closes this dialog.
            backgroundAdapter.clickListener = new BackgroundSelectListener();
            backgroundDialog.show();
        }
    }

    /**
     * Runs when a background picture is picked in the grid.
     */
    final class BackgroundSelectListener implements ColorPlaceholderAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int resId) {
            // The unblurred copy is kept; the blur slider always works from it.
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), resId);
            // A copy drawn through an identity matrix is stored as EditorState.backgroundDrawable,
            // the source the blur slider starts from.
            EditorState.backgroundDrawable = new BitmapDrawable(getResources(), Bitmap.createBitmap(backgroundBitmap, 0, 0,
                    backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), new Matrix(), true));
            previewImage.setBackground(EditorState.backgroundDrawable);
            // Resets the shared background index whenever a picture is chosen.
            EditorState.backgroundIndex = 0;
            backgroundDialog.dismiss();
        }
    }

    //click handler for blur button: only after a background picture is set
    final class BlurButtonListener implements View.OnClickListener {
        /**
         * Toggles the blur slider panel; opening it hides the frames panel, and the strip and
         * photo panel always close.
         */
        public void onClick(View v) {
            // The blur tool needs a background picture to work from; without one only a toast
            // appears.
            if (EditorState.backgroundDrawable != null) {
                selectToolbarButton(blurButton);
                if (blurPanel.getVisibility() == View.VISIBLE) {
                    blurPanel.setVisibility(View.GONE);
                } else {
                    blurPanel.setVisibility(View.VISIBLE);
                    framesPanel.setVisibility(View.GONE);
                }
                toolScroll.setVisibility(View.GONE);
                photoPanel.setVisibility(View.GONE);
            } else {
                Toast.makeText(Four.this, "Add background first.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //click handler for color button: a solid colour replaces the background picture
    final class ColorButtonListener implements View.OnClickListener {
        /**
         * Opens the colour picker seeded with currentColor.
         */
        @Override
        public void onClick(View v) {
            selectToolbarButton(colorButton);
            // Cancelling shows a toast and changes nothing.
            new ColorPickerDialog2(Four.this, currentColor, new ColorPickerDialog2.ColorPickerCallback() {
                public void onCancel() {
                    Toast.makeText(Four.this, getString(2131755054), Toast.LENGTH_SHORT).show();
                }

                public void onColorSelected(int color) {
                    selectedColor = color;
                    // A fixed drawable becomes the image and the chosen colour the background of
                    // previewImage.
                    previewImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), 2131231256));
                    previewImage.setBackgroundColor(selectedColor);
                    // Clearing the picture makes the blur button and slider inactive until a new
                    // picture is picked.
                    EditorState.backgroundDrawable = null;
                }
            }).dialog.show();
        }
    }

    //click handler for sticker button: a grid of the sticker assets
    final class StickerButtonListener implements View.OnClickListener {
        /**
         * Opens a full-screen two-column grid of stickerPaths.
         */
        public void onClick(View v) {
            selectToolbarButton(stickerButton);
            stickerDialog = new Dialog(Four.this, 2131821057);
            stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            stickerDialog.setContentView(2131492997);
            stickerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            ((TextView) stickerDialog.findViewById(2131297319)).setText("Stickers");
            stickerDialog.findViewById(2131296920).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    stickerDialog.cancel();
                }
            });
            recyclerView = (RecyclerView) stickerDialog.findViewById(2131297080);
            // Built from the paths listed in onCreate; if listing failed the grid is empty.
            AssetImageAdapter stickerAdapter = new AssetImageAdapter(stickerPaths);
            recyclerView.setLayoutManager(new GridLayoutManager(Four.this, 2));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(stickerAdapter);
            // The listener is set after the adapter is attached; a pick adds the sticker and
            // closes this dialog.
            stickerAdapter.listener = new StickerSelectListener();
            stickerDialog.show();
        }
    }

    /**
     * Runs when a sticker is picked from the grid.
     */
    final class StickerSelectListener implements AssetImageAdapter.OnItemClickListener {
        @Override
        public void onItemClick(String assetPath) {
            // The new sticker fills the canvas, is added on top and becomes the only item in edit
            // mode; the dialog closes after one pick.
            final StickerItemView view = new StickerItemView(Four.this);
            // The view's own touch listener is cleared before the image and operation listener are
            // set.
            view.setOnTouchListener(null);
            view.setImageResource(assetPath);
            view.setOperationListener(stickerListener(view));
            // The sticker fills the canvas and is drawn above every item added before it.
            canvasLayout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemViews.add(view);
            if (currentStickerView != null) currentStickerView.setInEdit(false);
            if (currentTextView != null) currentTextView.setInEdit(false);
            currentStickerView = view;
            currentStickerView.setInEdit(true);
            stickerDialog.cancel();
        }
    }
}
