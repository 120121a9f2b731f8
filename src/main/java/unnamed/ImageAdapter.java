/*
 * Binds a list of image path strings to cards in a RecyclerView, showing either the left or the
 * right card of each row depending on which tab title the adapter was built with. Glide loads each
 * path into the visible card's image. Tapping that image opens ShareActivity with the path as the
 * "uri" extra and a fixed "activity" extra. The adapter, its holder and the click handlers share
 * the context, the path list and the single shareIntent field, which every click overwrites.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter
{
    public ArrayList<String> photoPaths;
    /**
     * Shared by all clicks; each click replaces it with a new Intent before starting the activity.
     */
    Intent shareIntent;
    public Context context;
    private String mode;



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CardHolder holder = (CardHolder) viewHolder;

        // Mode is compared with the first two tab titles. If it matches neither, the bind changes
        // no visibility and loads no image, so a recycled holder keeps what it showed before.
        if(mode.equals(MainActivity.tabTitles[0])) {

            holder.leftCard.setVisibility(View.VISIBLE);
            holder.rightCard.setVisibility(View.GONE);
            Glide.with(context).load(photoPaths.get(position)).into(holder.leftImage);

            // The listener captures the position this bind received, so a tap shares the path the
            // row was bound with.
            holder.leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareIntent = new Intent(context, ShareActivity.class);
                    shareIntent.putExtra("uri", photoPaths.get(position));
                    shareIntent.putExtra("activity", "MyCreationsActivity");
                    context.startActivity(shareIntent);
                }
            });
        }

        if(mode.equals(MainActivity.tabTitles[1])) {

            holder.rightCard.setVisibility(View.VISIBLE);
            holder.leftCard.setVisibility(View.GONE);

            Glide.with(context).load(photoPaths.get(position)).into(holder.rightImage);

            holder.rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareIntent = new Intent(context, ShareActivity.class);
                    shareIntent.putExtra("uri", photoPaths.get(position));
                    shareIntent.putExtra("activity", "MyCreationsActivity");
                    context.startActivity(shareIntent);
                }
            });
        }

    }

    /**
     * Leaves context, mode and photoPaths null, while the binding methods read them; only the
     * three-argument constructor sets them.
     */
    public ImageAdapter() {

    }

    public ImageAdapter(Context context, String mode, ArrayList<String> photoPaths) {
        this.context = context;
        this.mode = mode;
        this.photoPaths = photoPaths;
    }


    @Override
    public final int getItemCount() {
        return photoPaths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_card, parent,false);
        return new CardHolder(view);
    }

    /**
     * The id is the position itself, so an item's id changes whenever items before it are added or
     * removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }



    /**
     * Holds both card and image pairs from holder_card; onBindViewHolder decides which pair is
     * visible.
     */
    public final class CardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView leftImage,rightImage;
        public CardView leftCard, rightCard;

        CardHolder(View view) {
            super(view);

            leftImage = (ImageView) view.findViewById(R.id.leftImage);
            rightImage = (ImageView) view.findViewById(R.id.rightImage);
            leftCard = (CardView) view.findViewById(R.id.leftCard);
            rightCard = (CardView) view.findViewById(R.id.rightCard);

        }

        @Override
        public void onClick(View v) {
            shareIntent = new Intent(context, ShareActivity.class);
            shareIntent.putExtra("uri", photoPaths.get(getAdapterPosition()));
            shareIntent.putExtra("activity", "MyWorkActivity");
            context.startActivity(shareIntent);
        }
    }

}
