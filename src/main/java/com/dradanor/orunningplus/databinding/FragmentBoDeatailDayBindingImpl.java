/*
 * Binds the fragment_bo_deatail_day layout, rooted in a LinearLayout, to its base class fields.
 * The public constructor has mapBindings fill an 11-slot array, placing each view id by
 * sViewsWithIds. The private constructor casts slots 1 to 10 into the base constructor's
 * parameters. With no expressions to evaluate, the remaining methods only set, test and clear
 * mDirtyFlags under the instance lock.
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

/**
 * Finds the views of fragment_bo_deatail_day by id or tag and hands them to the base class.
 */
public class FragmentBoDeatailDayBindingImpl extends FragmentBoDeatailDayBinding {

    /**
     * The slot numbers 1 to 10 follow the base constructor's parameter order. For example,
     * day_chart is slot 7 and must be a BarChart, the seventh view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.blood_ox_glossary1, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.blood_ox_glossary2, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.blood_ox_glossary3, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.blood_ox_hight_low, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.blood_ox_lowest, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.blood_range, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_chart, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_time, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.desc, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout5, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBoDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: the root and ten views found by id. Null includes means no nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentBoDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id the inflated layout lacks leaves its slot null. A view of a different type throws
        // ClassCastException here.
        super(bindingComponent, root
            , (ThemeTextView) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (DateSelectView) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the root's own tag, then registers this binding on the root view through
        // setRootTag.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means invalidate all. requestRebind queues executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still due, as it is right after construction.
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
        // Always false, since no observable field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
