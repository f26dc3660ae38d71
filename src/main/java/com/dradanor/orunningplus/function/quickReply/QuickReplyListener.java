/*
 * Handles the quick reply screen's on/off switch and taps on reply items. Switching sends a
 * one-byte on/off payload to the connected device and shows or hides the reply list. Tapping an
 * item asks for confirmation in a dialog whose button handler is a QuickReplyDeleteListener bound
 * to the tapped position.
 */
package com.dradanor.orunningplus.function.quickReply;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.suke.widget.SwitchButton;

import app.log.AppHelper;
import listeners.SwitchCheckedListener;
import com.dradanor.orunningplus.R;

public final class QuickReplyListener implements SwitchCheckedListener, com.chad.library.adapter.base.f_2 {
    public final QuickReplyActivity activity;

    public QuickReplyListener(QuickReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(SwitchButton view, boolean isChecked) {
        BluetoothDeviceSyncManager syncManager = AppHelper.getSyncManager();
        // send the quick reply switch state to the device
        syncManager.sendCommand(AppHelper.getCommandBuilder().buildCommand((byte) 2, (byte) -31, new byte[]{(byte) (isChecked ? 1 : 0)}));

        // The reply list is visible only while the switch is on, matching the value just sent.
        activity.getMBind().quickReplyLayout.setVisibility(!isChecked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonDialog commonDialog = activity.getDialog(activity, ResourceUtils.getString(R.string.settings_quick_reply), ResourceUtils.getString(R.string.setting_quick_reply_delete_tip)).setNegtive(ResourceUtils.getString(R.string.button_cancel)).setPositive(ResourceUtils.getString(R.string.ok));
        activity.setDiologColor(commonDialog);
        // The callback is attached before show so it is in place before the user can press a
        // button; the adapter and position tell the delete listener which entry was tapped.
        commonDialog.setOnClickBottomCallback(new QuickReplyDeleteListener(commonDialog, adapter, position, activity));
        commonDialog.show();

    }
}
