package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.StickerItemView;

/**
 * Sticker item callbacks for Five, sharing itemViews and the current selection with the text
 * callbacks.
 */
final class Five$3 implements StickerItemView.OperationListener {
    final Five owner;
    final StickerItemView stickerView;

    Five$3(Five five, StickerItemView stickerItemView) {
        this.owner = five;
        this.stickerView = stickerItemView;
    }

    @Override
    public final void onDeleteClick() {
        Five.itemViews.remove(this.stickerView);
        Five.canvasLayout.removeView(this.stickerView);
    }

    @Override
    public final void onSelect(StickerItemView stickerItemView) {
        // Clears text selection so at most one item is in edit mode.
        if (Five.currentTextView != null) {
            Five.currentTextView.setInEdit(false);
        }
        // Assumes currentStickerView is non-null here.
        Five.currentStickerView.setInEdit(false);
        Five.currentStickerView = stickerItemView;
        stickerItemView.setInEdit(true);
    }

    @Override
    public final void onTop(StickerItemView stickerItemView) {
        int indexOf = Five.itemViews.indexOf(stickerItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Five.itemViews.size() - 1) {
            StickerItemView stickerItemView2 = (StickerItemView) Five.itemViews.remove(indexOf);
            ArrayList<View> views = Five.itemViews;
            views.add(views.size(), stickerItemView2);
        }
    }
}
