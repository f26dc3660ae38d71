/*
 * Holds typed references to every view and included chart binding of the sport details screen, so
 * screen code can reach them without looking views up by id. The constructor receives each object
 * once and stores it in a @NonNull field. It then points a second set of alias fields at the same
 * objects, so the two names always reach one view. Some aliases share a target: llNoData and
 * llCalories both hold kcalRow, and llMap and altMapLayout both hold mapLayout. Six fields hold
 * bindings of included chart layouts rather than plain views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapContainer;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no methods of its own and, being abstract, is only created through a subclass that
 * passes every resolved view to the constructor.
 */
public abstract class ActivitySportDetailsBinding extends ViewDataBinding {
  /**
   * MapContainer is a project view type, and the same instance is also reachable as
   * mapTouchLayout.
   */
  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final ImageView backIcon;

  /**
   * Also exposed as ivSportType, so code that reads ivSportType is working on this map image view.
   */
  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ThemeTextView hrMaxSuffixText;

  @NonNull
  public final ImageView stravaIcon;

  /**
   * Each included chart is held as its own binding object, not as a view, so its inner views are
   * reached through that binding. This one is also stored in llAltitude.
   */
  @NonNull
  public final FragmentChartAltitudeBinding altitudeChart;

  @NonNull
  public final FragmentChartCadenceBinding cadenceChart;

  /**
   * Also stored in llChart, which is the only chart alias that does not carry the chart's own
   * name.
   */
  @NonNull
  public final FragmentChartPaceBinding paceChart;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final FragmentChartHeartBinding heartChart;

  @NonNull
  public final FragmentChartNumberOneLapBinding lapChart;

  @NonNull
  public final LinearLayout paceStepLayout;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * The outermost layout of the screen; shareContent refers to this same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FragmentChartStrideBinding strideChart;

  @NonNull
  public final NavigationTabStrip dateTabStrip;

  @NonNull
  public final RelativeLayout caloriesRow;

  @NonNull
  public final RelativeLayout distanceRow;

  @NonNull
  public final RelativeLayout heartRow;

  /**
   * Two aliases, llNoData and llCalories, both refer to this row, so a visibility or content
   * change made through either name shows on the same view.
   */
  @NonNull
  public final RelativeLayout kcalRow;

  /**
   * Reached under three names: this field, llMap and altMapLayout all hold one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout paceRow;

  @NonNull
  public final RelativeLayout totalTimeRow;

  @NonNull
  public final RelativeLayout hrMaxRow;

  @NonNull
  public final RelativeLayout hrMinRow;

  /**
   * Typed as ThemeTextView and also reachable as tvAvgHeartRateLabel.
   */
  @NonNull
  public final ThemeTextView hrMin2Text;

  @NonNull
  public final RelativeLayout stepRow;

  /**
   * Also exposed as llGpsAction.
   */
  @NonNull
  public final RelativeLayout timeRow;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ThemeTextView doneText;

  @NonNull
  public final ThemeTextView caloriesText;

  @NonNull
  public final ThemeTextView distanceValueText;

  @NonNull
  public final ThemeTextView heartStrText;

  @NonNull
  public final ThemeTextView kcalText;

  @NonNull
  public final ThemeTextView paceStrText;

  @NonNull
  public final ThemeTextView pauseTotalText;

  @NonNull
  public final ThemeTextView detailsCaloriesText;

  @NonNull
  public final ThemeTextView detailsDistanceText;

  @NonNull
  public final ThemeTextView distanceSuffixText;

  @NonNull
  public final ThemeTextView paceValueText;

  @NonNull
  public final ThemeTextView pauseTimeValueText;

  @NonNull
  public final ThemeTextView detailsTimeText;

  @NonNull
  public final ThemeTextView heartRateText;

  @NonNull
  public final ThemeTextView hrMaxText;

  @NonNull
  public final ThemeTextView hrMinText;

  @NonNull
  public final ThemeTextView sportTimeText;

