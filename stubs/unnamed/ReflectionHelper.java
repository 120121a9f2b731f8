// Stand-in for a reflection utility: finds a declared field and reads it.
package unnamed;

import java.lang.reflect.Field;

final class ReflectionHelper {

    /** The declared field of that name, made accessible, or null when there is none. */
    static Field findField(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    }

    /** The field's value on target (null for a static field), or defaultValue if it can't be read. */
    static Object readField(Object defaultValue, Object target, Field field) {
        if (field == null) {
            return defaultValue;
        }
        try {
            return field.get(target);
        } catch (IllegalAccessException | RuntimeException e) {
            return defaultValue;
        }
    }
}
