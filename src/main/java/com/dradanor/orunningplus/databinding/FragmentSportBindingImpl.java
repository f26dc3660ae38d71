/*
 * Builds the binding for fragment_sport. A static table gives each view with an id a slot from 1
 * to 26, mapBindings fills a 27-slot array from the inflated root, and the private constructor
 * casts the slots into the fields of FragmentSportBinding. The layout has no variables and no
 * observed fields, so the dirty flags only record whether a rebind is due. invalidateAll sets
 * them, hasPendingBindings reads them and executeBindings clears them, each while holding the
 * instance monitor.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_sport by id or tag and hands them to the base class.
 */
public class FragmentSportBindingImpl extends FragmentSportBinding {

    /**
     * Maps each view id to its slot. Slot 0 has no entry here; the constructor reads it as the
     * root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor. For example, slots 5
        // to 7 must be RecyclerViews and slots 25 and 26 NestedScrollViews, or construction throws
        // ClassCastException.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.footer_layout, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_add, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_statistics, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_linear_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_month, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_sports_data, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_toolbar, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv2, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_date, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_km, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_km_title, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_month, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_type_num, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_type_num_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_times, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_times_title, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_count, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_days, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_distance, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_kcal, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_time, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.m_nsv_no_date_layout, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.m_nsv_have_data_layout, 26);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the public entry point. mapBindings walks root and fills the array that the private
     * constructor unpacks; bindingComponent may be null.
     */
    public FragmentSportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 27 is one slot for the root plus 26 views with ids. Adding a view to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 26 are passed in table order, which is also the base constructor's parameter
        // order.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Follows clearing the root's tag; here the root is marked as belonging to this binding.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, which stands for the whole layout, and then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This is called after the lock is released, and the bit is already set by the time the
        // rebind checks it.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id without storing anything, so no call here changes what the views
     * show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No fields are registered for observing, so a change notification never marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits; there are no view values to write.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
