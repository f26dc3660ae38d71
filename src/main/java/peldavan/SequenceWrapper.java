package peldavan;

import freemarker.template.g1_2;
import freemarker.template.n0_2;
import freemarker.template.y0_2;

/**
 * Subclasses supply the indexed access through get and size.
 */
public abstract class SequenceWrapper extends AbstractWrapper implements g1_2, n0_2 {

    @Override
    public abstract y0_2 get(int index);

    @Override
    public abstract int size();
}
