/*
 * Click handler for the contact selection screen. Type 0 just closes the screen. Any other type
 * returns selectedContacts to the caller with RESULT_OK under the "list" extra, then closes the
 * screen.
 */
package com.dradanor.orunningplus.function.contact;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ContactSelectClickListener implements View.OnClickListener {
    public final int type;
    public final ContactSelectActivity owner;

    public ContactSelectClickListener(ContactSelectActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                this.owner.finish();
                return;
            }
            default: {
                Intent intent = new Intent();
                // The "list" key must match what the caller reads.
                intent.putExtra("list", this.owner.selectedContacts);
                // setResult must come before finish so the result reaches the activity that
                // launched this screen.
                this.owner.setResult(Activity.RESULT_OK, intent);
                this.owner.finish();
                return;
            }
        }
    }
}
