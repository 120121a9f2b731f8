/*
 * Each row inflates a fixed layout resource, finds its ImageView by a fixed id and shows the
 * FrameItem's imageRes. The click listener is rebuilt on every bind and captures that row's item,
 * so a recycled row reports the item now bound to it. A selection is delivered only when the
 * Context given is an OnFrameSelectedListener; otherwise taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of FrameItem thumbnails (frames or backgrounds). A tap goes to the host screen, which
 * implements OnFrameSelectedListener.
 */
public final class FrameThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Object> items;

    public FrameThumbAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492971, parent, false);
        return new ThumbHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbHolder holder = (ThumbHolder) viewHolder;
        // Every element of items must be a FrameItem, or this cast throws.
        final FrameItem item = (FrameItem) items.get(position);
        holder.imageView.setImageResource(item.imageRes);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof OnFrameSelectedListener) {
                    ((OnFrameSelectedListener) context).onFrameSelected(item);
                }
            }
        });
    }

    public interface OnFrameSelectedListener {
        void onFrameSelected(FrameItem item);
    }

    static final class ThumbHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ThumbHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(2131296931);
        }
    }
}
