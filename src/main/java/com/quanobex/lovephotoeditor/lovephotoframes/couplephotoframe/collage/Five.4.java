package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import unnamed.AssetImageAdapter;
import unnamed.BaseActivity;
import unnamed.EditableOverlay;
import unnamed.TextEditDialog;
import unnamed.TextItemView;

/**
 * Collage editor screen. Each tab listener picks one option card, and each thumbnail listener
 * shows one layout group, so only one card is highlighted and only one group is visible at a time.
 * A new card, tab or group has to be added to every listener below, or stale highlights and
 * overlapping groups stay on screen.
 */
public class Five extends BaseActivity {

    /**
     * These dialogs and editors are static, so every instance of Five and any other class that
     * reads them share them. A closer called before its dialog is assigned throws
     * NullPointerException.
     */
    public static Dialog exitDialog;
    /**
     * Scroll offset of the last centred thumbnail. Each thumbnail click overwrites it, so nothing
     * else should depend on it.
     */
    int scrollTarget;
    /**
     * Stays 0 until a tab is picked. FirstTabClickListener sets 1, SecondTabClickListener2 sets 2
     * and NoneTabClickListener sets 3.
     */
    private int selectedFrame = 0;

    public static Dialog backgroundsDialog;
    public static Dialog dialog;
    private RelativeLayout groupF;
    private RelativeLayout groupK;
    private RelativeLayout groupJ;
    private RelativeLayout groupD;
    private RelativeLayout groupC;
    private RelativeLayout groupH;
    private RelativeLayout groupG;
    private RelativeLayout groupB;
    private RelativeLayout groupE;
    private RelativeLayout groupI;
    private LinearLayout canvasFrame;
    private LinearLayout defaultPanel;
    private LinearLayout secondaryPanel;
    private LinearLayout tertiaryPanel;
    private ImageView thumbnailK;
    private ImageView thumbnailD;
    private ImageView thumbnailC;
    private ImageView thumbnailB;
    private ImageView previewImage;
    private ImageView thumbnail5;
    private ImageView thumbnail4;
    private ImageView thumbnail3;
    private ImageView thumbnail2;
    private ImageView thumbnail1;
    private SeekBar panelMarginSeekBar;
    private SeekBar contrastSeekBar;
    private SeekBar brightnessSeekBar;
    private SeekBar blurSeekBar;
    private HorizontalScrollView panelScroll;
    private CardView frameCard;
    private CardView optionCard3;
    private CardView borderCard;
    private LinearLayout categoryTab1;
    private LinearLayout categoryTab2;
    private LinearLayout categoryTab3;
    private LinearLayout categoryTab4;
    private LinearLayout categoryTab5;
    private LinearLayout categoryTab6;
    private LinearLayout categoryTab7;
    private LinearLayout categoryTab13;
    private LinearLayout categoryTab12;
    private LinearLayout categoryTab11;
    private LinearLayout categoryTab10;
    private LinearLayout categoryTab9;
    private CardView optionCard4;
    private CardView optionCard5;
    private HorizontalScrollView optionScroller;
    public static EditableOverlay secondaryEditor;
    public static TextItemView primaryEditor;

