/*
 * Builds a two-layer blur editor: onCreate blurs EditorState.currentBitmap into the back
 * ImageView, then waits for the canvas container's first layout before loading the picture from a
 * profile.png file and fitting an EraseView over it. The EraseView sits in a static field that the
 * mode, history, erase and threshold listeners all read, so those handlers rely on the layout step
 * having run. Undo, redo and reset copy whole pixel arrays from the view's history into its canvas
 * bitmap, and undo and redo mirror its source bitmap where a step was flipped. Saving, or
 * answering yes on back, snapshots the displayed blur, draws the edited layer over it and writes
 * the result to EditorState before MainActivity starts.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.EraseView;
import unnamed.ScreenUtils;

/**
 * Screen that shows a blurred copy of EditorState.currentBitmap behind an EraseView holding the
 * unblurred image. Erasing parts of the top layer lets the blur show through. On save, the two
 * layers are merged back into EditorState.currentBitmap.
 */
public class SuitBlur extends BaseActivity {

    /**
     * Screen density, read in LayoutReadyListener to convert the 110 and 60 dp offsets below into
     * pixels.
     */
    double density;
    /**
     * 110 dp in pixels, set in LayoutReadyListener; at density 2.0 it is 220.
     */
    int offsetLarge;
    /**
     * 60 dp in pixels, set together with offsetLarge; at density 2.0 it is 120.
     */
    int offsetSmall;

    /**
     * Starts as EditorState.currentBitmap, is replaced by the decoded profile.png, and is then
     * scaled to the fitted size before the EraseView receives it.
     */
    Bitmap sourceBitmap;
    /**
     * Static, so it is shared across instances of this activity; it stays null until
     * SetupCanvasRunnable runs, and the mode, history, erase and threshold listeners dereference
     * it.
     */
    static EraseView editor;
    /**
     * Back layer showing blurredBitmap; mergedResult reads its drawing cache as the blurred part
     * of the saved picture.
     */
    ImageView imageView;
    private RelativeLayout canvasContainer;
    /**
     * Checked by onBackPressed: when true, back finishes straight away without the save dialog.
     */
    boolean saved = false;

    /**
     * Display width in pixels, used as the EraseView's width.
     */
    int screenWidth;
    /**
     * Copied from containerHeight; it is both the EraseView's height and the upper bound on the
     * fitted image height.
     */
    int canvasHeight;

    private LinearLayout eraseButton;
    private LinearLayout magicButton;
    private LinearLayout fillButton;
    private LinearLayout toolPanel;
    private LinearLayout erasePanel;
    private LinearLayout magicPanel;
    private LinearLayout undoButton, redoButton, resetButton;

    private SeekBar eraseSeekBar;
    private SeekBar blurSeekBar;
    private SeekBar thresholdSeekBar;
    /**
     * Latest blur output, built from EditorState.currentBitmap at radius 10 on create and again on
     * every blur slider change.
     */
    private Bitmap blurredBitmap;

