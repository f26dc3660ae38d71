/*
 * Turns an inflated fragment_temp_deatail_week root into a binding. The public constructor runs
 * mapBindings to fill an 11-slot array, and the private one casts slots 1 to 10 into the base
 * fields, clears the root's tag, registers the binding on the root and calls invalidateAll. The
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero.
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

/**
 * Finds the views of fragment_temp_deatail_week by id or tag and hands them to the base class.
 */
public class FragmentTempDeatailWeekBindingImpl extends FragmentTempDeatailWeekBinding {

    /**
     * Maps view ids to slots 1 to 10 in the same order as the base constructor's parameters. The
     * root, slot 0, is absent and is found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_temp_evri_dor, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_veepoo, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_temp, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_temp, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_temp, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_picker, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTempDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: slot 0 for the root plus the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentTempDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (Button) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (View) bindings[9]
            , (DateSelectView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can later be fetched from the root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set and read under the same lock as in hasPendingBindings and executeBindings;
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and ignored, so the result is always true.
     */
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
            mDirtyFlags = 0;
        }
    }
}
