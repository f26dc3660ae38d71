/*
 * Declares typed handles to the watch-settings screen's views as public final fields. A single
 * constructor fills them once, using views the implementation class pulls from its slot array.
 * Besides these references, the only state is the count of observed local fields handed to
 * ViewDataBinding. Subclasses must pass arguments in exactly the declared order: the parameters
 * are positional and many share a type, so a swap still compiles but binds the wrong view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: dirty flags, invalidation and execution come from a subclass such as
 * ActivitySettingsWatchBindingImpl, which calls the constructor below.
 */
public abstract class ActivitySettingsWatchBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a View. The implementation registers it as a contained
     * binding and forwards invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon;
    /**
     * The only ImageView exposed. The implementation takes it from slot 63, which is mapped from
     * iv_icon_ic_settings_update.
     */
    @NonNull
    public final android.widget.ImageView ivIconIcSettingsUpdate;
    /**
     * Typed RelativeLayout, as is llIcSettingsAgps. The implementation fills them from id-mapped
     * slots 49 and 37, not from tagged slots.
     */
    @NonNull
    public final android.widget.RelativeLayout llIcContact;
    @NonNull
    public final android.widget.RelativeLayout llIcSettingsAgps;
    /**
     * Also filled from an id-mapped slot (52) rather than a tagged one.
     */
    @NonNull
    public final android.widget.RelativeLayout rlIcContactIce;
    /**
     * This field through rlWorldClock, plus rlRoot, are the 17 tagged views in slots 0 to 16. The
     * implementation clears their tags right after construction.
     */
    @NonNull
    public final android.widget.RelativeLayout rlHourFormat;
    @NonNull
    public final android.widget.RelativeLayout rlReminder;
    @NonNull
    public final android.widget.RelativeLayout rlItem1;
    @NonNull
    public final android.widget.RelativeLayout rlItem2;
    @NonNull
    public final android.widget.RelativeLayout rlBusinessCard;
    @NonNull
    public final android.widget.RelativeLayout rlCamera;
    @NonNull
    public final android.widget.RelativeLayout rlDisturb;
    @NonNull
    public final android.widget.RelativeLayout rlFind;
    @NonNull
    public final android.widget.RelativeLayout rlFirmware;
    @NonNull
    public final android.widget.RelativeLayout rlPointer;
    @NonNull
    public final android.widget.RelativeLayout rlQuickReply;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.RelativeLayout rlSportPush;
    @NonNull
    public final android.widget.RelativeLayout rlItem3;
    @NonNull
    public final android.widget.RelativeLayout rlWakeUp;
    @NonNull
    public final android.widget.RelativeLayout rlWorldClock;
    /**
     * Slot 0, the layout root. The same view also arrives separately as _root; this field gives it
     * its concrete RelativeLayout type.
     */
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * A switch from the com.suke.widget library. The implementation reads it from slot 27, mapped
     * from sb_ic_hour.
     */
    @NonNull
    public final com.suke.widget.SwitchButton sbIcHour;
    /**
     * The remaining fields through tvNameWorldClock are all ThemeTextView, and each comes from an
     * id-mapped slot numbered 18 or higher.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvDisplay12;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvIcDisplay11;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvIcDisplay12;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvName;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvName1;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvName2;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvName3;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcHourFormart;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcNewTypeSettingReminder;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsBusinessCard;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsCamera;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsDisturb;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsFind;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsFirmware;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsPointer;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsSportPush;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsWakeUp;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameQulckReply;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameWorldClock;
  /**
   * Takes 42 view and binding handles after the component and root. The implementation casts its
   * slot entries into these positions, so this parameter order is the contract between the two
   * classes.
   */
  public ActivitySettingsWatchBinding(Object _bindingComponent, View _root
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon
        , android.widget.ImageView ivIconIcSettingsUpdate
        , android.widget.RelativeLayout llIcContact
        , android.widget.RelativeLayout llIcSettingsAgps
        , android.widget.RelativeLayout rlIcContactIce
        , android.widget.RelativeLayout rlHourFormat
        , android.widget.RelativeLayout rlReminder
        , android.widget.RelativeLayout rlItem1
        , android.widget.RelativeLayout rlItem2
        , android.widget.RelativeLayout rlBusinessCard
        , android.widget.RelativeLayout rlCamera
        , android.widget.RelativeLayout rlDisturb
        , android.widget.RelativeLayout rlFind
        , android.widget.RelativeLayout rlFirmware
        , android.widget.RelativeLayout rlPointer
        , android.widget.RelativeLayout rlQuickReply
        , android.widget.RelativeLayout rlItem
        , android.widget.RelativeLayout rlSportPush
        , android.widget.RelativeLayout rlItem3
        , android.widget.RelativeLayout rlWakeUp
        , android.widget.RelativeLayout rlWorldClock
        , android.widget.RelativeLayout rlRoot
        , com.suke.widget.SwitchButton sbIcHour
        , com.dradanor.orunningplus.view.them.ThemeTextView tvDisplay12
        , com.dradanor.orunningplus.view.them.ThemeTextView tvIcDisplay11
        , com.dradanor.orunningplus.view.them.ThemeTextView tvIcDisplay12
        , com.dradanor.orunningplus.view.them.ThemeTextView tvName
        , com.dradanor.orunningplus.view.them.ThemeTextView tvName1
        , com.dradanor.orunningplus.view.them.ThemeTextView tvName2
        , com.dradanor.orunningplus.view.them.ThemeTextView tvName3
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcHourFormart
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcNewTypeSettingReminder
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsBusinessCard
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsCamera
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsDisturb
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsFind
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsFirmware
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsPointer
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsSportPush
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameIcSettingsWakeUp
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameQulckReply
        , com.dradanor.orunningplus.view.them.ThemeTextView tvNameWorldClock
        ) {
        // one observed local field: the included toolbar
        super(_bindingComponent, _root, 1);
        // Each final field is assigned exactly once here, so these references never change for the
        // life of the binding. The subclass reads them after this constructor returns, for setTag
        // and setContainedBinding.
        this.toolbarCommon = toolbarCommon;
        this.ivIconIcSettingsUpdate = ivIconIcSettingsUpdate;
        this.llIcContact = llIcContact;
        this.llIcSettingsAgps = llIcSettingsAgps;
        this.rlIcContactIce = rlIcContactIce;
        this.rlHourFormat = rlHourFormat;
        this.rlReminder = rlReminder;
        this.rlItem1 = rlItem1;
        this.rlItem2 = rlItem2;
        this.rlBusinessCard = rlBusinessCard;
        this.rlCamera = rlCamera;
        this.rlDisturb = rlDisturb;
        this.rlFind = rlFind;
        this.rlFirmware = rlFirmware;
        this.rlPointer = rlPointer;
        this.rlQuickReply = rlQuickReply;
        this.rlItem = rlItem;
        this.rlSportPush = rlSportPush;
        this.rlItem3 = rlItem3;
        this.rlWakeUp = rlWakeUp;
        this.rlWorldClock = rlWorldClock;
        this.rlRoot = rlRoot;
        this.sbIcHour = sbIcHour;
        this.tvDisplay12 = tvDisplay12;
        this.tvIcDisplay11 = tvIcDisplay11;
        this.tvIcDisplay12 = tvIcDisplay12;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNameIcHourFormart = tvNameIcHourFormart;
        this.tvNameIcNewTypeSettingReminder = tvNameIcNewTypeSettingReminder;
        this.tvNameIcSettingsBusinessCard = tvNameIcSettingsBusinessCard;
        this.tvNameIcSettingsCamera = tvNameIcSettingsCamera;
        this.tvNameIcSettingsDisturb = tvNameIcSettingsDisturb;
        this.tvNameIcSettingsFind = tvNameIcSettingsFind;
        this.tvNameIcSettingsFirmware = tvNameIcSettingsFirmware;
        this.tvNameIcSettingsPointer = tvNameIcSettingsPointer;
        this.tvNameIcSettingsSportPush = tvNameIcSettingsSportPush;
        this.tvNameIcSettingsWakeUp = tvNameIcSettingsWakeUp;
        this.tvNameQulckReply = tvNameQulckReply;
        // After this last assignment the subclass constructor continues, relying on every field
        // being populated.
        this.tvNameWorldClock = tvNameWorldClock;
    }
}
