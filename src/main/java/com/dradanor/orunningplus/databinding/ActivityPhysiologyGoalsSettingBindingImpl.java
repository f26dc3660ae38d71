/*
 * Builds the binding object for activity_physiology_goals_setting. The public constructor has
 * mapBindings scan the inflated tree once and fill a 31-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 30 go in order to the base-class constructor. Views are located
 * either by the ids in sViewsWithIds or by tag, and the tagged ones have their tags cleared
 * afterwards. The layout has no variables or observed fields, so rebinding only sets and clears
 * mDirtyFlags. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet.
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
 * Finds the views of activity_physiology_goals_setting by id or tag and hands them to the base class.
 */
public class ActivityPhysiologyGoalsSettingBindingImpl extends ActivityPhysiologyGoalsSettingBinding {

    /**
     * Maps a view id to the slot its view takes in the bindings array. For example, cycle_arrow
     * goes to slot 4 and so becomes the fourth view argument passed to the base constructor. Only
     * views whose ids appear in this table are placed by id; every other slot is filled from a
     * tagged view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cycle_arrow, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cycle_length_item, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cycle_value, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_period_arrow, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_period_item, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_period_value, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.period_arrow, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.period_length_item, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.period_value, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.remind_item, 28);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 31 covers slot 0 for the root plus the 30 views the base class takes, and the null
     * argument means there are no included layouts to map.
     */
    public ActivityPhysiologyGoalsSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 30 are passed by position, so renumbering an entry in sViewsWithIds or a tag
     * shifts which view each base field receives. After the super call, every slot except those
     * listed in sViewsWithIds (4, 5, 6, 16, 17, 18, 23, 24, 25, 28) has its tag set to null, so
     * tags that served only for lookup don't stay on the views.
     */
    private ActivityPhysiologyGoalsSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (SwitchButton) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (View) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((SwitchButton) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[22]).setTag(null);
        ((ThemeTextView) bindings[26]).setTag(null);
        ((ThemeTextView) bindings[27]).setTag(null);
        ((ThemeTextView) bindings[29]).setTag(null);
        ((ThemeTextView) bindings[30]).setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, since a single bit stands for everything dirty; the
     * all-ones initial value becomes 1 when the constructor calls this. requestRebind schedules
     * executeBindings instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings runs. Right after
     * the constructor the flags are 1, so this returns true; after the rebind they are 0, so it
     * returns false. The lock pairs with those in the writers, so a reader on another thread sees
     * the latest value.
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
     * Reports success for every variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Nothing here is observed, so every change notification is declined and never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no values to copy into views, so a rebind only clears the flags.
     * hasPendingBindings then stays false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
