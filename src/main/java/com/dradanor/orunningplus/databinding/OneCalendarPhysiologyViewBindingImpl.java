/*
 * Builds a OneCalendarPhysiologyViewBinding from an inflated view tree. The public constructor has
 * mapBindings collect fifteen slots: slot 0 is the root LinearLayout and slots 1 to 14 are the
 * views listed in sViewsWithIds. The private constructor then casts those slots into the base
 * class fields. The layout has no variables or expressions, so a rebind only moves mDirtyFlags:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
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
 * Finds the views of one_calendar_physiology_view by id or tag and hands them to the base class.
 */
public class OneCalendarPhysiologyViewBindingImpl extends OneCalendarPhysiologyViewBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Numbering starts at 1
     * because slot 0 is the root; for example, R.id.tv_start lands in bindings[14] and becomes
     * tvStart.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cl_body_cycle, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cl_ovulation, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cl_period, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cl_period_display, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv1, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv2, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_body_cycle, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_body_cycle_content, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_description, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_end, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ovulation, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_period, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pregnancy, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_start, 14);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 15 slots are the root plus the fourteen mapped ids. Adding an id to sViewsWithIds without
     * raising this count would leave no slot for it.
     */
    public OneCalendarPhysiologyViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Each cast throws ClassCastException if the view found under that id has another type, for
     * example if the view under tv_description were not a ThemeTextView.
     */
    private OneCalendarPhysiologyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag this binding uses. After setting it, the base class is asked to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from any invalidateAll until the next executeBindings, because only those two
     * methods write the flag.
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
     * Ignores both arguments and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so no field change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only clears the flag. It does so under the same lock that
     * invalidateAll and hasPendingBindings use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