  @NonNull
  public final ToolbarTextView sportTypeText;

  @NonNull
  public final ThemeTextView stepsValueText;

  @NonNull
  public final ThemeTextView distanceUnitText;

  @NonNull
  public final ThemeTextView timeValueText;

  @NonNull
  public final ThemeTextView totalText;

  @NonNull
  public final ThemeTextView total2Text;

  @NonNull
  public final ThemeTextView paceUnitText;

  @NonNull
  public final ThemeTextView userNameText;

  // The same views under the names other code reads them by.
  public final LinearLayout shareContent;
  public final ImageView ivBack;
  public final ImageView ivStrava;
  public final NavigationTabStrip tabStrip;
  public final MapContainer mapTouchLayout;
  public final ThemeTextView tvAvgHeartRateLabel;
  public final ImageView ivShare;
  public final ToolbarTextView tvSportType;
  public final ThemeTextView tvDistance;
  public final RelativeLayout viewHeaderBg;
  public final LinearLayout contentLayout;
  public final LinearLayout llBottom;
  /**
   * Same ImageView as mapImage, not a separate view.
   */
  public final ImageView ivSportType;
  public final CircleImageView ivAvatar;
  public final ThemeTextView tvUserName;
  /**
   * Same RelativeLayout as timeRow.
   */
  public final RelativeLayout llGpsAction;
  public final ThemeTextView tvPace;
  public final ThemeTextView tvPaceUnit;
  /**
   * Holds the pace chart binding, not a layout, despite being named like the layout fields around
   * it.
   */
  public final FragmentChartPaceBinding llChart;
  /**
   * Shares its target with altMapLayout below; both hold mapLayout.
   */
  public final RelativeLayout llMap;
  public final ThemeTextView tvDistanceUnit;
  public final ThemeTextView tvCaloriesSummary;
  public final ThemeTextView tvCaloriesTotal;
  public final ThemeTextView tvDuration;
  public final ThemeTextView tvTotalDuration;
  public final ThemeTextView tvSteps;
  public final RelativeLayout llAvgHeartRate;
  public final RelativeLayout llMaxHeartRate;
  public final RelativeLayout llMinHeartRate;
  public final ThemeTextView tvAvgHeartRate;
  public final ThemeTextView tvMaxHeartRate;
  public final ThemeTextView tvMinHeartRate;
  public final ThemeTextView tvPaceLabel;
  public final ThemeTextView tvStartTime;
  public final RelativeLayout llSpeed;
  public final RelativeLayout llPaceData;
  public final RelativeLayout llDataValues;
  /**
   * This field and llCalories further down are one RelativeLayout, kcalRow.
   */
  public final RelativeLayout llNoData;
  public final RelativeLayout llPace;
  public final ThemeTextView tvActiveDuration;
  public final FragmentChartNumberOneLapBinding llLaps;
  public final RelativeLayout llDistanceInfo;
  public final RelativeLayout llCalories;
  public final FragmentChartHeartBinding llHeart;
  public final FragmentChartAltitudeBinding llAltitude;
  public final FragmentChartCadenceBinding llCadence;
  public final FragmentChartStrideBinding llStride;
  public final ThemeTextView tvDurationTitle;
  public final ThemeTextView tvStepsTitle;
  public final ThemeTextView tvCaloriesTitle;
  public final ThemeTextView tvDurationLabel;
  /**
   * Same view as distanceSuffixText.
   */
  public final ThemeTextView tvStepsUnit;
  public final ThemeTextView tvStartTimeLabel;
  /**
   * Same view as hrMaxSuffixText.
   */
  public final ThemeTextView tvClimbing;
  public final ThemeTextView tvHeartRateTitle;
  /**
   * Duplicates llMap, since both are assigned mapLayout.
   */
  public final RelativeLayout altMapLayout;

