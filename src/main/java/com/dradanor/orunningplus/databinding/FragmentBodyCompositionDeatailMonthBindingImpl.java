/*
 * Builds the concrete binding for fragment_body_composition_deatail_month by mapping the root and
 * seven id-tagged views into an array and casting each into the base constructor. No variables or
 * expressions exist, so the rebind machinery only tracks mDirtyFlags: invalidateAll raises it to 1
 * and schedules a rebind, and executeBindings lowers it to 0.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Finds the views of fragment_body_composition_deatail_month by id or tag and hands them to the base class.
 */
public class FragmentBodyCompositionDeatailMonthBindingImpl extends FragmentBodyCompositionDeatailMonthBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the base constructor's parameters, from btn_max at 1 through view_top
        // at 7; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_max, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_min, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_selector, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_body_composition_month, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_top, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight_month, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_top, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBodyCompositionDeatailMonthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array of 8 holds slot 0 for the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentBodyCompositionDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to LinearLayout and slots 1 and 2 to Button, so the layout must use those
        // classes at those ids.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (DateSelectView) bindings[3]
            , (LineChart) bindings[4]
            , (LinearLayout) bindings[5]
            , (ThemeTextView) bindings[6]
            , (View) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with root so it can be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag, including the initial all-ones value, means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
