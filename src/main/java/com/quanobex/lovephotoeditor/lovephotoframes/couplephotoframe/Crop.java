/*
 * Runs a three-mode crop screen that takes its image from the shared EditorState, lets the user
 * crop and rotate it freely, crop it to a fixed aspect ratio, or move, zoom and rotate it under a
 * frame mask, and then writes the result back to EditorState or to a JPEG file. onCreate loads one
 * image into cropImageView, imageCropView and overlayImageView, taking EditorState.imageUri when
 * it is set and EditorState.currentBitmap otherwise, and wires every tab and button. The image and
 * result tabs each re-seed their view from cropImageView's current crop, so the free crop and its
 * rotation carry into both of the other modes. On Done or on save, the visible view picks the
 * source: a ratio crop, a free crop, or an overlay snapshot masked by the chosen frame through
 * maskBitmap. The result goes to primaryBitmap when EditorState.editMode is 1 and to currentBitmap
 * otherwise, and EditorState.returnTarget decides which screen comes next.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.HomeActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.FullScreenAd;

/**
 * Holds the screen's view references and ImageTouchListener's gesture state as instance fields.
 * The inner listener classes are non-static, so they read and write these fields directly, while
 * static EditorState carries the image into and out of the screen.
 */
public class Crop extends BaseActivity {
    /**
     * Full-screen ARGB_8888 bitmap sized from the display in onCreate, with screenCanvas drawing
     * into it; at four bytes per pixel a 1080 by 1920 display costs about 8.3 MB.
     */
    Bitmap screenBitmap;
    Canvas screenCanvas;
    Paint paint;
    private HorizontalScrollView ratioScrollView;
    private HorizontalScrollView toolScrollView;
    private ImageView overlayImageView;
    private ImageCropView imageCropView;
    private CropImageView cropImageView;
    private RelativeLayout overlayLayout;
    private RelativeLayout cropperLayout;
    private RelativeLayout resultEditLayout;
    /**
     * Static, so the reference outlives this instance; onActivityResult makes it visible after a
     * new image is picked.
     */
    private static RelativeLayout resultLayout;
    /**
     * Last crop made by saveImage or maskBitmap. saveImage compresses this field to disk, so each
     * of its branches must set it before the write. The first two Done branches use a local of the
     * same name instead.
     */
    private Bitmap croppedBitmap;
    /**
     * Its background resource is the frame picked by the frame tabs, and its drawing cache becomes
     * the mask handed to maskBitmap.
     */
    private ImageView frameSelectorView;
    private LinearLayout cropModeTab;
    private LinearLayout imageModeTab;
    private LinearLayout resultModeTab;
    private LinearLayout frameTab1;
    private LinearLayout frameTab5;
    private LinearLayout frameTab6;
    private LinearLayout frameTab7;
    private LinearLayout frameTab8;
    private LinearLayout frameTab9;
    private LinearLayout frameTab10;
    private LinearLayout frameTab11;
    private LinearLayout frameTab12;
    private LinearLayout frameTab2;
    private LinearLayout frameTab3;
    private LinearLayout frameTab4;
    private LinearLayout rotateLeftButton;
    private LinearLayout rotateRightButton;
    private Button ratio1x1Button;
    private Button ratio2x3Button;
    private Button ratio3x4Button;
    private Button ratio4x3Button;
    private Button ratio4x6Button;
    private Button ratio6x4Button;
    private Button ratio7x8Button;
    private Button ratio8x7Button;
    private Button ratio9x16Button;
    private Button ratio16x9Button;
    private AdRequest adRequest;
    private Bitmap resultBitmap;
    /**
     * Scratch value shared by every ratio and frame listener: the x scroll that centres the tapped
     * button in its scroll view, recomputed on each tap.
     */
    int scrollTarget;
    /**
     * Finger angle in degrees recorded when a second pointer goes down; ACTION_MOVE measures
     * rotation against it and does not update it during the gesture.
     */
    private float previousAngle = 0;
    /**
     * Checked by onBackPressed to skip the save prompt; the discard button sets it back to false.
     */
    boolean imageSaved = false;
    /**
     * Null outside a multi-touch gesture. ACTION_POINTER_DOWN sets it to a four-element array, and
     * ACTION_DOWN and pointer up clear it, so the two-pointer rotation test in ACTION_MOVE passes
     * only between those events.
     */
    private float[] pointerCoords = null;
    private int maxAlpha = 255;
    private float touchOffset = 0.0f;
    private float zoomStep=1.1f;
    /**
     * Matrix currently applied to overlayImageView; savedMatrix keeps its value at the start of
     * each drag or pinch, so moves are computed from a fixed base instead of piling up per event.
     */
    private Matrix imageMatrix = new Matrix();
    private PointF midPoint = new PointF();
    /**
     * 0 means no gesture, 1 a one-finger drag and 2 a pinch; only ImageTouchListener reads and
     * writes it.
     */
    private int touchMode = 0;
    private float currentAngle = 0;
    /**
     * Finger distance at the start of a pinch; the zoom factor is the current distance divided by
     * this, and it is above 10 pixels whenever mode 2 is entered.
     */
    private float initialSpacing = 1f;
    private Matrix savedMatrix = new Matrix();
    /**
     * Where the dragging finger was when savedMatrix was captured; drag offsets are measured from
     * this point.
     */
    private PointF startPoint = new PointF();
    /**
     * Loaded once in onCreate; DoneClickListener shows it only if loading has finished and
     * otherwise applies the crop right away.
     */
    FullScreenAd interstitialAd ;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(2131492898);
        // Requests memory cleanup and empties the app's cache directory before any bitmap is
        // decoded; clearCache ignores any failure.
        collectGarbage();
        clearCache(getApplicationContext());

        cropModeTab = findViewById(2131296736);
        // Crop mode is the starting mode, so its tab gets the same background resource that the
        // mode listeners move from tab to tab.
        cropModeTab.setBackgroundResource(2131230928);

        cropModeTab.setOnClickListener(new CropModeTabListener());
        imageModeTab = findViewById(2131297072);
        imageModeTab.setOnClickListener(new ImageModeTabListener());
        resultModeTab = findViewById(2131297168);
        resultModeTab.setOnClickListener(new ResultModeTabListener());

