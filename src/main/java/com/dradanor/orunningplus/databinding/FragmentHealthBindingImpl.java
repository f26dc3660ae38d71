/*
 * Matches the views of fragment_health to nine slots and casts them into the base class fields.
 * The layout has no includes and no expressions, so the bit mask only records whether the first
 * rebind is still pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_health by id or tag and hands them to the base class.
 */
public class FragmentHealthBindingImpl extends FragmentHealthBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the constructor's parameter order; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_root, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_heart_rate, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_blood_oxygen, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_blood_pressure, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_temperature, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_stress, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ecg, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHealthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 plus eight id views; null means there are no included layouts
        // to inflate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ThemeTextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; its only reader is the nonzero test in
                // hasPendingBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled and the caller is told so.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole rebind; no view values are set from code here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
