/*
 * Loads each resource id in an array into a grid cell's image view with Picasso. Until the image
 * arrives, the cell shows a randomly chosen solid colour. Binding stores the cell's resource id as
 * its view tag. The adapter is the click listener for every cell and passes that tag to the
 * optional OnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Random;

public final class ColorPlaceholderAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Optional. Clicks are ignored while it is null.
     */
    public OnItemClickListener clickListener = null;
    /**
     * Eight placeholder colours; one is picked at random on each bind.
     */
    private ColorDrawable[] placeholderColors = new ColorDrawable[]{new ColorDrawable(Color.parseColor("#9ACCCD")), new ColorDrawable(Color.parseColor("#8FD8A0")), new ColorDrawable(Color.parseColor("#CBD890")), new ColorDrawable(Color.parseColor("#DACC8F")), new ColorDrawable(Color.parseColor("#D9A790")), new ColorDrawable(Color.parseColor("#D18FD9")), new ColorDrawable(Color.parseColor("#FF6772")), new ColorDrawable(Color.parseColor("#DDFB5C"))};
    private Context context;
    private int[] imageIds;

    public ColorPlaceholderAdapter(Context context, int[] imageIds) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.imageIds.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies layout params but RecyclerView attaches
        // the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492971, parent, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(itemView);
        // One listener instance serves every cell; onClick tells cells apart only by the tag
        // written in onBindViewHolder.
        itemView.setOnClickListener(this);
        return imageViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // Holders are recycled, so the tag must be rewritten on every bind or a click would report
        // the cell's previous item.
        holder.itemView.setTag(Integer.valueOf(this.imageIds[position]));
        // A new Random on each bind means a rebound cell may show a different placeholder colour
        // than it did before.
        ColorDrawable placeholderColor = this.placeholderColors[new Random().nextInt(this.placeholderColors.length)];
        Picasso.with(this.context).load(this.imageIds[position]).placeholder(placeholderColor).into(holder.imageView, null);
    }

    @Override
    public final void onClick(View view) {
        if (this.clickListener != null) {
            // The value passed is the resource id stored as the tag, not the adapter position.
            this.clickListener.onItemClick(((Integer) view.getTag()).intValue());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(2131296931);
        }
    }
}
