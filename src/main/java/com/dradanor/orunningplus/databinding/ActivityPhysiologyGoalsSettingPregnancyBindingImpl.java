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

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_reminder_time, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_due_date, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_due_date_selected, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_last_menstruation_selected, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.due_date_layout, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_menstruation_layout, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.detail_layout, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.detail_header_layout, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_menstruation, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calculated_due_date, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_detail_arrow, 43);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhysiologyGoalsSettingPregnancyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private ActivityPhysiologyGoalsSettingPregnancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ThemeTextView) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ImageView) bindings[5]
            , (SwitchButton) bindings[6]
            , (ThemeTextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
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
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (ThemeTextView) bindings[41]
            , (ThemeTextView) bindings[42]
            , (ImageView) bindings[43]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ThemeTextView) bindings[1]).setTag(null);
        ((ThemeTextView) bindings[2]).setTag(null);
        ((ThemeTextView) bindings[3]).setTag(null);
        ((ThemeTextView) bindings[4]).setTag(null);
        ((ImageView) bindings[5]).setTag(null);
        ((SwitchButton) bindings[6]).setTag(null);
        ((ThemeTextView) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((ImageView) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((ThemeTextView) bindings[14]).setTag(null);
        ((ThemeTextView) bindings[15]).setTag(null);
        ((ThemeTextView) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[19]).setTag(null);
        ((ThemeTextView) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[22]).setTag(null);
        ((ThemeTextView) bindings[23]).setTag(null);
        ((ThemeTextView) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[29]).setTag(null);
        ((View) bindings[30]).setTag(null);
        ((View) bindings[31]).setTag(null);
        ((View) bindings[32]).setTag(null);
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
