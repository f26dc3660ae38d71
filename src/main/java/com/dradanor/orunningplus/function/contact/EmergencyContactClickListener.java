/*
 * Click handler for rows in ContactAdapter, with its action chosen by type. Type 0, when
 * emergencyListener is set, passes a RemoveContactAction for the tapped contact to the shared
 * holder. It then shows a reminder dialog whose confirm button runs SetEmergencyContactListener
 * for that contact. Any other type, when replaceListener is set, shows a replace-emergency-contact
 * reminder handled by ReplaceEmergencyContactListener. If the relevant callback is null, the click
 * does nothing.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.View;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.R;
import storage.RealmHolder;

import io.realm.kotlin.internal.b2_2;

public final class EmergencyContactClickListener implements View.OnClickListener {
    public final int type;
    public final ContactAdapter owner;
    public final ContactModel contact;

    public EmergencyContactClickListener(ContactAdapter owner, ContactModel item, int type) {
        this.type = type;
        this.owner = owner;
        this.contact = item;
    }

    @Override
    public final void onClick(View v) {
        ContactActivity contactActivity;
        ContactActionCallback callback;
        ContactModel item = this.contact;
        switch (this.type) {
            case 0:
                callback = owner.emergencyListener;
                if (callback != null) {
                    // The remove action is handed over before the dialog appears, so it is passed
                    // along whether or not the user later confirms.
                    RealmHolder realmHolder = com.bumptech.glide.d.s;
                    contactActivity = callback.activity;
                    ((b2_2) realmHolder).o(new RemoveContactAction(contactActivity, item));
                    String title = contactActivity.getString(R.string.reminder);
                    String message = contactActivity.getString(R.string.set_emergency_contact_tip);
                    CommonDialog dialog = contactActivity.getDialog(contactActivity, title, message);
                    // In both branches the dialog is colored before its button listener is
                    // attached and it is shown.
                    contactActivity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener(new SetEmergencyContactListener(dialog, contactActivity, item)).show();
                }
                return;
            default:
                callback = owner.replaceListener;
                if (callback != null) {
                    contactActivity = callback.activity;
                    String title = contactActivity.getString(R.string.reminder);
                    String message = contactActivity.getString(R.string.replace_emergency_contact_tip);
                    CommonDialog dialog = contactActivity.getDialog(contactActivity, title, message);
                    contactActivity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener(new ReplaceEmergencyContactListener(dialog, contactActivity)).show();
                }
                return;
        }
    }
}
