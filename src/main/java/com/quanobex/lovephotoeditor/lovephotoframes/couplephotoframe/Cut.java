/*
 * Fits the shared current image to the screen in ten percent steps and places a CropPathView of
 * exactly that size in a container. On save it turns the view's static point list into a soft mask
 * that keeps either the inside or the outside of the traced shape. EditorState carries data
 * between screens: the image arrives and leaves in currentBitmap, while rotationIndex, cutMode and
 * targetMode steer rotation and where save leads. Rotate and reset both clear the path and rebuild
 * the view through refreshCropView, which must follow every change to imageBitmap. Back goes home
 * when no image is loaded and otherwise asks whether to save, discard or stay.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.nativetemplates.R;
import com.google.android.material.snackbar.Snackbar;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.BaseActivity;
import unnamed.CropPathView;
import unnamed.EditorState;

/**
 * Freehand cut screen. It works on EditorState.currentBitmap, lets the user trace a path over a
 * screen-fitted copy, and hands the masked result on to the next editor step.
 */
public class Cut extends BaseActivity implements View.OnClickListener {
    /**
     * Replaced by refreshCropView whenever the image changes; its traced points are read through
     * CropPathView's static list, not through this instance.
     */
    private CropPathView cropView;
    /**
     * Screen-fitted, possibly rotated copy of currentBitmap; the cut view is built on it, and
     * applyCrop draws it at the origin of the mask canvas.
     */
    private Bitmap imageBitmap;
    private ImageView previewImage;
    /**
     * Sized to imageBitmap's exact pixels so traced points and bitmap pixels share one coordinate
     * space.
     */
    private RelativeLayout cropContainer;
    private LinearLayout rotateButton;
    private LinearLayout resetLayout;
    private RelativeLayout closeOverlay;

    static Bitmap sourceBitmap;
    /**
     * Display size in pixels, used as the fitting bound and as the size of the mask canvas in
     * applyCrop.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Output of the last applyCrop; both save paths publish it as currentBitmap.
     */
    public Bitmap resultBitmap;

    int rotationAngle = 0;
    /**
     * Measured once by LayoutListener.
     */
    int containerHeight = 0;

    /**
     * When true, back finishes without the dialog; the discard button sets it false.
     */
    boolean discardOnExit = false;
    /**
     * Last result of CropPathView.canDraw, passed to applyCrop as the keep-inside flag.
     */
    boolean cropSaved;

    /**
     * Extra zoom on rotation, used only while cutMode is 1; RotateListener sets it on each step.
     */
    float scaleFactor = 1.5F;
    /**
     * Size after fitting in onCreate; rotation scales currentBitmap to this size before turning
     * it.
     */
    private int imageWidth;
    private int imageHeight;
    private RelativeLayout actionBar;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(2131492899);
        sourceBitmap = EditorState.currentBitmap;
        // Starting the cycle at 0 makes the first rotate tap give 90 degrees.
        EditorState.rotationIndex = 0;
        overridePendingTransition(2130771984, 2130771985);
        // Rotate, reset, back and save are wired before the null check below, so they exist with
        // no image; rotate, reset and save test currentBitmap themselves, and back opens the main
        // screen.
        this.rotateButton = findViewById(2131297100);
        this.rotateButton.setOnClickListener(new RotateListener());
        this.resetLayout = findViewById(2131297088);
        this.resetLayout.setOnClickListener(new ResetListener());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
        ((LinearLayout) findViewById(2131296921)).setOnClickListener(new BackListener());
        ((LinearLayout) findViewById(2131296600)).setOnClickListener(new SaveListener());
        // With no image the cut view is never built and the container, preview and overlay fields
        // stay null.
        if (EditorState.currentBitmap == null) {
            return;
        }
        this.imageBitmap = EditorState.currentBitmap;
        cropContainer = findViewById(2131296558);
        closeOverlay = findViewById(2131296517);
        closeOverlay.setOnClickListener(this);
        previewImage = findViewById(2131297042);
        actionBar = findViewById(2131297098);
        actionBar.setVisibility(View.INVISIBLE);

        imageWidth = imageBitmap.getWidth();
        imageHeight = imageBitmap.getHeight();
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        float scale = getResources().getDisplayMetrics().density;

        // These hold pixel counts, the same values as the screen fields.
        int dpWidth = screenWidth;
        int dpHeight = screenHeight;

