/*
 * Builds the concrete binding for fragment_bo_deatail_week. Unlike the other layouts here, it has
 * no id table, so every view is found through its binding tag. After casting the ten views into
 * the base constructor, it clears those tags. It then keeps the same dirty-flag cycle as the other
 * bindings: the flag is set to 1 on invalidate and cleared to 0 on execute.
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
 * Finds the views of fragment_bo_deatail_week by id or tag and hands them to the base class.
 */
public class FragmentBoDeatailWeekBindingImpl extends FragmentBoDeatailWeekBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null table makes mapBindings rely on the views' binding tags alone to fill the array.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBoDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: the root at 0 and the ten tagged views at 1 to 10, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentBoDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n must hold the view type cast here; a mismatch throws ClassCastException before
        // the fields are set.
        super(bindingComponent, root
            , (View) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (DateSelectView) bindings[3]
            , (View) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((DateSelectView) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((ThemeTextView) bindings[5]).setTag(null);
        ((ThemeTextView) bindings[6]).setTag(null);
        ((ThemeTextView) bindings[7]).setTag(null);
        ((ThemeTextView) bindings[8]).setTag(null);
        ((ThemeTextView) bindings[9]).setTag(null);
        ((ThemeTextView) bindings[10]).setTag(null);
        // Attaches this binding to root for later lookup from the view.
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
            // True from construction on, since both the initial all-ones value and 1 are non-zero.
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
            // Clearing under the lock pairs with the locked write in invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
