/*
 * Maps layout resources to binding classes for the data binding library. Each R.layout id is first
 * turned into a small local id, 1 to 251, through INTERNAL_LAYOUT_ID_LOOKUP, which the static
 * block fills once at class load. getDataBinder splits that local id into groups of 50, checks the
 * root view's tag against the one string expected for that layout, and constructs the matching
 * BindingImpl from the view and component. Groups 2 to 4 are handled by separate static helpers
 * and the other groups inline. getLayoutId and convertBrIdToString answer the reverse lookups, and
 * collectDependencies returns two more mappers for layouts this one does not own.
 */
package com.dradanor.orunningplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.databinding.ActivityAboutBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAgpsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAlarmBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalibrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCameraBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityContactBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityContactNewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDataMigrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialBgBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialCustomBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFeedBackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGestureBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHelpBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHrvBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMainBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanShareBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityQrScannerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoundDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRunningSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsBtCallBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsVibrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityShieldBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySpecialPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySystemSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWebViewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWelcomeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockBindingImpl;
import com.dradanor.orunningplus.databinding.CheckDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.CommonDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.DialogWeightSeekbarBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBirthdayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloricesBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartAltitudeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartCadenceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartHeartBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartPaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementDirectionBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementSelectBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignWalpaperBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGenderBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHealthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMenstruationBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMonthNewBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindersNullBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUsernameBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUserphotoBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.ItemNumberTurnsBindingImpl;
import com.dradanor.orunningplus.databinding.ItemScrollPickerRoundDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutBannerBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPageBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquare172320BindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquareBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutWelcomeNextBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarViewBindingImpl;
import com.dradanor.orunningplus.databinding.ScoreInputDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBindingImpl;
import com.dradanor.orunningplus.databinding.ViewReminderSimpleBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportCountDownBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportEditBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportMapBindingImpl;
import com.dradanor.orunningplus.databinding.WelcomeProgressBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the library can ask this class for bindings by layout id and for
 * layout ids by tag. All state is static and filled when the class loads, so an instance holds no
 * fields of its own and every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not own, so no layout may be numbered 0. Id 1 lands in
   * group (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Id 2 gives group (2 - 1) / 50 = 0, so like every id from 1 to 50 it is built by the first
   * inline switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDREMIND = 2;

  /**
   * Each constant needs one put in the static block and one case label in its group's switch. A
   * constant with no put is never reached, because the lookup returns 0 for its layout and
   * getDataBinder stops before any switch.
   */
  private static final int LAYOUT_ACTIVITYADDTEXTREMIND = 3;

  /**
   * The numbering follows the layout names in sorted order, so each block of 50 ids covers one
   * contiguous run of names, and the group test alone picks the switch that holds the case.
   */
  private static final int LAYOUT_ACTIVITYAGPS = 4;

  /**
   * Values must stay unique. Two layouts sharing a number would land in the same group, and their
   * case labels in that group's switch would clash at compile time.
   */
  private static final int LAYOUT_ACTIVITYALARM = 5;

  /**
   * Id 6 belongs to R.layout.activity_app_date_export. The tag string tested for it in the switch
   * must spell the same layout name, or every binding attempt for that layout throws
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYAPPDATEEXPORT = 6;

  /**
   * activity_automatic_planning sorts before its longer variants such as
   * activity_automatic_planning_add_points, so it takes 7 and those variants follow in order from
   * 8 to 14.
   */
  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNING = 7;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS = 8;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY = 9;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT = 10;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK = 11;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME = 12;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT = 13;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST = 14;

  /**
   * Id 15 belongs to activity_b_p_details. Its constant and class name drop the underscores
   * between the letters, but the tag checked for it keeps them, so the tag string has to be copied
   * from the layout name, not from the class name.
   */
  private static final int LAYOUT_ACTIVITYBPDETAILS = 15;

  private static final int LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYBLOODOXYGEN = 17;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY = 18;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS = 19;

  private static final int LAYOUT_ACTIVITYBREASTDETECTION = 20;

  private static final int LAYOUT_ACTIVITYBREASTDETECTIONHISTORY = 21;

  private static final int LAYOUT_ACTIVITYBUSINESSCARD = 22;

  /**
   * Id 23 is activity_calender and 24 its physiology variant. Both sit in group 0, and each has
   * its own exact tag, so neither layout can be bound as the other.
   */
  private static final int LAYOUT_ACTIVITYCALENDER = 23;

  private static final int LAYOUT_ACTIVITYCALENDERPHYSIOLOGY = 24;

  private static final int LAYOUT_ACTIVITYCALIBRATION = 25;

  private static final int LAYOUT_ACTIVITYCAMERA = 26;

  private static final int LAYOUT_ACTIVITYCLOCKFACE = 27;

  private static final int LAYOUT_ACTIVITYCONNECT = 28;

  private static final int LAYOUT_ACTIVITYCONTACT = 29;

  private static final int LAYOUT_ACTIVITYCONTACTNEW = 30;

  private static final int LAYOUT_ACTIVITYCUSTOMCLOCKFACE = 31;

  private static final int LAYOUT_ACTIVITYDATAMIGRATION = 32;

  /**
   * Id 33 is activity_details. Other layouts also end in details, such as activity_sport_details
   * at 117, but each has its own number and tag, and 33 stays in group (33 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 33;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICS = 34;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICSSETTING = 35;

  private static final int LAYOUT_ACTIVITYDIALBG = 36;

  private static final int LAYOUT_ACTIVITYDIALCUSTOM = 37;

  private static final int LAYOUT_ACTIVITYDIALDESIGN = 38;

  private static final int LAYOUT_ACTIVITYDIALSELECT = 39;

  private static final int LAYOUT_ACTIVITYDISPLAYSET = 40;

  private static final int LAYOUT_ACTIVITYDISPLAYSETTHEME = 41;

  /**
   * Id 42 gives group (42 - 1) / 50 = 0, since integer division drops the remainder of 41 / 50.
   */
  private static final int LAYOUT_ACTIVITYECGDETAILS = 42;

  private static final int LAYOUT_ACTIVITYECGMEASUR = 43;

  private static final int LAYOUT_ACTIVITYECGREPLAY = 44;

  private static final int LAYOUT_ACTIVITYECGREPORT = 45;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 46;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 47;

  private static final int LAYOUT_ACTIVITYFIRSTPOINTER = 48;

  private static final int LAYOUT_ACTIVITYGESTURE = 49;

  /**
   * Id 50 is the last id of group 0: (50 - 1) / 50 = 0, while 51 gives 1. Inserting a layout
   * before this point shifts it into group 1 and needs its case moved too.
   */
  private static final int LAYOUT_ACTIVITYGIVESUGGESTION = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1. The second inline switch in getDataBinder holds ids 51
   * to 100.
   */
  private static final int LAYOUT_ACTIVITYGOAL = 51;

  private static final int LAYOUT_ACTIVITYGOOGLEDIRVE = 52;

  private static final int LAYOUT_ACTIVITYGOOGLEFIT = 53;

  private static final int LAYOUT_ACTIVITYGOOGLEMAPTEST = 54;

  private static final int LAYOUT_ACTIVITYGPSSPORT = 55;

  /**
   * Id 56 gives (56 - 1) / 50 = 1. activity_health is a separate layout from fragment_health at
   * 188, and the two are told apart by their tags, which differ from the first word.
   */
  private static final int LAYOUT_ACTIVITYHEALTH = 56;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECT = 57;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE = 58;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTSETTING = 59;

  private static final int LAYOUT_ACTIVITYHELP = 60;

  private static final int LAYOUT_ACTIVITYHRV = 61;

  /**
   * activity_ice sorts before activity_ice_add, so it takes 62 and the add screen takes 63, even
   * though the imports above list the two classes the other way round.
   */
  private static final int LAYOUT_ACTIVITYICE = 62;

  /**
   * Id 63 stays in group 1 with 62. Both cases sit side by side in the second inline switch, each
   * with its own tag.
   */
  private static final int LAYOUT_ACTIVITYICEADD = 63;

  private static final int LAYOUT_ACTIVITYINITUSERINFO = 64;

  private static final int LAYOUT_ACTIVITYINITIALIZERUNNING = 65;

  private static final int LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN = 66;

  private static final int LAYOUT_ACTIVITYKEYCHECK = 67;

  private static final int LAYOUT_ACTIVITYLANGUAGESET = 68;

  /**
   * activity_main is local id 69. getDataBinder computes (69 - 1) / 50 = 1 for it and looks for
   * the tag layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 69;

  private static final int LAYOUT_ACTIVITYMANAGERSPECIFIC = 70;

  private static final int LAYOUT_ACTIVITYMANAGERSPORT = 71;

  private static final int LAYOUT_ACTIVITYMANUALDETECTION = 72;

  private static final int LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY = 73;

  private static final int LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED = 74;

  private static final int LAYOUT_ACTIVITYMESSAGEREMINDCYCLE = 75;

  private static final int LAYOUT_ACTIVITYMOTIONSETTINGS = 76;

  private static final int LAYOUT_ACTIVITYNEWCUSTOMDIAL = 77;

  private static final int LAYOUT_ACTIVITYNOTIFIMANAGER = 78;

  private static final int LAYOUT_ACTIVITYOPENAIDIAL = 79;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGEHISTORY = 80;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGESHOW = 81;

  private static final int LAYOUT_ACTIVITYOPENAIKEY = 82;

  private static final int LAYOUT_ACTIVITYOPENAISELECT = 83;

  /**
   * Id 84 gives (84 - 1) / 50 = 1. activity_permission is a different layout from
   * activity_special_permission at 116, which falls in group 2 and is built by getBindingGroup2.
   */
  private static final int LAYOUT_ACTIVITYPERMISSION = 84;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING = 85;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY = 86;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND = 87;

  private static final int LAYOUT_ACTIVITYPLANCHANGEDAYS = 88;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 89;

  private static final int LAYOUT_ACTIVITYPLANREMINDERS = 90;

  private static final int LAYOUT_ACTIVITYPLANSETTING = 91;

  private static final int LAYOUT_ACTIVITYPLANSHARE = 92;

  /**
   * activity_planning_save_sport_type sorts after activity_plan_share because the underscore after
   * plan sorts before the letter n, so it takes 93 after 92.
   */
  private static final int LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE = 93;

  private static final int LAYOUT_ACTIVITYPOINTER = 94;

  private static final int LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE = 95;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 96;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 97;

  private static final int LAYOUT_ACTIVITYREMINDERDAYSELECT = 98;

  private static final int LAYOUT_ACTIVITYREMINDERSET = 99;

  /**
   * Id 100 is the last id of group 1: (100 - 1) / 50 = 1. Everything above 100 is built outside
   * getDataBinder's inline switches until 251.
   */
  private static final int LAYOUT_ACTIVITYROUNDDIALDESIGN = 100;

  /**
   * Id 101 opens group 2: (101 - 1) / 50 = 2, so its binding comes from getBindingGroup2 rather
   * than an inline switch.
   */
  private static final int LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH = 101;

  private static final int LAYOUT_ACTIVITYRUNNINGSETTING = 102;

  /**
   * activity_setting_device sorts before activity_settings_application because the underscore
   * sorts before the letter s, so the singular setting names take 103 and 104 and the plural ones
   * start at 105.
   */
  private static final int LAYOUT_ACTIVITYSETTINGDEVICE = 103;

  private static final int LAYOUT_ACTIVITYSETTINGGENERAL = 104;

  /**
   * Id 105 gives (105 - 1) / 50 = 2, and is handled by getBindingGroup2 along with the other
   * settings layouts from 105 to 114.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSAPPLICATION = 105;

  private static final int LAYOUT_ACTIVITYSETTINGSBTCALL = 106;

  private static final int LAYOUT_ACTIVITYSETTINGSDISPLAY = 107;

  private static final int LAYOUT_ACTIVITYSETTINGSHEALTH = 108;

  private static final int LAYOUT_ACTIVITYSETTINGSLAW = 109;

  private static final int LAYOUT_ACTIVITYSETTINGSQUICKREPLY = 110;

  private static final int LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT = 111;

  private static final int LAYOUT_ACTIVITYSETTINGSREMIND = 112;

  private static final int LAYOUT_ACTIVITYSETTINGSVIBRATION = 113;

  /**
   * Id 114 gives (114 - 1) / 50 = 2; 113 / 50 is 2 with remainder 13, so the binding comes from
   * getBindingGroup2.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSWATCH = 114;

  private static final int LAYOUT_ACTIVITYSHIELD = 115;

  private static final int LAYOUT_ACTIVITYSPECIALPERMISSION = 116;

  private static final int LAYOUT_ACTIVITYSPORTDETAILS = 117;

  private static final int LAYOUT_ACTIVITYSPORTHISTORY = 118;

  private static final int LAYOUT_ACTIVITYSPORTPUSH = 119;

  private static final int LAYOUT_ACTIVITYSPORTPUSHSEAT = 120;

  private static final int LAYOUT_ACTIVITYSPORTSELECTMODE = 121;

  private static final int LAYOUT_ACTIVITYSPORTSTATISTICS = 122;

  /**
   * Id 123 gives (123 - 1) / 50 = 2, so getBindingGroup2 builds it, like every id from 101 to 150.
   */
  private static final int LAYOUT_ACTIVITYSTRAVARESPONE = 123;

  private static final int LAYOUT_ACTIVITYSYNCLOADING = 124;

  private static final int LAYOUT_ACTIVITYSYSTEMSET = 125;

  private static final int LAYOUT_ACTIVITYTEMPDETAILS = 126;

  private static final int LAYOUT_ACTIVITYTIMEFORMAT = 127;

  private static final int LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING = 128;

  private static final int LAYOUT_ACTIVITYTRAJECTORYPLANNING = 129;

  private static final int LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS = 130;

  private static final int LAYOUT_ACTIVITYUNITSET = 131;

  private static final int LAYOUT_ACTIVITYUSERINFO = 132;

  private static final int LAYOUT_ACTIVITYWEATHERSELECT = 133;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 134;

  private static final int LAYOUT_ACTIVITYWECHATBUSINESSCARD = 135;

  private static final int LAYOUT_ACTIVITYWEEKLYNEWSPAPER = 136;

  private static final int LAYOUT_ACTIVITYWEIGHTADD = 137;

  private static final int LAYOUT_ACTIVITYWEIGHTSHOWALL = 138;

  private static final int LAYOUT_ACTIVITYWEIGHTUNIT = 139;

  /**
   * Id 140 gives (140 - 1) / 50 = 2. activity_welcome is separate from welcome_progress at 251,
   * the only layout in group 5.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 140;

  /**
   * activity_world_clock sorts before its longer variants, so it takes 141 and the abbreviation
   * and add screens follow at 142 and 143, the reverse of the order the imports list them in.
   */
  private static final int LAYOUT_ACTIVITYWORLDCLOCK = 141;

  /**
   * Id 142 gives (142 - 1) / 50 = 2, the same group as 141 and 143.
   */
  private static final int LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION = 142;

  private static final int LAYOUT_ACTIVITYWORLDCLOCKADD = 143;

  /**
   * Id 144 is the first layout whose name does not start with activity. It still belongs to group
   * (144 - 1) / 50 = 2, so groups mix activities, dialogs and fragments freely.
   */
  private static final int LAYOUT_CHECKDIALOGLAYOUT = 144;

  private static final int LAYOUT_COMMONDIALOGLAYOUT = 145;

  /**
   * Id 146 gives (146 - 1) / 50 = 2. Grouping is by number only, never by the kind of layout.
   */
  private static final int LAYOUT_DIALOGWEIGHTSEEKBAR = 146;

  /**
   * Id 147 is the first fragment layout, and it is still handled by getBindingGroup2, since (147 -
   * 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE = 147;

  private static final int LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST = 148;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 149;

  /**
   * Id 150 is the last id of group 2: (150 - 1) / 50 = 2. The day, month and week variants of this
   * layout family are split, with month and week moving to group 3.
   */
  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY = 150;

  /**
   * Id 151 opens group 3: (151 - 1) / 50 = 3, so getBindingGroup3 builds it.
   */
  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH = 151;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK = 152;

  private static final int LAYOUT_FRAGMENTBODEATAILDAY = 153;

  private static final int LAYOUT_FRAGMENTBODEATAILMONTH = 154;

  private static final int LAYOUT_FRAGMENTBODEATAILWEEK = 155;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY = 156;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH = 157;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK = 158;

  private static final int LAYOUT_FRAGMENTBPDEATAILDAY = 159;

  private static final int LAYOUT_FRAGMENTBPDEATAILMONTH = 160;

  private static final int LAYOUT_FRAGMENTBPDEATAILWEEK = 161;

  /**
   * Id 162 is fragment_calorices, and 163 to 165 are the calories detail variants. Their names
   * share a long prefix, but each tag is compared in full, so they never match each other.
   */
  private static final int LAYOUT_FRAGMENTCALORICES = 162;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILDAY = 163;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILMONTH = 164;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILWEEK = 165;

  private static final int LAYOUT_FRAGMENTCHARTALTITUDE = 166;

  private static final int LAYOUT_FRAGMENTCHARTCADENCE = 167;

  /**
   * Id 168 gives (168 - 1) / 50 = 3, since 167 / 50 is 3 with remainder 17.
   */
  private static final int LAYOUT_FRAGMENTCHARTHEART = 168;

  private static final int LAYOUT_FRAGMENTCHARTNUMBERONELAP = 169;

  private static final int LAYOUT_FRAGMENTCHARTPACE = 170;

  private static final int LAYOUT_FRAGMENTCHARTSTRIDE = 171;

  private static final int LAYOUT_FRAGMENTCLOCKFACE = 172;

  private static final int LAYOUT_FRAGMENTCONNECTDEVICE = 173;

  private static final int LAYOUT_FRAGMENTCONNECTSUCCESS = 174;

  private static final int LAYOUT_FRAGMENTDIALCONTAINER = 175;

  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION = 176;

  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT = 177;

  private static final int LAYOUT_FRAGMENTDIALDESIGNSCALE = 178;

  private static final int LAYOUT_FRAGMENTDIALDESIGNWALPAPER = 179;

  private static final int LAYOUT_FRAGMENTDISTANCE = 180;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILDAY = 181;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILMONTH = 182;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILWEEK = 183;

  private static final int LAYOUT_FRAGMENTGENDER = 184;

  private static final int LAYOUT_FRAGMENTGOALS = 185;

  private static final int LAYOUT_FRAGMENTGOALSSLEEP = 186;

  private static final int LAYOUT_FRAGMENTGOALSSTEP = 187;

  /**
   * Id 188 gives (188 - 1) / 50 = 3. fragment_health is built by getBindingGroup3 while
   * activity_health, id 56, is built inline in group 1.
   */
  private static final int LAYOUT_FRAGMENTHEALTH = 188;

  private static final int LAYOUT_FRAGMENTHEARTDETAILS = 189;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSDAY = 190;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSMONTH = 191;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSWEEK = 192;

  private static final int LAYOUT_FRAGMENTHEIGHT = 193;

  private static final int LAYOUT_FRAGMENTICTODAYSPECIFIC = 194;

  private static final int LAYOUT_FRAGMENTMENSTRUATION = 195;

  private static final int LAYOUT_FRAGMENTMONTHNEW = 196;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE = 197;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS = 198;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG = 199;

  /**
   * Id 200 is the last id of group 3: (200 - 1) / 50 = 3. Its month and week siblings, 201 and
   * 202, fall into group 4.
   */
  private static final int LAYOUT_FRAGMENTPRESSUREDAY = 200;

  /**
   * Id 201 opens group 4: (201 - 1) / 50 = 4, so getBindingGroup4 builds it.
   */
  private static final int LAYOUT_FRAGMENTPRESSUREMONTH = 201;

  private static final int LAYOUT_FRAGMENTPRESSUREWEEK = 202;

  private static final int LAYOUT_FRAGMENTREMIND = 203;

  /**
   * Id 204 gives (204 - 1) / 50 = 4. The word null in this layout's name is part of the name only,
   * and its tag is compared like any other.
   */
  private static final int LAYOUT_FRAGMENTREMINDERSNULL = 204;

  private static final int LAYOUT_FRAGMENTSETTINGS = 205;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILDAY = 206;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILMONTH = 207;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILWEEK = 208;

  private static final int LAYOUT_FRAGMENTSPORT = 209;

  private static final int LAYOUT_FRAGMENTSTARTCONTAINER = 210;

  private static final int LAYOUT_FRAGMENTSTARTSPORT = 211;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILDAY = 212;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILMONTH = 213;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILWEEK = 214;

  private static final int LAYOUT_FRAGMENTSTRIDE = 215;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILDAY = 216;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILMONTH = 217;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILWEEK = 218;

  /**
   * Id 219 gives (219 - 1) / 50 = 4, so fragment_today is built by getBindingGroup4.
   */
  private static final int LAYOUT_FRAGMENTTODAY = 219;

  private static final int LAYOUT_FRAGMENTTODAYCIRCLE = 220;

  private static final int LAYOUT_FRAGMENTTODAYSPECIFIC = 221;

  private static final int LAYOUT_FRAGMENTUNITSET = 222;

  private static final int LAYOUT_FRAGMENTUSERNAME = 223;

  private static final int LAYOUT_FRAGMENTUSERPHOTO = 224;

  /**
   * fragment_week_statis sorts before fragment_weight because e sorts before i at the fourth
   * letter, so it takes 225 and the weight layouts follow from 226.
   */
  private static final int LAYOUT_FRAGMENTWEEKSTATIS = 225;

  private static final int LAYOUT_FRAGMENTWEIGHT = 226;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILDAY = 227;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILMONTH = 228;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILWEEK = 229;

  /**
   * The constant keeps the layout's spelling, fragmnet, and sorts after every fragment name
   * because n sorts after e, which places it at 230, after the last fragment_weight variant.
   */
  private static final int LAYOUT_FRAGMNETPHYSIOLOGYGOALS = 230;

  /**
   * Id 231 starts the run of item, layout, calendar, dialog, toolbar and view layouts that fill
   * the rest of group 4.
   */
  private static final int LAYOUT_ITEMNUMBERTURNS = 231;

  private static final int LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN = 232;

  private static final int LAYOUT_LAYOUTBANNER = 233;

  private static final int LAYOUT_LAYOUTDIALDESIGNPAGE = 234;

  /**
   * layout_dial_design_preview_square sorts before the name with digits appended, so it takes 235
   * and that one takes 236.
   */
  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE = 235;

  /**
   * The digits of the layout name are carried into the constant name as they stand. The id gives
   * (236 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320 = 236;

  private static final int LAYOUT_LAYOUTWELCOMENEXT = 237;

  private static final int LAYOUT_ONECALENDARPHYSIOLOGYVIEW = 238;

  private static final int LAYOUT_ONECALENDARVIEW = 239;

  private static final int LAYOUT_SCOREINPUTDIALOGLAYOUT = 240;

  /**
   * Id 241 gives (241 - 1) / 50 = 4, so toolbar_common is built by getBindingGroup4.
   */
  private static final int LAYOUT_TOOLBARCOMMON = 241;

  private static final int LAYOUT_TOOLBARCONNECT = 242;

  private static final int LAYOUT_VIEWDATESWITCH = 243;

  private static final int LAYOUT_VIEWMOTIONSETTINGSGOAL = 244;

  private static final int LAYOUT_VIEWMOTIONSETTINGSVOICE = 245;

  private static final int LAYOUT_VIEWREMINDERSIMPLE = 246;

  private static final int LAYOUT_VIEWSPORTCOUNTDOWN = 247;

  private static final int LAYOUT_VIEWSPORTDETAIL = 248;

  private static final int LAYOUT_VIEWSPORTEDIT = 249;

  /**
   * Id 250 is the last id handled by a helper: (250 - 1) / 50 = 4. A layout inserted before it
   * pushes it to 251 and into group 5.
   */
  private static final int LAYOUT_VIEWSPORTMAP = 250;

  /**
   * Id 251 is the only id in group 5: (251 - 1) / 50 = 5. That group is handled inline, so a new
   * layout numbered 252 would need a case added there.
   */
  private static final int LAYOUT_WELCOMEPROGRESS = 251;

  /**
   * Keys are R.layout ids and values the local ids above. The initial capacity of 251 matches the
   * 251 puts below, so the array should not need to grow while the static block runs. get returns
   * 0 for any key never put, and both getDataBinder overloads rely on that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(251);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not change any lookup result, only the pairs themselves matter. A second put for
    // the same R.layout id would silently replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Every layout this mapper can bind needs one line here. Without it, getDataBinder returns
    // null for the layout instead of throwing, because its local id reads as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_remind, LAYOUT_ACTIVITYADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_text_remind, LAYOUT_ACTIVITYADDTEXTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agps, LAYOUT_ACTIVITYAGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_date_export, LAYOUT_ACTIVITYAPPDATEEXPORT);
    // activity_automatic_planning maps to 7. Its longer-named variants on the following lines map
    // to 8 through 14, all in group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning, LAYOUT_ACTIVITYAUTOMATICPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_add_points, LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_detailed_history, LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_measurement, LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_save_track, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_save_track_name, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_save_track_point, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_search_first, LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST);
    // activity_b_p_details maps to 15, so getDataBinder computes (15 - 1) / 50 = 0 and expects the
    // tag layout/activity_b_p_details_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b_p_details, LAYOUT_ACTIVITYBPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_glucose_details, LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_oxygen, LAYOUT_ACTIVITYBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_composition_history, LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_composition_history_details, LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breast_detection, LAYOUT_ACTIVITYBREASTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breast_detection_history, LAYOUT_ACTIVITYBREASTDETECTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_card, LAYOUT_ACTIVITYBUSINESSCARD);
    // activity_calender maps to 23 and the next line maps its physiology variant to 24. Both are
    // built in getDataBinder's first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_physiology, LAYOUT_ACTIVITYCALENDERPHYSIOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibration, LAYOUT_ACTIVITYCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_face, LAYOUT_ACTIVITYCLOCKFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect, LAYOUT_ACTIVITYCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_new, LAYOUT_ACTIVITYCONTACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_clock_face, LAYOUT_ACTIVITYCUSTOMCLOCKFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_migration, LAYOUT_ACTIVITYDATAMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnostics, LAYOUT_ACTIVITYDIAGNOSTICS);
    // activity_diagnostics_setting maps to 35, one past activity_diagnostics. Neither tag is
    // mistaken for the other, because equals compares the whole string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnostics_setting, LAYOUT_ACTIVITYDIAGNOSTICSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_bg, LAYOUT_ACTIVITYDIALBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_custom, LAYOUT_ACTIVITYDIALCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_design, LAYOUT_ACTIVITYDIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_select, LAYOUT_ACTIVITYDIALSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_set, LAYOUT_ACTIVITYDISPLAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_set_theme, LAYOUT_ACTIVITYDISPLAYSETTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_details, LAYOUT_ACTIVITYECGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_measur, LAYOUT_ACTIVITYECGMEASUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_replay, LAYOUT_ACTIVITYECGREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report, LAYOUT_ACTIVITYECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_pointer, LAYOUT_ACTIVITYFIRSTPOINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture, LAYOUT_ACTIVITYGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_suggestion, LAYOUT_ACTIVITYGIVESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_dirve, LAYOUT_ACTIVITYGOOGLEDIRVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_fit, LAYOUT_ACTIVITYGOOGLEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_map_test, LAYOUT_ACTIVITYGOOGLEMAPTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_sport, LAYOUT_ACTIVITYGPSSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health, LAYOUT_ACTIVITYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_connect, LAYOUT_ACTIVITYHEALTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_connect_complete, LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_connect_setting, LAYOUT_ACTIVITYHEALTHCONNECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrv, LAYOUT_ACTIVITYHRV);
    // activity_ice maps to 62 and activity_ice_add to 63, the same order as their constants, so
    // both land in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ice, LAYOUT_ACTIVITYICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ice_add, LAYOUT_ACTIVITYICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_user_info, LAYOUT_ACTIVITYINITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initialize_running, LAYOUT_ACTIVITYINITIALIZERUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introductory_running_plan, LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_check, LAYOUT_ACTIVITYKEYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_set, LAYOUT_ACTIVITYLANGUAGESET);
    // activity_main resolves to 69, so getDataBinder computes (69 - 1) / 50 = 1, reaches the
    // second inline switch, and builds an ActivityMainBindingImpl when the root tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_specific, LAYOUT_ACTIVITYMANAGERSPECIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_sport, LAYOUT_ACTIVITYMANAGERSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_detection, LAYOUT_ACTIVITYMANUALDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menstruation_int_pregnancy, LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menstruation_introduced, LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_remind_cycle, LAYOUT_ACTIVITYMESSAGEREMINDCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_settings, LAYOUT_ACTIVITYMOTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_custom_dial, LAYOUT_ACTIVITYNEWCUSTOMDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifi_manager, LAYOUT_ACTIVITYNOTIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_dial, LAYOUT_ACTIVITYOPENAIDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_image_history, LAYOUT_ACTIVITYOPENAIIMAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_image_show, LAYOUT_ACTIVITYOPENAIIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_key, LAYOUT_ACTIVITYOPENAIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_select, LAYOUT_ACTIVITYOPENAISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physiology_goals_setting, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physiology_goals_setting_pregnancy, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physiology_goals_setting_remind, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_change_days, LAYOUT_ACTIVITYPLANCHANGEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_reminders, LAYOUT_ACTIVITYPLANREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_setting, LAYOUT_ACTIVITYPLANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_share, LAYOUT_ACTIVITYPLANSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planning_save_sport_type, LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pointer, LAYOUT_ACTIVITYPOINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pregnancy_remind_cycle, LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanner, LAYOUT_ACTIVITYQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_day_select, LAYOUT_ACTIVITYREMINDERDAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_set, LAYOUT_ACTIVITYREMINDERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_round_dial_design, LAYOUT_ACTIVITYROUNDDIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_punctuation_search, LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_setting, LAYOUT_ACTIVITYRUNNINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_device, LAYOUT_ACTIVITYSETTINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_general, LAYOUT_ACTIVITYSETTINGGENERAL);
    // activity_settings_application maps to 105. Being above 100, it is built by getBindingGroup2,
    // not by an inline switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_application, LAYOUT_ACTIVITYSETTINGSAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_bt_call, LAYOUT_ACTIVITYSETTINGSBTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_display, LAYOUT_ACTIVITYSETTINGSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_health, LAYOUT_ACTIVITYSETTINGSHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_law, LAYOUT_ACTIVITYSETTINGSLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_quick_reply, LAYOUT_ACTIVITYSETTINGSQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_quick_reply_edit, LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_remind, LAYOUT_ACTIVITYSETTINGSREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_vibration, LAYOUT_ACTIVITYSETTINGSVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_watch, LAYOUT_ACTIVITYSETTINGSWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield, LAYOUT_ACTIVITYSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_permission, LAYOUT_ACTIVITYSPECIALPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_details, LAYOUT_ACTIVITYSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_history, LAYOUT_ACTIVITYSPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_push, LAYOUT_ACTIVITYSPORTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_push_seat, LAYOUT_ACTIVITYSPORTPUSHSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_select_mode, LAYOUT_ACTIVITYSPORTSELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_statistics, LAYOUT_ACTIVITYSPORTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strava_respone, LAYOUT_ACTIVITYSTRAVARESPONE);
    // activity_sync_loading maps to 124, and (124 - 1) / 50 = 2 sends it to getBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_loading, LAYOUT_ACTIVITYSYNCLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_set, LAYOUT_ACTIVITYSYSTEMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_details, LAYOUT_ACTIVITYTEMPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_format, LAYOUT_ACTIVITYTIMEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trajectory_manual_planning, LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trajectory_planning, LAYOUT_ACTIVITYTRAJECTORYPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trajectory_planning_details, LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_set, LAYOUT_ACTIVITYUNITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_select, LAYOUT_ACTIVITYWEATHERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_business_card, LAYOUT_ACTIVITYWECHATBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_newspaper, LAYOUT_ACTIVITYWEEKLYNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_add, LAYOUT_ACTIVITYWEIGHTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_show_all, LAYOUT_ACTIVITYWEIGHTSHOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_unit, LAYOUT_ACTIVITYWEIGHTUNIT);
    // activity_welcome maps to 140, and (140 - 1) / 50 = 2 sends it to getBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_clock, LAYOUT_ACTIVITYWORLDCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_clock_abbreviation, LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_clock_add, LAYOUT_ACTIVITYWORLDCLOCKADD);
    // check_dialog_layout maps to 144. The keys are whatever values R.layout holds for each name,
    // while only the local id on the right is fixed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_dialog_layout, LAYOUT_CHECKDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_seekbar, LAYOUT_DIALOGWEIGHTSEEKBAR);
    // fragment_about_physiological_cycle maps to 147, the first fragment, still within group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_physiological_cycle, LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_physiological_cycle_last, LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_glucose_deatail_day, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_glucose_deatail_month, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_glucose_deatail_week, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bo_deatail_day, LAYOUT_FRAGMENTBODEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bo_deatail_month, LAYOUT_FRAGMENTBODEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bo_deatail_week, LAYOUT_FRAGMENTBODEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_composition_deatail_day, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_composition_deatail_month, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_composition_deatail_week, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bp_deatail_day, LAYOUT_FRAGMENTBPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bp_deatail_month, LAYOUT_FRAGMENTBPDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bp_deatail_week, LAYOUT_FRAGMENTBPDEATAILWEEK);
    // fragment_calorices maps to 162, and the next three lines map the calories detail variants to
    // 163, 164 and 165.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorices, LAYOUT_FRAGMENTCALORICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calories_deatail_day, LAYOUT_FRAGMENTCALORIESDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calories_deatail_month, LAYOUT_FRAGMENTCALORIESDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calories_deatail_week, LAYOUT_FRAGMENTCALORIESDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_altitude, LAYOUT_FRAGMENTCHARTALTITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_cadence, LAYOUT_FRAGMENTCHARTCADENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_heart, LAYOUT_FRAGMENTCHARTHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_number_one_lap, LAYOUT_FRAGMENTCHARTNUMBERONELAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_pace, LAYOUT_FRAGMENTCHARTPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_stride, LAYOUT_FRAGMENTCHARTSTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_face, LAYOUT_FRAGMENTCLOCKFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_device, LAYOUT_FRAGMENTCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_success, LAYOUT_FRAGMENTCONNECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_container, LAYOUT_FRAGMENTDIALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_element_direction, LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_element_select, LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_scale, LAYOUT_FRAGMENTDIALDESIGNSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_walpaper, LAYOUT_FRAGMENTDIALDESIGNWALPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance, LAYOUT_FRAGMENTDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_deatail_day, LAYOUT_FRAGMENTDISTANCEDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_deatail_month, LAYOUT_FRAGMENTDISTANCEDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_deatail_week, LAYOUT_FRAGMENTDISTANCEDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals_sleep, LAYOUT_FRAGMENTGOALSSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals_step, LAYOUT_FRAGMENTGOALSSTEP);
    // fragment_health maps to 188, and (188 - 1) / 50 = 3 sends it to getBindingGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details, LAYOUT_FRAGMENTHEARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_day, LAYOUT_FRAGMENTHEARTDETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_month, LAYOUT_FRAGMENTHEARTDETAILSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_week, LAYOUT_FRAGMENTHEARTDETAILSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ic_today_specific, LAYOUT_FRAGMENTICTODAYSPECIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menstruation, LAYOUT_FRAGMENTMENSTRUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_new, LAYOUT_FRAGMENTMONTHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physiological_cycle_notice, LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physiology_menstrual_days, LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physiology_menstrual_long, LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pressure_day, LAYOUT_FRAGMENTPRESSUREDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pressure_month, LAYOUT_FRAGMENTPRESSUREMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pressure_week, LAYOUT_FRAGMENTPRESSUREWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind, LAYOUT_FRAGMENTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders_null, LAYOUT_FRAGMENTREMINDERSNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_deatail_day, LAYOUT_FRAGMENTSLEEPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_deatail_month, LAYOUT_FRAGMENTSLEEPDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_deatail_week, LAYOUT_FRAGMENTSLEEPDEATAILWEEK);
    // fragment_sport maps to 209, and (209 - 1) / 50 = 4 sends it to getBindingGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_container, LAYOUT_FRAGMENTSTARTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_sport, LAYOUT_FRAGMENTSTARTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_deatail_day, LAYOUT_FRAGMENTSTEPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_deatail_month, LAYOUT_FRAGMENTSTEPDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_deatail_week, LAYOUT_FRAGMENTSTEPDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stride, LAYOUT_FRAGMENTSTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_deatail_day, LAYOUT_FRAGMENTTEMPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_deatail_month, LAYOUT_FRAGMENTTEMPDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_deatail_week, LAYOUT_FRAGMENTTEMPDEATAILWEEK);
    // fragment_today maps to 219. The next two lines give 220 and 221 to its circle and specific
    // variants, all three in group 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_circle, LAYOUT_FRAGMENTTODAYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_specific, LAYOUT_FRAGMENTTODAYSPECIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_set, LAYOUT_FRAGMENTUNITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_username, LAYOUT_FRAGMENTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userphoto, LAYOUT_FRAGMENTUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_statis, LAYOUT_FRAGMENTWEEKSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_deatail_day, LAYOUT_FRAGMENTWEIGHTDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_deatail_month, LAYOUT_FRAGMENTWEIGHTDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_deatail_week, LAYOUT_FRAGMENTWEIGHTDEATAILWEEK);
    // The layout name fragmnet_physiology_goals is used exactly as spelled; its tag check expects
    // the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_physiology_goals, LAYOUT_FRAGMNETPHYSIOLOGYGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number_turns, LAYOUT_ITEMNUMBERTURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroll_picker_round_dial_design, LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_design_page, LAYOUT_LAYOUTDIALDESIGNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_design_preview_square, LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE);
    // This layout maps to 236, and (236 - 1) / 50 = 4 sends it to getBindingGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_design_preview_square_172_320, LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welcome_next, LAYOUT_LAYOUTWELCOMENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_calendar_physiology_view, LAYOUT_ONECALENDARPHYSIOLOGYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_calendar_view, LAYOUT_ONECALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_input_dialog_layout, LAYOUT_SCOREINPUTDIALOGLAYOUT);
    // toolbar_common maps to 241, and its sibling toolbar_connect on the next line maps to 242.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_connect, LAYOUT_TOOLBARCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_switch, LAYOUT_VIEWDATESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_motion_settings_goal, LAYOUT_VIEWMOTIONSETTINGSGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_motion_settings_voice, LAYOUT_VIEWMOTIONSETTINGSVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reminder_simple, LAYOUT_VIEWREMINDERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_count_down, LAYOUT_VIEWSPORTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_detail, LAYOUT_VIEWSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_edit, LAYOUT_VIEWSPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_map, LAYOUT_VIEWSPORTMAP);
    // welcome_progress maps to 251, the highest value stored, and (251 - 1) / 50 = 5 sends it to
    // the last inline switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_progress, LAYOUT_WELCOMEPROGRESS);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is translated to a
   * local id; an unknown layout returns null without the view being touched. A known layout needs
   * a non-null tag that equals the exact string for that layout, otherwise an exception is thrown.
   * For example, R.layout.fragment_today gives 219, group (219 - 1) / 50 = 4, so getBindingGroup4
   * checks for layout/fragment_today_0 and returns a FragmentTodayBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 for any layoutId never put in the static block, including layouts that
    // belong to the dependency mappers. Every stored value lies between 1 and 251.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this mapper does not own skip every tag check, so an untagged view from another
    // module does not throw here and simply gets null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the group helpers, so every comparison below uses the
      // same object.
      final Object tag = view.getTag();
      // Every known layout is matched by its tag, so a missing tag is reported as a
      // RuntimeException before any group is chosen and never reaches the per-layout messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 local ids
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers ids 1 to 50. Every case in it either returns or throws, so control passes
      // below this block only when the id lies outside 1 to 50.
      if(group == 0) {
        // The case labels are the compile-time constants above; a missing case would let the id
        // fall through to the final return of null instead of throwing.
        switch(localizedLayoutId) {
          // Id 1. The string literal is the receiver of equals, so a tag of another type, such as
          // an Integer, just fails the test and reaches the throw below rather than causing a
          // ClassCastException.
          case  LAYOUT_ACTIVITYABOUT: {
            if ("layout/activity_about_0".equals(tag)) {
              // The binding constructor takes the view first and the component second; the
              // component reference is handed on unchanged from the caller.
              return new ActivityAboutBindingImpl(view, component);
            }
            // The message appends the received tag through string concatenation, which calls its
            // toString, so a tag from another layout appears by name in the error.
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          // Id 2. The tag must match exactly, including the trailing _0, so a tag differing in any
          // character is rejected.
          case  LAYOUT_ACTIVITYADDREMIND: {
            if ("layout/activity_add_remind_0".equals(tag)) {
              return new ActivityAddRemindBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_add_remind is invalid. Received: " + tag);
          }
          // Id 3. activity_add_text_remind and activity_add_remind at id 2 differ only by one word
          // in the middle, and full-string equality keeps them apart.
          case  LAYOUT_ACTIVITYADDTEXTREMIND: {
            if ("layout/activity_add_text_remind_0".equals(tag)) {
              return new ActivityAddTextRemindBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_add_text_remind is invalid. Received: " + tag);
          }
          // Id 4 gives (4 - 1) / 50 = 0, like every case in this switch.
          case  LAYOUT_ACTIVITYAGPS: {
            if ("layout/activity_agps_0".equals(tag)) {
              return new ActivityAgpsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_agps is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYALARM: {
            if ("layout/activity_alarm_0".equals(tag)) {
              return new ActivityAlarmBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPPDATEEXPORT: {
            if ("layout/activity_app_date_export_0".equals(tag)) {
              return new ActivityAppDateExportBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_app_date_export is invalid. Received: " + tag);
          }
          // Id 7. Its tag is a shorter relative of the tags checked in the cases for ids 8 to 14,
          // but equals does not match prefixes, so a view tagged for one of those variants is
          // rejected here.
          case  LAYOUT_ACTIVITYAUTOMATICPLANNING: {
            if ("layout/activity_automatic_planning_0".equals(tag)) {
              return new ActivityAutomaticPlanningBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS: {
            if ("layout/activity_automatic_planning_add_points_0".equals(tag)) {
              return new ActivityAutomaticPlanningAddPointsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning_add_points is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY: {
            if ("layout/activity_automatic_planning_detailed_history_0".equals(tag)) {
              return new ActivityAutomaticPlanningDetailedHistoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning_detailed_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT: {
            if ("layout/activity_automatic_planning_measurement_0".equals(tag)) {
              return new ActivityAutomaticPlanningMeasurementBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning_measurement is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK: {
            if ("layout/activity_automatic_planning_save_track_0".equals(tag)) {
              return new ActivityAutomaticPlanningSaveTrackBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME: {
            if ("layout/activity_automatic_planning_save_track_name_0".equals(tag)) {
              return new ActivityAutomaticPlanningSaveTrackNameBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT: {
            if ("layout/activity_automatic_planning_save_track_point_0".equals(tag)) {
              return new ActivityAutomaticPlanningSaveTrackPointBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track_point is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST: {
            if ("layout/activity_automatic_planning_search_first_0".equals(tag)) {
              return new ActivityAutomaticPlanningSearchFirstBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_automatic_planning_search_first is invalid. Received: " + tag);
          }
          // Id 15. The tag keeps the underscores between the letters while the class name does
          // not, so renaming either one alone breaks this check.
          case  LAYOUT_ACTIVITYBPDETAILS: {
            if ("layout/activity_b_p_details_0".equals(tag)) {
              return new ActivityBPDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_b_p_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS: {
            if ("layout/activity_blood_glucose_details_0".equals(tag)) {
              return new ActivityBloodGlucoseDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_blood_glucose_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBLOODOXYGEN: {
            if ("layout/activity_blood_oxygen_0".equals(tag)) {
              return new ActivityBloodOxygenBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_blood_oxygen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY: {
            if ("layout/activity_body_composition_history_0".equals(tag)) {
              return new ActivityBodyCompositionHistoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_body_composition_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS: {
            if ("layout/activity_body_composition_history_details_0".equals(tag)) {
              return new ActivityBodyCompositionHistoryDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_body_composition_history_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBREASTDETECTION: {
            if ("layout/activity_breast_detection_0".equals(tag)) {
              return new ActivityBreastDetectionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_breast_detection is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBREASTDETECTIONHISTORY: {
            if ("layout/activity_breast_detection_history_0".equals(tag)) {
              return new ActivityBreastDetectionHistoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_breast_detection_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBUSINESSCARD: {
            if ("layout/activity_business_card_0".equals(tag)) {
              return new ActivityBusinessCardBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_business_card is invalid. Received: " + tag);
          }
          // Id 23. A view tagged for the physiology variant at id 24 fails here and throws instead
          // of being bound with the wrong class.
          case  LAYOUT_ACTIVITYCALENDER: {
            if ("layout/activity_calender_0".equals(tag)) {
              return new ActivityCalenderBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
          }
          // Id 24. Both calender layouts are in group 0, so their cases sit next to each other in
          // this switch.
          case  LAYOUT_ACTIVITYCALENDERPHYSIOLOGY: {
            if ("layout/activity_calender_physiology_0".equals(tag)) {
              return new ActivityCalenderPhysiologyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_calender_physiology is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCALIBRATION: {
            if ("layout/activity_calibration_0".equals(tag)) {
              return new ActivityCalibrationBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERA: {
            if ("layout/activity_camera_0".equals(tag)) {
              return new ActivityCameraBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLOCKFACE: {
            if ("layout/activity_clock_face_0".equals(tag)) {
              return new ActivityClockFaceBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_clock_face is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONNECT: {
            if ("layout/activity_connect_0".equals(tag)) {
              return new ActivityConnectBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_connect is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTACT: {
            if ("layout/activity_contact_0".equals(tag)) {
              return new ActivityContactBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTACTNEW: {
            if ("layout/activity_contact_new_0".equals(tag)) {
              return new ActivityContactNewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_contact_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCUSTOMCLOCKFACE: {
            if ("layout/activity_custom_clock_face_0".equals(tag)) {
              return new ActivityCustomClockFaceBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_custom_clock_face is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDATAMIGRATION: {
            if ("layout/activity_data_migration_0".equals(tag)) {
              return new ActivityDataMigrationBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_data_migration is invalid. Received: " + tag);
          }
          // Id 33. Other detail screens have their own ids and cases elsewhere, for example
          // activity_sport_details at 117 in getBindingGroup2.
          case  LAYOUT_ACTIVITYDETAILS: {
            if ("layout/activity_details_0".equals(tag)) {
              return new ActivityDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDIAGNOSTICS: {
            if ("layout/activity_diagnostics_0".equals(tag)) {
              return new ActivityDiagnosticsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_diagnostics is invalid. Received: " + tag);
          }
          // Id 35. activity_diagnostics and activity_diagnostics_setting are separate cases, and
          // since equals compares the whole string, one name being a prefix of the other cannot
          // confuse them.
          case  LAYOUT_ACTIVITYDIAGNOSTICSSETTING: {
            if ("layout/activity_diagnostics_setting_0".equals(tag)) {
              return new ActivityDiagnosticsSettingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_diagnostics_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDIALBG: {
            if ("layout/activity_dial_bg_0".equals(tag)) {
              return new ActivityDialBgBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_dial_bg is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDIALCUSTOM: {
            if ("layout/activity_dial_custom_0".equals(tag)) {
              return new ActivityDialCustomBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_dial_custom is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDIALDESIGN: {
            if ("layout/activity_dial_design_0".equals(tag)) {
              return new ActivityDialDesignBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_dial_design is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDIALSELECT: {
            if ("layout/activity_dial_select_0".equals(tag)) {
              return new ActivityDialSelectBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_dial_select is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDISPLAYSET: {
            if ("layout/activity_display_set_0".equals(tag)) {
              return new ActivityDisplaySetBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_display_set is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDISPLAYSETTHEME: {
            if ("layout/activity_display_set_theme_0".equals(tag)) {
              return new ActivityDisplaySetThemeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_display_set_theme is invalid. Received: " + tag);
          }
          // Id 42 gives (42 - 1) / 50 = 0, so this case lives in the first switch.
          case  LAYOUT_ACTIVITYECGDETAILS: {
            if ("layout/activity_ecg_details_0".equals(tag)) {
              return new ActivityEcgDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_ecg_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYECGMEASUR: {
            if ("layout/activity_ecg_measur_0".equals(tag)) {
              return new ActivityEcgMeasurBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_ecg_measur is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYECGREPLAY: {
            if ("layout/activity_ecg_replay_0".equals(tag)) {
              return new ActivityEcgReplayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_ecg_replay is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYECGREPORT: {
            if ("layout/activity_ecg_report_0".equals(tag)) {
              return new ActivityEcgReportBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_ecg_report is invalid. Received: " + tag);
          }
          // Id 46. The layout name activity_feed_back keeps its underscore in the tag even though
          // the class name joins the words.
          case  LAYOUT_ACTIVITYFEEDBACK: {
            if ("layout/activity_feed_back_0".equals(tag)) {
              return new ActivityFeedBackBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
            if ("layout/activity_firmware_update_0".equals(tag)) {
              return new ActivityFirmwareUpdateBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFIRSTPOINTER: {
            if ("layout/activity_first_pointer_0".equals(tag)) {
              return new ActivityFirstPointerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_first_pointer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGESTURE: {
            if ("layout/activity_gesture_0".equals(tag)) {
              return new ActivityGestureBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_gesture is invalid. Received: " + tag);
          }
          // Id 50, the last case of group 0: (50 - 1) / 50 = 0. A new layout sorting before this
          // one would push it into group 1, and this case would have to move.
          case  LAYOUT_ACTIVITYGIVESUGGESTION: {
            if ("layout/activity_give_suggestion_0".equals(tag)) {
              return new ActivityGiveSuggestionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_give_suggestion is invalid. Received: " + tag);
          }
        }
      }
      // Group 1 holds ids 51 to 100. It is only reached after group 0's switch, which cannot fall
      // through for its own ids, because all 50 of them have cases.
      if(group == 1) {
        switch(localizedLayoutId) {
          // Id 51, the first case of group 1: (51 - 1) / 50 = 1.
          case  LAYOUT_ACTIVITYGOAL: {
            if ("layout/activity_goal_0".equals(tag)) {
              return new ActivityGoalBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGOOGLEDIRVE: {
            if ("layout/activity_google_dirve_0".equals(tag)) {
              return new ActivityGoogleDirveBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_google_dirve is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGOOGLEFIT: {
            if ("layout/activity_google_fit_0".equals(tag)) {
              return new ActivityGoogleFitBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_google_fit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGOOGLEMAPTEST: {
            if ("layout/activity_google_map_test_0".equals(tag)) {
              return new ActivityGoogleMapTestBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_google_map_test is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGPSSPORT: {
            if ("layout/activity_gps_sport_0".equals(tag)) {
              return new ActivityGpsSportBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_gps_sport is invalid. Received: " + tag);
          }
          // Id 56. activity_health is bound here, while fragment_health, id 188, is bound by
          // getBindingGroup3; the two tags differ from the first word.
          case  LAYOUT_ACTIVITYHEALTH: {
            if ("layout/activity_health_0".equals(tag)) {
              return new ActivityHealthBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
          }
          // Id 57. The health_connect variants at 57 to 59 are separate cases whose tags extend
          // this one, and full-string equality keeps them apart.
          case  LAYOUT_ACTIVITYHEALTHCONNECT: {
            if ("layout/activity_health_connect_0".equals(tag)) {
              return new ActivityHealthConnectBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_health_connect is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE: {
            if ("layout/activity_health_connect_complete_0".equals(tag)) {
              return new ActivityHealthConnectCompleteBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_health_connect_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHEALTHCONNECTSETTING: {
            if ("layout/activity_health_connect_setting_0".equals(tag)) {
              return new ActivityHealthConnectSettingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_health_connect_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHELP: {
            if ("layout/activity_help_0".equals(tag)) {
              return new ActivityHelpBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHRV: {
            if ("layout/activity_hrv_0".equals(tag)) {
              return new ActivityHrvBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_hrv is invalid. Received: " + tag);
          }
          // Id 62. A view tagged for activity_ice_add fails here and throws, even though the two
          // names share their start.
          case  LAYOUT_ACTIVITYICE: {
            if ("layout/activity_ice_0".equals(tag)) {
              return new ActivityIceBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_ice is invalid. Received: " + tag);
          }
          // Id 63, the next case after 62 in the same switch, following the name order of the
          // constants.
          case  LAYOUT_ACTIVITYICEADD: {
            if ("layout/activity_ice_add_0".equals(tag)) {
              return new ActivityIceAddBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_ice_add is invalid. Received: " + tag);
          }
          // Id 64. activity_init_user_info is different from activity_user_info at id 132, which
          // getBindingGroup2 builds.
          case  LAYOUT_ACTIVITYINITUSERINFO: {
            if ("layout/activity_init_user_info_0".equals(tag)) {
              return new ActivityInitUserInfoBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_init_user_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINITIALIZERUNNING: {
            if ("layout/activity_initialize_running_0".equals(tag)) {
              return new ActivityInitializeRunningBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_initialize_running is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN: {
            if ("layout/activity_introductory_running_plan_0".equals(tag)) {
              return new ActivityIntroductoryRunningPlanBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_introductory_running_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYKEYCHECK: {
            if ("layout/activity_key_check_0".equals(tag)) {
              return new ActivityKeyCheckBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_key_check is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLANGUAGESET: {
            if ("layout/activity_language_set_0".equals(tag)) {
              return new ActivityLanguageSetBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_language_set is invalid. Received: " + tag);
          }
          // Id 69: (69 - 1) / 50 = 1, so activity_main is built in this switch.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          // Id 70. activity_manager_specific and activity_manager_sport at 71 have distinct tags
          // and classes.
          case  LAYOUT_ACTIVITYMANAGERSPECIFIC: {
            if ("layout/activity_manager_specific_0".equals(tag)) {
              return new ActivityManagerSpecificBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_manager_specific is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMANAGERSPORT: {
            if ("layout/activity_manager_sport_0".equals(tag)) {
              return new ActivityManagerSportBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_manager_sport is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMANUALDETECTION: {
            if ("layout/activity_manual_detection_0".equals(tag)) {
              return new ActivityManualDetectionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_manual_detection is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY: {
            if ("layout/activity_menstruation_int_pregnancy_0".equals(tag)) {
              return new ActivityMenstruationIntPregnancyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_menstruation_int_pregnancy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED: {
            if ("layout/activity_menstruation_introduced_0".equals(tag)) {
              return new ActivityMenstruationIntroducedBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_menstruation_introduced is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMESSAGEREMINDCYCLE: {
            if ("layout/activity_message_remind_cycle_0".equals(tag)) {
              return new ActivityMessageRemindCycleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_message_remind_cycle is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMOTIONSETTINGS: {
            if ("layout/activity_motion_settings_0".equals(tag)) {
              return new ActivityMotionSettingsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_motion_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNEWCUSTOMDIAL: {
            if ("layout/activity_new_custom_dial_0".equals(tag)) {
              return new ActivityNewCustomDialBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_new_custom_dial is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFIMANAGER: {
            if ("layout/activity_notifi_manager_0".equals(tag)) {
              return new ActivityNotifiManagerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_notifi_manager is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPENAIDIAL: {
            if ("layout/activity_openai_dial_0".equals(tag)) {
              return new ActivityOpenaiDialBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_openai_dial is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPENAIIMAGEHISTORY: {
            if ("layout/activity_openai_image_history_0".equals(tag)) {
              return new ActivityOpenaiImageHistoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_openai_image_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPENAIIMAGESHOW: {
            if ("layout/activity_openai_image_show_0".equals(tag)) {
              return new ActivityOpenaiImageShowBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_openai_image_show is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPENAIKEY: {
            if ("layout/activity_openai_key_0".equals(tag)) {
              return new ActivityOpenaiKeyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_openai_key is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPENAISELECT: {
            if ("layout/activity_openai_select_0".equals(tag)) {
              return new ActivityOpenaiSelectBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_openai_select is invalid. Received: " + tag);
          }
          // Id 84. activity_special_permission, id 116, is built by getBindingGroup2, so the two
          // permission layouts live in different groups.
          case  LAYOUT_ACTIVITYPERMISSION: {
            if ("layout/activity_permission_0".equals(tag)) {
              return new ActivityPermissionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING: {
            if ("layout/activity_physiology_goals_setting_0".equals(tag)) {
              return new ActivityPhysiologyGoalsSettingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_physiology_goals_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY: {
            if ("layout/activity_physiology_goals_setting_pregnancy_0".equals(tag)) {
              return new ActivityPhysiologyGoalsSettingPregnancyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_pregnancy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND: {
            if ("layout/activity_physiology_goals_setting_remind_0".equals(tag)) {
              return new ActivityPhysiologyGoalsSettingRemindBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_remind is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLANCHANGEDAYS: {
            if ("layout/activity_plan_change_days_0".equals(tag)) {
              return new ActivityPlanChangeDaysBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_plan_change_days is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLANDETAIL: {
            if ("layout/activity_plan_detail_0".equals(tag)) {
              return new ActivityPlanDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLANREMINDERS: {
            if ("layout/activity_plan_reminders_0".equals(tag)) {
              return new ActivityPlanRemindersBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_plan_reminders is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLANSETTING: {
            if ("layout/activity_plan_setting_0".equals(tag)) {
              return new ActivityPlanSettingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_plan_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLANSHARE: {
            if ("layout/activity_plan_share_0".equals(tag)) {
              return new ActivityPlanShareBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_plan_share is invalid. Received: " + tag);
          }
          // Id 93. Its tag spells planning while the neighbouring cases use plan, so the tags are
          // compared exactly as each layout name is spelled.
          case  LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE: {
            if ("layout/activity_planning_save_sport_type_0".equals(tag)) {
              return new ActivityPlanningSaveSportTypeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_planning_save_sport_type is invalid. Received: " + tag);
          }
          // Id 94. activity_pointer is separate from activity_first_pointer at id 48, which is
          // built in group 0.
          case  LAYOUT_ACTIVITYPOINTER: {
            if ("layout/activity_pointer_0".equals(tag)) {
              return new ActivityPointerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_pointer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE: {
            if ("layout/activity_pregnancy_remind_cycle_0".equals(tag)) {
              return new ActivityPregnancyRemindCycleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_pregnancy_remind_cycle is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
            if ("layout/activity_privacy_policy_0".equals(tag)) {
              return new ActivityPrivacyPolicyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQRSCANNER: {
            if ("layout/activity_qr_scanner_0".equals(tag)) {
              return new ActivityQrScannerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREMINDERDAYSELECT: {
            if ("layout/activity_reminder_day_select_0".equals(tag)) {
              return new ActivityReminderDaySelectBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_reminder_day_select is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREMINDERSET: {
            if ("layout/activity_reminder_set_0".equals(tag)) {
              return new ActivityReminderSetBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_reminder_set is invalid. Received: " + tag);
          }
          // Id 100, the last case of group 1: (100 - 1) / 50 = 1. Id 101 moves on to
          // getBindingGroup2.
          case  LAYOUT_ACTIVITYROUNDDIALDESIGN: {
            if ("layout/activity_round_dial_design_0".equals(tag)) {
              return new ActivityRoundDialDesignBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_round_dial_design is invalid. Received: " + tag);
          }
        }
      }
      // Ids 101 to 150 go to a static helper that receives the tag already checked for null here.
      // Its result is returned directly, so a null from the helper reaches the caller as null.
      if(group == 2) {
        return DataBinderMapperImpl.getBindingGroup2(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200 go to getBindingGroup3 with the same view, component and tag.
      if(group == 3) {
        return DataBinderMapperImpl.getBindingGroup3(component, view, localizedLayoutId, tag);
      }
      // Ids 201 to 250 go to getBindingGroup4. Its final return of null is only reached for ids it
      // has no case for.
      if(group == 4) {
        return DataBinderMapperImpl.getBindingGroup4(component, view, localizedLayoutId, tag);
      }
      // Group 5 spans ids 251 to 300, but the table stores nothing above 251, so this switch needs
      // only one case.
      if(group == 5) {
        switch(localizedLayoutId) {
          // Id 251: (251 - 1) / 50 = 5, the only layout built by this last inline switch.
          case  LAYOUT_WELCOMEPROGRESS: {
            // welcome_progress does not start with activity or fragment, and its tag follows the
            // same layout/name_0 form as every other case.
            if ("layout/welcome_progress_0".equals(tag)) {
              return new WelcomeProgressBindingImpl(view, component);
            }
            // As in every case, a tag of the wrong value or type ends here with the received tag
            // in the message.
            throw new IllegalArgumentException("The tag for welcome_progress is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for unknown layouts, where the local id is 0, and for any id whose group matched no
    // case. The null tells the caller that this mapper built nothing.
    return null;
  }

  /**
   * Entry point for layouts inflated as several root views. It returns null for a null or empty
   * array, requires a tag on the first view when the layout is known, and otherwise returns null;
   * this path constructs no binding class.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    // Check for tags if multiple views are present
    if(views == null || views.length == 0) {
      // An empty array has no first view to read a tag from, so returning here also keeps views[0]
      // below from going out of bounds.
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a known layout; an unknown layout with untagged views still returns
        // null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the first view's tag matched anything, for every input that did not
    // throw above.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150, from activity_route_punctuation_search through
   * fragment_blood_glucose_deatail_day. It takes the tag that getDataBinder has already read and
   * null-checked. Called directly with a null tag, every case throws IllegalArgumentException,
   * with null in the message, because concatenating null gives the text null. Ids outside its
   * range return null.
   */
  public static ViewDataBinding getBindingGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case returns or throws, so no case can fall through into the next.
    switch(localizedLayoutId) {
      // Id 101, the first case of this helper: (101 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH: {
        if ("layout/activity_route_punctuation_search_0".equals(tag)) {
          return new ActivityRoutePunctuationSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_route_punctuation_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUNNINGSETTING: {
        if ("layout/activity_running_setting_0".equals(tag)) {
          return new ActivityRunningSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_running_setting is invalid. Received: " + tag);
      }
      // Id 103. The singular setting layouts at 103 and 104 come before the plural settings
      // layouts at 105 to 114, since the underscore sorts before s.
      case  LAYOUT_ACTIVITYSETTINGDEVICE: {
        if ("layout/activity_setting_device_0".equals(tag)) {
          return new ActivitySettingDeviceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_setting_device is invalid. Received: " + tag);
      }
      // Id 104. activity_setting_general and activity_settings_application differ by one letter
      // plus what follows, and full-string equality keeps them apart.
      case  LAYOUT_ACTIVITYSETTINGGENERAL: {
        if ("layout/activity_setting_general_0".equals(tag)) {
          return new ActivitySettingGeneralBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_setting_general is invalid. Received: " + tag);
      }
      // Id 105, the first plural settings layout. Its tag differs from the singular ones by the s
      // in settings.
      case  LAYOUT_ACTIVITYSETTINGSAPPLICATION: {
        if ("layout/activity_settings_application_0".equals(tag)) {
          return new ActivitySettingsApplicationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSBTCALL: {
        if ("layout/activity_settings_bt_call_0".equals(tag)) {
          return new ActivitySettingsBtCallBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_bt_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSDISPLAY: {
        if ("layout/activity_settings_display_0".equals(tag)) {
          return new ActivitySettingsDisplayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSHEALTH: {
        if ("layout/activity_settings_health_0".equals(tag)) {
          return new ActivitySettingsHealthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSLAW: {
        if ("layout/activity_settings_law_0".equals(tag)) {
          return new ActivitySettingsLawBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_law is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSQUICKREPLY: {
        if ("layout/activity_settings_quick_reply_0".equals(tag)) {
          return new ActivitySettingsQuickReplyBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT: {
        if ("layout/activity_settings_quick_reply_edit_0".equals(tag)) {
          return new ActivitySettingsQuickReplyEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_quick_reply_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSREMIND: {
        if ("layout/activity_settings_remind_0".equals(tag)) {
          return new ActivitySettingsRemindBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSVIBRATION: {
        if ("layout/activity_settings_vibration_0".equals(tag)) {
          return new ActivitySettingsVibrationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_vibration is invalid. Received: " + tag);
      }
      // Id 114: (114 - 1) / 50 = 2, the last of the run of plural settings layouts.
      case  LAYOUT_ACTIVITYSETTINGSWATCH: {
        if ("layout/activity_settings_watch_0".equals(tag)) {
          return new ActivitySettingsWatchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIELD: {
        if ("layout/activity_shield_0".equals(tag)) {
          return new ActivityShieldBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_shield is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALPERMISSION: {
        if ("layout/activity_special_permission_0".equals(tag)) {
          return new ActivitySpecialPermissionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_special_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTDETAILS: {
        if ("layout/activity_sport_details_0".equals(tag)) {
          return new ActivitySportDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTHISTORY: {
        if ("layout/activity_sport_history_0".equals(tag)) {
          return new ActivitySportHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTPUSH: {
        if ("layout/activity_sport_push_0".equals(tag)) {
          return new ActivitySportPushBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTPUSHSEAT: {
        if ("layout/activity_sport_push_seat_0".equals(tag)) {
          return new ActivitySportPushSeatBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_push_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSELECTMODE: {
        if ("layout/activity_sport_select_mode_0".equals(tag)) {
          return new ActivitySportSelectModeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_select_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSTATISTICS: {
        if ("layout/activity_sport_statistics_0".equals(tag)) {
          return new ActivitySportStatisticsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRAVARESPONE: {
        if ("layout/activity_strava_respone_0".equals(tag)) {
          return new ActivityStravaResponeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_strava_respone is invalid. Received: " + tag);
      }
      // Id 124: (124 - 1) / 50 = 2, so activity_sync_loading is built here.
      case  LAYOUT_ACTIVITYSYNCLOADING: {
        if ("layout/activity_sync_loading_0".equals(tag)) {
          return new ActivitySyncLoadingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sync_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMSET: {
        if ("layout/activity_system_set_0".equals(tag)) {
          return new ActivitySystemSetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPDETAILS: {
        if ("layout/activity_temp_details_0".equals(tag)) {
          return new ActivityTempDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_temp_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEFORMAT: {
        if ("layout/activity_time_format_0".equals(tag)) {
          return new ActivityTimeFormatBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_time_format is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING: {
        if ("layout/activity_trajectory_manual_planning_0".equals(tag)) {
          return new ActivityTrajectoryManualPlanningBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_manual_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAJECTORYPLANNING: {
        if ("layout/activity_trajectory_planning_0".equals(tag)) {
          return new ActivityTrajectoryPlanningBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS: {
        if ("layout/activity_trajectory_planning_details_0".equals(tag)) {
          return new ActivityTrajectoryPlanningDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_planning_details is invalid. Received: " + tag);
      }
      // Id 131. activity_unit_set is separate from fragment_unit_set at 222, which
      // getBindingGroup4 builds; their tags differ from the first word.
      case  LAYOUT_ACTIVITYUNITSET: {
        if ("layout/activity_unit_set_0".equals(tag)) {
          return new ActivityUnitSetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_unit_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSELECT: {
        if ("layout/activity_weather_select_0".equals(tag)) {
          return new ActivityWeatherSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weather_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATBUSINESSCARD: {
        if ("layout/activity_wechat_business_card_0".equals(tag)) {
          return new ActivityWechatBusinessCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_business_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKLYNEWSPAPER: {
        if ("layout/activity_weekly_newspaper_0".equals(tag)) {
          return new ActivityWeeklyNewspaperBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_newspaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTADD: {
        if ("layout/activity_weight_add_0".equals(tag)) {
          return new ActivityWeightAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weight_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTSHOWALL: {
        if ("layout/activity_weight_show_all_0".equals(tag)) {
          return new ActivityWeightShowAllBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weight_show_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTUNIT: {
        if ("layout/activity_weight_unit_0".equals(tag)) {
          return new ActivityWeightUnitBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weight_unit is invalid. Received: " + tag);
      }
      // Id 140. activity_welcome shares a word with welcome_progress at 251, but that one is built
      // inline in getDataBinder's group 5.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Id 141. The world clock abbreviation and add screens at 142 and 143 have their own cases
      // right below, each with a longer tag.
      case  LAYOUT_ACTIVITYWORLDCLOCK: {
        if ("layout/activity_world_clock_0".equals(tag)) {
          return new ActivityWorldClockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_world_clock is invalid. Received: " + tag);
      }
      // Id 142. A view tagged for the plain world clock layout fails here and throws.
      case  LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION: {
        if ("layout/activity_world_clock_abbreviation_0".equals(tag)) {
          return new ActivityWorldClockAbbreviationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_world_clock_abbreviation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORLDCLOCKADD: {
        if ("layout/activity_world_clock_add_0".equals(tag)) {
          return new ActivityWorldClockAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_world_clock_add is invalid. Received: " + tag);
      }
      // Id 144, the first non-activity layout. Dialog layouts are checked the same way as
      // activities, by their root view's tag.
      case  LAYOUT_CHECKDIALOGLAYOUT: {
        if ("layout/check_dialog_layout_0".equals(tag)) {
          return new CheckDialogLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for check_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLAYOUT: {
        if ("layout/common_dialog_layout_0".equals(tag)) {
          return new CommonDialogLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
      }
      // Id 146: (146 - 1) / 50 = 2, so dialog_weight_seekbar is built by this helper.
      case  LAYOUT_DIALOGWEIGHTSEEKBAR: {
        if ("layout/dialog_weight_seekbar_0".equals(tag)) {
          return new DialogWeightSeekbarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_weight_seekbar is invalid. Received: " + tag);
      }
      // Id 147, the first fragment case: (147 - 1) / 50 = 2. The next case, id 148, has a tag that
      // extends this one, and exact equality keeps them apart.
      case  LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE: {
        if ("layout/fragment_about_physiological_cycle_0".equals(tag)) {
          return new FragmentAboutPhysiologicalCycleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST: {
        if ("layout/fragment_about_physiological_cycle_last_0".equals(tag)) {
          return new FragmentAboutPhysiologicalCycleLastBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle_last is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHDAY: {
        if ("layout/fragment_birthday_0".equals(tag)) {
          return new FragmentBirthdayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
      }
      // Id 150, the last case of this helper: (150 - 1) / 50 = 2. The month and week variants of
      // this layout are in getBindingGroup3.
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY: {
        if ("layout/fragment_blood_glucose_deatail_day_0".equals(tag)) {
          return new FragmentBloodGlucoseDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_day is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 end here. getDataBinder only calls this helper for ids in that range,
    // so this null only comes back from direct calls.
    return null;
  }

  /**
   * Builds bindings for local ids 151 to 200, from fragment_blood_glucose_deatail_month through
   * fragment_pressure_day. It follows the same pattern as getBindingGroup2, with the tag already
   * null-checked by getDataBinder, and returns null for ids outside its range.
   */
  public static ViewDataBinding getBindingGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, the first case of this helper: (151 - 1) / 50 = 3. Its day variant, id 150, is in
      // getBindingGroup2.
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH: {
        if ("layout/fragment_blood_glucose_deatail_month_0".equals(tag)) {
          return new FragmentBloodGlucoseDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK: {
        if ("layout/fragment_blood_glucose_deatail_week_0".equals(tag)) {
          return new FragmentBloodGlucoseDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_week is invalid. Received: " + tag);
      }
      // Id 153: (153 - 1) / 50 = 3. The day, month and week variants at 153 to 155 are adjacent
      // cases, each with its own tag.
      case  LAYOUT_FRAGMENTBODEATAILDAY: {
        if ("layout/fragment_bo_deatail_day_0".equals(tag)) {
          return new FragmentBoDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODEATAILMONTH: {
        if ("layout/fragment_bo_deatail_month_0".equals(tag)) {
          return new FragmentBoDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODEATAILWEEK: {
        if ("layout/fragment_bo_deatail_week_0".equals(tag)) {
          return new FragmentBoDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY: {
        if ("layout/fragment_body_composition_deatail_day_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH: {
        if ("layout/fragment_body_composition_deatail_month_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK: {
        if ("layout/fragment_body_composition_deatail_week_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILDAY: {
        if ("layout/fragment_bp_deatail_day_0".equals(tag)) {
          return new FragmentBpDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILMONTH: {
        if ("layout/fragment_bp_deatail_month_0".equals(tag)) {
          return new FragmentBpDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILWEEK: {
        if ("layout/fragment_bp_deatail_week_0".equals(tag)) {
          return new FragmentBpDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_week is invalid. Received: " + tag);
      }
      // Id 162. fragment_calorices and the calories detail tags below share their opening letters,
      // and equals on the whole string tells them apart.
      case  LAYOUT_FRAGMENTCALORICES: {
        if ("layout/fragment_calorices_0".equals(tag)) {
          return new FragmentCaloricesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calorices is invalid. Received: " + tag);
      }
      // Id 163, the first calories detail variant, which gives (163 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTCALORIESDEATAILDAY: {
        if ("layout/fragment_calories_deatail_day_0".equals(tag)) {
          return new FragmentCaloriesDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILMONTH: {
        if ("layout/fragment_calories_deatail_month_0".equals(tag)) {
          return new FragmentCaloriesDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILWEEK: {
        if ("layout/fragment_calories_deatail_week_0".equals(tag)) {
          return new FragmentCaloriesDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTALTITUDE: {
        if ("layout/fragment_chart_altitude_0".equals(tag)) {
          return new FragmentChartAltitudeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_altitude is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTCADENCE: {
        if ("layout/fragment_chart_cadence_0".equals(tag)) {
          return new FragmentChartCadenceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_cadence is invalid. Received: " + tag);
      }
      // Id 168: (168 - 1) / 50 = 3, since 167 / 50 is 3 with remainder 17.
      case  LAYOUT_FRAGMENTCHARTHEART: {
        if ("layout/fragment_chart_heart_0".equals(tag)) {
          return new FragmentChartHeartBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTNUMBERONELAP: {
        if ("layout/fragment_chart_number_one_lap_0".equals(tag)) {
          return new FragmentChartNumberOneLapBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_number_one_lap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTPACE: {
        if ("layout/fragment_chart_pace_0".equals(tag)) {
          return new FragmentChartPaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_pace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTSTRIDE: {
        if ("layout/fragment_chart_stride_0".equals(tag)) {
          return new FragmentChartStrideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_stride is invalid. Received: " + tag);
      }
      // Id 172. fragment_clock_face is separate from activity_clock_face at id 27, which is built
      // in getDataBinder's group 0.
      case  LAYOUT_FRAGMENTCLOCKFACE: {
        if ("layout/fragment_clock_face_0".equals(tag)) {
          return new FragmentClockFaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_face is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTDEVICE: {
        if ("layout/fragment_connect_device_0".equals(tag)) {
          return new FragmentConnectDeviceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTSUCCESS: {
        if ("layout/fragment_connect_success_0".equals(tag)) {
          return new FragmentConnectSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALCONTAINER: {
        if ("layout/fragment_dial_container_0".equals(tag)) {
          return new FragmentDialContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION: {
        if ("layout/fragment_dial_design_element_direction_0".equals(tag)) {
          return new FragmentDialDesignElementDirectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_element_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT: {
        if ("layout/fragment_dial_design_element_select_0".equals(tag)) {
          return new FragmentDialDesignElementSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_element_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNSCALE: {
        if ("layout/fragment_dial_design_scale_0".equals(tag)) {
          return new FragmentDialDesignScaleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNWALPAPER: {
        if ("layout/fragment_dial_design_walpaper_0".equals(tag)) {
          return new FragmentDialDesignWalpaperBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_walpaper is invalid. Received: " + tag);
      }
      // Id 180. fragment_distance and its detail variants at 181 to 183 are distinct cases with
      // distinct tags.
      case  LAYOUT_FRAGMENTDISTANCE: {
        if ("layout/fragment_distance_0".equals(tag)) {
          return new FragmentDistanceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILDAY: {
        if ("layout/fragment_distance_deatail_day_0".equals(tag)) {
          return new FragmentDistanceDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILMONTH: {
        if ("layout/fragment_distance_deatail_month_0".equals(tag)) {
          return new FragmentDistanceDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILWEEK: {
        if ("layout/fragment_distance_deatail_week_0".equals(tag)) {
          return new FragmentDistanceDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDER: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new FragmentGenderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      // Id 185. fragment_goals_sleep and fragment_goals_step follow at 186 and 187, with tags that
      // extend this one, so exact equality is what separates them.
      case  LAYOUT_FRAGMENTGOALS: {
        if ("layout/fragment_goals_0".equals(tag)) {
          return new FragmentGoalsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALSSLEEP: {
        if ("layout/fragment_goals_sleep_0".equals(tag)) {
          return new FragmentGoalsSleepBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_goals_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALSSTEP: {
        if ("layout/fragment_goals_step_0".equals(tag)) {
          return new FragmentGoalsStepBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_goals_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTH: {
        if ("layout/fragment_health_0".equals(tag)) {
          return new FragmentHealthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
      }
      // Id 189. The day, month and week heart layouts at 190 to 192 each have their own case right
      // below.
      case  LAYOUT_FRAGMENTHEARTDETAILS: {
        if ("layout/fragment_heart_details_0".equals(tag)) {
          return new FragmentHeartDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSDAY: {
        if ("layout/fragment_heart_details_day_0".equals(tag)) {
          return new FragmentHeartDetailsDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSMONTH: {
        if ("layout/fragment_heart_details_month_0".equals(tag)) {
          return new FragmentHeartDetailsMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSWEEK: {
        if ("layout/fragment_heart_details_week_0".equals(tag)) {
          return new FragmentHeartDetailsWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHT: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FragmentHeightBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTICTODAYSPECIFIC: {
        if ("layout/fragment_ic_today_specific_0".equals(tag)) {
          return new FragmentIcTodaySpecificBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_ic_today_specific is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENSTRUATION: {
        if ("layout/fragment_menstruation_0".equals(tag)) {
          return new FragmentMenstruationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_menstruation is invalid. Received: " + tag);
      }
      // Id 196: (196 - 1) / 50 = 3, so fragment_month_new is built here.
      case  LAYOUT_FRAGMENTMONTHNEW: {
        if ("layout/fragment_month_new_0".equals(tag)) {
          return new FragmentMonthNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_month_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE: {
        if ("layout/fragment_physiological_cycle_notice_0".equals(tag)) {
          return new FragmentPhysiologicalCycleNoticeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_physiological_cycle_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS: {
        if ("layout/fragment_physiology_menstrual_days_0".equals(tag)) {
          return new FragmentPhysiologyMenstrualDaysBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_physiology_menstrual_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG: {
        if ("layout/fragment_physiology_menstrual_long_0".equals(tag)) {
          return new FragmentPhysiologyMenstrualLongBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_physiology_menstrual_long is invalid. Received: " + tag);
      }
      // Id 200, the last case of this helper: (200 - 1) / 50 = 3. Its month and week siblings are
      // handled by getBindingGroup4.
      case  LAYOUT_FRAGMENTPRESSUREDAY: {
        if ("layout/fragment_pressure_day_0".equals(tag)) {
          return new FragmentPressureDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pressure_day is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 end here. Through getDataBinder this line is not reached, because
    // every id in the range has a case.
    return null;
  }

  /**
   * Builds bindings for local ids 201 to 250, from fragment_pressure_month through view_sport_map.
   * It is the last group handled by a helper; id 251 is built inline in getDataBinder. The tag
   * arrives already null-checked, and ids outside the range return null.
   */
  public static ViewDataBinding getBindingGroup4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201, the first case of this helper: (201 - 1) / 50 = 4. fragment_pressure_day, id 200,
      // is in getBindingGroup3, so this layout family is split across two helpers.
      case  LAYOUT_FRAGMENTPRESSUREMONTH: {
        if ("layout/fragment_pressure_month_0".equals(tag)) {
          return new FragmentPressureMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pressure_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESSUREWEEK: {
        if ("layout/fragment_pressure_week_0".equals(tag)) {
          return new FragmentPressureWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pressure_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMIND: {
        if ("layout/fragment_remind_0".equals(tag)) {
          return new FragmentRemindBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
      }
      // Id 204. The tag includes the word null as part of the layout name; it is compared as an
      // ordinary string.
      case  LAYOUT_FRAGMENTREMINDERSNULL: {
        if ("layout/fragment_reminders_null_0".equals(tag)) {
          return new FragmentRemindersNullBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders_null is invalid. Received: " + tag);
      }
      // Id 205: (205 - 1) / 50 = 4, so fragment_settings is built here, while the activity
      // settings layouts are built by getBindingGroup2.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDEATAILDAY: {
        if ("layout/fragment_sleep_deatail_day_0".equals(tag)) {
          return new FragmentSleepDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDEATAILMONTH: {
        if ("layout/fragment_sleep_deatail_month_0".equals(tag)) {
          return new FragmentSleepDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDEATAILWEEK: {
        if ("layout/fragment_sleep_deatail_week_0".equals(tag)) {
          return new FragmentSleepDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORT: {
        if ("layout/fragment_sport_0".equals(tag)) {
          return new FragmentSportBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTCONTAINER: {
        if ("layout/fragment_start_container_0".equals(tag)) {
          return new FragmentStartContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_start_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTSPORT: {
        if ("layout/fragment_start_sport_0".equals(tag)) {
          return new FragmentStartSportBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_start_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDEATAILDAY: {
        if ("layout/fragment_step_deatail_day_0".equals(tag)) {
          return new FragmentStepDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_step_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDEATAILMONTH: {
        if ("layout/fragment_step_deatail_month_0".equals(tag)) {
          return new FragmentStepDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_step_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDEATAILWEEK: {
        if ("layout/fragment_step_deatail_week_0".equals(tag)) {
          return new FragmentStepDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_step_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRIDE: {
        if ("layout/fragment_stride_0".equals(tag)) {
          return new FragmentStrideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_stride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPDEATAILDAY: {
        if ("layout/fragment_temp_deatail_day_0".equals(tag)) {
          return new FragmentTempDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPDEATAILMONTH: {
        if ("layout/fragment_temp_deatail_month_0".equals(tag)) {
          return new FragmentTempDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPDEATAILWEEK: {
        if ("layout/fragment_temp_deatail_week_0".equals(tag)) {
          return new FragmentTempDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_deatail_week is invalid. Received: " + tag);
      }
      // Id 219: (219 - 1) / 50 = 4. The circle and specific variants at 220 and 221 follow as
      // separate cases.
      case  LAYOUT_FRAGMENTTODAY: {
        if ("layout/fragment_today_0".equals(tag)) {
          return new FragmentTodayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYCIRCLE: {
        if ("layout/fragment_today_circle_0".equals(tag)) {
          return new FragmentTodayCircleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_today_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYSPECIFIC: {
        if ("layout/fragment_today_specific_0".equals(tag)) {
          return new FragmentTodaySpecificBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_today_specific is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNITSET: {
        if ("layout/fragment_unit_set_0".equals(tag)) {
          return new FragmentUnitSetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_set is invalid. Received: " + tag);
      }
      // Id 223. fragment_username and fragment_userphoto at 224 differ after the word user, and
      // each needs its own exact tag.
      case  LAYOUT_FRAGMENTUSERNAME: {
        if ("layout/fragment_username_0".equals(tag)) {
          return new FragmentUsernameBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPHOTO: {
        if ("layout/fragment_userphoto_0".equals(tag)) {
          return new FragmentUserphotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_userphoto is invalid. Received: " + tag);
      }
      // Id 225. fragment_week_statis comes before the fragment_weight cases because its numbering
      // follows the names in sorted order.
      case  LAYOUT_FRAGMENTWEEKSTATIS: {
        if ("layout/fragment_week_statis_0".equals(tag)) {
          return new FragmentWeekStatisBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_week_statis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHT: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FragmentWeightBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTDEATAILDAY: {
        if ("layout/fragment_weight_deatail_day_0".equals(tag)) {
          return new FragmentWeightDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTDEATAILMONTH: {
        if ("layout/fragment_weight_deatail_month_0".equals(tag)) {
          return new FragmentWeightDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTDEATAILWEEK: {
        if ("layout/fragment_weight_deatail_week_0".equals(tag)) {
          return new FragmentWeightDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_deatail_week is invalid. Received: " + tag);
      }
      // Id 230. The tag uses the spelling fragmnet, the same as the layout name.
      case  LAYOUT_FRAGMNETPHYSIOLOGYGOALS: {
        if ("layout/fragmnet_physiology_goals_0".equals(tag)) {
          return new FragmnetPhysiologyGoalsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragmnet_physiology_goals is invalid. Received: " + tag);
      }
      // Id 231, the first item layout: (231 - 1) / 50 = 4. List item layouts are bound through the
      // same tag check as screens.
      case  LAYOUT_ITEMNUMBERTURNS: {
        if ("layout/item_number_turns_0".equals(tag)) {
          return new ItemNumberTurnsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_number_turns is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN: {
        if ("layout/item_scroll_picker_round_dial_design_0".equals(tag)) {
          return new ItemScrollPickerRoundDialDesignBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_scroll_picker_round_dial_design is invalid. Received: " + tag);
      }
      // Id 233: (233 - 1) / 50 = 4, so layout_banner is built here.
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALDESIGNPAGE: {
        if ("layout/layout_dial_design_page_0".equals(tag)) {
          return new LayoutDialDesignPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_dial_design_page is invalid. Received: " + tag);
      }
      // Id 235. The tag for id 236 extends this name with digits before the _0, so the two tags
      // are different strings, and neither matches the other.
      case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE: {
        if ("layout/layout_dial_design_preview_square_0".equals(tag)) {
          return new LayoutDialDesignPreviewSquareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_dial_design_preview_square is invalid. Received: " + tag);
      }
      // Id 236: (236 - 1) / 50 = 4. Its class name keeps the same digits as the layout name.
      case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320: {
        if ("layout/layout_dial_design_preview_square_172_320_0".equals(tag)) {
          return new LayoutDialDesignPreviewSquare172320BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_dial_design_preview_square_172_320 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWELCOMENEXT: {
        if ("layout/layout_welcome_next_0".equals(tag)) {
          return new LayoutWelcomeNextBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ONECALENDARPHYSIOLOGYVIEW: {
        if ("layout/one_calendar_physiology_view_0".equals(tag)) {
          return new OneCalendarPhysiologyViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for one_calendar_physiology_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ONECALENDARVIEW: {
        if ("layout/one_calendar_view_0".equals(tag)) {
          return new OneCalendarViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for one_calendar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREINPUTDIALOGLAYOUT: {
        if ("layout/score_input_dialog_layout_0".equals(tag)) {
          return new ScoreInputDialogLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for score_input_dialog_layout is invalid. Received: " + tag);
      }
      // Id 241. toolbar_common and toolbar_connect at 242 are different layouts with distinct
      // tags.
      case  LAYOUT_TOOLBARCOMMON: {
        if ("layout/toolbar_common_0".equals(tag)) {
          return new ToolbarCommonBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
      }
      // Id 242: (242 - 1) / 50 = 4, so toolbar_connect is built here.
      case  LAYOUT_TOOLBARCONNECT: {
        if ("layout/toolbar_connect_0".equals(tag)) {
          return new ToolbarConnectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATESWITCH: {
        if ("layout/view_date_switch_0".equals(tag)) {
          return new ViewDateSwitchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_date_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOTIONSETTINGSGOAL: {
        if ("layout/view_motion_settings_goal_0".equals(tag)) {
          return new ViewMotionSettingsGoalBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_motion_settings_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOTIONSETTINGSVOICE: {
        if ("layout/view_motion_settings_voice_0".equals(tag)) {
          return new ViewMotionSettingsVoiceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_motion_settings_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREMINDERSIMPLE: {
        if ("layout/view_reminder_simple_0".equals(tag)) {
          return new ViewReminderSimpleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_reminder_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTCOUNTDOWN: {
        if ("layout/view_sport_count_down_0".equals(tag)) {
          return new ViewSportCountDownBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTDETAIL: {
        if ("layout/view_sport_detail_0".equals(tag)) {
          return new ViewSportDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTEDIT: {
        if ("layout/view_sport_edit_0".equals(tag)) {
          return new ViewSportEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_edit is invalid. Received: " + tag);
      }
      // Id 250, the last case of this helper: (250 - 1) / 50 = 4. Id 251 is built in
      // getDataBinder's group 5 switch.
      case  LAYOUT_VIEWSPORTMAP: {
        if ("layout/view_sport_map_0".equals(tag)) {
          return new ViewSportMapBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_map is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 end here, which through getDataBinder does not happen, because every
    // id in that range has a case.
    return null;
  }

  /**
   * Turns a view tag into a layout id, the reverse of the R.layout lookup. A null tag returns 0
   * before the map is touched, and a tag with no entry also returns 0, so callers cannot tell
   * those two cases apart.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast to Integer throws ClassCastException if the lookup holds some other type for this
    // key. Boxing is kept until after the null check, so a missing key does not cause a
    // NullPointerException.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when tmpVal is not null; 0 is the same value used for an unknown
    // layout elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local id into its name through InnerBrLookup.sKeys. Unlike getLayoutId there is no
   * default value: whatever the lookup returns for the id, a missing key included, is passed back
   * unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The cast is to String, so a stored value of another type throws ClassCastException here
    // instead of reaching the caller.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two libraries, so that layouts missing from INTERNAL_LAYOUT_ID_LOOKUP can
   * still be bound by one of them. A new list and new mapper instances are created on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below; a third dependency would only cost the list a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Named with its full package because its simple name, DataBinderMapperImpl, is the same as
    // this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the groupedadapter package, also fully qualified because it shares this
    // class's simple name.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }
}
