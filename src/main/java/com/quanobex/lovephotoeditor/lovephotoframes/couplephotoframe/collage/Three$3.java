package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.StickerItemView;

/**
 * Sticker item callbacks for Three, sharing overlayViews and the current selection with the text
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
        Three.overlayViews.remove(this.stickerView);
        Three.activeContainer.removeView(this.stickerView);
    }

    @Override
    public final void onSelect(StickerItemView stickerItemView) {
        // Clears text selection so at most one item is in edit mode.
        if (Three.activeTextSticker != null) {
            Three.activeTextSticker.setInEdit(false);
        }
        // Assumes activeImageSticker is non-null here.
        Three.activeImageSticker.setInEdit(false);
        Three.activeImageSticker = stickerItemView;
        stickerItemView.setInEdit(true);
    }

    @Override
    public final void onTop(StickerItemView stickerItemView) {
        int indexOf = Three.overlayViews.indexOf(stickerItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Three.overlayViews.size() - 1) {
            StickerItemView stickerItemView2 = (StickerItemView) Three.overlayViews.remove(indexOf);
            ArrayList<View> views = Three.overlayViews;
            views.add(views.size(), stickerItemView2);
        }
    }
}
