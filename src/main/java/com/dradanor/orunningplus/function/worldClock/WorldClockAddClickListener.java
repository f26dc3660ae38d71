/*
 * Handles back and add on the world clock picker. Add reads the clock at the activity's position
 * in displayClocks. It looks that clock up by abbreviation through the holder in
 * com.bumptech.glide.d.s and keeps the result in the activity's selectedModel. It inserts the
 * picked model when the abbreviations differ, logs a debug line, and returns to
 * WorldClockActivity.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.util.Log;
import android.view.View;

import com.dradanor.db.model.WorldClockModel;
import com.dradanor.orunningplus.manager.WorldClockByNameQuery;

import io.realm.kotlin.internal.b2_2;

import java.util.ArrayList;

import storage.RealmHolder;

public final class WorldClockAddClickListener implements View.OnClickListener {

    /* 0 = back, otherwise add the selected clock. */
    public final int variant;

    /**
     * Activity whose displayClocks, position and selectedModel this listener reads and writes.
     */
    public final WorldClockAddActivity activity;

    public WorldClockAddClickListener(WorldClockAddActivity worldClockAddActivity, int variant) {
        this.variant = variant;
        this.activity = worldClockAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                nn.b.j(this.activity, "this$0");
                this.activity.startTo(WorldClockActivity.class);
                this.activity.finish();
                break;
            default:
                nn.b.j(this.activity, "this$0");
                // position must index displayClocks. Otherwise ArrayList.get throws
                // IndexOutOfBoundsException before any lookup runs.
                ArrayList displayClocks = this.activity.displayClocks;
                String name = ((WorldClockModel) displayClocks.get(this.activity.position)).getAbbreviation();
                nn.b.j(name, "name");
                RealmHolder realmHolder = com.bumptech.glide.d.s;
                // A null holder ends the click in an exception before any lookup, insert or
                // navigation.
                if (realmHolder != null) {
                    // The query is given the abbreviation even though its parameter is called
                    // name. Its result, which may be null, replaces selectedModel.
                    this.activity.selectedModel = ((b2_2) realmHolder).o(new WorldClockByNameQuery(name));
                    WorldClockModel existing = this.activity.selectedModel;
                    // Store the clock only when it is not saved yet
                    if (!nn.b.d(((WorldClockModel) displayClocks.get(this.activity.position)).getAbbreviation(), existing != null ? existing.getAbbreviation() : null)) {
                        WorldClockModel model = (WorldClockModel) displayClocks.get(this.activity.position);
                        RealmHolder realmHolder2 = com.bumptech.glide.d.s;
                        if (realmHolder2 != null) {
                            WorldClockModel inserted = ((b2_2) realmHolder2).o(new WorldClockInsertAction(model));
                        } else {
                            nn.b.O("db");
                            throw null;
                        }
                    }
                    // selectedModel and nameChanged feed only the log line below. selectedModel
                    // still holds the lookup result from before any insert.
                    WorldClockModel selectedModel = this.activity.selectedModel;
                    String currentName = ((WorldClockModel) displayClocks.get(this.activity.position)).getName();
                    WorldClockModel selectedModel2 = this.activity.selectedModel;
                    boolean nameChanged = !nn.b.d(currentName, selectedModel2 != null ? selectedModel2.getName() : null);
                    Log.d("TAG", "mBind.ivBack===: " + selectedModel + "++" + nameChanged + "+" + ((WorldClockModel) displayClocks.get(this.activity.position)).getName());
                    // The activity returns to the clock list whether or not an insert ran.
                    this.activity.startTo(WorldClockActivity.class);
                    this.activity.finish();
                } else {
                    nn.b.O("db");
                    throw null;
                }
        }
    }
}
