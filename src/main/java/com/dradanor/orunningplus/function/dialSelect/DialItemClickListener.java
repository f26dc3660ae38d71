/*
 * Handles taps on a dial list owned by DialSelectActivity and keeps a single DialSelectItem marked
 * selected in the shared list. Each dial id that is applied goes both to v0_2.h().setCurrentDialId
 * and to the presenter's deleteDialById. onItemClick acts only while v0_2.h().isConnected() is
 * true and otherwise shows the not-connected toast. d handles a child-view click: for items whose
 * dialType is non-zero it opens the dial editor first. Then, for any non-empty list, it runs the
 * same single-selection update for the tapped item.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppGlobals;

import app.log.AppHelper;
import com.dradanor.orunningplus.R;

import java.util.List;
import java.util.Objects;

public final class DialItemClickListener implements com.chad.library.adapter.base.f_2, com.chad.library.adapter.base.d {
    public final List itemDialList;
    public final DialSelectActivity activity;

    public DialItemClickListener(DialSelectActivity dialSelectActivity, List list) {
        this.itemDialList = list;
        this.activity = dialSelectActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View inflate, int i) {
        if (v0_2.h().isConnected()) {
            // Every flag is cleared first, so after the tapped item is set it is the only one
            // selected.
            for (int index = 0; index < this.itemDialList.size(); index++) {
                if (((DialSelectItem) this.itemDialList.get(index)).selected) {
                    ((DialSelectItem) this.itemDialList.get(index)).selected = false;
                }
            }

            ((DialSelectItem) this.itemDialList.get(i)).selected = true;
            AppHelper.logDebug("改变表盘：" + ((DialSelectItem) this.itemDialList.get(i)).dialId);
            v0_2.h().setCurrentDialId(((DialSelectItem) this.itemDialList.get(i)).dialId);
            this.activity.getPresenter().deleteDialById(((DialSelectItem) this.itemDialList.get(i)).dialId);
            return;
        }
        // When not connected, no flag changes and no id is sent.
        String string = AppGlobals.getContext().getResources().getString(R.string.device_state_not_conn);
        this.activity.showToast(string);
    }

    @Override
    public final void d(BaseQuickAdapter baseQuickAdapter, View inflate, int i) {

        // edit
        DialSelectItem dialSelectItem = (DialSelectItem) this.itemDialList.get(i);
        // Items with dialType 0 skip the editor, but they still reach the selection update below.
        if (dialSelectItem.dialType != 0) {
            AppHelper.logError("Item中元素点击 编辑");
            if (v0_2.h().isConnected()) {

                DeviceInfoModel deviceInfo = this.activity.deviceInfo;

                String bleName = deviceInfo.getBleName();
                // For these two BLE names the editor gets a new id one above the second-to-last
                // item's dialId. For example, a second-to-last dialId of 7 gives 8, and 8 is
                // applied and passed to openDialEditor.
                if (Objects.equals(bleName, "SW1371H") || Objects.equals(bleName, "SW1372H")) {
                    // With two or fewer items nothing here runs and the editor does not open.
                    if (this.itemDialList.size() > 2) {
                        dialSelectItem.selected = true;
                        v0_2.h().setCurrentDialId(((DialSelectItem) this.itemDialList.get(this.itemDialList.size() - 2)).dialId + 1);
                        this.activity.getPresenter().deleteDialById(((DialSelectItem) this.itemDialList.get(this.itemDialList.size() - 2)).dialId + 1);
                        this.activity.openDialEditor(i, ((DialSelectItem) this.itemDialList.get(this.itemDialList.size() - 2)).dialId + 1);
                    }
                } else {
                    // On other devices the tapped item is edited under its own dialId.
                    this.activity.openDialEditor(i, dialSelectItem.dialId);
                }
            } else {
                String string = AppGlobals.getContext().getResources().getString(R.string.device_state_not_conn);
                this.activity.showToast(string);
            }
        }

        // This runs after the edit branch in every case, so for the two named devices
        // setCurrentDialId is called a second time. That second call uses the tapped item's own
        // dialId and replaces the derived id set above.
        if (!this.itemDialList.isEmpty()) {
            for (int index = 0; index < this.itemDialList.size(); index++) {
                if (((DialSelectItem) this.itemDialList.get(index)).selected) {
                    ((DialSelectItem) this.itemDialList.get(index)).selected = false;
                }
            }

            dialSelectItem.selected = true;
            v0_2.h().setCurrentDialId(dialSelectItem.dialId);
            // itemDialList.get(i) is the same object as dialSelectItem, so this is the tapped
            // item's id.
            this.activity.getPresenter().deleteDialById(((DialSelectItem) this.itemDialList.get(i)).dialId);
        }

    }
}
