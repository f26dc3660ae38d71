/*
 * Builds the binding for activity_settings_quick_reply_edit from an inflated tree. There is no
 * include and no expression, so the static id table alone tells mapBindings where each view goes.
 * The dirty word only records that a rebind was requested, and executeBindings clears it and does
 * nothing else.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_settings_quick_reply_edit by id or tag and hands them to the base class.
 */
public class ActivitySettingsQuickReplyEditBindingImpl extends ActivitySettingsQuickReplyEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from this table and slot 0 is the outer LinearLayout, giving 9 slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.back_button, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_reply, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.gradient_background, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.input_text, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.quick_reply_input, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.save_button, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_text, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.top_background, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsQuickReplyEditBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes null for the include table because this layout includes nothing. The 9 slots
        // cover the root at 0 and the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Each cast matches a slot in the id table. If an id moves slot or its view type changes,
     * construction throws ClassCastException.
     */
    private ActivitySettingsQuickReplyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (View) bindings[3]
            , (EditText) bindings[4]
            , (ThemeTextView) bindings[5]
            , (View) bindings[6]
            , (ThemeTextView) bindings[7]
            , (View) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup, after the outer layout's tag was
        // cleared.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0x1 alone stands for a full rebind, unlike the 0x2
                // used by the bindings that include a toolbar.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while a requested rebind has not yet run, since there is no child binding to ask.
     */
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

    /**
     * No local fields are registered, so every change notification is refused.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, because no view in this layout receives a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
