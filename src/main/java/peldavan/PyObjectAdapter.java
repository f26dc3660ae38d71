/*
 * Wraps objects for FreeMarker templates by delegating to a model cache owned by the adapter. Null
 * is passed through unwrapped.
 */
package peldavan;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

import util.Exceptions;

public class PyObjectAdapter implements ObjectWrapper {

    public static final PyObjectAdapter INSTANCE;
    public static final Class pyObjectClass;

    static {
        // Loading fails here if the Jython PyObject class is absent. The failure is rethrown
        // unchecked from the static initializer, so this class cannot initialize.
        try {
            Class loaded;
            try {
                loaded = Class.forName("org.python.core.PyObject");
            } catch (ClassNotFoundException ee) {
                throw Exceptions.wrap(ee);
            }
            pyObjectClass = loaded;
            INSTANCE = new PyObjectAdapter();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final PyObjectModel modelWrapper = new PyObjectModel(this);

    @Override
    public final TemplateModel wrap(Object obj) {
        // Null maps to null rather than to a model, so templates see a missing value.
        if (obj == null) {
            return null;
        }
        return modelWrapper.getInstance(obj);
    }

    // Kastar vidare undantaget utan att kompilatorn kräver deklaration.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
