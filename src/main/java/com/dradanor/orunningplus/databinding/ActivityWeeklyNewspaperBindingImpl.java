/*
 * Builds the activity_weekly_newspaper binding. mapBindings walks the root into a 34-slot array,
 * placing the toolbar include at slot 1 and thirty-two id-mapped views at slots 2 to 33. The
 * private constructor casts each slot to the type of the matching base parameter. The toolbar is a
 * contained binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all reach it. mDirtyFlags is the only mutable state: bit 0 marks a toolbar change and bit 1 a
 * full rebind, and it is touched only under the instance lock.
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

/**
 * Finds the views of activity_weekly_newspaper by id or tag and hands them to the base class.
 */
public class ActivityWeeklyNewspaperBindingImpl extends ActivityWeeklyNewspaperBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 34 slots = 1 root + 1 toolbar include + 32 id-mapped views (slots 2 through 33). The
        // same number is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // The ids are listed alphabetically with consecutive slots, so inserting an id shifts
        // every later slot and every later cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_calories_compare, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_distance_compare, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_gender, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_head_portrait, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_step_compare, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_compare, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_head, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_sleep, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_total, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sv_share, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_bed_time, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_sleep, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_sleep_label, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_wake_time, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bed_time_label, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories_compare, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories_compare_label, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories_total, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories_total_label, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_deep_sleep_label, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_deep_sleep_percent, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_compare, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_compare_label, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_total, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_total_label, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_title, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_compare, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_compare_label, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_total, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_total_label, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_wake_time_label, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weeks_time, 33);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeeklyNewspaperBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count must match the IncludedLayouts size. A view whose slot is 34 or higher would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityWeeklyNewspaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at run time, so a view in the layout whose type differs from its
        // slot's cast, such as a TextView at slot 11 instead of a ScrollView, throws
        // ClassCastException here.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (ScrollView) bindings[11]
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
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[33]
            );
        // Runs after super has stored includeToolbar. Calling it earlier would pass null.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the initial all-ones mask with just the full-rebind bit.
                // The toolbar is invalidated by its own call below.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. For example, a mask of 0x1 left by a toolbar change
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the pair local field 0 and field id 0 sets bit 0. Any other pair returns false and
     * leaves the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the toolbar binds sets a bit that
            // survives this pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout binds its own values, so the pass only executes the toolbar's
        // bindings.
        executeBindingsOn(includeToolbar);
    }
}
