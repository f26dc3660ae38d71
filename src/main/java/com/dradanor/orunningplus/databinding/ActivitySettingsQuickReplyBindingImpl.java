/*
 * Builds the binding for activity_settings_quick_reply from an inflated tree. mapBindings fills a
 * 10-slot array using the include table and id table. The private constructor casts each slot onto
 * the matching base field. Invalidation, pending-binding checks, lifecycle and execution are
 * forwarded to the included toolbar binding. The layout binds no values of its own, so a pass only
 * clears the dirty word and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_settings_quick_reply by id or tag and hands them to the base class.
 */
public class ActivitySettingsQuickReplyBindingImpl extends ActivitySettingsQuickReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 for the outer LinearLayout, 1 for the toolbar include, and 2 to 9 for the
        // ids below. The ids follow the order of the base constructor's parameters after
        // includeToolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each id maps to the bindings[] index read by the private constructor. For example,
        // quick_reply_switch at slot 9 becomes the SwitchButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.add_button, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.header_background, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.label1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.label2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.max_tip_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.quick_reply_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.quick_reply_list, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.quick_reply_switch, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsQuickReplyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Casts depend on the slot table. A SwitchButton or RecyclerView id moved to another slot, or
     * its view type changed in the layout, throws ClassCastException during construction.
     */
    private ActivitySettingsQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (SwitchButton) bindings[9]
            );
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup. The outer LinearLayout's layout
        // tag was cleared on the line above.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from the toolbar field bit 0x1. Assigning
                // it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or the toolbar binding still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 with fieldId 0 sets bit 0x1 and returns true. Any other combination is
     * ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a bit set during the toolbar's pass is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
