/*
 * Turns an inflated fragment_chart_pace root into a pace binding. A static table maps ten view ids
 * to slots 1 to 10. mapBindings fills an eleven-slot array with the root in slot 0, and the
 * private constructor casts each slot into the base constructor's parameters. The layout declares
 * no variables, so the dirty flag only marks whether the first rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Finds the views of fragment_chart_pace by id or tag and hands them to the base class.
 */
public class FragmentChartPaceBindingImpl extends FragmentChartPaceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_pace_chart, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_pace_chart, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_pace_line_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_chart_avg, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_chart_fast, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_chart_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_chart_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace_split_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace_split_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace_split_title, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChartPaceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 11 is the highest slot, 10, plus one for the root, and null means no layouts
        // are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentChartPaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both cast to LinearLayout and feed llPaceChart and llPaceLineView in
        // that order, so renumbering either id in the table without changing the casts would swap
        // the two containers. A cast throws ClassCastException if the layout holds another view
        // type under that id.
        super(bindingComponent, root
            , (LineChart) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared just before, once mapBindings had used it to find the
        // root. setRootTag then makes this binding retrievable from the root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this method, so after construction the flag is 1 whatever
                // the field initializer held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only for the read, and its result is whether executeBindings has
            // run since the last invalidation.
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
            // Clearing under the lock pairs with invalidateAll. A later invalidation sets the flag
            // to 1 again and requests another rebind.
            mDirtyFlags = 0;
        }
    }
}
