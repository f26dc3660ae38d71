/*
 * Binds a details screen made of the toolbar_common include plus seventeen views found by id, and
 * keeps the include's binding in step with this one. mapBindings fills 19 slots: the root at 0,
 * the include's binding at 1 and the views at 2 to 18. The private constructor casts them in
 * base-class order, links the include, clears the root's tag and marks everything for a first
 * rebind. Afterwards each call on this binding also reaches includeToolbar. mDirtyFlags uses bit 1
 * for a full rebind and bit 0 for an include change.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Finds the views of activity_blood_glucose_details by id or tag and hands them to the base class.
 */
public class ActivityBloodGlucoseDetailsBindingImpl extends ActivityBloodGlucoseDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Ids start at 2 because slot 1 holds the include's binding. tv_activity_highest_time at
        // 18 is the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_switch_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_blood_glucose, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_root, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_blood_glucose, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_average, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_average_label, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_highest, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_highest_label, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lowest, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lowest_label, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_record, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_record_label, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_activity_lowest, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_activity_highest, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_activity_lowest_time, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_activity_highest_time, 18);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBloodGlucoseDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 19 is the root, the include and seventeen ids. Changing any of these counts means
        // updating this number, the sIncludes size and the casts below together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityBloodGlucoseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (DateSelectView) bindings[2]
            , (LineChart) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            );
        // Needs the includeToolbar field that super just set. Afterwards the toolbar binding
        // treats this binding as its container.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means both layouts rebind on the next pass, not just this
        // one.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked second, because the include can still be pending after this binding's own flags
        // are zero, for instance right after its own invalidateAll.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData with the same owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Example: localFieldId 0 gives 1L << 0 = 0x1, so flags of 0x2 become 0x3. Any
                    // other localFieldId, or a non-zero fieldId, returns false without touching
                    // the flags.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's bindings run after this binding clears its flags, inside the same pass.
        executeBindingsOn(includeToolbar);
    }
}
