/*
 * Click handler for IceAddActivity, with behaviour picked by action: 0 closes the screen, 1 saves
 * a contact from the name and phone fields, and any other code deletes. Save and delete both hand
 * a block built from the activity to o on the object in com.bumptech.glide.d.s, post an
 * ICE_MESSAGE EventMessage on the default EventBus, then finish.
 */
package com.dradanor.orunningplus.function.ice;

import android.view.View;
import android.widget.Toast;

import com.dradanor.orunningplus.AppGlobals;

import event.EventMessage;
import io.realm.kotlin.internal.b2_2;
import com.dradanor.orunningplus.R;

public final class IceAddClickListener implements View.OnClickListener {
    public final int action;

    public final IceAddActivity activity;

    public IceAddClickListener(IceAddActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean filled;
        // break saveContact is the only exit from the switch that does not return, so the save
        // code after this block runs only when both fields are non-empty.
        saveContact:
        {
            switch (this.action) {
                case 0:
                    this.activity.finish();
                    return;
                case 1:
                    CharSequence text = this.activity.getMBind().nameEdit.getText();
                    // Any character counts, so a name of only spaces passes this check.
                    if (text.length() > 0) {
                        filled = true;
                    } else {
                        filled = false;
                    }

                    if (filled) {
                        text = this.activity.getMBind().phoneEdit.getText();
                        if (text.length() > 0) {
                            filled = true;
                        } else {
                            filled = false;
                        }

                        // Name and phone are both set: save the contact below.
                        if (filled) {
                            break saveContact;
                        }
                    }

                    // When either field is empty, a long toast with R.string.cant_null is shown
                    // and the activity stays open for correction.
                    String message = AppGlobals.getAppContext().getResources().getString(R.string.cant_null);
                    Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
                    return;

                default:
                    // Every action other than 0 and 1 deletes; the cast throws ClassCastException
                    // if the object is not a b2_2.
                    so.d db = com.bumptech.glide.d.s;
                    ((b2_2) db).o(new IceDeleteBlock(activity));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ICE_MESSAGE"));
                    this.activity.finish();
                    return;

            }
        }

        so.d db = com.bumptech.glide.d.s;
        ((b2_2) db).o(new IceSaveBlock(activity));
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new EventMessage("ICE_MESSAGE"));
        this.activity.finish();
    }
}
