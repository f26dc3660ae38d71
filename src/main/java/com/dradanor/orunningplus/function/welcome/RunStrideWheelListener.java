/*
 * Records picks from the run stride step's whole-number and decimal wheels into the fragment's
 * unitSuffix and decimalSuffix text, which the run stride click listener parses when next is
 * pressed. The unit under CURR_UNIT_HEIGHT is read on every pick to choose between the first and
 * the second list. A pick is therefore looked up in the list the unit wheel last put on screen.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class RunStrideWheelListener implements OnItemSelectedListener {
    public final int action;
    public final RunStrideFragment fragment;
    public final List firstList;
    public final List secondList;

    public RunStrideWheelListener(RunStrideFragment runStrideFragment, List firstList, List secondList, int action) {
        this.action = action;
        this.fragment = runStrideFragment;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int index) {
        int action = this.action;
        List secondList = this.secondList;
        List firstList = this.firstList;
        RunStrideFragment runStrideFragment = this.fragment;
        // 0 is the whole-number wheel, anything else the decimal wheel
        switch (action) {
            case 0: {
                nn.b.j(runStrideFragment, "this$0");
                nn.b.j(firstList, "$numberList1");
                nn.b.j(secondList, "$numberList2");
                if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    // Every branch casts the entry to String, so a list holding any other type
                    // throws ClassCastException here.
                    runStrideFragment.unitSuffix = (String) firstList.get(index);
                } else {
                    runStrideFragment.unitSuffix = (String) secondList.get(index);
                }
                break;
            }
            default: {
                nn.b.j(runStrideFragment, "this$0");
                nn.b.j(firstList, "$floatList1");
                nn.b.j(secondList, "$floatList2");
                if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    runStrideFragment.decimalSuffix = (String) firstList.get(index);
                } else {
                    // An index beyond the chosen list's size throws IndexOutOfBoundsException, and
                    // the field keeps its old text.
                    runStrideFragment.decimalSuffix = (String) secondList.get(index);
                }
                break;
            }
        }
    }
}
