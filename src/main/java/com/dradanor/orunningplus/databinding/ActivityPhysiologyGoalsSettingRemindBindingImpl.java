/*
 * Builds the binding for activity_physiology_goals_setting_remind. mapBindings scans the inflated
 * tree once into a 31-slot array: slot 0 is the root LinearLayout, and slots 1 to 30 go by
 * position to ActivityPhysiologyGoalsSettingRemindBinding. Four text views are located by id
 * through sViewsWithIds, and the other 26 views plus the root are found by tag, with those tags
 * cleared afterwards. Since nothing is bound to variables or observed, the rebind cycle is one
 * dirty bit that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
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
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_physiology_goals_setting_remind by id or tag and hands them to the base class.
 */
public class ActivityPhysiologyGoalsSettingRemindBindingImpl extends ActivityPhysiologyGoalsSettingRemindBinding {

    /**
     * Only four ids are mapped, to consecutive slots 21 to 24. For example, tv_period_length goes
     * to slot 22, which is the 22nd argument and becomes tvPeriodLength in the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_cycle_length, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_period_length, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_reminder_days, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_reminder_time, 24);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 31 is the root at slot 0 plus 30 views, and null means no included layouts.
     */
    public ActivityPhysiologyGoalsSettingRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 30 are passed by position; a cast that doesn't match the view's class in the
     * layout throws ClassCastException here. After the super call, the tag of every slot except 21
     * to 24, the id-found ones, is set to null.
     */
    private ActivityPhysiologyGoalsSettingRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (SwitchButton) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (View) bindings[12]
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
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((ImageView) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((SwitchButton) bindings[8]).setTag(null);
        ((ThemeTextView) bindings[9]).setTag(null);
        ((ThemeTextView) bindings[10]).setTag(null);
        ((ThemeTextView) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((ThemeTextView) bindings[13]).setTag(null);
        ((ThemeTextView) bindings[14]).setTag(null);
        ((ThemeTextView) bindings[15]).setTag(null);
        ((ThemeTextView) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[19]).setTag(null);
        ((ThemeTextView) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[25]).setTag(null);
        ((ThemeTextView) bindings[26]).setTag(null);
        ((ThemeTextView) bindings[27]).setTag(null);
        ((ThemeTextView) bindings[28]).setTag(null);
        ((ThemeTextView) bindings[29]).setTag(null);
        ((ThemeTextView) bindings[30]).setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, overwriting the all-ones starting value on the constructor's
     * call, then asks for a rebind. The rebind is scheduled, not run inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has run after the latest invalidateAll: flags 1 means a
     * pending rebind, flags 0 means none.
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
     * Reports success for any variable id while keeping nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Nothing is observed, so a change notification is always declined and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, the rebind only resets the flags to 0, which turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
