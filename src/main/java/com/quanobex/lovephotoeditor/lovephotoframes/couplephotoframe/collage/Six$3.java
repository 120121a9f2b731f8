/*
 * Handles the callbacks of one sticker item on the Six collage screen, sharing Six's static
 * itemViews list, canvasLayout and current selections with the text callbacks. Selecting clears
 * edit mode on the current text and sticker before making the new sticker current. Deleting
 * removes this listener's own sticker from both the list and the layout. Stickers have no edit
 * request.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.StickerItemView;

final class Six$3 implements StickerItemView.OperationListener {
    final Six owner;
    final StickerItemView stickerView;

    Six$3(Six six, StickerItemView stickerItemView) {
        this.owner = six;
        this.stickerView = stickerItemView;
    }

    @Override
    public final void onDeleteClick() {
        Six.itemViews.remove(this.stickerView);
        Six.canvasLayout.removeView(this.stickerView);
    }

    @Override
    public final void onSelect(StickerItemView stickerItemView) {
        if (Six.currentTextView != null) {
            Six.currentTextView.setInEdit(false);
        }
        // Requires currentStickerView to be set already; only the text selection is checked for
        // null.
        Six.currentStickerView.setInEdit(false);
        Six.currentStickerView = stickerItemView;
        stickerItemView.setInEdit(true);
    }

    @Override
    public final void onTop(StickerItemView stickerItemView) {
        int indexOf = Six.itemViews.indexOf(stickerItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Six.itemViews.size() - 1) {
            StickerItemView stickerItemView2 = (StickerItemView) Six.itemViews.remove(indexOf);
            ArrayList<View> views = Six.itemViews;
            // Appending at views.size() puts the item last, e.g. [a,b,c] with a moved gives
            // [b,c,a]; only the list changes here.
            views.add(views.size(), stickerItemView2);
        }
    }
}
