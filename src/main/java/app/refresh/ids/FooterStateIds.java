/*
 * Holds integer ids for each footer state: failed, finish, loading, nothing, pulling, refreshing
 * and release. The fields are static and not final, so code can reassign them.
 */
package app.refresh.ids;

public abstract class FooterStateIds {
    public static int srl_footer_failed = 2131887364;
    public static int srl_footer_finish = 2131887365;
    public static int srl_footer_loading = 2131887366;
    public static int srl_footer_nothing = 2131887367;
    public static int srl_footer_pulling = 2131887368;
    public static int srl_footer_refreshing = 2131887369;
    public static int srl_footer_release = 2131887370;
}
