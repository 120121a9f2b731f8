/*
 * Handles the callbacks of one text item on the Four collage screen. It works only on static state
 * held by Four: the itemViews list of text and sticker views, the canvasLayout that holds them,
 * and the current text and sticker selections. Selecting clears edit mode on both current items
 * and makes the new text current. Deleting removes this listener's own view from both the list and
 * the layout.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.TextItemView;

final class Four$2 implements TextItemView.OperationListener {
    final Four owner;
    /**
     * Bound to one text view, so onDeleteClick removes that view and takes no argument.
     */
    final TextItemView textView;

    Four$2(Four four, TextItemView textItemView) {
        this.owner = four;
        this.textView = textItemView;
    }

    @Override
    public final void onDeleteClick() {
        Four.itemViews.remove(this.textView);
        Four.canvasLayout.removeView(this.textView);
    }

    @Override
    public final void onSelect(TextItemView textItemView) {
        if (Four.currentStickerView != null) {
            Four.currentStickerView.setInEdit(false);
        }
        // Requires currentTextView to be set already; only the sticker selection is checked for
        // null.
        Four.currentTextView.setInEdit(false);
        Four.currentTextView = textItemView;
        textItemView.setInEdit(true);
    }

    @Override
    public final void onEditRequest(TextItemView textItemView) {
        this.owner.textEditDialog.loadFrom(textItemView);
        this.owner.textEditDialog.show();
    }

    @Override
    public final void onTop(TextItemView textItemView) {
        int indexOf = Four.itemViews.indexOf(textItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Four.itemViews.size() - 1) {
            TextItemView textItemView2 = (TextItemView) Four.itemViews.remove(indexOf);
            ArrayList<View> views = Four.itemViews;
            // Adding at views.size() appends, e.g. moving index 1 of [a,b,c] gives [a,c,b]; only
            // the list changes here, canvasLayout is not touched.
            views.add(views.size(), textItemView2);
        }
    }
}
