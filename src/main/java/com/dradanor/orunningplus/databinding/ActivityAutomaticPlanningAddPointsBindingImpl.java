/*
 * Binds activity_automatic_planning_add_points by looking up eight views by id into a nine-slot
 * array. Slot 0 is the root LinearLayout, and slots 1 to 8 go to the base constructor in order.
 * The layout has no expressions or includes, so the dirty-flag methods only track whether a rebind
 * was requested, and executeBindings does nothing beyond clearing the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_automatic_planning_add_points by id or tag and hands them to the base class.
 */
public class ActivityAutomaticPlanningAddPointsBindingImpl extends ActivityAutomaticPlanningAddPointsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order: et_end_addresss is slot 1
        // and becomes the first view argument, and tv_exit_time is slot 8 and the last. Adding a
        // view means a new slot here, a larger count in mapBindings and a new argument in the same
        // position.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_end_addresss, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.points_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_save, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_photo, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_closing_time, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_exit_time, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutomaticPlanningAddPointsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 9 is one root slot plus the eight id slots, and it must cover the highest slot
        // used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningAddPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ImageView) bindings[6]
            , (SwitchButton) bindings[7]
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
                // Bit 0 is the only flag. Once set, hasPendingBindings returns true until
                // executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
