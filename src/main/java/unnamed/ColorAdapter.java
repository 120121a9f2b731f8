/*
 * Binds a list of FrameItem entries to rows that show a title and an image loaded by Picasso.
 * While each image loads, the row shows a solid colour picked at random. Every inflated row gets
 * this adapter as its click listener. A click forwards the row's view id, which is set to the
 * item's id on each bind, to clickListener when one is set. context starts as the constructor's
 * argument and is replaced on each bind by the image view's context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

/**
 * One view type only; clicks report the item id, which is set on the row when it is bound.
 */
public final class ColorAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Incremented only in the Picasso success callback and never reset here, so it counts
     * successful loads, including repeat loads for recycled rows, not distinct items.
     */
    int loadedCount = 0;
    private List<Object> items;
    /**
     * While this is null, row clicks are dropped.
     */
    public ColorAdapter.OnItemClickListener clickListener = null;
    private Context context;
    /**
     * Eight placeholder colours, and each bind picks one index from 0 to 7 at random.
     */
    private ColorDrawable[] placeholderColors = {new ColorDrawable(Color.parseColor("#9ACCCD")), new ColorDrawable(Color.parseColor("#8FD8A0")), new ColorDrawable(Color.parseColor("#CBD890")), new ColorDrawable(Color.parseColor("#DACC8F")), new ColorDrawable(Color.parseColor("#D9A790")), new ColorDrawable(Color.parseColor("#D18FD9")), new ColorDrawable(Color.parseColor("#FF6772")), new ColorDrawable(Color.parseColor("#DDFB5C"))};
    @Override
    public final int getItemViewType(int viewType) {
        return 0;
    }

    public ColorAdapter(Context context, List<Object> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onClick(View view) {
        if (clickListener != null) {
            // The id was set to the bound item's id in onBindViewHolder, so this is the item id,
            // not a layout id.
            int id = view.getId();
            view.getId();
            clickListener.onItemClick(id);
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ColorAdapter.ColorViewHolder viewHolder = (ColorAdapter.ColorViewHolder) holder;
        // Every item must be a FrameItem, otherwise the cast throws.
        final FrameItem item = (FrameItem) this.items.get(position);
        // The image view's context replaces the stored one before Picasso is called with it.
        this.context = viewHolder.imageView.getContext();
        // Tag, id and title are set on every bind, so a row reports its own item before its image
        // has loaded, and a recycled row whose load fails keeps none of its earlier item.
        viewHolder.itemView.setTag(item.imageRes);
        viewHolder.itemView.setId(item.id);
        viewHolder.titleView.setText(item.title);
        // fit() sizes the decoded image to the image view. A new Random is made per bind, so the
        // same row can show a different placeholder each time it is rebound.
        Picasso.with(this.context).load(item.imageRes).fit().placeholder(placeholderColors[new Random().nextInt(placeholderColors.length)]).into(viewHolder.imageView, new Callback.EmptyCallback() {
            @Override
            public final void onSuccess() {
                loadedCount = loadedCount + 1;
                // The image view is made visible only once its load succeeds.
                viewHolder.imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493010, parent, false);
        ColorAdapter.ColorViewHolder holder = new ColorAdapter.ColorViewHolder(view);
        // One adapter instance handles clicks for all rows, and it tells them apart only by the
        // view id.
        view.setOnClickListener(this);

        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    /**
     * Looks up the image and title views once per inflated row so that binds do not search the
     * layout again.
     */
    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView)itemView.findViewById(2131296931);
            this.titleView = (TextView)itemView.findViewById(R.id.text);
        }
    }
}
