/*
 * Handles one click in one of three ways, chosen by kind: switching the folder shown in a
 * PictureSelectorActivity, moving the pager of a PictureSelectorPreviewWeChatStyleActivity to a
 * tapped thumbnail, or saving a weekday bit mask and writing calendar events from it. target and
 * payload are cast on each click, so a caller that builds kind 0 must pass a
 * PictureAlbumDirectoryAdapter and a LocalMediaFolder. Kind 1 needs a
 * PictureWeChatPreviewGalleryAdapter and a GalleryViewHolder, and any other kind needs a
 * Ref.IntRef and a PlanSettingChangeDaysActivity; a wrong pairing throws ClassCastException when
 * the view is clicked. The folder path keeps its state in view tags on r and in the entries
 * returned by G.c. The weekday path writes the mask to PreferenceStore, posts an EventBus message,
 * reads the mask back, adds the events and closes the activity.
 */
package app.ui.click

import android.view.View
import app.callback.EventCallbacks
import app.concurrent.TaskRunner
import app.melritec.ops.AppUtils
import app.event.EventMessage
import app.loader.MediaLoadTask
import app.loader.MediaLoader
import app.log.AppHelper
import app.media.ActivityCallback
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.string as StringRes
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.firebase.sessions.v0_2
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter
import com.luck.picture.lib.entity.LocalMediaFolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.utils.CalendarEventUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import io.reactivex.internal.util.o_2
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * One listener class serves three unrelated views; index means a folder position for kind 0, the
 * item to look up in the adapter for kind 1, and the starting value of the mask for the other
 * kinds.
 */
