package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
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
import unnamed.BaseActivity;
import unnamed.EditableOverlay;
import unnamed.TextItemView;

/**
 * Editing screen with two selection groups: option cards that switch between the main and other
 * panels, and a scrollable row of tool icons that each open one panel.
 */
public class Three extends BaseActivity {
    private CardView cardOverlay;
    private CardView optionFourCard;
    private CardView optionFiveCard;
    private LinearLayout firstTabPanel;
    private LinearLayout centerTabPanel;
    private LinearLayout backgroundTab;
    private LinearLayout colorTab;
    private LinearLayout outerTabPanel;
    private LinearLayout fifteenthRow;
    private LinearLayout innerTabLayout;
    private LinearLayout contentLayout;
    private LinearLayout sideTabLayout;
    private LinearLayout eighteenthRow;
    private LinearLayout filterTabB;
    private LinearLayout eighthRow;
    private LinearLayout filterTabA;
    private LinearLayout mainPanel;
    private LinearLayout hiddenPanel;
    private HorizontalScrollView extraOptionsPanel;
    private LinearLayout optionsPanel;
    /**
     * Holds 0 until an option handler runs. The handlers shown set it to 2 to 6.
     */
    private int selectedOption = 0;
    private RelativeLayout fourthLayout;
    private SeekBar marginSeek;
    private SeekBar sizeSeekBar;
    private SeekBar opacitySeek;
    private SeekBar cornerSeekBar;
    private CardView optionTwoCard;
    private CardView optionOneCard;
    private CardView optionThreeCard;

    private RelativeLayout firstLayout;
    private RelativeLayout cropPanel;
    private RelativeLayout fifthLayout;
    private RelativeLayout borderLayout;
    private RelativeLayout patternPanel;
    private RelativeLayout gradientPanel;
    private RelativeLayout texturePanel;
    private RelativeLayout frameLayout;
    private RelativeLayout overlayPanel;
    private HorizontalScrollView frameScroll;
    /**
     * Overwritten on every icon tap. It holds the last scroll offset asked of frameScroll, not the
     * position the strip actually reached.
     */
    int scrollTarget;
    private ImageView overlayIcon;
    private ImageView cropButton;
    private ImageView frameIcon;
    private ImageView effectButton;
    private ImageView fifthIcon;
    private ImageView filterButton;
    private ImageView borderIcon;
    private ImageView patternIcon;
    private ImageView gradientIcon;
    private ImageView textureIcon;
    /**
     * Static, so the cancel handlers reach them without an activity reference. The field has to be
     * assigned before its cancel button can be tapped, or the tap throws NullPointerException.
     */
    public static Dialog progressDialog;
    public static Dialog dialog;

    /**
     * Shared by all option handlers. Either may be null when nothing is selected, which is why
     * every use is null-checked.
     */
    public static TextItemView activeTextSticker;
    public static EditableOverlay activeImageSticker;

