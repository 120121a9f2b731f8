package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.StickerItemView;

/**
 * Sticker item callbacks for Three, sharing itemViews and the current selection with the text
 * callbacks.
 */
final class Three$3 implements StickerItemView.OperationListener {
    final Three owner;
    final StickerItemView stickerView;

    Three$3(Three three, StickerItemView stickerItemView) {
        this.owner = three;
        this.stickerView = stickerItemView;
    }

    @Override
    public final void onDeleteClick() {
        Three.itemViews.remove(this.stickerView);
        Three.canvasLayout.removeView(this.stickerView);
    }

    @Override
    public final void onSelect(StickerItemView stickerItemView) {
        // Clears text selection so at most one item is in edit mode.
        if (Three.currentTextView != null) {
            Three.currentTextView.setInEdit(false);
        }
        // Assumes currentStickerView is non-null here.
        Three.currentStickerView.setInEdit(false);
        Three.currentStickerView = stickerItemView;
        stickerItemView.setInEdit(true);
    }

    @Override
    public final void onTop(StickerItemView stickerItemView) {
        int indexOf = Three.itemViews.indexOf(stickerItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Three.itemViews.size() - 1) {
            StickerItemView stickerItemView2 = (StickerItemView) Three.itemViews.remove(indexOf);
            ArrayList<View> views = Three.itemViews;
            views.add(views.size(), stickerItemView2);
        }
    }
}
