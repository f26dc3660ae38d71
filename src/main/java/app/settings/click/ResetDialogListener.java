/*
 * Backs the two buttons of the reset confirmation dialog built in ActivityClickListener. Cancel
 * only dismisses; OK stores is_reset as true, posts a RESET EventMessage with DEVICE_RESET to the
 * default EventBus, and then dismisses.
 */
package app.settings.click;

import org.greenrobot.eventbus.EventBus;

import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.CommonDialog;

import event.EventMessage;

import event.EventType;

public final class ResetDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public ResetDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        // The flag is written before the event is posted, so a subscriber handling RESET on the
        // posting thread can already read it.
        PreferenceStore.putAny(Boolean.TRUE, "is_reset");
        EventBus.getDefault().post(new EventMessage(EventType.RESET, "DEVICE_RESET"));
        this.dialog.dismiss();
    }
}
