/*
 * Builds the view_date_switch binding. mapBindings collects ten slots, the root LinearLayout at 0
 * and nine views found by id at 1 to 9. The private constructor casts those slots into the base
 * class fields and clears the root's tag. The layout binds nothing, so rebinding only sets and
 * clears mDirtyFlags.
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
 * Finds the views of view_date_switch by id or tag and hands them to the base class.
 */
public class ViewDateSwitchBindingImpl extends ViewDateSwitchBinding {

    /**
     * Several ids differ from the fields they fill: img_date_next goes to slot 2 and becomes
     * ivNext, img_date_previous goes to slot 3 and becomes ivPrevious, and tv_date_switch_time
     * goes to slot 4 and becomes tvDate. Renaming a field does not change the id it is read from.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_calendar, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.img_date_next, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.img_date_previous, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_date_switch_time, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_day, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_left, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_month, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_right, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 10 slots are the root plus the nine mapped ids.
     */
    public ViewDateSwitchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Throws ClassCastException if a view under one of the mapped ids has another type, for
     * example if tv_date_switch_time were not a ThemeTextView.
     */
    private ViewDateSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets flag 1 and asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between an invalidateAll and the executeBindings that follows it.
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
     * Accepts any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Always false, because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and updates no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
