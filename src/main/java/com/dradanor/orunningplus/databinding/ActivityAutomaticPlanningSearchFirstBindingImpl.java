/*
 * Binds the search-first screen by id alone. Each of its fifteen views has an entry in
 * sViewsWithIds, so mapBindings needs no tags and the only tag cleared is the root's. The public
 * constructor fills a 16-slot array. The private one casts slots 1 to 15 to the base class's types
 * in order, passes them up, then registers the binding on the root and marks it dirty.
 * invalidateAll, hasPendingBindings and executeBindings share only mDirtyFlags, guarded by the
 * instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_automatic_planning_search_first by id or tag and hands them to the base class.
 */
public class ActivityAutomaticPlanningSearchFirstBindingImpl extends ActivityAutomaticPlanningSearchFirstBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.distance_text, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_bottom_marker, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_top_marker, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.playback_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bottom_place, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_top_place, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_save, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_swap, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_walk, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_drive, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latitude, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_longitude, 15);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutomaticPlanningSearchFirstBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Uses 16 slots: the root at 0 plus ids at 1 to 15. Adding a view means a new id entry, a
        // larger count here and a new cast below, all kept in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningSearchFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot left null by a missing id passes through its cast unchanged, so the matching
        // @NonNull field would then hold null.
        super(bindingComponent, root
            , (ThemeTextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ImageView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ImageView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, because this layout has only
                // one flag bit.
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
        synchronized(this) {
            // Nothing else is recomputed, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
