package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.StickerItemView;

/**
 * Sticker item callbacks for Two, sharing canvasViews and the current selection with the text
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
        Two.canvasViews.remove(this.stickerView);
        Two.canvasLayout.removeView(this.stickerView);
    }

    @Override
    public final void onSelect(StickerItemView stickerItemView) {
        // Clears text selection so at most one item is in edit mode.
        if (Two.activeTextView != null) {
            Two.activeTextView.setInEdit(false);
        }
        // Assumes activeStickerView is non-null here.
        Two.activeStickerView.setInEdit(false);
        Two.activeStickerView = stickerItemView;
        stickerItemView.setInEdit(true);
    }

    @Override
    public final void onTop(StickerItemView stickerItemView) {
        int indexOf = Two.canvasViews.indexOf(stickerItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Two.canvasViews.size() - 1) {
            StickerItemView stickerItemView2 = (StickerItemView) Two.canvasViews.remove(indexOf);
            ArrayList<View> views = Two.canvasViews;
            views.add(views.size(), stickerItemView2);
        }
    }
}
