/*
 * Handles the back, save and select buttons of the world clock abbreviation screen. Every variant
 * ends by starting WorldClockActivity and finishing this activity. Save and select first hand a
 * transaction built around the activity to the holder in com.bumptech.glide.d.s, then post
 * WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.view.View;

import event.EventMessage;

import io.realm.kotlin.internal.b2_2;

import storage.RealmHolder;

public final class WorldClockAbbreviationClickListener implements View.OnClickListener {

    /* 0 = back, 1 = save custom abbreviation, otherwise select abbreviation. */
    public final int variant;

    /**
     * Activity given to each transaction and finished after every click.
     */
    public final WorldClockAbbreviationActivity activity;

    public WorldClockAbbreviationClickListener(WorldClockAbbreviationActivity worldClockAbbreviationActivity, int variant) {
        this.variant = variant;
        this.activity = worldClockAbbreviationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                nn.b.j(this.activity, "this$0");
                // The clock list is started from this activity before it finishes.
                this.activity.startTo(WorldClockActivity.class);
                this.activity.finish();
                break;
            case 1:
                nn.b.j(this.activity, "this$0");
                RealmHolder realmHolder = com.bumptech.glide.d.s;
                // The holder must be set before this click. If com.bumptech.glide.d.s is null, the
                // click ends in an exception and the screen stays open.
                if (realmHolder != null) {
                    ((b2_2) realmHolder).o(new SaveAbbreviationTransaction(this.activity));
                    // The refresh event is posted only after the transaction call returns, and
                    // ahead of leaving the screen.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                    this.activity.startTo(WorldClockActivity.class);
                    this.activity.finish();
                } else {
                    nn.b.O("db");
                    throw null;
                }
                break;
            default:
                nn.b.j(this.activity, "this$0");
                RealmHolder realmHolder2 = com.bumptech.glide.d.s;
                // Same steps as the save branch, but with a SelectAbbreviationTransaction. A null
                // holder again ends the click in an exception.
                if (realmHolder2 != null) {
                    ((b2_2) realmHolder2).o(new SelectAbbreviationTransaction(this.activity));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                    this.activity.startTo(WorldClockActivity.class);
                    this.activity.finish();
                } else {
                    nn.b.O("db");
                    throw null;
                }
                break;
        }
    }
}
