package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.TextItemView;

/**
 * Text item callbacks for Three; the static overlayViews list holds text and sticker views, its last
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
        Three.overlayViews.remove(this.textView);
        Three.activeContainer.removeView(this.textView);
    }

    @Override
    public final void onSelect(TextItemView textItemView) {
        if (Three.activeImageSticker != null) {
            Three.activeImageSticker.setInEdit(false);
        }
        // Assumes activeTextSticker is non-null; only the sticker is null-checked.
        Three.activeTextSticker.setInEdit(false);
        Three.activeTextSticker = textItemView;
        textItemView.setInEdit(true);
    }

    @Override
    public final void onEditRequest(TextItemView textItemView) {
        this.owner.textEditorPanel.loadFrom(textItemView);
        this.owner.textEditorPanel.show();
    }

    @Override
    public final void onTop(TextItemView textItemView) {
        int indexOf = Three.overlayViews.indexOf(textItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Three.overlayViews.size() - 1) {
            TextItemView textItemView2 = (TextItemView) Three.overlayViews.remove(indexOf);
            ArrayList<View> views = Three.overlayViews;
            views.add(views.size(), textItemView2);
        }
    }
}
