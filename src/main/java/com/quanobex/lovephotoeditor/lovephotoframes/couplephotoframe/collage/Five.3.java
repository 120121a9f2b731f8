package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityPermissionHelper;
import unnamed.AssetImageAdapter;
import unnamed.BaseActivity;
import unnamed.ColorPlaceholderAdapter;
import unnamed.ContextPermissionHelper;
import unnamed.EditableOverlay;
import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.TextEditDialog;
import unnamed.TextItemView;

public class Five extends BaseActivity {

    /**
     * These fields are static, so the static helpers below can reach them. Each new dialog or
     * editor replaces the value held by the previous one.
     */
    public static Dialog dialog;
    public static ViewGroup stickerContainer;
    public static ImageView backgroundView;
    public static RelativeLayout canvasArea;
    public static TextItemView primaryEditor;
    public static EditableOverlay secondaryEditor;
    public static ArrayList<View> canvasViews;
    public static int selectedColor = -1;
    public static Dialog backgroundsDialog;
    public static int defaultBackgroundColor = -16777216;
    public static Dialog stickersDialog;
    private ImageView frameImage23;
    private ImageView frameImage24;
    private ImageView frameImage25;
    private ImageView frameImage26;
    private ImageView frameImage27;
    private ImageView frameImage28;
    private ImageView frameImage29;
    private ImageView frameImage3;
    private ImageView frameImage30;
    private ImageView frameImage31;
    private ImageView frameImage32;
    private ImageView frameImage33;
    private ImageView frameImage34;
    private ImageView frameImage35;
    private ImageView frameImage36;
    private ImageView frameImage37;
    private ImageView frameImage38;
    private ImageView frameImage39;
    private ImageView frameImage4;
    private ImageView frameImage40;
    private ImageView frameImage41;
    private ImageView frameImage42;
    private ImageView frameImage43;
    private ImageView frameImage44;
    private ImageView frameImage45;
    private ImageView frameImage46;
    private Bitmap backgroundBitmap;
    private TextView titleText;
    private RecyclerView recyclerView;
    private AssetImageAdapter stickerAdapter;
    private ColorPlaceholderAdapter backgroundAdapter;
    TextEditDialog overlayPanel;
    private ImageView frameImage47;
    private ImageView frameImage48;
    private ImageView frameImage49;
    private ImageView frameImage5;
    private ImageView frameImage50;
    private ImageView frameImage6;
    private ImageView frameImage7;
    private ImageView frameImage8;
    private ImageView frameImage9;
    int tabScrollX;
    private LinearLayout backgroundsCloseButton;
    private ImageView frameImage1;
    private ImageView frameImage10;
    private LinearLayout canvasFrame;
    private ImageView frameImage11;
    private ImageView frameImage12;
    private ImageView frameImage13;
    private ImageView frameImage14;
    private ImageView frameImage15;
    private ImageView frameImage16;
    private ImageView frameImage17;
    private ImageView frameImage18;
    private ImageView frameImage19;
    private ImageView frameImage2;
    private ImageView frameImage20;
    private ImageView frameImage21;
    private ImageView frameImage22;
    List<String> stickerNames = new ArrayList<>();
    int[] backgroundResources = {2131231238, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243};
    /**
     * 0 means no frame is chosen. The values 1 to 50 pick frameImage1 to frameImage50 in
     * onActivityResult.
     */
    private int selectedFrame = 0;

    final class StickerClickListener implements AssetImageAdapter.OnItemSelectedListener {
        @Override
        public final void onItemSelected(String name) {
            addSticker(Five.this, name);
        }
    }

