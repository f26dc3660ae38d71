/*
 * Handles three kinds of clicks on the reminder list screen, picked by the index given at
 * construction. Index 0 flips the fragment's isLoaded flag between edit and save mode, relabels
 * the edit text, and copies the flag into the adapter's showDelete before redrawing the rows.
 * Index 1 asks the fragment to add a reminder, passing the current list size and a per-device
 * number. Any other index closes the host activity.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.app.Activity;
import android.view.View;

import com.valbelia.command.n_2;


import kotlin.jvm.internal.Intrinsics;

import com.dradanor.orunningplus.R;

public final class RemindFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final RemindFragment fragment;

    public RemindFragmentClickListener(RemindFragment remindFragment, int i) {
        this.index = i;
        this.fragment = remindFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemindFragment remindFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(remindFragment, "this$0");
                // isLoaded serves as the edit-mode flag here: going from false to true shows the
                // save label, and going from true to false shows the edit label again.
                if (!remindFragment.isLoaded) {
                    remindFragment.isLoaded = true;
                    remindFragment.getMBind().tvEdit.setText(remindFragment.getString(R.string.reminders_save));
                } else {
                    remindFragment.isLoaded = false;
                    remindFragment.getMBind().tvEdit.setText(remindFragment.getString(R.string.reminders_edit));
                }
                RemindAdapter remindAdapter = remindFragment.getRemindAdapter();
                remindAdapter.showDelete = remindFragment.isLoaded;
                // notifyDataSetChanged rebinds every row so each one picks up the new showDelete
                // value.
                remindAdapter.notifyDataSetChanged();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(remindFragment, "this$0");
                String currentDeviceName = n_2.m();
                // A switch on a null String throws NullPointerException, so this branch needs
                // n_2.m() to return a value. The four listed names pass 3 and any other name
                // passes 5; with 2 reminders and an unlisted name, the call is
                // addRemindIfAllowed(2, 5).
                switch (currentDeviceName) {
                    case "DEVICE_ZH":
                        remindFragment.addRemindIfAllowed(remindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_POINTER":
                        remindFragment.addRemindIfAllowed(remindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_CRP":
                        remindFragment.addRemindIfAllowed(remindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_UET":
                        remindFragment.addRemindIfAllowed(remindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    default:
                        remindFragment.addRemindIfAllowed(remindFragment.getRemindAdapter().getData().size(), 5);
                        return;
                }
            default:
                Intrinsics.checkNotNullParameter(remindFragment, "this$0");
                // getActivity() returns null when the fragment is not attached, and then the click
                // does nothing.
                Activity activity = remindFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
