package peldavan;

import freemarker.template.y0_2;

import lm.g_2;

public final class PyObjectModel extends g_2 {

    public PyObjectModel(PyObjectAdapter wrapper) {
    }

    /**
     * Claims every object, whatever its type.
     */
    @Override
    public final boolean c(Object obj) {
        return true;
    }

    @Override
    public final y0_2 a(Object obj) {
        Class type = PyTypes.type;
        throw null;
    }
}
