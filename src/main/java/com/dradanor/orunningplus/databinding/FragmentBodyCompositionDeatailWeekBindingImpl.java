/*
 * Produces the concrete binding for fragment_body_composition_deatail_week. The public constructor
 * runs mapBindings over the root with the id table. The private constructor casts the resulting
 * eight slots into the base constructor, then clears the root's tag, attaches the binding and
 * marks it dirty. The layout has no data, so later rebinds just clear mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Finds the views of fragment_body_composition_deatail_week by id or tag and hands them to the base class.
 */
public class FragmentBodyCompositionDeatailWeekBindingImpl extends FragmentBodyCompositionDeatailWeekBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 7 follow the base constructor's parameter order; any new id needs a
        // matching slot and cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.background_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.header_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_body_composition_week, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.next_button, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.prev_button, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_selector, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.weight_unit_text, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBodyCompositionDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 8: slot 0 for the root, 1 to 7 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentBodyCompositionDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (LineChart) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (DateSelectView) bindings[6]
            , (ThemeTextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to root for retrieval from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind; the base class runs executeBindings afterwards.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from construction until the first executeBindings, because the flag
                // starts non-zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
