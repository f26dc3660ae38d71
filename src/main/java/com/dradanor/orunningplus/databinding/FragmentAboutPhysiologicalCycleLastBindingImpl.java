/*
 * Connects the views of one screen, whose root is a LinearLayout, to the fields of its binding
 * base class. The public constructor has mapBindings walk the inflated view tree into a 13-slot
 * array, using sViewsWithIds to place each view that has an id. The private constructor then casts
 * each slot and passes it up. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags, always under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Finds the views of fragment_about_physiological_cycle_last by id or tag and hands them to the base class.
 */
public class FragmentAboutPhysiologicalCycleLastBindingImpl extends FragmentAboutPhysiologicalCycleLastBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids use slots 1 to 12. The view found for each slot must fit the cast at the same index
     * in the private constructor, or construction throws ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_wheel, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.month, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.next, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.register_contain, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.scroll_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.txt1, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.txt2, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.txt_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.year, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 13 is the slot count: the root plus twelve views found by id. Passing null for the includes
     * argument means no included layouts are looked up.
     */
    public FragmentAboutPhysiologicalCycleLastBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Slots are passed in sViewsWithIds order. The day view goes in as a MyWheelView, while
     * day_wheel, next and register_contain go in only as plain View. A view that the layout lacks
     * leaves its slot null, and that null reaches the matching base field as is.
     */
    private FragmentAboutPhysiologicalCycleLastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyWheelView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (MyWheelView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ScrollView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (MyWheelView) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first. setRootTag then stores this binding on the root
        // view, so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the invalidate-all bit; it replaces the all-ones start value.
                // requestRebind then schedules executeBindings, which clears the bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings has
            // zeroed the flags.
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

    /**
     * No observable fields are registered, so no change notice can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
