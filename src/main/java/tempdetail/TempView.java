/*
 * Marker view interface for the temperature screen; adds nothing to BaseView.
 */
package tempdetail;

import mvp.BaseView;

public interface TempView extends BaseView {
}
