package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import unnamed.BaseActivity;
import unnamed.EditableOverlay;
import unnamed.EditorState;
import unnamed.TextItemView;

/**
 * Collage editor screen. Each frame listener records a frame number in selectedFrame, highlights
 * one card in its group, takes both editors out of edit mode, clears every category-tab background
 * and returns to the default panel.
 */
public class Five extends BaseActivity {

    /**
     * Static, so shared by every instance of this screen and possibly null; the listeners check
     * both editors before calling them.
     */
    public static TextItemView primaryEditor;
    public static EditableOverlay secondaryEditor;
    public static Dialog dialog;

    private ImageView frameImage23;

    /**
     * Cards form three groups that are highlighted independently: optionCard36 with panelBCard2–5,
     * then panelJCard1–5, then optionCardO, P, Q, R and T. Selecting in one group leaves the other
     * groups' highlights unchanged.
     */
    private CardView optionCardO, optionCard36, panelJCard1, panelBCard2, panelJCard2, panelBCard3, panelJCard3,
            panelBCard4, panelJCard4, panelBCard5, panelJCard5, optionCardP, optionCardR, optionCardQ, optionCardT;

    private HorizontalScrollView colorScroll, optionScroller;

    /**
     * canvasFrame is reset together with the category tabs, so it loses its background whenever a
     * tab or frame is chosen.
     */
    private LinearLayout categoryTab3, categoryTab2, categoryTab4, categoryTab5, categoryTab6, categoryTab1,
            categoryTab7, defaultPanel, alternatePanelN3, categoryTab10, categoryTab9, canvasFrame, alternatePanelE3,
            categoryTab11, categoryTab12, categoryTab13;

    /**
     * Stays 0 until a frame listener runs; the listeners here store 37 to 48.
     */
    private int selectedFrame = 0;
    /**
     * Package-private and written only by CenterFrameScrollListener; holds the last computed
     * scroll offset in pixels.
     */
    int scrollTarget;

    /**
     * Centers categoryTab7 in colorScroll, makes it the only highlighted layout among tabs 1–7 and
     * canvasFrame, and switches the editor to mode 4.
     */
    final class CenterFrameScrollListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Offset that puts the tab's middle at the viewport's middle: left minus half the
            // viewport plus half the tab. Example: left 600, viewport 400, tab 100 gives 600 − 200
            // + 50 = 450. getLeft() is relative to the tab's parent, so this holds when the tab
            // sits directly in the scrolled content. Before layout all three values are 0 and the
            // offset is 0.
            scrollTarget = categoryTab7.getLeft() - (colorScroll.getWidth() / 2) + (categoryTab7.getWidth() / 2);
            // HorizontalScrollView clamps the target to its scroll range, so offsets past either
            // end, including negative ones, stop at the edge.
            colorScroll.smoothScrollTo(scrollTarget, 0);

            // Clear first, then set categoryTab7, so exactly one layout in this range ends up
            // highlighted. Tabs 9–13 are not touched here and keep whatever background they had.
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            // Resource id 0 removes a background; bg_edittext is the highlight.
            categoryTab7.setBackgroundResource(R.drawable.bg_edittext);
            canvasFrame.setBackgroundResource(0);
            // Assigned before applyEditorMode() so anything that call reads from EditorState
            // already sees 4. The field is static, so the value persists beyond this click.
            EditorState.mode = 4;
            applyEditorMode();
        }
    }

    /**
     * Frame 37: highlights panelBCard2 in the B group.
     */
    final class FrameTab37ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Stored before any view work, so the number is set even below API 23, where the
            // highlight is skipped.
            selectedFrame = 37;

            // Foreground highlighting runs only on API 23 (M) and up. Older devices still get the
            // frame change, but with no visible marker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelBCard2.setForeground(getDrawable(R.drawable.selected_bg));
                // Every other card in the same group is cleared, so at most one shows selected_bg.
                // Cards in the J and O/P/Q/R/T groups are left alone.
                optionCard36.setForeground(null);
                panelBCard3.setForeground(null);
                panelBCard4.setForeground(null);
                panelBCard5.setForeground(null);
            }
            // Both editors are static and may not exist yet. Each one that exists gets
            // setInEdit(false) before the frame switches.
            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Unlike CenterFrameScrollListener, every frame listener clears all thirteen layouts,
            // including tabs 9–13 and canvasFrame, and highlights none of them.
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

            // Every frame listener ends in the same state: defaultPanel is shown, while
            // alternatePanelN3, optionScroller and alternatePanelE3 are GONE, so they take no
            // layout space.
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }


    /**
     * Frame 38: highlights panelBCard3 and clears the rest of its group.
     */
    final class FrameTab38ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 38;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelBCard3.setForeground(getDrawable(R.drawable.selected_bg));
                panelBCard2.setForeground(null);
                optionCard36.setForeground(null);
                panelBCard4.setForeground(null);
                panelBCard5.setForeground(null);
            }
            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all tab backgrounds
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

            // Switch visible panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 39: highlights panelBCard4 and clears the rest of its group.
     */
    final class FrameTab39ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 39;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelBCard4.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelBCard2.setForeground(null);
                panelBCard3.setForeground(null);
                optionCard36.setForeground(null);
                panelBCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset tab backgrounds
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

            // Switch visible panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 40: highlights panelBCard5 and clears the rest of its group.
     */
    final class FrameTab40ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 40;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Apply selection only to panelBCard5
                panelBCard5.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                panelBCard2.setForeground(null);
                panelBCard3.setForeground(null);
                panelBCard4.setForeground(null);
                optionCard36.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset tab backgrounds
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

            // Switch visible panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 41 opens the J group: it highlights panelJCard1 and clears only panelJCard2–5.
     */
    final class FrameTab41ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 41;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard1.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 42: highlights panelJCard2 and clears the other J cards.
     */
    final class FrameTab42ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 42;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard2.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                panelJCard1.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 43: highlights panelJCard3 and clears the other J cards.
     */
    final class FrameTab43ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 43;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard3.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard1.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category tab backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 44: highlights panelJCard4 and clears the other J cards.
     */
    final class FrameTab44ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 44;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard4.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard1.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category tab backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 45: highlights panelJCard5 and clears the other J cards.
     */
    final class FrameTab45ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 45;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard5.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard1.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category tab backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 46 opens the O/P/Q/R/T group: it highlights optionCardO and clears P, Q, R and T.
     */
    final class FrameTab46ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 46;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCardO.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                optionCardP.setForeground(null);
                optionCardQ.setForeground(null);
                optionCardR.setForeground(null);
                optionCardT.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 47: highlights optionCardP and clears O, Q, R and T.
     */
    final class FrameTab47ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 47;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCardP.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                optionCardO.setForeground(null);
                optionCardQ.setForeground(null);
                optionCardR.setForeground(null);
                optionCardT.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Frame 48: highlights optionCardQ and clears O, P, R and T.
     */
    final class FrameTab48ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 48;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCardQ.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                optionCardP.setForeground(null);
                optionCardO.setForeground(null);
                optionCardR.setForeground(null);
                optionCardT.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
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

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }
}
