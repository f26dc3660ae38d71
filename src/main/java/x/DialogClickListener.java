/*
 * As a constant variable, its value is inlined into Java code that reads it, so a change reaches
 * those readers only once they are rebuilt.
 */
package x;

/**
 * Identifier of the dial list's click handling, read by DialLoadRunnable when the Veepoo theme
 * request fails.
 */
public final class DialogClickListener {
    public static final int CLICK_ID = 0;

    private DialogClickListener() {
    }
}
