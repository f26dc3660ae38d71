/*
 * Reflection helpers that walk up from the object's class through its superclasses to find a
 * declared field or method by name, making it accessible before use. Every miss or access failure
 * becomes null, or a silent no-op for set, so callers deal with null instead of exceptions.
 */
package app.ui.click;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads and writes the members PictureSelector keeps protected or private, for the click steps that
 * were merged out of it (ClickHandler kinds 0 and 1). A member the served library lacks reads as
 * null.
 */
final class LibraryFields {
    private LibraryFields() {
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        Field field = find(owner.getClass(), name);
        if (field == null) {
            return null;
        }
        try {
            // The cast is unchecked: a field of another type is caught only where the caller uses
            // the value, as a ClassCastException there.
            return (T) field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    static void set(Object owner, String name, Object value) {
        Field field = find(owner.getClass(), name);
        if (field == null) {
            return;
        }
        try {
            // A value whose type does not fit the field makes set throw IllegalArgumentException,
            // which is not caught here.
            field.set(owner, value);
        } catch (IllegalAccessException e) {
            // Left as it was.
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T call(Object owner, String name, Class<?>[] types, Object... args) {
        // The first class up the chain that declares a method with exactly these parameter types
        // wins; overloads with other types are never matched.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return (T) method.invoke(owner, args);
            } catch (NoSuchMethodException e) {
                // Look in the superclass.
            } catch (ReflectiveOperationException e) {
                // An exception thrown by the method itself arrives as InvocationTargetException,
                // which is a ReflectiveOperationException, so it also yields null.
                return null;
            }
        }
        return null;
    }

    /** No gallery tap listener (see PictureAlbumNames). */
    static GalleryRouter noRouter() {
        return null;
    }

    private static Field find(Class<?> type, String name) {
        // The search stops at the first match, so a field in a subclass hides a same-named field
        // further up.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        return null;
    }
}
