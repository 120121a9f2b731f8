/*
 * Shows a fixed number of rows. Each row previews sample text in a typeface loaded from an asset
 * named after the row's position, and a radio button marks the chosen row. Tapping a row or its
 * radio button stores that position in selectedPosition. It then rebinds every row so only that
 * row is checked, and reports the position to the listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

public final class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public Context context;
    private int itemCount;
    /**
     * -1 matches no adapter position, so no row starts checked.
     */
    public int selectedPosition = -1;
    public FontSelectListener listener;


    public FontAdapter(int itemCount, Context context,FontSelectListener listener) {
        this.context = context;
        this.itemCount = itemCount;
        this.listener = listener;


    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FontViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_font, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // Row 3 loads fonts/font3.ttf, so the assets are expected to hold font0.ttf through
        // font(itemCount - 1).ttf.
        String fontName = "font" + position;
        AssetManager mgr = context.getAssets();
        Typeface tf = Typeface.createFromAsset(mgr,"fonts/" + fontName + ".ttf");
        holder.label.setTypeface(tf);
        holder.label.setText("ABCDEF");
        // The check state comes only from selectedPosition. The rebind after a click is therefore
        // what unchecks the row chosen before.
        holder.radio.setChecked(position == selectedPosition);

    }


    final class FontViewHolder extends RecyclerView.ViewHolder {
        RadioButton radio;
        TextView label;


        public FontViewHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.text_view_font);
            radio = (RadioButton) view.findViewById(R.id.radio_button);
            // One listener serves both the row and its radio button, so either tap selects the
            // same position.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position of this row in the list
                    selectedPosition = getAdapterPosition();
                    // refresh the list so the radio buttons show the new selection
                    FontAdapter.this.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onFontSelected(selectedPosition);

                    }
                }
            };
            view.setOnClickListener(clickListener);
            radio.setOnClickListener(clickListener);

        }
    }
}