        overridePendingTransition(2130771984, 2130771985);
        resultLayout = findViewById(2131296990);
        // The ad starts loading here so it may be ready by the time Done is pressed;
        // DoneClickListener checks isLoaded and does not wait for it.
        adRequest =new AdRequest.Builder().build();
        interstitialAd = new FullScreenAd(Crop.this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(adRequest);


        // Installs a VM policy from a new builder, replacing any VM policy set earlier in the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }

        // The display's pixel width and height size screenBitmap below.
        final Display display = getWindowManager().getDefaultDisplay();
        final float maxWidth = (float)display.getWidth();
        final float maxHeight = (float)display.getHeight();
        screenBitmap = Bitmap.createBitmap((int) maxWidth, (int) maxHeight, Bitmap.Config.ARGB_8888);
        screenCanvas = new Canvas(screenBitmap);
        paint = new Paint();
        imageCropView = findViewById(R.id.image);
        overlayImageView = findViewById(2131296989);
        cropImageView = findViewById(2131296260);

        System.out.println("Const.bmp_view");
        // The shared Uri wins over currentBitmap: a bitmap handed over from another screen is
        // shown as it is, while a Uri is decoded through decodeSampled to at most about 1,200,000
        // pixels. All three views get the same bitmap, so every mode starts from one image.
        if (EditorState.imageUri != null || EditorState.currentBitmap != null) {
            // Marks an image as present, which DoneClickListener requires before it acts on Done.
            EditorState.imageLoaded = 1;
            System.out.println("Const.imguri" + EditorState.imageUri);
            if (EditorState.imageUri == null) {
                System.out.println("Const.bmp_view1" + EditorState.currentBitmap);
                imageCropView.setImageBitmap(EditorState.currentBitmap);
                overlayImageView.setImageBitmap(EditorState.currentBitmap);
                cropImageView.setImageBitmap(EditorState.currentBitmap);
            } else {
                // decodeSampled returns null when the Uri cannot be read, and the three views then
                // receive null.
                Bitmap bitmap = decodeSampled( EditorState.imageUri);
                    imageCropView.setImageBitmap(bitmap);
                    overlayImageView.setImageBitmap(bitmap);
                    cropImageView.setImageBitmap(bitmap);
            }
        }

        frameTab1 = findViewById(2131297156);
        frameTab5 = findViewById(2131297160);
        frameTab6 = findViewById(2131297161);
        frameTab7 = findViewById(2131297162);
        frameTab8 = findViewById(2131297163);
        frameTab9 = findViewById(2131297164);
        frameTab10 = findViewById(2131297165);
        frameTab11 = findViewById(2131297166);
        frameTab12 = findViewById(2131297167);
        frameTab2 = findViewById(2131297157);
        frameTab3 = findViewById(2131297158);
        frameTab4 = findViewById(2131297159);
        ratio1x1Button = findViewById(2131296541);
        ratio2x3Button = findViewById(2131296543);
        ratio3x4Button = findViewById(2131296544);
        ratio4x3Button = findViewById(2131296545);
        ratio4x6Button = findViewById(2131296546);
        ratio6x4Button = findViewById(2131296547);
        ratio7x8Button = findViewById(2131296548);
        ratio8x7Button = findViewById(2131296549);
        ratio9x16Button = findViewById(2131296550);

        ratio16x9Button = findViewById(2131296542);
        overlayLayout = findViewById(2131296561);
        // The first frame is set in advance, matching FrameTab1Listener, so result mode has a mask
        // even before any frame tab is tapped.
        frameSelectorView = findViewById(2131297155);
        frameSelectorView.setBackgroundResource(2131230912);

        frameTab1.setBackgroundResource(2131230928);
        // Rotate buttons start visible because crop mode, which owns cropImageView's rotation, is
        // the first mode shown.
        rotateLeftButton = findViewById(2131297101);
        rotateLeftButton.setVisibility(View.VISIBLE);

        rotateLeftButton.setOnClickListener(new RotateLeftListener());

        rotateRightButton = findViewById(2131297102);
        rotateRightButton.setVisibility(View.VISIBLE);
        rotateRightButton.setOnClickListener(new RotateRightListener());


        // Touches on the overlay image move, zoom and rotate it in result mode; the listener
        // reapplies the matrix on every event.
        overlayImageView.setOnTouchListener(new ImageTouchListener());

        cropperLayout = findViewById(2131296559);
        resultEditLayout = findViewById(2131296560);
        ratioScrollView = findViewById(2131297073);
        toolScrollView = findViewById(2131297169);
        ratio1x1Button.setOnClickListener(new Ratio1x1Listener());
        ratio2x3Button.setOnClickListener(new Ratio2x3Listener());
        ratio3x4Button.setOnClickListener(new Ratio3x4Listener());
        ratio4x3Button.setOnClickListener(new Ratio4x3Listener());
        ratio4x6Button.setOnClickListener(new Ratio4x6Listener());
        ratio6x4Button.setOnClickListener(new Ratio6x4Listener());
        ratio7x8Button.setOnClickListener(new Ratio7x8Listener());
        ratio8x7Button.setOnClickListener(new Ratio8x7Listener());
        ratio9x16Button.setOnClickListener(new Ratio9x16Listener());
        ratio16x9Button.setOnClickListener(new Ratio16x9Listener());
        frameTab1.setOnClickListener(new FrameTab1Listener());
        frameTab5.setOnClickListener(new FrameTab5Listener());
        frameTab6.setOnClickListener(new FrameTab6Listener());
        frameTab7.setOnClickListener(new FrameTab7Listener());
        frameTab8.setOnClickListener(new FrameTab8Listener());
        frameTab9.setOnClickListener(new FrameTab9Listener());
        frameTab10.setOnClickListener(new FrameTab10Listener());
        frameTab11.setOnClickListener(new FrameTab11Listener());
        frameTab12.setOnClickListener(new FrameTab12Listener());
        frameTab2.setOnClickListener(new FrameTab2Listener());
        frameTab3.setOnClickListener(new FrameTab3Listener());
        frameTab4.setOnClickListener(new FrameTab4Listener());

        LinearLayout backButton = (LinearLayout) findViewById(2131296921);
        // The on-screen back button and the system back key both end in onBackPressed, so they
        // share the save prompt.
        backButton.setOnClickListener(new BackClickListener());
        LinearLayout doneButton = (LinearLayout) findViewById(2131296600);

        doneButton.setOnClickListener(new DoneClickListener());


    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Emptying the bundle after super drops the state super just wrote, so a recreated screen
        // restores no view state and onCreate rebuilds it from EditorState alone.
        savedInstanceState.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Any result other than RESULT_OK, a cancelled picker included, leaves the screen and
        // EditorState as they were.
        if (resultCode == RESULT_OK) {
            Uri selectedImage = null;
            // A result counts as a camera capture unless the intent carries data with a
            // non-capture action; a null intent, or one without data, is read from the file in the
            // external cache directory.
            boolean isCamera = true;
            if (imageReturnedIntent != null) {
                if (imageReturnedIntent.getData() != null) {
                    final String action = imageReturnedIntent.getAction();
                    isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                }
            }
            if (isCamera) {
                // camera pictures are read from the external cache file
                final File captureDir = getExternalCacheDir();
                // getExternalCacheDir returns null when shared storage is unavailable;
                // selectedImage then stays null, yet imageLoaded is still set to 1 below.
                if (captureDir != null) {
                    selectedImage = Uri.fromFile(new File(captureDir.getPath(), " img.jpg"));
                }
            } else {
                selectedImage = imageReturnedIntent.getData();
            }
            EditorState.imageLoaded = 1;
            EditorState.imageUri = selectedImage;
            System.out.println("result" + EditorState.imageUri);
            System.out.println("Bitmap1234");
            // After a new pick the result layout is shown and both mode layouts are hidden. The
            // three views reload from the Uri, cropImageView asynchronously, so its image may
            // appear after this method returns.
            resultLayout.setVisibility(View.VISIBLE);
            resultEditLayout.setVisibility(View.GONE);
            cropperLayout.setVisibility(View.GONE);
            System.out.println("Bitmap12");
                    imageCropView.setImageURI(EditorState.imageUri);
                    overlayImageView.setImageURI(EditorState.imageUri);
                    cropImageView.setImageUriAsync(EditorState.imageUri);

        }
    }

