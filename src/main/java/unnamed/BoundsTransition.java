/*
 * Sets a view's bounds through two Property objects read by reflection from the static fields of
 * ChangeBounds. Both are loaded once, when the class initializes. If either could not be loaded,
 * it falls back to the superclass setBounds. Otherwise it passes left/top through the position
 * property and then right/bottom through the bottom-right property, reusing one shared PointF for
 * both calls.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.PointF;
import android.transition.ChangeBounds;
import android.util.Property;
import android.view.View;

@TargetApi(22)
final class BoundsTransition extends ViewBoundsSetter {

    private static final PointF TEMP_POINT = new PointF();
    /**
     * Each of these is null when its field is absent, not a Property, or fails the probe in
     * loadProperty; a null here sends every setBounds call to the superclass.
     */
    private static final Property<View, PointF> positionProperty = BoundsTransition.loadProperty("POSITION_PROPERTY");
    private static final Property<View, PointF> bottomRightOnlyProperty = BoundsTransition.loadProperty("BOTTOM_RIGHT_ONLY_PROPERTY");

    /**
     * Reflectively get the property specified in ChangeBounds.
     *
     * @return null if unknown, error, etc.
     */
    @SuppressWarnings("unchecked")
    private static Property<View, PointF> loadProperty(final String propertyName) {
        // The field is static, so no receiver object is passed when reading it.
        final Object output = ReflectionHelper.readField(null, null, ReflectionHelper.findField(ChangeBounds.class, propertyName));
        if (!(output instanceof Property<?, ?>)) {
            return null;
        }

        final Property<View, PointF> property = (Property<View, PointF>) output;
        try {
            // Probe call: a null view with a fresh point exercises the setter once before the
            // property is kept.
            property.set(null, new PointF());
        } catch (final NullPointerException e) {
            // a null view is expected to be rejected; the property is still usable
        } catch (final Exception e2) {
            // Any failure other than the expected NullPointerException marks the property
            // unusable.
            return null;
        }

        return property;
    }

    @Override
    public final void setBounds(
            final View view,
            final int left,
            final int top,
            final int right,
            final int bottom) {

        // Both properties are needed, because the second call only covers the right and bottom
        // edges.
        if (positionProperty == null || bottomRightOnlyProperty == null) {
            super.setBounds(view, left, top, right, bottom);
            return;
        }

        // Position Property
        TEMP_POINT.set(
                left,
                top);
        positionProperty.set(
                view,
                TEMP_POINT);

        // Bottom-Right Property
        TEMP_POINT.set(
                right,
                bottom);
        // The same TEMP_POINT is overwritten between the two calls, so the position is set first
        // and the bottom-right second.
        bottomRightOnlyProperty.set(
                view,
                TEMP_POINT);
    }
}
