/*
 * OK on the replace-contact dialog closes it and launches the system contact picker.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Intent;
import android.provider.ContactsContract;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Confirmation for replacing the emergency contact: OK opens the phone's contact picker, whose
 * answer the contact screen stores as the emergency contact.
 */
public final class ReplaceEmergencyContactListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ContactActivity activity;

    public ReplaceEmergencyContactListener(CommonDialog dialog, ContactActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Phone.CONTENT_TYPE limits the picker to phone-number entries, so the returned URI points
        // at a number row.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // The result comes back to ContactActivity.onActivityResult with REQUEST_PICK_CONTACT as
        // its request code.
        this.activity.startActivityForResult(intent, ContactActivity.REQUEST_PICK_CONTACT);
    }

    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }
}
