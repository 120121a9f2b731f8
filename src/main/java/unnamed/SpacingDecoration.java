/*
 * Gives every RecyclerView item the same margin on all four sides, read in pixels from the spacing
 * dimension resource, so neighbouring items end up twice that far apart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

public final class SpacingDecoration extends RecyclerView.ItemDecoration
{
    private int spacing;

    private SpacingDecoration(int space)
    {
        spacing = space;
    }

    public SpacingDecoration(final Context context)
    {
        this(context.getResources().getDimensionPixelSize(R.dimen.spacing));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView rv, RecyclerView.State s)
    {
        // The base call zeroes the offsets, and rect.set then replaces all four sides anyway.
        super.getItemOffsets(rect, view, rv, s);
        int space = this.spacing;
        rect.set(space, space, space, space);
    }
}
