package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.TextItemView;

/**
 * Text item callbacks for Three; the static itemViews list holds text and sticker views, its last
 * element being topmost.
 */
final class Three$2 implements TextItemView.OperationListener {
    final Three owner;
    final TextItemView textView;

    Three$2(Three three, TextItemView textItemView) {
        this.owner = three;
        this.textView = textItemView;
    }

    @Override
    public final void onDeleteClick() {
        // Removed from both the list and the canvas so the two stay in step.
        Three.itemViews.remove(this.textView);
        Three.canvasLayout.removeView(this.textView);
    }

    @Override
    public final void onSelect(TextItemView textItemView) {
        if (Three.currentStickerView != null) {
            Three.currentStickerView.setInEdit(false);
        }
        // Assumes currentTextView is non-null; only the sticker is null-checked.
        Three.currentTextView.setInEdit(false);
        Three.currentTextView = textItemView;
        textItemView.setInEdit(true);
    }

    @Override
    public final void onEditRequest(TextItemView textItemView) {
        this.owner.textEditDialog.setTextItemView(textItemView);
        this.owner.textEditDialog.show();
    }

    @Override
    public final void onTop(TextItemView textItemView) {
        int indexOf = Three.itemViews.indexOf(textItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Three.itemViews.size() - 1) {
            TextItemView textItemView2 = (TextItemView) Three.itemViews.remove(indexOf);
            ArrayList<View> views = Three.itemViews;
            views.add(views.size(), textItemView2);
        }
    }
}
