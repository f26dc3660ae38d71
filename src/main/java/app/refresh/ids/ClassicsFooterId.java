/*
 * Holds one integer id for the classic footer in a static field that is not final and can be
 * reassigned.
 */
package app.refresh.ids;

public abstract class ClassicsFooterId {
    public static int srl_classics_footer = 2131493428;
}
