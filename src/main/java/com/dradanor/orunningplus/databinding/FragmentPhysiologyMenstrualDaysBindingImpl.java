/*
 * Builds the binding for fragment_physiology_menstrual_days, which declares no variables, in three
 * steps. mapBindings walks the inflated tree once into a 13-slot array, the private constructor
 * casts slots 1 to 12 into the base class fields in constructor order, and invalidateAll schedules
 * one binding pass. That pass only clears mDirtyFlags, so after it runs hasPendingBindings stays
 * false until invalidateAll is called again.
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
 * Finds the views of fragment_physiology_menstrual_days by id or tag and hands them to the base class.
 */
public class FragmentPhysiologyMenstrualDaysBindingImpl extends FragmentPhysiologyMenstrualDaysBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: iv_back at 1 becomes
        // ivBack, and tv_title at 12 becomes tvTitle. Slot 0 is the root and needs no id.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_menstrual_cycle_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_menstrual_days, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_menstrual_days_open, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_physiology_menstrual, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_menstrual_cycle_Know, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_menstrual_days, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_menstrual_days_unit, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_physiology_menstrual_day, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_physiology_menstrual_day_dec, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_physiology_menstrual_day_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhysiologyMenstrualDaysBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the twelve mapped ids plus the root, and it has to stay one above the largest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Slot order here follows the base constructor's parameter list, so a new view needs a new id
     * entry, a larger array size and a cast at the matching position.
     */
    private FragmentPhysiologyMenstrualDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view alone.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only checks zero versus nonzero, so this single bit marks a
                // pass as due. It also replaces the all-ones start value during construction.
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
