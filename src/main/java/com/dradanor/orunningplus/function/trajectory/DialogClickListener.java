/*
 * Handles the two buttons of a confirm dialog on the stored-route detail screen: both close the
 * dialog, and OK also starts SaveTrajectoryCoroutine with the screen's planning bean on
 * GlobalScope and the default dispatcher.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.view.CommonDialog;

import launcher.CoroutineLauncher;

/**
 * Buttons of the send-to-watch prompt of a stored route: OK sends the route the screen shows, as
 * the save screen's prompt does; cancel only closes the prompt.
 */
public final class DialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public DialogClickListener(CommonDialog dialog, AutomaticPlanningDetailedHistoryPointActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        dialog.dismiss();
        // GlobalScope ties the work to no screen, so it goes on after the activity closes; the
        // bean is read at the moment of the click.
        CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(),
                new SaveTrajectoryCoroutine(activity.getPlanningBean(), null), 2);
    }
}
