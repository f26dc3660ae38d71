/*
 * A holder that cannot be instantiated; any reader of CHARACTERISTIC_PROTOCOL_TYPE gets null and
 * must not dereference it.
 */
package dfu;

import java.util.UUID;

/**
 * Constants of the Realsil DFU SDK that RunnableTask's merged connect step (kind 7) logs.
 */
public final class DfuConstants {
    private DfuConstants() {
    }

    /** The protocol type characteristic; its value is not known here. */
    public static final UUID CHARACTERISTIC_PROTOCOL_TYPE = null;
}
