/*
 * Binds the weight seekbar dialog layout. Seven id-mapped views plus the root CardView fill an
 * eight-slot array, but none of them is passed to the parent, so this constructor stores no view
 * references. With no bound expressions, the dirty flag only records a pending pass: invalidateAll
 * sets it to 0x1 and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogWeightSeekbarBindingImpl extends DialogWeightSeekbarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_dialog, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_dialog, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tvstate, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.seekbar, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.negtive, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.column_line, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.positive, 7);
    }

    public DialogWeightSeekbarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root and slots 1 to 7 come from sViewsWithIds, so eight slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogWeightSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0, the root CardView, is used after the parent call, to clear its tag; the
        // other seven slots are dropped when this constructor returns.
        super(bindingComponent, root);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, because there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
