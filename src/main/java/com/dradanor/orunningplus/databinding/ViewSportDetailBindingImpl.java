/*
 * Builds the sport detail binding from an inflated tree. The static table gives each of thirteen
 * ids a slot, mapBindings fills 14 slots with the root at 0, and the private constructor casts
 * slots 1 to 13 into the base fields in order. Afterwards the dirty flag alone tracks whether a
 * rebind is pending, since no variable or observed field exists to change it.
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

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of view_sport_detail by id or tag and hands them to the base class.
 */
public class ViewSportDetailBindingImpl extends ViewSportDetailBinding {

    /**
     * Slot numbers here must line up with the casts in the constructor; for example long_click_tip
     * maps to 2 and bindings[2] is passed as longClickTip, while tip_layout maps to 3 and must be
     * a LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_tip_close, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.long_click_tip, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tip_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_speed, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_speed, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_speed, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_time, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_steps, 13);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSportDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 14 is one root slot plus the thirteen table entries; an id absent from the
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ViewSportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ThemeTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first, then setRootTag marks the root with this binding so
        // it can be recovered from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag, which covers the all-ones start and the 0x1 from
            // invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
}
