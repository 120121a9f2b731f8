package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ColorPickerDialog2;
import unnamed.EditorState;
import unnamed.PermissionCheck;
import unnamed.PermissionRequester;

/**
 * Editor screen with ten layout groups, each holding five CardViews. Only one group is meant to be
 * visible at a time. The seek-bar listeners act on the first visible group in the fixed order F,
 * K, J, D, C, H, G, B, E, I, so a second visible group later in that order would be ignored.
 */
public class Five extends BaseActivity {

    /**
     * Static, so one slot is shared by every instance of this activity and the last assignment
     * wins.
     */
    public static ImageView previewImage;

    private Bitmap blurredBitmap;

    private RelativeLayout groupE, groupF, groupB, groupK, groupC, groupI, groupH, groupG, groupJ, groupD;

    private ImageView thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5,
    thumbnailB, thumbnailC, thumbnailD, thumbnailK, thumbnailL;

    private CardView frameCard, borderCard;

    private LinearLayout canvasFrame,categoryTab1,categoryTab2,categoryTab3,categoryTab4,categoryTab5,categoryTab6,categoryTab7,categoryTab9,categoryTab10,categoryTab11,categoryTab12,categoryTab13;

    private SeekBar blurSeekBar, brightnessSeekBar, contrastSeekBar, panelMarginSeekBar;

    private HorizontalScrollView panelScroll, colorScroll;

    public static Dialog exitDialog;

    public static Dialog loadingDialog;

    public static ViewGroup canvasLayer;

    private CardView panelBCard2, panelBCard3, panelBCard4, panelBCard5,
    optionCard3, optionCard4, optionCard5, optionCard6, optionCard7, optionCard8, optionCard9, optionCard10,
    optionCard11, optionCard12, optionCard13, optionCard14, optionCard15,
    optionCard36, optionCard21, optionCard22, optionCard23, optionCard24,
    optionCard25, optionCard26, optionCard27, optionCard28, optionCard29, optionCard30, optionCard31,
    optionCard32, optionCard33, optionCard34, optionCard35,
    panelJCard1, panelJCard2, panelJCard3, panelJCard4, panelJCard5,
    panelHCard1, panelHCard2, panelHCard3, panelHCard4, panelHCard5,
    optionCardO, optionCardP, optionCardQ, optionCardR, optionCardT;

    private Bitmap pickedBitmap;

    /**
     * Despite the name, this holds a colour int once a colour is picked. The initial -1 is
     * 0xFFFFFFFF, which is opaque white if it is used as a colour.
     */
    public static int selectedIndex = -1;

    /**
     * A field initialiser runs once per instance, so this copies the value at construction and
     * does not follow later changes.
     */
    int defaultColor = Five.selectedColor;
    int scrollTarget;


