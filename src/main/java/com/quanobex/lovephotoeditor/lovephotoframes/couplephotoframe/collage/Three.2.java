package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.PermissionRequestHelper;
import unnamed.PermissionCheckHelper;
import unnamed.FolderNames;
import unnamed.EditorState;
import unnamed.AssetImageAdapter;
import unnamed.ColorPlaceholderAdapter;
import unnamed.TextEditDialog;
import unnamed.TextItemView;
import unnamed.EditableOverlay;

public class Three extends BaseActivity {
    public static EditableOverlay activeImageSticker;
    public static TextItemView activeTextSticker;
    public static ViewGroup activeContainer;
    public static ArrayList<View> overlayViews;
    public static ImageView previewImage;
    public static Dialog progressDialog;
    private AssetImageAdapter assetImageAdapter;
    public static int selectedIndex = -1;
    TextEditDialog textEditorPanel;
    private LinearLayout closeBackgroundButton;
    int scrollTarget;
    private ColorPlaceholderAdapter backgroundAdapter;
    public static int backgroundColor = -16777216;
    private RecyclerView pickerList;
    private LinearLayout contentLayout;
    private TextView titleText;
    private Bitmap originalBitmap;
    private ImageView frameImage1, frameImage2, frameImage3, frameImage4, frameImage5, frameImage6, frameImage7, frameImage8, frameImage9, frameImage10, frameImage11, frameImage12, frameImage13, frameImage14, frameImage15, frameImage16, frameImage17, frameImage18, frameImage19, frameImage20, frameImage21, frameImage22, overlayImage, frameImage24, frameImage25, frameImage26, frameImage27, frameImage28, frameImage29, frameImage30;
    public static RelativeLayout canvasContainer;
    List<String> stickerNames = new ArrayList();
    public static Dialog dialog;
    public static Dialog loadingDialog;

    // number of the frame image that receives the picked photo
    private int selectedOption = 0;
    int[] backgroundResIds = {2131231238, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243};


