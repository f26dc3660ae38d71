/*
 * Builds the binding for activity_trajectory_manual_planning. The public constructor calls
 * mapBindings once, which uses the include table and the id table to fill a 28-slot array. The
 * private constructor casts those slots in order into the base class fields. The toolbar binding
 * in slot 1 is registered as a child, so invalidation, pending checks, the lifecycle owner and
 * execution pass down to it. mDirtyFlags, guarded by the instance lock, is set by invalidateAll
 * and onFieldChange and cleared by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_trajectory_manual_planning by id or tag and hands them to the base class.
 */
public class ActivityTrajectoryManualPlanningBindingImpl extends ActivityTrajectoryManualPlanningBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each id maps to the slot its view fills. For example, tv_latitude goes to slot 26 and
        // tv_longitude to slot 27, which become the last two arguments of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fl_map_trajectory, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_add, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_add_actions, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_add_panel, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_delete, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_delete_panel, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_reset_panel, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_root, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_view, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_view_panel, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.playback_layout, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_progress, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_altitude, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_close, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_km_distance, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_reset, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_save, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_start_distance, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_undo, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_divider_bottom, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_divider_top, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latitude, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_longitude, 27);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTrajectoryManualPlanningBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 28 slots: the root at 0, the toolbar at 1, and views found by id from 2
        // through 27. Every cast in the private constructor reads one of these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityTrajectoryManualPlanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type the view has in the inflated tree. A mismatch throws
        // ClassCastException during inflation instead of failing later.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ProgressBar) bindings[13]
            , (SeekBar) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            );
        // Registers the toolbar as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so later lookups on that view return this binding. The line above clears
        // the layout tag that mapBindings used.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags under the lock, then cascades to the toolbar and requests a
                // rebind, so both bindings stay pending until execution.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either binding still has unrun work. The toolbar is checked after this
        // lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes any id, keeps nothing, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Only localFieldId 0 passes the range check because the base class registered one
            // local field. For (0, obj, 0), the mask 1L << 0 equals 1, that bit is set, and true
            // requests a rebind. Any other pair returns false.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags before the child runs, so a change that arrives during the toolbar's
        // bindings is recorded for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
