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
            new String[] {"view_sport_count_down", "view_sport_map", "view_sport_detail", "view_sport_detail", "view_sport_edit", "view_sport_map", "view_sport_detail", "view_sport_detail", "view_sport_edit"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.dradanor.orunningplus.R.layout.view_sport_count_down, com.dradanor.orunningplus.R.layout.view_sport_map, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_edit, com.dradanor.orunningplus.R.layout.view_sport_map, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_detail, com.dradanor.orunningplus.R.layout.view_sport_edit});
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
            , (ViewSportMapBinding) bindings[2]
            , (ViewSportDetailBinding) bindings[3]
            , (ViewSportDetailBinding) bindings[4]
            , (ViewSportEditBinding) bindings[5]
            , (ViewSportMapBinding) bindings[6]
            , (ViewSportDetailBinding) bindings[7]
            , (ViewSportDetailBinding) bindings[8]
            , (ViewSportEditBinding) bindings[9]
            );
        setContainedBinding(this.countdownLayout);
        setContainedBinding(this.layoutMapPanel);
        setContainedBinding(this.layoutSportData);
        setContainedBinding(this.layoutSportMini);
        setContainedBinding(this.layoutSportPanel);
        setContainedBinding(this.mapLayout);
        setContainedBinding(this.sportDataLayout);
        setContainedBinding(this.sportInfo);
        setContainedBinding(this.sportLayout);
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
        layoutMapPanel.invalidateAll();
        layoutSportData.invalidateAll();
        layoutSportMini.invalidateAll();
        layoutSportPanel.invalidateAll();
        mapLayout.invalidateAll();
        sportDataLayout.invalidateAll();
        sportInfo.invalidateAll();
        sportLayout.invalidateAll();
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
        if (layoutMapPanel.hasPendingBindings()) {
            return true;
        }
        if (layoutSportData.hasPendingBindings()) {
            return true;
        }
        if (layoutSportMini.hasPendingBindings()) {
            return true;
        }
        if (layoutSportPanel.hasPendingBindings()) {
            return true;
        }
        if (mapLayout.hasPendingBindings()) {
            return true;
        }
        if (sportDataLayout.hasPendingBindings()) {
            return true;
        }
        if (sportInfo.hasPendingBindings()) {
            return true;
        }
        if (sportLayout.hasPendingBindings()) {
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
        layoutMapPanel.setLifecycleOwner(lifecycleOwner);
        layoutSportData.setLifecycleOwner(lifecycleOwner);
        layoutSportMini.setLifecycleOwner(lifecycleOwner);
        layoutSportPanel.setLifecycleOwner(lifecycleOwner);
        mapLayout.setLifecycleOwner(lifecycleOwner);
        sportDataLayout.setLifecycleOwner(lifecycleOwner);
        sportInfo.setLifecycleOwner(lifecycleOwner);
        sportLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutMapPanel);
        executeBindingsOn(layoutSportData);
        executeBindingsOn(layoutSportMini);
        executeBindingsOn(layoutSportPanel);
        executeBindingsOn(mapLayout);
        executeBindingsOn(sportDataLayout);
        executeBindingsOn(sportInfo);
        executeBindingsOn(sportLayout);
    }
}
