/*
 * Binds a layout with a LinearLayout root, no variables and no included layouts. The public
 * constructor has mapBindings walk the inflated tree into a ten-slot array. The private
 * constructor casts each slot and passes it to the base class. After that the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * with no view updates between.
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
 * Finds the views of activity_menstruation_int_pregnancy by id or tag and hands them to the base class.
 */
public class ActivityMenstruationIntPregnancyBindingImpl extends ActivityMenstruationIntPregnancyBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
     * start at 1. The highest slot, 9, is why the array size below is 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cl_pregnancy_setting, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.item_bg, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pregnancy_content1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pregnancy_content2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pregnancy_content3, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pregnancy_time_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMenstruationIntPregnancyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size must be one more than the largest slot. If the inflated tree has no view with a
        // listed id, that slot stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMenstruationIntPregnancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag only served to find it during mapping, so it is cleared first.
        // setRootTag then stores this binding on the root view, so the view can lead back to its
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, because there are no variables or observed
                // fields to track one by one. This replaces the all-ones value the field started
                // with.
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
        // Nothing is observed here, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as hasPendingBindings. Once the flags are zero, that method
            // reports no pending work.
            mDirtyFlags = 0;
        }
    }
}