  /**
   * Takes the views in a fixed positional order that the subclass must match argument by argument.
   * Many parameters share a type, so swapping two ThemeTextView or RelativeLayout arguments would
   * still compile while storing the wrong view in each field.
   */
  public ActivitySportDetailsBinding(Object _bindingComponent, View _root,
      MapContainer mapContainer, ImageView backIcon, ImageView mapImage, ImageView shareIcon,
      ThemeTextView hrMaxSuffixText, ImageView stravaIcon, FragmentChartAltitudeBinding altitudeChart,
      FragmentChartCadenceBinding cadenceChart, FragmentChartPaceBinding paceChart,
      LinearLayout detailLayout, FragmentChartHeartBinding heartChart,
      FragmentChartNumberOneLapBinding lapChart, LinearLayout paceStepLayout,
      LinearLayout chartLayout, LinearLayout rootLayout, FragmentChartStrideBinding strideChart,
      NavigationTabStrip dateTabStrip, RelativeLayout caloriesRow, RelativeLayout distanceRow,
      RelativeLayout heartRow, RelativeLayout kcalRow, RelativeLayout mapLayout,
      RelativeLayout paceRow, RelativeLayout totalTimeRow, RelativeLayout hrMaxRow,
      RelativeLayout hrMinRow, ThemeTextView hrMin2Text, RelativeLayout stepRow,
      RelativeLayout timeRow, RelativeLayout titleLayout, ScrollView scrollView,
      CircleImageView userAvatar, ThemeTextView doneText, ThemeTextView caloriesText,
      ThemeTextView distanceValueText, ThemeTextView heartStrText, ThemeTextView kcalText,
      ThemeTextView paceStrText, ThemeTextView pauseTotalText, ThemeTextView detailsCaloriesText,
      ThemeTextView detailsDistanceText, ThemeTextView distanceSuffixText,
      ThemeTextView paceValueText, ThemeTextView pauseTimeValueText, ThemeTextView detailsTimeText,
      ThemeTextView heartRateText, ThemeTextView hrMaxText, ThemeTextView hrMinText,
      ThemeTextView sportTimeText, ToolbarTextView sportTypeText, ThemeTextView stepsValueText,
      ThemeTextView distanceUnitText, ThemeTextView timeValueText, ThemeTextView totalText,
      ThemeTextView total2Text, ThemeTextView paceUnitText, ThemeTextView userNameText) {
    // The third argument, 6, is the number of local field slots the base ViewDataBinding reserves
    // for observing changes. The subclass uses slots 0 to 5 for the six chart bindings.
    super(_bindingComponent, _root, 6);
    // Every final field must be assigned exactly once here, so all primary fields are set first
    // and the aliases then copy from the same parameters.
    this.mapContainer = mapContainer;
    this.backIcon = backIcon;
    this.mapImage = mapImage;
    this.shareIcon = shareIcon;
    this.hrMaxSuffixText = hrMaxSuffixText;
    this.stravaIcon = stravaIcon;
    this.altitudeChart = altitudeChart;
    this.cadenceChart = cadenceChart;
    this.paceChart = paceChart;
    this.detailLayout = detailLayout;
    this.heartChart = heartChart;
    this.lapChart = lapChart;
    this.paceStepLayout = paceStepLayout;
    this.chartLayout = chartLayout;
    this.rootLayout = rootLayout;
    this.strideChart = strideChart;
    this.dateTabStrip = dateTabStrip;
    this.caloriesRow = caloriesRow;
    this.distanceRow = distanceRow;
    this.heartRow = heartRow;
    this.kcalRow = kcalRow;
    this.mapLayout = mapLayout;
    this.paceRow = paceRow;
    this.totalTimeRow = totalTimeRow;
    this.hrMaxRow = hrMaxRow;
    this.hrMinRow = hrMinRow;
    this.hrMin2Text = hrMin2Text;
    this.stepRow = stepRow;
    this.timeRow = timeRow;
    this.titleLayout = titleLayout;
    this.scrollView = scrollView;
    this.userAvatar = userAvatar;
    this.doneText = doneText;
    this.caloriesText = caloriesText;
    this.distanceValueText = distanceValueText;
    this.heartStrText = heartStrText;
    this.kcalText = kcalText;
    this.paceStrText = paceStrText;
    this.pauseTotalText = pauseTotalText;
    this.detailsCaloriesText = detailsCaloriesText;
    this.detailsDistanceText = detailsDistanceText;
    this.distanceSuffixText = distanceSuffixText;
    this.paceValueText = paceValueText;
    this.pauseTimeValueText = pauseTimeValueText;
    this.detailsTimeText = detailsTimeText;
    this.heartRateText = heartRateText;
    this.hrMaxText = hrMaxText;
    this.hrMinText = hrMinText;
    this.sportTimeText = sportTimeText;
    this.sportTypeText = sportTypeText;
    this.stepsValueText = stepsValueText;
    this.distanceUnitText = distanceUnitText;
    this.timeValueText = timeValueText;
    this.totalText = totalText;
    this.total2Text = total2Text;
    this.paceUnitText = paceUnitText;
    this.userNameText = userNameText;
    // Each alias assignment copies a reference from a parameter, so the alias and its primary
    // field name one object and no view is duplicated.
    this.shareContent = rootLayout;
    this.ivBack = backIcon;
    this.ivStrava = stravaIcon;
    this.tabStrip = dateTabStrip;
    this.mapTouchLayout = mapContainer;
    this.tvAvgHeartRateLabel = hrMin2Text;
    this.ivShare = shareIcon;
    this.tvSportType = sportTypeText;
    this.tvDistance = distanceValueText;
    this.viewHeaderBg = titleLayout;
    this.contentLayout = detailLayout;
    this.llBottom = paceStepLayout;
    this.ivSportType = mapImage;
    this.ivAvatar = userAvatar;
    this.tvUserName = userNameText;
    this.llGpsAction = timeRow;
    this.tvPace = paceValueText;
    this.tvPaceUnit = paceUnitText;
    this.llChart = paceChart;
    this.llMap = mapLayout;
    this.tvDistanceUnit = distanceUnitText;
    this.tvCaloriesSummary = caloriesText;
    this.tvCaloriesTotal = detailsCaloriesText;
    this.tvDuration = sportTimeText;
    this.tvTotalDuration = detailsTimeText;
    this.tvSteps = stepsValueText;
    this.llAvgHeartRate = heartRow;
    this.llMaxHeartRate = hrMaxRow;
    this.llMinHeartRate = hrMinRow;
    this.tvAvgHeartRate = heartRateText;
    this.tvMaxHeartRate = hrMaxText;
    this.tvMinHeartRate = hrMinText;
    this.tvPaceLabel = paceStrText;
    this.tvStartTime = timeValueText;
    this.llSpeed = paceRow;
    this.llPaceData = distanceRow;
    this.llDataValues = caloriesRow;
    // kcalRow is assigned to llNoData here and to llCalories a few lines below.
    this.llNoData = kcalRow;
    this.llPace = totalTimeRow;
    this.tvActiveDuration = pauseTimeValueText;
    this.llLaps = lapChart;
    this.llDistanceInfo = stepRow;
    this.llCalories = kcalRow;
    this.llHeart = heartChart;
    this.llAltitude = altitudeChart;
    this.llCadence = cadenceChart;
    this.llStride = strideChart;
    this.tvDurationTitle = totalText;
    this.tvStepsTitle = total2Text;
    this.tvCaloriesTitle = kcalText;
    this.tvDurationLabel = pauseTotalText;
    this.tvStepsUnit = distanceSuffixText;
    this.tvStartTimeLabel = doneText;
    this.tvClimbing = hrMaxSuffixText;
    this.tvHeartRateTitle = heartStrText;
    // mapLayout gets its third name here, after mapLayout and llMap.
    this.altMapLayout = mapLayout;
  }
}
