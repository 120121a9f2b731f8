/*
 * Hosts an editor that places two user photos inside a chosen frame, lets the user add text and
 * image stickers, and saves the result. onCreate binds the views, reads the frame type and index
 * from the launch intent and calls updateFrames. Taps in onClick and double taps in
 * onDoubleTapListner set the firstSelected/secondSelected pair and open an image picker.
 * onActivityResult then routes each returned result by request code into the matching photo slot,
 * the sticker layer or the frame background. The static unsaved flag drives the back-press
 * warning. launchIntent is shared between the click handlers and the interstitial ad listeners,
 * which start it once an ad is dismissed.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.Manifest;
import android.animation.Animator;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BottomMenu;
import unnamed.BottomMenuBuilder;
import unnamed.DeleteIconEvent;
import unnamed.DoubleTapCallback;
import unnamed.DrawableSticker;
import unnamed.FlipIconEvent;
import unnamed.ImageFileHelper;
import unnamed.ImagePicker;
import unnamed.MessageDialog;
import unnamed.OnItemSelectListener;
import unnamed.PathHolder;
import unnamed.PhotoAdapter;
import unnamed.PickedImage;
import unnamed.ResourceIds;
import unnamed.StickerIcon;
import unnamed.TextSticker;
import unnamed.TransformTouchListener2;
import unnamed.ZoomIconEvent;

public class DoubleFramesEditActivity extends BaseActivity implements View.OnClickListener, OnItemSelectListener, DoubleTapCallback {

    /**
     * Static, so every instance of this editor shares it. Edits set it to true. It is cleared only
     * when the save animation ends, and onDestroy sets it back to true.
     */
    public static boolean unsaved = true;
    /**
     * Static index into ResourceIds.bgIds. It is first read from the int extra named "imagePath",
     * and later replaced by the "position" extra from the frame picker.
     */
    public static int selectedIndex;
    public ImageView photoViewOne;
    public ImageView photoViewTwo;
    public ImageView placeholderOne;
    public ImageView placeholderTwo;
    public ImageView extraView;
    public ImageView frameView;
    public StickerView stickerView;
    /**
     * The frame, sticker and text request codes must stay distinct from each other and from 100,
     * because onActivityResult picks its branch by comparing against them.
     */
    public int frameRequestCode = 5;
    public boolean pickedNew = false;
    public int stickerRequestCode = 4;
    public int textRequestCode = 3;
    public InterstitialAd interstitialAd;
    /**
     * Holds the next screen to open. It is assigned before an animation or ad runs and read when
     * that animation ends or the ad is dismissed, so a newer click overwrites a launch that is
     * still pending.
     */
    Intent launchIntent;
    /**
     * Starts at zero, so the first tap on the sticker panel always takes the collapse-then-expand
     * path.
     */
    int lastMenuId;
    /**
     * The drawables are kept separately from the image views so the swap action can put them back
     * in their original slots.
     */
    Drawable firstDrawable;
    Drawable secondDrawable;
    int defaultHeight = 460;
    private boolean saveRequested = false;
    static long lastPauseTime;
    /**
     * Only one of these two flags is set by each click path, and it decides which slot receives
     * the next picked image. If neither is set, the picked image is dropped.
     */
    boolean firstSelected = false;
    boolean secondSelected = false;
    /**
     * Saving and swapping both require both of these flags to be true.
     */
    boolean firstLoaded = false;
    boolean secondLoaded = false;
    boolean swapToggle = false;
    /**
     * Compared against bottomMenu.isExpanded() to decide whether a repeated panel tap collapses or
     * expands the menu.
     */
    boolean menuOpenState = true;
    boolean swapActive = false;
    private PathHolder item;
    /**
     * Reused list; it is cleared and refilled each time the sticker panel is opened.
     */
    private ArrayList<PathHolder> stickerItems = new ArrayList<>();
    private LinearLayout stickerPanel;
    private TextSticker textSticker;
    private ImageView extraPlaceholder;
    private LinearLayout menuLayout;
    private BottomMenu bottomMenu;
    private LinearLayout frameLayout;
    private LinearLayout saveLayout;
    private LinearLayout swapLayout;
    private LinearLayout stickerLayout;
    private LinearLayout textLayout;
    private RecyclerView stickerRecycler;
    private RecyclerView.Adapter adapter;
    private String frameType;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature has to be requested before setContentView, or the platform rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_double_frame_editor_main);

        saveLayout = findViewById(R.id.saveLayout);
        textLayout = findViewById(R.id.text);
        stickerPanel = findViewById(R.id.stickerPanel);
        stickerLayout = findViewById(R.id.sticker);
        frameLayout = findViewById(R.id.frame);
        swapLayout = findViewById(R.id.swapImageLayout);
        frameView = findViewById(R.id.frameImage);
        extraView = findViewById(R.id.extraImage);
        stickerView = findViewById(R.id.sticker_view);
        stickerRecycler = findViewById(R.id.stickerRecyclerView);
        menuLayout = findViewById(R.id.menu);
        saveLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        stickerPanel.setOnClickListener(this);
        stickerLayout.setOnClickListener(this);
        frameLayout.setOnClickListener(this);
        swapLayout.setOnClickListener(this);
        menuLayout.setOnClickListener(this);

        // The bottom menu wraps the same menu layout that also receives clicks here; the sticker,
        // frame and panel actions collapse or expand it.
        bottomMenu = new BottomMenuBuilder(menuLayout).build();

        stickerRecycler.setLayoutManager(new GridLayoutManager(this, 1));

        photoViewOne = findViewById(R.id.photoImageOne);
        photoViewTwo = findViewById(R.id.photoImageTwo);
        placeholderOne = findViewById(R.id.placeHolderOne);
        placeholderTwo = findViewById(R.id.placeHolderTwo);
        photoViewOne.setOnClickListener(this);
        photoViewTwo.setOnClickListener(this);
        placeholderOne.setOnClickListener(this);
        placeholderTwo.setOnClickListener(this);

        // Assumes the launching intent carries extras. frameType must be set before updateFrames
        // runs, because every branch there compares against it.
        frameType = getIntent().getExtras().getString("frameType");
        // Despite its key name, this extra is read as an int and used as an index into the frame
        // arrays.
        selectedIndex = getIntent().getExtras().getInt("imagePath");
        updateFrames(selectedIndex);

        StickerIcon delSticker = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_delete_icon), 0);
        delSticker.action = new DeleteIconEvent();

        StickerIcon flipSticker = new StickerIcon(ContextCompat.getDrawable(this,  R.drawable.ic_flip_icon), 3);
        flipSticker.action = new FlipIconEvent();

        StickerIcon scaleSticker = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_resize_icon), 1);
        scaleSticker.action = new ZoomIconEvent();

        // These three icons become the corner handles on every sticker added to stickerView, each
        // wired to its delete, flip or zoom action.
        stickerView.setIcons(Arrays.asList(delSticker, flipSticker, scaleSticker));
        stickerView.setBackgroundColor(Color.WHITE);

        // The placeholders stay tappable until an image loads into their slot; onClick opens the
        // picker for them.
        placeholderOne.setVisibility(View.VISIBLE);
        placeholderTwo.setVisibility(View.VISIBLE);
        // The ad is created 100 ms later on the main thread. Until then interstitialAd is null,
        // and the save path handles that case through its catch block.
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                try {
                    interstitialAd = new InterstitialAd(DoubleFramesEditActivity.this, "YOUR_PLACEMENT_ID");
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            boolean reloadAd = false;
                            if (reloadAd) {
                                interstitialAd.loadAd();
                            }
                            // With this first listener, dismissing an ad starts whatever
                            // launchIntent holds at that moment. The save path later replaces the
                            // listener with its own.
                            startActivity(launchIntent);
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
                    });
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * Applies frame-type-specific setup by matching frameType against MainActivity.tabTitles. It
     * is re-run after every image load and frame change, so each step must be safe to repeat.
     */
    public final void updateFrames(int index) {
        selectedIndex = index;

        if (frameType.equals(MainActivity.tabTitles[0])) {
            Log.e("dimensions", "Inside Call");
        }
        if (frameType.equals(MainActivity.tabTitles[1])) {
            // For this frame type the background is loaded from bgIds[index]. The array is indexed
            // before Glide is called, so an out-of-range index throws right here, is caught, and
            // the activity finishes.
            try {
                Glide.with(this).load(ResourceIds.bgIds[selectedIndex]).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable data, Transition<? super Drawable> target) {
                        // The drawable is set as frameView's background rather than its image
                        // source.
                        frameView.setBackground(data);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            } catch (Exception e) {
                finish();
                Log.e("TAG", "setFramesType: ");
            }
        }
        // These frame types force a fixed orientation and hide both photo views. Because
        // onActivityResult calls this method right after showing a picked image, in these types
        // the photo views end up hidden again.
        if (frameType.equals(MainActivity.tabTitles[2])) {
            DoubleFramesEditActivity.this.setRequestedOrientation(0);
            photoViewOne.setVisibility(View.GONE);
            photoViewTwo.setVisibility(View.GONE);
        }
        if (frameType.equals(MainActivity.tabTitles[3])) {
            DoubleFramesEditActivity.this.setRequestedOrientation(0);
            photoViewOne.setVisibility(View.GONE);
            photoViewTwo.setVisibility(View.GONE);
            // extraPlaceholder is never assigned in this class, so it is only hidden when it has
            // been set.
            if (extraPlaceholder != null) {
                extraPlaceholder.setVisibility(View.GONE);
            }
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 100 && resultCode == -1 && intent != null) {
            // Only the first picked image is used. An empty or null list throws inside the try
            // block and shows the retry toast instead.
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("ImagePickerImages");
            unsaved = true;
            pickedNew = true;

            try {
                // Glide is given the application context, so the load is not bound to this
                // activity's lifecycle.
                Glide.with(getApplicationContext()).asDrawable().load(((PickedImage) parcelableArrayListExtra.get(0)).uri).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, Transition<? super Drawable> target) {
                        Log.e("check", "isClickedcollageViewOne = " + firstSelected);
                        Log.e("check", "isClickedcollageViewTwo = " + secondSelected);

                        // firstSelected is checked first. If neither flag is set, the loaded
                        // drawable is discarded.
                        if (firstSelected) {
                            placeholderOne.setVisibility(View.GONE);
                            photoViewOne.setVisibility(View.VISIBLE);
                            // A new transform touch listener replaces any earlier one on this
                            // view. It receives this activity as its double-tap callback, which
                            // leads to onDoubleTapListner.
                            photoViewOne.setOnTouchListener(new TransformTouchListener2(getApplicationContext(), DoubleFramesEditActivity.this, photoViewOne));
                            // The placeholder ends INVISIBLE rather than GONE, so it keeps its
                            // layout space behind the photo.
                            placeholderOne.setVisibility(View.INVISIBLE);

                            photoViewOne.setImageDrawable(drawable);
                            firstLoaded = true;
                            // Stored for the swap action; loading a new image into a slot replaces
                            // that slot's entry.
                            firstDrawable = drawable;
                        } else if (secondSelected) {
                            placeholderTwo.setVisibility(View.GONE);
                            photoViewTwo.setVisibility(View.VISIBLE);
                            photoViewTwo.setOnTouchListener(new TransformTouchListener2(getApplicationContext(), DoubleFramesEditActivity.this, photoViewTwo));
                            placeholderTwo.setVisibility(View.INVISIBLE);
                            photoViewTwo.setImageDrawable(drawable);
                            secondLoaded = true;
                            secondDrawable = drawable;
                        }
                        // Frame-specific setup is re-applied after every image arrives, which can
                        // change visibility again.
                        updateFrames(selectedIndex);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });


            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.toString() + ",Please Try Again", Toast.LENGTH_SHORT).show();
            }
        }
        // The text comes from the static TextActivity.previewText view, not from the returned
        // intent. That view must still exist when this runs; any failure shows a toast.
        if (requestCode == textRequestCode && resultCode == -1) {
            unsaved = true;
            try {
                textSticker = new TextSticker(this);
                // The color, shadow and typeface are copied from the preview so the sticker
                // matches what the user saw.
                textSticker.text = "" + TextActivity.previewText.getText().toString();
                textSticker.setTextColor(TextActivity.previewText.getCurrentTextColor());
                textSticker.setShadow(TextActivity.previewText.getShadowRadius(), TextActivity.previewText.getShadowDx(), TextActivity.previewText.getShadowDy(), TextActivity.previewText.getShadowColor());
                textSticker.setTypeface(TextActivity.previewText.getTypeface());
                textSticker.refresh();
                stickerView.addSticker(textSticker);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Failed To Draw TextSticker,Please try again", Toast.LENGTH_SHORT).show();
            }

        }
        if (requestCode == stickerRequestCode && resultCode == -1) {
            // Expects the returned intent to carry a stickerPath extra, which Glide loads as a
            // path.
            String stickerPath = intent.getExtras().getString("stickerPath");

            Glide.with(this).load(stickerPath).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable stickerDrawable, Transition<? super Drawable> target) {
                    // Each loaded sticker is added as a new DrawableSticker; earlier stickers are
                    // kept.
                    stickerView.addSticker(new DrawableSticker(stickerDrawable));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        if (requestCode == frameRequestCode && resultCode == -1) {
            // The picked position replaces the static selectedIndex, so later updateFrames calls
            // use the new frame.
            selectedIndex = intent.getExtras().getInt("position");
            Glide.with(getApplicationContext()).asDrawable().load(ResourceIds.bgIds[selectedIndex]).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable data, Transition<? super Drawable> target) {
                    frameView.setBackground(data);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            // For the tabTitles[1] type, this loads the same background a second time.
            updateFrames(selectedIndex);
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Opens the image picker. Its results come back in onActivityResult's request-code-100 branch,
     * which reads only the first image even though multiple mode is set here.
     */
    public final void openAlbumPicker() {
        ImagePicker.with(this)
                .setToolbarColor("#81539c")
                .setShowCamera()
                .setFolderMode()
                .setMultipleMode()
                .setFolderTitle("Albums")
                .setKeepScreenOn()
                .setLoading()
                .setShowDoneButton()
                .start();
    }

    /**
     * Runs when an item in the sticker panel's adapter is picked. position indexes
     * ResourceIds.extraIds, while the listed items are built from extraIdsAlt, so the two arrays
     * are matched by position. An out-of-range position is caught and shows a toast.
     */
    @Override
    public void onExtraSelected(int position) {
        unsaved = true;

        try {
            Glide.with(getApplicationContext()).asDrawable().load(ResourceIds.extraIds[position]).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable data, Transition<? super Drawable> target) {
                    // The overlay is set as extraView's background, so a new pick replaces the
                    // previous overlay rather than adding another.
                    extraView.setBackground(data);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDoubleTapListner(final View view) {
        int id = view.getId();
        if (id == R.id.photoImageOne) {
            firstSelected = true;
            secondSelected = false;
        } else if (id == R.id.photoImageTwo) {
            secondSelected = true;
            firstSelected = false;
        }
        new MessageDialog.Builder(this)
                .setTitle("Alert !")
                .setMessage("Do you want to Replace this image?", Integer.valueOf(3))
                .setPositiveText("Check!")
                .setPositiveColor("#de413e")
                .setNegativeText("Cancel")
                .setNegativeColor("#de413e")
                .setCancelable()
                .setPositiveText("Replace")
                .setPositiveListener(new MessageDialog.ButtonListener() {
                    @Override
                    public void onClick(MessageDialog dialog) {
                        int id = view.getId();
                        if (id == R.id.photoImageOne) {
                            firstSelected = true;
                            secondSelected = false;
                        } else if (id == R.id.photoImageTwo) {
                            secondSelected = true;
                            firstSelected = false;
                        }
                        // Cleared before picking; onActivityResult sets it back to true when a new
                        // image arrives.
                        pickedNew = false;

                        if (firstSelected) {
                            openAlbumPicker();
                        } else if (secondSelected) {
                            openAlbumPicker();
                        }
                        // Runs immediately, before the picker returns; the picked image triggers
                        // its own updateFrames call later.
                        updateFrames(selectedIndex);
                    }
                }).setNegativeButton("Cancel", false)
                .setNegativeListener(new MessageDialog.ButtonListener() {
                    @Override
                    public void onClick(MessageDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            // Tapping an empty slot selects it and opens the picker; onActivityResult later fills
            // the selected slot.
            case R.id.placeHolderOne:{
                firstSelected = true;
                secondSelected = false;
                openAlbumPicker();
                break;
            }
            case R.id.placeHolderTwo:{
                secondSelected = true;
                firstSelected = false;
                openAlbumPicker();
                break;
            }
            case R.id.sticker: {

                launchIntent = new Intent(this, StickerActivity.class);
                // The menu is collapsed before leaving, so it is closed when the user returns.
                bottomMenu.collapse();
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
                                // The result comes back in the stickerRequestCode branch of
                                // onActivityResult.
                                startActivityForResult(launchIntent, stickerRequestCode);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .playOn(stickerLayout);

                break;
            }
            case R.id.saveLayout: {
                // Both storage permissions must be granted. Otherwise only the write permission is
                // requested, with request code 110.
                saveRequested = true;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Saving is refused until both slots have an image, and a toast asks for a
                    // picture instead.
                    if (firstLoaded && secondLoaded) {
                        // The folder name always uses tabTitles[1], whatever frameType is.
                        File file = ImageFileHelper.createImageFile(this, MainActivity.appFolder + "/" + MainActivity.tabTitles[1]);

                        if (file != null) {


                            // The output goes to the newly created file, and its absolute path is
                            // then handed to the share screen.
                            stickerView.save(file);
                            DoubleFramesEditActivity shareActivity = DoubleFramesEditActivity.this;
                            shareActivity.launchIntent = new Intent(shareActivity, ShareActivity.class);
                            launchIntent.putExtra("uri", file.getAbsolutePath() + "");
                            // The share screen receives the saved path plus the name of this
                            // editor.
                            launchIntent.putExtra("activity", "DoubleFramesEditActivity");

                            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
                            YoYo.with(Techniques.Tada).duration(200).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The work is marked as saved only after the animation ends,
                                    // so backing out during the animation still shows the warning.
                                    DoubleFramesEditActivity.unsaved = false;
                                    try {
                                        // If interstitialAd is still null, this call throws and
                                        // the outer catch opens the share screen directly. If the
                                        // ad is loaded and valid, it is shown and the share screen
                                        // opens on dismissal. Otherwise the share screen opens at
                                        // once.
                                        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                                            try {
                                                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                                                    interstitialAd.show();
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // This replaces the listener from onCreate. Any later
                                            // dismissal now opens the share screen held in
                                            // launchIntent.
                                            interstitialAd.setAdListener(new InterstitialAdListener() {


                                                @Override
                                                public void onInterstitialDisplayed(Ad ad) {

                                                }

                                                @Override
                                                public void onInterstitialDismissed(Ad ad) {
                                                    startActivity(launchIntent);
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
                                            });
                                        } else {
                                            startActivity(launchIntent);
                                        }
                                    } catch (Exception e) {
                                        startActivity(launchIntent);
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).playOn(saveLayout);

                        } else {
                            Toast.makeText(this, "File not Saved", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(getApplicationContext(), "Please Select Picture From Gallery", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // We do not have this permission. Let's ask the user

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
                }
                break;
            }
            case R.id.text: {
                launchIntent = new Intent(this, TextActivity.class);
                // This animation is shorter than the others (50 ms instead of 200), so the text
                // screen opens sooner.
                YoYo.with(Techniques.Tada).duration(50).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The result is handled by the textRequestCode branch of onActivityResult.
                        startActivityForResult(launchIntent, textRequestCode);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).playOn(textLayout);
                break;
            }

            case R.id.stickerPanel: {
                int[] arr = ResourceIds.extraIdsAlt;
                stickerItems.clear();
                for (int i : arr) {
                    item = new PathHolder();
                    item.path = Uri.parse("android.resource://" + getPackageName() + "/" + i).toString();
                    stickerItems.add(item);
                }


                // A new adapter is created on each tap, with this activity as its selection
                // listener, which routes picks to onExtraSelected.
                adapter = new PhotoAdapter(this, stickerItems, this);
                stickerRecycler.setAdapter(adapter);

                // tapping the same panel again toggles the bottom menu
                if (lastMenuId == R.id.stickerPanel) {
                    // On a repeated tap the menu flips state: if it is expanded it collapses,
                    // otherwise it expands. Coming from any other menu id, collapsing and then
                    // expanding always leaves it open.
                    if (bottomMenu.isExpanded() == menuOpenState) {
                        bottomMenu.collapse();
                    } else {
                        bottomMenu.expand();
                    }
                    lastMenuId = R.id.stickerPanel;
                } else {
                    bottomMenu.collapse();
                    bottomMenu.expand();
                    lastMenuId = R.id.stickerPanel;
                }

                YoYo.with(Techniques.Tada)
                        .duration(200)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(stickerPanel);
                break;
            }
            case R.id.frame: {
                    // This static flag is set before the frame screen starts so that screen can
                    // read it. The chosen position comes back in the frameRequestCode branch.
                    DoubleFrameActivity.pickMode = true;

                launchIntent = new Intent(this,DoubleFrameActivity.class);
                bottomMenu.collapse();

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
                                startActivityForResult(launchIntent, frameRequestCode);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .playOn(frameLayout);

                break;
            }
            case R.id.swapImageLayout: {
                // Swapping only changes which drawable each view shows; the stored drawables stay
                // in their original fields. Each tap flips swapToggle: the first tap shows the
                // second image in view one, and the next tap restores the original order.
                if (firstLoaded && secondLoaded) {
                    swapToggle = !swapToggle;

                    if (swapToggle) {
                        photoViewOne.setImageDrawable(secondDrawable);
                        photoViewTwo.setImageDrawable(firstDrawable);
                        swapActive = true;
                    } else {
                        photoViewOne.setImageDrawable(firstDrawable);
                        photoViewTwo.setImageDrawable(secondDrawable);
                        swapActive = false;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (unsaved) {
            final MessageDialog build = new MessageDialog.Builder(this)
                    .setTitle("Warning !")
                    .setMessage("Are You Sure! You want to cancel without saving?", Integer.valueOf(3))
                    .setPositiveText("Check!")
                    .setPositiveColor("#de413e")
                    .setNegativeText("Cancel")
                    .setNegativeColor("#de413e")
                    .setCancelable();
            build.setPositiveText("Yes").setPositiveListener(new MessageDialog.ButtonListener() {
                @Override
                public void onClick(MessageDialog customDialog) {
                    DoubleFramesEditActivity.this.finish();
                }
            }).setNegativeButton("No", false).setNegativeListener(new MessageDialog.ButtonListener() {
                @Override
                public void onClick(MessageDialog customDialog) {
                    customDialog.dismiss();
                }
            });
            build.show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Reset so the next editor instance starts out marked as unsaved. The ad is destroyed only
        // if it was ever created.
        unsaved = true;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        boolean inForeground = false;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // A null process list leaves inForeground false, so the pause time is not updated.
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (it.hasNext()) {
                    runningAppProcessInfo = it.next();
                    if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals("com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe")) {
                        inForeground = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (inForeground) {
            lastPauseTime = System.currentTimeMillis();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }




}
