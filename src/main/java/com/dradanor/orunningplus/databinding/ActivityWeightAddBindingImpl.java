/*
 * Builds the activity_weight_add binding. There are no includes, so mapBindings gets null for the
 * include table and fills twelve slots: the root at 0 and eleven id-mapped views at 1 to 11. The
 * private constructor casts those slots into the base fields. With nothing to observe, mDirtyFlags
 * uses only bit 0: invalidateAll sets it and executeBindings clears it, both under the instance
 * lock, and no view values are bound.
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
 * Finds the views of activity_weight_add by id or tag and hands them to the base class.
 */
public class ActivityWeightAddBindingImpl extends ActivityWeightAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids map to slots 1 to 11 in alphabetical id order, for example iv_back to 1 and
        // tv_weight to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_title_bar, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_date, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_date_label, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_save, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeightAddBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 = the root at slot 0 + 11 mapped views. The null argument tells mapBindings that
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityWeightAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose type differs from its slot's cast throws ClassCastException
        // during construction.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Without local fields, bit 0 alone stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while the mask is nonzero, which holds from invalidateAll until
        // executeBindings clears it.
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
     * There are no local fields, so every change report is refused and no flag is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, since no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
