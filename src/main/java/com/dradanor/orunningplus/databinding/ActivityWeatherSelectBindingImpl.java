/*
 * Builds the weather select binding: mapBindings fills five slots from the root view, with slot 0
 * the root, slot 1 the included toolbar_common binding that ends up in a, and slots 2 to 4 found
 * by id. After the superclass stores them, one long of dirty bits under the instance lock links
 * the methods: invalidateAll and onFieldChange set it, hasPendingBindings reads it along with a,
 * and executeBindings clears it before running a.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_weather_select by id or tag and hands them to the base class.
 */
public class ActivityWeatherSelectBindingImpl extends ActivityWeatherSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, 0 to 4, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // ll_weather_background fills slot 2, rv_weather slot 3 and sv_weather_city slot 4,
        // matching the LinearLayout, RecyclerView and SearchView casts in the constructor.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_weather_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_weather, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sv_weather_city, 4);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeatherSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWeatherSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[4]
            );
        // a is made a child of this binding so its rebind requests go through this one.
        setContainedBinding(this.a);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Only the root's plain tag is cleared, as slots 2 to 4 come from the id table; setRootTag
        // then attaches this binding to root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets the bits to 0x2, invalidates a and schedules executeBindings, the last two after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        a.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // a is consulted only when this binding has no bits set.
        if (a.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * The same owner goes to a so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        a.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 with field id 0 ORs in 1L << 0 = 0x1 and returns true; anything else returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are reset before a runs, so a change reported meanwhile is not erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(a);
    }
}
