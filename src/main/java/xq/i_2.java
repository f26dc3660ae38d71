// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package xq;

/**
 * The kinds of error scopes.
 */
public enum i_2 {
    /**
     * Passed to m_2.a, where it leads the error scope's toString.
     */
    INTEGER_LITERAL_TYPE_SCOPE,
    SCOPE_FOR_ABBREVIATION_TYPE
}
