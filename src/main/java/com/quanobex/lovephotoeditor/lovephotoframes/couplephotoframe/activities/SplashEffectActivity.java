/*
 * Builds a colour-splash editor. The shared picture is shown in colour in an ImageView, and a
 * grayscale copy is drawn by an EraseView whose mode the tool buttons switch. onCreate wires the
 * buttons and registers a one-shot layout listener. Once the canvas has a measured height, that
 * listener decodes profile.png and posts LayoutRunnable, which fits, desaturates and installs the
 * EraseView. Apply and the back dialog's Save both call splashResult, which stacks the EraseView
 * result over a crop of the ImageView and stores it in EditorState before going to MainActivity.
 * State is shared through EditorState and the static eraseView and overlayColor.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Crop;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Erasehelp;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.ScreenUtils;
import unnamed.EraseView;
import unnamed.ColorPickerDialog2;

public class SplashEffectActivity extends BaseActivity {

    /**
     * Static, so every instance shares it and it outlives the activity. It stays null until
     * LayoutRunnable has run after the first layout pass, so the handlers that dereference it rely
     * on that pass having happened.
     */
    static EraseView eraseView;
    /**
     * Tint chosen in the colour picker, first set in the static initializer. Because it is static,
     * a chosen colour carries over to later instances of this activity.
     */
    public static int overlayColor;
    /**
     * Clears the erase view's touch listener, puts it in mode 0, shows the main panel and adjust
     * row, and hides the opacity slider. The Erase and Brush tab handlers repeat these same view
     * steps.
     */
    private void showEraseControls() {
        eraseView.setOnTouchListener(null);
        eraseView.changeMode(0);
        mainPanel.setVisibility(View.VISIBLE);
        adjustLayout.setVisibility(View.VISIBLE);
        sliderLayout.setVisibility(View.GONE);
    }

    /**
     * Picture the erase view is built from. It starts as EditorState.currentBitmap, is replaced by
     * the decoded profile.png in LayoutListener, and then by its scaled grayscale copy in
     * LayoutRunnable.
     */
    Bitmap sourceBitmap;
    /**
     * Colour picture captured in onCreate; the Erase tab puts it back into the ImageView after a
     * tint has been applied.
     */
    Bitmap originalBitmap;

    double density;

    int thumbHeight;
    int thumbWidth;
    int canvasWidth;
    /**
     * Canvas height read in onGlobalLayout. It stays 0 until then, and LayoutRunnable uses it both
     * as the canvas height and as the limit when fitting the picture.
     */
    int measuredHeight = 0;
    /**
     * Width of the scaled bitmap, derived in LayoutRunnable from EditorState.targetHeight.
     */
    int scaledWidth = 0;
    /**
     * When true, back simply finishes without showing the save dialog.
     */
    boolean finished = false;
    int canvasHeight;
    private LinearLayout brushLayout;
    private LinearLayout colorLayout;
    private LinearLayout redoLayout;
    private RelativeLayout canvasLayout;
    private LinearLayout eraseLayout;
    private LinearLayout helpLayout;
    private LinearLayout adjustLayout;
    private LinearLayout mainPanel;
    private LinearLayout sliderLayout;
    private SeekBar opacitySeekBar;
    ImageView imageView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_main);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        eraseLayout = (LinearLayout) findViewById(R.id.buttonErase);
        eraseLayout.setBackgroundResource(R.drawable.bg_button_pressed);
        eraseLayout.setOnClickListener(new EraseClickListener());
        colorLayout = (LinearLayout) findViewById(R.id.buttonColor);
        colorLayout.setOnClickListener(new ColorClickListener());
        brushLayout = (LinearLayout) findViewById(R.id.buttonBrush);
        brushLayout.setOnClickListener(new BrushClickListener());
        canvasLayout = (RelativeLayout) findViewById(R.id.canvasLayout);
        helpLayout = (LinearLayout) findViewById(R.id.buttonHelp);
        imageView = (ImageView) findViewById(R.id.imageView);
        helpLayout.setOnClickListener(new HelpClickListener());
        // Installs a VM policy built with no detections, which turns the StrictMode VM checks off
        // for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
        redoLayout = (LinearLayout) findViewById(R.id.buttonRedo);
        opacitySeekBar = (SeekBar) findViewById(R.id.opacityBar);
        adjustLayout = (LinearLayout) findViewById(R.id.rootHolder);
        // The colour layer and originalBitmap both take the shared picture here, before the erase
        // view exists.
        originalBitmap = EditorState.currentBitmap;
        imageView.setImageBitmap(EditorState.currentBitmap);
        redoLayout.setOnClickListener(new RedoClickListener());
        // Without a current picture no layout listener is registered, so the erase view is never
        // built. The button handlers test the same field before touching eraseView.
        if (EditorState.currentBitmap != null) {
            ViewTreeObserver viewTreeObserver = canvasLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener());
            }
        }
        // This value is overwritten in LayoutListener, which only runs after onCreate has
        // returned.
        sourceBitmap = EditorState.currentBitmap;
        ((LinearLayout) findViewById(R.id.buttonBack)).setOnClickListener(new BackClickListener());
        ((LinearLayout) findViewById(R.id.buttonApply)).setOnClickListener(new ApplyClickListener());
        mainPanel = (LinearLayout) findViewById(R.id.main_panel);
        sliderLayout = (LinearLayout) findViewById(R.id.mainOpacity);
        opacitySeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both orientations recreate the activity. Because onSaveInstanceState empties its bundle,
        // the new instance starts again from EditorState and the image file.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recreate();
            Log.e("On Config Change", "LANDSCAPE");
            return;
        } else {
            recreate();
            Log.e("On Config Change", "PORTRAIT");
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored. A result with a data URI whose action is not
        // ACTION_IMAGE_CAPTURE counts as a gallery pick. Anything else, including a null intent,
        // is treated as a camera shot stored in the external cache directory.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri selectedImageUri = null;
            Boolean isCamera = true;
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                if (action == null || !action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                    isCamera = false;
                }
            }
            if (isCamera) {
                File imageFile = getExternalCacheDir();
                // getExternalCacheDir can return null when external storage is unavailable. In
                // that case the URI stays null and Crop is still started.
                if (imageFile != null) {
                    selectedImageUri = Uri.fromFile(new File(imageFile.getPath(), " img.jpg"));
                }
            } else {
                selectedImageUri = data.getData();
            }
            // The return target and the URI are handed over through EditorState, since the intent
            // below carries no extras.
            EditorState.returnTarget = 4;
            EditorState.imageUri = selectedImageUri;
            Intent intent = new Intent(SplashEffectActivity.this, Crop.class);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            startActivity(intent);
        }
    }

    /**
     * Draws the source through a colour matrix with saturation 0 into a new ARGB_8888 bitmap of
     * the same size. Alpha is kept and the source is left untouched.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter (cm));
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    @Override
    public void onBackPressed() {
        // Without a picture, MainActivity is started and this activity is not finished. Otherwise
        // a dialog offers three choices: Save stores splashResult, No leaves without storing, and
        // Cancel only closes the dialog.
        if (EditorState.currentBitmap == null) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            return;
        }
        if (finished) {
            finish();
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_popup);
        TextView text = (TextView) dialog.findViewById(R.id.text_details);
        text.setText("Save this image ?");
        text.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        final Button yes = (Button) dialog.findViewById(R.id.btn_yes);
        final Button no = (Button) dialog.findViewById(R.id.btn_no);
        Button cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        yes.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // Sets the same flags that Apply sets.
                EditorState.resumeState = 0;
                EditorState.bitmapUpdated = 1;
                // Stores the same picture as Apply as the shared image before returning to
                // MainActivity.
                EditorState.currentBitmap = splashResult();
                dialog.cancel();
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                startActivity(new Intent(SplashEffectActivity.this,MainActivity.class));
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                finished = false;
                dialog.cancel();
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                // Unlike Save, this path leaves bitmapUpdated and currentBitmap as they were.
                EditorState.resumeState = 0;
                startActivity(new Intent(SplashEffectActivity.this,MainActivity.class));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * The result that Apply and the back dialog's Save both store.
     */
    private Bitmap splashResult() {
        // Needs eraseView to have been built by LayoutRunnable.
        Bitmap resultBitmap = eraseView.getResultBitmap();
        Bitmap fimalBitmap=Bitmap.createBitmap(resultBitmap,0,0,resultBitmap.getWidth(),resultBitmap.getHeight());
        // The drawing cache captures the ImageView as drawn, including any SRC_ATOP tint from the
        // colour picker, so that tint ends up in the stored result.
        imageView.setDrawingCacheEnabled(true);
        // Example: an ImageView of 1080x1500 with a result of 750x1500 gives offsets 165 and 0.
        // The result must fit inside the ImageView, or createBitmap throws.
        imageView.buildDrawingCache();
        // The drawing cache is cropped to the result bitmap's size where the photo sits:
        // centred in the ImageView (fitCenter), as the erase view centres its bitmap.
        Bitmap bm = Bitmap.createBitmap(imageView.getDrawingCache(), (imageView.getWidth() - resultBitmap.getWidth()) / 2,
                (imageView.getHeight() - resultBitmap.getHeight()) / 2, resultBitmap.getWidth(), resultBitmap.getHeight());
        imageView.destroyDrawingCache();
        // The erase result is drawn on top, so wherever its pixels are transparent the colour crop
        // beneath shows through.
        return overlayBitmaps(bm,fimalBitmap);
    }

    /**
     * The output takes bottom's size and config. top is drawn unscaled at (0,0), so any part
     * beyond bottom's bounds is cut off.
     */
    public static Bitmap overlayBitmaps(Bitmap bottom, Bitmap top){
        Bitmap overlay = Bitmap.createBitmap(
                bottom.getWidth(), bottom.getHeight(), bottom.getConfig());
        Canvas canvas = new Canvas(overlay);
        canvas.drawBitmap(bottom, 0, 0, null);
        canvas.drawBitmap(top, 0, 0, null);
        return overlay;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Emptying the bundle after super means no view or fragment state is restored when the
        // activity is recreated.
        outState.clear();
    }

    static {
        // Default tint, parsed from an ARGB colour string.
        overlayColor = Color.parseColor("#808000FF");
    }
    final class ColorPickListener implements ColorPickerDialog2.ColorPickerCallback {

        @Override
        public final void onColorSelected(int color) {
            overlayColor = color;
            imageView.setImageBitmap(EditorState.currentBitmap);
            PorterDuffColorFilter colorFilter=new PorterDuffColorFilter(overlayColor,PorterDuff.Mode.SRC_ATOP);
            Paint paint=new Paint();
            paint.setColorFilter(colorFilter);
            paint.setAlpha(90);
            imageView.setColorFilter(colorFilter);
            eraseView.setOnTouchListener(null);
            eraseView.changeMode(0);

        }

        @Override
        public final void onCancel() {
            Toast.makeText(getApplicationContext(), "Action canceled!", Toast.LENGTH_SHORT).show();
        }
    }

    final class EraseSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        EraseSeekBarListener() {
        }

        public final void onProgressChanged(SeekBar seekBar, int progress, boolean user) {
            // Every progress change goes straight to setEraseOffset, whether it comes from the
            // user or from setProgress in the reset handler.
            eraseView.setEraseOffset(progress);
        }

        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    final class ApplyClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            // Does nothing until a picture exists.
            if(EditorState.currentBitmap!=null){
                EditorState.resumeState=0;
                EditorState.bitmapUpdated=1;
                EditorState.currentBitmap = splashResult();
                Intent intent = new Intent(SplashEffectActivity.this, MainActivity.class);
                // CLEAR_TASK combined with NEW_TASK removes this activity and the rest of its
                // task, so MainActivity starts alone in a fresh task with the EXIT extra.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("EXIT", true);
                startActivity(intent);
            }
        }
    }

    final class BackClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            // Takes the same path as the system back key, including the save dialog.
            onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }

    final class RedoClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            Log.e("TAG","onClickRedo");
            if (EditorState.currentBitmap != null) {
                EraseView view = eraseView;
                // Logs the current history entry and the history size before the reset.
                Log.d(view.tag, "reset: " + String.valueOf(view.history.get(view.historyIndex)));
                Log.d(view.tag, "reset: " + view.history.size());
                // Drops any stroke in progress and goes back to the first history entry, then
                // rebuilds the base bitmap from that snapshot.
                EraseView.resetDrawingState();
                view.historyIndex = 0;
                new Matrix().preScale(-1.0f, 1.0f);
                // restore the first saved pixel state
                view.canvasBitmap = view.initialBitmap;
                // The stride and copy width equal the view's bitmap width, so snapshot 0 must hold
                // at least imageWidth*imageHeight pixels.
                view.canvasBitmap.setPixels(view.history.get(0), 0, view.imageWidth, 0, 0, view.imageWidth, view.imageHeight);
                view.invalidate();
                // 0.30f * 100 truncates to 30. If that differs from the current value, setProgress
                // fires onProgressChanged, which pushes 30 to setEraseOffset.
                opacitySeekBar.setProgress((int) (0.30f * 100));
            }
        }
    }

    final class HelpClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            // Opens the help screen; this activity stays underneath it.
            startActivity(new Intent(SplashEffectActivity.this, Erasehelp.class));
        }
    }

    final class BrushClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            // The three tool buttons act as tabs: the tapped one gets the pressed background and
            // the other two are cleared to 0.
            brushLayout.setBackgroundResource(R.drawable.bg_button_pressed);
            eraseLayout.setBackgroundResource(0);
            colorLayout.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                eraseView.setOnTouchListener(null);
                // Repair mode. Unlike Erase, this keeps the ImageView's current picture and tint.
                eraseView.changeMode(EraseView.MODE_REPAIR);
                mainPanel.setVisibility(View.VISIBLE);
                adjustLayout.setVisibility(View.VISIBLE);
                sliderLayout.setVisibility(View.GONE);
            }
        }
    }

    final class ColorClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            colorLayout.setBackgroundResource(R.drawable.bg_button_pressed);
            eraseLayout.setBackgroundResource(0);
            brushLayout.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                eraseView.setOnTouchListener(null);
                // The picker is seeded with the current overlayColor, and the chosen colour
                // arrives in ColorPickListener.
                new ColorPickerDialog2(SplashEffectActivity.this,overlayColor,true , new ColorPickListener()).dialog.show();
            }
        }
    }

    final class EraseClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            eraseLayout.setBackgroundResource(R.drawable.bg_button_pressed);
            colorLayout.setBackgroundResource(0);
            brushLayout.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                eraseView.setOnTouchListener(null);
                eraseView.changeMode(0);
                mainPanel.setVisibility(View.VISIBLE);
                adjustLayout.setVisibility(View.VISIBLE);
                sliderLayout.setVisibility(View.GONE);
                // Restores the colour picture from onCreate and removes any tint set by the colour
                // picker.
                imageView.setImageBitmap(originalBitmap);
                imageView.clearColorFilter();
            }
        }
    }


    final class LayoutRunnable implements Runnable {
        public final void run() {
            // The canvas spans the display width and the measured height of canvasLayout.
            canvasWidth = getResources().getDisplayMetrics().widthPixels;
            canvasHeight = measuredHeight;
            int orignalwidth=ScreenUtils.getScreenWidth();
            int orignalHeight=measuredHeight;

            // n is the bitmap height after fitting its width to the screen width. Example: a
            // 1000x2000 bitmap on a 1080-wide screen gives n = 2160. With a measured height of
            // 1500, the else branch caps targetHeight at 1500.
            int n= (orignalwidth*sourceBitmap.getHeight()/sourceBitmap.getWidth());

            if (n<=orignalHeight) {
                System.out.println("Height n" + n);
                EditorState.targetHeight = n;
            } else {
                System.out.println("Height m" + orignalHeight);
                EditorState.targetHeight =orignalHeight;
            }
            // Width follows from the chosen height so the aspect ratio is kept. Continuing the
            // example, ceil(1500*1000/2000) = 750. A 2000x1000 bitmap instead gives n = 540, which
            // fits, and a width of 1080.
            scaledWidth = (int) Math.ceil(((float) EditorState.targetHeight * sourceBitmap.getWidth()) / sourceBitmap.getHeight());
            // Scaled without filtering, then desaturated, so the erase view receives a grayscale
            // copy of exactly scaledWidth by targetHeight.
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, EditorState.targetHeight, false);
            sourceBitmap=toGrayscale(sourceBitmap);
            // The view receives both the bitmap size and the full canvas size, and is laid out
            // canvas-sized and centred in canvasLayout.
            eraseView = new EraseView(SplashEffectActivity.this, sourceBitmap, scaledWidth, EditorState.targetHeight, canvasWidth, canvasHeight);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasWidth, canvasHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            eraseView.setLayoutParams(params);
            canvasLayout.addView(eraseView);
            // MODE_MAGIC is set first, but showEraseControls then calls changeMode(0), so the view
            // ends this step in mode 0.
            eraseView.changeMode(EraseView.MODE_MAGIC);
            eraseView.setCircleSpace(20);
            showEraseControls();
        }
    }

    final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @SuppressLint({"NewApi"})
        public final void onGlobalLayout() {
            // Below API 16 nothing happens here, so the erase view is never built. The listener
            // removes itself on its first call, so the setup runs only once.
            if (Build.VERSION.SDK_INT >= 16) {
                canvasLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Read here because the measured height is 0 until layout has happened.
                measuredHeight = canvasLayout.getMeasuredHeight();
                Log.e("TAG","relative height view tree:==>"+measuredHeight);
                Log.e("TAG", "isAlive baaar");

                // With a cropfile extra, profile.png is read from that directory; otherwise it is
                // read from the app-private imageDir.
                if (getIntent().hasExtra("cropfile")) {

                    try {
                        // On FileNotFoundException the stack trace is printed and sourceBitmap
                        // keeps the EditorState picture assigned in onCreate.
                        sourceBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(getIntent().getStringExtra("cropfile"), "profile.png")));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    Log.e("TAG", "bitmap height:===>" + sourceBitmap.getHeight());
                    Log.e("TAG", "bitmap width:===>" + sourceBitmap.getWidth());
                    density = (double) getResources().getDisplayMetrics().density;
                    // Converts 110 by 60 density-independent units to pixels; for example, a
                    // density of 2.0 gives 220 by 120.
                    thumbWidth = (int) (110.0d * density);
                    thumbHeight = (int) (density * 60.0d);
                    // Posting lets LayoutRunnable run on the UI thread after the current layout
                    // pass has finished.
                    canvasLayout.post(new LayoutRunnable());

                } else {
                    try {
                        // getDir with mode 0 (MODE_PRIVATE) opens the app's private imageDir,
                        // creating it if needed.
                        sourceBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(new ContextWrapper(getApplicationContext()).getDir("imageDir", 0), "profile.png")));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    density = (double) getResources().getDisplayMetrics().density;
                    thumbWidth = (int) (110.0d * density);
                    thumbHeight = (int) (density * 60.0d);
                    canvasLayout.post(new LayoutRunnable());

                }
            }
        }

    }
}
