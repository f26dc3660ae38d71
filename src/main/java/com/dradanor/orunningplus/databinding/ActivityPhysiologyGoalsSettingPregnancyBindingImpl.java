/*
 * Builds the binding for activity_physiology_goals_setting_pregnancy by having mapBindings scan
 * the inflated tree once into a 44-slot array. Slot 0 is the root LinearLayout, and slots 1 to 43
 * go by position to the 43 view parameters of ActivityPhysiologyGoalsSettingPregnancyBinding.
 * Eleven views are located by id through sViewsWithIds, the rest by tag, and those lookup tags are
 * then cleared. The layout binds no variables or observed fields, so the binding state is a single
 * dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
 * Finds the views of activity_physiology_goals_setting_pregnancy by id or tag and hands them to the base class.
 */
public class ActivityPhysiologyGoalsSettingPregnancyBindingImpl extends ActivityPhysiologyGoalsSettingPregnancyBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. For example, tv_reminder_time
     * goes to slot 31, which is the 31st constructor argument, and the base stores it in
     * tvReminderTime. The eleven entries line up one-to-one with the eleven multi-word fields of
     * the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.detail_header_layout, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.detail_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.due_date_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_detail_arrow, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_due_date_selected, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_last_menstruation_selected, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_menstruation_layout, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calculated_due_date, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_due_date, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_menstruation, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_reminder_time, 31);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 44 is root slot 0 plus 43 views, and null means no included layouts are mapped.
     */
    public ActivityPhysiologyGoalsSettingPregnancyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's actual class in the layout, or construction throws
     * ClassCastException. Slots feed the base parameters by position; for example, slot 5
     * (detail_header_layout) lands in detailHeaderLayout. After the super call, every slot except
     * the eleven found by id (5 to 7, 13 to 15, 19, 28 to 31) has its lookup tag set to null.
     */
    private ActivityPhysiologyGoalsSettingPregnancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (LinearLayout) bindings[19]
            , (View) bindings[20]
            , (SwitchButton) bindings[21]
            , (ThemeTextView) bindings[22]
            , (View) bindings[23]
            , (ImageView) bindings[24]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[37]
            , (ThemeTextView) bindings[38]
            , (ThemeTextView) bindings[39]
            , (ThemeTextView) bindings[40]
            , (ThemeTextView) bindings[41]
            , (ThemeTextView) bindings[42]
            , (ThemeTextView) bindings[43]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((SwitchButton) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((ImageView) bindings[24]).setTag(null);
        ((ThemeTextView) bindings[25]).setTag(null);
        ((ThemeTextView) bindings[26]).setTag(null);
        ((ThemeTextView) bindings[27]).setTag(null);
        ((ThemeTextView) bindings[32]).setTag(null);
        ((ThemeTextView) bindings[33]).setTag(null);
        ((ThemeTextView) bindings[34]).setTag(null);
        ((ThemeTextView) bindings[35]).setTag(null);
        ((ThemeTextView) bindings[36]).setTag(null);
        ((ThemeTextView) bindings[37]).setTag(null);
        ((ThemeTextView) bindings[38]).setTag(null);
        ((ThemeTextView) bindings[39]).setTag(null);
        ((ThemeTextView) bindings[40]).setTag(null);
        ((ThemeTextView) bindings[41]).setTag(null);
        ((ThemeTextView) bindings[42]).setTag(null);
        ((ThemeTextView) bindings[43]).setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Writes 1 over whatever is in the flags, including the all-ones initial value, because one
     * bit represents everything. It then schedules executeBindings rather than running it
     * immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag set by invalidateAll is still waiting for executeBindings, for
     * example just after construction; it returns false once a rebind has cleared it.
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
     * Accepts every variable id and reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false for every notification, since no field is observed and nothing needs
     * rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no bound expressions, so the only work is clearing the dirty bit; a later
     * invalidateAll is what makes another pass necessary.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
