/*
 * Builds the fragment_weight_deatail_day binding: mapBindings fills an eighteen-slot array with
 * the root and seventeen views found by id, and the private constructor hands them to the
 * FragmentWeightDeatailDayBinding constructor. It then clears dayContainer's tag, stores the
 * binding on the root and schedules a first pass. The layout has no includes, variables or
 * observed fields, so each pass only clears mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_weight_deatail_day by id and hands them to the base class. The
 * root is the day container.
 */
public class FragmentWeightDeatailDayBindingImpl extends FragmentWeightDeatailDayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 follow this list: slot 1 is cast to DateSelectView, slots 2 to 5 to
        // RelativeLayout, slots 6 to 16 to ThemeTextView and slot 17 to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_select_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.top_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.second_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.third_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bottom_layout, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.subtitle_text, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.value_text, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.unit_text, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_text, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_text, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.min_text, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.max_text, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.average_text, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.change_text, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.status_text, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.loading_progress, 17);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeightDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 is slot 0 for the root plus the seventeen ids; null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentWeightDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes second, between slots 1 and 2, so argument order differs from slot order;
        // moving an argument hands a view to the wrong field or fails its cast.
        super(bindingComponent, root
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ProgressBar) bindings[17]
            );
        // Only this tag is cleared; the other views came by id.
        this.dayContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 alone marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included binding, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and the value dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
