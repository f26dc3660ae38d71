/*
 * Builds the activity_camera binding. mapBindings places the root FrameLayout in slot 0 and six
 * views found by id in slots 1 to 6, and the private constructor casts them into the base fields.
 * With no include table and no observed field, mDirtyFlags needs only one bit, 0x1, for a full
 * invalidation. The flags are changed only under this object's lock, and executeBindings just
 * clears them.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_camera by id or tag and hands them to the base class.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6 in the order the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.preview_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.overlay_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_countdown, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_close, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_take_photo, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_switch, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCameraBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes null for the include table and 7 slots, one more than the six ids, because slot 0
        // is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Only the root's tag was cleared since the other six views were found by id. This call
        // then records this binding on the root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0 is the full-invalidation bit; with no local fields, no bit is needed
                // for a child.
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
        // With no contained binding to ask, the flags alone decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field can be registered with a count of 0, so this always returns false and
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executing only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
