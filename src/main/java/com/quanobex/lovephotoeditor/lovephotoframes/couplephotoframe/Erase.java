/*
 * Runs the background-eraser screen: it loads a photo into an EraseView, switches that view
 * between erase, magic-wand, repair and zoom tools, and passes the edited result back through the
 * shared EditorState. onCreate only registers a layout listener when EditorState.currentBitmap is
 * set. Once the canvas container has been measured, that listener decodes profile.png and posts
 * CanvasSetupRunnable, which scales the photo to fit and creates the static eraseView. Every tool
 * button, seek bar and undo, redo or reset handler then works on that one eraseView and its pixel
 * history. The back dialog and the exit button copy eraseView.getResultBitmap() into EditorState
 * before leaving.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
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

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.EraseView;
import unnamed.ScreenUtils;
import unnamed.TransformTouchListener3;

public class Erase extends BaseActivity {
    /**
     * Static and created only by CanvasSetupRunnable, so the handlers below depend on that
     * runnable having run; they check EditorState.currentBitmap because no view is built when it
     * is null.
     */
    static EraseView eraseView;
    private LinearLayout primaryPanel;
    private LinearLayout optionsPanel;
    private LinearLayout secondaryPanel;
    private LinearLayout firstToolButton;
    private LinearLayout thirdToolButton;
    private LinearLayout fourthToolButton;
    private LinearLayout secondToolButton;
    private RelativeLayout canvasContainer;
    private LinearLayout undoButton;
    private LinearLayout redoButton;
    private LinearLayout resetButton;
    private SeekBar circleSpaceBar;
    private SeekBar offsetBar;
    private SeekBar smoothBar;
    private SeekBar thresholdBar;
    private LinearLayout helpButton;
    /**
     * Starts as EditorState.currentBitmap, is replaced by the decoded profile.png when that file
     * can be read, and is then swapped for the scaled copy used to build eraseView.
     */
    Bitmap photoBitmap;


    /**
     * scaledWidth is the fitted photo width computed in CanvasSetupRunnable; canvasWidth is the
     * display width in pixels, used as the EraseView width.
     */
    int scaledWidth = 0, canvasWidth = 0;
    /**
     * Copied from containerHeight, so the EraseView fills the measured height of the container.
     */
    int canvasHeight;
    /**
     * Measured container height, set in LayoutLoadListener before CanvasSetupRunnable reads it.
     */
    int containerHeight;



    /**
     * Display density, used to turn the 110 and 60 dp radii into pixels.
     */
    double density;
    int largeRadius;
    int smallRadius;
    /**
     * When true, back finishes directly without the save dialog; the shown code only ever sets it
     * to false.
     */
    boolean imageSaved = false;


    /**
     * Wires every button and seek bar to its handler, then defers building the canvas until layout
     * because the container height is only known after measurement.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase);
        // Requests a GC pass and deletes the app cache directory before a new full-size bitmap is
        // loaded.
        forceGarbageCollection();
        clearCache(getApplicationContext());
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        this.firstToolButton = (LinearLayout) findViewById(R.id.manual);
        this.firstToolButton.setBackgroundResource(R.drawable.toolsshape);
        this.firstToolButton.setOnClickListener(new FirstToolClickListener());
        this.secondToolButton = (LinearLayout) findViewById(R.id.magicWand);
        this.secondToolButton.setOnClickListener(new SecondToolClickListener());

        fourthToolButton = (LinearLayout) findViewById(R.id.zoom);
        fourthToolButton.setOnClickListener(new FourthToolClickListener());
        this.thirdToolButton = (LinearLayout) findViewById(R.id.navigation);

        thirdToolButton.setOnClickListener(new ThirdToolClickListener());


        this.canvasContainer = (RelativeLayout) findViewById(R.id.canvasContainer);

        this.helpButton = (LinearLayout) findViewById(R.id.helpButton);
        this.helpButton.setOnClickListener(new HelpClickListener());


        // An empty builder enables no VM checks, so the policy set here has no detections.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }



        this.redoButton = (LinearLayout) findViewById(R.id.redoButton);
        this.undoButton = (LinearLayout) findViewById(R.id.undoButton);
        this.resetButton = (LinearLayout) findViewById(R.id.resetButton);
        // Undo and redo start disabled and at half opacity because the history has no steps yet;
        // the undo handler, reset and the magic tool disable them again later.
        this.undoButton.setEnabled(false);
        this.undoButton.setAlpha(.5f);
        this.redoButton.setEnabled(false);
        this.redoButton.setAlpha(.5f);

        this.circleSpaceBar = (SeekBar) findViewById(R.id.circleSpaceBar);
        this.offsetBar = (SeekBar) findViewById(R.id.offsetBar);
        this.smoothBar = (SeekBar) findViewById(R.id.smoothBar);
        this.thresholdBar = (SeekBar) findViewById(R.id.thresholdBar);
        this.optionsPanel = (LinearLayout) findViewById(R.id.bottomLayout);
        final ImageView optionsToggle = (ImageView) findViewById(R.id.optionsToggle);


        this.redoButton.setOnClickListener(new RedoClickListener());
        this.undoButton.setOnClickListener(new UndoClickListener());
        this.resetButton.setOnClickListener(new ResetClickListener());
        // The layout listener is only registered when there is a bitmap to edit. Without one, no
        // EraseView is created, and every tool handler checks EditorState.currentBitmap for this
        // reason.
        if (EditorState.currentBitmap != null) {
            ViewTreeObserver viewTreeObserver = this.canvasContainer.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new LayoutLoadListener());


            }
        }
        // Assigned after the listener is registered but before it can fire, so LayoutLoadListener
        // sees this value if decoding fails.
        photoBitmap = EditorState.currentBitmap;
        ((LinearLayout) findViewById(R.id.backButton)).setOnClickListener(new BackClickListener());
        ((LinearLayout) findViewById(R.id.exitButton)).setOnClickListener(new ExitClickListener());

        // Visibility 0 is VISIBLE and 8 is GONE; a tap flips the options panel and swaps the
        // toggle icon to match, and does nothing when no bitmap exists.
        optionsToggle.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                if (EditorState.currentBitmap == null) {
                    return;
                }
                if (Erase.this.optionsPanel.getVisibility() == 0) {
                    Erase.this.optionsPanel.setVisibility(8);
                    optionsToggle.setImageResource(R.drawable.ic_options);
                    return;
                }
                optionsToggle.setImageResource(R.drawable.ic_disable_options);
                Erase.this.optionsPanel.setVisibility(0);
            }
        });

        this.primaryPanel = (LinearLayout) findViewById(R.id.primaryPanel);
        this.secondaryPanel = (LinearLayout) findViewById(R.id.secondaryPanel);
        this.circleSpaceBar.setOnSeekBarChangeListener(new CircleSpaceSeekListener());
        this.offsetBar.setOnSeekBarChangeListener(new EraseOffsetSeekListener());
        this.smoothBar.setOnSeekBarChangeListener(new EraseSmoothSeekListener());
        this.thresholdBar.setOnSeekBarChangeListener(new MagicThresholdSeekListener());
    }

    /**
     * Orientation 2 is landscape. Both orientations recreate the activity, so onCreate runs again
     * and the canvas is re-fitted to the new screen size.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == 2) {
            recreate();
            Log.e("On Config Change", "LANDSCAPE");

            return;
        }
        recreate();
        Log.e("On Config Change", "PORTRAIT");

    }

    /**
     * Only RESULT_OK is handled. The result is read as a camera photo or a picked image, and the
     * resulting Uri is passed to Crop.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Treated as a camera result unless the intent carries picked image data
            boolean fromCamera = true;
            Uri selectedImage = null;
            // fromCamera stays true when data or its Uri is null, and also when the action is the
            // image-capture action; only a picked Uri with another action counts as a gallery
            // pick.
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                if (action == null || !action.equals("android.media.action.IMAGE_CAPTURE")) {
                    fromCamera = false;
                }
            }
            if (fromCamera) {
                // A camera photo is read from a fixed file in the external cache; with no external
                // cache, selectedImage stays null and that null is what Crop receives.
                File cacheDir = getExternalCacheDir();
                if (cacheDir != null) {
                    selectedImage = Uri.fromFile(new File(cacheDir.getPath(), " img.jpg"));
                }
            } else {
                selectedImage = data.getData();
            }
            // Return target 4 and the chosen Uri are handed to Crop through the shared EditorState.
            EditorState.returnTarget = 4;
            EditorState.imageUri = selectedImage;
            // The transition is overridden before startActivity, and EditorState has already been
            // filled for Crop to read.
            Intent intent = new Intent(this, Crop.class);
            this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            startActivity(intent);
        }
    }

    /**
     * Only ever enables the undo button. Disabling is left to the callers: the undo handler, reset
     * and the magic-wand tool.
     */
    public final void updateUndoButton() {
        if (eraseView.canUndo()) {
            Log.e("TAG", "updateUndoButton if");
            this.undoButton.setEnabled(true);
            this.undoButton.setAlpha(1.0f);
            return;
        }

        Log.e("TAG", "updateUndoButton else");
    }




    /**
     * Enabled only when a snapshot exists after the current index; for example, with 3 snapshots,
     * index 1 enables redo, while index 2 disables it.
     */
    public final void updateRedoButton() {
        if (eraseView.history != null && eraseView.history.size() > 0 && eraseView.historyIndex < eraseView.history.size() - 1) {
            Log.e("TAG", "updateRedoButton if");
            this.redoButton.setEnabled(true);
            this.redoButton.setAlpha(1.0f);
            return;
        }

        Log.e("TAG", "updateRedoButton else");
        this.redoButton.setEnabled(false);
        this.redoButton.setAlpha(0.5f);
    }

    /**
     * Without a bitmap it returns to MainActivity. If the image is marked saved it finishes.
     * Otherwise it asks whether to save, with home (keep), discard and cancel choices.
     */
    @Override
    public void onBackPressed() {
        if (EditorState.currentBitmap == null) {
            startActivity(new Intent(Erase.this, MainActivity.class));
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        } else {
            if (imageSaved){
                finish();
            }
            else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rate);
                TextView tv = (TextView) dialog.findViewById(R.id.rate_message);
                tv.setText("Save this image ?");
                tv.setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                Button btndisc = (Button) dialog.findViewById(R.id.buttonRate);
                Button btncancel = (Button) dialog.findViewById(R.id.button_cancel);
                Button btnhome = (Button) dialog.findViewById(R.id.button_home);

                btnhome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In echo mode the flag is cleared and the activity finishes without
                        // writing back the result.
                        if (EditorState.echoMode == 1) {
                            EditorState.echoMode =0;
                            finish();
                        } else {

                            EditorState.resumeState = 0;


                            // bitmapUpdated = 1 and resumeState = 0 are the shared flags the next
                            // screen reads; the edited pixels are copied into currentBitmap before
                            // MainActivity starts.
                            EditorState.bitmapUpdated = 1;
                            Bitmap original = eraseView.getResultBitmap();
                            EditorState.currentBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight());
                            dialog.cancel();
                            finish();
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            startActivity(new Intent(Erase.this, MainActivity.class));
                        }
                    }
                });
                // The discard path leaves EditorState.currentBitmap as it was and only resets
                // resumeState before going to MainActivity.
                btndisc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (EditorState.echoMode == 1) {
                            EditorState.echoMode =0;
                            finish();
                        } else {
                            imageSaved = false;
                            dialog.cancel();
                            finish();
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                            EditorState.resumeState = 0;

                            startActivity(new Intent(Erase.this, MainActivity.class));
                        }
                    }
                });
                btncancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                dialog.show();

            }
        }
    }

    /**
     * Clears the bundle after super has filled it, so nothing, including view state, is restored
     * when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }


    /**
     * Switches to repair mode. It highlights only this button, removes any touch listener so
     * EraseView's own touch handling applies, and shows the primary and options panels.
     */
    final class FourthToolClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            forceGarbageCollection();
            Erase.this.clearCache(Erase.this.getApplicationContext());
            Erase.this.fourthToolButton.setBackgroundResource(R.drawable.toolsshape);
            Erase.this.firstToolButton.setBackgroundResource(0);
            Erase.this.secondToolButton.setBackgroundResource(0);
            Erase.this.thirdToolButton.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                Erase.eraseView.setOnTouchListener(null);
                Erase.eraseView.changeMode(EraseView.MODE_REPAIR);
                Erase.this.primaryPanel.setVisibility(0);
                Erase.this.optionsPanel.setVisibility(0);
                Erase.this.secondaryPanel.setVisibility(8);
            }
        }
    }


    /**
     * Switches to zoom or navigation mode. It records MODE_ZOOM as EraseView.lastMode and hides
     * both tool panels.
     */
    final class ThirdToolClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            forceGarbageCollection();
            Erase.this.clearCache(Erase.this.getApplicationContext());
            Erase.this.thirdToolButton.setBackgroundResource(R.drawable.toolsshape);
            Erase.this.firstToolButton.setBackgroundResource(0);
            Erase.this.secondToolButton.setBackgroundResource(0);
            Erase.this.fourthToolButton.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                Erase.eraseView.changeMode(EraseView.MODE_ZOOM);
                EraseView.lastMode = EraseView.MODE_ZOOM;
                Erase.this.primaryPanel.setVisibility(8);
                Erase.this.secondaryPanel.setVisibility(8);
                // Navigation mode routes touches to TransformTouchListener3. The current result is
                // stored in EditorState and the editing flags are cleared.
                Erase.eraseView.setOnTouchListener(new TransformTouchListener3());
                // Storing the result here lets EditorState hold the current edit while the user is
                // only panning or zooming.
                EditorState.currentBitmap = Erase.eraseView.getResultBitmap();
                EditorState.isEditing =false;
                EditorState.isDrawing = false;
            }
        }
    }




    /**
     * Opens the help screen and leaves this activity in place underneath.
     */
    final class HelpClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            Erase.this.startActivity(new Intent(Erase.this, Erasehelp.class));
        }
    }

    /**
     * Moves one step forward in eraseView.history and repaints the canvas from that snapshot,
     * applying the horizontal flip again if the step recorded one.
     */
    final class RedoClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            Log.e("TAG", "onClickRedo");
            Log.d(eraseView.tag, "Redo: " + eraseView.originalPixels);
            EraseView.resetDrawingState();
            // Same test as updateRedoButton, so redo does nothing at the last snapshot or with an
            // empty history.
            if (eraseView.history != null && eraseView.history.size() > 0 && eraseView.historyIndex < eraseView.history.size() - 1) {
                eraseView.historyIndex++;
                // The step was recorded as a horizontal flip, so flip the source again
                if (eraseView.flipHistory.get(eraseView.historyIndex)) {
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1.0f, 1.0f);
                    // Replacing sourceBitmap and refreshing originalPixels keeps the magic-wand
                    // passes, which read originalPixels, in step with the flipped image.
                    eraseView.sourceBitmap = Bitmap.createBitmap(eraseView.sourceBitmap, 0, 0, eraseView.sourceBitmap.getWidth(), eraseView.sourceBitmap.getHeight(), matrix, true);
                    eraseView.sourceBitmap.getPixels(eraseView.originalPixels, 0, eraseView.sourceBitmap.getWidth(), 0, 0, eraseView.sourceBitmap.getWidth(), eraseView.sourceBitmap.getHeight());
                }
                // Each history entry is a full ARGB array of imageWidth by imageHeight pixels
                // written over canvasBitmap, so entries must be at least that long.
                eraseView.canvasBitmap.setPixels(eraseView.history.get(eraseView.historyIndex), 0, eraseView.imageWidth, 0, 0, eraseView.imageWidth, eraseView.imageHeight);
                eraseView.invalidate();
            }



            // Both buttons are refreshed because a redo can make undo possible and can use up the
            // last redo step.
            updateUndoButton();
            updateRedoButton();
        }
    }

    /**
     * Moves one step back in the history, undoes a recorded flip, repaints, and then sets the undo
     * button directly from canUndo.
     */
    final class UndoClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            Log.e("TAG", "onClickUndo");
            Log.d(eraseView.tag, "Undo: " + eraseView.originalPixels);
            EraseView.resetDrawingState();
            if (eraseView.history != null && eraseView.history.size() > 0 && eraseView.historyIndex > 0) {
                // After the decrement, historyIndex + 1 is the step just undone, which is why the
                // flip flag below is read at that position.
                eraseView.historyIndex--;
                // The undone step was a horizontal flip, so flip the source back
                if (eraseView.flipHistory.get(eraseView.historyIndex + 1)) {
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1.0f, 1.0f);
                    eraseView.sourceBitmap = Bitmap.createBitmap(eraseView.sourceBitmap, 0, 0, eraseView.sourceBitmap.getWidth(), eraseView.sourceBitmap.getHeight(), matrix, true);
                    eraseView.sourceBitmap.getPixels(eraseView.originalPixels, 0, eraseView.sourceBitmap.getWidth(), 0, 0, eraseView.sourceBitmap.getWidth(), eraseView.sourceBitmap.getHeight());
                }
                eraseView.canvasBitmap.setPixels(eraseView.history.get(eraseView.historyIndex), 0, eraseView.imageWidth, 0, 0, eraseView.imageWidth, eraseView.imageHeight);
                eraseView.invalidate();
            }

            // Unlike updateUndoButton, this branch also disables undo, so it is needed to grey the
            // button out at the first snapshot.
            if (eraseView.canUndo()) {
                Log.e("TAG", "if");
                Erase.this.undoButton.setEnabled(true);
                Erase.this.undoButton.setAlpha(1.0f);
            } else {
                Log.e("TAG", "else");
                Erase.this.undoButton.setEnabled(false);
                Erase.this.undoButton.setAlpha(0.5f);
            }
            updateUndoButton();
            updateRedoButton();
        }
    }

    /**
     * Returns the canvas to the first snapshot and resets the seek bars to their starting values:
     * threshold 0, offset 30, circle space 0 and smooth 0.
     */
    final class ResetClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            Log.e("TAG", "onClickRedo");
            if (EditorState.currentBitmap != null) {
                Log.d(eraseView.tag, "reset: " + eraseView.history.get(eraseView.historyIndex));
                Log.d(eraseView.tag, "reset: " + eraseView.history.size());
                EraseView.resetDrawingState();
                // The index goes back to 0, but the history list is not shortened, so later
                // snapshots stay in the list.
                eraseView.historyIndex = 0;
                new Matrix().preScale(-1.0f, 1.0f);
                // canvasBitmap is pointed back at initialBitmap, and snapshot 0 is written into it
                // so it shows the starting pixels.
                eraseView.canvasBitmap = eraseView.initialBitmap;
                eraseView.canvasBitmap.setPixels(eraseView.history.get(0), 0, eraseView.imageWidth, 0, 0, eraseView.imageWidth, eraseView.imageHeight);
                eraseView.invalidate();
                Erase.this.undoButton.setEnabled(false);
                Erase.this.undoButton.setAlpha(0.5f);
                Erase.this.redoButton.setEnabled(false);
                Erase.this.redoButton.setAlpha(0.5f);
                // setProgress calls each listener's onProgressChanged when the value changes, so
                // these lines also push the defaults into eraseView and can re-run a magic-wand
                // pass.
                Erase.this.thresholdBar.setProgress(0);
                Erase.this.offsetBar.setProgress(30);
                Erase.this.circleSpaceBar.setProgress(0);
                Erase.this.smoothBar.setProgress(0);
            }
        }
    }

    /**
     * Routes the on-screen back button through the same save-dialog logic as the system back key.
     */
    final class BackClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            Erase.this.onBackPressed();
            Erase.this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    /**
     * Switches to the default mode 0, the same mode CanvasSetupRunnable leaves the view in, and
     * shows the primary and options panels.
     */
    final class FirstToolClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            forceGarbageCollection();
            Erase.this.clearCache(Erase.this.getApplicationContext());
            Erase.this.firstToolButton.setBackgroundResource(R.drawable.toolsshape);
            Erase.this.secondToolButton.setBackgroundResource(0);
            Erase.this.fourthToolButton.setBackgroundResource(0);
            Erase.this.thirdToolButton.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                Erase.eraseView.setOnTouchListener(null);
                Erase.eraseView.changeMode(0);
                Erase.this.primaryPanel.setVisibility(0);
                Erase.this.optionsPanel.setVisibility(0);
                Erase.this.secondaryPanel.setVisibility(8);
            }
        }
    }

    /**
     * Switches to the magic-wand mode and shows the secondary panel instead of the primary panel.
     * Undo and redo are disabled on entering this tool.
     */
    final class SecondToolClickListener implements View.OnClickListener {
        public final void onClick(View v) {

            forceGarbageCollection();
            Erase.this.clearCache(Erase.this.getApplicationContext());
            Erase.this.secondToolButton.setBackgroundResource(R.drawable.toolsshape);
            Erase.this.firstToolButton.setBackgroundResource(0);
            Erase.this.fourthToolButton.setBackgroundResource(0);
            Erase.this.thirdToolButton.setBackgroundResource(0);
            if (EditorState.currentBitmap != null) {
                Erase.eraseView.setOnTouchListener(null);
                Erase.eraseView.changeMode(EraseView.MODE_MAGIC);
                Erase.this.secondaryPanel.setVisibility(0);
                Erase.this.optionsPanel.setVisibility(0);
                Erase.this.primaryPanel.setVisibility(8);
                Erase.this.undoButton.setEnabled(false);
                Erase.this.undoButton.setAlpha(0.5f);
                Erase.this.redoButton.setEnabled(false);
                Erase.this.redoButton.setAlpha(0.5f);
            }
        }
    }

    /**
     * Only a hint to the runtime: it asks for pending finalizers to run and for a collection, and
     * guarantees no memory is freed.
     */
    public static void forceGarbageCollection() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Removes the app's internal cache directory and everything under it. Any exception is
     * swallowed, so a failed delete is silent.
     */
    public final void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Depth first: each child is deleted before its parent, and the first failure returns false
     * and stops the walk. A null or missing path returns false, and a plain file is deleted
     * directly.
     */
    private boolean deleteRecursive(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return (dir == null || !dir.isFile()) ? false : dir.delete();
        } else {
            for (String aChildren : dir.list()) {
                if (!deleteRecursive(new File(dir, aChildren))) {
                    return false;
                }
            }
            return dir.delete();
        }
    }

    /**
     * Fits the photo inside the canvas while keeping its aspect ratio, builds eraseView at that
     * size, centres it in the container and starts in mode 0.
     */
    final class CanvasSetupRunnable implements Runnable {
        public final void run() {
            Erase.this.canvasWidth = Erase.this.getResources().getDisplayMetrics().widthPixels;
            Erase.this.canvasHeight = Erase.this.containerHeight;
            int heightOneByM = Erase.this.containerHeight;
            // The height the photo would need at full screen width. For example, a 2000x1500 photo
            // on a 1080-pixel-wide screen gives 1080*1500/2000 = 810; in a 1600-pixel container,
            // 810 is used because it fits.
            int heightOneByN = (ScreenUtils.getScreenWidth() * photoBitmap.getHeight()) / photoBitmap.getWidth();
            if (heightOneByN <= heightOneByM) {
                System.out.println("Height n" + heightOneByN);
                EditorState.imageHeight = heightOneByN;
            } else {
                System.out.println("Height m" + heightOneByM);
                // When the width-fitted height overflows the container, the container height is
                // used. For example, a 1000x3000 photo gives 3240, so a 1500-pixel container caps
                // it at 1500.
                EditorState.imageHeight = heightOneByM;
            }
            // The width is derived from the chosen height in float arithmetic and rounded up.
            // Continuing the examples: 810*2000/1500 = 1080, and 1500*1000/3000 = 500.
            Erase.this.scaledWidth = (int) Math.ceil((float) EditorState.imageHeight * photoBitmap.getWidth() / photoBitmap.getHeight());
            // The filter argument false selects nearest-neighbour scaling.
            photoBitmap = Bitmap.createScaledBitmap(photoBitmap, Erase.this.scaledWidth, EditorState.imageHeight, false);
            Erase.eraseView = new EraseView(Erase.this, photoBitmap, Erase.this.scaledWidth, EditorState.imageHeight, Erase.this.canvasWidth, Erase.this.canvasHeight);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Erase.this.canvasWidth, Erase.this.canvasHeight);
            // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so the canvas-sized view sits in the
            // middle of the container.
            layoutParams.addRule(13);
            Erase.eraseView.setLayoutParams(layoutParams);
            Erase.this.canvasContainer.addView(Erase.eraseView);
            // The circle space of 20 is set while the view is briefly in magic mode, then the view
            // is moved to mode 0, matching the state the first tool button sets.
            Erase.eraseView.changeMode(EraseView.MODE_MAGIC);
            Erase.eraseView.setCircleSpace(20);
            Erase.eraseView.setOnTouchListener(null);
            Erase.eraseView.changeMode(0);
            Erase.this.primaryPanel.setVisibility(0);
            Erase.this.optionsPanel.setVisibility(0);
            Erase.this.secondaryPanel.setVisibility(8);
        }
    }

    /**
     * Circle space is only applied in mode 0 and repair mode; in other modes the bar moves but the
     * view is left unchanged.
     */
    final class CircleSpaceSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (eraseView.getMode() == 0 || EraseView.MODE_REPAIR == eraseView.getMode()) {
                eraseView.setCircleSpace(progress);
                Log.e("OFFSET", "" + progress);
            }
        }
    }

    /**
     * One-shot setup after the container has been laid out. It decodes the photo to edit, computes
     * brush radii and schedules canvas creation.
     */
    final class LayoutLoadListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final void onGlobalLayout() {
            // On API levels below 16 the body is skipped, so no canvas is ever built.
            if (Build.VERSION.SDK_INT >= 16) {
                // The listener removes itself first, because global layout fires repeatedly and a
                // second run would add another EraseView.
                Erase.this.canvasContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Erase.this.containerHeight = Erase.this.canvasContainer.getMeasuredHeight();
                Log.e("TAG", "relative height view tree:==>" + Erase.this.containerHeight);
                Log.e("TAG", "isAlive baaar");
                // A cropfile extra names the directory holding profile.png; without it, the file
                // is read from the app-private imageDir.
                if (Erase.this.getIntent().hasExtra("cropfile")) {
                    try {
                        // If the file is missing, the exception is only printed and photoBitmap
                        // keeps the value from EditorState.currentBitmap.
                        photoBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(getIntent().getStringExtra("cropfile"), "profile.png")));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "bitmap height:===>" + photoBitmap.getHeight());
                    Log.e("TAG", "bitmap width:===>" + photoBitmap.getWidth());
                    Erase.this.density = (double) Erase.this.getResources().getDisplayMetrics().density;
                    // Radii are fixed dp sizes turned into pixels. For example, at density 3.0 the
                    // large radius is 330 and the small radius is 180.
                    Erase.this.largeRadius = (int) (110.0 * Erase.this.density);
                    Erase.this.smallRadius = (int) (60.0 * Erase.this.density);
                    // Posting defers setup to after the current layout pass, when containerHeight
                    // has been stored.
                    Erase.this.canvasContainer.post(new CanvasSetupRunnable());
                    return;
                }
                try {
                    // getDir with mode 0 (MODE_PRIVATE) opens, or creates, the app-private
                    // imageDir directory.
                    photoBitmap = BitmapFactory.decodeStream(new FileInputStream(new File(new ContextWrapper(getApplicationContext()).getDir("imageDir", 0), "profile.png")));
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                }
                Erase.this.density = (double) Erase.this.getResources().getDisplayMetrics().density;
                Erase.this.largeRadius = (int) (110.0 * Erase.this.density);
                Erase.this.smallRadius = (int) (60.0 * Erase.this.density);
                Erase.this.canvasContainer.post(new CanvasSetupRunnable());
            }
        }
    }

    /**
     * Forwards every progress change to eraseView as the erase offset, in any mode.
     */
    final class EraseOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final void onStopTrackingTouch(SeekBar seekBar) {

        }

        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            eraseView.setEraseOffset(progress);
        }
    }

    /**
     * Forwards every progress change to eraseView as the smoothing amount, in any mode.
     */
    final class EraseSmoothSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final void onStopTrackingTouch(SeekBar seekBar) {

        }

        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            eraseView.setEraseSmooth(progress);
        }
    }




    /**
     * Stores the new threshold and, in magic or magic-restore mode, re-applies the last magic-wand
     * pick with it across the whole canvas, so moving the bar changes the result live.
     */
    final class MagicThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final void onStopTrackingTouch(SeekBar seekBar) {

        }

        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            // seekBar.getProgress() equals the progress argument here, so the threshold always
            // tracks the bar.
            Erase.eraseView.setMagicThreshold(seekBar.getProgress());

            // Nothing is recomputed until a point has been picked, that is, while magicPoint is
            // null.
            if (Erase.eraseView.getMode() == EraseView.MODE_MAGIC) {
                // Re-run the magic wand removal from the last picked point with the new threshold
                EraseView view = Erase.eraseView;
                int imgW = view.canvasBitmap.getWidth();
                int imgH = view.canvasBitmap.getHeight();
                if (view.magicPoint != null) {
                    // Works on a copy of the current canvas so the pass starts from the pixels as
                    // they are shown and writes them back in one setPixels call.
                    int[] mainPixels = new int[view.canvasBitmap.getWidth() * view.canvasBitmap.getHeight()];
                    view.canvasBitmap.getPixels(mainPixels, 0, view.canvasBitmap.getWidth(), 0, 0, view.canvasBitmap.getWidth(), view.canvasBitmap.getHeight());
                    int startingX = (int) view.magicPoint.x;
                    int startingY = (int) view.magicPoint.y;
                    // A pick outside the bitmap skips the pass, so startingPixel below is always a
                    // valid index.
                    if (startingX < imgW && startingX >= 0 && startingY < imgH && startingY >= 0) {

                        // Row-major index; for example, with imgW 500, a pick at (10, 20) gives
                        // 20*500 + 10 = 10010.
                        int startingPixel = startingY * imgW + startingX;
                        // The reference colour comes from originalPixels, the unedited image, so
                        // repeated passes always compare against the same colour.
                        int startingRed = (view.originalPixels[startingPixel] >> 16) & 0xFF;
                        int startingGreen = (view.originalPixels[startingPixel] >> 8) & 0xFF;
                        int startingBlue = view.originalPixels[startingPixel] & 0xFF;
                        int mainRed;
                        int mainGreen;
                        int currentRed;
                        int currentGreen;
                        int currentBlue;

                        // Despite their names, x walks rows (up to imgH) and y walks columns (up
                        // to imgW).
                        for (int x = 0; x < imgH; ++x) {
                            for (int y = 0; y < imgW; ++y) {
                                int currentPos = x * imgW + y;
                                int mainA = (mainPixels[currentPos] >> 24) & 0xFF;
                                // These four values are the alpha, red, green and blue of the
                                // original pixel.
                                currentRed = (view.originalPixels[currentPos] >> 24) & 0xFF;
                                currentGreen = (view.originalPixels[currentPos] >> 16) & 0xFF;
                                currentBlue = (view.originalPixels[currentPos] >> 8) & 0xFF;
                                mainGreen = view.originalPixels[currentPos] & 0xFF;
                                int undoA = (view.lastPixels[currentPos] >> 24) & 0xFF;
                                int undoR;
                                // A pixel still visible on the canvas is cleared when all three
                                // channel differences are below the threshold. For example, with
                                // threshold 30 and reference red 200, a red of 215 differs by 15
                                // and passes that channel.
                                if (mainA > 0) {
                                    undoA = Math.abs(currentGreen - startingRed);
                                    undoR = Math.abs(currentBlue - startingGreen);
                                    mainRed = Math.abs(mainGreen - startingBlue);
                                    if (undoA < view.threshold && undoR < view.threshold && mainRed < view.threshold) {
                                        mainPixels[currentPos] = 0;
                                    }
                                }
                                // A pixel that is clear now but was visible in lastPixels is given
                                // back its original ARGB when any channel differs by at least the
                                // threshold, so raising the threshold removes more and lowering it
                                // restores pixels.
                                if (undoA > 0 && mainA == 0) {
                                    undoA = Math.abs(currentGreen - startingRed);
                                    undoR = Math.abs(currentBlue - startingGreen);
                                    mainRed = Math.abs(mainGreen - startingBlue);
                                    if (undoA >= view.threshold || undoR >= view.threshold || mainRed >= view.threshold) {
                                        mainPixels[currentPos] = currentGreen << 16 | currentBlue << 8 | mainGreen |     currentRed << 24;
                                    }
                                }
                            }
                        }

                        view.canvasBitmap.setPixels(mainPixels, 0, imgW, 0, 0, imgW, imgH);
                    }
                }
            } else if (Erase.eraseView.getMode() == EraseView.MODE_MAGIC_RESTORE) {
                // Re-run the magic wand restore from the last picked point with the new threshold
                EraseView view = Erase.eraseView;
                int imgW = view.canvasBitmap.getWidth();
                int imgH = view.canvasBitmap.getHeight();
                // Restore mode mirrors the erase pass: matching colours are brought back from
                // originalPixels, and non-matching ones that lastPixels had clear are removed
                // again.
                if (view.magicPoint != null) {
                    int[] mainPixels = new int[view.canvasBitmap.getWidth() * view.canvasBitmap.getHeight()];
                    view.canvasBitmap.getPixels(mainPixels, 0, view.canvasBitmap.getWidth(), 0, 0, view.canvasBitmap.getWidth(), view.canvasBitmap.getHeight());
                    int startingX = (int) view.magicPoint.x;
                    int startingY = (int) view.magicPoint.y;
                    if (startingX < imgW && startingX >= 0 && startingY < imgH && startingY >= 0) {
                        int startingPixel = startingY * imgW + startingX;
                        int startingRed = (view.originalPixels[startingPixel] >> 16) & 0xFF;
                        int startingGreen = (view.originalPixels[startingPixel] >> 8) & 0xFF;
                        int startingBlue = view.originalPixels[startingPixel] & 0xFF;
                        int mainRed;
                        int pixelRed, undoR, undoG, undoB, undoA;
                        for (int x = 0; x < imgH; ++x) {
                            for (int y = 0; y < imgW; ++y) {
                                int currentPos = x * imgW + y;
                                mainRed = (mainPixels[currentPos] >> 24) & 0xFF;
                                int currentA = (view.lastPixels[currentPos] >> 24) & 0xFF;
                                // A transparent canvas pixel whose original colour is within the
                                // threshold on all channels is restored with its original alpha.
                                if (mainRed == 0) {
                                    undoA = (view.originalPixels[currentPos] >> 24) & 0xFF;
                                    undoR = (view.originalPixels[currentPos] >> 16) & 0xFF;
                                    undoG = (view.originalPixels[currentPos] >> 8) & 0xFF;
                                    undoB = view.originalPixels[currentPos] & 0xFF;
                                    int undoRedColor = Math.abs(undoR - startingRed);
                                    int undoGreenColor = Math.abs(undoG - startingGreen);
                                    int undoBlueColor = Math.abs(undoB - startingBlue);
                                    if (undoRedColor < view.threshold && undoGreenColor < view.threshold && undoBlueColor < view.threshold) {
                                        mainPixels[currentPos] = undoA << 24 | undoR << 16 | undoG << 8 | undoB;
                                    }
                                } else if (mainRed > 0 && currentA == 0) {
                                    // Reached for a visible pixel that was transparent in
                                    // lastPixels; it is cleared again once any channel differs by
                                    // at least the threshold.
                                    pixelRed = (view.originalPixels[currentPos] >> 16) & 0xFF;
                                    undoR = (view.originalPixels[currentPos] >> 8) & 0xFF;
                                    undoG = view.originalPixels[currentPos] & 0xFF;
                                    undoB = Math.abs(pixelRed - startingRed);
                                    undoA = Math.abs(undoR - startingGreen);
                                    int mainAlpha = Math.abs(undoG - startingBlue);
                                    if (undoB >= view.threshold || undoA >= view.threshold || mainAlpha >= view.threshold) {
                                        mainPixels[currentPos] = 0;
                                    }
                                }
                            }
                        }
                        view.canvasBitmap.setPixels(mainPixels, 0, imgW, 0, 0, imgW, imgH);
                    }
                }
            }
            // Runs in every mode, so a threshold change outside the magic modes still triggers a
            // redraw.
            Erase.eraseView.invalidate();
        }
    }

    /**
     * Finishes editing: it stores the result in EditorState, then either updates the echo screen
     * or opens ColorsView.
     */
    final class ExitClickListener implements View.OnClickListener {

        public final void onClick(View v) {
            if (EditorState.currentBitmap != null) {
                EditorState.resumeState = 0;


                EditorState.bitmapUpdated = 1;
                Bitmap original = eraseView.getResultBitmap();
                // The edited pixels become the shared current bitmap that the next screen reads,
                // together with bitmapUpdated = 1.
                EditorState.currentBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight());
                if (EditorState.echoMode == 1) {
                    // In echo mode the result is pushed into the echo views and this activity
                    // finishes, clearing the flag so later edits take the normal path.
                    Echo.applyBitmapToViews();
                    EditorState.echoMode =0;
                    finish();
                } else {
                    Intent intent = new Intent(Erase.this, ColorsView.class);
                    // CLEAR_TOP brings ColorsView to the front and removes activities above it,
                    // and the EXIT extra is set to true for it to read.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("EXIT", true);
                    startActivity(intent);
                }
            }
        }
    }
}
