/*
 * Builds the fragment_temp_deatail_day binding from an inflated root. mapBindings fills a
 * fifteen-slot array, with the root LinearLayout at slot 0 and fourteen views at the slots
 * sViewsWithIds assigns by id. The private constructor casts slots 1 to 14 into the base fields,
 * clears the root's tag, attaches itself to the root and invalidates itself. Since no data is
 * bound, a pass only zeroes the dirty flags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Finds the views of fragment_temp_deatail_day by id or tag and hands them to the base class.
 */
public class FragmentTempDeatailDayBindingImpl extends FragmentTempDeatailDayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the base constructor: btn_help at 1 is cast to Button and
        // view_background at 14 to a plain View, so renumbering an entry means changing the
        // matching cast.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_help, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_time_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_temp, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_temp, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_temp, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_temp, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_temp_time, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_time_title, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_temp, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_temp_time, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_title, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 14);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTempDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots: the root plus fourteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentTempDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that id has another type.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (DateSelectView) bindings[2]
            , (LineChart) bindings[3]
            , (RecyclerView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (View) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the all-ones starting value that the field held
                // until this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether from the constructor or a later invalidateAll, means a
            // pass is still owed.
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
        // No local fields are observed, so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
