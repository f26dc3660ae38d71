/*
 * Binds the views of the save-track screen into the fields of
 * ActivityAutomaticPlanningSaveTrackBinding. The public constructor asks mapBindings to walk the
 * root for the fourteen ids in sViewsWithIds and put each view into a fixed slot of a 15-slot
 * array. The private constructor casts each slot to its view type and passes them to super in slot
 * order. Slot 0 always holds the root, which is why the array is one longer than the id table. The
 * layout has no variables and no observed fields, so the dirty flag is the only state and a rebind
 * just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_automatic_planning_save_track by id or tag and hands them to the base class.
 */
public class ActivityAutomaticPlanningSaveTrackBindingImpl extends ActivityAutomaticPlanningSaveTrackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_name, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_title_left, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_confirm, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_place_point, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_sport_type, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_nav, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_confirm, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_place_point, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_range_acquisition, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_specified_point, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_type_sport, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.v_bg, 14);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutomaticPlanningSaveTrackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 is the slot count: the root at 0 plus slots 1 to 14 from sViewsWithIds. An id absent
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningSaveTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (View) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view,
        // separately from the plain tag cleared just above.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it is enough for
                // hasPendingBindings to report true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
