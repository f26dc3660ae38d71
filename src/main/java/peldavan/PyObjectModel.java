/*
 * A FreeMarker model cache that marks every object as cacheable, so repeated wraps of one object
 * can reuse its model when caching is enabled.
 */
package peldavan;

import freemarker.ext.util.ModelCache;
import freemarker.template.TemplateModel;

public final class PyObjectModel extends ModelCache {

    public PyObjectModel(PyObjectAdapter wrapper) {
    }

    @Override
    protected final boolean isCacheable(Object obj) {
        return true;
    }

    @Override
    protected final TemplateModel create(Object obj) {
        Class type = PyObjectAdapter.pyObjectClass;
        throw null;
    }
}
