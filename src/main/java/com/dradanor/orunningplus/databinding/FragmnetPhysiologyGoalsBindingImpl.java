/*
 * Turns the inflated physiology goals view tree into a binding. mapBindings fills a seven-slot
 * array, and the private constructor casts slots 1 to 6 to the base fields, clears the root's tag
 * and attaches the binding to the root. The dirty flag then drives the empty rebind cycle:
 * invalidateAll sets it and executeBindings clears it.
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
 * Finds the views of fragmnet_physiology_goals by id or tag and hands them to the base class.
 */
public class FragmnetPhysiologyGoalsBindingImpl extends FragmnetPhysiologyGoalsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6. txt1 goes to slot 5 and txt_title to slot 6, and the private
        // constructor casts both to ThemeTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cycle_pregnant, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.register_contain, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.txt1, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.txt_title, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmnetPhysiologyGoalsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots hold the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmnetPhysiologyGoalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means hasPendingBindings already reports
                // true while the rebind is still queued.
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
        // Only clears the flag; the layout has no bound expressions to apply, so no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
