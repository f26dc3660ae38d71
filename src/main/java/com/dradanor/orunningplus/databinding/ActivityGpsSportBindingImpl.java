/*
 * Locates the parts of activity_gps_sport in a 6-slot array and keeps the four included layout
 * bindings in step with this one. Slot 0 is the FrameLayout root, slots 1 to 4 are the includes in
 * the order detail, map, edit, countdown, and slot 5 is the MapView found by id. The private
 * constructor links all four includes before marking everything dirty. Afterwards every lifecycle,
 * invalidation and execution call is forwarded to the four includes in that same order, and the
 * dirty bits are shared under a lock on this object.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Finds the views of activity_gps_sport by id or tag and hands them to the base class.
 */
public class ActivityGpsSportBindingImpl extends ActivityGpsSportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, four includes and the map view. The include names, slot numbers and
        // layout ids in the three arrays below are matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"view_sport_detail", "view_sport_map", "view_sport_edit", "view_sport_count_down"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_map, com.dradanor.orunningplus.R.layout.view_sport_edit, com.dradanor.orunningplus.R.layout.view_sport_count_down});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the one view found by id.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.map_view, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGpsSportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the slot order set in the static block, so reordering the includes there
     * means reordering these casts and the matching constructor arguments.
     */
    private ActivityGpsSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewSportDetailBinding) bindings[1]
            , (ViewSportMapBinding) bindings[2]
            , (ViewSportEditBinding) bindings[3]
            , (ViewSportCountDownBinding) bindings[4]
            , (MapView) bindings[5]
            );
        // All four includes are linked before invalidateAll below calls invalidateAll on each of
        // them, so their rebind requests already go through this binding.
        setContainedBinding(this.sportDataLayout);
        setContainedBinding(this.mapLayout);
        setContainedBinding(this.sportLayout);
        setContainedBinding(this.countdownLayout);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Bits 0 to 3 belong to the four includes, so the whole-layout bit is bit 4, 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        sportDataLayout.invalidateAll();
        mapLayout.invalidateAll();
        sportLayout.invalidateAll();
        countdownLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock, then each include in order, and stops at the
     * first one with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sportDataLayout.hasPendingBindings()) {
            return true;
        }
        if (mapLayout.hasPendingBindings()) {
            return true;
        }
        if (sportLayout.hasPendingBindings()) {
            return true;
        }
        if (countdownLayout.hasPendingBindings()) {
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
     * Every include receives the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sportDataLayout.setLifecycleOwner(lifecycleOwner);
        mapLayout.setLifecycleOwner(lifecycleOwner);
        sportLayout.setLifecycleOwner(lifecycleOwner);
        countdownLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The range 0 to 3 admits one local field per include. For example, local field 2 with field
     * id 0 sets 1L << 2 = 0x4 and returns true, while local field 4 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits, then runs the includes' bindings in slot order; this binding binds nothing
     * itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sportDataLayout);
        executeBindingsOn(mapLayout);
        executeBindingsOn(sportLayout);
        executeBindingsOn(countdownLayout);
    }
}
