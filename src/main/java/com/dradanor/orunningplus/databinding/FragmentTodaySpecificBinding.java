/*
 * An abstract data-binding holder for one fragment layout, keeping a reference to each of its
 * views in a public final field so code can reach them without looking up ids. The views come in
 * through the constructor and are stored once. A second group of fields gives some of those views
 * another name, so two fields can point to the same object. Because the class is abstract, a
 * subclass has to supply the views when it calls this constructor. There are no binding variables:
 * the super call reports zero observed local fields, so this holder only stores view references.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Extends ViewDataBinding, so the root view and binding component passed to the constructor are
 * handed to the data-binding base class. This class itself only holds the child views. Each field
 * is final and assigned only in the constructor, so the set of views a binding refers to is fixed
 * for its lifetime.
 */
public abstract class FragmentTodaySpecificBinding extends ViewDataBinding {

  @NonNull
  public final BarChart barChart1;

  /**
   * The second BarChart. The first one is also exposed under the alias bcSpecificBo, declared
   * further down.
   */
  @NonNull
  public final BarChart barChart2;

  /**
   * First of fifteen CardView references (cardView1 to cardView15). They are only stored here, and
   * no code in this class changes them.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  /**
   * ClassicsHeader and SmartRefreshLayout both come from the scwang smart-refresh library. The
   * binding keeps only references to them, and any wiring between the header and the layout
   * happens outside this class.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * DateSelectView and the other application view types below are stored by reference only. This
   * class neither calls nor configures them.
   */
  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final EcgShowView ecgShowView;

  @NonNull
  public final HomeLinChartLayout homeLinChartLayout;

  /**
   * The type name HomePageBPVIew is spelled this way in the import, and any change to it must
   * match the class it refers to. It is the first constructor parameter after the root, even
   * though it sits in the middle of the field list.
   */
  @NonNull
  public final HomePageBPVIew homePageBpView;

  /**
   * Sixteen ImageView references. imageView2, imageView5, imageView6 and imageView8 are also
   * exposed under the switch-named aliases declared near the end of the class.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Four LineChart references. lineChart2 is also exposed as lcSpecificHr and lineChart3 as
   * lcSpecificTemp. lineChart1 and lineChart4 have no alias.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LineChart lineChart3;

  @NonNull
  public final LineChart lineChart4;

  /**
   * Eight LinearLayout references. linearLayout2 is also exposed as bodyCompositionView. In the
   * constructor, linearLayout1 is passed between imageView10 and imageView11, and linearLayout8
   * near the end, not with the other layouts.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Four ProgressCircle references, passed to the constructor as a consecutive run in numeric
   * order.
   */
  @NonNull
  public final ProgressCircle progressCircle1;

  @NonNull
  public final ProgressCircle progressCircle2;

  @NonNull
  public final ProgressCircle progressCircle3;

  @NonNull
  public final ProgressCircle progressCircle4;

  /**
   * Thirteen RelativeLayout references. relativeLayout13 is also exposed as rvToolbar.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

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

  /**
   * ScrollView, SmartRefreshLayout and SuperBanner are passed to the constructor in a different
   * order (banner, header, refresh layout, scroll view) from the order in which they are declared
   * here.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SuperBanner superBanner;

  /**
   * Sixty-one ThemeTextView references. Four of them have aliases: 22 as tvHeartRate, 30 as
   * tvHeartRateTime, 41 as tvBloodOxygen and 26 as tvBloodOxygenTime. In the constructor they are
   * interleaved with the toolbar text views, the trajectory view, linearLayout8 and imageView16.
   */
  @NonNull
  public final ThemeTextView themeTextView1;

  @NonNull
  public final ThemeTextView themeTextView10;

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

  @NonNull
  public final ThemeTextView themeTextView18;

  @NonNull
  public final ThemeTextView themeTextView19;

  @NonNull
  public final ThemeTextView themeTextView2;

  @NonNull
  public final ThemeTextView themeTextView20;

  @NonNull
  public final ThemeTextView themeTextView21;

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

  @NonNull
  public final ThemeTextView themeTextView28;

  @NonNull
  public final ThemeTextView themeTextView29;

  @NonNull
  public final ThemeTextView themeTextView3;

  @NonNull
  public final ThemeTextView themeTextView30;

  @NonNull
  public final ThemeTextView themeTextView31;

  @NonNull
  public final ThemeTextView themeTextView32;

  @NonNull
  public final ThemeTextView themeTextView33;

