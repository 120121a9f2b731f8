/*
 * Handles the callbacks of one text item on the Six collage screen. It works on static state held
 * by Six: the itemViews list of text and sticker views, the canvasLayout holding them, and the
 * current text and sticker selections. Selecting clears edit mode on both current items and makes
 * the new text current. An edit request fills and shows the owner's textEditDialog.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.view.View;

import java.util.ArrayList;

import unnamed.TextItemView;

final class Six$2 implements TextItemView.OperationListener {
    final Six owner;
    /**
     * Bound to one text view, so onDeleteClick removes exactly that view from the list and layout.
     */
    final TextItemView textView;

    Six$2(Six six, TextItemView textItemView) {
        this.owner = six;
        this.textView = textItemView;
    }

    @Override
    public final void onDeleteClick() {
        Six.itemViews.remove(this.textView);
        Six.canvasLayout.removeView(this.textView);
    }

    @Override
    public final void onSelect(TextItemView textItemView) {
        if (Six.currentStickerView != null) {
            Six.currentStickerView.setInEdit(false);
        }
        // Requires currentTextView to be set already; only the sticker selection is checked for
        // null.
        Six.currentTextView.setInEdit(false);
        Six.currentTextView = textItemView;
        textItemView.setInEdit(true);
    }

    @Override
    public final void onEditRequest(TextItemView textItemView) {
        this.owner.textEditDialog.loadFrom(textItemView);
        this.owner.textEditDialog.show();
    }

    @Override
    public final void onTop(TextItemView textItemView) {
        int indexOf = Six.itemViews.indexOf(textItemView);
        // Moves the item to the end of the list unless it is already last
        if (indexOf != Six.itemViews.size() - 1) {
            TextItemView textItemView2 = (TextItemView) Six.itemViews.remove(indexOf);
            ArrayList<View> views = Six.itemViews;
            // Appending at views.size() puts the item last, e.g. [a,b,c] with b moved gives
            // [a,c,b]; canvasLayout order is left as it was.
            views.add(views.size(), textItemView2);
        }
    }
}
