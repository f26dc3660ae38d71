/*
 * Takes a confirmed choice from the options picker and writes it back into the screen that opened
 * the picker. mode decides which activity type `activity` is cast to, and column decides which
 * setting on that screen changes. In each branch, index i reads a value from options, and for time
 * pickers options2 reads the minute from the list passed as extra. The result is stored on the
 * activity's fields and shown in its bound text view. Goal and women's-health branches then pass
 * save objects built from the activity to o on the shared db object. Goal branches also save user
 * info through UserDataRepository. The caller must pass an activity and extra of the types the
 * mode expects, or the casts throw ClassCastException.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding
import com.dradanor.orunningplus.function.goal.ActivityClickListener
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.function.goal.SaveCaloriesGoalLog
import com.dradanor.orunningplus.function.goal.SaveDistanceGoalLog
import com.dradanor.orunningplus.function.goal.SaveFloatGoalTransaction
import com.dradanor.orunningplus.function.goal.SaveGoalOptionTransaction
import com.dradanor.orunningplus.function.goal.SaveSleepGoalLog
import com.dradanor.orunningplus.function.goal.SaveStepGoalLog
import com.dradanor.orunningplus.function.goal.SessionsChangedListener
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.function.womensHealth.SavePregnancySettingsBlock
import com.dradanor.orunningplus.function.womensHealth.SaveRemindSettingsBlock
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.dradanor.orunningplus.manager.UserDataRepository
import app.dispatch.StringUtils
import org.greenrobot.eventbus.EventBus
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

// mode picks the screen: 0 reminder settings, 1 goals, 2 pregnancy settings, otherwise period reminder settings
class PickerSelectListener(
    private val column: Int,
    private val activity: BaseActivity<*>,
    private val options: List<String>?,
    private val extra: Any?,
    private val mode: Int
) : OnOptionsSelectListener {
    /**
     * i is the index in the first wheel and options2 the index in the second; options3 and view
     * are not read. Both indexes are used directly against options and extra, so they must be in
     * range of the lists the picker was built from.
     */
    override fun onOptionsSelect(i: Int, options2: Int, options3: Int, view: View?) {
        when (mode) {
            0 -> {
                val reminderSetActivity = activity as ReminderSetActivity
                // For the start and end columns, extra is the minute list; the interval column
                // does not read it.
                val addCardTimeList = extra as List<String>?
                if (column == 0) {
                    // Column 0 is the interval picker, and the picked string must parse as an Int.
                    // For example, "30" sets interval to 30 and shows "30 " followed by the short
                    // minute label.
                    reminderSetActivity.interval = options!![i].toInt()
                    val str2 = OSportApplication.context.resources.getString(StringRes.minuteshort)
                    reminderSetActivity.mBind.layoutReminder.tvInterval
                        .setText(reminderSetActivity.interval.toString() + " " + str2)
                } else if (column == reminderSetActivity.initialState) {
                    // The start column is matched against the activity's initialState field.
                    // Because this is an else-if chain, an initialState of 0 would be taken by the
                    // interval branch first.
                    reminderSetActivity.startHour = options!![i].toInt()
                    // An empty minute list keeps the previous startMinute, so only the hour
                    // changes; a non-empty list is indexed by options2.
                    if (!addCardTimeList!!.isEmpty()) {
                        reminderSetActivity.startMinute = addCardTimeList[options2].toInt()
                    }
                    // DecimalFormat("00") pads each part to two digits, so hour 7 and minute 5
                    // display as 07:05.
                    val df = DecimalFormat("00")
                    reminderSetActivity.mBind.layoutReminder.tvStartTime
                        .setText(df.format(reminderSetActivity.startHour.toLong()) + ":" + df.format(
                            reminderSetActivity.startMinute.toLong()
                        ))
                } else if (column == reminderSetActivity.defaultMode) {
                    // The end column mirrors the start branch, keyed on defaultMode and writing
                    // endHour and endMinute.
                    reminderSetActivity.endHour = options!![i].toInt()
                    if (!addCardTimeList!!.isEmpty()) {
                        reminderSetActivity.endMinute = addCardTimeList[options2].toInt()
                    }
                    val df = DecimalFormat("00")
                    reminderSetActivity.mBind.layoutReminder.tvEndTime
                        .setText(df.format(reminderSetActivity.endHour.toLong()) + ":" + df.format(
                            reminderSetActivity.endMinute.toLong()
                        ))
                }
                return
            }
            1 -> {
                val goalActivity = activity as GoalActivity
                val hobbyUnit = options
                // Here extra is a Ref.ObjectRef whose element is appended as the unit label after
                // the picked value in every goal column.
                val weightUnit = extra as Ref.ObjectRef<*>
                // queryFirstUserInfo is read once and reused as the argument to o in each goal
                // column.
                val uid = RealmTransactions.queryFirstUserInfo
                if (column == 0) {
                    // Column 0 is the step goal. The label is set from the raw picked string
                    // before any save, so picking "8000" with element "steps" shows "8000 steps".
                    goalActivity.mBind.tvStepGoal.text =
                        hobbyUnit!![i] + " " + weightUnit.element
                    // The result of o is cast to a nullable UserInfoModel and handed to the log
                    // object, so a null result is passed on unchanged.
                    val model = (com.bumptech.glide.d.db as b2_2).o(uid) as UserInfoModel?
                    (com.bumptech.glide.d.db as b2_2).o(SaveStepGoalLog(model, goalActivity))
                    (com.bumptech.glide.d.db as b2_2).o(SaveGoalOptionTransaction(goalActivity, hobbyUnit, i))
                    // userInfo is read only after both objects have been passed to o, then saved
                    // with true as the second argument.
                    run {
                        val primaryDevice = goalActivity.userInfo
                        UserDataRepository.getSharedInstance().saveUserInfo(primaryDevice, true)
                    }
                    // SELECT_TARGET is posted on the default EventBus after saving; the sleep
                    // column does not post it.
                    StringUtils.post("SELECT_TARGET", EventBus.getDefault())
                } else if (column == goalActivity.distanceOption) {
                    // Distance is parsed as a Float and run through formatDistance before the unit
                    // is appended. Steps and calories instead show the picked string as is.
                    val distanceGoal = hobbyUnit!![i].toFloat()
                    val sb = StringBuilder()
                    sb.append(GoalActivity.formatDistance(distanceGoal))
                    sb.append(" ")
                    sb.append(weightUnit.element)
                    goalActivity.mBind.tvDistanceGoal.text = sb.toString()
                    val model = (com.bumptech.glide.d.db as b2_2).o(uid) as UserInfoModel?
                    (com.bumptech.glide.d.db as b2_2).o(SaveDistanceGoalLog(model, goalActivity))
                    // Only the distance branch refreshes userInfo from
                    // CommonUtils.getCurrentUserInfo, before the save transaction, so the later
                    // saveUserInfo call saves the refreshed object.
                    goalActivity.userInfo = CommonUtils.getCurrentUserInfo()
                    (com.bumptech.glide.d.db as b2_2).o(SaveFloatGoalTransaction(goalActivity, hobbyUnit, i))
                    run {
                        val primaryDevice = goalActivity.userInfo
                        UserDataRepository.getSharedInstance().saveUserInfo(primaryDevice, true)
                    }
                    StringUtils.post("SELECT_TARGET", EventBus.getDefault())
                } else if (column == goalActivity.caloriesOption) {
                    // Calories follow the step pattern, but pass ActivityClickListener with the
                    // same list and index as the second object to o.
                    goalActivity.mBind.tvCaloriesGoal.text =
                        hobbyUnit!![i] + " " + weightUnit.element
                    val model = (com.bumptech.glide.d.db as b2_2).o(uid) as UserInfoModel?
                    (com.bumptech.glide.d.db as b2_2).o(SaveCaloriesGoalLog(model, goalActivity))
                    (com.bumptech.glide.d.db as b2_2).o(ActivityClickListener(goalActivity, hobbyUnit, i))
                    run {
                        val primaryDevice = goalActivity.userInfo
                        UserDataRepository.getSharedInstance().saveUserInfo(primaryDevice, true)
                    }
                    StringUtils.post("SELECT_TARGET", EventBus.getDefault())
                } else if (column == goalActivity.sleepOption) {
                    // The sleep hours are parsed as an Int and held in an IntRef, so the same
                    // value is both shown and handed to SessionsChangedListener.
                    val info = Ref.IntRef()
                    info.element = hobbyUnit!![i].toInt()
                    goalActivity.mBind.tvSleepGoal.text =
                        info.element.toString() + " " + weightUnit.element
                    val model = (com.bumptech.glide.d.db as b2_2).o(uid) as UserInfoModel?
                    (com.bumptech.glide.d.db as b2_2).o(SaveSleepGoalLog(model, goalActivity))
                    (com.bumptech.glide.d.db as b2_2).o(SessionsChangedListener(goalActivity, info))
                    run {
                        val primaryDevice = goalActivity.userInfo
                        UserDataRepository.getSharedInstance().saveUserInfo(primaryDevice, true)
                    }
                }
                return
            }
            2 -> {
                val pregnancyActivity = activity as PhysiologyGoalsSettingPregnancyActivity
                val addCardTimeList = extra as List<String>?
                if (column == pregnancyActivity.defaultReminderIndex) {
                    // Only the column equal to defaultReminderIndex is handled; any other column
                    // leaves the screen unchanged. extra must be non-null and non-empty here,
                    // since options2 indexes it without the emptiness check used in mode 0.
                    pregnancyActivity.hour = options!![i].toInt()
                    pregnancyActivity.minute = addCardTimeList!![options2].toInt()
                    // Each part below 10 gets a leading 0, and the parts are joined by " : " with
                    // a trailing space. For example, hour 9 and minute 5 give "09 : 05 ", while 14
                    // and 30 give "14 : 30 ".
                    if (pregnancyActivity.hour < 10 && pregnancyActivity.minute < 10) {
                        pregnancyActivity.defaultTime =
                            "0" + pregnancyActivity.hour + " : 0" + pregnancyActivity.minute + " "
                    } else if (pregnancyActivity.hour >= 10 && pregnancyActivity.minute < 10) {
                        pregnancyActivity.defaultTime = pregnancyActivity.hour.toString() + " : 0" + pregnancyActivity.minute + " "
                    } else if (pregnancyActivity.hour < 10 && pregnancyActivity.minute >= 10) {
                        pregnancyActivity.defaultTime =
                            "0" + pregnancyActivity.hour + " : " + pregnancyActivity.minute + " "
                    } else {
                        pregnancyActivity.defaultTime = pregnancyActivity.hour.toString() + " : " + pregnancyActivity.minute + " "
                    }
                    (pregnancyActivity.mBind as ActivityPhysiologyGoalsSettingPregnancyBinding).tvReminderTime.text =
                        pregnancyActivity.defaultTime
                    (com.bumptech.glide.d.db as b2_2).o(SavePregnancySettingsBlock(pregnancyActivity))
                    // After the settings block is passed to o, scheduleReminder runs only when
                    // firstPregnancySetting is true.
                    if (pregnancyActivity.firstPregnancySetting) {
                        pregnancyActivity.scheduleReminder()
                    }
                }
                return
            }
            else -> {
                // Every mode other than 0, 1 and 2 lands here, on the period reminder screen,
                // where the time column is the one equal to maxPeriodDays.
                val remindActivity = activity as PhysiologyGoalsSettingRemindActivity
                val addCardTimeList = extra as List<String>?
                if (column == remindActivity.maxPeriodDays) {
                    remindActivity.reminderHour = options!![i].toInt()
                    remindActivity.reminderMinute = addCardTimeList!![options2].toInt()
                    // This uses the same padding rule as the pregnancy branch, so hour 21 and
                    // minute 7 give "21 : 07 ".
                    if (remindActivity.reminderHour < 10 && remindActivity.reminderMinute < 10) {
                        remindActivity.reminderTime =
                            "0" + remindActivity.reminderHour + " : 0" + remindActivity.reminderMinute + " "
                    } else if (remindActivity.reminderHour >= 10 && remindActivity.reminderMinute < 10) {
                        remindActivity.reminderTime =
                            remindActivity.reminderHour
                                .toString() + " : 0" + remindActivity.reminderMinute + " "
                    } else if (remindActivity.reminderHour < 10 && remindActivity.reminderMinute >= 10) {
                        remindActivity.reminderTime =
                            "0" + remindActivity.reminderHour + " : " + remindActivity.reminderMinute + " "
                    } else {
                        remindActivity.reminderTime =
                            remindActivity.reminderHour
                                .toString() + " : " + remindActivity.reminderMinute + " "
                    }
                    remindActivity.mBind.tvReminderTime.text =
                        remindActivity.reminderTime
                    (com.bumptech.glide.d.db as b2_2).o(SaveRemindSettingsBlock(remindActivity))
                    // scheduleMenstruationReminder runs only when isFirstWomensHealthSetting is
                    // true, after the remind block is passed to o.
                    if (remindActivity.isFirstWomensHealthSetting) {
                        remindActivity.scheduleMenstruationReminder()
                    }
                }
            }
        }
    }
}