  @NonNull
  public final ThemeTextView themeTextView34;

  @NonNull
  public final ThemeTextView themeTextView35;

  @NonNull
  public final ThemeTextView themeTextView36;

  @NonNull
  public final ThemeTextView themeTextView37;

  @NonNull
  public final ThemeTextView themeTextView38;

  @NonNull
  public final ThemeTextView themeTextView39;

  @NonNull
  public final ThemeTextView themeTextView4;

  @NonNull
  public final ThemeTextView themeTextView40;

  @NonNull
  public final ThemeTextView themeTextView41;

  @NonNull
  public final ThemeTextView themeTextView42;

  @NonNull
  public final ThemeTextView themeTextView43;

  @NonNull
  public final ThemeTextView themeTextView44;

  @NonNull
  public final ThemeTextView themeTextView45;

  @NonNull
  public final ThemeTextView themeTextView46;

  @NonNull
  public final ThemeTextView themeTextView47;

  @NonNull
  public final ThemeTextView themeTextView48;

  @NonNull
  public final ThemeTextView themeTextView49;

  @NonNull
  public final ThemeTextView themeTextView5;

  @NonNull
  public final ThemeTextView themeTextView50;

  @NonNull
  public final ThemeTextView themeTextView51;

  @NonNull
  public final ThemeTextView themeTextView52;

  @NonNull
  public final ThemeTextView themeTextView53;

  @NonNull
  public final ThemeTextView themeTextView54;

  @NonNull
  public final ThemeTextView themeTextView55;

  @NonNull
  public final ThemeTextView themeTextView56;

  @NonNull
  public final ThemeTextView themeTextView57;

  @NonNull
  public final ThemeTextView themeTextView58;

  @NonNull
  public final ThemeTextView themeTextView59;

  @NonNull
  public final ThemeTextView themeTextView6;

  @NonNull
  public final ThemeTextView themeTextView60;

  @NonNull
  public final ThemeTextView themeTextView61;

  @NonNull
  public final ThemeTextView themeTextView7;

  @NonNull
  public final ThemeTextView themeTextView8;

  @NonNull
  public final ThemeTextView themeTextView9;

  /**
   * Three ToolbarTextView references. In the parameter list, toolbarTextView1 follows
   * themeTextView1, toolbarTextView2 follows themeTextView15, and toolbarTextView3 follows
   * themeTextView40.
   */
  @NonNull
  public final ToolbarTextView toolbarTextView1;

  @NonNull
  public final ToolbarTextView toolbarTextView2;

  @NonNull
  public final ToolbarTextView toolbarTextView3;

  /**
   * TrajectoryView is passed between themeTextView37 and themeTextView38.
   */
  @NonNull
  public final TrajectoryView trajectoryView;

  /**
   * Three plain View references, the last three constructor parameters.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  // The same views under the names other code reads them by.
  public final ThemeTextView tvHeartRate;
  /**
   * Each alias below holds the same object as one of the numbered fields, set at the end of the
   * constructor. This one is themeTextView30, so text written through either name shows in the
   * same view.
   */
  public final ThemeTextView tvHeartRateTime;
  /**
   * The same object as themeTextView41.
   */
  public final ThemeTextView tvBloodOxygen;
  /**
   * The same object as themeTextView26. The aliases do not follow the numeric order of the fields
   * they point to.
   */
  public final ThemeTextView tvBloodOxygenTime;
  /**
   * The same ImageView as imageView5.
   */
  public final ImageView imgSpecificHeartSwitch;
  /**
   * The same chart as lineChart2, so setting data or styling through either field changes one
   * chart.
   */
  public final LineChart lcSpecificHr;
  /**
   * The same ImageView as imageView8.
   */
  public final ImageView imgSpecificTempSwitch;
  /**
   * The same chart as lineChart3.
   */
  public final LineChart lcSpecificTemp;
  /**
   * The same ImageView as imageView6.
   */
  public final ImageView imgSpecificPoSwitch;
  /**
   * The same chart as barChart1, the only BarChart with an alias.
   */
  public final BarChart bcSpecificBo;
  /**
   * The same ImageView as imageView2.
   */
  public final ImageView imgBodyCompositionSwitch;
  /**
   * The same LinearLayout as linearLayout2.
   */
  public final LinearLayout bodyCompositionView;
  public final RelativeLayout rvToolbar;

