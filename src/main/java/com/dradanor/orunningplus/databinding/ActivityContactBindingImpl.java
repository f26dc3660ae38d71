/*
 * Builds the contact screen binding from an inflated root view. The static id table tells
 * mapBindings which of fourteen slots each view goes into. The private constructor casts slots 1
 * to 13 into the base fields, clears the root's tag, attaches itself to the root and marks itself
 * dirty. With no variables and no observed fields, a rebind only clears mDirtyFlags, which is read
 * and written under the binding's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_contact by id or tag and hands them to the base class.
 */
public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the cast order in the private constructor. For example, tv_title
        // goes to slot 13, which becomes the last argument, tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bg_layout, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_pick_contact, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_sos_contact, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.empty_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.line, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.normal_contact_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_contacts, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sos_layout, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tip_layout, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_bar, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_done, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 13);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContactBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: the root in slot 0, plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the tag set on the root is cleared, this stores the binding on the root view so it
        // can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because the layout observes nothing.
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
        // No local fields are registered, so no change notification can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
