/*
 * Locates the ten id-bearing views of activity_plan_reminders in one pass and hands them to the
 * base constructor in slot order. The layout has no includes, variables or expressions, so the
 * dirty flags carry a single bit: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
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
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_plan_reminders by id or tag and hands them to the base class.
 */
public class ActivityPlanRemindersBindingImpl extends ActivityPlanRemindersBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; each index must match the cast below, e.g.
        // reminder_switch goes to slot 2 and becomes reminderSwitch.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.action_text, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.reminder_switch, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.reminder_time_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.reminder_time_text, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_background, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.switch_label_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_label_text, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.toolbar, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.toolbar_icon, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.toolbar_title, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlanRemindersBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots, the root plus ten ids; the include table is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPlanRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ThemeTextView) bindings[1]
            , (SwitchButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (ThemeTextView) bindings[4]
            , (View) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (View) bindings[8]
            , (ImageView) bindings[9]
            , (ThemeTextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; here the binding itself is stored on the
        // root so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked per field; any nonzero value means
                // a rebind is pending.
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
        // Always false: with no observed fields there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings turns false once the
            // scheduled pass has run.
            mDirtyFlags = 0;
        }
    }
}
