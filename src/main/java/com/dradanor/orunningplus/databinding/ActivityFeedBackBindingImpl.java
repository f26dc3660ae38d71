/*
 * Builds the view binding for activity_feed_back: the public constructor has mapBindings walk the
 * inflated tree into a six-slot array, and the private constructor casts each slot into the fields
 * of ActivityFeedBackBinding. Slot 0 is the root LinearLayout, slot 1 the included toolbar_common
 * binding, and slots 2 to 5 the views found through sViewsWithIds. mDirtyFlags is guarded by
 * synchronizing on this, with bit 0 for changes in the included binding and bit 1 for a full
 * invalidation. executeBindings clears it and then runs the toolbar's bindings, and the toolbar
 * also follows every invalidation, pending check and lifecycle owner change.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the views of activity_feed_back by id or tag and hands them to the base class.
 */
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the include and four id-mapped views; this must equal the size
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Maps layout ids to array slots; the slot numbers must agree with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_feedback, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_images, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_add_image, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_submit, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedBackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings has to build the array before the superclass constructor can take the views,
        // hence the delegation through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast here throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding's pass.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit; bit 0 belongs to the included binding
                // and is set in onFieldChange.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked after this lock is released, so the two monitors are never held
        // together; either side being dirty yields true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // With localFieldId 0 this turns 0x0 into 0x1, which hasPendingBindings then
                    // reports.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar pass, so a change arriving during it sets a
            // fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
