/*
 * Builds the fragment_username binding: mapBindings fills a seven-slot array from the root, and
 * the private constructor casts the slots into the base fields, parents the included binding e,
 * clears the tags it used and schedules a first pass. With no variables in the layout, each pass
 * only clears mDirtyFlags and forwards to e, which also shares the lifecycle owner and pending
 * state.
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

/**
 * Finds the views of fragment_username by id or tag and hands them to the base class.
 */
public class FragmentUsernameBindingImpl extends FragmentUsernameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root LinearLayout, 1 the include, 2 to 6 the other views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"welcome_progress"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id, which is why its tag is the one the constructor leaves
        // untouched.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bt_skipsaveuser, 4);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUsernameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WelcomeProgressBinding) bindings[1]
            , (View) bindings[2]
            , (ThemeTextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        // Parents e to this binding, so e's rebind requests are carried out in this binding's
        // pass.
        setContainedBinding(this.e);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((ThemeTextView) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is kept for changes of e.
                mDirtyFlags = 0x2L;
        }
        e.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is not held here, so this binding's lock and e's are never taken together.
        if (e.hasPendingBindings()) {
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
        e.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Example: localFieldId 0 with fieldId 0 sets bit 0x1 and returns true; a
                    // fieldId other than 0 returns false.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before e runs, so a change reported meanwhile survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(e);
    }
}
