/*
 * Binds the monthly distance-detail layout by mapping its views into a fixed array of slots. The
 * static table gives each view id a slot, mapBindings fills a 13-slot array from the inflated
 * root, and the private constructor hands chosen slots to the superclass fields. The layout has no
 * variables or observed fields, so the binding cycle only moves one dirty flag. The constructor's
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reads the same flag under the same lock, so it stays true
 * from construction until that scheduled pass runs.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentDistanceDeatailMonthBindingImpl extends FragmentDistanceDeatailMonthBinding  {

    /**
     * Maps a layout view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * twelve ids take slots 1 through 12 and no two share a slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsv_month, 1);
        sViewsWithIds.put(R.id.ll_display_month, 2);
        sViewsWithIds.put(R.id.iv_distance, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.tv_distance_unit, 5);
        sViewsWithIds.put(R.id.tv_months, 6);
        sViewsWithIds.put(R.id.tv_distance_goal_proportion, 7);
        sViewsWithIds.put(R.id.tv_goal_str_distance, 8);
        sViewsWithIds.put(R.id.tv_dail_goal_distance, 9);
        sViewsWithIds.put(R.id.tv_goal_distance, 10);
        sViewsWithIds.put(R.id.tv_distance_unit_goal, 11);
        sViewsWithIds.put(R.id.bc_distance_month_detail, 12);
    }

    public FragmentDistanceDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 13 is the twelve table entries plus the root slot; a table entry past 12 would need
        // this count raised. The null means no included-layout table is passed.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed as in sViewsWithIds (0 is the root)
    private FragmentDistanceDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 3 and 8 are found
        // but not passed on, so those views get no field.
        super(bindingComponent, root,
                (BarChart) bindings[12],
                (DateSelectView) bindings[1],
                (LinearLayout) bindings[0],
                (View) bindings[2],
                (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[4],
                (ThemeTextView) bindings[7],
                (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[11],
                (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[6]);
        // Clears the plain view tag, then setRootTag stores this binding on root under its own
        // key, which is how DataBindingUtil.getBinding later finds it.
        rootLayout.setTag(null);
        
        setRootTag(root);
        // Field initializers run only after super returns, so this replaces the all-ones start
        // value of mDirtyFlags with 0x1 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
