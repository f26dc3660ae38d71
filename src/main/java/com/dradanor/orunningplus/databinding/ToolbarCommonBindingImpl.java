/*
 * Builds the toolbar_common binding. mapBindings fills five slots: slots 2 and 4 come from the ids
 * in sViewsWithIds, and slots 0, 1 and 3 come from tags in the layout. The private constructor
 * casts the slots to the types the base class expects, then clears the tags it read. The rebind
 * cycle only sets and clears mDirtyFlags, since the layout binds no data.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of toolbar_common by id or tag and hands them to the base class.
 */
public class ToolbarCommonBindingImpl extends ToolbarCommonBinding {

    /**
     * Only bottom_line and iv_right are found by id. Slots 0, 1 and 3 have no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bottom_line, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_right, 4);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 5 is the total slot count, covering indices 0 to 4.
     */
    public ToolbarCommonBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 becomes c, so all thirteen RelativeLayout names in the base class point at that one
     * view. Slot 1 likewise feeds the ten back-image names.
     */
    private ToolbarCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ImageView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((ThemeTextView) bindings[3]).setTag(null);
        // Lets this binding be retrieved from the root view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets flag 1 and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while a rebind requested by invalidateAll has not yet run executeBindings.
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

    /**
     * Ignores its arguments and returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because the toolbar views get no bound values.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