    // cuts the opaque parts of the mask out of the image scaled to the mask's size
    private void maskBitmap(Bitmap bitmap,Bitmap mask) {
        // The image is stretched to the mask's exact size so both bitmaps line up pixel for pixel
        // at the origin; a 1080x1080 overlay with a 900x1200 mask gives a 900x1200 result, with
        // its aspect changed.
        Bitmap scaled=Bitmap.createScaledBitmap(bitmap, mask.getWidth(), mask.getHeight(), true);
        // This local resultBitmap hides the field of the same name, so the snapshot field written
        // by the touch listener is left unchanged.
        Bitmap resultBitmap = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT keeps the image only where the mask is transparent: each pixel's alpha becomes
        // image alpha times one minus mask alpha, so a mask pixel at alpha 255 removes the image
        // pixel and one at 128 leaves it about half visible.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The image is drawn first with no paint, so it is the destination that the mask then
        // cuts.
        canvas.drawBitmap(scaled, 0, 0, null);
        canvas.drawBitmap(mask, 0, 0, paint);

        paint.setXfermode(null);
        // editMode 1 writes to primaryBitmap and any other value writes to currentBitmap.
        // croppedBitmap gets the same result either way, so saveImage can write it to disk.
        if(EditorState.editMode==1) {
            EditorState.primaryBitmap = resultBitmap;
            // scaleToHeight called with the bitmap's own height leaves a portrait or square result
            // unchanged, but shrinks a landscape one so its width equals the old height: 1200x900
            // becomes 900x675.
            EditorState.primaryBitmap = scaleToHeight(EditorState.primaryBitmap,EditorState.primaryBitmap.getHeight());
            croppedBitmap = resultBitmap;
            croppedBitmap = scaleToHeight(croppedBitmap,croppedBitmap.getHeight());

        }
        else{
            EditorState.currentBitmap = resultBitmap;
            EditorState.currentBitmap = scaleToHeight(EditorState.currentBitmap,EditorState.currentBitmap.getHeight());
            croppedBitmap = resultBitmap;
            croppedBitmap = scaleToHeight(croppedBitmap,croppedBitmap.getHeight());
        }
    }

