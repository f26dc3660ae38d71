/*
 * Builds the display settings binding from 19 slots. Slot 0 holds the root LinearLayout, and slot
 * 1 holds the binding of the included toolbar_common layout, placed there through sIncludes. Slots
 * 2 to 18 are all found through sViewsWithIds by resource id. The toolbar binding is registered as
 * a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's dirty bits under its lock and then forward to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_settings_display by id or tag and hands them to the base class.
 */
public class ActivitySettingsDisplayBindingImpl extends ActivitySettingsDisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: the root, the toolbar binding and 17 id-mapped views. The same count is passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Every view below the toolbar is mapped by id. For example, R.id.tv_end_time goes to slot
        // 13, which the constructor casts to ThemeTextView and passes as tvEndTime. A slot number
        // here that does not match its cast below would break construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_end_time, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_start_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.line_end_time, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.line_start_time, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_duration, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.seek_bar_brightness, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.switch_dashboard, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.switch_raise_wrist, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_brightness_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_dashboard_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_duration_title, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_end_time, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_end_time_title, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_raise_wrist_title, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_start_time, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_start_time_title, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 18);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsDisplayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root once, filling slot 1 with the toolbar binding and
        // the other slots with views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks slots 1 to 18 in base-constructor order. Because slots 2 to 18 were found by id,
     * only the root's layout tag is reset afterwards.
     */
    private ActivitySettingsDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (SeekBar) bindings[7]
            , (SwitchButton) bindings[8]
            , (SwitchButton) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (View) bindings[18]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it when looking up that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag, and bit 0x1 stays free for toolbar
                // changes. The toolbar is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; only when they are 0 does the
        // answer depend on the toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for the whole screen.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and value, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only localFieldId 0, the toolbar, passes the range check, so this ORs in
                    // 0x1. For example, flags of 0x2 become 0x3, and a later executeBindings
                    // resets them to 0.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's bits first, then executes any pending bindings of the toolbar. No
        // expressions of its own are evaluated.
        executeBindingsOn(includeToolbar);
    }
}
