/*
 * Builds the binding for activity_manager_sport from an eleven-slot array. Slots 0 to 9 are found
 * by binding tag and slot 10 by the rv_unselected id. The constructor casts the slots into the
 * base fields, clears the tags it used, stores itself on the root, and marks itself dirty. No
 * variables, includes or observed fields exist, so executeBindings has nothing to write beyond
 * clearing mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_manager_sport by id or tag and hands them to the base class.
 */
public class ActivityManagerSportBindingImpl extends ActivityManagerSportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only rv_unselected is looked up by id, at slot 10. Every other slot relies on a binding
        // tag in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_unselected, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityManagerSportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots: indices 0 to 10, the highest being the id-mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityManagerSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. For example, slot 10 must be the RecyclerView found by id,
        // or this cast throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (View) bindings[9]
            , (RecyclerView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((RecyclerView) bindings[2]).setTag(null);
        ((RecyclerView) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((ThemeTextView) bindings[6]).setTag(null);
        ((ThemeTextView) bindings[7]).setTag(null);
        ((ThemeTextView) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // Tags were cleared for slots 0 to 9 only; slot 10 was found by id and has no binding tag
        // to clear.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else can mark this binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings zeroes the flags.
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
        // No observed fields exist, so every change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
