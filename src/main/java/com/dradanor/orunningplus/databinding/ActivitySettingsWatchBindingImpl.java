/*
 * Binds the watch-settings screen through a 77-slot array. The public constructor has mapBindings
 * fill the slots from the inflated tree using two static tables. The private constructor casts 42
 * of those slots into the base class's typed fields, clears the tags on the tagged views and
 * triggers a first rebind. After setup the class only tracks two dirty flags, read and written
 * under the instance lock. It evaluates no expressions of its own and forwards invalidation,
 * pending checks, the lifecycle owner and execution to the included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsWatchBindingImpl extends ActivitySettingsWatchBinding  {

    /**
     * The root in slot 0 contains the toolbar_common include, whose binding goes to slot 17, just
     * after the tagged views in slots 0 to 16. The 77 matches the array size given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 18 to 76, so 17 tagged slots + 1 include + 59 ids = 77. Most icon and
     * arrow images mapped here are placed in the array but never handed to a field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {17},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Only the slot numbers matter to this class, and each must match the index the private
        // constructor casts. For example, tv_name_ic_settings_find is slot 19, which becomes
        // tvNameIcSettingsFind.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_ic_settings_find, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_find, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_find, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_camera, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_camera, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_camera, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_hour_formart, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_hour_formart, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_hour_formart, 26);
        // sb_ic_hour lands in slot 27 here. The application-settings binding maps the same id to
        // slot 13 in its own table, and the two tables do not affect each other.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_ic_hour, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_newTypeSetting_reminder, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_newTypeSetting_reminder, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_newTypeSetting_reminder, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_wake_up, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_wake_up, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_wake_up, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_pointer, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_pointer, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_pointer, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_settings_agps, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_agps_icon, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_display12, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_disturb, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_disturb, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_disturb, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_sport_push, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_sport_push, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_sport_push, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_business_card, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_business_card, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_business_card, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ic_contact, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_contact_icon, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display11, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_ic_contact_ice, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_contact_icon_ice, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ic_display12, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_world_clock, 55);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_world_clock, 56);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_world_clock, 57);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon, 58);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name, 59);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow, 60);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_firmware, 61);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_ic_settings_firmware, 62);
        // Slot 63 is the one image view kept as a field (ivIconIcSettingsUpdate).
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_ic_settings_update, 63);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_ic_settings_firmware, 64);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_1, 65);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_1, 66);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_1, 67);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_2, 68);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_2, 69);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_2, 70);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_3, 71);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_3, 72);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_3, 73);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_icon_qulck_reply, 74);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_qulck_reply, 75);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrow_qulck_reply, 76);
    }

    /**
     * mapBindings fills all 77 slots in one walk of root, using sIncludes for the toolbar and
     * sViewsWithIds for the ids. The result goes straight to the private constructor, so the casts
     * run before any field exists.
     */
    public ActivitySettingsWatchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments are positional in the base constructor's declared order. For example, slot 1
     * becomes rlFind, slot 2 rlCamera and slot 0 rlRoot. Changing a slot number or a parameter
     * therefore needs the matching change on the other side.
     */
    private ActivitySettingsWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[17]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.suke.widget.SwitchButton) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[66]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[69]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[72]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            );
        // Registers the toolbar, which super has just assigned, as a child binding.
        setContainedBinding(this.toolbarCommon);
        // Clears the binding tags on the 17 views in slots 0 to 16 that mapBindings located by
        // tag. setRootTag then stores this binding on root.
        this.rlHourFormat.setTag(null);
        this.rlReminder.setTag(null);
        this.rlItem1.setTag(null);
        this.rlItem2.setTag(null);
        this.rlBusinessCard.setTag(null);
        this.rlCamera.setTag(null);
        this.rlDisturb.setTag(null);
        this.rlFind.setTag(null);
        this.rlFirmware.setTag(null);
        this.rlPointer.setTag(null);
        this.rlQuickReply.setTag(null);
        this.rlItem.setTag(null);
        this.rlSportPush.setTag(null);
        this.rlItem3.setTag(null);
        this.rlWakeUp.setTag(null);
        this.rlWorldClock.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Called last, so every field and tag is ready before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Assigning 0x2 marks the binding dirty and also drops any pending 0x1 toolbar flag, since the
     * toolbar is invalidated directly. Starting from the all-ones initial value, the constructor's
     * call leaves mDirtyFlags at 0x2. requestRebind then schedules executeBindings.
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
     * True while any flag is set here or the toolbar reports its own pending work. The instance
     * lock is released before the toolbar is queried, so the two locks are never held at once in
     * this method.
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
     * The layout declares no variables: any id is accepted, the value is ignored and true is
     * returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the same owner to the toolbar after the base class has stored it.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar. Only fieldId 0 from it sets 0x1 and returns true, which makes
     * the caller schedule a rebind. Other field ids and other local fields return false and leave
     * the flags untouched.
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
     * Flags are zeroed under the lock before the toolbar's bindings run. A change reported mid-run
     * therefore sets a new flag that is kept for the next pass instead of being lost.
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
