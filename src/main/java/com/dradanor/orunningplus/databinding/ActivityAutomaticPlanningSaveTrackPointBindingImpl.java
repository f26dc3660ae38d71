/*
 * Binds the save-track-point screen using both lookup styles. Four views are matched by id through
 * sViewsWithIds and the rest by binding tag, all into one 14-slot array with the root at slot 0.
 * The private constructor casts each slot to the type of the matching base-class parameter, then
 * clears the tags of the views found by tag. The id-found slots 6, 7, 12 and 13 are skipped
 * because their tags were never used. The dirty flag is the only state.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_automatic_planning_save_track_point by id or tag and hands them to the base class.
 */
public class ActivityAutomaticPlanningSaveTrackPointBindingImpl extends ActivityAutomaticPlanningSaveTrackPointBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.edit_action_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.edit_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.normal_layout, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.recycler_view, 13);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutomaticPlanningSaveTrackPointBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is the highest slot, 13, plus one, so the private constructor can read bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningSaveTrackPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ThemeTextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((RecyclerView) bindings[5]).setTag(null);
        ((ThemeTextView) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, and any non-zero value counts as pending.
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
        // There are no observed fields, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as the reads in hasPendingBindings. Java does
            // not guarantee that a plain long write is atomic, so without the lock a check could
            // see a half-updated value.
            mDirtyFlags = 0;
        }
    }
}
