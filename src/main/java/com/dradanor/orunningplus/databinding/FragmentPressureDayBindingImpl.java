/*
 * Connects the 25 views of fragment_pressure_day to their binding fields and runs one pass that
 * binds nothing. mapBindings walks the inflated tree once into a 26-slot array using the ids in
 * sViewsWithIds, and the private constructor casts slots 1 to 25 in the base constructor's
 * parameter order. invalidateAll then sets mDirtyFlags and requests a rebind. executeBindings just
 * clears the flag, so hasPendingBindings turns false after the first pass and stays false until
 * invalidateAll runs again.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_pressure_day by id or tag and hands them to the base class.
 */
public class FragmentPressureDayBindingImpl extends FragmentPressureDayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the same string order as the base constructor, so primary_text10
        // takes slot 5 and primary_text2 takes slot 8. Renumbering them numerically would hand
        // each cast in the private constructor the wrong view.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.background_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.chart_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.measure_button, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text10, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text11, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text12, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text2, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text3, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text4, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text5, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text6, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text7, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text8, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.primary_text9, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text1, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text10, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text2, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text3, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text4, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text5, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text6, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text7, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text8, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.secondary_text9, 25);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPressureDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 26 is the 25 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentPressureDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a ThemeTextView slot that holds a
        // different view throws ClassCastException here, during construction.
        super(bindingComponent, root
            , (View) bindings[1]
            , (DateSelectView) bindings[2]
            , (View) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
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
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared, which leaves the root tagged with this
        // binding for later lookup.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's own call lands here too, replacing the all-ones start value
                // with 1 before any pass can run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the exact bits are never inspected.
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
        // With zero observable fields passed to the base class, no field id can arrive here, and
        // false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view, so clearing the flag is the whole of the pass.
            mDirtyFlags = 0;
        }
    }
}