    final class BackgroundsCloseListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            backgroundsDialog.cancel();
        }
    }

    final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    final class StickerTabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Center the sticker tab in the toolbar and mark it as the selected one
            tabScrollX = stickerTab.getLeft() - toolbarScroll.getWidth() / 2 + stickerTab.getWidth() / 2;
            toolbarScroll.smoothScrollTo(tabScrollX, 0);
            // Resource 0 clears the highlight on every other tab, so only the sticker tab stays
            // marked.
            frameTab.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            textTab.setBackgroundResource(0);
            blurTab.setBackgroundResource(0);
            effectTab.setBackgroundResource(0);
            stickerTab.setBackgroundResource(2131230903);
            shapeTab.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            showStickerDialog(Five.this);
        }
    }

    final class StickersCloseListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            stickersDialog.cancel();
        }
    }

    /**
     * Returns null only when the folder cannot be created. In every other case it returns the
     * path, even if writing the file failed.
     */
    public final String saveCanvasImage() {
        // Both editors leave edit mode before the canvas is captured, so the saved image shows the
        // canvas in its non-editing state.
        if (secondaryEditor != null) {
            secondaryEditor.setInEdit(false);
        }
        if (primaryEditor != null) {
            primaryEditor.setInEdit(false);
        }
        canvasArea.setDrawingCacheEnabled(true);
        File dir = new File(Environment.getExternalStorageDirectory().toString(),
                FolderNames.editedPhotosFolder);
        // Create the storage directory if it does not exist
        if (!dir.exists() && !dir.mkdirs()) {
            Log.d("MyCameraApp", "failed to create directory");
            return null;
        }
        String dirRef = dir.getPath();
        String epp = File.separator;
        // The name has one-second resolution, so two saves within the same second write to the
        // same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        final File fileMain = new File(dirRef + epp + "IMG_" + timeStamp + ".jpg");
        Log.e("PATH", fileMain.getAbsolutePath());
        canvasArea.setDrawingCacheEnabled(true);
        Bitmap bitmap = canvasArea.getDrawingCache();
        final Intent intent = new Intent(Five.this, ShareActivity.class);
        try {
            // This stores a second copy in MediaStore, separate from the file written below.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "img", "img");


            FileOutputStream ostream = new FileOutputStream(fileMain);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
            // Disabling the cache destroys the cached bitmap, so this must stay after compress.
            canvasArea.setDrawingCacheEnabled(false);
            intent.putExtra("uri", "" + fileMain.getAbsolutePath());
            intent.putExtra("activity", "Five");

            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
            // ShareActivity starts only when the 200 ms animation ends. playOn returns at once, so
            // the stream below is closed before then.
            YoYo.with(Techniques.Tada)
                    .duration(200)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            //Called when the animation starts.
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //Called when the animation ends.
                            startActivity(intent);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            //Called when the animation is canceled.
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            //Called when the animation repeats itself.
                        }
                    })
                    .playOn(canvasFrame);
            ostream.flush();
            ostream.close();

        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        MediaScannerConnection.scanFile(this,
                new String[]{fileMain.getAbsolutePath()}, null,
                new MediaScanListener());
        return fileMain.getAbsolutePath();
    }

    /**
     * Returns null when external cache storage is unavailable. The file name is used exactly as
     * written, including its leading space.
     */
    final Uri getTempCameraUri() {
        File photoDirectory = getExternalCacheDir();
        if (photoDirectory != null) {
            return Uri.fromFile(new File(photoDirectory.getPath(), " img.jpg"));
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        Uri returnUri = null;
        if (resultCode == RESULT_OK) {
            int isCamera = 1;
            if (result != null && result.getData() != null) {
                String action = result.getAction();
                if (action == null || !action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                    isCamera = 0;
                }
            }
            if (isCamera == 1) {
                returnUri = getTempCameraUri();
            } else {
                returnUri = result.getData();
            }
            System.out.println("changeval"+selectedFrame);
            System.out.println("myuri"+returnUri);
            // A selectedFrame of 0, or any value outside 1 to 50, matches no branch, and the image
            // is dropped.
            if (selectedFrame==1) {
                frameImage1.setImageURI(returnUri);
            }else if(selectedFrame==2) {
                frameImage2.setImageURI(returnUri);

            }else if(selectedFrame==3) {
                frameImage3.setImageURI(returnUri);

            }else if(selectedFrame==4) {
                frameImage4.setImageURI(returnUri);

            }else if(selectedFrame==5) {
                frameImage5.setImageURI(returnUri);

            }else if(selectedFrame==6) {
                frameImage6.setImageURI(returnUri);

            }else if(selectedFrame==7) {
                frameImage7.setImageURI(returnUri);

            }else if(selectedFrame==8) {
                frameImage8.setImageURI(returnUri);

            }else if(selectedFrame==9) {
                frameImage9.setImageURI(returnUri);

            }else if(selectedFrame==10) {
                frameImage10.setImageURI(returnUri);

            }else if(selectedFrame==11) {
                frameImage11.setImageURI(returnUri);

            }else if(selectedFrame==12) {
                frameImage12.setImageURI(returnUri);

            }else if(selectedFrame==13) {
                frameImage13.setImageURI(returnUri);

            }else if(selectedFrame==14) {
                frameImage14.setImageURI(returnUri);

            }else if(selectedFrame==15) {
                frameImage15.setImageURI(returnUri);

            }else if(selectedFrame==16) {
                frameImage16.setImageURI(returnUri);

            }else if(selectedFrame==17) {
                frameImage17.setImageURI(returnUri);

            }else if(selectedFrame==18) {

                frameImage18.setImageURI(returnUri);

            }else if(selectedFrame==19) {
                frameImage19.setImageURI(returnUri);

            }else if(selectedFrame==20) {
                frameImage20.setImageURI(returnUri);

            }else if(selectedFrame==21) {
                frameImage21.setImageURI(returnUri);

            }else if(selectedFrame==22) {
                frameImage22.setImageURI(returnUri);

            }else if(selectedFrame==23) {
                frameImage23.setImageURI(returnUri);

            }else if(selectedFrame==24) {
                frameImage24.setImageURI(returnUri);

            }else if(selectedFrame==25) {
                frameImage25.setImageURI(returnUri);

            }else if(selectedFrame==26) {
                frameImage26.setImageURI(returnUri);

            }else if(selectedFrame==27) {
                frameImage27.setImageURI(returnUri);

            }else if(selectedFrame==28) {
                frameImage28.setImageURI(returnUri);

            }else if(selectedFrame==29) {
                frameImage29.setImageURI(returnUri);

            }else if(selectedFrame==30) {
                frameImage30.setImageURI(returnUri);

            }else if(selectedFrame==31) {
                frameImage31.setImageURI(returnUri);

            }else if(selectedFrame==32) {
                frameImage32.setImageURI(returnUri);

            }else if(selectedFrame==33) {
                frameImage33.setImageURI(returnUri);

            }else if(selectedFrame==34) {
                frameImage34.setImageURI(returnUri);

            }else if(selectedFrame==35) {
                frameImage35.setImageURI(returnUri);

            }else if(selectedFrame==36) {
                frameImage36.setImageURI(returnUri);

            }else if(selectedFrame==37) {
                frameImage37.setImageURI(returnUri);

            }else if(selectedFrame==38) {
                frameImage38.setImageURI(returnUri);

            }else if(selectedFrame==39) {
                frameImage39.setImageURI(returnUri);

            }else if(selectedFrame==40) {
                frameImage40.setImageURI(returnUri);

            }else if(selectedFrame==41) {
                frameImage41.setImageURI(returnUri);

            }else if(selectedFrame==42) {
                frameImage42.setImageURI(returnUri);

            }else if(selectedFrame==43) {
                frameImage43.setImageURI(returnUri);

            }else if(selectedFrame==44) {
                frameImage44.setImageURI(returnUri);

            }else if(selectedFrame==45) {
                frameImage45.setImageURI(returnUri);

            }else if(selectedFrame==46) {
                frameImage46.setImageURI(returnUri);

            }else if(selectedFrame==47) {
                frameImage47.setImageURI(returnUri);

            }else if(selectedFrame==48) {
                frameImage48.setImageURI(returnUri);

            }else if(selectedFrame==49) {
                frameImage49.setImageURI(returnUri);

            }else if(selectedFrame==50) {
              frameImage50.setImageURI(returnUri);

            }
        }
    }

    /**
     * Rotates clockwise by 90 degrees, so the output's width and height are swapped relative to
     * the source.
     */
    public static Bitmap rotateBitmap(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * A scale of −1 on x mirrors the image left to right.
     */
    public static Bitmap flipBitmap(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The pixels are copied into a new ARGB_8888 bitmap to match the U8_4 element used by the blur
     * script. If the copy throws, the original bitmap is used instead. A radius below 1 is raised
     * to 1. ScriptIntrinsicBlur only accepts radii up to 25.
     */
    private Bitmap blurBitmap(Bitmap bitmap, int radius) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Get pixel values from the Bitmap
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // Create a new Bitmap from the pixel values
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ensure radius is greater than 0
        if (radius <= 0) {
            radius = 1;
        }

        // Create an empty bitmap as output
        Bitmap blurredBitmap = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Initialize the RenderScript
        RenderScript rs = RenderScript.create(this);

        // Use the RenderScript Intrinsics to apply blur
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);

        // Get the blurred bitmap from the output allocation
        output.copyTo(blurredBitmap);

        // Destroy the RenderScript to release resources
        rs.destroy();

        return blurredBitmap;
    }

    public static Bitmap stackBlurBitmap(Bitmap original, int radius) {
        int width = original.getWidth();
        int height = original.getHeight();
        int[] pixels = new int[width * height];

        // Get pixel values from the Bitmap
        original.getPixels(pixels, 0, width, 0, 0, width, height);

        // Replace each pixel by the average of its eight neighbours, halving the distance each pass
        for (; radius > 0; radius /= 2) {
            // Rows and columns closer than the radius to an edge are skipped, which keeps every
            // neighbour index inside the array. Those border pixels keep their original colour.
            for (int r = radius; r < height - radius; r++) {
                for (int c = radius; c < width - radius; c++) {
                    int above = (r - radius) * width + c;
                    int colorTopLeft = pixels[above - radius];
                    int colorTopRight = pixels[above + radius];
                    int colorTop = pixels[above];
                    int below = (r + radius) * width + c;
                    int colorBottomLeft = pixels[below - radius];
                    int colorBottomRight = pixels[below + radius];
                    int colorBottom = pixels[below];
                    int index = r * width + c;
                    int colorLeft = pixels[index - radius];
                    int colorRight = pixels[index + radius];

                    int sumRed = (colorTopLeft & 0xFF0000) + (colorTopRight & 0xFF0000) + (colorTop & 0xFF0000)
                            + (colorBottomLeft & 0xFF0000) + (colorBottomRight & 0xFF0000) + (colorBottom & 0xFF0000)
                            + (colorLeft & 0xFF0000) + (colorRight & 0xFF0000);
                    int sumGreen = (colorTopLeft & 0x00FF00) + (colorTopRight & 0x00FF00) + (colorTop & 0x00FF00)
                            + (colorBottomLeft & 0x00FF00) + (colorBottomRight & 0x00FF00) + (colorBottom & 0x00FF00)
                            + (colorLeft & 0x00FF00) + (colorRight & 0x00FF00);
                    int sumBlue = (colorTopLeft & 0x0000FF) + (colorTopRight & 0x0000FF) + (colorTop & 0x0000FF)
                            + (colorBottomLeft & 0x0000FF) + (colorBottomRight & 0x0000FF) + (colorBottom & 0x0000FF)
                            + (colorLeft & 0x0000FF) + (colorRight & 0x0000FF);

                    // Each channel is the sum of eight neighbours, so shifting right by 3 divides
                    // by 8, and the mask keeps the result in its own byte. For example, eight red
                    // values of 0x80 sum to 0x4000000, and shifting gives 0x800000. The largest
                    // red sum, 8 × 0xFF0000, still fits in an int. Alpha is always forced to 0xFF,
                    // so transparency in the source is lost.
                    pixels[index] = (sumGreen >> 3 & 0x00FF00)
                            | (sumBlue >> 3 & 0x0000FF | 0xFF000000)
                            | (sumRed >> 3 & 0xFF0000);
                }
            }
        }

        // The output uses the source's config, so it is not always ARGB_8888.
        Bitmap blurredBitmap = Bitmap.createBitmap(width, height, original.getConfig());
        blurredBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurredBitmap;
    }

    static void showStickerDialog(Five five) {
        stickersDialog = new Dialog(five, 2131821057);
        // Feature 1 is FEATURE_NO_TITLE, which must be requested before setContentView.
        stickersDialog.requestWindowFeature(1);
        stickersDialog.setContentView(2131492997);
        // -1 is MATCH_PARENT, and ColorDrawable(0) makes the window background transparent.
        stickersDialog.getWindow().setLayout(-1, -1);
        stickersDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        stickersDialog.setCancelable(true);
        stickersDialog.setCanceledOnTouchOutside(true);
        stickersDialog.show();
        LinearLayout closeButton = (LinearLayout) stickersDialog.findViewById(2131296920);
        ((TextView) stickersDialog.findViewById(2131297319)).setText("Stickers");
        closeButton.setOnClickListener(five.new StickersCloseListener());
        // The sticker and background dialogs share recyclerView, so it always points at the list
        // in whichever dialog opened last.
        five.recyclerView = (RecyclerView) stickersDialog.findViewById(2131297080);
        five.stickerAdapter = new AssetImageAdapter(five.stickerNames);
        five.recyclerView.setLayoutManager(new GridLayoutManager(five, 2));
        five.recyclerView.setHasFixedSize(true);
        five.recyclerView.setAdapter(five.stickerAdapter);
        five.stickerAdapter.listener = five.new StickerClickListener();
        stickersDialog.show();
    }

    /**
     * At most one item is in edit mode at a time. Both editors are cleared first, and then the new
     * text item becomes primaryEditor and is marked in edit.
     */
    static void addTextSticker(Five five) {
        System.out.println("textview sticker");
        TextItemView textItem = new TextItemView(five);
        textItem.setImageResource(2131231255);
        textItem.setOperationListener(new TextItemOperationListener(five, textItem));
        // textEditMode is set before the panel receives the item and is shown.
        EditorState.textEditMode = 0;
        five.overlayPanel.setTextItem(textItem);
        five.overlayPanel.show();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        // The item goes into canvasViews as well as the container, so both hold the same set of
        // views.
        canvasViews.add(textItem);
        stickerContainer.addView(textItem, params);
        if (secondaryEditor != null) {
            secondaryEditor.setInEdit(false);
        }
        if (primaryEditor != null) {
            primaryEditor.setInEdit(false);
        }
        primaryEditor = textItem;
        textItem.setInEdit(true);
    }

    static void showBackgroundDialog(Five five) {
        backgroundsDialog = new Dialog(five, 2131821057);
        backgroundsDialog.requestWindowFeature(1);
        backgroundsDialog.setContentView(2131492919);
        backgroundsDialog.getWindow().setLayout(-1, -1);
        backgroundsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        backgroundsDialog.setCancelable(true);
        backgroundsDialog.setCanceledOnTouchOutside(true);
        backgroundsDialog.show();
        // This is set to 1 while the background picker is open.
        EditorState.backgroundPickerMode = 1;
        five.recyclerView = (RecyclerView) backgroundsDialog.findViewById(2131297080);
        five.titleText = (TextView) backgroundsDialog.findViewById(2131297319);
        five.backgroundsCloseButton = (LinearLayout) backgroundsDialog.findViewById(2131296920);
        five.backgroundsCloseButton.setOnClickListener(five.new BackgroundsCloseListener());
        five.titleText.setText("Backgrounds");
        five.backgroundAdapter = new ColorPlaceholderAdapter(five, five.backgroundResources);
        five.recyclerView.setLayoutManager(new GridLayoutManager(five, 2));
        five.recyclerView.setAdapter(five.backgroundAdapter);
        // setBackground exists only from API 16. On older versions the list keeps its background,
        // and applyBackground shows nothing.
        if (Build.VERSION.SDK_INT >= 16) {
            five.recyclerView.setBackground(null);
        }
        five.backgroundAdapter.listener = five.new BackgroundClickListener();
        backgroundsDialog.show();
    }

    /**
     * Both permissions must be granted, and 0 is PERMISSION_GRANTED.
     */
    static boolean hasCameraAndStoragePermissions(Five five) {
        return ContextPermissionHelper.checkSelfPermission(five, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextPermissionHelper.checkSelfPermission(five, "android.permission.CAMERA") == 0;
    }

    /**
     * 112 is the request code that comes back with the permission result.
     */
    static void requestCameraAndStoragePermissions(Five five) {
        ActivityPermissionHelper.requestPermissions(five,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
    }

    /**
     * Follows the same rule as addTextSticker, except that the new sticker becomes
     * secondaryEditor. The sticker dialog is closed last, so stickersDialog must already exist
     * when this runs.
     */
    static void addSticker(Five five, String name) {
        EditableOverlay sticker = new EditableOverlay(five);
        sticker.setOnTouchListener(null);
        sticker.setImageResource(name);
        Log.d("mViews: " + canvasViews, "mViews: " + canvasViews);
        sticker.setOperationListener(new StickerOperationListener(five, sticker));
        stickerContainer.addView(sticker, new RelativeLayout.LayoutParams(-1, -1));
        canvasViews.add(sticker);
        if (secondaryEditor != null) {
            secondaryEditor.setInEdit(false);
        }
        if (primaryEditor != null) {
            primaryEditor.setInEdit(false);
        }
        secondaryEditor = sticker;
        sticker.setInEdit(true);
        stickersDialog.cancel();
    }

    /**
     * Decodes the chosen resource and stores a copy made with an identity matrix in EditorState.
     * backgroundType is reset to 0, and then the picker is dismissed.
     */
    static void applyBackground(Five five, int resId) {
        five.backgroundBitmap = BitmapFactory.decodeResource(five.getResources(), resId);
        float density = five.getResources().getDisplayMetrics().density;
        EditorState.backgroundDrawable = new BitmapDrawable(Bitmap.createBitmap(five.backgroundBitmap, 0, 0,
                five.backgroundBitmap.getWidth(), five.backgroundBitmap.getHeight(), new Matrix(), true));
        if (Build.VERSION.SDK_INT >= 16) {
            backgroundView.setBackground(EditorState.backgroundDrawable);
        }
        EditorState.backgroundType = 0;
        backgroundsDialog.dismiss();
    }

    final class BackgroundClickListener implements ColorPlaceholderAdapter.OnItemSelectedListener {
        @Override
        public final void onItemSelected(int resId) {
            applyBackground(Five.this, resId);
        }
    }
}
