/*
 * Builds the reminder binding from an inflated tree: a static table pairs nineteen view ids with
 * slot numbers, mapBindings fills 20 slots with the root at 0, and the private constructor casts
 * slots 1 to 19 into the base fields. A dirty flag then records whether a rebind is pending. With
 * no variables or observed fields, a rebind changes no view and only clears the flag.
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
import com.suke.widget.SwitchButton;

/**
 * Finds the views of view_reminder_simple by id or tag and hands them to the base class.
 */
public class ViewReminderSimpleBindingImpl extends ViewReminderSimpleBinding {

    /**
     * Slot numbers must match the casts in the constructor; for example tv_time maps to 19, so
     * that view lands in bindings[19] and becomes tvTime.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_content, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_empty, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_end_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_interval, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_start_time, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_bg, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.switch_remind, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_des_type, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_disturb_tip, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_down_timer, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_end_label, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_end_time, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_interval, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_interval_label, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_remind_title, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sedentary_tip, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_start_label, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_start_time, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time, 19);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewReminderSimpleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twenty slots are the root plus nineteen mapped views; an id missing from the tree leaves
        // its slot null, and that null reaches the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ViewReminderSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout or construction throws
        // ClassCastException; bindings[7], for instance, must be a SwitchButton.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (SwitchButton) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then setRootTag records this binding on the root
        // so it can be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the all-ones start and the 0x1 from
            // invalidateAll both give true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
