/*
 * The constructor fixes one of two modes. With items set, each row is a frame URI loaded through
 * Glide. With items null, each row is an entry of drawableIds set directly on the ImageView.
 * getItemCount, onBindViewHolder and the click handler all test items to pick the mode, so exactly
 * one of items or drawableIds must be set. Every row uses the same thumbnail layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.util.List;

/**
 * Thumbnails of frames or styles. Built with a list of "android.resource://" frame URIs, a tap
 * reports the URI to OnFrameClickListener; built with drawable ids, a tap reports the position to
 * StyleSelectListener.
 */
public final class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ThumbHolder> {
    private final Context context;
    private OnFrameClickListener frameListener;
    private List<Object> items;
    private StyleSelectListener styleListener;
    private int[] drawableIds;

    /**
     * Frame mode: an item is turned into a string with String.valueOf when bound, but cast to
     * String when clicked.
     */
    public FrameAdapter(Context context, OnFrameClickListener listener, List<Object> items) {
        this.context = context;
        this.frameListener = listener;
        this.items = items;
    }

    /**
     * Style mode: the listener receives the row position, which is also the index into
     * drawableIds.
     */
    public FrameAdapter(Context context, int[] drawableIds, StyleSelectListener listener) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.styleListener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts whichever of items or drawableIds the constructor set.
        return items != null ? items.size() : drawableIds.length;
    }

    /** 0 for a frame URI (or a style icon), 1 for any other kind of item. */
    @Override
    public int getItemViewType(int position) {
        if (items == null || items.get(position) instanceof String) {
            return 0;
        }
        return 1;
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        if (items != null) {
            // Glide loads the item's string form asynchronously into the recycled ImageView.
            Glide.with(context).load(String.valueOf(items.get(position))).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(drawableIds[position]);
        }
    }

    public interface OnFrameClickListener {
        void onFrameClick(String uri);
    }

    final class ThumbHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageView;

        ThumbHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.frame_thumb);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or the data is changing, and
            // the tap is then dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (items != null) {
                // The cast throws ClassCastException when the item at this position is not a
                // String.
                frameListener.onFrameClick((String) items.get(position));
            } else {
                styleListener.onStyleSelected(position);
            }
        }
    }
}
