/*
 * Creates the activity_reminder_set binding from an inflated root. mapBindings fills an eight-slot
 * array: the root at 0, the two view_reminder_simple includes at 1 and 2, and five id-matched
 * views at 3 to 7. The private constructor casts them and links both includes as contained
 * bindings. A long of dirty bits under this object's monitor tracks pending work, with one bit per
 * include plus an invalidate-all bit. Every binding step is repeated on layoutRemind and then
 * layoutReminder.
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
 * Finds the views of activity_reminder_set by id or tag and hands them to the base class.
 */
public class ActivityReminderSetBindingImpl extends ActivityReminderSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"view_reminder_simple", "view_reminder_simple"},
            new int[] {1, 2},
            new int[] {com.dradanor.orunningplus.R.layout.view_reminder_simple, com.dradanor.orunningplus.R.layout.view_reminder_simple});
        // Maps view ids to slots 3 to 7. For example, R.id.tv_save goes to slot 4 and becomes
        // tvSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_save, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_toolbar, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReminderSetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityReminderSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewReminderSimpleBinding) bindings[1]
            , (ViewReminderSimpleBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // Both includes are linked as contained bindings before invalidateAll below forwards to
        // them.
        setContainedBinding(this.layoutRemind);
        setContainedBinding(this.layoutReminder);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so it can be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 belong to layoutRemind and layoutReminder, so invalidate-all is bit
                // 2, value 0x4.
                mDirtyFlags = 0x4L;
        }
        layoutRemind.invalidateAll();
        layoutReminder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include with pending work keeps this binding pending, even when its own flags are
        // zero.
        if (layoutRemind.hasPendingBindings()) {
            return true;
        }
        if (layoutReminder.hasPendingBindings()) {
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
        // Both includes get the same owner as this binding.
        layoutRemind.setLifecycleOwner(lifecycleOwner);
        layoutReminder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    // Local field 0 is layoutRemind and 1 is layoutReminder, so a change in
                    // layoutReminder sets 1L << 1 = 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the includes run, so a change reported meanwhile sets its bit again.
            mDirtyFlags = 0;
        }
        // layoutRemind runs before layoutReminder, the same order in which they were linked and
        // invalidated.
        executeBindingsOn(layoutRemind);
        executeBindingsOn(layoutReminder);
    }
}