class ClickHandler(
        val target: Any,
        val payload: Any,
        val index: Int,
        val kind: Int
) : View.OnClickListener {
	/**
	 * Nothing returns a value; every effect is a change to the cast objects, a stored preference,
	 * an EventBus post or a calendar insert.
	 */
	override fun onClick(v: View?) {
        // Only 0 and 1 are matched exactly, so every other value, negatives included, takes the
        // weekday branch.
        when (kind) {
            0 -> {
                val adapter = target as PictureAlbumDirectoryAdapter
                val folder = payload as LocalMediaFolder
                // With no c on the adapter the click does nothing, not even the flag update below.
                if (adapter.c != null) {
                    val size = adapter.a.size
                    // Clearing f on every entry of a before setting it on the clicked folder
                    // leaves at most one entry with f set, provided the folder is one of those
                    // entries.
                    for (i in 0 until size) {
                        adapter.a[i].f = false
                    }
                    folder.f = true
                    // Redraws every row, because the flag of the previously marked row changed as
                    // well.
                    adapter.notifyDataSetChanged()
                    val listener = adapter.c
                    val firstPage = folder.h
                    val currentFolderId = folder.a
                    val selectionCount = folder.b
                    val images = folder.i
                    val pickerActivity = listener as PictureSelectorActivity
                    // b_3 becomes true only when a.P and the folder's h are both true; either one
                    // false clears it.
                    pickerActivity.F.b_3 = pickerActivity.a.P && firstPage
                    pickerActivity.r.setText(selectionCount)
                    // The tag read here holds the folder id that the previous click stored at the
                    // end of this branch; on the first click it is whatever o_2.v0 makes of an
                    // unset tag.
                    val previousFolderId = o_2.v0(pickerActivity.r.getTag(ViewIds.view_tag))
                    // Stores the d of the entry at index under view_count_tag, or 0 when
                    // G.c(index) returns null, so the tag never holds null.
                    pickerActivity.r.setTag(ViewIds.view_count_tag, if (pickerActivity.G.c(index) != null) pickerActivity.G.c(index).d else 0)
                    // When a.u1 is false the folder's own i list is shown directly with no
                    // caching. When it is true, work happens only if the folder id changed;
                    // clicking the same folder again only updates the tags and closes G.
                    if (!pickerActivity.a.u1) {
                        pickerActivity.F.b(images)
                        pickerActivity.D.smoothScrollToPosition(0)
                    } else if (previousFolderId != currentFolderId) {
                        // Cache the state of the folder being left before switching
                        val lastCachedPosition = o_2.u0(pickerActivity.r.getTag(ViewIds.view_index_tag))
                        // The position comes from view_index_tag, which holds the index stored on
                        // the last switch, so this entry belongs to the folder being left rather
                        // than the one just clicked.
                        val previousFolder = pickerActivity.G.c(lastCachedPosition)
                        previousFolder.i = pickerActivity.F.getData()
                        previousFolder.j = pickerActivity.k
                        previousFolder.k = pickerActivity.j
                        // view_index_tag is updated only after the old entry has been written, so
                        // the next switch caches into this folder's entry.
                        pickerActivity.r.setTag(ViewIds.view_index_tag, index)
                        val currentFolder = pickerActivity.G.c(index)
                        var hitCache = false
                        // A cached list is used only when it exists and has at least one element;
                        // an empty list counts as a miss and triggers a fresh load.
                        if (currentFolder != null && currentFolder.i != null && currentFolder.i.size > 0) {
                            pickerActivity.F.b(currentFolder.i)
                            // The k and j saved when this folder was last left are restored
                            // together with its items, so paging resumes where it stopped.
                            pickerActivity.k = currentFolder.j
                            pickerActivity.j = currentFolder.k
                            pickerActivity.D.smoothScrollToPosition(0)
                            hitCache = true
                        }
                        if (!hitCache) {
                            // On a miss, k is reset to 1 before S() runs and before the loader is
                            // built, and the loader reads k as the page to fetch.
                            pickerActivity.k = 1
                            pickerActivity.S()
                            val mediaLoader = MediaLoader.create(pickerActivity)
                            val nextPage = pickerActivity.k
                            val callback = ActivityCallback(pickerActivity, 2)
                            val pageSize = mediaLoader.config.pageSize
                            // The load runs through TaskRunner instead of on the click thread, and
                            // ActivityCallback with code 2 delivers its result back to
                            // pickerActivity. pageSize from the loader's config is passed in two
                            // argument positions.
                            TaskRunner.execute(MediaLoadTask(mediaLoader, currentFolderId, pageSize, nextPage, pageSize, callback))
                        }
                    }
                    // Saving the new id here, on every path through this branch, is what lets the
                    // next click see whether the folder changed.
                    pickerActivity.r.setTag(ViewIds.view_tag, currentFolderId)
                    // G is dismissed on every path once adapter.c is present.
                    pickerActivity.G.dismiss()
                }
                return
            }
            // Any problem in the guards below makes the click do nothing; this case never shows a
            // message.
            1 -> {
                val adapter = target as PictureWeChatPreviewGalleryAdapter
                val holder = payload as GalleryViewHolder
                // A negative adapterPosition skips the whole case, so a holder that no longer has
                // a position cannot move the pager.
                if (adapter.c != null && holder.adapterPosition >= 0) {
                    val router = adapter.c
                    val position = holder.adapterPosition
                    // The item is looked up by the constructor's index, while position is read
                    // from the holder at click time; which one is used depends on x below.
                    val media = adapter.a(index)
                    val previewActivity = router.target as PictureSelectorPreviewWeChatStyleActivity
                    // The jump needs a pager u, a non-null item and a true result from l0 with the
                    // item's u and K; if any of these fails the pager stays where it is.
                    if (previewActivity.u != null && media != null && previewActivity.l0(media.u, previewActivity.K)) {
                        // When x is true the holder's position is used as is. Otherwise the item's
                        // k is used, minus 1 when J is true: an item with k 5 lands on page 4 when
                        // J is set and on page 5 when it is not.
                        val viewPagerPosition = if (previewActivity.x) {
                            position
                        } else {
                            if (previewActivity.J) media.k - 1 else media.k
                        }
                        previewActivity.u.setCurrentItem(viewPagerPosition)
                    }
                }
            }
            else -> {
                // The IntRef is shared with whoever built this listener, so the mask computed here
                // is also visible to that code after the click.
                val flags = target as Ref.IntRef
                val weekActivity = payload as PlanSettingChangeDaysActivity
                // Fold each weekday flag into the bit mask
                flags.element = weekActivity.withBitSet(0, index, weekActivity.sundaySelected)
                flags.element = weekActivity.withBitSet(1, flags.element, weekActivity.mondaySelected)
                flags.element = weekActivity.withBitSet(2, flags.element, weekActivity.tuesdaySelected)
                flags.element = weekActivity.withBitSet(3, flags.element, weekActivity.wednesdaySelected)
                flags.element = weekActivity.withBitSet(4, flags.element, weekActivity.thursdaySelected)
                flags.element = weekActivity.withBitSet(5, flags.element, weekActivity.fridaySelected)
                flags.element = weekActivity.withBitSet(6, flags.element, weekActivity.saturdaySelected)
                // encodedWeeks is only used in the debug log; the later checks read flags.element.
                val encodedWeeks = flags.element
                AppHelper.logDebug("输出isRepeatSun$encodedWeeks${weekActivity.sundaySelected}${weekActivity.mondaySelected}${weekActivity.tuesdaySelected}${weekActivity.wednesdaySelected}${weekActivity.thursdaySelected}${weekActivity.fridaySelected}${weekActivity.saturdaySelected}")
                // A mask of zero or less falls through to the toast and nothing is stored, posted,
                // scheduled or closed. That happens, for example, when index is 0 and no weekday
                // is selected.
                if (flags.element > 0) {
                    // The mask must be stored before the event below is posted, so handlers that
                    // read select_weeks_date see the new value.
                    PreferenceStore.putAny(flags.element, "select_weeks_date")
                    EventBus.getDefault().post(EventMessage("event_initialize"))
                    // Reading the mask back from PreferenceStore, instead of using flags.element,
                    // means the checks below use whatever the store now holds for this key.
                    val chosenDays = PreferenceStore.getInt("select_weeks_date", 0)
                    val isMondaySelected = weekActivity.isBitSet(0, chosenDays)
                    val isTuesdaySelected = weekActivity.isBitSet(1, chosenDays)
                    val isWednesdaySelected = weekActivity.isBitSet(2, chosenDays)
                    val isThursdaySelected = weekActivity.isBitSet(3, chosenDays)
                    val isFridaySelected = weekActivity.isBitSet(4, chosenDays)
                    val isSaturdaySelected = weekActivity.isBitSet(5, chosenDays)
                    val isSundaySelected = weekActivity.isBitSet(6, chosenDays)
                    val planStartCal = Calendar.getInstance()
                    var daysInterval = Calendar.getInstance()
                    // The stored training_start_time, 0 when absent, is turned into a string and
                    // parsed by parseDateTimeMillis. The resulting Date is the base for every
                    // event time below.
                    val cal22 = DateUtils.appUtils.parseDateTimeMillis(PreferenceStore.getLong("training_start_time", 0L).toString())
                    planStartCal.time = cal22
                    val getSecondTimestampTwo = PreferenceStore.getLong("training_start_time", 0L)
                    val time = Date().time
                    AppHelper.logDebug("输出getSecondTimestampTwo=$getSecondTimestampTwo+$time")
                    daysInterval.time = planStartCal.time
                    daysInterval.add(Calendar.DAY_OF_MONTH, 28)
                    var todayCalOne = Calendar.getInstance()
                    // The reminder time is built from the Date that minusOneDay returns for the
                    // start. The stored hour and minute, 8 and 0 when absent, are then added. Each
                    // loop adds one day before it inserts anything, so the first event falls one
                    // day after that Date.
                    todayCalOne.time = AppUtils.minusOneDay(planStartCal.time)
                    // Calendar.HOUR and MINUTE are added to the value instead of being set, so the
                    // offset is relative to the time of day the parsed Date already carries.
                    todayCalOne.add(Calendar.HOUR, PreferenceStore.getInt("reminder_time_plan_hour", 8))
                    todayCalOne.add(Calendar.MINUTE, PreferenceStore.getInt("reminder_time_plan_minute", 0))
                    AppHelper.logDebug("输出day22==\$+$isWednesdaySelected++$isThursdaySelected+$isSaturdaySelected+$isFridaySelected+$isSundaySelected+$isTuesdaySelected+$isMondaySelected")
                    var i1 = 0
                    val durationInLong3 = 28L
                    // Runs exactly 28 times, and each pass inserts four events at the same moment
                    // with callback codes 5 to 8, so this loop makes 112 addEvent calls whatever
                    // weekdays are selected.
                    while (i1 < durationInLong3) {
                        todayCalOne.add(Calendar.DAY_OF_MONTH, 1)
                        var calendarUtils = v0_2.i()
                        // Every event gets its own v0_2.i() result through a fresh EventCallbacks
                        // wrapper; the variable is reassigned rather than reused across inserts.
                        CalendarEventUtils.addEvent(weekActivity, ResourceUtils.getString(StringRes.plan_running_day), weekActivity.planTitle, todayCalOne.timeInMillis, EventCallbacks.create(5, calendarUtils))
                        calendarUtils = v0_2.i()
                        CalendarEventUtils.addEvent(weekActivity, ResourceUtils.getString(StringRes.plan_running_day), ResourceUtils.getString(StringRes.plan_competitive_content1), todayCalOne.timeInMillis, EventCallbacks.create(6, calendarUtils))
                        calendarUtils = v0_2.i()
                        CalendarEventUtils.addEvent(weekActivity, ResourceUtils.getString(StringRes.plan_running_day), ResourceUtils.getString(StringRes.plan_beginner_content2), todayCalOne.timeInMillis, EventCallbacks.create(7, calendarUtils))
                        calendarUtils = v0_2.i()
                        CalendarEventUtils.addEvent(weekActivity, ResourceUtils.getString(StringRes.plan_running_day), ResourceUtils.getString(StringRes.plan_beginner_content1), todayCalOne.timeInMillis, EventCallbacks.create(8, calendarUtils))
                        i1++
                    }
                    // The weekly pass reads the mask and the start time again and rebuilds
                    // todayCalOne from scratch. That way the 28 days added by the loop above do
                    // not shift these dates.
                    val chosenDaysTwo = PreferenceStore.getInt("select_weeks_date", 0)
                    val isMondaySelectedTwo = weekActivity.isBitSet(0, chosenDaysTwo)
                    val isTuesdaySelectedTwo = weekActivity.isBitSet(1, chosenDaysTwo)
                    val isWednesdaySelectedTwo = weekActivity.isBitSet(2, chosenDaysTwo)
                    val isThursdaySelectedTwo = weekActivity.isBitSet(3, chosenDaysTwo)
                    val isFridaySelectedTwo = weekActivity.isBitSet(4, chosenDaysTwo)
                    val isSaturdaySelectedTwo = weekActivity.isBitSet(5, chosenDaysTwo)
                    val isSundaySelectedTwo = weekActivity.isBitSet(6, chosenDaysTwo)
                    val planStartCalTwo = Calendar.getInstance()
                    daysInterval = Calendar.getInstance()
                    val calTwo = DateUtils.appUtils.parseDateTimeMillis(PreferenceStore.getLong("training_start_time", 0L).toString())
                    planStartCalTwo.time = calTwo
                    val getSecondTimestampTwoTwo = PreferenceStore.getLong("training_start_time", 0L)
                    val timeTwo = Date().time
                    AppHelper.logDebug("输出getSecondTimestampTwo=$getSecondTimestampTwoTwo+$timeTwo")
                    daysInterval.time = planStartCalTwo.time
                    daysInterval.add(Calendar.DAY_OF_MONTH, 28)
                    todayCalOne = Calendar.getInstance()
                    todayCalOne.time = AppUtils.minusOneDay(planStartCalTwo.time)
                    // The same hour and minute preferences as above are applied, so both passes
                    // use one reminder time of day.
                    todayCalOne.add(Calendar.HOUR, PreferenceStore.getInt("reminder_time_plan_hour", 8))
                    todayCalOne.add(Calendar.MINUTE, PreferenceStore.getInt("reminder_time_plan_minute", 0))
                    AppHelper.logDebug("输出day22==\$+$isWednesdaySelectedTwo++$isThursdaySelectedTwo+$isSaturdaySelectedTwo+$isFridaySelectedTwo+$isSundaySelectedTwo+$isTuesdaySelectedTwo+$isMondaySelectedTwo")
                    val cal = Calendar.getInstance()
                    // This separate Calendar is used only to work out how many days the loop below
                    // runs.
                    cal.time = DateUtils.appUtils.parseDateTimeMillis(PreferenceStore.getLong("training_start_time", 0L).toString())
                    cal.firstDayOfWeek = Calendar.MONDAY
                    // DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday, so durationInLong
                    // ranges from 26 down to 20. For a start date on a Wednesday (4) it is 23.
                    val durationInLong = (27 - cal.get(Calendar.DAY_OF_WEEK)).toLong()
                    if (durationInLong >= 0) {
                        var k = 0
                        // k starts at 0 and the break runs when k equals durationInLong, so the
                        // loop handles durationInLong + 1 days. A Wednesday start walks 24 days,
                        // and a Saturday start walks 21.
                        while (true) {
                            // The day moves forward before it is examined, so the first day
                            // checked is one day after the rebuilt base, the same as in the first
                            // loop.
                            todayCalOne.add(Calendar.DAY_OF_MONTH, 1)
                            val dayForWeek = todayCalOne.get(Calendar.DAY_OF_WEEK)
                            // Weekday number depends on the configured first day of the week
                            val day22: Int
                            // time_format_week is read again on every day and every branch, with a
                            // default of 2. A day whose DAY_OF_WEEK is 4 gives day22 5 under
                            // setting 0, 4 under setting 1, and 3 under any other value.
                            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                                todayCalOne.firstDayOfWeek = Calendar.SUNDAY
                                day22 = todayCalOne.get(Calendar.DAY_OF_WEEK)+1
                            }else if(PreferenceStore.getInt("time_format_week", 2) == 1){
                                day22 = todayCalOne.get(Calendar.DAY_OF_WEEK)
                            }else{
                                day22 = todayCalOne.get(Calendar.DAY_OF_WEEK)-1
                            }
                            AppHelper.logDebug("输出day22====$day22+${todayCalOne.time}")
                            // Only the group for the current setting can match. The three groups
                            // compare day22 against different numbers, so for one day and one
                            // setting the selected flags decide which inserts run.
                            if(PreferenceStore.getInt("time_format_week", 2) == 0) {
                                if (isMondaySelectedTwo && day22 == Calendar.MONDAY) {
                                    val calendarUtils = v0_2.i()
                                    // Each weekly event runs from the current reminder moment to
                                    // 300000 ms later, a five-minute span. The title is the
                                    // plan_running_day string loaded through
                                    // OSportApplication.context.
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(1, todayCalOne, calendarUtils))
                                }
                                // This check compares against 8, the one value day22 can reach
                                // only under setting 0, where DAY_OF_WEEK 7 becomes 8.
                                if (isSundaySelectedTwo && day22 == 8) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(4, todayCalOne, calendarUtils))
                                }
                                if (isTuesdaySelectedTwo && day22 == Calendar.TUESDAY) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(5, todayCalOne, calendarUtils))
                                }
                                if (isWednesdaySelectedTwo && day22 == Calendar.WEDNESDAY) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(6, todayCalOne, calendarUtils))
                                }
                                if (isThursdaySelectedTwo && day22 == Calendar.THURSDAY) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(7, todayCalOne, calendarUtils))
                                }
                                if (isFridaySelectedTwo && day22 == Calendar.FRIDAY) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(8, todayCalOne, calendarUtils))
                                }
                                if (isSaturdaySelectedTwo && day22 == Calendar.SATURDAY) {
                                    val calendarUtils = v0_2.i()
                                    // This insert uses EventCallbacks.create with code 4 and no
                                    // Calendar, unlike the other checks in this group, which pass
                                    // todayCalOne to ClickCallbacks.create.
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.create(4, calendarUtils))
                                }
                            }
                            // Under setting 1, day22 is the raw DAY_OF_WEEK, so the values 1 to 7
                            // checked here are Calendar's own numbers.
                            if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                                if (isMondaySelectedTwo && day22 == 1) {
                                    val calendarUtils = v0_2.i()
                                    // Callback codes are different for each check, 9 and 10 here
                                    // and 21 to 25 below, so whoever handles the result can tell
                                    // which check inserted the event.
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(9, todayCalOne, calendarUtils))
                                }
                                if (isSundaySelectedTwo && day22 == 7) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(10, todayCalOne, calendarUtils))
                                }
                                if (isTuesdaySelectedTwo && day22 == 2) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(21, todayCalOne, calendarUtils))
                                }
                                if (isWednesdaySelectedTwo && day22 == 3) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(22, todayCalOne, calendarUtils))
                                }
                                if (isThursdaySelectedTwo && day22 == 4) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(23, todayCalOne, calendarUtils))
                                }
                                if (isFridaySelectedTwo && day22 == 5) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(24, todayCalOne, calendarUtils))
                                }
                                if (isSaturdaySelectedTwo && day22 == 6) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(25, todayCalOne, calendarUtils))
                                }
                            }
                            // Under setting 2, day22 is DAY_OF_WEEK minus 1, so the values run
                            // from 0 to 6. With this setting, a day whose DAY_OF_WEEK is 2 gives
                            // day22 1.
                            if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                                // This group, like the last one, receives todayCalOne itself, and
                                // the loop keeps changing that Calendar after each call. A
                                // callback that reads it later sees whatever day the loop has
                                // reached by then.
                                if (isMondaySelectedTwo && day22 == 0) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(26, todayCalOne, calendarUtils))
                                }
                                if (isSundaySelectedTwo && day22 == 6) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(27, todayCalOne, calendarUtils))
                                }
                                if (isTuesdaySelectedTwo && day22 == 1) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(28, todayCalOne, calendarUtils))
                                }
                                if (isWednesdaySelectedTwo && day22 == 2) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, EventCallbacks.createTimed(29, todayCalOne, calendarUtils))
                                }
                                if (isThursdaySelectedTwo && day22 == 3) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(0, todayCalOne, calendarUtils))
                                }
                                if (isFridaySelectedTwo && day22 == 4) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(2, todayCalOne, calendarUtils))
                                }
                                if (isSaturdaySelectedTwo && day22 == 5) {
                                    val calendarUtils = v0_2.i()
                                    CalendarEventUtils.addEventWithEnd(weekActivity, StringResourceUtils.getString(OSportApplication.context, StringRes.plan_running_day, "getContext().resources.getString(id)"), weekActivity.planTitle, todayCalOne.timeInMillis, todayCalOne.timeInMillis + 300000, ClickCallbacks.create(3, todayCalOne, calendarUtils))
                                }
                            }
                            // The break is checked after the day's inserts, so the day on which k
                            // equals durationInLong is still handled before the loop ends.
                            if (k == durationInLong.toInt()) {
                                break
                            }
                            k++
                        }
                    }
                    // The activity is closed right after the insert calls are made. Any of them
                    // that complete asynchronously will finish after the screen is gone.
                    weekActivity.finish()
                } else {
                    // The toast text is the cant_null string, and the activity stays open so
                    // another selection can be made.
                    weekActivity.showToast(weekActivity.getString(StringRes.cant_null))
                }
            }
        }
    }

}