    // scales the bitmap so that its longer side equals maxSize
    public static Bitmap scaleToHeight(Bitmap bitmap, int maxSize) {
        // Ratio is width over height. Above 1 the width is set to maxSize and the height divided
        // down; otherwise the height is maxSize and the width multiplied. For 600x800 with maxSize
        // 400 the ratio is 0.75 and the result is 300x400. Sizes are truncated, and
        // createScaledBitmap rejects a zero size, so 1000x1 with maxSize 1 gives height 0 and
        // throws.
        float bitmapRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        System.out.println("bitmapRatio" + bitmapRatio);
        int newWidth = maxSize;
        int newHeight;
        if (bitmapRatio > 1) {
            newHeight = (int) (maxSize / bitmapRatio);
        } else {
            newHeight = maxSize;
            newWidth = (int) (maxSize * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    @Override
    public void onBackPressed() {
        // With no image in EditorState, HomeActivity is opened without finishing, so this screen
        // stays on the back stack beneath it.
        if(EditorState.imageUri == null && EditorState.currentBitmap == null) {

            Intent i = new Intent(this, HomeActivity.class);
            startActivity(i);
            overridePendingTransition(2130771984, 2130771985);
        }
        else{
        // Once imageSaved is true, back just finishes; otherwise a dialog offers save, discard and
        // cancel.
        if(imageSaved){
            finish();
        }else {
            final Dialog mBottomSheetDialog = new Dialog(this);
            mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBottomSheetDialog.setContentView(2131492953);
            TextView tv=mBottomSheetDialog.findViewById(2131297247);
            tv.setText("Save this image ?");
            tv.setGravity(Gravity.CENTER);
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Cancelable, so the back key closes the dialog the same way the cancel button does.
            mBottomSheetDialog.setCancelable(true);
            Button discard =  mBottomSheetDialog.findViewById(2131296415);
            Button cancel =  mBottomSheetDialog.findViewById(2131296416);
            Button save=mBottomSheetDialog.findViewById(2131296414);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // returnTarget 1 means finishing returns to the screen that opened this one;
                    // any other value also opens HomeActivity with navigationFlag reset. The path
                    // returned by saveImage is not used, so the screen finishes even when the save
                    // fails.
                    if(EditorState.returnTarget == 1){
                        saveImage();
                        mBottomSheetDialog.cancel();
                        finish();
                    }
                    else{saveImage();
                        mBottomSheetDialog.cancel();
                        finish();
                        overridePendingTransition(2130771984, 2130771985);
                        EditorState.navigationFlag = 0;
                        Intent i = new Intent(Crop.this, HomeActivity.class);
                        startActivity(i);
                    }
                }
            });
            discard.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Same two-way split as the save button, but no file is written.
                    if(EditorState.returnTarget == 1){
                        imageSaved = false;
                        mBottomSheetDialog.cancel();
                        // Discard clears the shared Uri so the next screen does not reload the
                        // discarded image. EditorState.currentBitmap is left as it is.
                        EditorState.imageUri = null;
                        finish();
                    }
                    else{imageSaved = false;
                        mBottomSheetDialog.cancel();
                        EditorState.imageUri = null;
                        finish();
                        overridePendingTransition(2130771984, 2130771985);
                        EditorState.navigationFlag = 0;
                        Intent i = new Intent(Crop.this, HomeActivity.class);
                        startActivity(i);
                    }

                }


            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.cancel();
                }
            });
            mBottomSheetDialog.show();
        }}
    }


   private Bitmap decodeSampled( Uri imageUri) {

        Bitmap resizedBitmap = null;
        try {
            // The first pass reads only the bounds into o.outWidth and o.outHeight, so no pixels
            // are allocated; that stream is then closed and a second one is opened for the real
            // decode.
            InputStream in = getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            in.close();


            int scale = 1;
            // Finds the smallest integer scale whose square brings the pixel count to 1,200,000 or
            // below. For 4000x3000 (12,000,000 pixels): scale 2 gives 3,000,000, scale 3 about
            // 1,333,333 and scale 4 gives 750,000, so the loop stops at 4.
            while ((o.outWidth * o.outHeight) * (1 / Math.pow(scale, 2)) > 1200000) {
                scale++;
            }

            in = getContentResolver().openInputStream(imageUri);
            // When scale stays 1 the image already has 1,200,000 pixels or fewer and is decoded at
            // full size in the else branch.
            if (scale > 1) {
                scale--;
                // scale to max possible inSampleSize that still yields an image
                // larger than target
                o = new BitmapFactory.Options();
                // The decoder may round a sample size that is not a power of two down, so scale 3
                // can decode 4000x3000 at 2000x1500 instead of about 1333x1000.
                o.inSampleSize = scale;
                resizedBitmap = BitmapFactory.decodeStream(in, null, o);

                // resize to desired dimensions
                int height = resizedBitmap.getHeight();
                int width = resizedBitmap.getWidth();

                // Solves width times height equals 1,200,000 at the same aspect ratio, with y the
                // target height and x the matching width. For 2000x1500: y = sqrt(1,200,000 /
                // 1.333) ≈ 948.7 and x ≈ 1264.9, truncated to 1264x948.
                double y = Math.sqrt(1200000
                        / (((double) width) / height));
                double x = (y / height) * width;

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(resizedBitmap, (int) x,
                        (int) y, true);
                // The intermediate decode is recycled once the scaled copy exists, releasing its
                // pixel memory before garbage collection is requested.
                resizedBitmap.recycle();
                resizedBitmap = scaledBitmap;

                System.gc();
            } else {
                resizedBitmap = BitmapFactory.decodeStream(in);
            }
            in.close();

        } catch (IOException e) {
            return null;
        }
        return resizedBitmap;
    }
    /**
     * Takes the result from the visible view, checking imageCropView, then cropImageView, then the
     * overlay, and stores it in EditorState the same way Done does before writing croppedBitmap as
     * a JPEG. Returns the absolute path, or null if the folder cannot be made or the write fails.
     */
    public final String saveImage() {
        if (imageCropView.getVisibility() == View.VISIBLE) {
            croppedBitmap = imageCropView.getCroppedImage();
            if (EditorState.editMode == 1) {

                EditorState.primaryBitmap = croppedBitmap;
                EditorState.primaryBitmap = scaleToHeight(EditorState.primaryBitmap,EditorState.primaryBitmap.getHeight());
            } else {
                EditorState.currentBitmap = croppedBitmap;
                EditorState.currentBitmap = scaleToHeight(EditorState.currentBitmap,EditorState.currentBitmap.getHeight());

            }

        } else if (cropImageView.getVisibility() == View.VISIBLE) {
            croppedBitmap = cropImageView.getCroppedImage();
            if (EditorState.editMode == 1) {

                EditorState.primaryBitmap = croppedBitmap;
                EditorState.primaryBitmap = scaleToHeight(EditorState.primaryBitmap,EditorState.primaryBitmap.getHeight());
            } else {
                EditorState.currentBitmap = croppedBitmap;
                EditorState.currentBitmap = scaleToHeight(EditorState.currentBitmap,EditorState.currentBitmap.getHeight());

            }

        }else {
            // Result mode: the overlay view is rendered into its drawing cache and copied with
            // createBitmap so the copy outlives the cache; the frame view is captured the same way
            // as the mask, and maskBitmap sets croppedBitmap.
            overlayImageView.setDrawingCacheEnabled(true);
            overlayImageView.buildDrawingCache();
            Bitmap overlay1 = overlayImageView.getDrawingCache();
            Bitmap overlay = Bitmap.createBitmap(overlay1, 0, 0, overlay1.getWidth(), overlay1.getHeight());
            overlayLayout.destroyDrawingCache();
            frameSelectorView.setDrawingCacheEnabled(true);
            frameSelectorView.buildDrawingCache();
            Bitmap frame1 = frameSelectorView.getDrawingCache();
            Bitmap frame = Bitmap.createBitmap(frame1, 0, 0, frame1.getWidth(), frame1.getHeight());
            frameSelectorView.destroyDrawingCache();
            maskBitmap(overlay,frame);

        }
        // Output goes to a folder under the external storage root named by
        // FolderNames.editedPhotosFolder; if mkdirs fails the method returns null before any
        // bitmap is written.
        File folder1 = new File(Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);
        if (!folder1.exists()) {

            if (!folder1.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
              return null;
            }
        }
        // The name has one-second resolution, so two saves in the same second produce the same
        // path and the second write replaces the first file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp;
        File imageFile = new File(folder1.getPath() + File.separator + imageFileName + ".jpg");
        Log.e("PATH", imageFile.getAbsolutePath());
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting. The toast appears only after the stream is
            // flushed and closed.
            if (!croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("JPEG compression failed");
            }
            out.flush();

            out.close();
            Toast.makeText(getApplicationContext(), "Saved Successfully", android.widget.Toast.LENGTH_SHORT).show();
        } catch (java.io.FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;

        } catch (java.io.IOException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;

        }

        // The scan makes the new file visible to gallery apps. It runs, and the path is returned,
        // only when the write above succeeded.
        MediaScannerConnection.scanFile(Crop.this,

                new String[]{imageFile.getAbsolutePath()}, null,

                new ScanCompletedListener());
        return imageFile.getAbsolutePath();
    }


    /**
     * Only requests finalization and collection; the runtime decides whether any memory is
     * actually freed.
     */
    public static void collectGarbage() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Deletes the app's internal cache directory and all it holds; any exception is swallowed, so
     * callers never see one. It runs at screen start and on each switch to the image or result
     * tab.
     */
    public final void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursively(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth first: children go before their directory because File.delete fails on a non-empty
     * directory. The first failure stops the walk and returns false, leaving later entries in
     * place. The directory passed in is deleted as well, so clearCache removes the cache directory
     * itself. A null or missing path returns false.
     */
    private boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(dir, child));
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
     * Switches to free crop: cropImageView alone is shown with the rotate buttons, and the layouts
     * of the other two modes are hidden.
     */
    final class CropModeTabListener implements OnClickListener {

        public void onClick(View v) {
            cropModeTab.setBackgroundResource(2131230928);

            imageModeTab.setBackgroundResource(0);
            resultModeTab.setBackgroundResource(0);

            // The tab marking changes even with no image loaded; the views switch only when
            // EditorState holds a Uri or a bitmap.
            if (EditorState.imageUri != null || EditorState.currentBitmap != null) {
                rotateRightButton.setVisibility(View.VISIBLE);
                rotateLeftButton.setVisibility(View.VISIBLE);
                imageCropView.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.GONE);
                cropImageView.setVisibility(View.VISIBLE);
                resultEditLayout.setVisibility(View.GONE);
                cropperLayout.setVisibility(View.GONE);
            }

        }

    }
    /**
     * Enters frame mode: the overlay receives cropImageView's current crop, so the free crop and
     * its rotation carry over. Each visit re-crops from cropImageView, so a ratio crop made in
     * image mode is not what appears here.
     */
    final class ResultModeTabListener implements OnClickListener {

        public void onClick(View v) {
           collectGarbage();
            clearCache(getApplicationContext());

            cropModeTab.setBackgroundResource(0);

            imageModeTab.setBackgroundResource(0);
            resultModeTab.setBackgroundResource(2131230928);
            if (EditorState.imageUri != null || EditorState.currentBitmap != null) {
                // Rotate buttons are made invisible, not gone, so the bar keeps its layout;
                // rotation acts only on cropImageView, which is hidden in this mode.
                rotateRightButton.setVisibility(View.INVISIBLE);
                rotateLeftButton.setVisibility(View.INVISIBLE);
                overlayImageView.setImageBitmap(cropImageView.getCroppedImage());
                cropImageView.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.VISIBLE);
                imageCropView.setVisibility(View.GONE);
                resultEditLayout.setVisibility(View.VISIBLE);
                cropperLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Centres the tapped button in ratioScrollView, marks it with the selected background while
     * clearing the other nine, then locks imageCropView's crop frame to 1:1. The other nine ratio
     * listeners repeat this with their own button and ratio.
     */
    final class Ratio1x1Listener implements OnClickListener {


        public void onClick(View v) {
            // Example: a button at left 600 and 200 wide in a 1080-wide scroll view gives 600 -
            // 540 + 100 = 160, which puts the button's centre at the view's centre; a negative
            // target near the start is clamped by smoothScrollTo.
            scrollTarget = ratio1x1Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio1x1Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio1x1Button.setBackgroundResource(2131230928);

            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(1, 1);

        }

    }

    /**
     * 2 wide by 3 high; each ratio listener names every other ratio button to clear, so a new
     * ratio button must be added to all ten lists.
     */
    final class Ratio2x3Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio2x3Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio2x3Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio2x3Button.setBackgroundResource(2131230928);
            ratio1x1Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            // 2:3 and the 4:6 set by Ratio4x6Listener are the same proportion, written with
            // different values.
            imageCropView.setAspectRatio(2, 3);
        }

    }

    /**
     * 3 wide by 4 high portrait frame, the transpose of Ratio4x3Listener.
     */
    final class Ratio3x4Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio3x4Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio3x4Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio3x4Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(3, 4);
        }

    }

    /**
     * 4 wide by 3 high landscape frame, same pattern as Ratio1x1Listener.
     */
    final class Ratio4x3Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio4x3Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio4x3Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio4x3Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(4, 3);
        }

    }

    /**
     * 4 wide by 6 high portrait frame, same pattern as Ratio1x1Listener.
     */
    final class Ratio4x6Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio4x6Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio4x6Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio4x6Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(4, 6);
        }

    }

    /**
     * 6 wide by 4 high landscape frame, the transpose of Ratio4x6Listener.
     */
    final class Ratio6x4Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio6x4Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio6x4Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio6x4Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(6, 4);
        }

    }

    /**
     * 7 wide by 8 high, close to square; same pattern as Ratio1x1Listener.
     */
    final class Ratio7x8Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio7x8Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio7x8Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio7x8Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(7, 8);
        }

    }

    /**
     * 8 wide by 7 high, the transpose of Ratio7x8Listener.
     */
    final class Ratio8x7Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio8x7Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio8x7Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio8x7Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(8, 7);
        }

    }

    /**
     * 9 wide by 16 high tall frame, same pattern as Ratio1x1Listener.
     */
    final class Ratio9x16Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio9x16Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio9x16Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio9x16Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            ratio16x9Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(9, 16);
        }

    }

    /**
     * 16 wide by 9 high wide frame, the transpose of Ratio9x16Listener.
     */
    final class Ratio16x9Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = ratio16x9Button.getLeft() - ratioScrollView.getWidth() / 2 +
                    ratio16x9Button.getWidth() / 2;
            ratioScrollView.smoothScrollTo(scrollTarget, 0);
            ratio16x9Button.setBackgroundResource(2131230928);
            ratio2x3Button.setBackgroundResource(0);
            ratio3x4Button.setBackgroundResource(0);
            ratio4x3Button.setBackgroundResource(0);
            ratio4x6Button.setBackgroundResource(0);
            ratio6x4Button.setBackgroundResource(0);
            ratio7x8Button.setBackgroundResource(0);
            ratio8x7Button.setBackgroundResource(0);
            ratio9x16Button.setBackgroundResource(0);
            ratio1x1Button.setBackgroundResource(0);
            imageCropView.setAspectRatio(16, 9);
        }
    }


    /**
     * Same centring rule as the ratio buttons, but in toolScrollView; the tab is marked, the other
     * eleven are cleared, and its frame resource becomes frameSelectorView's background, which
     * saveImage and Done later read back as the mask.
     */
    final class FrameTab1Listener implements OnClickListener {

        public void onClick(View v) {
            scrollTarget = frameTab1.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab1.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab1.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230912);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource; every frame listener names
     * all eleven other tabs to clear, so a new tab must be added to each list.
     */
    final class FrameTab5Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab5.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab5.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab5.setBackgroundResource(2131230928);
            frameTab1.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230916);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab6Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab6.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab6.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab6.setBackgroundResource(2131230928);
            frameTab1.setBackgroundResource(0);
            frameTab5.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230917);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab7Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab7.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab7.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab7.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230918);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab8Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab8.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab8.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab8.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230919);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab9Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab9.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab9.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab9.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230920);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab10Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab10.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab10.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab10.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230921);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab11Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab11.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab11.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab11.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230922);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab12Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab12.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab12.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab12.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230923);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab2Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab2.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab2.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab2.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230913);
        }
    }

    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab3Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab3.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab3.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab3.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameTab4.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230914);
        }
    }
    /**
     * Same pattern as FrameTab1Listener with its own frame resource.
     */
    final class FrameTab4Listener implements OnClickListener {
        public void onClick(View v) {
            scrollTarget = frameTab4.getLeft() - toolScrollView.getWidth() / 2 +
                    frameTab4.getWidth() / 2;
            toolScrollView.smoothScrollTo(scrollTarget, 0);
            frameTab4.setBackgroundResource(2131230928);
            frameTab5.setBackgroundResource(0);
            frameTab6.setBackgroundResource(0);
            frameTab7.setBackgroundResource(0);
            frameTab8.setBackgroundResource(0);
            frameTab9.setBackgroundResource(0);
            frameTab10.setBackgroundResource(0);
            frameTab11.setBackgroundResource(0);
            frameTab12.setBackgroundResource(0);
            frameTab2.setBackgroundResource(0);
            frameTab3.setBackgroundResource(0);
            frameTab1.setBackgroundResource(0);
            frameSelectorView.setBackgroundResource(2131230915);
        }
    }
    /**
     * Turns cropImageView a quarter turn opposite to RotateRightListener, so one tap of each
     * cancels out; with no image loaded it does nothing.
     */
    final class RotateLeftListener implements OnClickListener {
        public void onClick(View v) {
            if (EditorState.imageUri != null || EditorState.currentBitmap != null) {
                cropImageView.rotateImage(-90);
            }
        }

    }

    /**
     * Quarter turn of cropImageView; with no image loaded it does nothing.
     */
    final class RotateRightListener implements OnClickListener {
        public void onClick(View v) {
            if (EditorState.imageUri != null || EditorState.currentBitmap != null) {
                cropImageView.rotateImage(90);
            }
        }
    }

    final class BackClickListener implements OnClickListener {
        public void onClick(View v) {
            onBackPressed();
        }

    }
    /**
     * Done does nothing until an image is loaded. When the ad is ready, the crop waits for
     * onAdClosed; otherwise the same steps run at once, so the two copies below must be changed
     * together.
     */
    final class DoneClickListener implements OnClickListener {
        public void onClick(View v) {
            if (EditorState.imageLoaded == 1) {
                // The ad listener is attached after show returns, and onAdClosed then carries out
                // the whole apply-and-navigate sequence.
                if ( interstitialAd.isLoaded()) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    // the cropped result is applied once the ad is closed
                    interstitialAd.setAdListener(new AdEventListener(){
                        @Override
                        public void onAdClosed() {
                            EditorState.navigationFlag = 0;
                            EditorState.cropApplied = 1;
                            // Same visible-view order as saveImage: ratio crop, then free crop,
                            // then masked overlay. The crop is scaled by its own height, which
                            // leaves portrait crops unchanged and shrinks landscape ones; for
                            // editMode 1, ColorsView's background view is set to FIT_XY so the new
                            // bitmap is stretched to fill it.
                            if (imageCropView.getVisibility() == View.VISIBLE) {
                                Bitmap croppedBitmap = imageCropView.getCroppedImage();
                                croppedBitmap = scaleToHeight(croppedBitmap,croppedBitmap.getHeight());
                                if (EditorState.editMode == 1) {

                                    EditorState.primaryBitmap = croppedBitmap;
                                    ColorsView.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);

                                } else {
                                    EditorState.currentBitmap = croppedBitmap;
                                }

                            } else if (cropImageView.getVisibility() == View.VISIBLE) {
                                Bitmap croppedBitmap = cropImageView.getCroppedImage();

                                croppedBitmap = scaleToHeight(croppedBitmap,croppedBitmap.getHeight());
                                if (EditorState.editMode == 1) {

                                    EditorState.primaryBitmap = croppedBitmap;
                                    ColorsView.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                } else {
                                    EditorState.currentBitmap = croppedBitmap;
                                }

                            } else {


                                overlayImageView.setDrawingCacheEnabled(true);
                                overlayImageView.buildDrawingCache();
                                Bitmap overlay1 = overlayImageView.getDrawingCache();
                                Bitmap overlay = Bitmap.createBitmap(overlay1, 0, 0, overlay1.getWidth(), overlay1.getHeight());
                                overlayImageView.destroyDrawingCache();
                                frameSelectorView.setDrawingCacheEnabled(true);
                                frameSelectorView.buildDrawingCache();
                                Bitmap frame1 = frameSelectorView.getDrawingCache();
                                Bitmap frame = Bitmap.createBitmap(frame1, 0, 0, frame1.getWidth(), frame1.getHeight());
                                frameSelectorView.destroyDrawingCache();
                                // maskBitmap itself stores the masked result in primaryBitmap or
                                // currentBitmap according to editMode.
                                maskBitmap(overlay,frame);

                            }

                            // returnTarget 0 starts MainActivity with CLEAR_TOP and an EXIT extra,
                            // so screens above an existing MainActivity in its task are cleared;
                            // returnTarget 1 pushes the crop straight into ColorsView's static
                            // views and finishes back to it. Both branches reset returnTarget, and
                            // branch 1 also resets editMode.
                            if (EditorState.returnTarget == 0) {

                                EditorState.navigationFlag = 0;
                                Intent i = new Intent(Crop.this, MainActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                                startActivity(i);
                                EditorState.returnTarget = 0;
                            } else if (EditorState.returnTarget == 1) {
                                // editMode 1 shows primaryBitmap as the background and resets
                                // blurSeekBar; any other value shows currentBitmap in photoImage
                                // and resets photoSeekBar, with a different set of scroll bars
                                // made visible in each case.
                                if (EditorState.editMode == 1) {
                                    ColorsView.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                    ColorsView.backgroundImage.setImageBitmap(EditorState.primaryBitmap);
                                    ColorsView.lockButton.setVisibility(View.VISIBLE);
                                    ColorsView.toolPanel.setVisibility(View.VISIBLE);
                                    ColorsView.stickerScroll.setVisibility(View.VISIBLE);
                                    ColorsView.photoScroll.setVisibility(View.INVISIBLE);
                                    ColorsView.bottomScroll.setVisibility(View.INVISIBLE);
                                    ColorsView.blurSeekBar.setProgress(0);
                                } else {
                                    ColorsView.photoImage.setImageBitmap(EditorState.currentBitmap);
                                    ColorsView.stickerScroll.setVisibility(View.INVISIBLE);
                                    ColorsView.photoScroll.setVisibility(View.INVISIBLE);
                                    ColorsView.bottomScroll.setVisibility(View.VISIBLE);
                                    ColorsView.photoSeekBar.setProgress(0);
                                }
                                finish();
                                EditorState.returnTarget = 0;
                                EditorState.editMode = 0;

                            }
                            // The shared Uri and loaded flag are cleared after finishing, so a
                            // later crop screen starts empty unless EditorState.currentBitmap is
                            // still set.
                            finish();
                            EditorState.imageLoaded = 0;
                            EditorState.imageUri = null;
                        }

                        // The remaining callbacks are empty; a failed load leaves isLoaded false,
                        // so a later Done takes the direct path.
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                } else {
                // Direct path with no ad shown, step for step the same as onAdClosed above.
                EditorState.navigationFlag = 0;
                EditorState.cropApplied = 1;
                if (imageCropView.getVisibility() == View.VISIBLE) {
                    Bitmap croppedBitmap = imageCropView.getCroppedImage();
                  croppedBitmap = scaleToHeight(croppedBitmap,croppedBitmap.getHeight());
                    if (EditorState.editMode == 1) {

                        EditorState.primaryBitmap = croppedBitmap;
                        ColorsView.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);

                    } else {
                        EditorState.currentBitmap = croppedBitmap;
                    }

                } else if (cropImageView.getVisibility() == View.VISIBLE) {
                    Bitmap croppedBitmap = cropImageView.getCroppedImage();

                    croppedBitmap = scaleToHeight(croppedBitmap,croppedBitmap.getHeight());
                    if (EditorState.editMode == 1) {

                        EditorState.primaryBitmap = croppedBitmap;
                        ColorsView.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        EditorState.currentBitmap = croppedBitmap;
                    }

                } else {


                    overlayImageView.setDrawingCacheEnabled(true);
                    overlayImageView.buildDrawingCache();
                    Bitmap overlay1 = overlayImageView.getDrawingCache();
                    Bitmap overlay = Bitmap.createBitmap(overlay1, 0, 0, overlay1.getWidth(), overlay1.getHeight());
                    overlayImageView.destroyDrawingCache();
                    frameSelectorView.setDrawingCacheEnabled(true);
                    frameSelectorView.buildDrawingCache();
                    Bitmap frame1 = frameSelectorView.getDrawingCache();
                    Bitmap frame = Bitmap.createBitmap(frame1, 0, 0, frame1.getWidth(), frame1.getHeight());
                    frameSelectorView.destroyDrawingCache();
                    maskBitmap(overlay,frame);

                }

                if (EditorState.returnTarget == 0) {

                    EditorState.navigationFlag = 0;
                    Intent i = new Intent(Crop.this, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                    startActivity(i);
                    EditorState.returnTarget = 0;
                } else if (EditorState.returnTarget == 1) {
                    if (EditorState.editMode == 1) {
                        ColorsView.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        ColorsView.backgroundImage.setImageBitmap(EditorState.primaryBitmap);
                        ColorsView.lockButton.setVisibility(View.VISIBLE);
                        ColorsView.toolPanel.setVisibility(View.VISIBLE);
                        ColorsView.stickerScroll.setVisibility(View.VISIBLE);
                        ColorsView.photoScroll.setVisibility(View.INVISIBLE);
                        ColorsView.bottomScroll.setVisibility(View.INVISIBLE);
                        ColorsView.blurSeekBar.setProgress(0);
                    } else {
                        ColorsView.photoImage.setImageBitmap(EditorState.currentBitmap);
                        ColorsView.stickerScroll.setVisibility(View.INVISIBLE);
                        ColorsView.photoScroll.setVisibility(View.INVISIBLE);
                        ColorsView.bottomScroll.setVisibility(View.VISIBLE);
                        ColorsView.photoSeekBar.setProgress(0);
                    }
                    finish();
                    EditorState.returnTarget = 0;
                    EditorState.editMode = 0;

                }
                finish();
                EditorState.imageLoaded = 0;
                EditorState.imageUri = null;
            }}
        }

    }

    /**
     * Enters ratio crop mode: imageCropView is reloaded with cropImageView's current crop, so the
     * free crop and its rotation carry over, and cropperLayout with the ratio buttons is shown.
     * The cache is cleared first, as it is in result mode.
     */
    final class ImageModeTabListener implements OnClickListener {

        public void onClick(View v) {
            collectGarbage();
            clearCache(getApplicationContext());
            cropModeTab.setBackgroundResource(0);

            imageModeTab.setBackgroundResource(2131230928);
            resultModeTab.setBackgroundResource(0);
            if (EditorState.imageUri != null || EditorState.currentBitmap != null) {
                rotateRightButton.setVisibility(View.INVISIBLE);
                rotateLeftButton.setVisibility(View.INVISIBLE);
                imageCropView.setImageBitmap(cropImageView.getCroppedImage());
                cropImageView.setVisibility(View.GONE);
                imageCropView.setVisibility(View.VISIBLE);
                overlayLayout.setVisibility(View.GONE);
                cropperLayout.setVisibility(View.VISIBLE);
                resultEditLayout.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Only logs the scanned path and the content Uri the scanner assigned; that Uri is null when
     * the file was not added to the media store.
     */
    final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

        @Override
        public void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }

    }

    /**
     * Turns touches on overlayImageView into one matrix: one finger drags, and two fingers more
     * than 10 pixels apart zoom about the view centre and rotate by the change in finger angle.
     * Drag and zoom steps restart from savedMatrix, so they do not build up across move events.
     */
    final class ImageTouchListener implements View.OnTouchListener {


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The cast holds because onCreate attaches this listener to overlayImageView.
            ImageView view = (ImageView) v;
            final int action = event.getAction();
            // Masking with ACTION_MASK strips the pointer index bits, so ACTION_POINTER_DOWN and
            // ACTION_POINTER_UP match whichever finger caused them.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    // Base for the drag: later moves set imageMatrix to this plus the finger's
                    // offset from startPoint.
                    savedMatrix.set(imageMatrix);
                    startPoint.set(event.getX(), event.getY());
                    // drag
                    touchMode = 1;
                    pointerCoords = null;

                }

                break;
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // decided to scale image (like zoom)
                    initialSpacing = spacing(event);
                    // Fingers closer than 10 pixels do not start zoom, because dividing by a tiny
                    // start distance would make the factor jump; mode stays 1 and later moves only
                    // drag.
                    if (initialSpacing > 10f) {
                        savedMatrix.set(imageMatrix);
                        // midPoint sets the pivot to the centre of overlayImageView, not to the
                        // point between the fingers.
                        midPoint(midPoint, event);
                        // zoom
                        touchMode = 2;
                    }
                    // decided to rotate image
                    pointerCoords = new float[4];
                    pointerCoords[0] = event.getX(0);
                    pointerCoords[1] = event.getX(1);
                    pointerCoords[2] = event.getY(0);
                    pointerCoords[3] = event.getY(1);
                    // Base angle for the whole rotate gesture; fingers at (300,100) and (100,100)
                    // give 0 degrees. Rotation is applied only in mode 2, since the move step
                    // checks the mode first.
                    previousAngle = angle(event);
                }

                break;
                // No break: ACTION_UP falls through into ACTION_POINTER_UP and ends any mode; with
                // one pointer left on ACTION_UP, the re-anchor step below is skipped.
                case MotionEvent.ACTION_UP: {

                }

                case MotionEvent.ACTION_POINTER_UP: {
                    touchMode = 0;
                    pointerCoords = null;
                    if (event.getPointerCount() > 1) {
                        // a remaining finger continues the drag from the current matrix
                        int remaining = event.getActionIndex() == 0 ? 1 : 0;
                        // Re-anchoring at the current matrix stops a jump: otherwise the next move
                        // would offset the remaining finger from the lifted finger's old start
                        // point.
                        savedMatrix.set(imageMatrix);
                        startPoint.set(event.getX(remaining), event.getY(remaining));
                    }
                }

                break;
                case MotionEvent.ACTION_MOVE: {
                    // Zoom: newDist / initialSpacing is applied to savedMatrix, so fingers that
                    // spread from 200 to 300 pixels apart give 1.5 times the size at pinch start,
                    // not 1.5 times per event.
                    if (touchMode == 2) {
                        float newDist = spacing(event);
                        if (newDist > 10f) {
                            imageMatrix.set(savedMatrix);
                            float scale = (newDist / initialSpacing);
                            imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);

                        }
                        // && binds tighter than ||, so this reads as two pointers with
                        // pointerCoords set, or exactly three pointers; the angle is taken from
                        // pointers 0 and 1 only.
                        if (( pointerCoords != null && event.getPointerCount() == 2 || event.getPointerCount() == 3))
                        {
                        //Rotate the image using two/three pointer
                            currentAngle = angle(event);
                            // Fingers moving from (300,100) and (100,100) to (100,300) and
                            // (100,100) give angles 0 and 90, so the delta is 90, a clockwise turn
                            // on screen because y grows downward. Crossing the ±180 boundary makes
                            // the delta jump by 360, which is the same rotation.
                            float delta_angle = currentAngle-previousAngle;
                            float[] matrixValues = new float[9];
                            imageMatrix.getValues(matrixValues);
                            float bitmapTranslationX = matrixValues[2];
                            float bitmapTranslationY = matrixValues[5];
                            // get the scale x (is the same like y) //
                            float bitmapScaleX = matrixValues[Matrix.MSCALE_X];
                            // Pivot is the translation plus half the view size times MSCALE_X:
                            // translation 50, width 1000 and scale 1.2 give 50 + 500 * 1.2 = 650.
                            // width / 2 is integer division done before the multiply.
                            float offsetX = bitmapTranslationX + view.getWidth() / 2 * bitmapScaleX;
                            float offsetY = bitmapTranslationY + view.getHeight() / 2 * bitmapScaleX;
                            imageMatrix.postRotate(delta_angle, offsetX, offsetY);
                            // Breaking here skips the drag step below, so while rotating only zoom
                            // and rotation apply.
                            break;
                        }
                    }
                    //Move image
                    imageMatrix.set(savedMatrix);
                    // Reached in drag mode, in mode 0 after a finger lifts, and in zoom mode when
                    // the rotation test fails; it replaces the matrix with savedMatrix plus
                    // pointer 0's offset from startPoint, which drops any scale set above in that
                    // last case.
                    imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                }

                break;
            }
            // Applied after every event type, so even ACTION_DOWN reapplies the current matrix.
            overlayImageView.setImageMatrix(imageMatrix);
            // for drawing by imageview
            resultBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(resultBitmap);
            view.draw(canvas);
            // Returning true consumes the event, which lets this view receive the move and up
            // events that follow ACTION_DOWN.
            return true;
        }


         /**
          * Straight-line distance between pointers 0 and 1: fingers 30 apart in x and 40 in y give
          * 50. Needs two pointers, which holds on pointer down and on moves in zoom mode.
          */
         private float spacing(MotionEvent event) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }
        /**
         * The pivot written is the centre of overlayImageView in its own coordinates, such as
         * (540, 800) for a 1080x1600 view; the finger positions do not affect it.
         */
        private void midPoint(PointF point, MotionEvent event) {
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(overlayImageView.getWidth()/2, overlayImageView.getHeight()/2);
        }
        /**
         * Direction from pointer 1 to pointer 0 in degrees, from atan2, in the range -180 to 180.
         */
        private float angle(MotionEvent event) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float)Math.toDegrees(Math.atan2(y, x));
        }
    }
}
