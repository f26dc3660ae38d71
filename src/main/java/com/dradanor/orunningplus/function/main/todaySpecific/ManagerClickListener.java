/*
 * Handles clicks for ManagerSpecificActivity, choosing by the mode given at construction: mode 0
 * just closes the activity, and any other mode saves. Saving turns the activity's enabledItems
 * into one flag per id from 1 to 13, folds those flags into one value through the activity's
 * updateBit, and writes it and several first-run preferences to PreferenceStore. It then returns
 * the item list as the activity result and moves on to MainActivity in a new task. The listener
 * keeps no state of its own; all it reads and writes lives on the activity or in PreferenceStore.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.melritec.ops.AppUtils;
import kotlin.Lazy;
import skin.SkinManager;
import app.log.AppHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ManagerClickListener implements View.OnClickListener{
    /**
     * 0 closes the activity; every other value runs the save path in the default branch.
     */
    public final int mode;
    public final ManagerSpecificActivity activity;

    public ManagerClickListener(ManagerSpecificActivity specificActivity , int i) {
        this.mode = i;
        this.activity = specificActivity;
    }

    @Override
    public final void onClick(View view) {
        ManagerSpecificActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                nn.b.j(activity, "this$0");
                activity.finish();
                return;
            default:
                nn.b.j(activity, "this$0");
                Intent intent = new Intent();
                StringBuilder item = new StringBuilder();
                // Each id is followed by a colon, so [1, 6, 10] becomes "1:6:10:" and the split
                // below gives ["1", "6", "10", ""].
                final Iterator it = activity.enabledItems.iterator();
                while (it.hasNext()) {
                    item.append((((Number) it.next()).intValue()) + ":");
                }
                List item2 = StringsKt.split(item, new String[]{":"}, false, 0);
                if (!item2.isEmpty()) {
                    // List.contains compares whole strings, so "1" matches only id 1 and never 10
                    // to 13. The trailing empty element matches no id.
                    boolean contains = item2.contains("1");
                    boolean contains2 = item2.contains("2");
                    boolean contains3 = item2.contains("3");
                    boolean contains4 = item2.contains("4");
                    boolean contains5 = item2.contains("5");
                    boolean contains6 = item2.contains("6");
                    boolean contains7 = item2.contains("7");
                    boolean contains8 = item2.contains("8");
                    boolean contains9 = item2.contains("9");
                    boolean contains10 = item2.contains("10");
                    boolean contains11 = item2.contains("11");
                    boolean contains12 = item2.contains("12");
                    boolean contains13 = item2.contains("13");
                    // Combine the selected item ids 1..13 into one value, bit by bit
                    int updateBit = activity.updateBit(12, activity.updateBit(11, activity.updateBit(10, activity.updateBit(9, activity.updateBit(8, activity.updateBit(7, activity.updateBit(6, activity.updateBit(5, activity.updateBit(4, activity.updateBit(3, activity.updateBit(2, activity.updateBit(1, activity.updateBit(0, 0, contains), contains2), contains3), contains4), contains5), contains6), contains7), contains8), contains9), contains10), contains11), contains12), contains13);
                    // Only the first six flags are logged beside the combined value.
                    AppHelper.logDebug("保存的运动模式 " + updateBit + " " + contains + contains2 + contains3 + contains4 + contains5 + contains6);
                    // Id 6 decides first_womens_health_button_open, which is written as true or
                    // false on every save. Only when it is true is first_selected_mode reset to
                    // "0".
                    PreferenceStore.putAny(Boolean.valueOf(contains6), "first_womens_health_button_open");
                    if (contains6) {
                        PreferenceStore.putAny("0", "first_selected_mode");
                    }
                    // The combined value goes under HOME_FUNCTION_DEFAUL when deviceFunction is 0
                    // and under the other key otherwise. One save never writes both keys.
                    if (activity.deviceFunction == 0L) {
                        PreferenceStore.putAny(Integer.valueOf(updateBit), "HOME_FUNCTION_DEFAUL");
                    } else {
                        PreferenceStore.putAny(Integer.valueOf(updateBit), "google_dirve_syn_every_day");
                    }
                    PreferenceStore.putAny(Boolean.TRUE, "HOME_FIRST_ENTRY");
                }
                // The result extra and result code 1 are set after the preference block, whether
                // that block ran or not.
                intent.putExtra("result", CollectionsKt.toIntArray(activity.enabledItems));
                activity.setResult(1, intent);
                SkinManager.getInstance().refresh();
                activity.startToNewTask(MainActivity.class);
                return;
        }
    }
}
