/*
 * Builds the month weight binding from an inflated view tree. The public constructor has the
 * binding library collect the root and the id-matched views into an array, and the private one
 * casts each slot to its field type and passes it up. The layout has no variables or expressions,
 * so the dirty-flag cycle is the only state: invalidateAll sets a bit and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Finds the views of fragment_weight_deatail_month by id or tag and hands them to the base class.
 */
public class FragmentWeightDeatailMonthBindingImpl extends FragmentWeightDeatailMonthBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1 and must match the indexes read in the private constructor; for example
        // card_layout goes to slot 2 and is cast to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.background_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.card_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_weight_month, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.month_view, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.next_button, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.previous_button, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.today_button, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.unit_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.unit_text, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.weight_text, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeightDeatailMonthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven is the array size: the root at index 0 plus the ten ids in sViewsWithIds at
        // indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentWeightDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (CardView) bindings[2]
            , (LineChart) bindings[3]
            , (DateSelectView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so the all-ones starting value becomes
                // exactly 1. Either way hasPendingBindings sees a non-zero value until
                // executeBindings runs.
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
