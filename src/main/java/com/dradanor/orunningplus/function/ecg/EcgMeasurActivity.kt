/*
 * Runs one ECG measurement screen. It themes the layout, shows an instruction dialog once, and
 * starts or stops the device measurement through toggleMeasure, which acts on whatever isMeasuring
 * holds at that moment. Readings arrive as EventBus messages on the main thread: samples are drawn
 * and appended to ecgStr, while heart rate, QT and HRV values overwrite their fields. When a
 * progress message reports 100, the collected values are written as one ECGModel record,
 * EcgDetailsActivity is opened and the stored record is posted sticky for it. onStop pauses a
 * running measurement and onStart resumes it.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import com.bumptech.glide.d
import com.obvelio.fundo.dfu.m0_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.ActivityHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import app.log.AppHelper
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class EcgMeasurActivity : BaseActivity<ActivityEcgMeasurBinding>() {

    /**
     * This is the wanted measurement state, not a report from the device. Callers set it first and
     * then call toggleMeasure, which starts the measurement when it is true and stops it when it
     * is false.
     */
    @JvmField var isMeasuring = false
    /**
     * Set in onStop from isMeasuring and used once in onStart, so a measurement that was
     * interrupted by leaving the screen restarts when the screen is visible again.
     */
    private var resumeMeasure = false
    /**
     * Holds the last sample array received and stays null until one arrives here; at completion it
     * decides whether anything is saved. An empty array leaves it unchanged, because the
     * assignment sits inside the per-sample loop.
     */
    var ecgData: IntArray? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_measur
    }

    override fun initView() {
        registerEventBus(this)


        // The back icon is tinted unless its colour is an empty string or the theme is white; a
        // null colour, including a null themeColor, falls back to white.
        if (themeColor?.navImageColor !=""&&themeColor?.themeName!="white")
            mBind.back.setColorFilter(
                if (themeColor?.navImageColor.isNullOrEmpty()) 
                    ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navImageColor)
            )

        if (themeColor?.globalTextColor!=null && themeColor!=null){
                val isOpenGeneration:Boolean =
                    AppHelper.getAppConfig().isEnabled
                // The title colours are skipped only when the white theme and the enabled app
                // config occur together; in every other case a missing nav colour falls back to
                // white.
                if(!((themeColor?.themeName=="white") && isOpenGeneration)){
                    mBind.tvTitle.setTextColor(
                        if (themeColor?.navTextColor.isNullOrEmpty())
                            ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor)
                    )
                    mBind.title.setBackgroundColor(
                        if (themeColor?.navBackColor.isNullOrEmpty())
                            ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor)
                    )
                }
            
            mBind.tvHeartValue.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.qtValue.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.hrvValue.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.heart.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))
            mBind.tvHeart.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))
            mBind.hrvValue.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))
            mBind.qt.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))
            mBind.qt1.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))
            mBind.hrv1.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))
            mBind.testProgress.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))
            mBind.tvScale.setTextColor(ColorUtils.toColorInt(themeColor?.grayTextColor))

            val colorStrings: List<String>? = backGroundColorLists
            // Exactly two colour strings give a left-to-right gradient; any other count, one or
            // three for example, uses only the first entry as a flat colour.
            if (colorStrings != null && colorStrings.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.toColorInt(colorStrings[0])
                colors[1] = ColorUtils.toColorInt(colorStrings[1])
                val bgdrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors) // 颜色方向，可自定义
                mBind.llFunction.background = bgdrawable
            } else {
                mBind.llFunction.setBackgroundColor(ColorUtils.toColorInt(colorStrings?.get(0)))
            }
        }

        //展示弹窗提示
        if (!PreferenceStore.getBoolean("is_ecg_teaching_veepoo", false)) {
            // The instruction dialog appears only while the preference is false. The flag is
            // written right after showing, so the dialog is not shown again, whichever button is
            // pressed and even if it is dismissed.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val dialog: AlertDialog = builder.create()
            val view = LayoutInflater.from(this).inflate(LayoutIds.dialog_ecg, null)
            val cancel =
                view.findViewById<View>(ViewIds.btn_dialog_cancel)
            cancel.setOnClickListener(EcgDialogDismissListener(dialog, 2))
            val ok =
                view.findViewById<View>(ViewIds.btn_dialog_ok)
            ok.setOnClickListener(EcgDialogDismissListener(dialog, 3))
            dialog.show()
            // Clearing these flags lets the dialog window take focus and work with the soft
            // keyboard, which the next call asks to be visible.
            dialog.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // The inflated layout is set on the window after show(), so it replaces the content
            // the dialog installs when it is first shown.
            dialog.window?.setContentView(view)
            dialog.window?.setGravity(Gravity.CENTER)
            PreferenceStore.putAny(true, "is_ecg_teaching_veepoo")
        }
        mBind.back.setOnClickListener(EcgMeasureClickListener(this, 0))
        mBind.btnStart.setOnClickListener(EcgMeasureClickListener(this, 1))
        TodaySpecificHelper.setLocalizedText(
            OSportApplication, StringRes.measure_start, "getContext().resources.getString(id)", mBind.testProgress
        )
    }

    
    /**
     * Collects accepted samples, each followed by '|'; samples 5 and -3 give "5|-3|". The text is
     * saved as ecgDataArr and later split on '|' for replay.
     */
    val ecgStr: StringBuilder = StringBuilder()
    /**
     * Saved unchanged into ecgPpgDataArr when the measurement completes.
     */
    val ppgStr: StringBuilder = StringBuilder()

    /**
     * Latest values from the HR, HRV and QT messages. Each message overwrites the previous value,
     * and the last values are the ones stored at completion.
     */
    var heartRate = 0
    var hrv = 0
    var qt = 0

    /**
     * Calling this with isMeasuring false always sends a stop, even when nothing was running, and
     * onStop does that on every stop. The device is only addressed when the manager is a
     * VeepooManager, but the button text changes in both branches either way.
     */
    fun toggleMeasure() {
        if (isMeasuring) {//心电测量中
            mBind.btnStart.text = resources.getText(StringRes.measure_stop)
            val manager = v0_2.h().e
            if (manager is VeepooManager) {
                manager.startECGMesure()
            }
        } else {
            val manager = v0_2.h().e
            if (manager is VeepooManager) {
                manager.stopECGMesure()
            }
            mBind.btnStart.text = resources.getText(StringRes.measure_start)
        }
    }

    override fun initInfo() {
        
    }

    override fun onClick(v: View) {
        
    }

    override fun onDestroy() {
        super.onDestroy()
        // create the shared helper instance if it does not exist yet
        if (ActivityHelper.instance == null) {
            // The re-check inside the lock keeps concurrent callers from each creating an
            // instance.
            synchronized(ActivityHelper::class.java) {
                if (ActivityHelper.instance == null) {
                    ActivityHelper.instance = ActivityHelper(this)
                }
            }
        }
        unregisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        // Setting isMeasuring before toggleMeasure makes it take the start branch.
        if (resumeMeasure) {
            resumeMeasure = false
            isMeasuring = true
            toggleMeasure()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops a running measurement and remembers it so that onStart can start it again.
        resumeMeasure = isMeasuring
        // Order matters here: resumeMeasure must copy isMeasuring before the flag is cleared, and
        // clearing it is what makes toggleMeasure stop.
        isMeasuring = false
        toggleMeasure()
    }

    override fun initData() {
        
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Keys other than the five below are ignored. Each branch casts event.data, so a payload
        // of a different type throws ClassCastException.
        when (event.key) {
            "ECG_INFO_DATA" -> {
                val data = event.data as IntArray
                // For each sample, 0 shows the hint and hides the angle view, non-zero values from
                // -20 to 20 are recorded and drawn, and anything else is dropped. For example, [0,
                // 5, 30] shows the hint, appends "5|" and ignores 30.
                for (value in data) {
                    b.t("startECGMesure===", value)
                    ecgData = data
                    if (value == 0) {
                        mBind.ecgHint.visibility = View.VISIBLE
                        mBind.ecgViewAngle.visibility = View.GONE
                    } else if (value in -20..20) {//有效心电
                        ecgStr.append(value.toString())
                        ecgStr.append("|")
                        mBind.ecgView.showLine(value)
                    }
                }
            }

            "ECG_INFO_HR_DATA" -> {
                val hr = event.data as Int
                mBind.tvHeartValue.text = ""+hr
                heartRate = hr
                b.t("接收到ECG消息hr=", hr)
            }

            "ECG_INFO_QT_DATA" -> {
                qt = event.data as Int
                mBind.qtValue.text = ""+qt
                b.t("接收到ECG消息qt=", qt)
            }

            "ECG_INFO_HRV_DATA" -> {
                val hrvData = event.data as Int
                mBind.hrvValue.text = ""+hrvData
                hrv = hrvData
                b.t("接收到ECG消息hrv=", hrvData)
            }

            "ECG_INFO_PROGRESS" -> {
                val progress = event.data as Int
                b.t("接收到ECG消息progress=", progress)
                // Only exactly 100 finishes the measurement; any other value just updates the
                // progress text below.
                if (progress == 100) {//完成
                    // Cleared first so that the toggleMeasure call below takes the stop branch.
                    isMeasuring = false
                    AppHelper.logDebug("心电测量无效 $ecgStr ")
                    // If no sample array ever arrived, nothing is stored, but the measurement is
                    // still stopped below.
                    if (ecgData == null) {
                        AppHelper.logDebug("心电测量无效  ")
                    } else {
                        val heart = heartRate
                        val calendar = Calendar.getInstance()
                        val time = if (calendar == null) null else DateUtils.getDateTimeString(
                            "yyyy-MM-dd HH:mm:ss", calendar.time
                        )
                        val qtData = qt
                        val ecgDataStr = ecgStr.toString()
                        val ppgDataStr = ppgStr.toString()
                        val hrvData = hrv
                        val recordId = b.h()
                        // The time text is parsed back with the same pattern, and !! throws if
                        // parsing yields null; day keeps only the date part.
                        val date = DateUtils.getDateTimeFromString(time, "yyyy-MM-dd HH:mm:ss")!!
                        val day = DateUtils.getDateTimeString("yyyy-MM-dd", date)
                        var saved: ECGModel? = null
                        // store the finished measurement and keep the stored record
                        d.s.writeBlocking {
                            saved = copyToRealm(ECGModel().apply {
                                create = recordId
                                // Stored in whole seconds, because integer division drops the
                                // milliseconds; 5,250 ms becomes 5.
                                this.time = date.time / 1000
                                ecgTime = DateUtils.getDateTimeString("yyyy-MM-dd HH:mm:ss", date)
                                ecgDate = day
                                ecgDataArr = ecgDataStr
                                ecgPpgDataArr = ppgDataStr
                                ecgHeartData = heart
                                ecgQt = qtData
                                ecgHrvData = hrvData
                            })
                        }
                        // The details screen is opened only when the write produced a stored
                        // record.
                        val element = saved
                        if (element != null) {
                            // The stored record is posted sticky under "ECG_DETAIL_DATA", the key that
                            // EcgDetailsActivity picks up once it starts.
                            startTo(EcgDetailsActivity::class.java)
                            // A sticky post is kept for subscribers that register later, so
                            // posting right after startTo still reaches the new screen.
                            EventBus.getDefault()
                                .postSticky(
                                    EventMessage("ECG_DETAIL_DATA", element)
                                )
                        }
                    }

                    // With isMeasuring false, this stops the device measurement and resets the
                    // button text.
                    toggleMeasure()
                }
                // This runs for every progress value, 100 included; a value of 40 shows the
                // localized progress label followed by "40%".
                mBind.testProgress.text =
                    m0_2.g(OSportApplication, StringRes.test_progress, "getContext().resources.getString(id)") +
                            progress + "%"
            }
        }
    }
}