  /**
   * Arguments bind by position, and the parameter order differs from the field order (for example
   * homePageBpView is first and imageView16 is near the end). Many parameters share a type, so
   * swapping two ImageView or ThemeTextView arguments still compiles but attaches the wrong view
   * to a field and to any alias built from it. Adding a view means adding a field, a parameter and
   * an assignment together, because a final field left unassigned fails to compile.
   */
  public FragmentTodaySpecificBinding(Object _bindingComponent, View _root,
      HomePageBPVIew homePageBpView, BarChart barChart1, BarChart barChart2, CardView cardView1,
      CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5,
      CardView cardView6, CardView cardView7, CardView cardView8, CardView cardView9,
      CardView cardView10, CardView cardView11, CardView cardView12, CardView cardView13,
      CardView cardView14, CardView cardView15, DateSelectView dateSelectView,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, ImageView imageView10, LinearLayout linearLayout1,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, LineChart lineChart1, EcgShowView ecgShowView, LineChart lineChart2,
      HomeLinChartLayout homeLinChartLayout, LineChart lineChart3, LineChart lineChart4,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      ProgressCircle progressCircle1, ProgressCircle progressCircle2, ProgressCircle progressCircle3,
      ProgressCircle progressCircle4, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11,
      RelativeLayout relativeLayout12, RelativeLayout relativeLayout13, SuperBanner superBanner,
      ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout, ScrollView scrollView,
      ThemeTextView themeTextView1, ToolbarTextView toolbarTextView1, ThemeTextView themeTextView2,
      ThemeTextView themeTextView3, ThemeTextView themeTextView4, ThemeTextView themeTextView5,
      ThemeTextView themeTextView6, ThemeTextView themeTextView7, ThemeTextView themeTextView8,
      ThemeTextView themeTextView9, ThemeTextView themeTextView10, ThemeTextView themeTextView11,
      ThemeTextView themeTextView12, ThemeTextView themeTextView13, ThemeTextView themeTextView14,
      ThemeTextView themeTextView15, ToolbarTextView toolbarTextView2, ThemeTextView themeTextView16,
      ThemeTextView themeTextView17, ThemeTextView themeTextView18, ThemeTextView themeTextView19,
      ThemeTextView themeTextView20, ThemeTextView themeTextView21, ThemeTextView themeTextView22,
      ThemeTextView themeTextView23, ThemeTextView themeTextView24, ThemeTextView themeTextView25,
      ThemeTextView themeTextView26, ThemeTextView themeTextView27, ThemeTextView themeTextView28,
      ThemeTextView themeTextView29, ThemeTextView themeTextView30, ThemeTextView themeTextView31,
      ThemeTextView themeTextView32, ThemeTextView themeTextView33, ThemeTextView themeTextView34,
      ThemeTextView themeTextView35, ThemeTextView themeTextView36, ThemeTextView themeTextView37,
      TrajectoryView trajectoryView, ThemeTextView themeTextView38, ThemeTextView themeTextView39,
      ThemeTextView themeTextView40, ToolbarTextView toolbarTextView3, LinearLayout linearLayout8,
      ThemeTextView themeTextView41, ThemeTextView themeTextView42, ThemeTextView themeTextView43,
      ThemeTextView themeTextView44, ThemeTextView themeTextView45, ThemeTextView themeTextView46,
      ThemeTextView themeTextView47, ThemeTextView themeTextView48, ThemeTextView themeTextView49,
      ImageView imageView16, ThemeTextView themeTextView50, ThemeTextView themeTextView51,
      ThemeTextView themeTextView52, ThemeTextView themeTextView53, ThemeTextView themeTextView54,
      ThemeTextView themeTextView55, ThemeTextView themeTextView56, ThemeTextView themeTextView57,
      ThemeTextView themeTextView58, ThemeTextView themeTextView59, ThemeTextView themeTextView60,
      ThemeTextView themeTextView61, View view1, View view2, View view3) {
    // The third argument is the count of observed local fields for the data-binding base class.
    // Zero matches this class, which declares no binding variables to observe.
    super(_bindingComponent, _root, 0);
    // Each assignment copies a parameter into the field of the same name, so the order of these
    // lines does not matter, and each field is assigned exactly once, as Java requires for final
    // fields.
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.cardView1 = cardView1;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.classicsHeader = classicsHeader;
    this.dateSelectView = dateSelectView;
    this.ecgShowView = ecgShowView;
    this.homeLinChartLayout = homeLinChartLayout;
    this.homePageBpView = homePageBpView;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.lineChart1 = lineChart1;
    this.lineChart2 = lineChart2;
    this.lineChart3 = lineChart3;
    this.lineChart4 = lineChart4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.progressCircle1 = progressCircle1;
    this.progressCircle2 = progressCircle2;
    this.progressCircle3 = progressCircle3;
    this.progressCircle4 = progressCircle4;
    // The relative layout assignments follow the string-sorted field order (1, 10 to 13, then 2 to
    // 9). Reordering them changes nothing because each line is independent.
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.superBanner = superBanner;
    // Sixty-one theme text view assignments. Every parameter name matches a field name, so a
    // renamed field has to be renamed in the parameter list and here as well.
    this.themeTextView1 = themeTextView1;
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
    this.themeTextView2 = themeTextView2;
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
    this.themeTextView3 = themeTextView3;
    this.themeTextView30 = themeTextView30;
    this.themeTextView31 = themeTextView31;
    this.themeTextView32 = themeTextView32;
    this.themeTextView33 = themeTextView33;
    this.themeTextView34 = themeTextView34;
    this.themeTextView35 = themeTextView35;
    this.themeTextView36 = themeTextView36;
    this.themeTextView37 = themeTextView37;
    this.themeTextView38 = themeTextView38;
    this.themeTextView39 = themeTextView39;
    this.themeTextView4 = themeTextView4;
    this.themeTextView40 = themeTextView40;
    this.themeTextView41 = themeTextView41;
    this.themeTextView42 = themeTextView42;
    this.themeTextView43 = themeTextView43;
    this.themeTextView44 = themeTextView44;
    this.themeTextView45 = themeTextView45;
    this.themeTextView46 = themeTextView46;
    this.themeTextView47 = themeTextView47;
    this.themeTextView48 = themeTextView48;
    this.themeTextView49 = themeTextView49;
    this.themeTextView5 = themeTextView5;
    this.themeTextView50 = themeTextView50;
    this.themeTextView51 = themeTextView51;
    this.themeTextView52 = themeTextView52;
    this.themeTextView53 = themeTextView53;
    this.themeTextView54 = themeTextView54;
    this.themeTextView55 = themeTextView55;
    this.themeTextView56 = themeTextView56;
    this.themeTextView57 = themeTextView57;
    this.themeTextView58 = themeTextView58;
    this.themeTextView59 = themeTextView59;
    this.themeTextView6 = themeTextView6;
    this.themeTextView60 = themeTextView60;
    this.themeTextView61 = themeTextView61;
    this.themeTextView7 = themeTextView7;
    this.themeTextView8 = themeTextView8;
    this.themeTextView9 = themeTextView9;
    // The toolbar text views are assigned in numeric order, though their parameters are scattered
    // through the theme text view run.
    this.toolbarTextView1 = toolbarTextView1;
    this.toolbarTextView2 = toolbarTextView2;
    this.toolbarTextView3 = toolbarTextView3;
    this.trajectoryView = trajectoryView;
    // view1 to view3 are the last plain assignments. The alias assignments that follow depend only
    // on parameters, not on these fields.
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    // The alias assignments read the constructor parameters rather than the fields, so each alias
    // ends up identical to its numbered field. For example, tvHeartRate and themeTextView22 both
    // receive the same themeTextView22 argument.
    this.tvHeartRate = themeTextView22;
    this.tvHeartRateTime = themeTextView30;
    this.tvBloodOxygen = themeTextView41;
    this.tvBloodOxygenTime = themeTextView26;
    // The four switch ImageViews are taken from imageView5, imageView8, imageView6 and imageView2,
    // each paired in this block with the chart or layout named after the same measure.
    this.imgSpecificHeartSwitch = imageView5;
    this.lcSpecificHr = lineChart2;
    this.imgSpecificTempSwitch = imageView8;
    this.lcSpecificTemp = lineChart3;
    this.imgSpecificPoSwitch = imageView6;
    // barChart1 gets a second name here, while barChart2 keeps only its numbered name.
    this.bcSpecificBo = barChart1;
    this.imgBodyCompositionSwitch = imageView2;
    // bodyCompositionView takes linearLayout2, which the constructor receives as the second
    // LinearLayout parameter, directly after lineChart4.
    this.bodyCompositionView = linearLayout2;
    // rvToolbar takes relativeLayout13, the last RelativeLayout parameter, which is passed
    // directly before superBanner.
    this.rvToolbar = relativeLayout13;
  }
}