    final class DismissDialogListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
            loadingDialog.cancel();
        }
    }

    final class ColorDialogClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            // Centres the tab in the scroll view. For example, with the tab at left 300 and width
            // 100 in a 400-wide scroller, the target is 300 - 200 + 50 = 150. A negative result
            // just stops at the start.
            scrollTarget = categoryTab5.getLeft() - colorScroll.getWidth() / 2 + categoryTab5.getWidth() / 2;
            colorScroll.smoothScrollTo(scrollTarget, 0);

            // Exactly one tab keeps the highlight drawable; every sibling is cleared with resource
            // 0.
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(R.drawable.iconcontainer33);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);

            new ColorPickerDialog2(Five.this, defaultColor, new ColorDialogCallback()).dialog.show();
        }

        final class ColorDialogCallback implements ColorPickerDialog2.ColorPickerCallback {

            @Override
            public final void onCancel() {
                Toast.makeText(Five.this, getString(R.string.defaultBgAccept), Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onColorSelected(int color) {

                // Stores the chosen colour itself, not a position in a list.
                Five.selectedIndex = color;
                // The frame bitmap is drawn over the solid background colour set next, so the
                // colour shows through its transparent areas.
                pickedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame414);
                previewImage.setImageBitmap(pickedBitmap);
                previewImage.setBackgroundColor(Five.selectedIndex);

                // Clearing this makes the blur listener skip its work, so a later blur change
                // cannot bring back the old background over the chosen colour.
                EditorState.backgroundDrawable = null;

            }
        }
    }

    final class ResetPanelsListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Same centring formula as the colour tabs, applied to the first thumbnail.
            scrollTarget = thumbnail1.getLeft() - panelScroll.getWidth() / 2 + thumbnail1.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);

            // setProgress fires any attached change listener when the value changes. Those
            // listeners act on whichever group is visible at that moment, which is the one before
            // the visibility switch below.
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);


            // Only the first thumbnail stays highlighted, matching group F being the only group
            // made visible.
            thumbnail1.setBackgroundResource(R.drawable.iconcontainer33);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            thumbnailL.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);
        
            // Leaves exactly one group visible, which the seek-bar listeners rely on.
            groupF.setVisibility(View.VISIBLE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);
        }
    }

    final class PickImageClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            categoryTab13.setBackgroundResource(R.drawable.iconcontainer33);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            // When no image can be picked, the handler runs instead and no intent or permission
            // request is made.
            if (!canPickImage(Five.this)) {
                handleCannotPickImage(Five.this);
            } else if (Build.VERSION.SDK_INT < 23 || PermissionCheck.checkSelfPermission(Five.this, "android.permission.CAMERA") == 0 || PermissionCheck.checkSelfPermission(Five.this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                getTempCameraUri();
                List<Intent> cameraIntents = new ArrayList<>();
                PackageManager packageManager = getPackageManager();

                Intent galleryIntent = new Intent();
                // GET_CONTENT with an image MIME type lists every app that can return an image.
                galleryIntent.setType("image/*");
                galleryIntent.setAction("android.intent.action.GET_CONTENT");
                List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
                // Each matching activity becomes its own explicit intent, pinned by component and
                // package, so the chooser lists it as a separate entry. At least one app must
                // match, because the code below takes the last entry as its default.
                for (ResolveInfo res : listGallery) {
                    Intent intent = new Intent(galleryIntent);
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(res.activityInfo.packageName);
                    cameraIntents.add(intent);
                }


                // The system documents picker becomes the chooser's main target when present;
                // the other matching apps are offered as extra choices.
                Intent m = cameraIntents.get(cameraIntents.size() - 1);
                // Without a documents picker, the last resolved app stays the chooser's main
                // target.
                for (Intent intent : cameraIntents) {
                    if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                        m = intent;
                        break;

                    }
                }


                // Removed so the main target does not also appear among the extra entries.
                cameraIntents.remove(m);

                Intent chooserIntent = Intent.createChooser(m, "Select Source");
                // INITIAL_INTENTS entries are shown ahead of the main target's own choices.
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
                // Request code 1 tags the picked image in the activity result.
                startActivityForResult(chooserIntent, 1);
            } else {
                String[] strArr = new String[2];
                strArr[0] = "android.permission.READ_EXTERNAL_STORAGE";
                strArr[1] = "android.permission.CAMERA";
                // Both permissions are requested together under code 112, which the permission
                // result is matched on.
                PermissionRequester.requestPermissions(Five.this, strArr, 112);
            }
        }
    }

    final class PanelMarginSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            // Margin is twice the progress on all four sides. For example, progress 10 gives 20
            // px.
            int item_margin1 = panelMarginSeekBar.getProgress()*2;
            int item_margin2 = panelMarginSeekBar.getProgress()*2;
            int item_margin3 = panelMarginSeekBar.getProgress()*2;
            int item_margin4 = panelMarginSeekBar.getProgress()*2;


            LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F
            );

            landParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            RelativeLayout.LayoutParams islandParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            islandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            FrameLayout.LayoutParams iielandParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            iielandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            // Only the RelativeLayout params are applied. They replace the group's previous params
            // entirely, so earlier size or rules become MATCH_PARENT with no rules.
            if (groupF.getVisibility() == View.VISIBLE) {
                groupF.setLayoutParams(islandParams);
            }else if (groupK.getVisibility() == View.VISIBLE) {
            groupK.setLayoutParams(islandParams);
            }else if (groupJ.getVisibility() == View.VISIBLE) {
                groupJ.setLayoutParams(islandParams);
            }else if (groupD.getVisibility() == View.VISIBLE) {
                groupD.setLayoutParams(islandParams);
            }else if (groupC.getVisibility() == View.VISIBLE) {
                groupC.setLayoutParams(islandParams);
            }else if (groupH.getVisibility() == View.VISIBLE) {
                groupH.setLayoutParams(islandParams);
            }else if (groupG.getVisibility() == View.VISIBLE) {
                groupG.setLayoutParams(islandParams);
            }else if (groupB.getVisibility() == View.VISIBLE) {
                groupB.setLayoutParams(islandParams);
            }else if (groupE.getVisibility() == View.VISIBLE) {
                groupE.setLayoutParams(islandParams);
            }else if (groupI.getVisibility() == View.VISIBLE) {
                groupI.setLayoutParams(islandParams);
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    final class CornerRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            int item_margin1 = brightnessSeekBar.getProgress();
            int item_margin2 = brightnessSeekBar.getProgress();
            int item_margin3 = brightnessSeekBar.getProgress();
            int item_margin4 = brightnessSeekBar.getProgress();


            LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F
            );

            landParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            RelativeLayout.LayoutParams islandParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            islandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            if (groupF.getVisibility() == View.VISIBLE) {
                // CardView radius is in pixels and equals the progress directly. Progress 12 gives
                // 12 px corners.
                optionCard3.setRadius(brightnessSeekBar.getProgress());
                borderCard.setRadius(brightnessSeekBar.getProgress());
                frameCard.setRadius(brightnessSeekBar.getProgress());
                optionCard4.setRadius(brightnessSeekBar.getProgress());
                optionCard5.setRadius(brightnessSeekBar.getProgress());

            }else if (groupK.getVisibility() == View.VISIBLE) {
            optionCard6.setRadius(brightnessSeekBar.getProgress());
            optionCard7.setRadius(brightnessSeekBar.getProgress());
            optionCard8.setRadius(brightnessSeekBar.getProgress());
            optionCard9.setRadius(brightnessSeekBar.getProgress());
            optionCard10.setRadius(brightnessSeekBar.getProgress());
            }else if (groupJ.getVisibility() == View.VISIBLE) {
                optionCard11.setRadius(brightnessSeekBar.getProgress());
                optionCard12.setRadius(brightnessSeekBar.getProgress());
                optionCard13.setRadius(brightnessSeekBar.getProgress());
                optionCard14.setRadius(brightnessSeekBar.getProgress());
                optionCard15.setRadius(brightnessSeekBar.getProgress());
            }else if (groupD.getVisibility() == View.VISIBLE) {
                panelHCard1.setRadius(brightnessSeekBar.getProgress());
                panelHCard2.setRadius(brightnessSeekBar.getProgress());
                panelHCard3.setRadius(brightnessSeekBar.getProgress());
                panelHCard4.setRadius(brightnessSeekBar.getProgress());
                panelHCard5.setRadius(brightnessSeekBar.getProgress());
            }else if (groupC.getVisibility() == View.VISIBLE) {
                optionCard24.setRadius(brightnessSeekBar.getProgress());
                optionCard21.setRadius(brightnessSeekBar.getProgress());
                optionCard22.setRadius(brightnessSeekBar.getProgress());
                optionCard23.setRadius(brightnessSeekBar.getProgress());
                optionCard25.setRadius(brightnessSeekBar.getProgress());
            }else if (groupH.getVisibility() == View.VISIBLE) {
                optionCard26.setRadius(brightnessSeekBar.getProgress());
                optionCard27.setRadius(brightnessSeekBar.getProgress());
                optionCard28.setRadius(brightnessSeekBar.getProgress());
                optionCard29.setRadius(brightnessSeekBar.getProgress());
                optionCard30.setRadius(brightnessSeekBar.getProgress());
            }else if (groupG.getVisibility() == View.VISIBLE) {
                optionCard31.setRadius(brightnessSeekBar.getProgress());
                optionCard32.setRadius(brightnessSeekBar.getProgress());
                optionCard33.setRadius(brightnessSeekBar.getProgress());
                optionCard34.setRadius(brightnessSeekBar.getProgress());
                optionCard35.setRadius(brightnessSeekBar.getProgress());
            }else if (groupB.getVisibility() == View.VISIBLE) {
                optionCard36.setRadius(brightnessSeekBar.getProgress());
                panelBCard2.setRadius(brightnessSeekBar.getProgress());
                panelBCard3.setRadius(brightnessSeekBar.getProgress());
                panelBCard4.setRadius(brightnessSeekBar.getProgress());
                panelBCard5.setRadius(brightnessSeekBar.getProgress());
            }else if (groupE.getVisibility() == View.VISIBLE) {
                panelJCard1.setRadius(brightnessSeekBar.getProgress());
                panelJCard2.setRadius(brightnessSeekBar.getProgress());
                panelJCard3.setRadius(brightnessSeekBar.getProgress());
                panelJCard4.setRadius(brightnessSeekBar.getProgress());
                panelJCard5.setRadius(brightnessSeekBar.getProgress());
            }else if (groupI.getVisibility() == View.VISIBLE) {
                optionCardO.setRadius(brightnessSeekBar.getProgress());
                optionCardP.setRadius(brightnessSeekBar.getProgress());
                optionCardQ.setRadius(brightnessSeekBar.getProgress());
                optionCardR.setRadius(brightnessSeekBar.getProgress());
                optionCardT.setRadius(brightnessSeekBar.getProgress());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    final class ItemMarginSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // Progress is held at 2 or more. setProgress inside this callback re-enters it with 2
            // before this call continues, and both passes then read the same progress.
            if (contrastSeekBar.getProgress() < 2){
                contrastSeekBar.setProgress(2);
            }

            // Margin is twice the progress. The minimum of 2 gives 4 px per side, so adjacent
            // cards are at least 8 px apart.
            int item_margin1 = contrastSeekBar.getProgress()*2;
            int item_margin2 = contrastSeekBar.getProgress()*2;
            int item_margin3 = contrastSeekBar.getProgress()*2;
            int item_margin4 = contrastSeekBar.getProgress()*2;


            // MATCH_PARENT with weight 1 lets the five cards share the parent's length equally;
            // the weight only takes effect under a LinearLayout parent.
            LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F
            );

            landParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            RelativeLayout.LayoutParams islandParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            islandParams.setMargins(item_margin1/2, item_margin2/2, item_margin3/2, item_margin4/2);


            FrameLayout.LayoutParams iielandParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, 1);
            iielandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            if (groupF.getVisibility() == View.VISIBLE) {
                // The five cards share one params object. A new one is built on every change, so
                // later edits never reach cards set earlier.
                optionCard3.setLayoutParams(landParams);
                borderCard.setLayoutParams(landParams);
                frameCard.setLayoutParams(landParams);
                optionCard4.setLayoutParams(landParams);
                optionCard5.setLayoutParams(landParams);

            }else if (groupK.getVisibility() == View.VISIBLE) {
                optionCard6.setLayoutParams(landParams);
                optionCard7.setLayoutParams(landParams);
                optionCard8.setLayoutParams(landParams);
                optionCard9.setLayoutParams(landParams);
                optionCard10.setLayoutParams(landParams);
            }else if (groupJ.getVisibility() == View.VISIBLE) {
                optionCard11.setLayoutParams(landParams);
                optionCard12.setLayoutParams(landParams);
                optionCard13.setLayoutParams(landParams);
                optionCard14.setLayoutParams(landParams);
                optionCard15.setLayoutParams(landParams);
            }else if (groupD.getVisibility() == View.VISIBLE) {
                panelHCard1.setLayoutParams(landParams);
                panelHCard2.setLayoutParams(landParams);
                panelHCard3.setLayoutParams(landParams);
                panelHCard4.setLayoutParams(landParams);
                panelHCard5.setLayoutParams(landParams);
            }else if (groupC.getVisibility() == View.VISIBLE) {
                optionCard24.setLayoutParams(landParams);
                optionCard21.setLayoutParams(landParams);
                optionCard22.setLayoutParams(landParams);
                optionCard23.setLayoutParams(landParams);
                optionCard25.setLayoutParams(landParams);
            }else if (groupH.getVisibility() == View.VISIBLE) {
                optionCard26.setLayoutParams(landParams);
                optionCard27.setLayoutParams(landParams);
                optionCard28.setLayoutParams(landParams);
                optionCard29.setLayoutParams(landParams);
                optionCard30.setLayoutParams(landParams);
            }else if (groupG.getVisibility() == View.VISIBLE) {
                optionCard31.setLayoutParams(landParams);
                optionCard32.setLayoutParams(landParams);
                optionCard33.setLayoutParams(landParams);
                optionCard34.setLayoutParams(landParams);
                optionCard35.setLayoutParams(landParams);
            }else if (groupB.getVisibility() == View.VISIBLE) {
                optionCard36.setLayoutParams(landParams);
                panelBCard2.setLayoutParams(landParams);
                panelBCard3.setLayoutParams(landParams);
                panelBCard4.setLayoutParams(landParams);
                panelBCard5.setLayoutParams(landParams);
            }else if (groupE.getVisibility() == View.VISIBLE) {
                panelJCard1.setLayoutParams(landParams);
                panelJCard2.setLayoutParams(landParams);
                panelJCard3.setLayoutParams(landParams);
                panelJCard4.setLayoutParams(landParams);
                panelJCard5.setLayoutParams(landParams);
            }else if (groupI.getVisibility() == View.VISIBLE) {
                optionCardO.setLayoutParams(landParams);
                optionCardP.setLayoutParams(landParams);
                optionCardQ.setLayoutParams(landParams);
                optionCardR.setLayoutParams(landParams);
                optionCardT.setLayoutParams(landParams);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            // Nothing happens until a background drawable exists, for example after a colour pick
            // has cleared it.
            if (EditorState.backgroundDrawable != null){
                // Blurs the stored original every time, not the last blurred result, so moving the
                // bar back lowers the blur instead of adding to it.
                Bitmap bitmap = EditorState.backgroundDrawable.getBitmap();
                // From API 18 blurBitmap is used; older levels fall back to stackBlurBitmap with
                // the same radius.
                if (Build.VERSION.SDK_INT >= 18) {
                    blurredBitmap = blurBitmap(bitmap, blurSeekBar.getProgress());
                } else {
                    blurredBitmap = stackBlurBitmap(bitmap, blurSeekBar.getProgress());
                }

                // A full-size copy through an identity matrix, so the output has the blurred
                // bitmap's own dimensions.
                BitmapDrawable newBitmap = new BitmapDrawable(Bitmap.createBitmap(blurredBitmap, 0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight(), new Matrix(), true));
                // setBackground exists from API 16; on lower levels the preview is left unchanged.
                if (Build.VERSION.SDK_INT >= 16) {
                    previewImage .setBackground(newBitmap);

                }}
        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    
}
