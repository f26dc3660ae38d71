/*
 * Creates the concrete binding for fragment_bp_deatail_day. The id table sends the root and twelve
 * views into a thirteen-slot array. The private constructor casts each slot into the base
 * constructor, clears the root's tag, attaches itself to root and invalidates. No data is bound,
 * so mDirtyFlags is the only state a rebind changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_bp_deatail_day by id or tag and hands them to the base class.
 */
public class FragmentBpDeatailDayBindingImpl extends FragmentBpDeatailDayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index order mirrors the base constructor's parameters, from bp_chart at 1 through
        // view_header_bg at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bp_chart, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_measure, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_switch_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_blood_pressure, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bp_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_bp, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_bp_label, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_bp_time, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_bp, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_bp_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_bp_time, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_header_bg, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBpDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentBpDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a HomePageBPVIew and slot 4 a RecyclerView, and every other slot must
        // match its cast, or a ClassCastException stops construction.
        super(bindingComponent, root
            , (HomePageBPVIew) bindings[1]
            , (Button) bindings[2]
            , (DateSelectView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (View) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock so a concurrent executeBindings cannot lose it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: after construction the flag is 1, so this returns true; once
                // executeBindings sets it to 0, it returns false.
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
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
