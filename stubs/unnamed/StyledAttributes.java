// Stand-in for appcompat's StyledAttributes, under the member names ToolbarWidgetWrapper uses: TintTypedArray (styled attributes whose drawables come through AppCompatResources).
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

final class StyledAttributes {
    private final TintTypedArray tint;
    final TypedArray typedArray;

    private StyledAttributes(TintTypedArray tint) {
        this.tint = tint;
        this.typedArray = tint.getWrappedTypeArray();
    }

    static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes));
    }

    Drawable getDrawable(int index) {
        return tint.getDrawable(index);
    }

    CharSequence getText(int index) {
        return tint.getText(index);
    }

    int getInt(int index, int defValue) {
        return tint.getInt(index, defValue);
    }

    int getResourceId(int index, int defValue) {
        return tint.getResourceId(index, defValue);
    }

    int getLayoutDimension(int index, int defValue) {
        return tint.getLayoutDimension(index, defValue);
    }

    int getDimensionPixelOffset(int index, int defValue) {
        return tint.getDimensionPixelOffset(index, defValue);
    }
}
