/*
 * Builds the add-reminder binding from a 41-slot array, with slot 0 as the root LinearLayout.
 * mapBindings fills slots 5 to 11, 13, 22, 23, 30, 31 and 36 by view id. The other slots hold
 * tagged views, whose tags the constructor clears after they are read. Slots 1 to 40 are then cast
 * into the base fields in order. With no included layout and no variables, the binding keeps only
 * a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
 * Finds the views of activity_add_remind by id or tag and hands them to the base class.
 */
public class ActivityAddRemindBindingImpl extends ActivityAddRemindBinding {

    /**
     * Only views with an id are listed, and each slot number must match its cast position below.
     * For example, day_fri lands in slot 5 and feeds dayFri, the fifth view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_fri, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_mon, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_sat, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_sun, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_thu, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_tue, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_wed, 11);
        // Slot 13 is eat. Slots 12 and 14 on either side have no id and are found by tag.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.eat, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.medicine, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.meeting, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sleep, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sport, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wakeup, 36);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 41 is one more than the highest slot used, which is 40.
     */
    public ActivityAddRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the slot holds the type the layout declares there. A ClassCastException
     * here means the layout and this table no longer agree.
     */
    private ActivityAddRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (View) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            , (View) bindings[34]
            , (View) bindings[35]
            , (ImageView) bindings[36]
            , (View) bindings[37]
            , (View) bindings[38]
            , (ThemeTextView) bindings[39]
            , (ThemeTextView) bindings[40]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        ((ImageView) bindings[3]).setTag(null);
        ((ImageView) bindings[4]).setTag(null);
        ((ImageView) bindings[12]).setTag(null);
        ((ImageView) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[19]).setTag(null);
        ((ThemeTextView) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[24]).setTag(null);
        ((ThemeTextView) bindings[25]).setTag(null);
        ((ThemeTextView) bindings[26]).setTag(null);
        ((ThemeTextView) bindings[27]).setTag(null);
        ((ThemeTextView) bindings[28]).setTag(null);
        ((View) bindings[29]).setTag(null);
        ((View) bindings[32]).setTag(null);
        ((View) bindings[33]).setTag(null);
        ((View) bindings[34]).setTag(null);
        ((View) bindings[35]).setTag(null);
        ((View) bindings[37]).setTag(null);
        ((View) bindings[38]).setTag(null);
        ((ThemeTextView) bindings[39]).setTag(null);
        ((ThemeTextView) bindings[40]).setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * With no nested binding there is nothing to forward. Any nonzero value keeps
     * hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only while the flag is nonzero, that is, between invalidateAll and the
     * next executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Always false, because with zero local fields there is no observed object that could report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock. There are no expressions to evaluate, so the views keep
     * any values set from outside the binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
