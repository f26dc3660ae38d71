/*
 * Shows an ECG report screen: initView colours the toolbar, text and background from the theme
 * colour set and wires three click targets, and onGetEvent fills the report when a sticky
 * "ECG_DETAIL_DATA" event carries an ECGModel. Because the subscriber is sticky, an event already
 * held by the bus can arrive as soon as the activity registers, so the bus is registered only at
 * the start of initView. showLeaveAppDialog and the showShare alias share one flag that blocks
 * repeat dialogs until a task posted one second later clears it. Bus registration is undone in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.log.AppHelper
import app.tasks.TaskRunnable
import qa.CallbackRouter
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.ActionConsumer
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgReportBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import io.reactivex.rxjava3.core.Observable as t_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.EventMessage
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Calendar
import java.util.Date

class EcgReportActivity : BaseActivity<ActivityEcgReportBinding>() {

    companion object {

        /**
         * Start index passed with the ECG samples to the chart's setData in onGetEvent.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * True while the leave-app dialog is up or still inside its one-second guard;
     * showLeaveAppDialog returns early while it is set.
     */
    var isDialogShown = false

    // The same flag under the name the delayed reset task clears it by.
    var showShare: Boolean
        get() = isDialogShown
        set(value) {
            isDialogShown = value
        }

    /**
     * Builds a confirm dialog with a reminder title, the share tip, and cancel and OK buttons, and
     * hands both the dialog and this activity to EcgReportDialogListener. Because the flag is set
     * before the dialog is built, a second call in the same second does nothing.
     */
    fun showLeaveAppDialog() {
        if (isDialogShown) return

        isDialogShown = true
        var dialog = this@EcgReportActivity.getDialog(this@EcgReportActivity,
            ResourceUtils.getString(StringRes.reminder),
            ResourceUtils.getString(StringRes.leave_app_share_tip)
        )
            .setNegtive(ResourceUtils.getString(StringRes.picture_cancel))
            .setPositive(ResourceUtils.getString(StringRes.ok))
        this@EcgReportActivity.setDiologColor(dialog)
        dialog.setOnClickBottomListener(EcgReportDialogListener(dialog, this@EcgReportActivity))
        dialog.show()

        // The task runs on the UI thread 1000 ms later, whether or not the dialog has been closed
        // by then.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this@EcgReportActivity, 6),1000)
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_report
    }

    override fun initView() {
        registerEventBus(this)
        // Theme colours are applied only when the theme defines a global text colour; otherwise
        // the layout's own colours stay.
        if (this@EcgReportActivity.getThemeColor()?.globalTextColor != null) {
            // An enabled account on the "white" theme keeps the laid-out navigation colours; every
            // other case repaints the nav background and both nav texts.
            if (AppHelper.getAccountManager().isEnabled() && this@EcgReportActivity.getThemeColor()?.themeName=="white"){

            }else{
                this@EcgReportActivity.mBind?.f!!.setBackgroundColor(ColorUtils.parseColor(this@EcgReportActivity.getThemeColor()?.navBackColor))
                this@EcgReportActivity.mBind?.h!!.setTextColor(ColorUtils.parseColor(this@EcgReportActivity.getThemeColor()?.navTextColor))
                this@EcgReportActivity.mBind?.g!!.setTextColor(ColorUtils.parseColor(this@EcgReportActivity.getThemeColor()?.navTextColor))
            }
            this@EcgReportActivity.mBind?.a!!.setTextColor(ColorUtils.parseColor(this@EcgReportActivity.getThemeColor()?.globalTextColor))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first entry as a flat colour.
            if (getBackGroundColorLists()!=null&&getBackGroundColorLists()!!.size == 2){
                var drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(1))))
                this@EcgReportActivity.mBind?.e!!.background = drawable
            }else{
                this@EcgReportActivity.mBind?.e!!.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // The outer test rejects only an empty string, while the inner test also treats null as
        // empty, so a null navImageColor on a non-white theme tints both icons white.
        if (this@EcgReportActivity.getThemeColor()?.navImageColor !=""&& this@EcgReportActivity.getThemeColor()?.themeName!="white") {
            this@EcgReportActivity.mBind?.c!!.setColorFilter(if (this@EcgReportActivity.getThemeColor()?.navImageColor !="" && !TextUtils.isEmpty(this@EcgReportActivity.getThemeColor()?.navImageColor )) Color.parseColor(this@EcgReportActivity.getThemeColor()?.navImageColor ) else Color.WHITE)
            this@EcgReportActivity.mBind?.d!!.setColorFilter(if (this@EcgReportActivity.getThemeColor()?.navImageColor !="" && !TextUtils.isEmpty(this@EcgReportActivity.getThemeColor()?.navImageColor )) Color.parseColor(this@EcgReportActivity.getThemeColor()?.navImageColor ) else Color.WHITE)
        }
        // Each target gets its own listener instance, told apart by the integer passed along with
        // this activity.
        this.mBind?.d!!.setOnClickListener(EcgReportClickListener(this, 0))
        this.mBind?.a!!.setOnClickListener(EcgReportClickListener(this, 1))
        this.mBind?.c!!.setOnClickListener(EcgReportClickListener(this, 2))
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    /**
     * Unregisters after the base cleanup so the sticky subscriber stops receiving events once the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Other event types are ignored; the cast throws ClassCastException if this type ever
        // carries something other than an ECGModel.
        if ("ECG_DETAIL_DATA" == event.type) {
            val ecgData: ECGModel = event.data as ECGModel
            mBind?.b?.setData(ecgData.ecgDataArr, DEFAULT_INDEX)

            val userInfo = CommonUtils.getUserInfo()
            val toys = arrayOf(
                OSportApplication.getContext().resources.getString(StringRes.profile_female),
                OSportApplication.getContext().resources.getString(StringRes.profile_male)
            )
            // gender 为 1 时显示女性
            val sex = if (userInfo.gender == 1) toys[0] else toys[1]

            // The CallbackRouter work runs on the IO scheduler; because observeOn comes before
            // map, the PARSE_FLOAT mapping, the error hook and the subscriber all run on the main
            // thread.
            t_2.create(CallbackRouter(ecgData, 25))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SwitchFunction.PARSE_FLOAT)
                .doOnError(ActionConsumer.DATA_PROCESS_ERROR)
                .subscribe(io.reactivex.rxjava3.internal.operators.completable.h_2(this, 2))

            // 根据生日计算年龄
            val birthDate = Date(userInfo.birthday * 1000)
            val calendar = Calendar.getInstance()
            // A birthday later than now throws IllegalArgumentException, ending this handler
            // before the header text is set.
            require(!calendar.before(birthDate)) { "The birthDay is before Now.It's unbelievable!" }
            val yearNow = calendar.get(Calendar.YEAR)
            val monthNow = calendar.get(Calendar.MONTH)
            val dayNow = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.time = birthDate
            val yearBirth = calendar.get(Calendar.YEAR)
            val monthBirth = calendar.get(Calendar.MONTH)
            val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)
            var age = yearNow - yearBirth
            // Drops a year while this year's birthday is still ahead: born 20 Aug 1990 and today
            // 10 Aug 2024 gives 34, then the same month with 10 < 20 makes it 33; on 20 Aug itself
            // it stays 34.
            if (monthNow <= monthBirth && (monthNow != monthBirth || dayNow < dayBirth)) {
                age--
            }

            // One line of label–value pairs separated by two spaces, ending with the model's
            // health heart index.
            mBind?.g!!.text = getString(StringRes.user_info_name) + ": " + userInfo.name + "  " +
                    getString(StringRes.profile_gender) + ": " + sex + "  " +
                    getString(StringRes.age) + ": " + age + "  " +
                    getString(StringRes.temp_height) + ": " + userInfo.height + "  " +
                    getString(StringRes.profile_weight) + ": " + userInfo.weight + "  " +
                    getString(StringRes.manage_hr) +
                    ": " + ecgData.healthHeartIndex + " "
        }
    }

}
