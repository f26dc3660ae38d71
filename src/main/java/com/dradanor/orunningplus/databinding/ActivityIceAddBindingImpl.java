/*
 * Looks up the twelve views of the activity_ice_add layout by resource id and passes them, already
 * cast, to ActivityIceAddBinding, which keeps them as fields. The public constructor maps the view
 * tree into a 13-slot array through sViewsWithIds. The private constructor casts each slot,
 * registers the binding on the root and marks it dirty. The layout has no expressions, so a rebind
 * only clears mDirtyFlags, which is read and written under the lock on this.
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
 * Finds the views of activity_ice_add by id or tag and hands them to the base class.
 */
public class ActivityIceAddBindingImpl extends ActivityIceAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
        // take slots 1 to 12 in alphabetical order, the same order as the parameters of the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.action_icon, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.back_icon, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.background_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.delete_button, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ed_ice_add_name, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ed_ice_add_phone, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.name_edit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.name_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.phone_edit, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.phone_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_bar, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_text, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIceAddBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view class in the layout. A mismatch, for example a FrameLayout
     * under background_layout, throws ClassCastException here, before the binding exists.
     */
    private ActivityIceAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (View) bindings[11]
            , (ThemeTextView) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup from that view can return this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so setting it alone is enough to force
                // one pass of executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value. The answer
            // becomes false only after executeBindings has stored 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is accepted and the value is dropped, so a caller that checks the return
     * value sees success without any view changing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no change can arrive here and none is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flags is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
