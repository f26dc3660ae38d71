/*
 * Builds the binding object for the settings fragment layout: it resolves the needed views of an
 * inflated layout into one array and hands typed references to the parent binding class. The
 * static tables say where each view lands. The included toolbar layout goes to slot 30, views
 * found by resource id go to slots 31 through 161, and slots 0 through 29 hold views the layout
 * marks with binding tags. The constructor maps the tree, passes the cast views up, attaches the
 * toolbar binding as a child and marks everything dirty. After that, mDirtyFlags, guarded by
 * synchronizing on this object, drives the invalidate, pending-check, change and execute methods,
 * whose only real work is forwarding to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.R;

/**
 * The flag mapping lists no variable slots, so refresh work here reduces to keeping the included
 * toolbar binding in step with this one. All view references live in the parent class and are set
 * once, in the private constructor.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Describes the single include in this layout. It is sized 162, so its index space matches the
     * binding array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots: mapBindings looks up each id in the view tree
     * and stores the matching view at the paired index. Slots 0 to 30 never appear here because
     * they are filled by tag or by the include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(162);
        // Registers the include that sits under the root view (slot 0). The layout tagged
        // toolbar_common is bound with R.layout.toolbar_common, and its binding object is stored
        // at slot 30, the slot the constructor later casts to ToolbarCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {30},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id cv_setting_banner goes to slot 31, and bindings[31] is the
        // first CardView passed to the parent constructor. Keys must stay unique, because
        // SparseIntArray.put on an existing key replaces the earlier slot.
        sViewsWithIds.put(R.id.cv_setting_banner, 31);
        sViewsWithIds.put(R.id.sb_banner, 32);
        sViewsWithIds.put(R.id.indicator_ly, 33);
        sViewsWithIds.put(R.id.ll_setting_disconn, 34);
        sViewsWithIds.put(R.id.rl_setting_disconn, 35);
        sViewsWithIds.put(R.id.tv_setting, 36);
        sViewsWithIds.put(R.id.rl_setting_conn, 37);
        sViewsWithIds.put(R.id.tv_battery, 38);
        sViewsWithIds.put(R.id.img_setting_permission, 39);
        sViewsWithIds.put(R.id.tv_conn, 40);
        sViewsWithIds.put(R.id.tv_last_sync, 41);
        sViewsWithIds.put(R.id.ll_setting_conn_ic, 42);
        sViewsWithIds.put(R.id.rl_setting_conn_ic, 43);
        sViewsWithIds.put(R.id.tv_battery_ic, 44);
        sViewsWithIds.put(R.id.img_setting_permission_ic, 45);
        sViewsWithIds.put(R.id.tv_conn_ic, 46);
        sViewsWithIds.put(R.id.tv_last_sync_ic, 47);
        sViewsWithIds.put(R.id.rv_settings, 48);
        sViewsWithIds.put(R.id.sv_settings_ic, 49);
        sViewsWithIds.put(R.id.rl_setting_ic, 50);
        sViewsWithIds.put(R.id.cv_name_ic, 51);
        sViewsWithIds.put(R.id.iv_icon, 52);
        sViewsWithIds.put(R.id.tv_name, 53);
        sViewsWithIds.put(R.id.iv_arrow, 54);
        sViewsWithIds.put(R.id.cv_settings_conn_ic, 55);
        sViewsWithIds.put(R.id.iv_settings_conn, 56);
        sViewsWithIds.put(R.id.tv_settings_conn, 57);
        sViewsWithIds.put(R.id.iv_arrow_conn, 58);
        sViewsWithIds.put(R.id.cv_settings_disconn_ic, 59);
        sViewsWithIds.put(R.id.iv_settings_disconn, 60);
        sViewsWithIds.put(R.id.tv_settings_disconn, 61);
        sViewsWithIds.put(R.id.iv_arrow_disconn, 62);
        sViewsWithIds.put(R.id.cv_smartWatch_ic, 63);
        sViewsWithIds.put(R.id.iv_icon_smartWatch_ic, 64);
        sViewsWithIds.put(R.id.tv_smartWatch_ic_name, 65);
        sViewsWithIds.put(R.id.iv__smartWatch_icarrow, 66);
        sViewsWithIds.put(R.id.iv_icon_activityWellness_ic, 67);
        sViewsWithIds.put(R.id.tv_activityWellness_ic_name, 68);
        sViewsWithIds.put(R.id.iv__activityWellness_icarrow, 69);
        sViewsWithIds.put(R.id.iv_icon_newTypeSetting_ic, 70);
        sViewsWithIds.put(R.id.tv_newTypeSetting_ic_name, 71);
        sViewsWithIds.put(R.id.iv_newTypeSetting_icarrow, 72);
        sViewsWithIds.put(R.id.cv_notification_ic, 73);
        sViewsWithIds.put(R.id.iv_icon_notification_ic, 74);
        sViewsWithIds.put(R.id.tv_notification_ic_name, 75);
        sViewsWithIds.put(R.id.iv_notification_icarrow, 76);
        sViewsWithIds.put(R.id.iv_icon_settings_weather_ic, 77);
        sViewsWithIds.put(R.id.tv_settings_weather_ic_name, 78);
        sViewsWithIds.put(R.id.iv_settings_weather_icarrow, 79);
        sViewsWithIds.put(R.id.cv_settings_googlefit_ic, 80);
        sViewsWithIds.put(R.id.iv_settings_googlefit_conn, 81);
        sViewsWithIds.put(R.id.tv_settings_googlefit_conn, 82);
        sViewsWithIds.put(R.id.sb_settings_googlefit, 83);
        sViewsWithIds.put(R.id.iv_settings_googlefit, 84);
        sViewsWithIds.put(R.id.cv_settings_health_connect_ic, 85);
        sViewsWithIds.put(R.id.iv_settings_health_connect_conn, 86);
        sViewsWithIds.put(R.id.tv_settings_health_connect_conn, 87);
        sViewsWithIds.put(R.id.iv_settings_health_connect, 88);
        sViewsWithIds.put(R.id.cv_settings_help_ic, 89);
        sViewsWithIds.put(R.id.iv_settings_help_ic, 90);
        sViewsWithIds.put(R.id.tv_settings_help_name, 91);
        sViewsWithIds.put(R.id.iv_settings_help_icarrow, 92);
        sViewsWithIds.put(R.id.iv_newTypeSetting_legal_ic, 93);
        sViewsWithIds.put(R.id.tv_newTypeSetting_legal_name, 94);
        sViewsWithIds.put(R.id.iv_newTypeSetting_legal_icarrow, 95);
        sViewsWithIds.put(R.id.iv_settings_withdraw_ic, 96);
        sViewsWithIds.put(R.id.tv_settings_withdraw_name, 97);
        sViewsWithIds.put(R.id.iv_settings_withdraw_icarrow, 98);
        sViewsWithIds.put(R.id.sv_settings_novel, 99);
        sViewsWithIds.put(R.id.rl_setting_novel, 100);
        sViewsWithIds.put(R.id.iv_novel, 101);
        sViewsWithIds.put(R.id.tv_name_novel, 102);
        sViewsWithIds.put(R.id.iv_arrow_novel, 103);
        sViewsWithIds.put(R.id.iv_settings_conn_novel, 104);
        sViewsWithIds.put(R.id.tv_settings_conn_novel, 105);
        sViewsWithIds.put(R.id.iv_arrow_conn_novel, 106);
        sViewsWithIds.put(R.id.iv_settings_disconn_novel, 107);
        sViewsWithIds.put(R.id.tv_settings_disconn_novel, 108);
        sViewsWithIds.put(R.id.iv_arrow_disconn_novel, 109);
        sViewsWithIds.put(R.id.iv_icon_smartWatch_novel, 110);
        sViewsWithIds.put(R.id.tv_smartWatch_novel_name, 111);
        sViewsWithIds.put(R.id.iv__smartWatch_novelarrow, 112);
        sViewsWithIds.put(R.id.iv_icon_activityWellness_novel, 113);
        sViewsWithIds.put(R.id.tv_activityWellness_novel_name, 114);
        sViewsWithIds.put(R.id.iv__activityWellness_novelarrow, 115);
        sViewsWithIds.put(R.id.rl_settings_advanced_novel, 116);
        sViewsWithIds.put(R.id.iv_icon_newTypeSetting_novel, 117);
        sViewsWithIds.put(R.id.tv_newTypeSetting_novel_name, 118);
        sViewsWithIds.put(R.id.iv_newTypeSetting_novelarrow, 119);
        sViewsWithIds.put(R.id.rl_settings_menstruation_novel, 120);
        sViewsWithIds.put(R.id.iv_icon_menstruation_novel, 121);
        sViewsWithIds.put(R.id.tv_menstruation_novel_name, 122);
        sViewsWithIds.put(R.id.iv_menstruation_novelarrow, 123);
        sViewsWithIds.put(R.id.rl_notification_novel, 124);
        sViewsWithIds.put(R.id.iv_icon_notification_novel, 125);
        sViewsWithIds.put(R.id.tv_notification_novel_name, 126);
        sViewsWithIds.put(R.id.iv_notification_novelarrow, 127);
        sViewsWithIds.put(R.id.rl_weather_novel, 128);
        sViewsWithIds.put(R.id.iv_icon_settings_weather_novel, 129);
        sViewsWithIds.put(R.id.tv_settings_weather_novel_name, 130);
        sViewsWithIds.put(R.id.iv_settings_weather_novelarrow, 131);
        sViewsWithIds.put(R.id.cv_settings_googlefit_novel, 132);
        sViewsWithIds.put(R.id.iv_settings_googlefit_conn_novel, 133);
        sViewsWithIds.put(R.id.tv_settings_googlefit_conn_novel, 134);
        sViewsWithIds.put(R.id.sb_settings_googlefit_novel, 135);
        sViewsWithIds.put(R.id.iv_settings_googlefit_novel, 136);
        sViewsWithIds.put(R.id.cv_settings_health_connect_novel, 137);
        sViewsWithIds.put(R.id.iv_settings_health_connect_conn_novel, 138);
        sViewsWithIds.put(R.id.tv_settings_health_connect_conn_novel, 139);
        sViewsWithIds.put(R.id.sb_settings_health_connect_novel, 140);
        sViewsWithIds.put(R.id.iv_settings_health_connect_novel, 141);
        sViewsWithIds.put(R.id.cv_settings_help_novel, 142);
        sViewsWithIds.put(R.id.iv_settings_help_novel, 143);
        sViewsWithIds.put(R.id.tv_settings_help_name_novel, 144);
        sViewsWithIds.put(R.id.iv_settings_help_novelarrow, 145);
        sViewsWithIds.put(R.id.cv_settings_device_user_manual, 146);
        sViewsWithIds.put(R.id.iv_settings_device_user_manual, 147);
        sViewsWithIds.put(R.id.tv_settings_device_user_manual, 148);
        sViewsWithIds.put(R.id.iv_settings_device_user_manual_novelarrow, 149);
        sViewsWithIds.put(R.id.rl_newTypeSetting_legal_novel, 150);
        sViewsWithIds.put(R.id.iv_newTypeSetting_legal_novel, 151);
        sViewsWithIds.put(R.id.tv_newTypeSetting_legal_name_novel, 152);
        sViewsWithIds.put(R.id.iv_newTypeSetting_legal_novelarrow, 153);
        sViewsWithIds.put(R.id.rl_newTypeSetting_privacy_policy, 154);
        sViewsWithIds.put(R.id.iv_newTypeSetting_privacy_policy, 155);
        sViewsWithIds.put(R.id.tv_newTypeSetting_privacy_policy, 156);
        sViewsWithIds.put(R.id.iv_newTypeSetting_privacy_policyarrow, 157);
        sViewsWithIds.put(R.id.rl_settings_withdraw_novel, 158);
        sViewsWithIds.put(R.id.iv_settings_withdraw_novel, 159);
        sViewsWithIds.put(R.id.tv_settings_withdraw_name_novel, 160);
        // 161 is the highest slot, which is why both the includes table and mapBindings use a
        // count of 162. Adding a view with a new slot means raising both counts and adding the
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.iv_settings_withdraw_novelarrow, 161);
    }

    /**
     * Public entry point. mapBindings walks the inflated tree once and fills a 162-slot Object
     * array from the tag markers, the include table and the id table; a slot whose view is absent
     * from this tree stays null. The filled array is then handed to the private constructor.
     */
    public FragmentSettingsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 162, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects, in the parent constructor's parameter order,
     * which is not slot order. If the layout changes a view's type, the matching cast throws
     * ClassCastException. A slot left empty by mapBindings arrives as null.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.RelativeLayout) bindings[146]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (android.widget.RelativeLayout) bindings[132]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[150]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[154]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[158]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[32]
            , (com.suke.widget.SwitchButton) bindings[83]
            , (com.suke.widget.SwitchButton) bindings[135]
            , (android.widget.ScrollView) bindings[49]
            , (android.widget.ScrollView) bindings[99]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[68]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[114]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[122]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[102]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[71]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[94]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[152]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[118]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[156]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[126]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[105]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[148]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[108]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[134]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[139]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[91]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[144]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[78]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[130]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[97]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[160]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[65]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[111]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests are forwarded
        // here. The setTag(null) calls that follow clear the markers mapBindings used to find
        // slots 0 through 29, including slots 21 and 27 to 29, which are not handed to the parent.
        // After this the views no longer carry those markers.
        setContainedBinding(this.toolbarCommon);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        ((android.widget.RelativeLayout) bindings[23]).setTag(null);
        ((android.widget.RelativeLayout) bindings[24]).setTag(null);
        ((android.widget.RelativeLayout) bindings[25]).setTag(null);
        ((android.widget.RelativeLayout) bindings[26]).setTag(null);
        ((android.widget.RelativeLayout) bindings[27]).setTag(null);
        ((android.widget.RelativeLayout) bindings[28]).setTag(null);
        ((android.widget.RelativeLayout) bindings[29]).setTag(null);
        ((android.widget.RelativeLayout) bindings[3]).setTag(null);
        ((android.widget.RelativeLayout) bindings[4]).setTag(null);
        ((android.widget.RelativeLayout) bindings[5]).setTag(null);
        ((android.widget.RelativeLayout) bindings[6]).setTag(null);
        ((android.widget.RelativeLayout) bindings[7]).setTag(null);
        ((android.widget.RelativeLayout) bindings[8]).setTag(null);
        ((android.widget.RelativeLayout) bindings[9]).setTag(null);
        ((android.widget.RelativeLayout) bindings[10]).setTag(null);
        ((android.widget.RelativeLayout) bindings[11]).setTag(null);
        ((android.widget.RelativeLayout) bindings[12]).setTag(null);
        ((android.widget.RelativeLayout) bindings[13]).setTag(null);
        ((android.widget.RelativeLayout) bindings[14]).setTag(null);
        ((android.widget.RelativeLayout) bindings[15]).setTag(null);
        ((android.widget.RelativeLayout) bindings[16]).setTag(null);
        ((android.widget.RelativeLayout) bindings[17]).setTag(null);
        ((android.widget.RelativeLayout) bindings[18]).setTag(null);
        ((android.widget.RelativeLayout) bindings[19]).setTag(null);
        ((android.widget.RelativeLayout) bindings[20]).setTag(null);
        ((android.widget.RelativeLayout) bindings[21]).setTag(null);
        ((android.widget.RelativeLayout) bindings[22]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Ends construction with everything marked dirty. requestRebind schedules executeBindings
        // rather than running it inline, so the views are not refreshed before the constructor
        // returns.
        invalidateAll();
    }

    /**
     * Marks this binding for a full pass, invalidates the toolbar binding too, then requests a
     * rebind. The order keeps the toolbar dirty before the pass that will execute it is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending toolbar bit 0x1 is dropped, since the
                // toolbar is invalidated directly just below. The result is always exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the toolbar reports pending
     * bindings. The own flags are read under the lock, while the toolbar check runs outside it.
     * Example: flags 0 with the toolbar pending still gives true.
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
        // Reached only when both this binding and the toolbar are clean.
        return false;
    }

    /**
     * Returns true for every id without storing the value. The flag mapping holds no variable
     * entries, so no dirty bit is set and no rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the owner to the parent first, then to the toolbar, so both bindings use the same
     * lifecycle for their observation and rebind scheduling.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change notices from observed objects by local field id. Id 0 is the toolbar
     * binding, as in the flag mapping. Any other id returns false, which tells the caller no
     * rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles notices from the toolbar binding. For a whole-object change it sets dirty bit 0x1
     * and returns true so the caller requests a rebind. Any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set. Example: flags 0x2 after construction become 0x3,
                    // and a second notice leaves 0x3 unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits under the lock before doing any work, so a change arriving during the
     * pass sets fresh bits and leads to another pass. The cleared flags are not inspected first
     * because no expression here depends on them; the only remaining step is the toolbar.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work in this same pass rather than waiting for its
        // own schedule. The mDirtyFlags field below starts with every bit set, but the
        // constructor's invalidateAll overwrites it with 0x2. Every method here reads or writes it
        // only inside synchronized(this).
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    */
}
