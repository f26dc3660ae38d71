/*
 * One-method contract; anything holding it can set the page title without knowing the page's
 * class.
 */
package contract;

/**
 * View of the settings page: its toolbar title.
 */
public interface MvpView {

    void initToolbar(String title);
}
