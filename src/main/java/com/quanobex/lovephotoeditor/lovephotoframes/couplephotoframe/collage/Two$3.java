package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.StickerItemView;

/**
 * Sticker item callbacks for Two, sharing itemViews and the current selection with the text
 * callbacks.
 */
final class Two$3 implements StickerItemView.OperationListener {
    final Two owner;
    final StickerItemView stickerView;

    Two$3(Two two, StickerItemView stickerItemView) {
        this.owner = two;
        this.stickerView = stickerItemView;
    }

    @Override
    public final void onDeleteClick() {
        Two.itemViews.remove(this.stickerView);
        Two.canvasLayout.removeView(this.stickerView);
    }

    @Override
    public final void onSelect(StickerItemView stickerItemView) {
        // Clears text selection so at most one item is in edit mode.
        if (Two.currentTextView != null) {
            Two.currentTextView.setInEdit(false);
        }
        // Assumes currentStickerView is non-null here.
        Two.currentStickerView.setInEdit(false);
        Two.currentStickerView = stickerItemView;
        stickerItemView.setInEdit(true);
    }

    @Override
    public final void onTop(StickerItemView stickerItemView) {
        int indexOf = Two.itemViews.indexOf(stickerItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Two.itemViews.size() - 1) {
            StickerItemView stickerItemView2 = (StickerItemView) Two.itemViews.remove(indexOf);
            ArrayList<View> views = Two.itemViews;
            views.add(views.size(), stickerItemView2);
        }
    }
}
