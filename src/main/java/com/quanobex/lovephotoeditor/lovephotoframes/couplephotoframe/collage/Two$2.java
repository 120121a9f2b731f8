package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.TextItemView;

/**
 * Text item callbacks for Two; the static canvasViews list holds text and sticker views, its last
 * element being topmost.
 */
final class Two$2 implements TextItemView.OperationListener {
    final Two owner;
    final TextItemView textView;

    Two$2(Two two, TextItemView textItemView) {
        this.owner = two;
        this.textView = textItemView;
    }

    @Override
    public final void onDeleteClick() {
        // Removed from both the list and the canvas so the two stay in step.
        Two.canvasViews.remove(this.textView);
        Two.canvasLayout.removeView(this.textView);
    }

    @Override
    public final void onSelect(TextItemView textItemView) {
        if (Two.activeStickerView != null) {
            Two.activeStickerView.setInEdit(false);
        }
        // Assumes activeTextView is non-null; only the sticker is null-checked.
        Two.activeTextView.setInEdit(false);
        Two.activeTextView = textItemView;
        textItemView.setInEdit(true);
    }

    @Override
    public final void onEditRequest(TextItemView textItemView) {
        this.owner.textEditDialog.loadFrom(textItemView);
        this.owner.textEditDialog.show();
    }

    @Override
    public final void onTop(TextItemView textItemView) {
        int indexOf = Two.canvasViews.indexOf(textItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Two.canvasViews.size() - 1) {
            TextItemView textItemView2 = (TextItemView) Two.canvasViews.remove(indexOf);
            ArrayList<View> views = Two.canvasViews;
            views.add(views.size(), textItemView2);
        }
    }
}
