package com.dradanor.orunningplus;

/**
 * Abstract and made only of static fields, so it is read through the class name. The fields come
 * in groups: an int[] named after a view, then int constants named with that array name, an
 * underscore and a suffix. Each constant is the position of one element in that array. Every field
 * is public static and not final, so an assignment anywhere changes what all readers see.
 */
public abstract class Styleables {
    /**
     * Elements rise in value from first to last. The index constants below follow the alphabetical
     * order of their suffixes, with uppercase before lowercase, so arcCapRound (0) comes before
     * arcbgColor (1).
     */
    public static int[] ArcProgress = {2130968638, 2130968640, 2130968708, 2130968714, 2130968978, 2130969006,
            2130969698, 2130969700, 2130969709, 2130970053, 2130970060, 2130970150};
    public static int ArcProgress_arcCapRound = 0;
    public static int ArcProgress_arcbgColor = 1;
    public static int ArcProgress_bgShow = 2;
    public static int ArcProgress_borderWidth = 3;
    public static int ArcProgress_currStep = 4;
    public static int ArcProgress_degree = 5;
    public static int ArcProgress_progressColor = 6;
    public static int ArcProgress_progressStyle = 7;
    /**
     * Worked lookup: ArcProgress[ArcProgress_radius] is ArcProgress[8], which yields 2130969709.
     */
    public static int ArcProgress_radius = 8;
    public static int ArcProgress_tickDensity = 9;
    public static int ArcProgress_tickWidth = 10;
    /**
     * The last index, 11, is the array length minus one. Adding an element means shifting or
     * adding constants so that each one still points at the right slot.
     */
    public static int ArcProgress_unprogresColor = 11;
    public static int[] CircularProgressView = {2130968655, 2130968657, 2130969691, 2130969692, 2130969693, 2130969694,
            2130969695};
    public static int CircularProgressView_backColor = 0;
    public static int CircularProgressView_backWidth = 1;
    public static int CircularProgressView_progColor = 2;
    public static int CircularProgressView_progFirstColor = 3;
    public static int CircularProgressView_progStartColor = 4;
    public static int CircularProgressView_progWidth = 5;
    public static int CircularProgressView_progress = 6;
    /**
     * Six elements, addressed by indices 0 to 5. Every suffix here starts with round_, and they
     * are ordered by the rest of the name.
     */
    public static int[] CustomLoadingView = {2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738};
    public static int CustomLoadingView_round_inside_angle = 0;
    public static int CustomLoadingView_round_inside_color = 1;
    public static int CustomLoadingView_round_once_time = 2;
    public static int CustomLoadingView_round_outside_angle = 3;
    public static int CustomLoadingView_round_outside_color = 4;
    public static int CustomLoadingView_round_start_angle = 5;
    public static int[] DateSelectView = {2130969269, 2130970062};
    public static int DateSelectView_isShowIcon = 0;
    public static int DateSelectView_timeModel = 1;
    /**
     * A single-element array whose only index constant is 0; LeftDeleteView, LongClickProgressView
     * and StravaLoginButton have the same shape.
     */
    public static int[] DiscreteScrollView = {2130969044};
    public static int DiscreteScrollView_dsv_orientation = 0;
    public static int[] LeftDeleteView = {2130969007};
    public static int LeftDeleteView_deleteBtnWidth = 0;
    /**
     * rectangle sits last at index 4 because it sorts after the four level-prefixed suffixes. Its
     * value, 2130969718, is far from the others.
     */
    public static int[] LevelProgressBar = {2130969390, 2130969391, 2130969392, 2130969393, 2130969718};
    public static int LevelProgressBar_levelProgressHeight = 0;
    public static int LevelProgressBar_levelProgressModel = 1;
    public static int LevelProgressBar_levelTextColor = 2;
    public static int LevelProgressBar_levelTextSize = 3;
    public static int LevelProgressBar_rectangle = 4;
    public static int[] LongClickProgressView = {2130968780};
    public static int LongClickProgressView_centerDrawable = 0;
    /**
     * A zero-length array with no index constants, so any indexing into it throws
     * ArrayIndexOutOfBoundsException; SelectBar and pointer_view are the same.
     */
    public static int[] MyChartView = new int[0];
    public static int[] NavigationTabStrip = {2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587,
            2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593};
    public static int NavigationTabStrip_nts_active_color = 0;
    public static int NavigationTabStrip_nts_animation_duration = 1;
    public static int NavigationTabStrip_nts_color = 2;
    public static int NavigationTabStrip_nts_corners_radius = 3;
    public static int NavigationTabStrip_nts_factor = 4;
    public static int NavigationTabStrip_nts_gravity = 5;
    public static int NavigationTabStrip_nts_inactive_color = 6;
    public static int NavigationTabStrip_nts_size = 7;
    public static int NavigationTabStrip_nts_titles = 8;
    public static int NavigationTabStrip_nts_type = 9;
    public static int NavigationTabStrip_nts_typeface = 10;
    public static int NavigationTabStrip_nts_weight = 11;
    /**
     * Eleven elements; index 10, textColorSelectedDay, is the last valid one.
     */
    public static int[] OneCalendarView = {2130968660, 2130968661, 2130968662, 2130968751, 2130968752, 2130968979,
            2130969422, 2130970006, 2130970007, 2130970008, 2130970010};
    public static int OneCalendarView_backgroundColorDaysOfAnotherMonth = 0;
    public static int OneCalendarView_backgroundColorDaysOfMonth = 1;
    public static int OneCalendarView_backgroundColorSelectedDay = 2;
    public static int OneCalendarView_calendarBackgroundColor = 3;
    public static int OneCalendarView_calendarLanguage = 4;
    public static int OneCalendarView_currentDayBackgroundColor = 5;
    public static int OneCalendarView_mainBackgroundColor = 6;
    public static int OneCalendarView_textColorDaysOfAnotherMonth = 7;
    public static int OneCalendarView_textColorDaysOfMonth = 8;
    public static int OneCalendarView_textColorMonthAndYear = 9;
    public static int OneCalendarView_textColorSelectedDay = 10;
    /**
     * The suffixes share a pb_ prefix and the six values are consecutive, so
     * ProgressBar[ProgressBar_pb_percent] is ProgressBar[3], which is 2130969629.
     */
    public static int[] ProgressBar = {2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631};
    public static int ProgressBar_pb_background_color = 0;
    public static int ProgressBar_pb_fill_color = 1;
    public static int ProgressBar_pb_flat = 2;
    public static int ProgressBar_pb_percent = 3;
    public static int ProgressBar_pb_rectangle = 4;
    public static int ProgressBar_pb_show_text = 5;
    /**
     * The six mpc_ indices (0 to 5) come before the six pc_ indices (6 to 11) because the suffixes
     * sort that way. The values jump between indices 5 and 6, from 2130969570 to 2130969632, so
     * the elements are not consecutive numbers.
     */
    public static int[] ProgressCircle = {2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570,
            2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637};
    public static int ProgressCircle_mpc_default_color = 0;
    public static int ProgressCircle_mpc_end_color = 1;
    public static int ProgressCircle_mpc_foot_over_head = 2;
    public static int ProgressCircle_mpc_percent = 3;
    public static int ProgressCircle_mpc_start_color = 4;
    public static int ProgressCircle_mpc_stroke_width = 5;
    public static int ProgressCircle_pc_icon = 6;
    public static int ProgressCircle_pc_text_bottom = 7;
    public static int ProgressCircle_pc_text_bottom_size = 8;
    public static int ProgressCircle_pc_text_center = 9;
    public static int ProgressCircle_pc_text_center_color = 10;
    public static int ProgressCircle_pc_text_center_size = 11;
    public static int[] SelectBar = new int[0];
    /**
     * Indices 1 to 6 all start with grade and map in order to values 2130969202 through
     * 2130969207. halfDrawable at index 7 is 2130969209, not the next number after index 6.
     */
    public static int[] SimpleRatingBar = {2130969142, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
            2130969207, 2130969209, 2130969581};
    public static int SimpleRatingBar_fillDrawable = 0;
    public static int SimpleRatingBar_grade = 1;
    public static int SimpleRatingBar_gradeCount = 2;
    public static int SimpleRatingBar_gradeHeight = 3;
    public static int SimpleRatingBar_gradeSpace = 4;
    public static int SimpleRatingBar_gradeStep = 5;
    public static int SimpleRatingBar_gradeWidth = 6;
    public static int SimpleRatingBar_halfDrawable = 7;
    public static int SimpleRatingBar_normalDrawable = 8;
    public static int[] StravaLoginButton = {2130970122};
    public static int StravaLoginButton_type = 0;
    /**
     * ThemeTextView and ToolbarTextView each have three indices over textColor, textFont and
     * textSize, the second group with a tb_ prefix. The index names must keep the same order as
     * the array elements.
     */
    public static int[] ThemeTextView = {2130970004, 2130970013, 2130970027};
    public static int ThemeTextView_textColor = 0;
    public static int ThemeTextView_textFont = 1;
    public static int ThemeTextView_textSize = 2;
    public static int[] ToolbarTextView = {2130969955, 2130969956, 2130969957};
    public static int ToolbarTextView_tb_textColor = 0;
    public static int ToolbarTextView_tb_textFont = 1;
    public static int ToolbarTextView_tb_textSize = 2;
    /**
     * Three consecutive values, 2130970095 to 2130970097, at indices 0 to 2. The suffixes sort
     * with uppercase B before L.
     */
    public static int[] TrajectoryView = {2130970095, 2130970096, 2130970097};
    public static int TrajectoryView_traView_BackG = 0;
    public static int TrajectoryView_traView_LineColor = 1;
    public static int TrajectoryView_traView_LineSize = 2;
    public static int[] VerificationCodeEditText = {2130968845, 2130968846, 2130968847, 2130968848, 2130968849,
            2130968850};
    public static int VerificationCodeEditText_codeBackground = 0;
    public static int VerificationCodeEditText_codeCursorDrawable = 1;
    public static int VerificationCodeEditText_codeCursorVisible = 2;
    public static int VerificationCodeEditText_codeLength = 3;
    public static int VerificationCodeEditText_codeMargin = 4;
    public static int VerificationCodeEditText_codeWidth = 5;
    /**
     * This group name starts in lowercase and every suffix begins with wheelview_. The values
     * 2130970173 to 2130970179 are consecutive and match indices 0 to 6.
     */
    public static int[] pickerview = {2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178,
            2130970179};
    public static int pickerview_wheelview_dividerColor = 0;
    public static int pickerview_wheelview_dividerWidth = 1;
    public static int pickerview_wheelview_gravity = 2;
    public static int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static int pickerview_wheelview_textColorCenter = 4;
    public static int pickerview_wheelview_textColorOut = 5;
    public static int pickerview_wheelview_textSize = 6;
    public static int[] pointer_view = new int[0];
}