    /**
     * Selects option 3 and highlights frameCard. Otherwise it does the same reset as the other two
     * tab listeners.
     */
    final class NoneTabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Set before any view work, so the selection is recorded on every API level.
            selectedFrame = 3;
            // Below API 23 no card gets the overlay. The selection and panel changes below still
            // apply.
            if (Build.VERSION.SDK_INT >= 23) {
                frameCard.setForeground(getDrawable(R.drawable.color_overlay));
                // Clearing the other cards keeps only one overlay visible.
                borderCard.setForeground(null);
                optionCard3.setForeground(null);
                optionCard4.setForeground(null);
                optionCard5.setForeground(null);
            }
            // Either editor may be null if nothing was added. Without the checks the first tab
            // click would crash.
            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            // canvasFrame is cleared together with the tabs, so picking a tab also removes any
            // background resource set on the canvas.
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Always returns to the default panel and hides the other three, whichever panel was
            // open.
            defaultPanel.setVisibility(View.VISIBLE);
            secondaryPanel.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            tertiaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Selects option 2 and highlights borderCard. Otherwise it does the same reset as the other
     * two tab listeners.
     */
    final class SecondTabClickListener2 implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 2;
            if (Build.VERSION.SDK_INT >= 23) {
                borderCard.setForeground(getDrawable(R.drawable.color_overlay));
                optionCard3.setForeground(null);
                frameCard.setForeground(null);
                optionCard4.setForeground(null);
                optionCard5.setForeground(null);
            }
            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            defaultPanel.setVisibility(View.VISIBLE);
            secondaryPanel.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            tertiaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Shows layout groupI and highlights thumbnail4.
     */
    final class ThumbnailISelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Centre the selected thumbnail in the scroller
            scrollTarget = thumbnail4.getLeft() - panelScroll.getWidth() / 2 + thumbnail4.getWidth() / 2;
            // The offset can be negative for items near the start, or past the end.
            // HorizontalScrollView clamps it to its scroll range. Example: left 600, scroller
            // width 400, thumbnail width 100 gives 600 - 200 + 50 = 450.
            panelScroll.smoothScrollTo(scrollTarget, 0);
            // Each new layout starts with contrast, brightness and margin at 0 and blur at 1, not
            // 0. Every thumbnail listener keeps these same values.
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);

            // Exactly one thumbnail keeps the selected background; the other nine are cleared.
            thumbnail4.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);

            // groupF is hidden by every thumbnail listener here, and only the group matching the
            // tapped thumbnail is made visible.
            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Shows groupE and highlights previewImage. Resetting the seek bars before scrolling changes
     * nothing, because the two steps are independent.
     */
    final class ThumbnailESelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);

            // Same centring formula as the other thumbnails, using integer division on the widths.
            scrollTarget = previewImage.getLeft() - panelScroll.getWidth() / 2 + previewImage.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            previewImage.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.VISIBLE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Shows groupB and highlights thumbnailB.
     */
    final class ThumbnailBSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailB.getLeft() - panelScroll.getWidth() / 2 + thumbnailB.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnailB.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.VISIBLE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Shows groupG and highlights thumbnail2.
     */
    final class ThumbnailGSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnail2.getLeft() - panelScroll.getWidth() / 2 + thumbnail2.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnail2.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.VISIBLE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Shows groupH and highlights thumbnail3.
     */
    final class ThumbnailHSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnail3.getLeft() - panelScroll.getWidth() / 2 + thumbnail3.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnail3.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.VISIBLE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Shows groupC and highlights thumbnailC.
     */
    final class ThumbnailCSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailC.getLeft() - panelScroll.getWidth() / 2 + thumbnailC.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnailC.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.VISIBLE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Shows groupD and highlights thumbnailD.
     */
    final class ThumbnailDSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailD.getLeft() - panelScroll.getWidth() / 2 + thumbnailD.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);

            thumbnailD.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.VISIBLE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Shows groupJ and highlights thumbnail5.
     */
    final class ThumbnailJSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnail5.getLeft() - panelScroll.getWidth() / 2 + thumbnail5.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnail5.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.VISIBLE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Shows groupK and highlights thumbnailK.
     */
    final class ThumbnailKSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailK.getLeft() - panelScroll.getWidth() / 2 + thumbnailK.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnailK.setBackgroundResource(R.drawable.item_selected_background);
            thumbnail1.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.VISIBLE);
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

    /**
     * Selects option 1 and highlights optionCard3. Otherwise it does the same reset as the other
     * two tab listeners.
     */
    final class FirstTabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 1;
            if (Build.VERSION.SDK_INT >= 23) {
                optionCard3.setForeground(getDrawable(R.drawable.color_overlay));
                borderCard.setForeground(null);
                frameCard.setForeground(null);
                optionCard4.setForeground(null);
                optionCard5.setForeground(null);
            }
            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            System.out.println("changeval"+selectedFrame);
            defaultPanel.setVisibility(View.VISIBLE);
            secondaryPanel.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            tertiaryPanel.setVisibility(View.GONE);

        }
    }

    final class BackgroundDialogCloser implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Uses the static field, not a dialog passed in, so it closes whichever dialog was
            // last assigned to backgroundsDialog.
            Five.backgroundsDialog.cancel();
        }
    }

    /**
     * Only logs the result of a media scan. It changes no state.
     */
    final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            // uri is null when the scan failed. String concatenation prints "null" instead of
            // throwing.
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Copies text, colour, font and size from TextEditDialog onto the confirmed view. The view
     * must be a TextItemView, or the casts throw ClassCastException.
     */
    final class TextConfirmHandler implements TextEditDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View view, String str) {
            // An empty entry falls back to a default label
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) view).setText("Welcome");
            } else {
                ((TextItemView) view).setText(str);
            }
            // Style values are read from TextEditDialog after the text is set, so both empty and
            // non-empty entries get the chosen colour, font and size.
            int textColor = TextEditDialog.getTextColor();
            Typeface typeface = TextEditDialog.getTypeface();
            float textSize = TextEditDialog.getTextSize();
            TextItemView textView = (TextItemView) view;
            textView.setTextcolor(textColor);
            textView.setTextFont(typeface);
            textView.applyTextSize(textSize);
        }
    }

    /**
     * Passes the selected asset path on to applyAssetPath, with this activity as the first
     * argument.
     */
    final class PathSelectListener implements AssetImageAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(String str) {
            applyAssetPath(Five.this, str);
        }
    }

    final class DismissDialogListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Cancels the shared static dialog. Calling this when dialog is null throws.
            Five.dialog.cancel();
        }
    }
}
