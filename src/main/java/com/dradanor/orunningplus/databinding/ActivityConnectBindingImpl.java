/*
 * Builds the connect screen binding from an inflated root and keeps the included toolbar binding
 * in step with it. Static tables tell mapBindings where each view lands in a seven-slot array. The
 * private constructor casts the slots into the base fields, links the toolbar, clears the root tag
 * and invalidates. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the toolbar, so it is rebound whenever this binding is.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of activity_connect by id or tag and hands them to the base class.
 */
public class ActivityConnectBindingImpl extends ActivityConnectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the toolbar include, and 2 to 6 are the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each id maps to the array slot its view goes into, and the constructor casts slots 2 to
        // 6 in this order. A slot number changed here must change in the cast list too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_rescan, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_scan_code, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_device, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_connect_status, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConnectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ThemeTextView) bindings[6]
            );
        // Registers the toolbar as a child of this binding. It has to come after super() has
        // assigned the toolbar field.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the toolbar's local field, so the full-rebind flag uses the
                // next bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so both bindings rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, work is still pending if the toolbar has
        // unbound changes.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only localFieldId 0 passes the range check, so this always sets 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
}
