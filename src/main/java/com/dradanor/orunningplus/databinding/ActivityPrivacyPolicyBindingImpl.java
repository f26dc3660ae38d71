/*
 * Creates the activity_privacy_policy binding from an inflated root. mapBindings fills a nine-slot
 * array by view id, with the root at 0 and the eight views at 1 to 8. The private constructor
 * casts them into the base fields. With no includes and no variables, the dirty flags track only
 * the single invalidate-all bit, which invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_privacy_policy by id or tag and hands them to the base class.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. For example, R.id.tv_title goes to slot 8 and becomes
        // tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_agree, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_disagree, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cb_agree, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.content_background, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.footer_background, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.header_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_policy_content, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrivacyPolicyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // null is passed for includes because the layout has none; the nine slots are the root
        // plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (CheckBox) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so it can be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Without includes, bit 0 is the invalidate-all bit, so 0x1 alone marks a full
                // rebind.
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
        // No local fields exist, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flags;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
