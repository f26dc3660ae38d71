/*
 * Chooses a class loader for a given class.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

/**
 * Class loader lookups of the runtime reflection.
 */
public final class c {
    private c() {
    }

    /** The loader of the class, or the system loader for classes of the boot loader. */
    public static ClassLoader d(Class<?> type) {
        ClassLoader loader = type.getClassLoader();
        // getClassLoader gives null for classes of the boot loader, such as String, so those fall
        // back to the system loader.
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
