/*
 * Turns the inflated fragment_bp_deatail_week view tree into a binding for the week screen.
 * mapBindings scans the tree once, and sViewsWithIds decides which slot each view takes. The
 * private constructor casts the slots in order into the base class fields. The dirty bit is the
 * only state: invalidateAll sets it and asks for a rebind, hasPendingBindings checks it, and
 * executeBindings clears it. There are no expressions to evaluate, so executeBindings does nothing
 * else.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_bp_deatail_week by id or tag and hands them to the base class.
 */
public class FragmentBpDeatailWeekBindingImpl extends FragmentBpDeatailWeekBinding {

    /**
     * The slot numbers must line up with the cast order in the private constructor. For example,
     * tv_op takes slot 7, is cast to ThemeTextView and is passed as tvOp. Giving two ids the same
     * slot would make one view overwrite the other.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.detail_chart_temp, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.m_layout_bg_color, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.m_tv_bp_max, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.m_tv_bp_min, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.m_tv_hrv, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bp_op, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_op, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_time, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBpDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count of 9 is the root at slot 0 plus eight id slots. If another id is added
        // with slot 9, this count has to rise or the slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentBpDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HomePageBPVIew) bindings[1]
            , (View) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (DateSelectView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs only after the super constructor returns. This call
                // at the end of the constructor then overwrites the all-ones value, so
                // hasPendingBindings is true until the first executeBindings.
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
