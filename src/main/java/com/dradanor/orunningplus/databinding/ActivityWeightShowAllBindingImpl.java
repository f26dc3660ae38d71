/*
 * Builds the activity_weight_show_all binding. mapBindings fills nine slots with no include table:
 * the root at 0 and eight id-mapped views at 1 to 8. The private constructor casts those slots
 * into the base fields. mDirtyFlags uses bit 0 alone: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock. No values are bound to
 * views.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_weight_show_all by id or tag and hands them to the base class.
 */
public class ActivityWeightShowAllBindingImpl extends ActivityWeightShowAllBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow alphabetical id order. root_layout gets slot 3, which is a different slot
        // from the root view at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.recycler_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_bar, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_empty, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_right, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeightShowAllBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 = the root at slot 0 + 8 mapped views. Null means there are no included layouts to
        // create.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityWeightShowAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast only to View, while slot 3 must be a LinearLayout. A mismatched type at
        // either slot throws ClassCastException here.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means a full rebind.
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

    /**
     * Always returns false: there are no local fields, so no change can mark the binding dirty
     * this way.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the mask, because no expressions are bound in this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
