/*
 * Wires the activity_initialize_running views into ActivityInitializeRunningBinding, with the
 * included toolbar_common layout bound as a child ToolbarCommonBinding in slot 1. The constructor
 * maps the tree with both the include table and the id table, links the child, then invalidates.
 * Bit 0 of mDirtyFlags tracks the child and bit 1 tracks the layout as a whole. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the child, so the
 * toolbar is rebound, checked and scoped together with this binding.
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

import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_initialize_running by id or tag and hands them to the base class.
 */
public class ActivityInitializeRunningBindingImpl extends ActivityInitializeRunningBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the bindings array, so include entries can name any slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the include. The 25
        // ids end at slot 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_confirm, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.calendar_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cell_background, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.content_view, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.loading_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_eighth_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_eleventh_label, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_fifth_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_first_label, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_fourth_label, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_friday, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_monday, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ninth_label, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_saturday, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_second_label, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_seventh_label, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sixth_label, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sunday, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_tenth_label, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_third_label, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_thursday, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_tuesday, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_twelfth_label, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_wednesday, 26);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInitializeRunningBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 27 slots are the root (slot 0), the toolbar include (slot 1) and 25 ids (slots 2 to
        // 26). Passing sIncludes makes the include's slot hold a ToolbarCommonBinding rather than
        // a View, and the cast of bindings[1] depends on that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityInitializeRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (Button) bindings[2]
            , (OneCalendarNewView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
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
            , (ThemeTextView) bindings[26]
            );
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests goes through this one. It has to follow the super call, since titleBar is only
        // set there.
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the layout-wide flag and bit 0 is kept for the include, so the value is
                // 0x2 rather than 0x1.
                mDirtyFlags = 0x2L;
        }
        // Dirties the toolbar too, so a full invalidation reaches its views as well as this
        // binding's flag.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work counts even when this binding's own flags are 0.
        if (titleBar.hasPendingBindings()) {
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
        // Passes the same owner down, so the toolbar follows the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Only local field 0, the toolbar, with fieldId 0 marks a change. For example,
            // localFieldId 0 with fieldId 0 sets bit 0 and takes 0x2 to 0x3, while the same field
            // with any other fieldId returns false and leaves the flags alone.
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
            // The flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
}
