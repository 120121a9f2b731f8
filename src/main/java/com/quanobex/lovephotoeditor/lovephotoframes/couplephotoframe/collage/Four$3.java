/*
 * Handles the callbacks of one sticker item on the Four collage screen, sharing Four's static
 * itemViews list, canvasLayout and current selections with the text callbacks. Selecting clears
 * edit mode on the current text and sticker and makes the new sticker current. Deleting removes
 * this listener's own sticker from both the list and the layout. Unlike text items, stickers have
 * no edit request.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.StickerItemView;

final class Four$3 implements StickerItemView.OperationListener {
    final Four owner;
    final StickerItemView stickerView;

    Four$3(Four four, StickerItemView stickerItemView) {
        this.owner = four;
        this.stickerView = stickerItemView;
    }

    @Override
    public final void onDeleteClick() {
        Four.itemViews.remove(this.stickerView);
        Four.canvasLayout.removeView(this.stickerView);
    }

    @Override
    public final void onSelect(StickerItemView stickerItemView) {
        if (Four.currentTextView != null) {
            Four.currentTextView.setInEdit(false);
        }
        // Requires currentStickerView to be set already; only the text selection is checked for
        // null.
        Four.currentStickerView.setInEdit(false);
        Four.currentStickerView = stickerItemView;
        stickerItemView.setInEdit(true);
    }

    @Override
    public final void onTop(StickerItemView stickerItemView) {
        int indexOf = Four.itemViews.indexOf(stickerItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Four.itemViews.size() - 1) {
            StickerItemView stickerItemView2 = (StickerItemView) Four.itemViews.remove(indexOf);
            ArrayList<View> views = Four.itemViews;
            // Appending at views.size() puts the item last, e.g. [a,b,c] with a moved gives
            // [b,c,a]; canvasLayout is not touched here.
            views.add(views.size(), stickerItemView2);
        }
    }
}
