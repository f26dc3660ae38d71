/*
 * Records picks from the height step's whole-number and decimal wheels into the fragment's
 * defaultHeight and decimalSuffix text, which the height click listener later parses. Each pick
 * rereads CURR_UNIT_HEIGHT to choose whether the index is looked up in the first or the second
 * list. Those lists therefore have to line up with the ones the unit wheel put on screen.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class HeightWheelListener implements OnItemSelectedListener {
    public final int action;
    public final HeightFragment fragment;
    public final List firstList;
    public final List secondList;

    public HeightWheelListener(HeightFragment heightFragment, ArrayList firstList, ArrayList secondList, int action) {
        this.action = action;
        this.fragment = heightFragment;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int index) {
        int action = this.action;
        List secondList = this.secondList;
        List firstList = this.firstList;
        HeightFragment heightFragment = this.fragment;
        // 0 is the whole-number wheel, anything else the decimal wheel
        switch (action) {
            case 0: {
                nn.b.j(heightFragment, "this$0");
                nn.b.j(firstList, "$numberList1");
                nn.b.j(secondList, "$numberList2");
                if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    // String.valueOf accepts any element type here, while the other three branches
                    // cast to String and throw ClassCastException on a non-String entry.
                    heightFragment.defaultHeight = String.valueOf(firstList.get(index));
                } else {
                    // An index past the end of the chosen list throws IndexOutOfBoundsException,
                    // and the field keeps its old text.
                    heightFragment.defaultHeight = (String) secondList.get(index);
                }
                break;
            }
            default: {
                nn.b.j(heightFragment, "this$0");
                nn.b.j(firstList, "$floatList1");
                nn.b.j(secondList, "$floatList2");
                if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    heightFragment.decimalSuffix = (String) firstList.get(index);
                } else {
                    heightFragment.decimalSuffix = (String) secondList.get(index);
                }
                break;
            }
        }
    }
}
