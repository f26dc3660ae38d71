package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_gps_sport by id or tag and hands them to the base class.
 */
public class ActivityGpsSportBindingImpl extends ActivityGpsSportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"view_sport_count_down", "view_sport_edit", "view_sport_map", "view_sport_edit", "view_sport_detail", "view_sport_detail", "view_sport_detail", "view_sport_detail", "view_sport_map"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.dradanor.orunningplus.R.layout.view_sport_count_down, com.dradanor.orunningplus.R.layout.view_sport_edit, com.dradanor.orunningplus.R.layout.view_sport_map, com.dradanor.orunningplus.R.layout.view_sport_edit, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_map});
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGpsSportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityGpsSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewSportCountDownBinding) bindings[1]
            , (ViewSportEditBinding) bindings[2]
            , (ViewSportMapBinding) bindings[3]
            , (ViewSportEditBinding) bindings[4]
            , (ViewSportDetailBinding) bindings[5]
            , (ViewSportDetailBinding) bindings[6]
            , (ViewSportDetailBinding) bindings[7]
            , (ViewSportDetailBinding) bindings[8]
            , (ViewSportMapBinding) bindings[9]
            );
        setContainedBinding(this.countdownLayout);
        setContainedBinding(this.sportLayout);
        setContainedBinding(this.layoutMapPanel);
        setContainedBinding(this.layoutSportPanel);
        setContainedBinding(this.layoutSportData);
        setContainedBinding(this.layoutSportMini);
        setContainedBinding(this.sportDataLayout);
        setContainedBinding(this.sportInfo);
        setContainedBinding(this.mapLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        countdownLayout.invalidateAll();
        sportLayout.invalidateAll();
        layoutMapPanel.invalidateAll();
        layoutSportPanel.invalidateAll();
        layoutSportData.invalidateAll();
        layoutSportMini.invalidateAll();
        sportDataLayout.invalidateAll();
        sportInfo.invalidateAll();
        mapLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countdownLayout.hasPendingBindings()) {
            return true;
        }
        if (sportLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutMapPanel.hasPendingBindings()) {
            return true;
        }
        if (layoutSportPanel.hasPendingBindings()) {
            return true;
        }
        if (layoutSportData.hasPendingBindings()) {
            return true;
        }
        if (layoutSportMini.hasPendingBindings()) {
            return true;
        }
        if (sportDataLayout.hasPendingBindings()) {
            return true;
        }
        if (sportInfo.hasPendingBindings()) {
            return true;
        }
        if (mapLayout.hasPendingBindings()) {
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
        countdownLayout.setLifecycleOwner(lifecycleOwner);
        sportLayout.setLifecycleOwner(lifecycleOwner);
        layoutMapPanel.setLifecycleOwner(lifecycleOwner);
        layoutSportPanel.setLifecycleOwner(lifecycleOwner);
        layoutSportData.setLifecycleOwner(lifecycleOwner);
        layoutSportMini.setLifecycleOwner(lifecycleOwner);
        sportDataLayout.setLifecycleOwner(lifecycleOwner);
        sportInfo.setLifecycleOwner(lifecycleOwner);
        mapLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
            synchronized(this) {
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
        executeBindingsOn(countdownLayout);
        executeBindingsOn(sportLayout);
        executeBindingsOn(layoutMapPanel);
        executeBindingsOn(layoutSportPanel);
        executeBindingsOn(layoutSportData);
        executeBindingsOn(layoutSportMini);
        executeBindingsOn(sportDataLayout);
        executeBindingsOn(sportInfo);
        executeBindingsOn(mapLayout);
    }
}
