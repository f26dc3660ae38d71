/*
 * Binds a LinearLayout root and eight id'd views, with no includes and no variables. mapBindings
 * fills a nine-slot array using sViewsWithIds, and the private constructor passes slots 1 to 8 to
 * the base class. The remaining methods only manage one dirty bit under the object's lock.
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
 * Finds the views of activity_notifi_manager by id or tag and hands them to the base class.
 */
public class ActivityNotifiManagerBindingImpl extends ActivityNotifiManagerBinding {

    /**
     * The ids fill slots 1 to 8 in the same order as the constructor parameters. For example,
     * rv_notifi maps to slot 2 and is cast to RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_notifi, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_all_switch, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_no_message, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_solution, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_title_bar, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNotifiManagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine is the highest slot, 8, plus one for the root. null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityNotifiManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its mapping tag is cleared, so the root can
        // be used to look the binding up.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the only bit used here makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check and the clear in executeBindings use the same lock, so each sees the
            // other's write.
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
        // Every report is declined, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
