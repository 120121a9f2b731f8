package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import unnamed.BaseActivity;
import unnamed.EditableOverlay;
import unnamed.TextItemView;

public class Five extends BaseActivity {
    /**
     * These statics belong to the class, not to one activity. Every instance of Five shares them,
     * and they keep their values after the activity that set them is gone.
     */
    public static Dialog dialog;
    public static TextItemView primaryEditor;
    public static EditableOverlay secondaryEditor;
    /**
     * Only the starting values. Being static, both keep whatever colour was last assigned, even
     * across new instances.
     */
    public static int selectedColor = Color.WHITE;
    public static int defaultBackgroundColor = Color.BLACK;
    public static Dialog loadingDialog;
    private CardView optionCard4;
    private CardView optionCard5;
    private CardView optionCard6;
    private CardView optionCard7;
    private CardView optionCard8;
    private CardView optionCard9;
    private HorizontalScrollView optionScroller;
    private CardView optionCard3;
    private LinearLayout categoryTab5;
    private CardView optionCard10;
    private LinearLayout categoryTab2;
    private CardView optionCard11;
    private LinearLayout categoryTab4;
    private CardView optionCard12;
    int currentIndex;
    private LinearLayout secondaryPanel;
    private CardView optionCard13;
    private ImageView thumbnail1;
    private LinearLayout categoryTab13;
    private CardView optionCard14;
    private ImageView thumbnail2;
    private LinearLayout categoryTab11;
    private CardView optionCard15;
    private ImageView thumbnail3;
    private ImageView thumbnail4;
    private LinearLayout categoryTab3;
    private ImageView thumbnail5;
    private LinearLayout defaultPanel;
    private LinearLayout categoryTab12;
    private CardView borderCard;
    private LinearLayout canvasFrame;
    private LinearLayout alternatePanel;
    private LinearLayout categoryTab6;
    private LinearLayout categoryTab1;
    private LinearLayout categoryTab7;
    private LinearLayout categoryTab10;
    private LinearLayout categoryTab9;
    private CardView frameCard;
    // Number of the option card last chosen
    private int selectedFrame = 0;

    /**
     * Picks card 4. Cards 3, 4 and 5 share a highlight group with borderCard and frameCard, so
     * only those five are touched here. After that, every option listener runs the same reset:
     * take both overlays out of edit mode, strip the backgrounds, and show defaultPanel alone.
     */
    final class OptionCard4ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 4;
            // Highlights change only on API 23 (M) and up. On older devices selectedFrame still
            // updates, but no card shows as chosen and the old highlight is never cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard4.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                borderCard.setForeground(null);
                frameCard.setForeground(null);
                optionCard3.setForeground(null);
                optionCard5.setForeground(null);
            }

            // The editors are static and may not have been created yet, hence the null checks.
            // setInEdit(false) takes each one out of edit mode before the panels switch.
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            // Resource id 0 removes the background, so each category tab listed here, and
            // canvasFrame too, loses its fill on every frame pick.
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
            // Leaves defaultPanel as the only open panel. alternatePanel, optionScroller and
            // secondaryPanel are hidden whatever was showing before.
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Picks card 5, in the same group as card 4. It clears card 3, card 4, borderCard and
     * frameCard, then runs the shared reset.
     */
    final class OptionCard5ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 5;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard5.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                borderCard.setForeground(null);
                frameCard.setForeground(null);
                optionCard4.setForeground(null);
                optionCard3.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Cards 6 to 10 form their own highlight group. Choosing one clears only the other four, so a
     * highlight left in the 3–5 or 11–15 group stays on screen while selectedFrame holds the newer
     * number.
     */
    final class OptionCard6ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 6;
            // The selected shape is loaded afresh on each click. Only the five cards of this group
            // are touched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard6.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard8.setForeground(null);
                optionCard9.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Picks card 7. Only cards 6, 8, 9 and 10 lose their highlight.
     */
    final class OptionCard7ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 7;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard7.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard6.setForeground(null);
                optionCard8.setForeground(null);
                optionCard9.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Picks card 8. Only cards 6, 7, 9 and 10 lose their highlight.
     */
    final class OptionCard8ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 8;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard8.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard6.setForeground(null);
                optionCard9.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Picks card 9. Only cards 6, 7, 8 and 10 lose their highlight.
     */
    final class OptionCard9ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 9;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard9.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard8.setForeground(null);
                optionCard6.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Picks card 10. Only cards 6 to 9 lose their highlight.
     */
    final class OptionCard10ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 10;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard10.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard8.setForeground(null);
                optionCard9.setForeground(null);
                optionCard6.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Cards 11 to 15 form a third highlight group. Picking 11 clears 12 to 15 and leaves the other
     * groups' highlights alone.
     */
    final class OptionCard11ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 11;
            // Same API 23 guard as the other groups. Below it, the stored number is the only
            // record that card 11 was chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard11.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard12.setForeground(null);
                optionCard13.setForeground(null);
                optionCard14.setForeground(null);
                optionCard15.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Picks card 12. Only cards 11, 13, 14 and 15 lose their highlight.
     */
    final class OptionCard12ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 12;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard12.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard11.setForeground(null);
                optionCard13.setForeground(null);
                optionCard14.setForeground(null);
                optionCard15.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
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
            alternatePanel.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Cancels the shared static loadingDialog. Nothing here checks it for null, so it must be
     * assigned before this listener can fire.
     */
    final class CancelLoadingClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.loadingDialog.cancel();
        }
    }

}
