/*
 * Binds activity_automatic_planning_detailed_history, the largest layout here. mapBindings finds
 * seventeen views by id and puts them in an eighteen-slot array, with the root LinearLayout at
 * slot 0, and the private constructor casts slots 1 to 17 in the base constructor's order. With no
 * expressions or includes, the binding state is one flag bit: invalidateAll sets it,
 * hasPendingBindings reads it under the instance lock, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.widget.SeekBar;

/**
 * Finds the views of activity_automatic_planning_detailed_history by id or tag and hands them to the base class.
 */
public class ActivityAutomaticPlanningDetailedHistoryBindingImpl extends ActivityAutomaticPlanningDetailedHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run in parameter order: the three containers take 1 to 3, iv_back takes 4, and so
        // on up to tv_confirm_delete at 17. An id put at the wrong slot would fail its cast or
        // hand the wrong view to a field in the private constructor.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.delete_point_layout, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.playback_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.point_action_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_delete, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_map_type, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_recenter, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_download, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_share, 11);
        // sb_progress must stay at slot 12, the position the private constructor casts to SeekBar.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_progress, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_latitude, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_longitude, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_delete_point, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_add_point, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_confirm_delete, 17);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutomaticPlanningDetailedHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 18 is the root slot plus seventeen id slots, so the highest index used, 17,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningDetailedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ImageView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (SeekBar) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and once set it stays set until executeBindings runs.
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
        // Clearing the flag is all a rebind does here, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
