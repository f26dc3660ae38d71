/*
 * Wraps a kotlin-reflect boolean flag at a bit offset; c reads that one bit from a flags int.
 */
package lq;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

/**
 * One yes/no flag of a declaration's metadata flags.
 */
public class b extends Flags.BooleanFlagField {
    public b(int offset) {
        super(offset);
    }

    /** The flag's value in these flags. */
    public Boolean c(int flags) {
        return get(flags);
    }
}