    final class BackgroundDialogCloseListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.progressDialog.cancel();
        }
    }

    final class BackgroundSelectListener implements ColorPlaceholderAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(int i) {
            Three.applyBackground(Three.this, i);
        }
    }

    final class CancelSaveDialogClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.dialog.cancel();
        }
    }

    final class FrameTabVClick implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // Centres layoutV in the scroller. With left 600, scroller width 400 and tab width
            // 100, the target is 600 - 200 + 50 = 450.
            scrollTarget = layoutV.getLeft() - optionScroller.getWidth() / 2 + layoutV.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);
            // Clears the highlight on every other tab, so only layoutV is marked.
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(2131230903);
            contentLayout.setBackgroundResource(0);
            EditorState.activeTool = 2;
            Three.addTextSticker(Three.this);
        }
    }

    final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            // Only logs the scan result. Nothing waits on it.
            Log.i("ExternalStorage", "Scanned " + path + ':');
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    final class StickerSelectListener implements AssetImageAdapter.OnItemClickListener {

        @Override
        public final void onItemClick(String assetName) {
            Three.addImageSticker(Three.this, assetName);
        }
    }

    /**
     * Returns null when external storage is unavailable. The camera result is read back from this
     * same path.
     */
    final Uri getTempImageUri() {
        File externalFilesDir = getExternalCacheDir();
        if (externalFilesDir != null) {
            return Uri.fromFile(new File(externalFilesDir.getPath(), " img.jpg"));
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            Uri imageUri = null;
            // a result without data, or with the capture action, comes from the camera
            boolean mCapture = true;
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                if (action == null || !action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                    mCapture = false;
                }
            }
            if (mCapture)
                imageUri = getTempImageUri();
            else
                imageUri = data.getData();
            System.out.println("changeval" + selectedOption);
            System.out.println("myuri" + imageUri);
            // Only values 1 to 30 load an image. Any other selectedOption drops the picked photo.
            // Slot 23 goes to overlayImage.
            if (selectedOption == 1) {
                frameImage1.setImageURI(imageUri);
            } else if (selectedOption == 2) {
                frameImage2.setImageURI(imageUri);
            } else if (selectedOption == 3) {
                frameImage3.setImageURI(imageUri);
            } else if (selectedOption == 4) {
                frameImage4.setImageURI(imageUri);
            } else if (selectedOption == 5) {
                frameImage5.setImageURI(imageUri);
            } else if (selectedOption == 6) {
                frameImage6.setImageURI(imageUri);
            } else if (selectedOption == 7) {
                frameImage7.setImageURI(imageUri);
            } else if (selectedOption == 8) {
                frameImage8.setImageURI(imageUri);
            } else if (selectedOption == 9) {
                frameImage9.setImageURI(imageUri);
            } else if (selectedOption == 10) {
                frameImage10.setImageURI(imageUri);
            } else if (selectedOption == 11) {
                frameImage11.setImageURI(imageUri);
            } else if (selectedOption == 12) {
                frameImage12.setImageURI(imageUri);
            } else if (selectedOption == 13) {
                frameImage13.setImageURI(imageUri);
            } else if (selectedOption == 14) {
                frameImage14.setImageURI(imageUri);
            } else if (selectedOption == 15) {
                frameImage15.setImageURI(imageUri);

            } else if (selectedOption == 16) {
                frameImage16.setImageURI(imageUri);
            } else if (selectedOption == 17) {
                frameImage17.setImageURI(imageUri);
            } else if (selectedOption == 18) {
                frameImage18.setImageURI(imageUri);
            } else if (selectedOption == 19) {
                frameImage19.setImageURI(imageUri);
            } else if (selectedOption == 20) {
                frameImage20.setImageURI(imageUri);
            } else if (selectedOption == 21) {
                frameImage21.setImageURI(imageUri);
            } else if (selectedOption == 22) {
                frameImage22.setImageURI(imageUri);
            } else if (selectedOption == 23) {
                overlayImage.setImageURI(imageUri);
            } else if (selectedOption == 24) {
                frameImage24.setImageURI(imageUri);

            } else if (selectedOption == 25) {
                frameImage25.setImageURI(imageUri);

            } else if (selectedOption == 26) {
                frameImage26.setImageURI(imageUri);

            } else if (selectedOption == 27) {
                frameImage27.setImageURI(imageUri);

            } else if (selectedOption == 28) {
                frameImage28.setImageURI(imageUri);


            } else if (selectedOption == 29) {
                frameImage29.setImageURI(imageUri);

            } else if (selectedOption == 30) {
                frameImage30.setImageURI(imageUri);

            }
        }
    }


    /**
     * Writes the canvas as a JPEG and returns its path. It returns null only when the folder
     * cannot be created. The path is returned and scanned even when the write threw.
     */
    public final String saveCanvasImage() {
        // Edit mode is turned off first, so selection handles are not captured in the drawing
        // cache.
        if (Three.activeImageSticker != null) {

            Three.activeImageSticker.setInEdit(false);
        }
        if (Three.activeTextSticker != null) {
            Three.activeTextSticker.setInEdit(false);
        }
        canvasContainer.setDrawingCacheEnabled(true);
        File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);
        if (!sdCardDirectory.exists()) {
            if (!sdCardDirectory.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        String file_path = sdCardDirectory.getPath() + File.separator;
        // The name is precise to the second, so two saves within one second use the same file.
        File dest = new File(file_path + ("IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg"));
        Log.e("PATH", dest.getAbsolutePath());
        canvasContainer.setDrawingCacheEnabled(true);
        Bitmap bitmap = canvasContainer.getDrawingCache();

        try {
            // This stores a second copy of the image in MediaStore, apart from the file written
            // below.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "img", "img");
            FileOutputStream out = new FileOutputStream(dest);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            canvasContainer.setDrawingCacheEnabled(false);

            // The share screen opens only when the 200 ms animation ends.
            final Intent share = new Intent(Three.this, ShareActivity.class);
            share.putExtra("uri", "" + dest.getAbsolutePath());
            share.putExtra("activity", "Three");

            final Toast toast = Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT);
            toast.show();
            com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.Tada).duration(200).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new android.view.animation.AccelerateDecelerateInterpolator()).withListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(android.animation.Animator arg0) {
                    startActivity(share);
                }

                @Override
                public void onAnimationCancel(android.animation.Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(android.animation.Animator arg0) {
                }

                @Override
                public void onAnimationStart(android.animation.Animator arg0) {
                }
            }).playOn(contentLayout);
            out.flush();
            out.close();
        } catch (java.io.FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (java.io.IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
        currentSticker = dest.getAbsolutePath();
        android.media.MediaScannerConnection.scanFile(Three.this, new String[]{dest.getAbsolutePath()}, null, new MediaScanListener());
        return dest.getAbsolutePath();
    }

    private String currentSticker = "";

    /**
     * Rotates 90 degrees clockwise, so width and height swap. A 400x300 bitmap becomes 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap source) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Bitmap flipBitmapHorizontal(Bitmap source) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // A scale of -1 on x mirrors the image. createBitmap moves the result back to the origin,
        // so no part is cut off.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Box blur that works in place on one pixel array. A radius of zero or less runs no pass and
     * returns an unblurred copy. Radius 8 runs passes at 8, 4, 2 and 1.
     */
    public static Bitmap fastBlurBitmap(Bitmap sentBitmap, int radius) {
        final int w = sentBitmap.getWidth();
        final int h = sentBitmap.getHeight();
        final int[] pixels = new int[(w * h)];
        sentBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // each pass averages the eight neighbours at distance radius, then halves the radius
        for (; radius > 0; radius /= 2) {
            for (int y = radius; y < h - radius; y++) {
                for (int x = radius; x < w - radius; x++) {
                    int above = (y - radius) * w + x;
                    int topLeft = pixels[above - radius];
                    int topRight = pixels[above + radius];
                    int top = pixels[above];
                    int below = (y + radius) * w + x;
                    int bottomLeft = pixels[below - radius];
                    int bottomRight = pixels[below + radius];
                    int bottom = pixels[below];
                    int center = y * w + x;
                    int left = pixels[center - radius];
                    int right = pixels[center + radius];
                    // Each channel is summed in its own bit position, and >> 3 divides by 8. Eight
                    // red values of at most 0xff0000 sum to at most 0x7f80000, which fits in an
                    // int. The mask after the shift clears bits that slid down from the channel
                    // above.
                    int green = ((topLeft & 0xff00) + (topRight & 0xff00) + (top & 0xff00) + (bottomLeft & 0xff00)
                            + (bottomRight & 0xff00) + (bottom & 0xff00) + (left & 0xff00) + (right & 0xff00)) >> 3 & 0xff00;
                    int blue = ((topLeft & 0xff) + (topRight & 0xff) + (top & 0xff) + (bottomLeft & 0xff)
                            + (bottomRight & 0xff) + (bottom & 0xff) + (left & 0xff) + (right & 0xff)) >> 3 & 0xff;
                    int red = ((topLeft & 0xff0000) + (topRight & 0xff0000) + (top & 0xff0000) + (bottomLeft & 0xff0000)
                            + (bottomRight & 0xff0000) + (bottom & 0xff0000) + (left & 0xff0000) + (right & 0xff0000)) >> 3 & 0xff0000;
                    // Alpha is always forced to 0xff, so any transparency in the source is lost.
                    pixels[center] = green | (blue | 0xff000000) | red;
                }
            }
        }
        Bitmap dest = Bitmap.createBitmap(w, h, sentBitmap.getConfig());
        dest.setPixels(pixels, 0, w, 0, 0, w, h);
        return dest;
    }

    /**
     * The pixels are first copied into an ARGB_8888 bitmap, because the U8_4 blur works on four
     * bytes per pixel. If that copy throws, the original bitmap is blurred as it is.
     */
    private Bitmap blurBitmap(Bitmap bitmap, int i) {
        try {
            int[] iArr = new int[(bitmap.getWidth() * bitmap.getHeight())];
            bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(iArr, 0, createBitmap.getWidth(), 0, 0, createBitmap.getWidth(), createBitmap.getHeight());
            bitmap = createBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ScriptIntrinsicBlur rejects a radius of zero or less, so it is raised to 1. Values above
        // 25 are rejected as well.
        if (i <= 0) {
            i = 1;
        }
        Bitmap createBitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript create = RenderScript.create(this);
        Allocation createFromBitmap = Allocation.createFromBitmap(create, bitmap);
        Allocation createFromBitmap2 = Allocation.createFromBitmap(create, createBitmap2);
        ScriptIntrinsicBlur create2 = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
        create2.setInput(createFromBitmap);
        create2.setRadius((float) i);
        create2.forEach(createFromBitmap2);
        // The output must be copied back before the RenderScript context is destroyed.
        createFromBitmap2.copyTo(createBitmap2);
        create.destroy();
        return createBitmap2;
    }

    /**
     * Adds a new text sticker to both overlayViews and activeContainer, so both must be set up
     * before this is called. The previous sticker leaves edit mode, so only one sticker is in edit
     * at a time.
     */
    static void addTextSticker(Three three) {
        System.out.println("textview sticker");
        final TextItemView textStickerView = new TextItemView(three);
        textStickerView.setImageResource(2131231255);
        textStickerView.setOperationListener(new StickerOperationListener(three, textStickerView));
        EditorState.textEditMode = 0;
        // The panel is given the new sticker before it is shown, so the confirmed text goes to
        // this sticker.
        three.textEditorPanel.setTextSticker(textStickerView);
        three.textEditorPanel.show();
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        Three.overlayViews.add(textStickerView);
        Three.activeContainer.addView(textStickerView, layoutParams);
        if (Three.activeImageSticker != null) {
            Three.activeImageSticker.setInEdit(false);
        }
        if (Three.activeTextSticker != null) {
            Three.activeTextSticker.setInEdit(false);
        }
        Three.activeTextSticker = textStickerView;
        textStickerView.setInEdit(true);
    }

    /**
     * requestWindowFeature must come before setContentView, or the window throws. Layout values of
     * -1 make the dialog fill the screen.
     */
    static void showStickerDialog(Three three) {
        (dialog = new Dialog(three, 2131821057)).requestWindowFeature(1);
        dialog.setContentView(2131492997);
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(2131296920);
        ((TextView) dialog.findViewById(2131297319)).setText("Stickers");
        closeLayout.setOnClickListener(three.new CancelSaveDialogClickListener());
        three.pickerList = (RecyclerView) dialog.findViewById(2131297080);
        three.assetImageAdapter = new AssetImageAdapter(three.stickerNames);
        // Stickers are shown in two columns.
        three.pickerList.setLayoutManager(new GridLayoutManager(three, 2));
        three.pickerList.setHasFixedSize(true);
        three.pickerList.setAdapter(three.assetImageAdapter);
        three.assetImageAdapter.onItemClickListener = three.new StickerSelectListener();
        dialog.show();
    }

    /**
     * The background picker is kept in progressDialog. applyBackground and the close button both
     * rely on that field.
     */
    static void showBackgroundDialog(Three three) {
        (progressDialog = new Dialog(three, 2131821057)).requestWindowFeature(1);
        progressDialog.setContentView(2131492919);
        progressDialog.getWindow().setLayout(-1, -1);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        EditorState.backgroundPickerState = 1;
        three.pickerList = (RecyclerView) progressDialog.findViewById(2131297080);
        three.titleText = (TextView) progressDialog.findViewById(2131297319);
        three.closeBackgroundButton = (LinearLayout) progressDialog.findViewById(2131296920);
        three.closeBackgroundButton.setOnClickListener(three.new BackgroundDialogCloseListener());
        three.titleText.setText("Backgrounds");
        three.backgroundAdapter = new ColorPlaceholderAdapter(three, three.backgroundResIds);
        three.pickerList.setLayoutManager(new GridLayoutManager(three, 2));
        three.pickerList.setAdapter(three.backgroundAdapter);
        // View.setBackground exists only from API 16.
        if (Build.VERSION.SDK_INT >= 16) {
            three.pickerList.setBackground(null);
        }
        three.backgroundAdapter.onItemClickListener = three.new BackgroundSelectListener();
        progressDialog.show();
    }

    static boolean hasStorageAndCameraPermissions(Three three) {
        // A check result of 0 means granted. Both storage read and camera permission must be held.
        return PermissionCheckHelper.checkPermission(three, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && PermissionCheckHelper.checkPermission(three, "android.permission.CAMERA") == 0;
    }

    static void requestStorageAndCameraPermissions(Three three) {
        // The result comes back to the activity with request code 112.
        PermissionRequestHelper.requestPermissions(three, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
    }

    /**
     * Decodes its argument as a drawable resource id, so the adapter must report an id and not a
     * position.
     */
    static void applyBackground(Three three, int resId) {
        three.originalBitmap = BitmapFactory.decodeResource(three.getResources(), resId);
        float density = three.getResources().getDisplayMetrics().density;
        // With an identity matrix, this copy has the same size as the decoded bitmap.
        EditorState.backgroundDrawable = new BitmapDrawable(Bitmap.createBitmap(three.originalBitmap, 0, 0, three.originalBitmap.getWidth(), three.originalBitmap.getHeight(), new Matrix(), true));
        if (Build.VERSION.SDK_INT >= 16) {
            previewImage.setBackground(EditorState.backgroundDrawable);
        }
        EditorState.backgroundMode = 0;
        progressDialog.dismiss();
    }

    /**
     * Ends by cancelling dialog, so it must only be called while the dialog from showStickerDialog
     * exists.
     */
    static void addImageSticker(Three three, String sticker) {
        EditableOverlay imageStickerView = new EditableOverlay(three);
        imageStickerView.setOnTouchListener(null);
        imageStickerView.setImageResource(sticker);
        String stringBuilder = "mViews: " + overlayViews;
        Log.d(stringBuilder, stringBuilder);
        // overlayViews is logged before the new sticker is added to it.
        imageStickerView.setOperationListener(new ImageStickerOperationListener(three, imageStickerView));
        activeContainer.addView(imageStickerView, new RelativeLayout.LayoutParams(-1, -1));
        overlayViews.add(imageStickerView);
        if (activeImageSticker != null) {
            activeImageSticker.setInEdit(false);
        }
        if (activeTextSticker != null) {
            activeTextSticker.setInEdit(false);
        }
        activeImageSticker = imageStickerView;
        imageStickerView.setInEdit(true);
        dialog.cancel();
    }

    final class TextStyleApplier implements TextEditDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View mTextStickerView, String text) {
            // Emptiness is judged from TextEditDialog.getText() and not from the text argument. An
            // empty entry shows "Welcome".
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) mTextStickerView).setText("Welcome");
            } else {
                ((TextItemView) mTextStickerView).setText(text);
            }
            // Colour, font and size are read from the dialog's static state at confirm time.
            int textColor = TextEditDialog.getTextColor();
            Typeface tf = TextEditDialog.getTypeface();
            float sp = TextEditDialog.getTextSize();
            ((TextItemView) mTextStickerView).setTextcolor(textColor);
            ((TextItemView) mTextStickerView).setTextFont(tf);
            ((TextItemView) mTextStickerView).setTextSize(sp);
        }
    }
}