    /**
     * Selects option 2. It moves the highlight within the One/Two/Three card group, ends editing
     * on any active sticker, clears all tab backgrounds and leaves only mainPanel showing.
     */
    final class OptionTwoClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 2;
            // View.setForeground is only available from API 23. Below that no card gets a
            // highlight, but the rest of the handler still runs, so the selection still changes.
            if (Build.VERSION.SDK_INT >= 23) {
                // All five option handlers use this same drawable as the selected-card highlight.
                // Keep them consistent if it changes.
                optionTwoCard.setForeground(getDrawable(2131230872));
                optionOneCard.setForeground(null);
                optionThreeCard.setForeground(null);
            }
            // Takes stickers out of edit mode so their edit state doesn't stay active once the
            // user moves to another option.
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            // Resource id 0 removes the background, so no tab row stays highlighted.
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            outerTabPanel.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            innerTabLayout.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            sideTabLayout.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            // mainPanel is shown and the three other panels are hidden, whichever panel was open
            // before.
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanel.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanel.setVisibility(View.GONE);
        }
    }
    final class OptionThreeClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 3;
            if (Build.VERSION.SDK_INT >= 23) {
                optionThreeCard.setForeground(getDrawable(2131230872));
                optionTwoCard.setForeground(null);
                optionOneCard.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            outerTabPanel.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            innerTabLayout.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            sideTabLayout.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanel.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanel.setVisibility(View.GONE);
        }
    }
    /**
     * Four, Five and cardOverlay form a second highlight group, separate from the One/Two/Three
     * cards. Each handler clears only its own group, so one card in each group can stay
     * highlighted at the same time.
     */
    final class OptionFourClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 4;
            if (Build.VERSION.SDK_INT >= 23) {
                optionFourCard.setForeground(getDrawable(2131230872));
                optionFiveCard.setForeground(null);
                cardOverlay.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            outerTabPanel.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            innerTabLayout.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            sideTabLayout.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanel.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanel.setVisibility(View.GONE);
        }
    }
    final class OptionFiveClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 5;
            if (Build.VERSION.SDK_INT >= 23) {
                optionFiveCard.setForeground(getDrawable(2131230872));
                optionFourCard.setForeground(null);
                cardOverlay.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            outerTabPanel.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            innerTabLayout.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            sideTabLayout.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanel.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanel.setVisibility(View.GONE);
        }
    }
    final class OptionSixClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 6;
            if (Build.VERSION.SDK_INT >= 23) {
                cardOverlay.setForeground(getDrawable(2131230872));
                optionFiveCard.setForeground(null);
                optionFourCard.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            outerTabPanel.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            innerTabLayout.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            sideTabLayout.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanel.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanel.setVisibility(View.GONE);
        }
    }


    /**
     * Scrolls the tool strip to the tapped icon, marks it selected, resets the adjustment seek
     * bars and shows only its own panel. The icon handlers below follow the same steps in the same
     * order, apart from the overlay handler.
     */
    final class PatternIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // centre the tapped icon in the scroll strip
            scrollTarget = patternIcon.getLeft() - (frameScroll.getWidth() / 2) + (patternIcon.getWidth() / 2);
            // Example: icon left 300, icon width 80, strip width 400 gives 300 - 200 + 40 = 140.
            // Icons near either end give a target outside the scroll range, such as a negative
            // value; smoothScrollTo clamps it to the range instead of failing.
            frameScroll.smoothScrollTo(scrollTarget, 0);
            // Every tool tap resets all four seek bars: opacity to 1, the others to 0. setProgress
            // also fires any attached OnSeekBarChangeListener with fromUser false, so a reset can
            // re-apply whatever those listeners drive.
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            // Every icon handler uses this one drawable as the selected-icon highlight; the other
            // nine icons get background 0.
            patternIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            // Exactly one tool panel is made visible and the other nine are hidden. A panel added
            // here has to be hidden in every other icon handler too, or two panels will show at
            // once.
            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.VISIBLE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    final class GradientIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = gradientIcon.getLeft() - (frameScroll.getWidth() / 2) + (gradientIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            gradientIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.VISIBLE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    final class TextureIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = textureIcon.getLeft() - (frameScroll.getWidth() / 2) + (textureIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            textureIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    final class FrameIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = frameIcon.getLeft() - (frameScroll.getWidth() / 2) + (frameIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            frameIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    final class BorderIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = borderIcon.getLeft() - (frameScroll.getWidth() / 2) + (borderIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            borderIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.VISIBLE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }
    /**
     * This button opens fourthLayout, not a panel named after it. firstLayout and cropPanel are
     * hidden by every icon handler here.
     */
    final class FilterButtonClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = filterButton.getLeft() - (frameScroll.getWidth() / 2) + (filterButton.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            filterButton.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * fifthIcon opens fifthLayout.
     */
    final class FifthIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = fifthIcon.getLeft() - (frameScroll.getWidth() / 2) + (fifthIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            fifthIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.VISIBLE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }
    /**
     * This handler resets the seek bars before scrolling, where the others scroll first. The
     * scroll target uses only layout positions, which setProgress does not touch.
     */
    final class OverlayIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            scrollTarget = overlayIcon.getLeft() - (frameScroll.getWidth() / 2) + (overlayIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            overlayIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);

            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.VISIBLE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog.cancel runs any OnCancelListener and then dismisses the dialog.
     */
    final class DialogCancelClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            dialog.cancel();
        }
    }


    /**
     * Same as the dialog cancel handler, but for progressDialog.
     */
    final class ProgressCancelClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            progressDialog.cancel();
        }
    }

    /**
     * Only logs the scan result; no other state depends on it.
     */
    final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            // uri is null when the scan failed, and string concatenation then logs the text
            // "null".
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

}
