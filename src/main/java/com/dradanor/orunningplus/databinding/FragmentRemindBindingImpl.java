/*
 * Builds the binding for fragment_remind, which includes three child layouts. mapBindings fills 19
 * slots from two tables: sIncludes marks the slots that hold child bindings and sViewsWithIds the
 * slots that hold views with ids. The constructor casts the slots into the base class fields and
 * registers each child with setContainedBinding. Dirty state spans the parent and its children:
 * invalidateAll and setLifecycleOwner pass down to every child, hasPendingBindings is true if any
 * of the four is dirty, and executeBindings clears its own bits and then runs each child.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_remind by id or tag and hands them to the base class.
 */
public class FragmentRemindBindingImpl extends FragmentRemindBinding {

    /**
     * Sized to 19 slots, the same count that is passed to mapBindings; the three includes take
     * slots 1 to 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"fragment_reminders_null", "fragment_reminders_null", "view_reminder_simple"},
            new int[] {1, 2, 3},
            new int[] {com.dradanor.orunningplus.R.layout.fragment_reminders_null, com.dradanor.orunningplus.R.layout.fragment_reminders_null, com.dradanor.orunningplus.R.layout.view_reminder_simple});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 has no entry here. The ImageView in that slot has no id and is found by its tag,
        // which the constructor then clears.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_add, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.img_customize, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_inrush, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_remind, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_reminder, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_title_bar, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_add, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_edit, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_nav_action, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_nav_title, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_nav_bar, 18);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both cast to FragmentRemindersNullBinding. They are distinct child
        // bindings because the same layout is included twice.
        super(bindingComponent, root
            , (FragmentRemindersNullBinding) bindings[1]
            , (FragmentRemindersNullBinding) bindings[2]
            , (ViewReminderSimpleBinding) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            );
        // Registers each child with this binding as its container. This must follow the super
        // call, because only then are the child fields assigned.
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.ll);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[6]).setTag(null);
        // Follows clearing the tags that were used to find slots 0 and 6; here the root is marked
        // as belonging to this binding.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 only. Bits 0 to 2, that is 0x1, 0x2 and 0x4, are left for change
                // events from the three children.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind, so they are already dirty when the
        // parent's rebind runs them.
        layoutContent.invalidateAll();
        layoutEmpty.invalidateAll();
        ll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each child in turn. A clean parent with one
        // dirty child still reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (ll.hasPendingBindings()) {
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
        // Passes the owner down, so each child observes under the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        ll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            // Example: a change on local field 2 with fieldId 0 sets 1 << 2, which is 0x4. Any
            // other fieldId, or a local field id outside 0 to 2, is ignored and returns false.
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
            // The flags are cleared before the children run. A change that arrives while they run
            // sets a fresh bit, so it is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in include order: first layoutContent, then
        // layoutEmpty, then ll.
        executeBindingsOn(layoutContent);
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(ll);
    }
}
