/*
 * Listener for the set-emergency-contact reminder dialog. Confirm hides the activity's tip layout,
 * passes a ContactUpsertAction for the chosen contact to the shared holder, refreshes the
 * activity's adapter if it exists, then dismisses. Cancel calls cancel() on the dialog.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.view.CommonDialog;
import storage.RealmHolder;

import io.realm.kotlin.internal.b2_2;

public final class SetEmergencyContactListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ContactActivity activity;
    public final ContactModel contact;

    public SetEmergencyContactListener(CommonDialog dialog, ContactActivity activity, ContactModel contact) {
        this.dialog = dialog;
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public final void onOkClick() {
        this.activity.getMBind().tipLayout.setVisibility(View.GONE);
        RealmHolder realmHolder = com.bumptech.glide.d.s;
        ((b2_2) realmHolder).o(new ContactUpsertAction(contact, activity));
        // The refresh comes after the upsert action is handed over; a null adapter simply skips
        // it.
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }
}
