/*
 * Binds the application-settings screen layout to typed view fields. The static tables tell
 * mapBindings which slot of a 35-entry array each view fills, and the constructor hands those
 * slots to the base class. The rest of the class only manages dirty flags. It evaluates no
 * expressions of its own: invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to the included toolbar binding. The constructor ends with invalidateAll, which
 * requests a rebind that later runs executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsApplicationBindingImpl extends ActivitySettingsApplicationBinding  {

    /**
     * Describes the one include: the view in slot 0 holds a toolbar_common layout, and its binding
     * object goes to slot 1. The 35 is the size of the whole slot array and matches the count
     * passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 34. Slot 0 is the tagged root and slot 1 is the toolbar, so 1 +
     * 1 + 33 ids fill all 35 slots. Two layouts can share an id: sb_ic_hour is slot 13 here and
     * slot 27 in the watch-settings binding, because each class keeps its own table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_stystem, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_display, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_language, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display2, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_display_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display3, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_ic_Time_format, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display_Time_format, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_hour_formart, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display4, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_ic_hour, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_contact_linkman, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_display11, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_settings_world_clock, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_world_clocks, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_agps, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_display12, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_in_message, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_display14, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_message, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_heart, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display9, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_temp, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display10, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_contact, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display11, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_ic_settings_google_drive, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_settings_google_drive, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_ic_settings_special_permission, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_settings_special_permission, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_about, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display8, 34);
    }

    /**
     * mapBindings walks the inflated tree once and returns the filled slot array. That array goes
     * straight into the private constructor, so the casts read it before any field is set.
     */
    public ActivitySettingsApplicationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments are positional. Each slot must sit where the base constructor expects that
     * parameter, so reordering either side hands a view to the wrong field or fails the cast.
     */
    private ActivitySettingsApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (com.suke.widget.SwitchButton) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            );
        // Registers the toolbar as a child binding so it is driven together with this one. This
        // must come after super, which assigns toolbarCommon.
        setContainedBinding(this.toolbarCommon);
        // Clears the binding tag that let mapBindings find the root as slot 0. setRootTag then
        // stores this binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so all fields and tags are in place before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending toolbar flag (0x1) is dropped. That is
     * harmless because the toolbar is invalidated directly on the next line. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag is set here or the toolbar has its own pending work. The
     * lock is released before the toolbar is asked, so the two bindings' locks are never held
     * together in this method.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are handled: every id is accepted, the value is discarded, and true is
     * returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The base class stores the owner, then it is forwarded so the toolbar shares the same
     * lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled. A change with fieldId 0 sets flag 0x1 and returns true, which
     * leads the caller to request a rebind. Any other field id, or any other local field, returns
     * false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // any change of the included toolbar binding
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before the toolbar runs. A change reported while
     * executeBindingsOn is running therefore sets a fresh flag that survives for the next pass
     * instead of being wiped.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
