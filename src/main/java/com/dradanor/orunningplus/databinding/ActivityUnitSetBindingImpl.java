/*
 * Builds the unit settings binding from an inflated root: mapBindings walks the view tree once and
 * fills 21 slots, with slot 0 the root, slot 1 the included toolbar_common binding and slots 2 to
 * 20 the views listed in the id table. The private constructor casts each slot, passes it to the
 * superclass and then marks the binding dirty. A single long of dirty bits, guarded by the
 * instance lock, ties the methods together: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them along with includeToolbar's state, and executeBindings clears them
 * and runs includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_unit_set by id or tag and hands them to the base class.
 */
public class ActivityUnitSetBindingImpl extends ActivityUnitSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the slot count given to mapBindings; the include occupies slot 1, so
        // the id table starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id: for example celsius_item fills bindings[2] and
        // temperature_title fills bindings[20], the last slot.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.celsius_item, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.celsius_label, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.celsius_selected, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.celsius_unselected, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.distance_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fahrenheit_item, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fahrenheit_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fahrenheit_selected, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fahrenheit_unselected, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.imperial_item, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.imperial_label, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.imperial_selected, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.imperial_unselected, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.metric_item, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.metric_label, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.metric_selected, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.metric_unselected, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.temperature_title, 20);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUnitSetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slots that mapBindings cannot fill stay null and are passed on unchanged by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityUnitSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; bindings[15] is cast to
        // LinearLayout for layout_background, so changing that view's type in the layout needs
        // this cast changed too, or a ClassCastException is thrown here.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (ThemeTextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ThemeTextView) bindings[6]
            , (View) bindings[7]
            , (ThemeTextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (ThemeTextView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (LinearLayout) bindings[15]
            , (View) bindings[16]
            , (ThemeTextView) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (ThemeTextView) bindings[20]
            );
        // Makes includeToolbar a child of this binding so its rebind requests are routed through
        // this one.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the root's plain tag needs clearing, since every other slot was found by id;
        // setRootTag then stores this binding on root so it can be fetched from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x2, invalidates includeToolbar as well and schedules executeBindings
     * through requestRebind; both calls happen after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or includeToolbar counts; after construction this
     * reports true until executeBindings has cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Forwarding keeps includeToolbar observing under the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only local field 0 with field id 0; that ORs in 1L << 0 = 0x1, so cleared bits go
     * from 0 to 0x1 and true is returned. Other ids return false and set nothing.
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
     * Clears the bits first, so a change raised while includeToolbar runs leaves a fresh bit
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
