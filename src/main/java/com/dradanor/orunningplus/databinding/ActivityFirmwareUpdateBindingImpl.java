/*
 * Creates the activity_firmware_update binding by having mapBindings place the root in slot 0 and
 * the eighteen id-mapped views in slots 1 to 18, then casting each slot into the base class
 * fields. There is no include and no expression, so the only state is mDirtyFlags, guarded by
 * this. invalidateAll sets its single bit and schedules a rebind, and executeBindings just clears
 * it. hasPendingBindings therefore reports true only between those two calls.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_firmware_update by id or tag and hands them to the base class.
 */
public class ActivityFirmwareUpdateBindingImpl extends ActivityFirmwareUpdateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root; the highest slot, 18, is why the array
        // size in the constructor is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_select_file, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_update, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_upgrade, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.check_button, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.hidden_layout, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_new_version, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_current_label, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_current_version, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_device_label, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_device_name, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_new_label, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_new_version, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_progress, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_header_background, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_toolbar, 18);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFirmwareUpdateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // null means this layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive in slot order 1 to 18, matching the parameter order of
        // ActivityFirmwareUpdateBinding; a slot whose view has another type throws
        // ClassCastException here.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ProgressCircle) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 (0x1) serves as the full-invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only after invalidateAll and before executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and ignored; the caller gets true whatever it passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
