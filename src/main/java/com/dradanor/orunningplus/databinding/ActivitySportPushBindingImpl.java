/*
 * Binds the sport push layout. mapBindings walks the inflated root once, filling 19 slots with the
 * toolbar include and 17 views found by id. The private constructor casts each slot into its base
 * field, then links the toolbar binding and invalidates. Dirty state lives in mDirtyFlags under
 * this object's lock, and every binding operation ends up at useBarMax, the only part with
 * bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_sport_push by id or tag and hands them to the base class.
 */
public class ActivitySportPushBindingImpl extends ActivitySportPushBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 the toolbar, and 2 to 18 the ids below. This size and the
        // count handed to mapBindings must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Slots run in id-name order from btn_push at 2 to tv_progress at 18. Adding a view means
        // a new slot number here, a larger count above and in the constructor, and a new
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_push, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cdl_background, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.error_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.grid_sport_list, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.loading_animation, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.loading_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.loading_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_layout, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_text, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_view, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.push_button, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.recycler_view, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.safe_btn, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_item_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_percent, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_progress, 18);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySportPushBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivitySportPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers: slot 3 goes to cdlBackground as a View, and slots 6 and 8
        // to the two LongClickProgressView fields. Swapping the indices of same-typed slots
        // compiles and binds the wrong views.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (LongClickProgressView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LongClickProgressView) bindings[8]
            , (ProgressCircle) bindings[9]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (ProgressCircle) bindings[12]
            , (View) bindings[13]
            , (RecyclerView) bindings[14]
            , (View) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            );
        // Makes useBarMax a child binding, so its rebind requests are routed through this binding.
        setContainedBinding(this.useBarMax);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the invalidate-all bit; bit 0 is kept for useBarMax change
                // reports.
                mDirtyFlags = 0x2L;
        }
        useBarMax.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the toolbar still has bindings to run; this check happens
        // outside the lock.
        if (useBarMax.hasPendingBindings()) {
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
        // Passed on so the toolbar binding observes with the same owner.
        useBarMax.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // The check above lets only id 0 through, so this sets 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed before the toolbar runs, so a change reported during its bindings is kept
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(useBarMax);
    }
}
