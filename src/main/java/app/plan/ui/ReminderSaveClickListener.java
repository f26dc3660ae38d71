/*
 * Handles the buttons of the plan reminder settings screen: action 0 only closes it, while any
 * other action saves the reminder switch and time and then closes it. When the time picked on
 * screen differs from the stored one, the save path first clears calendar events at the old time
 * for 28 days from the training start. It then adds five-minute events at the new time on each
 * weekday flagged in the stored weekday mask. The clearing pass reads the old hour and minute from
 * PreferenceStore, so the new values are written only after both passes. The inputs come from
 * PreferenceStore and from the activity's reminderHour, reminderMinute, planContent and reminder
 * switch.
 */
package app.plan.ui;

import android.view.View;

import com.dradanor.orunningplus.utils.ResultCallback;
import app.log.AppHelper;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.R;
import com.obvelio.fundo.dfu.StringResourceUtils;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity;
import com.dradanor.orunningplus.utils.CalendarEventUtils;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.utils.ResourceUtils;
import nn.b;
import util.Helpers;

import java.util.Calendar;
import java.util.Date;

public final class ReminderSaveClickListener implements View.OnClickListener {
    public final int action;
    public final PlanSettingRemindersActivity activity;

    /**
     * action is the action code; see the class comment for what each value does.
     */
    public ReminderSaveClickListener(PlanSettingRemindersActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlanSettingRemindersActivity activity2 = this.activity;
        // Only action 0 is special; every other value, including negative ones, runs the save
        // path.
        switch (this.action) {
            case 0:
                b.j(activity2, "this$0");
                // Closes without writing anything, so the stored reminder settings and calendar
                // events stay as they were.
                activity2.finish();
                return;
            default:
                b.j(activity2, "this$0");
                // Reminders are only rescheduled when the reminder time was changed
                if (!(PreferenceStore.getInt("reminder_time_plan_hour", 8) == activity2.reminderHour && PreferenceStore.getInt("reminder_time_plan_minute", 0) == activity2.reminderMinute)) {
                    // Getting here means the picked hour or minute differs from the stored ones,
                    // which are read with defaults 8 and 0; a picked 08:00 with nothing stored
                    // therefore reschedules nothing and only saves.
                    int selectedWeekDays = PreferenceStore.getInt("select_weeks_date", 0);
                    // Seven flags, taken from the mask by testBit with indexes 0 to 6; the
                    // comparisons further down pair flag 0 with Sunday through flag 6 with
                    // Saturday. This deletion pass only logs them.
                    boolean day0 = activity2.testBit(0, selectedWeekDays);
                    boolean day1 = activity2.testBit(1, selectedWeekDays);
                    boolean day2 = activity2.testBit(2, selectedWeekDays);
                    boolean day3 = activity2.testBit(3, selectedWeekDays);
                    boolean day4 = activity2.testBit(4, selectedWeekDays);
                    boolean day5 = activity2.testBit(5, selectedWeekDays);
                    boolean day6 = activity2.testBit(6, selectedWeekDays);
                    // Both calendars come from Calendar.getInstance, so they use the device's
                    // default time zone and locale; endCalendar is set to 28 days after the start.
                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    // The stored start time, default 0, is turned into its decimal string and
                    // parsed by AppUtils.parseDateTimeMillis; both passes lay out their days
                    // relative to that date.
                    startCalendar.setTime(AppUtils.parseDateTimeMillis(String.valueOf(PreferenceStore.getLong("training_start_time", (long) 0))));
                    // startTime and the current time are read only for the debug line that
                    // follows.
                    long startTime = PreferenceStore.getLong("training_start_time", (long) 0);
                    long time = new Date().getTime();
                    AppHelper.logDebug("输出getSecondTimestampTwo=" + startTime + "+" + time);
                    endCalendar.setTime(startCalendar.getTime());
                    endCalendar.add(Calendar.DATE, 28);
                    Calendar reminderCalendar = Calendar.getInstance();
                    Date startDate = startCalendar.getTime();
                    b.i(startDate, "calendar.time");
                    // Starts one day before the training start and adds the stored, still old,
                    // hour and minute, so the clearing pass targets the times the existing events
                    // were created at. The hours are added to whatever time of day minusOneDay
                    // leaves; for example a result at 00:00 plus a stored 7 and 30 gives 07:30.
                    reminderCalendar.setTime(AppUtils.minusOneDay(startDate));
                    reminderCalendar.add(Calendar.HOUR, PreferenceStore.getInt("reminder_time_plan_hour", 8));
                    reminderCalendar.add(Calendar.MINUTE, PreferenceStore.getInt("reminder_time_plan_minute", 0));
                    // The log lists the flags in the order 2, 3, 5, 4, 6, 1, 0, not by index.
                    StringBuilder sb = new StringBuilder("输出day22==$+");
                    sb.append(day2);
                    sb.append("++");
                    sb.append(day3);
                    sb.append("+");
                    sb.append(day5);
                    sb.append("+");
                    sb.append(day4);
                    sb.append("+");
                    sb.append(day6);
                    sb.append("+");
                    sb.append(day1);
                    sb.append("+");
                    sb.append(day0);
                    AppHelper.logDebug(sb.toString());
                    // Twenty-eight passes, with the day advanced before each use, so the first
                    // pass hits the start date itself and the last hits the start plus 27 days; a
                    // start on 1 March clears 1 to 28 March.
                    for (int i = 0; i < 28; i++) {
                        reminderCalendar.add(Calendar.DATE, 1);
                        CalendarEventUtils eventUtils = v0_2.i();
                        // Each of the four deletions looks up its strings and reads the time
                        // afresh, but reminderCalendar is not moved inside the body, so all four
                        // target the same instant.
                        String title = ResourceUtils.getString(R.string.plan_running_day);
                        String planContent = activity2.planContent;
                        long timeInMillis = reminderCalendar.getTimeInMillis();
                        AppHelper appHelper = new AppHelper(0);
                        eventUtils.getClass();
                        // Each day removes events titled plan_running_day at that exact
                        // millisecond with four descriptions in turn: the activity's planContent
                        // and three fixed plan texts, each with its own AppHelper code 0 to 3.
                        // Every day is cleared whatever the weekday flags say.
                        CalendarEventUtils.deleteCalendarEvent(activity2, title, planContent, timeInMillis, appHelper);
                        CalendarEventUtils eventUtils2 = v0_2.i();
                        String title2 = ResourceUtils.getString(R.string.plan_running_day);
                        String competitiveContent = ResourceUtils.getString(R.string.plan_competitive_content1);
                        long timeInMillis2 = reminderCalendar.getTimeInMillis();
                        AppHelper appHelper2 = new AppHelper(1);
                        eventUtils2.getClass();
                        CalendarEventUtils.deleteCalendarEvent(activity2, title2, competitiveContent, timeInMillis2, appHelper2);
                        CalendarEventUtils eventUtils3 = v0_2.i();
                        String title3 = ResourceUtils.getString(R.string.plan_running_day);
                        String beginnerContent2 = ResourceUtils.getString(R.string.plan_beginner_content2);
                        long timeInMillis3 = reminderCalendar.getTimeInMillis();
                        AppHelper appHelper3 = new AppHelper(2);
                        eventUtils3.getClass();
                        CalendarEventUtils.deleteCalendarEvent(activity2, title3, beginnerContent2, timeInMillis3, appHelper3);
                        CalendarEventUtils eventUtils4 = v0_2.i();
                        String title4 = ResourceUtils.getString(R.string.plan_running_day);
                        String beginnerContent1 = ResourceUtils.getString(R.string.plan_beginner_content1);
                        long timeInMillis4 = reminderCalendar.getTimeInMillis();
                        AppHelper appHelper4 = new AppHelper(3);
                        eventUtils4.getClass();
                        CalendarEventUtils.deleteCalendarEvent(activity2, title4, beginnerContent1, timeInMillis4, appHelper4);
                    }
                    // The weekday mask is re-read and the start calendar rebuilt exactly as in the
                    // deletion pass. eventCalendar again starts one day before the start, at the
                    // hour and minute picked on screen.
                    int weekDays = PreferenceStore.getInt("select_weeks_date", 0);
                    boolean day02 = activity2.testBit(0, weekDays);
                    boolean day12 = activity2.testBit(1, weekDays);
                    boolean day22 = activity2.testBit(2, weekDays);
                    boolean day32 = activity2.testBit(3, weekDays);
                    boolean day42 = activity2.testBit(4, weekDays);
                    boolean day52 = activity2.testBit(5, weekDays);
                    boolean day62 = activity2.testBit(6, weekDays);
                    Calendar planStartCalendar = Calendar.getInstance();
                    Calendar planEndCalendar = Calendar.getInstance();
                    planStartCalendar.setTime(AppUtils.parseDateTimeMillis(String.valueOf(PreferenceStore.getLong("training_start_time", (long) 0))));
                    planEndCalendar.setTime(planStartCalendar.getTime());
                    planEndCalendar.add(Calendar.DATE, 28);
                    Calendar eventCalendar = Calendar.getInstance();
                    Date planStartDate = planStartCalendar.getTime();
                    b.i(planStartDate, "calendar.time");
                    eventCalendar.setTime(AppUtils.minusOneDay(planStartDate));
                    eventCalendar.add(Calendar.HOUR, activity2.reminderHour);
                    eventCalendar.add(Calendar.MINUTE, activity2.reminderMinute);
                    StringBuilder sb2 = new StringBuilder("输出day22==$+");
                    sb2.append(day22);
                    sb2.append("++");
                    sb2.append(day32);
                    sb2.append("+");
                    sb2.append(day52);
                    sb2.append("+");
                    sb2.append(day42);
                    sb2.append("+");
                    sb2.append(day62);
                    sb2.append("+");
                    sb2.append(day12);
                    sb2.append("+");
                    sb2.append(day02);
                    AppHelper.logDebug(sb2.toString());
                    Calendar weekCalendar = Calendar.getInstance();
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // Parsed again from the same stored start time, so its date matches
                    // planStartCalendar; it is used only to count the days of the adding pass.
                    weekCalendar.setTime(appUtils.parseDateTimeMillis(String.valueOf(PreferenceStore.getLong("training_start_time", (long) 0))));
                    // Setting Monday as the first day does not change the DAY_OF_WEEK field, which
                    // stays 1 for Sunday up to 7 for Saturday.
                    weekCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                    // lastDay runs from 26 for a Sunday start down to 20 for a Saturday start, so
                    // the check below always passes and the loop covers lastDay plus one days. A
                    // Wednesday start (4) gives 23, that is 24 days from the start date, against
                    // the 28 days cleared above.
                    int lastDay = 27 - weekCalendar.get(Calendar.DAY_OF_WEEK);
                    if (lastDay >= 0) {
                        int day = 0;
                        while (true) {
                            // Advanced before the weekday test, so day 0 is the start date itself
                            // at the new reminder time.
                            eventCalendar.add(Calendar.DATE, 1);
                            eventCalendar.get(Calendar.DAY_OF_WEEK);
                            // Day of week as numbered by the week-start setting
                            int weekDay;
                            // time_format_week, default 2, is read again at each use here and in
                            // the three blocks below. For 0, one is added to DAY_OF_WEEK, giving
                            // Sunday 2 up to Saturday 8; the firstDayOfWeek change leaves that
                            // field as it was. Values 1 and 2 keep the raw Sunday 1 up to Saturday
                            // 7.
                            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                                eventCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
                                weekDay = eventCalendar.get(Calendar.DAY_OF_WEEK) + 1;
                            } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                                weekDay = eventCalendar.get(Calendar.DAY_OF_WEEK);
                            } else {
                                weekDay = eventCalendar.get(Calendar.DAY_OF_WEEK);
                            }
                            // Mode 0 compares against the shifted numbers, so each flag lands on
                            // the same weekday as in modes 1 and 2: flag 0 with 2 is Sunday, flag
                            // 1 with 3 is Monday, up to flag 6 with 8 for Saturday. Any stored
                            // value other than 0, 1 or 2 matches none of the three blocks, so no
                            // event is added on any day.
                            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                                if (day02 && weekDay == 2) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    // Both passes ask for R.string.plan_running_day, here through
                                    // StringResourceUtils with the application companion. Only
                                    // events described by planContent are added, though four
                                    // descriptions were cleared.
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    long endMillis = eventCalendar.getTimeInMillis();
                                    ResultCallback callback = Helpers.callbackFor(19, eventUtils);
                                    // The event runs from the reminder time to five minutes later
                                    // (300000 ms); each of the 21 add branches passes its own code
                                    // to Helpers.callbackFor.
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, endMillis + 300000, callback);
                                }
                                // The Saturday test comes second, out of calendar order; each
                                // branch in a block needs a different weekDay, so at most one of
                                // them matches a given day and the order does not change which
                                // event is added.
                                if (day62 && weekDay == 8) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(22, eventUtils));
                                }
                                if (day12 && weekDay == 3) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(23, eventUtils));
                                }
                                if (day22 && weekDay == 4) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(24, eventUtils));
                                }
                                if (day32 && weekDay == 5) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(25, eventUtils));
                                }
                                if (day42 && weekDay == 6) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(26, eventUtils));
                                }
                                if (day52 && weekDay == 7) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(27, eventUtils));
                                }
                            }
                            // Mode 1 uses the raw DAY_OF_WEEK: flag 0 with 1 for Sunday through
                            // flag 6 with 7 for Saturday.
                            if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                                if (day02 && weekDay == 1) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(28, eventUtils));
                                }
                                if (day62 && weekDay == 7) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(29, eventUtils));
                                }
                                if (day12 && weekDay == 2) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(9, eventUtils));
                                }
                                if (day22 && weekDay == 3) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(10, eventUtils));
                                }
                                if (day32 && weekDay == 4) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(11, eventUtils));
                                }
                                if (day42 && weekDay == 5) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(12, eventUtils));
                                }
                                if (day52 && weekDay == 6) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(13, eventUtils));
                                }
                            }
                            // Mode 2, the default, matches days exactly as mode 1 does and differs
                            // only in the callback codes.
                            if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                                if (day02 && weekDay == 1) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(14, eventUtils));
                                }
                                if (day62 && weekDay == 7) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(15, eventUtils));
                                }
                                if (day12 && weekDay == 2) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(16, eventUtils));
                                }
                                if (day22 && weekDay == 3) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(17, eventUtils));
                                }
                                if (day32 && weekDay == 4) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(18, eventUtils));
                                }
                                if (day42 && weekDay == 5) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(20, eventUtils));
                                }
                                if (day52 && weekDay == 6) {
                                    CalendarEventUtils eventUtils = v0_2.i();
                                    String title = StringResourceUtils.getString(OSportApplication.companion, R.string.plan_running_day, "getContext().resources.getString(id)");
                                    String planContent = activity2.planContent;
                                    long startMillis = eventCalendar.getTimeInMillis();
                                    CalendarEventUtils.addCalendarEvent(activity2, title, planContent, startMillis, eventCalendar.getTimeInMillis() + 300000, Helpers.callbackFor(21, eventUtils));
                                }
                            }
                            // Exits after handling day lastDay; for lastDay 23, days 0 through 23
                            // are processed.
                            if (day == lastDay) {
                                break;
                            }
                            day++;
                        }
                    }
                }
                // Written only after rescheduling because the clearing pass above reads the old
                // hour and minute from PreferenceStore; writing first would make it clear the new
                // time instead. The switch value is saved on both paths, but the scheduling above
                // does not read it. putAny takes the value first and the key second.
                PreferenceStore.putAny(activity2.getReminderEnabled(), "setting_switch_time_plan");
                PreferenceStore.putAny(activity2.reminderHour, "reminder_time_plan_hour");
                PreferenceStore.putAny(activity2.reminderMinute, "reminder_time_plan_minute");
                activity2.finish();
                return;
        }
    }
}
