/*
 * Builds the countdown binding: the id table sends container to slot 1 and tv_countdown to slot 2,
 * mapBindings fills three slots with the root in slot 0, and the constructor casts them into the
 * base fields. The dirty flag only records a pending rebind, and the rebind clears it without
 * touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.evaporate.EvaporateTextView;

/**
 * Finds the views of view_sport_count_down by id or tag and hands them to the base class.
 */
public class ViewSportCountDownBindingImpl extends ViewSportCountDownBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.container, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_countdown, 2);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSportCountDownBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewSportCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (EvaporateTextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // bindings[0] is cast to FrameLayout above, so the layout root must be a FrameLayout; its
        // plain tag is cleared before setRootTag records this binding on it.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: true from construction until the first executeBindings resets
            // the flag.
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
        // Clearing the flag is the whole rebind, as nothing in this layout takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
