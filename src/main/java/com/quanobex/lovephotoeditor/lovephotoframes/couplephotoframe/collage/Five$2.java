package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.TextItemView;

/**
 * Text item callbacks for Five; the static itemViews list holds text and sticker views, its last
 * element being topmost.
 */
final class Five$2 implements TextItemView.OperationListener {
    final Five owner;
    final TextItemView textView;

    Five$2(Five five, TextItemView textItemView) {
        this.owner = five;
        this.textView = textItemView;
    }

    @Override
    public final void onDeleteClick() {
        // Removed from both the list and the canvas so the two stay in step.
        Five.itemViews.remove(this.textView);
        Five.canvasLayout.removeView(this.textView);
    }

    @Override
    public final void onSelect(TextItemView textItemView) {
        if (Five.currentStickerView != null) {
            Five.currentStickerView.setInEdit(false);
        }
        // Assumes currentTextView is non-null; only the sticker is null-checked.
        Five.currentTextView.setInEdit(false);
        Five.currentTextView = textItemView;
        textItemView.setInEdit(true);
    }

    @Override
    public final void onEditRequest(TextItemView textItemView) {
        this.owner.textEditDialog.setTextItemView(textItemView);
        this.owner.textEditDialog.show();
    }

    @Override
    public final void onTop(TextItemView textItemView) {
        int indexOf = Five.itemViews.indexOf(textItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Five.itemViews.size() - 1) {
            TextItemView textItemView2 = (TextItemView) Five.itemViews.remove(indexOf);
            ArrayList<View> views = Five.itemViews;
            views.add(views.size(), textItemView2);
        }
    }
}
