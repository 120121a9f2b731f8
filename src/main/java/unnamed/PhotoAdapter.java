/*
 * Displays a list of PathHolder entries in a RecyclerView, loading each entry's path into the
 * holder's image with Glide and keeping the badge hidden. A tap on a row is passed on to the
 * select listener as that row's adapter position.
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
 * Shows each PathHolder's path as an image. Clicks report the adapter position to clickListener.
 */
public final class PhotoAdapter extends RecyclerView.Adapter
{

   private LayoutInflater inflater;
   private List<PathHolder> items;
   private Context context;
   public OnItemSelectListener clickListener;


   public PhotoAdapter(Context context, List<PathHolder> items, OnItemSelectListener clickListener)
   {
      // Created once from the constructor's context and reused for every new holder.
      this.inflater = LayoutInflater.from(context);
      this.context= context;
      this.items = items;
      this.clickListener = clickListener;
   }

   @Override
   public final int getItemCount()
   {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
   {
      ImageHolder imageHolder = (ImageHolder) viewHolder;
      String curItem = items.get(i).path;

      // Every bind sets the badge to GONE, so a recycled holder never shows a badge here.
      imageHolder.badgeView.setVisibility(View.GONE);
      Glide.with(context).load(curItem).into(imageHolder.imageView);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
   {
      return new ImageHolder(inflater.inflate(R.layout.holder_image, viewGroup, false));
   }


   public final class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener
   {
      ImageView imageView;
      ImageView badgeView;

      ImageHolder(View itemView)
      {
         super(itemView);
         this.imageView = itemView.findViewById(R.id.photo_view);
         this.badgeView = itemView.findViewById(R.id.badge_view);
         // The whole row is clickable, not just the image.
         itemView.setOnClickListener(this);
      }

      @Override
      public void onClick(View v)
      {
         // The listener is public and may be null, in which case taps are ignored.
         // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is pending,
         // and that value is passed on unchanged.
         if (clickListener != null)
         {
            clickListener.onExtraSelected(getAdapterPosition());
         }
      }

   }
}
