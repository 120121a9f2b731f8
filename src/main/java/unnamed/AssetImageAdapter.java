/*
 * Shows a list of asset paths as a grid of thumbnails. onCreateViewHolder inflates one item layout
 * per row. onBindViewHolder decodes a downsampled bitmap for the path at that position and
 * installs a click handler that hands the path to the public listener field. The path list is held
 * as given, so changes to it need the usual adapter notifications before they appear.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Grid of pictures from the app's assets (paths like "stickers/Smiley/x.png"); a tap reports the
 * path to listener.
 */
public final class AssetImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int THUMB_SIZE = 200;
    private final List<String> assetPaths;
    /**
     * May be set or replaced at any time, because it is read when a tap happens; null means taps
     * are ignored.
     */
    public OnItemClickListener listener;

    public AssetImageAdapter(List<String> assetPaths) {
        this.assetPaths = assetPaths;
    }

    @Override
    public int getItemCount() {
        return assetPaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492971, parent, false);
        return new AssetHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AssetHolder holder = (AssetHolder) viewHolder;
        final String path = assetPaths.get(position);
        // A failed read returns null and clears the image, so a recycled row never keeps the
        // previous picture.
        holder.imageView.setImageBitmap(decodeThumbnail(holder.imageView, path));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(path);
                }
            }
        });
    }

    /**
     * Decodes the asset sampled down to about THUMB_SIZE px; null if it cannot be read.
     */
    private static Bitmap decodeThumbnail(ImageView view, String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = view.getContext().getAssets().open(path);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while both halved sides stay at least THUMB_SIZE. A 1000x800
            // asset goes 1, 2, 4 (250x200) and stops, since 1000/8 = 125 < 200. An asset under 400
            // px on either side decodes at full size.
            while (bounds.outWidth / (options.inSampleSize * 2) >= THUMB_SIZE
                    && bounds.outHeight / (options.inSampleSize * 2) >= THUMB_SIZE) {
                options.inSampleSize *= 2;
            }
            in = view.getContext().getAssets().open(path);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.e("AssetImageAdapter", "cannot read " + path, e);
            return null;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String assetPath);
    }

    static final class AssetHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        AssetHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(2131296931);
        }
    }
}
