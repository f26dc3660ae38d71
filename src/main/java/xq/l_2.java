// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package xq;

/**
 * The kinds of error types.
 */
public enum l_2 {
    /**
     * The only kind m_2.c accepts; it heads the error type's toString.
     */
    ERROR_FLEXIBLE_TYPE
}
