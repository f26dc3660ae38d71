/*
 * Serves the unit wheel shared by the height, run stride and walk stride steps. The action picks
 * the fragment type the base fragment is cast to: 0 for height, 1 for run stride and anything else
 * for walk stride. On each pick it swaps that fragment's two value wheels between the first pair
 * of lists and the second pair. It also stores the picked index under CURR_UNIT_HEIGHT, which the
 * wheel and click listeners of each step read to decide which list a pick comes from and whether
 * to convert.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;


import java.util.ArrayList;
import java.util.List;

public final class HeightStrideWheelListener implements OnItemSelectedListener {
    /**
     * The action chooses both the branch and the cast, so it must match the fragment passed in, or
     * the cast throws ClassCastException.
     */
    public final int action;
    public final BaseFragment baseFragment;
    /**
     * These are the whole-number and decimal lists shown for unit index 0, the unit whose values
     * the click listeners parse without conversion.
     */
    public final List numberList1;
    public final List floatList1;
    /**
     * These are the lists shown for any other unit index, whose values the click listeners read as
     * feet and inches.
     */
    public final List numberList2;
    public final List floatList2;

    public HeightStrideWheelListener(BaseFragment baseFragment, List numberList1, List floatList1, List numberList2, List floatList2, int action) {
        this.action = action;
        this.baseFragment = baseFragment;
        this.numberList1 = numberList1;
        this.floatList1 = floatList1;
        this.numberList2 = numberList2;
        this.floatList2 = floatList2;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int index) {
        int action = this.action;
        List floatList2 = this.floatList2;
        List numberList2 = this.numberList2;
        List floatList1 = this.floatList1;
        List numberList1 = this.numberList1;
        BaseFragment baseFragment = this.baseFragment;
        // The unit wheel: index 0 loads the first lists, anything else the second ones
        switch (action) {
            case 0: {
                nn.b.j((HeightFragment) baseFragment, "this$0");
                nn.b.j(numberList1, "$numberList1");
                nn.b.j(floatList1, "$floatList1");
                nn.b.j(numberList2, "$numberList2");
                nn.b.j(floatList2, "$floatList2");
                // Only 0 is tested, so index 1, or any other non-zero index, shows numberList2 and
                // floatList2.
                if (index == 0) {
                    ((HeightFragment) baseFragment).getMBind().numberWheel.setAdapter(new ArrayWheelAdapter(numberList1));
                    TodaySpecificHelper.setWheelAdapter(floatList1, ((HeightFragment) baseFragment).getMBind().decimalWheel);
                } else {
                    ((HeightFragment) baseFragment).getMBind().numberWheel.setAdapter(new ArrayWheelAdapter(numberList2));
                    TodaySpecificHelper.setWheelAdapter(floatList2, ((HeightFragment) baseFragment).getMBind().decimalWheel);
                }
                // Only the lists and the stored unit change here. Values already picked on the
                // fragment stay until a wheel reports a new item.
                // The index is stored under CURR_UNIT_HEIGHT, the key the height and run stride
                // listeners read, so a change here switches the unit for all of them.
                PreferenceStore.putAny(index, "CURR_UNIT_HEIGHT");
                break;
            }
            case 1: {
                nn.b.j((RunStrideFragment) baseFragment, "this$0");
                nn.b.j(numberList1, "$numberList1");
                nn.b.j(floatList1, "$floatList1");
                nn.b.j(numberList2, "$numberList2");
                nn.b.j(floatList2, "$floatList2");
                if (index == 0) {
                    ((RunStrideFragment) baseFragment).getMBind().numberWheel.setAdapter(new ArrayWheelAdapter(numberList1));
                    TodaySpecificHelper.setWheelAdapter(floatList1, ((RunStrideFragment) baseFragment).getMBind().decimalWheel);
                } else {
                    ((RunStrideFragment) baseFragment).getMBind().numberWheel.setAdapter(new ArrayWheelAdapter(numberList2));
                    TodaySpecificHelper.setWheelAdapter(floatList2, ((RunStrideFragment) baseFragment).getMBind().decimalWheel);
                }
                PreferenceStore.putAny(index, "CURR_UNIT_HEIGHT");
                break;
            }
            default: {
                // Walk stride also stores its unit under CURR_UNIT_HEIGHT, so all three steps
                // share one unit setting.
                nn.b.j((WalkStrideFragment) baseFragment, "this$0");
                nn.b.j(numberList1, "$numberList1");
                nn.b.j(floatList1, "$floatList1");
                nn.b.j(numberList2, "$numberList2");
                nn.b.j(floatList2, "$floatList2");
                if (index == 0) {
                    ((WalkStrideFragment) baseFragment).getMBind().numberWheel.setAdapter(new ArrayWheelAdapter(numberList1));
                    TodaySpecificHelper.setWheelAdapter(floatList1, ((WalkStrideFragment) baseFragment).getMBind().decimalWheel);
                } else {
                    ((WalkStrideFragment) baseFragment).getMBind().numberWheel.setAdapter(new ArrayWheelAdapter(numberList2));
                    TodaySpecificHelper.setWheelAdapter(floatList2, ((WalkStrideFragment) baseFragment).getMBind().decimalWheel);
                }
                PreferenceStore.putAny(index, "CURR_UNIT_HEIGHT");
                break;
            }
        }
    }
}
