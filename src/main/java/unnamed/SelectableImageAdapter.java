/*
 * Shows image file paths as thumbnails with check boxes and remembers which positions are checked.
 * Each bound check box carries its adapter position as a tag. One shared listener writes the
 * checked state into checkedStates under that tag, and tapping the thumbnail toggles the box
 * through the same listener. getSelectedPaths then collects, in list order, the paths whose
 * positions are checked.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.util.ArrayList;

public final class SelectableImageAdapter extends RecyclerView.Adapter
{
    private Context context;

    /**
     * Keyed by adapter position; a missing key reads as false, so an untouched item counts as
     * unchecked.
     */
    SparseBooleanArray checkedStates;
    private ArrayList<String> paths = new ArrayList<>();

    public final class ViewHolder extends RecyclerView.ViewHolder
    {
        public CheckBox checkBox;
        public ImageView thumbnail;

        public ViewHolder(final View itemView)
        {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        }
    }

    public SelectableImageAdapter(Context context, ArrayList<String> paths)
    {
        this.context = context;
        this.checkedStates = new SparseBooleanArray();
        this.paths = paths;
    }

    @Override
    public final long getItemId(final int position)
    {
        // Ids equal positions, so an item's id changes if paths are inserted or removed before it.
        return (long) position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable_image, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        String path = paths.get(position);
        // The same drawable serves as placeholder and error image, and centre-crop fills the
        // thumbnail view.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(2131230998).error(2131230998).priority(Priority.HIGH);
        Glide.with(this.context).load("file://" + path).apply(options).into(holder.thumbnail);

        // The tag is set before setChecked because a recycled holder still has the shared listener
        // attached, so any change fired here is stored under the new position, not the old one.
        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(this.checkedStates.get(position));
        holder.checkBox.setOnCheckedChangeListener(this.checkListener);
        // Tapping the thumbnail toggles the check box.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Marking the position true first makes the else branch check the box; in the
                // checked branch, setChecked(false) fires the listener, which overwrites the entry
                // with false.
                checkedStates.put((Integer) holder.checkBox.getTag(), true);
                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(false);
                } else {
                    holder.checkBox.setChecked(checkedStates.get(position));
                }

            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    public final ArrayList<String> getSelectedPaths() {
        ArrayList<String> selected = new ArrayList<>();

        for(int i = 0; i < this.paths.size(); ++i) {
            if (this.checkedStates.get(i)) {
                selected.add(this.paths.get(i));
            }
        }

        return selected;
    }

    /**
     * One instance is shared by every holder, so it relies entirely on each button's tag holding
     * its position.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CheckedChangeListener();
    final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
            checkedStates.put((Integer) button.getTag(), isChecked);
        }
    }
}
