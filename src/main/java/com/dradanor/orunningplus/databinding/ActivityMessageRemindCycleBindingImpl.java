/*
 * Binds a LinearLayout root that includes toolbar_common and nine id'd views. mapBindings builds
 * the toolbar's child binding into slot 1 and the views into slots 2 to 10. Every lifecycle call
 * is passed on to the toolbar: invalidation, the pending check, the lifecycle owner and execution.
 * The dirty flags use bit 0 for a change in the toolbar field and bit 1 for a full invalidation.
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
 * Finds the views of activity_message_remind_cycle by id or tag and hands them to the base class.
 */
public class ActivityMessageRemindCycleBindingImpl extends ActivityMessageRemindCycleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eleven slots, 0 to 10, the same size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Slots 2 to 10 go to plain views, because slot 1 is already taken by the included
        // toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_check_day0, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_check_day1, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_check_day2, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_check_day3, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_remind_day0, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_remind_day1, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_remind_day2, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_remind_day3, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessageRemindCycleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create the child binding for slot 1 instead of
        // storing a raw view there. That is why bindings[1] can be cast to ToolbarCommonBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMessageRemindCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            );
        // Makes this binding the toolbar binding's container. Rebind requests from the toolbar
        // then go through this binding.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit, above bit 0, which onFieldChange uses
                // for the toolbar field.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated on its own, so its views are rebound as well when this
        // binding executes.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock. The toolbar binding guards its own flags.
        if (toolbar.hasPendingBindings()) {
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
        // Without this call, the included toolbar would not get the lifecycle owner set on this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // For the toolbar, localFieldId is 0, so this sets 1L << 0 = 0x1. That leaves
                    // the full-invalidation bit, 0x2, as it was.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. A change reported during the toolbar's
            // execution then sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        // The child's pending bindings run here, inside this binding's pass.
        executeBindingsOn(toolbar);
    }
}
