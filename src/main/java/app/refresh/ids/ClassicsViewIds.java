/*
 * Holds integer ids for the classic arrow, progress and title in static fields that can be
 * reassigned.
 */
package app.refresh.ids;

public abstract class ClassicsViewIds {
    public static int srl_classics_arrow = 2131298764;
    public static int srl_classics_progress = 2131298766;
    public static int srl_classics_title = 2131298767;
}