    /**
     * Holds the most recent applyPixelBlur result; each call overwrites it.
     */
    private Bitmap resultBitmap;
    /**
     * Width of the image after it is fitted into the canvas, computed in SetupCanvasRunnable.
     */
    int scaledWidth = 0;
    /**
     * Measured height of canvasContainer, read once on its first global layout.
     */
    int containerHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suitblur);
        overridePendingTransition(R.anim.new_fade_in, R.anim.new_fade_out);




        // The erase tool starts highlighted, which matches the mode 0 that SetupCanvasRunnable
        // leaves the EraseView in.
        eraseButton = findViewById(R.id.suit_blur_erase);
        eraseButton.setBackgroundResource(R.drawable.button_round);
        imageView = findViewById(R.id.imageView_suit);
        EraseModeClickListener eraseModeClickListener = new EraseModeClickListener();
        eraseButton.setOnClickListener(eraseModeClickListener);

        magicButton = findViewById(R.id.suit_blur_magic);
        MagicModeClickListener magicModeClickListener = new MagicModeClickListener();
        magicButton.setOnClickListener(magicModeClickListener);

        fillButton = findViewById(R.id.suit_blur_fill);
        FillModeClickListener fillModeClickListener = new FillModeClickListener();
        fillButton.setOnClickListener(fillModeClickListener);

        canvasContainer = findViewById(R.id.suit_blur_canvas_container);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }

        redoButton = findViewById(R.id.suit_blur_redo);
        undoButton = findViewById(R.id.suit_blur_undo);
        resetButton = findViewById(R.id.suit_blur_reset);

        // Undo and redo start disabled; updateUndoButton and updateRedoButton enable them once the
        // EraseView has history to step through.
        undoButton.setEnabled(false);
        undoButton.setAlpha(0.5f);
        redoButton.setEnabled(false);
        redoButton.setAlpha(0.5f);

        eraseSeekBar = findViewById(R.id.suit_blur_seek_erase);
        blurSeekBar = findViewById(R.id.suit_blur_seek_blur);
        thresholdSeekBar = findViewById(R.id.suit_blur_seek_threshold);
        toolPanel = findViewById(R.id.suit_blur_tool);
        final ImageView toolFab = findViewById(R.id.suit_blur_toggle);



        // RenderScript intrinsics need API 17, so older devices use the pure-Java blur; radius 10
        // is the starting strength.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurredBitmap = applyRenderScriptBlur(EditorState.currentBitmap,10);
        }else{
            blurredBitmap = applyPixelBlur(EditorState.currentBitmap,10);
        }

        imageView.setImageBitmap(blurredBitmap);

        redoButton.setOnClickListener(new RedoClickListener());
        undoButton.setOnClickListener(new UndoClickListener());

        resetButton.setOnClickListener(new ResetClickListener());

        // The EraseView can only be sized once the container has a measured height, so its setup
        // waits for a global layout; with no current bitmap no EraseView is ever built.
        if(null != EditorState.currentBitmap){
            ViewTreeObserver layoutViewTreeObserver = canvasContainer.getViewTreeObserver();

            if(layoutViewTreeObserver.isAlive()){
                layoutViewTreeObserver.addOnGlobalLayoutListener(new LayoutReadyListener());
            }
        }

        // This runs before any layout callback, so the value remains in place if
        // LayoutReadyListener catches a FileNotFoundException for profile.png.
        sourceBitmap = EditorState.currentBitmap;

        LinearLayout back_btn = findViewById(R.id.back_Btn);
        back_btn.setOnClickListener(new BackClickListener());

        LinearLayout save_btn = findViewById(R.id.saveBtn);
        save_btn.setOnClickListener(new SaveClickListener());


        toolFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no picture there is no EraseView, so the tool panel toggle does nothing.
                if (EditorState.currentBitmap == null) {
                    return;
                }
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                    toolFab.setImageResource(R.drawable.eye_enable);
                } else {
                    toolFab.setImageResource(R.drawable.eye_disable);
                    toolPanel.setVisibility(View.VISIBLE);
                }

            }
        });

        erasePanel = findViewById(R.id.suit_blur_erase_panel);
        magicPanel = findViewById(R.id.suit_blur_magic_panel);

        SeekBar.OnSeekBarChangeListener eraseSeekListener = new EraseSeekListener();
        eraseSeekBar.setOnSeekBarChangeListener(eraseSeekListener);

        SeekBar.OnSeekBarChangeListener blurSeekListener = new BlurSeekListener();
        blurSeekBar.setOnSeekBarChangeListener(blurSeekListener);

        SeekBar.OnSeekBarChangeListener thresholdSeekListener = new ThresholdSeekListener();
        thresholdSeekBar.setOnSeekBarChangeListener(thresholdSeekListener);


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recreates the activity on any orientation change
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recreate();
            Log.e("On Config Change", "LANDSCAPE");
        } else {
            recreate();
            Log.e("On Config Change", "PORTRAIT");
        }
    }


    /*==================================================================================================================================================================ACTIVITY FOR RESULT*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; any other result code is ignored.
        if(resultCode == -1){

            Uri uri = null;
            // Defaults to the camera path, which is also taken when the result intent is null or
            // carries no data uri.
            Integer fromCamera = 1;
            if (intent != null && intent.getData() != null) {
                // A data uri with the IMAGE_CAPTURE action keeps the camera path; any other
                // action, or none, sets fromCamera to null and selects the gallery uri.
                String action = intent.getAction();
                // getting the type of data that we have
                fromCamera = action != null && action.equals("android.media.action.IMAGE_CAPTURE") ? 1 : null;
            }
            if (fromCamera != null) {
                // creating a file if having camera data
                File file = this.getExternalCacheDir();
                // Without an external cache directory uri stays null and is still handed on.
                if (file != null) {
                    uri = Uri.fromFile(new File(file.getPath(), " img.jpg"));
                }
            } else {
                // getting the gallery data
                uri = intent.getData();
            }

            // The uri and a return target are placed in EditorState before Crop starts; the Intent
            // itself carries no data.
            EditorState.returnTarget = 4;
            EditorState.imageUri = uri;
            Intent ty = new Intent(SuitBlur.this, com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Crop.class);
            overridePendingTransition(R.anim.new_fade_in, R.anim.new_fade_out);
            startActivity(ty);

        }
    }



    /**
     * Only ever enables undo; turning it off is left to callers, as UndoClickListener does just
     * before calling this.
     */
    public final void updateUndoButton() {
        if(editor.canUndo()){
            Log.e("TAG", "updateUndoButton if");
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        }else{
            Log.e("TAG", "updateUndoButton else");
        }

    }

    /**
     * Redo is possible while historyIndex is below the last history entry: with 3 entries, index 1
     * enables it and index 2 disables it. Unlike updateUndoButton this sets both states.
     */
    public final void updateRedoButton() {
        if(editor.history != null && editor.history.size() > 0 && editor.historyIndex < editor.history.size() - 1){
            Log.e("TAG", "updateRedoButton if");
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        }else{
            Log.e("TAG", "updateRedoButton else");
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.5f);
        }

    }

    /**
     * Returns a blurred copy of bm through RenderScript's blur intrinsic, handing the work to
     * applyPixelBlur when RenderScript throws or leaves the pixels unchanged; null input gives
     * null.
     */
    private Bitmap applyRenderScriptBlur(Bitmap bm, int radius){

        if(bm == null){
            return null;
        }

        // A radius of 0 or less becomes 1 because the intrinsic only accepts positive radii;
        // slider progress 0 therefore blurs at radius 1.
        if(radius <= 0){
            radius = 1;
        }

        // Target for the blurred pixels, with the same size as the input.
        final Bitmap bitmap = Bitmap.createBitmap(bm);

        try {
            final RenderScript renderScript = RenderScript.create(this);

            Allocation blurInput = Allocation.createFromBitmap(renderScript, bm);

            Allocation blurOutput = Allocation.createFromBitmap(renderScript, bitmap);

            // Element.U8_4 describes four 8-bit channels per pixel, the layout of ARGB_8888
            // bitmaps.
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript,
                    Element.U8_4(renderScript));

            // The intrinsic accepts radii above 0 up to 25; a larger value throws here and the
            // catch below hands the work to applyPixelBlur.
            blur.setRadius(radius);

            blur.setInput(blurInput);

            blur.forEach(blurOutput);

            // The script writes into the output allocation; copyTo moves that result into bitmap.
            blurOutput.copyTo(bitmap);

            // Each call creates its own RenderScript context, and all four objects are released
            // here before returning.
            blurInput.destroy();
            blurOutput.destroy();
            blur.destroy();
            renderScript.destroy();
        } catch (Throwable t) {
            // Without a RenderScript runtime the pixel blur does the same work.
            return applyPixelBlur(bm, radius);
        }
        // A runtime that runs the script without touching the pixels gives the picture back
        // unblurred; the pixel blur does the work then too.
        if (bitmap.sameAs(bm)) {
            return applyPixelBlur(bm, radius);
        }

        return bitmap;
    }

    /**
     * Pure-Java blur: repeated passes replace each pixel with the mean of eight neighbours at
     * distance r, halving r after every pass. Radius 10 runs passes at 10, 5, 2 and 1; radius 0
     * runs none and returns an unblurred copy.
     */
    private Bitmap applyPixelBlur(Bitmap source, final int radius){

        int w = source.getWidth();
        int h = source.getHeight();

        // Pixels are ARGB ints in row-major order, so pixel (x, y) sits at index y * w + x.
        int[] pix = new int[w * h];
        source.getPixels( pix, 0, w, 0, 0, w, h );

        // Integer halving ends the loop once r reaches 0.
        for ( int r = radius; r > 0; r /= 2 ){
            // Pixels within r of any edge are skipped, so a border strip keeps its value in that
            // pass; an image no wider or taller than 2r is untouched by it.
            for ( int y = r; y < h-r; y++ ){
                for ( int x = r; x < w-r; x++ ){
                    // Results are written back into pix in place, so within one pass the
                    // neighbours above and to the left have already been averaged.
                    int i = y * w + x;
                    // each channel is separated to avoid channel overflow; the eight neighbours are averaged
                    int a = (pix[i-r] & 0xff) + (pix[i+r] & 0xff) + (pix[i+r*w+r] & 0xff) + (pix[i-r*w] & 0xff) + (pix[i+r*w] & 0xff) + (pix[i-r*w-r] & 0xff) + (pix[i+r*w-r] & 0xff) + (pix[i-r*w+r] & 0xff);
                    int r2 = (pix[i-r] & 0xff00) + (pix[i+r] & 0xff00) + (pix[i+r*w+r] & 0xff00) + (pix[i-r*w] & 0xff00) + (pix[i+r*w] & 0xff00) + (pix[i-r*w-r] & 0xff00) + (pix[i+r*w-r] & 0xff00) + (pix[i-r*w+r] & 0xff00);
                    // No sum can overflow: even eight values of 0xff0000 add up to 0x7f80000, well
                    // inside an int.
                    int g = (pix[i-r] & 0xff0000) + (pix[i+r] & 0xff0000) + (pix[i+r*w+r] & 0xff0000) + (pix[i-r*w] & 0xff0000) + (pix[i+r*w] & 0xff0000) + (pix[i-r*w-r] & 0xff0000) + (pix[i+r*w-r] & 0xff0000) + (pix[i-r*w+r] & 0xff0000);
                    // Shifting right by 3 divides each eight-term sum by 8, the masks keep each
                    // average in its own byte, and alpha is forced to opaque. Eight low bytes
                    // summing to 800 become 100.
                    pix[y * w + x] = 0xff000000 | ((a >> 3) & 0xff) | ((r2 >> 3) & 0xff00) | ((g >> 3) & 0xff0000);
                }
            }
        }

        // The output keeps the source's config and size, so the pixel array goes back with the
        // same stride.
        resultBitmap = Bitmap.createBitmap( w, h, source.getConfig() );
        resultBitmap.setPixels( pix, 0, w, 0, 0, w, h );

        return resultBitmap;
    }

    /**
     * Draws bmp2 over bmp1 at the origin on a new bitmap of bmp1's size and config; where bmp2 is
     * transparent bmp1 shows through, and any part of bmp2 beyond bmp1's bounds is clipped.
     */
    public static Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, 0, 0, null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        return bmOverlay;
    }
    /*==================================================================================================================================================================BACK PRESS*/
    @Override
    public void onBackPressed() {

        // With no picture the user is sent to MainActivity and this activity is not finished.
        if (null == EditorState.currentBitmap) {
            startActivity(new Intent(SuitBlur.this, com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity.class));
            overridePendingTransition(R.anim.new_fade_in, R.anim.new_fade_out);
            return;
        } else if (this.saved) {
            finish();

            return;
        }

        // Otherwise ask about keeping the edit: yes stores the merge, no drops it, cancel stays on
        // this screen.
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.save_exit_dialog_item);

        TextView tv = dialog.findViewById(R.id.msgTxt);
        tv.setText("Save this image ?");
        tv.setGravity(Gravity.CENTER);


        // Replaces the default dialog window background with a transparent one.
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The back key dismisses the dialog the same way as the cancel button.
        dialog.setCancelable(true);
        Button yesBtn = dialog.findViewById(R.id.yesbtn);
        Button noBtn = dialog.findViewById(R.id.nobtn);

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Yes" stores the same merged picture as SaveClickListener.
                EditorState.resumeState = 0;
                EditorState.bitmapUpdated = 1;
                EditorState.currentBitmap = mergedResult();

                dialog.cancel();
                finish();
                overridePendingTransition(R.anim.new_fade_in,
                        R.anim.new_fade_out);
                startActivity(new Intent(SuitBlur.this,  com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity.class));

            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EditorState.currentBitmap is left unchanged here, so the blur edit is discarded.
                saved = false;
                dialog.cancel();
                finish();
                overridePendingTransition(R.anim.new_fade_in,
                        R.anim.new_fade_out);
                EditorState.resumeState = 0;
                startActivity(new Intent(SuitBlur.this, com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity.class));
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Clearing after super drops the view state the framework has just saved, so a recreated
        // screen starts from EditorState and profile.png rather than restored widget values.
        savedInstanceState.clear();
    }


    /**
     * Highlights the erase button, clears the other two highlights, and switches the EraseView to
     * mode 0 with the erase panel shown.
     */
    final class EraseModeClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            eraseButton.setBackgroundResource(R.drawable.button_round);
            magicButton.setBackgroundResource(0);
            fillButton.setBackgroundResource(0);
            // The highlight always changes, but the editor is touched only when a picture exists,
            // since only then was an EraseView built.
            if (EditorState.currentBitmap != null) {
                editor.setOnTouchListener(null);
                editor.changeMode(0);
                erasePanel.setVisibility(View.VISIBLE);
                toolPanel.setVisibility(View.VISIBLE);
                magicPanel.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Selects the colour-pick mode and shows the threshold panel instead of the erase panel.
     */
    final class MagicModeClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            magicButton.setBackgroundResource(R.drawable.button_round);
            eraseButton.setBackgroundResource(0);
            fillButton.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                editor.setOnTouchListener(null);
                editor.changeMode(EraseView.MODE_MAGIC);

                magicPanel.setVisibility(View.VISIBLE);
                toolPanel.setVisibility(View.VISIBLE);
                erasePanel.setVisibility(View.GONE);
                // Undo and redo are switched off on entering magic mode, whatever the history
                // holds.
                undoButton.setEnabled(false);
                undoButton.setAlpha(0.5f);
                redoButton.setEnabled(false);
                redoButton.setAlpha(0.5f);
            }

        }
    }
    /**
     * Selects EraseView.MODE_REPAIR and reuses the erase panel, so the same slider drives both
     * erasing and repairing.
     */
    final class FillModeClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            fillButton.setBackgroundResource(R.drawable.button_round);
            eraseButton.setBackgroundResource(0);
            magicButton.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                editor.setOnTouchListener(null);
                editor.changeMode(EraseView.MODE_REPAIR);

                erasePanel.setVisibility(View.VISIBLE);
                toolPanel.setVisibility(View.VISIBLE);
                magicPanel.setVisibility(View.GONE);
            }

        }
    }



    /**
     * Runs on the container's first global layout to read its height and load the picture that
     * SetupCanvasRunnable will fit.
     */
    final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener{

        @Override
        public void onGlobalLayout() {

            // removeOnGlobalLayoutListener exists from API 16; below that this whole branch is
            // skipped and no EraseView is built.
            if (Build.VERSION.SDK_INT >= 16) {
                // Removed first so setup runs once, even though global layout fires again after
                // the EraseView is added.
                canvasContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                containerHeight = canvasContainer.getMeasuredHeight();
                Log.e("TAG", "relative height view tree:==>"+containerHeight);
                Log.e("TAG", "isAlive baaar");


                // A cropfile extra names the directory holding profile.png; without it the
                // app-private imageDir directory is read instead.
                if(true == getIntent().hasExtra("cropfile")) {


                    try{

                        sourceBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(getIntent().getStringExtra("cropfile"), "profile.png")));
                    }catch(FileNotFoundException e){

                        e.printStackTrace();
                    }

                    Log.e("TAG", "bitmap height:===>"+sourceBitmap.getHeight());
                    Log.e("TAG", "bitmap width:===>"+sourceBitmap.getWidth());


                    // Density scales the dp offsets: at density 3.0, 110 dp becomes 330 px and 60
                    // dp becomes 180 px.
                    density = getResources().getDisplayMetrics().density;

                    offsetLarge = (int)(110 * density);
                    offsetSmall = (int)(60 * density);

                    // Posting defers the fitting until the current layout pass has finished.
                    canvasContainer.post(new SetupCanvasRunnable());

                }else {

                    try {

                        // getDir creates imageDir in app-private storage if it does not exist yet,
                        // then profile.png is opened inside it.
                        sourceBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(new ContextWrapper(getApplicationContext()).getDir("imageDir",Context.MODE_PRIVATE), "profile.png")));
                    } catch (FileNotFoundException e) {

                        e.printStackTrace();
                    }

                    density = getResources().getDisplayMetrics().density;

                    offsetLarge = (int) (110 * density);
                    offsetSmall = (int) (60 * density);

                    canvasContainer.post(new SetupCanvasRunnable());
                }
            }

        }
    }

    /**
     * Fits the image to screen width, capped at the container height, then builds the EraseView
     * at that size and adds it to the container.
     */
    final class SetupCanvasRunnable implements Runnable{
        /**
         * Fitting rule: take the height the image would have at full screen width, cap it at the
         * container height, then derive the width from that height at the original aspect ratio.
         */
        public final void run() {

            screenWidth = getResources().getDisplayMetrics().widthPixels;

            /* Min */
            canvasHeight = containerHeight;
            // a is the container cap; b is the image height at the width reported by ScreenUtils.
            int a = canvasHeight;
            int b = (ScreenUtils.getScreenWidth() * sourceBitmap.getHeight()) / sourceBitmap.getWidth();
            if (b <= a) {
                System.out.println("Height n" + b);
                EditorState.imageHeight = b;
            } else {
                System.out.println("Height m" + a);
                EditorState.imageHeight = a;
            }
            // Rounded up: a 2000x3000 picture in a 1500 px container on a 1080 px screen gives b =
            // 1620, so height 1500 and width ceil(1500*2000/3000) = 1000; a 3000x2000 picture
            // gives b = 720, height 720 and width 1080.
            scaledWidth = (int) Math.ceil(((float) EditorState.imageHeight * (float) sourceBitmap.getWidth()) / (float) sourceBitmap.getHeight());
            // Filtering is off, so scaling samples the nearest pixel instead of interpolating.
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, EditorState.imageHeight, false);
            SuitBlur ty = SuitBlur.this;
            // The view spans the full screen width and container height, which can exceed the
            // image it holds; each run replaces the static editor field.
            editor = new EraseView(ty, sourceBitmap, scaledWidth, EditorState.imageHeight, screenWidth, canvasHeight);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, canvasHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            editor.setLayoutParams(params);
            canvasContainer.addView(editor);


            // The mode is set to magic, the circle space to 20, and then back to mode 0, so the
            // view ends in erase mode with the erase panel shown, matching the highlighted erase
            // button.
            editor.changeMode(EraseView.MODE_MAGIC);
            editor.setCircleSpace(20);
            editor.setOnTouchListener(null);
            editor.changeMode(0);
            erasePanel.setVisibility(View.VISIBLE);
            toolPanel.setVisibility(View.VISIBLE);
            magicPanel.setVisibility(View.GONE);

        }
    }



    /**
     * Returns the EraseView to its first history entry and puts all three sliders back to their
     * starting values.
     */
    final class ResetClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            Log.e("TAG", "onClickRedo");
            // Guarded by the current picture, since only then does an EraseView exist.
            if (null != EditorState.currentBitmap) {
                Log.d(editor.tag, "reset: " + String.valueOf(editor.history.get(editor.historyIndex)));
                Log.d(editor.tag, "reset: " + editor.history.size());
                EraseView.resetDrawingState();
                // Only the index moves back to the first entry; the later entries stay in the
                // list.
                editor.historyIndex = 0;
                new Matrix().preScale(-1.0f, 1.0f);
                // restore the first history entry onto the base bitmap
                editor.canvasBitmap = editor.initialBitmap;
                // history.get(0) is a full pixel array, imageWidth wide and imageHeight tall,
                // written with imageWidth as the stride.
                editor.canvasBitmap.setPixels(editor.history.get(0), 0, editor.imageWidth, 0, 0, editor.imageWidth, editor.imageHeight);
                editor.invalidate();

                undoButton.setEnabled(false);
                undoButton.setAlpha(0.5f);
                redoButton.setEnabled(false);
                redoButton.setAlpha(0.5f);
                // setProgress fires each slider's listener when the value actually changes, so
                // these also set the magic threshold to 0, the erase offset to 30, and re-blur the
                // background at radius 1.
                thresholdSeekBar.setProgress(0);
                eraseSeekBar.setProgress(30);
                blurSeekBar.setProgress(1);
            }
        }

    }

    /**
     * Steps historyIndex forward one entry and paints that entry's pixels into the canvas bitmap.
     */
    final class RedoClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            Log.e("TAG", "onClickRedo");
            Log.d(editor.tag, "Redo: " + editor.originalPixels);
            EraseView.resetDrawingState();
            // Same condition as updateRedoButton: there must be an entry after the current one.
            if (editor.history != null && editor.history.size() > 0 && editor.historyIndex < editor.history.size() - 1) {
                editor.historyIndex++;
                // a mirrored step flips the source bitmap again
                if (editor.flipHistory.get(editor.historyIndex)) {
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1.0f, 1.0f);
                    // A horizontal scale of -1 mirrors the bitmap, and mirroring twice restores
                    // it, which is why undo uses the same matrix.
                    editor.sourceBitmap = Bitmap.createBitmap(editor.sourceBitmap, 0, 0, editor.sourceBitmap.getWidth(), editor.sourceBitmap.getHeight(), matrix, true);
                    // originalPixels is refreshed from the mirrored source, so later
                    // magic-threshold comparisons read the flipped colours.
                    editor.sourceBitmap.getPixels(editor.originalPixels, 0, editor.sourceBitmap.getWidth(), 0, 0, editor.sourceBitmap.getWidth(), editor.sourceBitmap.getHeight());
                }
                editor.canvasBitmap.setPixels(editor.history.get(editor.historyIndex), 0, editor.imageWidth, 0, 0, editor.imageWidth, editor.imageHeight);
                editor.invalidate();
            }
            // Both buttons are refreshed after the step; updateUndoButton can only enable undo
            // here.
            updateUndoButton();
            updateRedoButton();
        }

    }

    final class UndoClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            Log.e("TAG", "onClickUndo");
            Log.d(editor.tag, "Undo: " + editor.originalPixels);
            EraseView.resetDrawingState();
            // At index 0 there is nothing to undo and only the button states are refreshed.
            if (editor.history != null && editor.history.size() > 0 && editor.historyIndex > 0) {
                editor.historyIndex--;
                // undoing a mirrored step flips the source bitmap back
                if (editor.flipHistory.get(editor.historyIndex + 1)) {
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1.0f, 1.0f);
                    editor.sourceBitmap = Bitmap.createBitmap(editor.sourceBitmap, 0, 0, editor.sourceBitmap.getWidth(), editor.sourceBitmap.getHeight(), matrix, true);
                    editor.sourceBitmap.getPixels(editor.originalPixels, 0, editor.sourceBitmap.getWidth(), 0, 0, editor.sourceBitmap.getWidth(), editor.sourceBitmap.getHeight());
                }
                editor.canvasBitmap.setPixels(editor.history.get(editor.historyIndex), 0, editor.imageWidth, 0, 0, editor.imageWidth, editor.imageHeight);
                editor.invalidate();
            }
            // Unlike updateUndoButton, this also disables undo once canUndo is false, for example
            // after stepping back to index 0.
            if(editor.canUndo()){
                Log.e("TAG", "if");
                undoButton.setEnabled(true);
                undoButton.setAlpha(1f);
            }else{
                Log.e("TAG", "else");
                undoButton.setEnabled(false);
                undoButton.setAlpha(0.5f);
            }
            updateUndoButton();
            updateRedoButton();
        }

    }

    /**
     * Re-blurs from EditorState.currentBitmap on every progress change, so strengths do not stack:
     * moving from 5 to 12 blurs the untouched picture at 12.
     */
    final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener{

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            // Same API split as in onCreate; each change builds a new bitmap on the UI thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Log.d("progress: "+progress,"progress: "+progress);
                blurredBitmap = applyRenderScriptBlur(EditorState.currentBitmap,progress);
            }else{
                blurredBitmap = applyPixelBlur(EditorState.currentBitmap,progress);
            }

            imageView.setImageBitmap(blurredBitmap);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    final class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener{
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Stored even outside the magic modes, so the value is already in place when one of
            // them is chosen.
            editor.setMagicThreshold(seekBar.getProgress());
            if (editor.getMode() == EraseView.MODE_MAGIC) {
                // remove pixels whose colour is close to the touched one, restore the others
                int width = editor.canvasBitmap.getWidth();
                int height = editor.canvasBitmap.getHeight();
                // Without a picked point the slider only stores the threshold.
                if (editor.magicPoint != null) {
                    int[] pixels = new int[width * height];
                    editor.canvasBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    int touchX = (int) editor.magicPoint.x;
                    int touchY = (int) editor.magicPoint.y;
                    // The bounds exclude width and height themselves. Only points inside the
                    // bitmap give a valid index into originalPixels.
                    if (touchX < width && touchX >= 0 && touchY < height && touchY >= 0) {
                        int touchIndex = touchY * width + touchX;
                        // Channels are read from originalPixels, the unedited image, not from the
                        // current edited pixels. Repeated threshold changes therefore always
                        // compare against the original colours.
                        int touchRed = editor.originalPixels[touchIndex] >> 16 & 0xff;
                        int touchGreen = editor.originalPixels[touchIndex] >> 8 & 0xff;
                        int touchBlue = editor.originalPixels[touchIndex] & 0xff;
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int index = y * width + x;
                                // alpha is the pixel's current opacity, sourceAlpha its opacity in
                                // originalPixels and initialAlpha its opacity in lastPixels.
                                int alpha = pixels[index] >> 24 & 0xff;
                                int sourceAlpha = editor.originalPixels[index] >> 24 & 0xff;
                                int red = editor.originalPixels[index] >> 16 & 0xff;
                                int green = editor.originalPixels[index] >> 8 & 0xff;
                                int blue = editor.originalPixels[index] & 0xff;
                                int initialAlpha = editor.lastPixels[index] >> 24 & 0xff;
                                // A visible pixel whose original colour is within the threshold on
                                // all three channels is cleared. With touched colour (200,100,50)
                                // and threshold 30, a pixel (215,90,60) differs by 15, 10 and 10,
                                // so it is cleared.
                                if (alpha > 0 && (Math.abs(red - touchRed) < editor.threshold && Math.abs(green - touchGreen) < editor.threshold
                                        && Math.abs(blue - touchBlue) < editor.threshold)) {
                                    pixels[index] = 0;
                                }
                                // A pixel transparent now but visible in lastPixels returns with
                                // its original colour when any channel is at least the threshold
                                // away: lowering the threshold to 10 brings (215,90,60) back,
                                // since 15 >= 10. alpha was read before the first rule, so a pixel
                                // cleared just above is not restored in the same pass.
                                if (initialAlpha > 0 && alpha == 0 && (Math.abs(red - touchRed) >= editor.threshold || Math.abs(green - touchGreen) >= editor.threshold
                                        || Math.abs(blue - touchBlue) >= editor.threshold)) {
                                    pixels[index] = red << 16 | green << 8 | blue | sourceAlpha << 24;
                                }
                            }
                        }
                        // The array is written back in one call after every pixel has been
                        // decided.
                        editor.canvasBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    }
                }
            } else if (editor.getMode() == EraseView.MODE_MAGIC_RESTORE) {
                // restore pixels whose colour is close to the touched one, clear the others
                int width = editor.canvasBitmap.getWidth();
                int height = editor.canvasBitmap.getHeight();
                if (editor.magicPoint != null) {
                    int[] pixels = new int[width * height];
                    editor.canvasBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    int touchX = (int) editor.magicPoint.x;
                    int touchY = (int) editor.magicPoint.y;
                    if (touchX < width && touchX >= 0 && touchY < height && touchY >= 0) {
                        int touchIndex = touchY * width + touchX;
                        int touchRed = editor.originalPixels[touchIndex] >> 16 & 0xff;
                        int touchGreen = editor.originalPixels[touchIndex] >> 8 & 0xff;
                        int touchBlue = editor.originalPixels[touchIndex] & 0xff;
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                int index = y * width + x;
                                int alpha = pixels[index] >> 24 & 0xff;
                                int initialAlpha = editor.lastPixels[index] >> 24 & 0xff;
                                // A transparent pixel whose original colour is within the
                                // threshold on every channel is shown again with its original
                                // alpha.
                                if (alpha == 0) {
                                    int sourceAlpha = editor.originalPixels[index] >> 24 & 0xff;
                                    int red = editor.originalPixels[index] >> 16 & 0xff;
                                    int green = editor.originalPixels[index] >> 8 & 0xff;
                                    int blue = editor.originalPixels[index] & 0xff;
                                    if (Math.abs(red - touchRed) < editor.threshold && Math.abs(green - touchGreen) < editor.threshold
                                            && Math.abs(blue - touchBlue) < editor.threshold) {
                                        pixels[index] = sourceAlpha << 24 | (red << 16 | green << 8 | blue);
                                    }
                                } else if (alpha > 0 && initialAlpha == 0) {
                                    int green = editor.originalPixels[index] >> 8 & 0xff;
                                    int blue = editor.originalPixels[index] & 0xff;
                                    if (Math.abs((editor.originalPixels[index] >> 16 & 0xff) - touchRed) >= editor.threshold
                                            || Math.abs(green - touchGreen) >= editor.threshold || Math.abs(blue - touchBlue) >= editor.threshold) {
                                        pixels[index] = 0;
                                    }
                                }
                            }
                        }
                        editor.canvasBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    }
                }
            }
            // Redraws in every mode, even when no pixel changed.
            editor.invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Passes the slider value straight to EraseView.setEraseOffset; reset sets it back to 30.
     */
    final class EraseSeekListener implements SeekBar.OnSeekBarChangeListener{

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            editor.setEraseOffset(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /** The blurred background with the edited foreground drawn over it. */
    Bitmap mergedResult() {
        Bitmap bitmapMain = editor.getResultBitmap();
        Bitmap bitmapMaskedImage ;
        bitmapMaskedImage = Bitmap.createBitmap(bitmapMain, 0, 0, bitmapMain.getWidth(), bitmapMain.getHeight());

        // The blurred layer is taken from what the ImageView draws rather than from blurredBitmap,
        // so it carries the view's scaling and position.
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        // The cut starts at the top-left corner and matches the edited layer's size, so the view's
        // cache must be at least that large in both directions for createBitmap to succeed.
        Bitmap bitmapBlurredImage = Bitmap.createBitmap(imageView.getDrawingCache(),0, 0,bitmapMain.getWidth(), bitmapMain.getHeight());

        // The cache is freed as soon as the cut has been taken.
        imageView.destroyDrawingCache();

        // The blur goes underneath, so areas erased to transparent in the edited layer show the
        // blur in the result.
        return overlayBitmaps(bitmapBlurredImage,bitmapMaskedImage);
    }

    /**
     * Writes the merged picture to EditorState and starts MainActivity in a cleared task.
     */
    final class SaveClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            if (EditorState.currentBitmap != null) {
                EditorState.editPending = false;
                EditorState.resumeState = 0;
                EditorState.bitmapUpdated = 1;
                EditorState.currentBitmap = mergedResult();

                Intent intent = new Intent(SuitBlur.this, com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task before MainActivity
                // starts, so this screen is not kept beneath it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The started activity also receives an EXIT extra set to true.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("EXIT", true);
                startActivity(intent);
            }
        }
    }

    /**
     * The toolbar back button takes the same path as the system back key, including the save
     * dialog.
     */
    final class BackClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            onBackPressed();
            overridePendingTransition(R.anim.new_fade_in,
                    R.anim.new_fade_out);

        }
    }

}
