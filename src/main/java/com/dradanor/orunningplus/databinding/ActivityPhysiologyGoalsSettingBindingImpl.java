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

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.period_length_item, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.remind_item, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cycle_length_item, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_period_item, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cycle_arrow, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.period_arrow, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_period_arrow, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cycle_value, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.period_value, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.last_period_value, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhysiologyGoalsSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ActivityPhysiologyGoalsSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (View) bindings[16]
            , (ThemeTextView) bindings[17]
            , (View) bindings[18]
            , (ImageView) bindings[19]
            , (SwitchButton) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ThemeTextView) bindings[11]).setTag(null);
        ((ThemeTextView) bindings[12]).setTag(null);
        ((ThemeTextView) bindings[13]).setTag(null);
        ((ThemeTextView) bindings[14]).setTag(null);
        ((ThemeTextView) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((ImageView) bindings[19]).setTag(null);
        ((SwitchButton) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[29]).setTag(null);
        ((View) bindings[30]).setTag(null);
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
