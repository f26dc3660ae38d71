/*
 * Reacts to taps on the dial-selection list held in itemDialList: onItemClick handles a whole row,
 * and d handles a child view inside a row. Both keep a single selection by clearing every item's
 * flag and then setting the tapped one. They then pass the chosen dialId to v0_2.h().b(...) and to
 * the presenter's deleteDialById. In onItemClick, and in d for items whose dialType is not 0, a
 * false k() leaves every flag unchanged and shows the not-connected toast. The fields hold the
 * same List object that was passed in, so the flag changes land in that list.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.dialSelect.DialSelectItem;
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter;
import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.R;

import java.util.List;

public final class DialListItemClickListener implements com.chad.library.adapter.base.d, com.chad.library.adapter.base.f_2 {

    /**
     * Holds DialSelectItem elements; the casts below throw ClassCastException for any other
     * element type.
     */
    public final List itemDialList;
    public final ClockFaceFragmentIC fragment;

    public DialListItemClickListener(ClockFaceFragmentIC fragment, List itemDialList) {
        this.itemDialList = itemDialList;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        final List itemDialList = this.itemDialList;
        Intrinsics.checkNotNullParameter(itemDialList, "$itemDialList");
        final ClockFaceFragmentIC fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (v0_2.h().k()) {
            int size = itemDialList.size();
            int i3 = 0;
            // Clearing every flag first means at most one item in this list is marked selected
            // after the tap.
            while (i3 < size) {
                DialSelectItem dialSelectItem = (DialSelectItem) itemDialList.get(i3);
                if (dialSelectItem.selected)
                    dialSelectItem.selected = false;
                i3++;
            }
            ((DialSelectItem) itemDialList.get(i)).selected = true;
            AppHelper.logDebug("改变表盘：" + ((DialSelectItem) itemDialList.get(i)).dialId);
            // b and deleteDialById receive the same dialId.
            v0_2.h().b(((DialSelectItem) itemDialList.get(i)).dialId);
            ((DialSelectPresenter) fragment.getPresenter()).deleteDialById(((DialSelectItem) itemDialList.get(i)).dialId);
        } else
            fragment.showToast(AppGlobals.getAppContext().getResources().getString(R.string.device_state_not_conn));
    }

    @Override
    public final void d(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        final List itemDialList = this.itemDialList;
        Intrinsics.checkNotNullParameter(itemDialList, "$itemDialList");
        final ClockFaceFragmentIC fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DialSelectItem dialSelectItem = (DialSelectItem) itemDialList.get(position);//选中的这个表盘
        // dialType 0 skips the k() check and the edit branch and goes straight to the selection
        // block below.
        if (dialSelectItem.dialType != 0) {
            AppHelper.logError("Item中元素点击 编辑");
            if (v0_2.h().k()) {
                DeviceInfoModel deviceInfo = fragment.deviceInfo;
                // Any BLE name other than the two listed opens the edit page with the tapped
                // item's own dialId and then continues into the selection block.
                if (!Intrinsics.areEqual(deviceInfo.getBleName(), "SW1371H") && !Intrinsics.areEqual(deviceInfo.getBleName(), "SW1372H"))
                    fragment.openDialPage(position, dialSelectItem.dialId);//进入编辑页面
                else if (itemDialList.size() > 2) {
                    dialSelectItem.selected = true;
                    v0_2.h().b(((DialSelectItem) itemDialList.get(itemDialList.size() - 2)).dialId + 1);
                    ((DialSelectPresenter) fragment.getPresenter()).deleteDialById(((DialSelectItem) itemDialList.get(itemDialList.size() - 2)).dialId + 1);
                    fragment.openDialPage(position, ((DialSelectItem) itemDialList.get(itemDialList.size() - 2)).dialId + 1);
                    return;
                }
            } else {
                fragment.showToast(AppGlobals.getAppContext().getResources().getString(R.string.device_state_not_conn));
                return;
            }
        }
        // This block also runs after opening the edit page of a dial, but not after the
        // not-connected toast nor after the special models' push. So the tapped item ends up
        // selected, and its dialId is sent to b().
        if (!itemDialList.isEmpty()) {
            int size = itemDialList.size();
            int i2 = 0;
            while (i2 < size) {
                DialSelectItem dialSelectItem2 = (DialSelectItem) itemDialList.get(i2);
                if (dialSelectItem2.selected)
                    dialSelectItem2.selected = false;
                i2++;
            }
            dialSelectItem.selected = true;
            v0_2.h().b(dialSelectItem.dialId);
            ((DialSelectPresenter) fragment.getPresenter()).deleteDialById(((DialSelectItem) itemDialList.get(position)).dialId);
        }
    }
}
