/*
 * Binds a LinearLayout root whose content comes only from three included layouts, placed in slots
 * 1 to 3. The constructor registers each child as contained and then invalidates everything. From
 * then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat
 * their work on all three children in the same order. mDirtyFlags uses bits 0 to 2 for the three
 * child fields and bit 3 for a full invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_motion_settings by id or tag and hands them to the base class.
 */
public class ActivityMotionSettingsBindingImpl extends ActivityMotionSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common", "view_motion_settings_goal", "view_motion_settings_voice"},
            new int[] {1, 2, 3},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common, com.dradanor.orunningplus.R.layout.view_motion_settings_goal, com.dradanor.orunningplus.R.layout.view_motion_settings_voice});
        // No view is found by id, so no id map is needed. Every slot other than the root comes
        // from sIncludes.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMotionSettingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three includes at 1, 2 and 3, as listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMotionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ViewMotionSettingsGoalBinding) bindings[2]
            , (ViewMotionSettingsVoiceBinding) bindings[3]
            );
        // All three children must be linked before invalidateAll runs, so their rebind requests go
        // through this binding from the start.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.layoutGoal);
        setContainedBinding(this.layoutVoiceBroadcast);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three local fields using bits 0 to 2 (0x1, 0x2, 0x4), the full-invalidation
                // bit is the next one, 1 << 3 = 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layoutGoal.invalidateAll();
        layoutVoiceBroadcast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work. Later children are not asked once one
        // answers true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutGoal.hasPendingBindings()) {
            return true;
        }
        if (layoutVoiceBroadcast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutGoal.setLifecycleOwner(lifecycleOwner);
        layoutVoiceBroadcast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                    // For example, a change in layoutVoiceBroadcast arrives as localFieldId 2 and
                    // sets 1L << 2 = 0x4. A localFieldId of 3 or more fails the range test and is
                    // declined.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children execute in the same order they were declared and registered: toolbar, goal,
        // voice.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutGoal);
        executeBindingsOn(layoutVoiceBroadcast);
    }
}