        // Both loops use ten percent steps with int truncation. On a 1080x1920 screen, 400x300
        // grows to 1135x849, the first step where the width reaches 1080, and 3000x2000 shrinks to
        // 1044x695, the first step where both sides fit.
        if (imageWidth < dpWidth && imageHeight < dpHeight) {
            while (imageWidth < dpWidth && imageHeight < dpHeight) {
                imageWidth *= 1.1;
                imageHeight *= 1.1;
                System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);
            }
            imageBitmap = Bitmap.createScaledBitmap(imageBitmap, imageWidth,
                    imageHeight, true);
            System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);
        } else {

            while (imageWidth > dpWidth || imageHeight > dpHeight) {
                imageWidth *= 0.9;
                imageHeight *= 0.9;
                System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);
            }

            imageBitmap = Bitmap.createScaledBitmap(imageBitmap, imageWidth,
                    imageHeight, true);
            System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);


        }


        // refreshCropView below swaps this view for a fresh one on the same bitmap, and only that
        // later instance is attached.
        cropView = new CropPathView(this, imageBitmap);
        refreshCropView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations recreate the activity, so onCreate reads currentBitmap again and refits
        // it to the new screen size.
        if (newConfig.orientation == 2) {
            recreate();
            Log.e("On Config Change", "LANDSCAPE");
            return;
        }
        recreate();
        Log.e("On Config Change", "PORTRAIT");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; any other result leaves state unchanged and opens nothing.
        if (resultCode == -1) {
            Uri imageUri = null;
            // temp stays non-null when no URI came back or the action is the camera capture
            // action, and then a fixed file in the external cache dir is used; a returned URI with
            // any other action, or none, is used directly.
            Integer temp = 1;
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                if (action == null || !action.equals("android.media.action.IMAGE_CAPTURE")) {
                    temp = null;
                }
            }
            if (temp != null) {
                File externalCacheDir = getExternalCacheDir();
                // Without an external cache dir, imageUri stays null and is still handed to Crop.
                if (externalCacheDir != null) {
                    imageUri = Uri.fromFile(new File(externalCacheDir.getPath(), new StringBuilder(" ").append("img.jpg").toString()));
                }
            } else {
                imageUri = data.getData();
            }
            // Return target 3 and the picked URI are left in shared state for the Crop screen to read.
            EditorState.returnTarget = 3;
            EditorState.imageUri = imageUri;
            Intent intent = new Intent(this, Crop.class);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            startActivity(intent);
        }
    }

    /**
     * Builds the cut result: the traced points become one path, drawn with a 5-pixel normal blur,
     * then imageBitmap is drawn at the origin with SRC_IN, keeping pixels under the path, or
     * SRC_OUT, keeping pixels outside it. Example: intersect true with a circle traced on a
     * 1044x695 image leaves only the soft-edged circle of image pixels.
     */
    public final void applyCrop(boolean intersect) {
        System.out.println("ImageCrop=-=-=-=-=-");
        // The canvas has the screen's size, not the image's, so for a 1044x695 image on a
        // 1080x1920 screen the area right of and below the image gets no image pixels.
        Bitmap b = Bitmap.createBitmap(screenWidth, screenHeight,
                imageBitmap.getConfig());
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        Path croppedImage = new Path();
        // The first point starts the path and each later one adds a straight segment; filling
        // closes the shape from the last point back to the first, so a single point gives no area.
        for (int i = 0; i < CropPathView.points.size(); i++) {
            if (i == 0) croppedImage.moveTo(CropPathView.points.get(i).x, CropPathView.points.get(i).y);
            else croppedImage.lineTo(CropPathView.points.get(i).x, CropPathView.points.get(i).y);
        }
        System.out.println("points" + CropPathView.points.size());

        // The path goes down first with no transfer mode, so its blurred alpha is what SRC_IN or
        // SRC_OUT tests against when the image is drawn next.
        c.drawPath(croppedImage, paint);
        if (intersect) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }
        c.drawBitmap(imageBitmap, 0.0F, 0.0F, paint);
        resultBitmap = b;
    }

    /**
     * Sizes the container to imageBitmap and swaps in a new CropPathView on it, keeping view,
     * container and bitmap the same size; callers clear the old path first.
     */
    private void refreshCropView() {
        RelativeLayout.LayoutParams relativeLayoutLayoutParams = (RelativeLayout.LayoutParams) this.cropContainer.getLayoutParams();
        relativeLayoutLayoutParams.height = this.imageBitmap.getHeight();
        relativeLayoutLayoutParams.width = this.imageBitmap.getWidth();

        this.cropContainer.setLayoutParams(relativeLayoutLayoutParams);

        this.cropContainer.removeView(this.cropView);
        this.cropView = new CropPathView(this, this.imageBitmap);
        this.cropContainer.addView(this.cropView);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Three cases: with no image it opens MainActivity without finishing this screen; with
     * discardOnExit it finishes directly; otherwise a dialog offers save, discard or cancel.
     */
    @Override
    public void onBackPressed() {
        if (EditorState.currentBitmap == null) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(2130771984, 2130771985);
        } else if (discardOnExit) {
            finish();
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131492953);
            TextView yourtext = dialog.findViewById(2131297247);
            yourtext.setText("Save this image ?");
            yourtext.setGravity(17);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(true);
            Button discard = dialog.findViewById(2131296415);
            Button cancel = dialog.findViewById(2131296416);
            ((Button) dialog.findViewById(2131296414)).setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    EditorState.rotationIndex = 0;
                    EditorState.cropRequested = 1;
                    actionBar.setVisibility(View.VISIBLE);
                    if (CropPathView.points.size() == 0) {
                        Snackbar snackbar = Snackbar.make(actionBar, "Please Crop it", -1);
                        ((TextView) snackbar.getView().findViewById(2131297199)).setTextColor(Color.WHITE);
                        snackbar.show();
                        return;
                    }
                    cropSaved = CropPathView.canDraw();
                    System.out.println("boolean_value" + cropSaved);
                    applyCrop(cropSaved);
                    EditorState.currentBitmap = resultBitmap;
                    // The reload is posted, not run, so it executes about 100 ms later, after this
                    // handler has already called finish.
                    Handler handler = new Handler();
                    Runnable r = new ReloadRunnable();
                    handler.postDelayed(r, 100);
                    startActivity(new Intent(Cut.this,
                            MainActivity.class));
                    dialog.cancel();
                    finish();
                    overridePendingTransition(2130771984, 2130771985);
                }
            });
            // Discard leaves currentBitmap as it was, clears the pending URI and resets editStep
            // before going home.
            discard.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    discardOnExit = false;
                    dialog.cancel();
                    EditorState.imageUri = null;
                    Cut.this.finish();
                    Cut.this.overridePendingTransition(2130771984, 2130771985);
                    EditorState.editStep = 0;
                    startActivity(new Intent(Cut.this,
                            MainActivity.class));
                }
            });
            cancel.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131296517) {
            closeOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Sends the on-screen back through onBackPressed, so it gets the same three-way choice.
     */
    final class BackListener implements OnClickListener {
        BackListener() {
        }

        public final void onClick(View v) {
            Cut.this.onBackPressed();
            Cut.this.overridePendingTransition(2130771984, 2130771985);
        }
    }

    /**
     * Replaces currentBitmap with the cut result. It then moves on to Echo once if targetMode is 1,
     * resetting that flag, and otherwise to Erase.
     */
    final class SaveListener implements OnClickListener {
        SaveListener() {
        }

        public final void onClick(View view) {
            if (EditorState.currentBitmap != null) {
                EditorState.rotationIndex = 0;
                EditorState.cropRequested = 1;
                actionBar.setVisibility(View.VISIBLE);
                // No traced points means no mask, so nothing is applied and currentBitmap stays
                // unchanged.
                if (CropPathView.points.size() == 0) {
                    Snackbar snackbar = Snackbar.make(actionBar, "Please Crop it", -1);
                    ((TextView) snackbar.getView().findViewById(2131297199)).setTextColor(Color.WHITE);
                    snackbar.show();
                    return;
                }
                // canDraw picks the side of the path that survives: true keeps the inside, false
                // the outside.
                cropSaved = CropPathView.canDraw();
                System.out.println("boolean_value" + cropSaved);
                applyCrop(cropSaved);
                EditorState.currentBitmap = resultBitmap;
                Log.i("nonet", "nonet");
                if (EditorState.targetMode == 1) {
                    EditorState.targetMode = 0;
                    startActivity(new Intent(Cut.this, Echo.class));
                    return;
                }

                // Clearing cutMode means a later rotation here will not apply scaleFactor.
                EditorState.cutMode = 0;
                // Erase gets NEW_TASK and CLEAR_TOP plus EXIT true; this screen is not finished
                // here.
                startActivity(new Intent(Cut.this, Erase.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true));
            }
        }
    }

    /**
     * Discards the traced path and rebuilds the view on the current imageBitmap, so a rotation
     * already applied is kept.
     */
    final class ResetListener implements OnClickListener {
        ResetListener() {
        }

        public final void onClick(View v) {
            if (EditorState.currentBitmap != null) {
                previewImage.setImageBitmap(null);
                cropView.clearPath();
                refreshCropView();
            }
        }
    }

    final class RotateListener implements OnClickListener {
        RotateListener() {
        }

        public final void onClick(View view) {
            Bitmap bitmap;
            Matrix matrix;
            if (EditorState.currentBitmap != null) {

                // The index cycles 0→1→2→3→0, giving 90, 180, 270 and then 0 degrees. scaleFactor
                // alternates 1.5 and 2.0 and is used only when cutMode is 1.
                if (EditorState.rotationIndex == 0) {
                    EditorState.rotationIndex = 1;
                    rotationAngle = 90;
                    scaleFactor = 1.5F;
                } else if (EditorState.rotationIndex == 1) {
                    EditorState.rotationIndex = 2;
                    rotationAngle = 180;
                    scaleFactor = 2.0F;
                } else if (EditorState.rotationIndex == 2) {
                    EditorState.rotationIndex = 3;
                    rotationAngle = 270;
                    scaleFactor = 1.5F;
                } else if (EditorState.rotationIndex == 3) {
                    EditorState.rotationIndex = 0;
                    rotationAngle = 0;
                    scaleFactor = 2.0F;
                }

                // The path is cleared because its points were traced on the old orientation.
                previewImage.setImageBitmap(null);
                cropView.clearPath();
                if (imageBitmap != null) {
                    bitmap = imageBitmap;
                    float rotation = rotationAngle;
                    matrix = new Matrix();
                    matrix.postTranslate((float) (-EditorState.currentBitmap.getWidth() / 2), (float) (-bitmap.getHeight() / 2));
                    matrix.setRotate(rotation);
                    // The fit ratio is applied before the rotation. Example: a 2000x1000 source
                    // fitted to 1000x500 is halved and turned 90 degrees into a 500x1000 bitmap,
                    // and with cutMode 1 and factor 1.5 it becomes 750x1500.
                    matrix.preScale((float) imageWidth / EditorState.currentBitmap.getWidth(), (float) imageHeight / EditorState.currentBitmap.getHeight());
                    if (EditorState.cutMode == 1) {
                        matrix.postScale(scaleFactor, scaleFactor);

                    }
                    // Each rotation starts again from currentBitmap, not from the previous
                    // imageBitmap, so angles do not accumulate and the source is not resampled
                    // again and again.
                    imageBitmap = Bitmap.createBitmap(EditorState.currentBitmap, 0, 0, EditorState.currentBitmap.getWidth(), EditorState.currentBitmap.getHeight(), matrix, true);
                    refreshCropView();
                }
            }
        }
    }

    /**
     * Runs after a dialog save: it publishes the result as currentBitmap, waits for one layout pass
     * of the container, and rebuilds the cut view.
     */
    final class ReloadRunnable implements Runnable {
        ReloadRunnable() {
        }

        public final void run() {
            ViewTreeObserver vto;
            EditorState.currentBitmap = resultBitmap;
            previewImage.setImageBitmap(null);
            vto = cropContainer.getViewTreeObserver();
            if (vto.isAlive()) {
                // The listener is added before refreshCropView resizes the container, so it sees
                // the layout pass that the resize causes.
                vto.addOnGlobalLayoutListener(new LayoutListener());
            }
            refreshCropView();
            EditorState.editStep = 0;
        }
    }

    /**
     * On API 16 and later it unregisters itself at the first layout pass, so it acts once; it
     * records the container height and reloads imageBitmap from profile.png, in the directory
     * named by the cropfile extra if present, otherwise in app-private imageDir. Below API 16 it
     * does nothing.
     */
    final class LayoutListener implements OnGlobalLayoutListener {
        LayoutListener() {
        }

        public final void onGlobalLayout() {
            if (Build.VERSION.SDK_INT >= 16) {
                cropContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                containerHeight = cropContainer.getMeasuredHeight();
                Log.e("TAG", new StringBuilder("relative height view tree:==>").append(containerHeight).toString());
                Log.e("TAG", "isAlive baaar");
                if (getIntent().hasExtra("cropfile")) {
                    // A missing file makes FileInputStream throw before decoding, so imageBitmap
                    // keeps its previous value.
                    try {
                        imageBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(getIntent().getStringExtra("cropfile"), "profile.png")));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", new StringBuilder("bitmap height:===>").append(imageBitmap.getHeight()).toString());
                    Log.e("TAG", new StringBuilder("bitmap width:===>").append(imageBitmap.getWidth()).toString());
                } else {
                    try {
                        imageBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(new ContextWrapper(getApplicationContext()).getDir("imageDir", Context.MODE_PRIVATE), "profile.png")));
                    } catch (FileNotFoundException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }
}
