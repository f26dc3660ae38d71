/*
 * Base for wrappers that also give templates indexed access and iteration. Subclasses supply get
 * and size.
 */
package peldavan;

import freemarker.template.TemplateCollectionModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateSequenceModel;

public abstract class SequenceWrapper extends AbstractWrapper implements TemplateSequenceModel, TemplateCollectionModel {

    @Override
    public abstract TemplateModel get(int index);

    @Override
    public abstract int size();
}
