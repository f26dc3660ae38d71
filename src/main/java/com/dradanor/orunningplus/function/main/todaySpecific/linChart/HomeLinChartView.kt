/*
 * Draws one sleep row: five clock labels along the bottom, two dashed guide lines, and a run of
 * coloured bars for the sleep stages in mData.dataList. Bars are laid left to right at chartWidth
 * / 600 px per minute. They start at an x offset from the minutes between 22:00 and
 * mData.sleepLatency and are clipped at the x for 600 minutes. Each stage's vertical span comes
 * from the mChartH and mChartTop fields, which the parent layout sets along with chartWidth and
 * mData before drawing. Theme colours are reloaded on every draw; night mode is read once at
 * construction.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import account.AccountProvider
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import io.realm.kotlin.internal.b2_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.melritec.ops.AppUtils

class HomeLinChartView : View {
    /**
     * onDraw reads this without a check, so drawing before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: SleepLineChartData
    var chartWidth = 0.0f
    private var sleepPaint: Paint? = null
    /**
     * barTop and barBottom carry the current stage's span; a sleepType other than 0, 1 or 2 keeps
     * the previous span, or 0 on the first segment.
     */
    private var barTop: Int   = 0
    private var barBottom: Float = 0.0F
    var mChartH1 = 0.0f
    var mChartH2 = 0.0f
    var mChartH3 = 0.0f
    var mChartTop1 = 0.0f
    var mChartTop2 = 0.0f
    var mChartTop3 = 0.0f
    /**
     * x where the bar area starts; the first bar begins 20 px left of it before the latency offset
     * is added.
     */
    private val baseOffset = 80

    var themeColor : DataColorModel? =null

    /**
     * Fixed at construction, so a later night-mode change affects only newly created views.
     */
    private val isNightMode: Boolean

    val y_title = arrayOf("22:00", "00:00", "02:00", "05:00", "08:00")

    /**
     * Reads the "THEME" preference (default 2) and stores the resulting DataColorModel, or null,
     * in themeColor for the colour choices in onDraw.
     */
    fun loadThemeColor() {
        val mSelThemePos = PreferenceStore.getInt("THEME", 2)
        val db = com.bumptech.glide.d.s
        val bindProvider = (db as b2_2).o(ThemeColorProvider(mSelThemePos)) as DataColorModel?
        this.themeColor = bindProvider

    }


    constructor(context: Context) : super(context) {
        isNightMode = AccountProvider.getAccountManager().isNightMode()

    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        isNightMode = AccountProvider.getAccountManager().isNightMode()

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        isNightMode = AccountProvider.getAccountManager().isNightMode()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        loadThemeColor()
        // Labels use globalTextColor in night mode or in the black theme, otherwise the
        // pickerview_topbar_title resource; an empty string falls back to white, and a null
        // globalTextColor leaves the paint's default colour.
        if (themeColor?.globalTextColor != null) {
            if (isNightMode) {
                val textColor = themeColor?.globalTextColor
                paint.color = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else resources.getColor(R.color.white)
            } else {
                if (themeColor?.themeName != "black") {
                    CommonUtils.setPaintColor(OSportApplication.Companion, ColorIds.pickerview_topbar_title, paint)
                } else {
                    val textColor = themeColor?.globalTextColor
                    paint.color = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else resources.getColor(R.color.white)
                }
            }
        }
        // 10 dp rounded to whole pixels: density 2.75 gives 28 px.
        paint.textSize = (context.resources.displayMetrics.density * 10.0f + 0.5f).toInt().toFloat()
        if (mData.sleepLatency != null && mData.sleepLatency?.split("")?.size!! > 1) {
            val querySleepSegments = HealthDataDao.querySleepSegments(AppUtils.parseDatetimeOnly(mData.sleepLatency))
            if (!querySleepSegments.isEmpty()) {
                val sleepModel: SleepModel = querySleepSegments.first()
                val instance: Calendar = Calendar.getInstance()
                val calendarField: Int = TodaySpecificHelper.getCalendarField(sleepModel.startTime, 1000, instance, Calendar.HOUR_OF_DAY)
                val calendarField2: Int = instance.get(Calendar.MINUTE)
                if (sleepModel.status != 0) {
                    val parseTimeMillis: Long = AppUtils.parseTimeMillis("$calendarField:$calendarField2", SimpleDateFormat("HH:mm", Locale.getDefault()))
                    val endMillis = sleepModel.duration * 60 * 1000 + parseTimeMillis
                    val format = SimpleDateFormat("HH:mm").format(Date(endMillis))
                } else {
                    val str3 = String.format("%02d", calendarField)
                    val format = String.format("%02d", calendarField2)
                }
                val localTime22: Int = AppUtils.getHourOfDay(AppUtils.parseDatetimeOnly(mData.sleepLatency))
            }
        }
        // For chartWidth 880 the labels step 215 px with the baseline 10 px above the bottom;
        // views taller than 190 px put the baseline at the bottom edge and step 205 px.
        var startY = (height - 10).toFloat()
        var perX = (chartWidth - 20) / 4
        if (height > 190) {
            startY = height.toFloat()
            perX = (chartWidth - 20) / 4 - 10
        }
        // Labels start at x 55, so the last one starts at 55 + 4 × perX.
        var startX = 55.0f
        for (i in 0 until 5) {
            canvas.drawText(y_title[i], startX, startY, paint)
            startX += perX
        }


        loadThemeColor()
        val paint3 = Paint(Paint.ANTI_ALIAS_FLAG)
        // Same colour rules as the labels, but night mode reads grayTextColor; when grayTextColor
        // is null the gray_date_text_color resource is used.
        if (themeColor?.grayTextColor != null) {
            if (isNightMode) {
                val grayColor = themeColor?.grayTextColor
                paint3.color = if (grayColor != "" && !TextUtils.isEmpty(grayColor)) Color.parseColor(grayColor) else resources.getColor(R.color.white)
            } else {
                if (themeColor?.themeName != "black") {
                    CommonUtils.setPaintColor(OSportApplication.Companion, ColorIds.pickerview_topbar_title, paint3)
                } else {
                    val textColor = themeColor?.globalTextColor
                    paint3.color = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else resources.getColor(R.color.white)
                }
            }
        }else{
            paint3.color = resources.getColor(ColorIds.gray_date_text_color)
        }
        paint3.strokeWidth = 0.1f
        // Dashes of 3 px drawn, 3 px gap.
        paint3.pathEffect = DashPathEffect(floatArrayOf(3.0f, 3.0f), 0.0f)
        val halfHeight = height / 20
        val halfPerX = height
        // Charts narrower than 600 px put the top line at y 0; wider ones at height / 20 − 13,
        // e.g. −3 for a 200 px view.
        if (this.chartWidth < 600.0f) {
            canvas.drawLine(60.0f, 0.0f, (width - 55).toFloat(), 0.0f, paint3)
        } else {
            canvas.drawLine(60.0f, (halfHeight - 13).toFloat(), (width - 55).toFloat(), (halfHeight - 13).toFloat(), paint3)
        }
        // Lower guide line sits 37 px above the bottom; both lines span x 60 to width − 55.
        canvas.drawLine(60.0f, (halfPerX - 37).toFloat(), (width - 55).toFloat(), (halfPerX - 37).toFloat(), paint3)
        val localWindowManager =
            OSportApplication.getOSportAppContext().getSystemService("window") as WindowManager
        val dm = DisplayMetrics()
        localWindowManager.defaultDisplay.getMetrics(dm)
        val screenThird = dm.heightPixels / 3
        // Bars are drawn only when sleepLatency holds a date and a time separated by a space,
        // since both parts are parsed below.
        if (mData.sleepLatency != null && mData.sleepLatency?.split(" ")?.size!! > 1) {
            // Recreated on each draw; its colour is set per segment in the loop.
            sleepPaint = Paint()

            val START_X = baseOffset.toFloat()
            var minRight = START_X - 20
            // Hour of the time part, e.g. "23:10" gives 23, which picks the same-day 22:00 as the
            // start reference.
            val endHour = mData.sleepLatency!!.split(" ").toTypedArray()[1].split(":").toTypedArray()[0].toInt()
            val date = mData.sleepLatency!!.split(" ").toTypedArray()[0]
            // Sleep that ends outside 21..23 is measured from 22:00 of the previous day
            val dateTime = (if (endHour in 21..23) date else AppUtils.previousDay(date)) + " 22:00:00"
            // With chartWidth 880 (about 1.47 px per minute), 90 minutes moves the first bar from
            // x 60 to x 192; zero or negative minutes leave it at 60.
            val minutesData = AppUtils.minutesBetween(dateTime, mData.sleepLatency)
            if (minutesData > 0.0f) {
                minRight += (this.chartWidth / 600) * minutesData
            }
            // Right limit is START_X + chartWidth, the x for 600 minutes; 960 for chartWidth 880.
            val maxRight = this.chartWidth / 600.0f * 5 * 120 + START_X
            // Each segment starts where the previous one ended; the loop stops once the start
            // passes maxRight or after drawing a bar clipped to maxRight. A null dataList throws
            // here.
            for (sleepData in mData.dataList!!) {
                when (sleepData.sleepType) {
                    0 -> {
                        CommonUtils.setPaintColor(
                            OSportApplication.Companion,
                            ColorIds.sleep_details_awake,
                            sleepPaint!!
                        )
                        this.barBottom = this.mChartH1
                        this.barTop = this.mChartTop1.toInt()
                    }
                    1 -> {
                        CommonUtils.setPaintColor(
                            OSportApplication.Companion,
                            ColorIds.sleep_details_light,
                            sleepPaint!!
                        )
                        this.barBottom = this.mChartH2
                        this.barTop = this.mChartTop2.toInt()
                    }
                    2 -> {
                        CommonUtils.setPaintColor(
                            OSportApplication.Companion,
                            ColorIds.sleep_details_deep,
                            sleepPaint!!
                        )
                        this.barBottom = this.mChartH3
                        this.barTop = this.mChartTop3.toInt()
                    }
                }
                sleepPaint!!.isAntiAlias = true
                // End x of this segment: 30 minutes at chartWidth 880 adds 44 px to minRight.
                val maxLeft = this.chartWidth / 600.0f * sleepData.sleepTypeTime + minRight
                if (minRight > maxRight) {
                    break
                }
                if (maxLeft > maxRight) {
                    canvas.drawRect(
                        minRight,
                        this.barTop.toFloat(),
                        maxRight,
                        this.barBottom,
                        sleepPaint!!
                    )
                    break
                } else {
                    canvas.drawRect(
                        minRight,
                        this.barTop.toFloat(),
                        maxLeft,
                        this.barBottom,
                        sleepPaint!!
                    )
                    minRight = maxLeft
                }
            }
        }
    }
}
