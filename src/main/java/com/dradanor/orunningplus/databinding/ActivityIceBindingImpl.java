/*
 * Builds the activity_ice binding. The public constructor maps the view tree into a 9-slot array
 * by id, and the private constructor casts slots 1 to 8 to the superclass field types and marks
 * the binding dirty. The layout has no expressions, so the rebind cycle only sets and clears
 * mDirtyFlags under the lock on this.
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

/**
 * Finds the views of activity_ice by id or tag and hands them to the base class.
 */
public class ActivityIceBindingImpl extends ActivityIceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the alphabetical order of the ids and must line up with the
        // parameter order of the ActivityIceBinding constructor. Swapping two entries would pass
        // the wrong view, or throw on the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.add_button, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.back_button, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.background_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.hint_text, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ice_list, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.nav_action_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_bar, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_text, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 9 slots: slot 0 for the root plus the eight ids above. There are no
        // includes, so null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityIceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must be a RecyclerView and slot 3 a LinearLayout, otherwise construction fails
        // with ClassCastException. The View slots accept any class.
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (ThemeTextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (View) bindings[7]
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
                // Only bit 0 is set, which leaves hasPendingBindings true until the next
                // executeBindings.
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
            // A pass needs no view updates, so it only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
