/*
 * Binds the activity_weight_unit layout to its typed fields. The public constructor has
 * mapBindings walk the view tree once and fill an 18-slot array, with the root LinearLayout at
 * slot 0 and slots 1 to 17 taken from the id table. The private constructor then casts each slot
 * to the type the base class expects. The layout has no variables and no observed fields, so a
 * rebind only sets and clears one dirty bit: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it. Every read and write of mDirtyFlags happens under the instance lock.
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

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_weight_unit by id or tag and hands them to the base class.
 */
public class ActivityWeightUnitBindingImpl extends ActivityWeightUnitBinding {

    /**
     * Maps each view id to its slot, and the slot decides which constructor argument receives the
     * view. For example, iv_back goes to slot 1 and becomes the first view argument, cast to
     * ImageView. Slots run from 1 to 17 because 0 is kept for the root, so a new id needs a new
     * slot below the array size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.kg_checked, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.kg_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.kg_unchecked, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lb_checked, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lb_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lb_unchecked, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_layout, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.st_checked, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.st_layout, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.st_unchecked, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_bar, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_kg, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lb, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_right, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_st, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 17);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeightUnitBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 18 is the length of the array and must stay one above the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityWeightUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot cast to the wrong type throws ClassCastException here, so the casts must follow
        // the slot numbers in sViewsWithIds.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (LinearLayout) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later,
        // before invalidateAll schedules the first pass.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with this layout's single bit, so after
                // construction the flags are exactly 0x1 until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: this is true at 0x1 after invalidateAll and false
            // once executeBindings has reset the flags to 0.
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
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
