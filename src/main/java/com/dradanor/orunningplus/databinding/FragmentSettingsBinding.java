/*
 * Holds final references to the settings screen's views for code that works with that layout
 * through this binding. The constructor receives each view once and stores it under a generic
 * field named by type and position. It then stores many of the same objects a second time under
 * descriptive alias fields, so an alias is only another reference and never a separate view. Some
 * views receive two aliases, and some generic fields get none. Every field is set once in the
 * constructor. The base ViewDataBinding receives the binding component, the root and a count of
 * one observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * No alias field refers to this card.
   */
  @NonNull
  public final CardView cardViewOne;

  /**
   * Stored again as llDeviceInfo.
   */
  @NonNull
  public final CardView cardViewTwo;

  /**
   * Stored again as llUserManual.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Stored again as both llDeviceDisconnectedIc and viewItem6Line, so changing visibility through
   * either name affects this one card.
   */
  @NonNull
  public final CardView cardViewThree;

  /**
   * Stored again as llGoogleFitIc.
   */
  @NonNull
  public final CardView cardViewFour;

  /**
   * Stored again as llGoogleFit.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Stored again as llHealthConnectIc.
   */
  @NonNull
  public final CardView cardViewFive;

  /**
   * Stored again as llHealthConnect.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Stored again as bannerPermission.
   */
  @NonNull
  public final ImageView imageViewOne;

  /**
   * Stored again as bannerPermissionIc.
   */
  @NonNull
  public final ImageView imageViewTwo;

  /**
   * A binding for an included layout rather than a view; the toolbar alias holds the same object.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  /**
   * No alias field refers to this layout.
   */
  @NonNull
  public final LinearLayout linearLayoutOne;

  /**
   * linearLayoutTwo, Three and Four are stored again as llConnected, llDisconnected and
   * llBackground respectively.
   */
  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutFour;

  /**
   * relativeLayout4 to relativeLayout15 become llIcItem1 to llIcItem12, the alias number being the
   * field number minus 3. For example, relativeLayout9 is llIcItem6 and relativeLayout15 is
   * llIcItem12.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout15;

  /**
   * relativeLayout16 to relativeLayout19 become llDeviceConnected, llDeviceConnectedIc,
   * llDeviceDisconnected and llAddDevice.
   */
  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final RelativeLayout relativeLayout18;

  @NonNull
  public final RelativeLayout relativeLayout19;

  /**
   * Stored as llIcItem13, which breaks the minus-3 rule of the llIcItem run (that rule would give
   * 17).
   */
  @NonNull
  public final RelativeLayout relativeLayout20;

  /**
   * relativeLayout21 to relativeLayout32 become llItem1 to llItem12, the alias number being the
   * field number minus 20. For example, relativeLayout26 is llItem6 and relativeLayout30 is
   * llItem10.
   */
  @NonNull
  public final RelativeLayout relativeLayout21;

  @NonNull
  public final RelativeLayout relativeLayout22;

  @NonNull
  public final RelativeLayout relativeLayout23;

  @NonNull
  public final RelativeLayout relativeLayout24;

  @NonNull
  public final RelativeLayout relativeLayout25;

  @NonNull
  public final RelativeLayout relativeLayout26;

  @NonNull
  public final RelativeLayout relativeLayout27;

  @NonNull
  public final RelativeLayout relativeLayout28;

  @NonNull
  public final RelativeLayout relativeLayout29;

  @NonNull
  public final RelativeLayout relativeLayout30;

  @NonNull
  public final RelativeLayout relativeLayout31;

  @NonNull
  public final RelativeLayout relativeLayout32;

  /**
   * relativeLayout33 to relativeLayout37 have no alias and are reachable only by these names.
   */
  @NonNull
  public final RelativeLayout relativeLayout33;

  @NonNull
  public final RelativeLayout relativeLayout34;

  @NonNull
  public final RelativeLayout relativeLayout35;

  @NonNull
  public final RelativeLayout relativeLayout36;

  @NonNull
  public final RelativeLayout relativeLayout37;

  /**
   * Stored again as llIcBackground.
   */
  @NonNull
  public final RelativeLayout relativeLayout38;

  /**
   * Stored again as rvSettings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored again as bannerToday.
   */
  @NonNull
  public final SuperBanner superBanner;

  /**
   * switchButtonOne is switchSettingIc and switchButtonTwo is switchSetting.
   */
  @NonNull
  public final SwitchButton switchButtonOne;

  @NonNull
  public final SwitchButton switchButtonTwo;

  /**
   * scrollViewOne is layoutSettingsIc and scrollViewTwo is layoutSettings.
   */
  @NonNull
  public final ScrollView scrollViewOne;

  @NonNull
  public final ScrollView scrollViewTwo;

  /**
   * Stored again as tvItemTitle9.
   */
  @NonNull
  public final ThemeTextView themeTextView1;

  /**
   * Stored again as tvItemTitle20.
   */
  @NonNull
  public final ThemeTextView themeTextView2;

  /**
   * Has two aliases, tvBattery and tvItemTitle21; text set through one replaces what the other
   * shows.
   */
  @NonNull
  public final ThemeTextView themeTextView3;

  /**
   * Has two aliases, tvBatteryIc and tvItemTitle3, both naming this single text view.
   */
  @NonNull
  public final ThemeTextView themeTextView4;

  /**
   * themeTextView5 and themeTextView6 have no alias.
   */
  @NonNull
  public final ThemeTextView themeTextView5;

  @NonNull
  public final ThemeTextView themeTextView6;

  /**
   * Stored again as tvLastSynced only.
   */
  @NonNull
  public final ThemeTextView themeTextView7;

  /**
   * Has two aliases, tvLastSyncedIc and tvItemTitle28.
   */
  @NonNull
  public final ThemeTextView themeTextView8;

  /**
   * Stored again as tvItemTitle5.
   */
  @NonNull
  public final ThemeTextView themeTextView9;

  /**
   * Has two aliases, tvDeviceName and tvItemTitle10.
   */
  @NonNull
  public final ThemeTextView themeTextView10;

  /**
   * themeTextView11 to themeTextView17 keep their number as tvItemTitle11 to tvItemTitle17.
   */
  @NonNull
  public final ThemeTextView themeTextView11;

  @NonNull
  public final ThemeTextView themeTextView12;

  @NonNull
  public final ThemeTextView themeTextView13;

  @NonNull
  public final ThemeTextView themeTextView14;

  @NonNull
  public final ThemeTextView themeTextView15;

  @NonNull
  public final ThemeTextView themeTextView16;

  @NonNull
  public final ThemeTextView themeTextView17;

  /**
   * Stored again as tvItemTitle6.
   */
  @NonNull
  public final ThemeTextView themeTextView18;

  /**
   * Has two aliases, tvDeviceNameIc and tvItemTitle1.
   */
  @NonNull
  public final ThemeTextView themeTextView19;

  /**
   * themeTextView20 is tvItemTitle19 and themeTextView21 is tvItemTitle18, so the numbers cross
   * over.
   */
  @NonNull
  public final ThemeTextView themeTextView20;

  @NonNull
  public final ThemeTextView themeTextView21;

  /**
   * themeTextView22 to themeTextView27 keep their number as tvItemTitle22 to tvItemTitle27.
   */
  @NonNull
  public final ThemeTextView themeTextView22;

  @NonNull
  public final ThemeTextView themeTextView23;

  @NonNull
  public final ThemeTextView themeTextView24;

  @NonNull
  public final ThemeTextView themeTextView25;

  @NonNull
  public final ThemeTextView themeTextView26;

  @NonNull
  public final ThemeTextView themeTextView27;

  /**
   * themeTextView28 to themeTextView31 become tvItemTitle2, 7, 8 and 4 in that order.
   */
  @NonNull
  public final ThemeTextView themeTextView28;

  @NonNull
  public final ThemeTextView themeTextView29;

  @NonNull
  public final ThemeTextView themeTextView30;

  @NonNull
  public final ThemeTextView themeTextView31;

  /**
   * Stored again as tvItemTitle29.
   */
  @NonNull
  public final ThemeTextView themeTextView32;

  /**
   * themeTextView33 to themeTextView35 have no alias.
   */
  @NonNull
  public final ThemeTextView themeTextView33;

  @NonNull
  public final ThemeTextView themeTextView34;

  @NonNull
  public final ThemeTextView themeTextView35;

  // The same views under the names other code reads them by.
  public final ToolbarCommonBinding toolbar;
  public final RelativeLayout llUserManual;
  public final RelativeLayout llAddDevice;
  public final RecyclerView rvSettings;
  public final ScrollView layoutSettingsIc;
  public final ScrollView layoutSettings;
  public final CardView llDeviceInfo;
  public final RelativeLayout llDeviceConnectedIc;
  /**
   * This is the same view as tvItemTitle10, so writing text here also changes what tvItemTitle10
   * shows.
   */
  public final ThemeTextView tvDeviceName;
  /**
   * This is the same view as tvItemTitle21.
   */
  public final ThemeTextView tvBattery;
  public final RelativeLayout llIcItem1;
  public final RelativeLayout llIcItem2;
  public final RelativeLayout llIcItem3;
  public final RelativeLayout llIcItem4;
  public final RelativeLayout llIcItem5;
  public final RelativeLayout llIcItem6;
  public final RelativeLayout llIcItem7;
  public final RelativeLayout llIcItem8;
  public final RelativeLayout llIcItem9;
  /**
   * Declared between llIcItem9 and llIcItem10 and backed by relativeLayout20, outside the
   * relativeLayout4 to relativeLayout15 run used by the other llIcItem fields.
   */
  public final RelativeLayout llIcItem13;
  public final RelativeLayout llIcItem10;
  public final RelativeLayout llIcItem11;
  public final RelativeLayout llIcItem12;
  public final LinearLayout llBackground;
  public final RelativeLayout llIcBackground;
  public final CardView llGoogleFitIc;
  public final RelativeLayout llGoogleFit;
  public final CardView llHealthConnectIc;
  public final RelativeLayout llHealthConnect;
  public final SuperBanner bannerToday;
  /**
   * This is the same card as viewItem6Line.
   */
  public final CardView llDeviceDisconnectedIc;
  public final RelativeLayout llDeviceDisconnected;
  public final RelativeLayout llDeviceConnected;
  /**
   * This is the same view as tvItemTitle1.
   */
  public final ThemeTextView tvDeviceNameIc;
  public final LinearLayout llConnected;
  public final LinearLayout llDisconnected;
  /**
   * This is the same view as tvItemTitle3.
   */
  public final ThemeTextView tvBatteryIc;
  public final ImageView bannerPermission;
  public final ImageView bannerPermissionIc;
  public final SwitchButton switchSettingIc;
  public final RelativeLayout llItem1;
  public final RelativeLayout llItem6;
  public final RelativeLayout llItem7;
  public final SwitchButton switchSetting;
  public final RelativeLayout llItem10;
  public final ThemeTextView tvLastSynced;
  /**
   * This is the same view as tvItemTitle28.
   */
  public final ThemeTextView tvLastSyncedIc;
  public final RelativeLayout llItem2;
  public final RelativeLayout llItem3;
  public final RelativeLayout llItem4;
  public final RelativeLayout llItem5;
  public final RelativeLayout llItem8;
  public final RelativeLayout llItem9;
  public final RelativeLayout llItem11;
  public final RelativeLayout llItem12;
  public final ThemeTextView tvItemTitle1;
  public final CardView viewItem6Line;
  public final ThemeTextView tvItemTitle2;
  public final ThemeTextView tvItemTitle3;
  public final ThemeTextView tvItemTitle4;
  public final ThemeTextView tvItemTitle5;
  public final ThemeTextView tvItemTitle6;
  public final ThemeTextView tvItemTitle7;
  public final ThemeTextView tvItemTitle8;
  public final ThemeTextView tvItemTitle9;
  public final ThemeTextView tvItemTitle10;
  public final ThemeTextView tvItemTitle11;
  public final ThemeTextView tvItemTitle12;
  public final ThemeTextView tvItemTitle13;
  public final ThemeTextView tvItemTitle14;
  public final ThemeTextView tvItemTitle15;
  public final ThemeTextView tvItemTitle16;
  public final ThemeTextView tvItemTitle17;
  public final ThemeTextView tvItemTitle18;
  public final ThemeTextView tvItemTitle19;
  public final ThemeTextView tvItemTitle20;
  public final ThemeTextView tvItemTitle21;
  public final ThemeTextView tvItemTitle22;
  public final ThemeTextView tvItemTitle23;
  public final ThemeTextView tvItemTitle24;
  public final ThemeTextView tvItemTitle25;
  public final ThemeTextView tvItemTitle26;
  public final ThemeTextView tvItemTitle27;
  public final ThemeTextView tvItemTitle28;
  public final ThemeTextView tvItemTitle29;

  /**
   * Callers must pass views in exactly this parameter order. Swapping two parameters of the same
   * type still compiles, but it puts the wrong view behind a generic field and all of its aliases.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root,
      CardView cardViewOne, CardView cardViewTwo, RelativeLayout relativeLayout1,
      CardView cardViewThree, CardView cardViewFour, RelativeLayout relativeLayout2,
      CardView cardViewFive, RelativeLayout relativeLayout3,
      ImageView imageViewOne, ImageView imageViewTwo, ToolbarCommonBinding toolbarCommon,
      LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo,
      LinearLayout linearLayoutThree, LinearLayout linearLayoutFour,
      RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
      RelativeLayout relativeLayout8, RelativeLayout relativeLayout9,
      RelativeLayout relativeLayout10, RelativeLayout relativeLayout11,
      RelativeLayout relativeLayout12, RelativeLayout relativeLayout13,
      RelativeLayout relativeLayout14, RelativeLayout relativeLayout15,
      RelativeLayout relativeLayout16, RelativeLayout relativeLayout17,
      RelativeLayout relativeLayout18, RelativeLayout relativeLayout19,
      RelativeLayout relativeLayout20, RelativeLayout relativeLayout21,
      RelativeLayout relativeLayout22, RelativeLayout relativeLayout23,
      RelativeLayout relativeLayout24, RelativeLayout relativeLayout25,
      RelativeLayout relativeLayout26, RelativeLayout relativeLayout27,
      RelativeLayout relativeLayout28, RelativeLayout relativeLayout29,
      RelativeLayout relativeLayout30, RelativeLayout relativeLayout31,
      RelativeLayout relativeLayout32, RelativeLayout relativeLayout33,
      RelativeLayout relativeLayout34, RelativeLayout relativeLayout35,
      RelativeLayout relativeLayout36, RelativeLayout relativeLayout37,
      RelativeLayout relativeLayout38, RecyclerView recyclerView,
      SuperBanner superBanner, SwitchButton switchButtonOne,
      SwitchButton switchButtonTwo, ScrollView scrollViewOne, ScrollView scrollViewTwo,
      ThemeTextView themeTextView1, ThemeTextView themeTextView2, ThemeTextView themeTextView3,
      ThemeTextView themeTextView4, ThemeTextView themeTextView5,
      ThemeTextView themeTextView6, ThemeTextView themeTextView7,
      ThemeTextView themeTextView8, ThemeTextView themeTextView9,
      ThemeTextView themeTextView10, ThemeTextView themeTextView11,
      ThemeTextView themeTextView12, ThemeTextView themeTextView13,
      ThemeTextView themeTextView14, ThemeTextView themeTextView15,
      ThemeTextView themeTextView16, ThemeTextView themeTextView17,
      ThemeTextView themeTextView18, ThemeTextView themeTextView19,
      ThemeTextView themeTextView20, ThemeTextView themeTextView21,
      ThemeTextView themeTextView22, ThemeTextView themeTextView23,
      ThemeTextView themeTextView24, ThemeTextView themeTextView25,
      ThemeTextView themeTextView26, ThemeTextView themeTextView27,
      ThemeTextView themeTextView28, ThemeTextView themeTextView29,
      ThemeTextView themeTextView30, ThemeTextView themeTextView31,
      ThemeTextView themeTextView32, ThemeTextView themeTextView33,
      ThemeTextView themeTextView34, ThemeTextView themeTextView35) {
    // The third argument is the number of observable local fields the base class tracks for this
    // binding, here one.
    super(_bindingComponent, _root, 1);
    this.cardViewOne = cardViewOne;
    this.cardViewTwo = cardViewTwo;
    this.relativeLayout1 = relativeLayout1;
    this.cardViewThree = cardViewThree;
    this.cardViewFour = cardViewFour;
    this.relativeLayout2 = relativeLayout2;
    this.cardViewFive = cardViewFive;
    this.relativeLayout3 = relativeLayout3;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.toolbarCommon = toolbarCommon;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout16 = relativeLayout16;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout18 = relativeLayout18;
    this.relativeLayout19 = relativeLayout19;
    this.relativeLayout20 = relativeLayout20;
    this.relativeLayout21 = relativeLayout21;
    this.relativeLayout22 = relativeLayout22;
    this.relativeLayout23 = relativeLayout23;
    this.relativeLayout24 = relativeLayout24;
    this.relativeLayout25 = relativeLayout25;
    this.relativeLayout26 = relativeLayout26;
    this.relativeLayout27 = relativeLayout27;
    this.relativeLayout28 = relativeLayout28;
    this.relativeLayout29 = relativeLayout29;
    this.relativeLayout30 = relativeLayout30;
    this.relativeLayout31 = relativeLayout31;
    this.relativeLayout32 = relativeLayout32;
    this.relativeLayout33 = relativeLayout33;
    this.relativeLayout34 = relativeLayout34;
    this.relativeLayout35 = relativeLayout35;
    this.relativeLayout36 = relativeLayout36;
    this.relativeLayout37 = relativeLayout37;
    this.relativeLayout38 = relativeLayout38;
    this.recyclerView = recyclerView;
    this.superBanner = superBanner;
    this.switchButtonOne = switchButtonOne;
    this.switchButtonTwo = switchButtonTwo;
    this.scrollViewOne = scrollViewOne;
    this.scrollViewTwo = scrollViewTwo;
    this.themeTextView1 = themeTextView1;
    this.themeTextView2 = themeTextView2;
    this.themeTextView3 = themeTextView3;
    this.themeTextView4 = themeTextView4;
    this.themeTextView5 = themeTextView5;
    this.themeTextView6 = themeTextView6;
    this.themeTextView7 = themeTextView7;
    this.themeTextView8 = themeTextView8;
    this.themeTextView9 = themeTextView9;
    this.themeTextView10 = themeTextView10;
    this.themeTextView11 = themeTextView11;
    this.themeTextView12 = themeTextView12;
    this.themeTextView13 = themeTextView13;
    this.themeTextView14 = themeTextView14;
    this.themeTextView15 = themeTextView15;
    this.themeTextView16 = themeTextView16;
    this.themeTextView17 = themeTextView17;
    this.themeTextView18 = themeTextView18;
    this.themeTextView19 = themeTextView19;
    this.themeTextView20 = themeTextView20;
    this.themeTextView21 = themeTextView21;
    this.themeTextView22 = themeTextView22;
    this.themeTextView23 = themeTextView23;
    this.themeTextView24 = themeTextView24;
    this.themeTextView25 = themeTextView25;
    this.themeTextView26 = themeTextView26;
    this.themeTextView27 = themeTextView27;
    this.themeTextView28 = themeTextView28;
    this.themeTextView29 = themeTextView29;
    this.themeTextView30 = themeTextView30;
    this.themeTextView31 = themeTextView31;
    this.themeTextView32 = themeTextView32;
    this.themeTextView33 = themeTextView33;
    this.themeTextView34 = themeTextView34;
    this.themeTextView35 = themeTextView35;
    // The alias assignments read constructor parameters rather than fields, so their order among
    // themselves, and relative to the generic assignments, does not change any result.
    this.toolbar = toolbarCommon;
    this.llUserManual = relativeLayout1;
    this.llAddDevice = relativeLayout19;
    this.rvSettings = recyclerView;
    this.layoutSettingsIc = scrollViewOne;
    this.layoutSettings = scrollViewTwo;
    this.llDeviceInfo = cardViewTwo;
    this.llDeviceConnectedIc = relativeLayout17;
    this.tvDeviceName = themeTextView10;
    this.tvBattery = themeTextView3;
    this.llIcItem1 = relativeLayout4;
    this.llIcItem2 = relativeLayout5;
    this.llIcItem3 = relativeLayout6;
    this.llIcItem4 = relativeLayout7;
    this.llIcItem5 = relativeLayout8;
    this.llIcItem6 = relativeLayout9;
    this.llIcItem7 = relativeLayout10;
    this.llIcItem8 = relativeLayout11;
    this.llIcItem9 = relativeLayout12;
    this.llIcItem13 = relativeLayout20;
    this.llIcItem10 = relativeLayout13;
    this.llIcItem11 = relativeLayout14;
    this.llIcItem12 = relativeLayout15;
    this.llBackground = linearLayoutFour;
    this.llIcBackground = relativeLayout38;
    this.llGoogleFitIc = cardViewFour;
    this.llGoogleFit = relativeLayout2;
    this.llHealthConnectIc = cardViewFive;
    this.llHealthConnect = relativeLayout3;
    this.bannerToday = superBanner;
    this.llDeviceDisconnectedIc = cardViewThree;
    this.llDeviceDisconnected = relativeLayout18;
    this.llDeviceConnected = relativeLayout16;
    this.tvDeviceNameIc = themeTextView19;
    this.llConnected = linearLayoutTwo;
    this.llDisconnected = linearLayoutThree;
    this.tvBatteryIc = themeTextView4;
    this.bannerPermission = imageViewOne;
    this.bannerPermissionIc = imageViewTwo;
    this.switchSettingIc = switchButtonOne;
    this.llItem1 = relativeLayout21;
    this.llItem6 = relativeLayout26;
    this.llItem7 = relativeLayout27;
    this.switchSetting = switchButtonTwo;
    this.llItem10 = relativeLayout30;
    this.tvLastSynced = themeTextView7;
    this.tvLastSyncedIc = themeTextView8;
    this.llItem2 = relativeLayout22;
    this.llItem3 = relativeLayout23;
    this.llItem4 = relativeLayout24;
    this.llItem5 = relativeLayout25;
    this.llItem8 = relativeLayout28;
    this.llItem9 = relativeLayout29;
    this.llItem11 = relativeLayout31;
    this.llItem12 = relativeLayout32;
    // tvItemTitle1 reuses the view already stored as tvDeviceNameIc. From here, the tvItemTitle
    // aliases follow no single numbering rule, so each one must be checked against its
    // themeTextView source.
    this.tvItemTitle1 = themeTextView19;
    this.viewItem6Line = cardViewThree;
    this.tvItemTitle2 = themeTextView28;
    this.tvItemTitle3 = themeTextView4;
    this.tvItemTitle4 = themeTextView31;
    this.tvItemTitle5 = themeTextView9;
    this.tvItemTitle6 = themeTextView18;
    this.tvItemTitle7 = themeTextView29;
    this.tvItemTitle8 = themeTextView30;
    this.tvItemTitle9 = themeTextView1;
    this.tvItemTitle10 = themeTextView10;
    this.tvItemTitle11 = themeTextView11;
    this.tvItemTitle12 = themeTextView12;
    this.tvItemTitle13 = themeTextView13;
    this.tvItemTitle14 = themeTextView14;
    this.tvItemTitle15 = themeTextView15;
    this.tvItemTitle16 = themeTextView16;
    this.tvItemTitle17 = themeTextView17;
    this.tvItemTitle18 = themeTextView21;
    this.tvItemTitle19 = themeTextView20;
    this.tvItemTitle20 = themeTextView2;
    this.tvItemTitle21 = themeTextView3;
    this.tvItemTitle22 = themeTextView22;
    this.tvItemTitle23 = themeTextView23;
    this.tvItemTitle24 = themeTextView24;
    this.tvItemTitle25 = themeTextView25;
    this.tvItemTitle26 = themeTextView26;
    this.tvItemTitle27 = themeTextView27;
    // themeTextView8 is already tvLastSyncedIc, so these two names share one view.
    this.tvItemTitle28 = themeTextView8;
    this.tvItemTitle29 = themeTextView32;
  }
}
