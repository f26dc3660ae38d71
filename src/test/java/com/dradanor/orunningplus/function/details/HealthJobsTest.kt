package com.dradanor.orunningplus.function.details

import android.content.Intent
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionDataRecordActivity
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseCalibrationFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity
import com.dradanor.orunningplus.function.details.bpDeatails.BPMeasureActivity
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgReportActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.bloodoxygen.BloodOxygenActivity
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.settle
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.weight.WeightUnitActivity
import com.dradanor.orunningplus.manager.PressureRecordIfAbsent
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.manager.InsertBloodGlucoseBlock
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseDetailsActivity
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import java.util.Locale
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.views
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.datas.BodyComponent
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.BoInsertWithDateBlock
import com.dradanor.orunningplus.manager.BodyCompositionHistorySaver
import com.dradanor.orunningplus.manager.SaveTempHistoryBlock
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import event.EventMessage
import io.realm.kotlin.internal.b2_2
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Health jobs: data saved as the watch sync saves it, shown where the app shows it. */
@RunWith(RobolectricTestRunner::class)
class HealthJobsTest {
    /** [back] days ago (two unless told) at [hour]:[minute]. */
    private fun day(hour: Int, minute: Int = 0, back: Int = 2): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -back); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** Opens the details as the today page does: the card's type, then the page's date as a sticky message. */
    private fun details(type: Int): DetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", type)
        EventBus.getDefault().postSticky(EventMessage("TodayDate", day(12)))
        val details = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        idle()
        return details
    }

    // The day's heart rate readings give the highest, lowest and average on the heart rate day page.
    @Test
    fun syncedHeartRatesAreShownInDetails() {
        AlarmStorage.saveHeartRateHistory(70, day(10))
        AlarmStorage.saveHeartRateHistory(90, day(11))
        val page = details(1).supportFragmentManager.fragments.filterIsInstance<HeartDetailDayFragment>().single()
        assertEquals(listOf("90", "70", "80"), listOf(page.mBind.tvMaxValue, page.mBind.tvMinValue, page.mBind.tvAvgValue).map { it.text.toString() })
    }

    // A night's totals and segments give the sleep day page's total, light and deep sleep (the page shows
    // the night of the day before the today page's date).
    @Test
    fun syncedSleepIsShownInDetails() {
        AlarmStorage.saveSleepStart(day(1, back = 3), 1, 300)
        AlarmStorage.saveSleepStart(day(6, back = 3), 2, 120)
        AlarmStorage.saveSleepAndSync(300, 120, day(8, back = 3), 0)
        val details = details(2)
        val page = details.supportFragmentManager.fragments.filterIsInstance<SleepDetailDayFragment>().single()
        val h = details.getString(R.string.time_unit_h)
        val min = details.getString(R.string.minuteshort)
        assertEquals("07${h}00$min", page.mBind.totalSleepText.text.toString())
        assertEquals("02 $h 00 $min", page.mBind.sleepDeepValue.text.toString())
        assertEquals("05 $h 00 $min", page.mBind.sleepLightValue.text.toString())
    }

    // Blood oxygen readings stored as the sync stores them give the range of the day page.
    @Test
    fun syncedBloodOxygenIsShownInDetails() {
        val mac = UserDataRepository.sharedInstance.currentDevice.bleAddress
        (com.bumptech.glide.d.s as b2_2).o(BoInsertWithDateBlock(mac, day(9), 95))
        (com.bumptech.glide.d.s as b2_2).o(BoInsertWithDateBlock(mac, day(10), 98))
        val page = details(9).supportFragmentManager.fragments.filterIsInstance<BoDetailDayFragment>().single()
        assertEquals("98%", page.mBind!!.bloodOxHightLow.text.toString())
        assertEquals("95%", page.mBind!!.bloodOxLowest.text.toString())
    }

    // A glucose value typed into the calibration page of the week tab is stored as a reading of now.
    @Test
    fun glucoseCalibrationIsStored() {
        PreferenceStore.putAny(true, "device_active_measurement")
        PreferenceStore.putAny(1, "custom_style") // V2
        val details = details(18)
        details.mBind.tvDetailsWeek.performClick()
        idle()
        val week = details.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseDetailWeekFragment>().single()
        week.mBind.btnCalibration.performClick()
        idle()
        val page = week.childFragmentManager.fragments.filterIsInstance<BloodGlucoseCalibrationFragment>().single()
        page.requireView().findViewById<EditText>(R.id.et_glucose_calibration_value)!!.setText("6.5")
        page.requireView().findViewById<View>(R.id.btn_glucose_calibration_save)!!.performClick()
        idle()
        assertEquals(listOf(6.5f), AlarmStorage.queryBloodGlucose(Date()).map { it.bloodGlucose })
    }

    // A blood pressure measured on the watch and saved in the dialog is the day's reading of the BP details.
    @Test
    fun measuredBloodPressureIsShownInDetails() {
        connectStandInWatch("C0:11:22:33:44:26", "DEVICE_FUNDO", "Fundo Watch")
        val measure = Robolectric.buildActivity(BPMeasureActivity::class.java).setup().get()
        measure.findViewById<View>(R.id.iv_bp_measure_switch)!!.performClick()
        EventBus.getDefault().post(EventMessage("end_type_bp_detect", "121/79"))
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idle()
        val intent = Intent(RuntimeEnvironment.getApplication(), BPDetailsActivity::class.java).putExtra("TodayDate", Date().time)
        val details = Robolectric.buildActivity(BPDetailsActivity::class.java, intent).setup().get()
        idle()
        assertEquals("121/79", details.mBind.tvMaxBp.text.toString())
    }

    // An ECG record opened from the today list shows its values, and its report button opens the report of it.
    @Test
    fun ecgRecordOpensInReport() {
        val record = ECGModel().apply {
            time = day(9).time / 1000; ecgHR = 72; ecgSBP = 118; ecgDBP = 76; ecgQt = 400; healthHeartIndex = 5; ecgDataArr = "1|2|3|"
        }
        EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", record))
        val details = Robolectric.buildActivity(EcgDetailsActivity::class.java).setup().get()
        idle()
        assertEquals("118/76 " + details.getString(R.string.unit_bp), details.mBind.tvEcgBp.text.toString())
        details.mBind.btnReport.performClick()
        val report = Robolectric.buildActivity(EcgReportActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        idle()
        assertTrue(report.mBind!!.g!!.text.toString().endsWith(details.getString(R.string.manage_hr) + ": 5 "))
    }

    // The weekly report totals the steps, distance and calories of the days of last week.
    @Test
    fun weeklyReportSumsTheWeek() {
        val monday = DateUtils.getPreviousWeekStartMonday(Date())
        val tuesday = Calendar.getInstance().apply { time = monday; add(Calendar.DAY_OF_MONTH, 1) }.time
        val wednesday = Calendar.getInstance().apply { time = monday; add(Calendar.DAY_OF_MONTH, 2) }.time
        AlarmStorage.saveDailySteps(tuesday, 4000, 3f, 150f)
        AlarmStorage.saveDailySteps(wednesday, 6000, 4f, 250f)
        val report = Robolectric.buildActivity(WeeklyNewspaperActivity::class.java).setup().get()
        idle()
        assertEquals("10000", report.mBind.tvStepTotal.text.toString())
        assertEquals("10000", report.mBind.tvStepCompare.text.toString())
    }

    // A body composition record stored as the sync stores it is listed in the history, and its row opens the record.
    @Test
    fun syncedBodyCompositionIsListedAndOpens() {
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        com.bumptech.glide.d.s.writeBlocking(BodyCompositionHistorySaver(mac, day(8), 22.5f, 50, 23.5f, 20f, 50f, 41.2f, 18f, 55f, 55f, 38f, 2.8f, 17f, 9f, 1500f))
        val history = Robolectric.buildActivity(BodyCompositionHistoryActivity::class.java).setup().get()
        idle()
        val list: RecyclerView = history.mBind.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        assertEquals(listOf("23.5%"), views(list).filter { it.id == R.id.tv_body_fat_value }.map { (it as TextView).text.toString() })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val record = Robolectric.buildActivity(BodyCompositionDataRecordActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        val shown = views(record.findViewById<View>(R.id.ll_body_record_rows)!!).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("23.5%", "41.2%", "1500 " + record.getString(R.string.caloriesunit))))
    }

    // Pounds picked on the weight unit page while the body composition month page is open put "lbs" beside its values.
    @Test
    fun bodyCompositionMonthPageTakesANewWeightUnit() {
        val details = details(19)
        details.mBind.tvDetailsMonth.performClick()
        idle()
        val month = details.supportFragmentManager.fragments.filterIsInstance<BodyCompositionMonthFragment>().single()
        Robolectric.buildActivity(WeightUnitActivity::class.java).setup().get().mBind.lbLayout.performClick()
        idle()
        assertEquals("lbs/㎡", month.mBind.tvWeightMonth.text.toString())
    }

    // A history temperature stored as the sync stores it is the day's reading of the temperature details.
    @Test
    fun syncedTemperatureIsShownInDetails() {
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        (com.bumptech.glide.d.s as b2_2).o(SaveTempHistoryBlock(36.5f, 600, mac, day(10)))
        val intent = Intent(RuntimeEnvironment.getApplication(), TempDetailsActivity::class.java).putExtra("TodayDate", day(12).time)
        val details = Robolectric.buildActivity(TempDetailsActivity::class.java, intent).setup().get()
        idle()
        assertTrue(details.mBind.tvMaxTemp.text.toString(), details.mBind.tvMaxTemp.text.startsWith("36.5 "))
        assertEquals("10:00", details.mBind.tvMaxTime.text.toString())
    }

    // Blood pressure values typed into the ECG calibration and confirmed become the user's reference.
    @Test
    fun bloodPressureCalibrationIsStored() {
        val calibration = Robolectric.buildActivity(CalibrationActivity::class.java).setup().get()
        fun ok() = views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it is Button && it.text == calibration.getString(R.string.ok) }.performClick()
        calibration.mBind.btnCustom.performClick()
        val fields = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<EditText>()
        fields[0].setText("130")
        fields[1].setText("85")
        ok()
        calibration.mBind.btnSave.performClick()
        ok()
        idle()
        assertTrue(calibration.isFinishing)
        assertEquals("130/85", UserDataRepository.getUserInfo().bloodPressure)
    }

    // The steps week page totals the daily steps of the week of the today page's date.
    @Test
    fun stepsWeekPageSumsTheWeek() {
        val monday = DateUtils.getWeekStartMonday(day(12)) // the week pages start on Monday unless set otherwise
        AlarmStorage.saveDailySteps(monday, 4000, 3f, 150f)
        AlarmStorage.saveDailySteps(Date(monday.time + 86_400_000L), 6000, 4f, 250f)
        val details = details(0)
        details.mBind.tvDetailsWeek.performClick()
        idle()
        val week = details.supportFragmentManager.fragments.filterIsInstance<StepDetailWeekFragment>().single()
        assertEquals("10000", week.mBind.stepDetailWeekNumber.text.toString())
    }

    // A body composition measured on the watch and saved in the dialog is stored and opens the report of it.
    @Test
    fun measuredBodyCompositionOpensInReport() {
        connectStandInWatch("C0:11:22:33:44:27", "DEVICE_FUNDO", "Fundo Watch")
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity::class.java).putExtra("ManualType", 11)
        val measure = Robolectric.buildActivity(ManualDetectionActivity::class.java, intent).setup().get()
        measure.mBind.b.performClick()
        val body = BodyComponent().apply {
            mapOf("bodyFatRate" to 23.5f, "boneMass" to 2.8f, "bodyWater" to 55f).forEach { (name, value) ->
                BodyComponent::class.java.getDeclaredField(name).apply { isAccessible = true }.setFloat(this, value)
            }
        }
        EventBus.getDefault().post(EventMessage("end_type_body_composition", body))
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idle()
        assertEquals(listOf(23.5f), AlarmStorage.queryBodyComposition(Date()).map { it.bodyFatRate })
        val report = Robolectric.buildActivity(BodyCompositionHistoryReportActivity::class.java, shadowOf(measure).nextStartedActivity).setup().get()
        idle()
        val kg = report.getString(R.string.kg)
        assertEquals(listOf("23.5", ResourceUtils.formatDecimal(2.8f) + kg, ResourceUtils.formatDecimal(55f) + kg),
            listOf(report.mBind.v, report.mBind.B, report.mBind.y).map { it.text.toString() })
    }

    // Stopping a blood glucose measurement on a Veepoo watch sends the glucose stop command.
    @Test
    fun stoppedGlucoseMeasurementStopsItOnTheWatch() {
        connectStandInWatch("C0:11:22:33:44:28", "DEVICE_VEEPOO", "Veepoo Watch")
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualDetectionActivity::class.java).putExtra("ManualType", 10)
        val measure = Robolectric.buildActivity(ManualDetectionActivity::class.java, intent).setup().get()
        measure.mBind.b.performClick()
        measure.mBind.b.performClick()
        idle()
        assertEquals("stopBloodGlucoseDetect", VPOperateManager.getInstance().sentCommands.last())
    }

    // The blood oxygen page shows the highest, lowest and average reading of its day.
    @Test
    fun bloodOxygenPageShowsTheDay() {
        val mac = UserDataRepository.sharedInstance.currentDevice.bleAddress
        (com.bumptech.glide.d.s as b2_2).o(BoInsertWithDateBlock(mac, day(9), 94))
        (com.bumptech.glide.d.s as b2_2).o(BoInsertWithDateBlock(mac, day(10), 98))
        val intent = Intent(RuntimeEnvironment.getApplication(), BloodOxygenActivity::class.java).putExtra("TodayDate", day(12).time)
        val page = Robolectric.buildActivity(BloodOxygenActivity::class.java, intent).setup().get()
        idle()
        assertEquals(listOf("98%", "94%", "96%"), listOf(page.mBind.tvMaxBo, page.mBind.tvMinBo, page.mBind.tvAvgBo).map { it.text.toString() })
    }

    // The stress week page averages the daily stress of each day of its week.
    @Test
    fun stressWeekPageAveragesTheWeek() {
        val monday = DateUtils.getWeekStartMonday(day(12)) // the week pages start on Monday unless set otherwise
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        (com.bumptech.glide.d.s as b2_2).o(PressureRecordIfAbsent(mac, Date(monday.time + 10 * 3_600_000L), 40))
        (com.bumptech.glide.d.s as b2_2).o(PressureRecordIfAbsent(mac, Date(monday.time + 34 * 3_600_000L), 70))
        val details = details(16)
        details.mBind.tvDetailsWeek.performClick()
        idle()
        val week = details.supportFragmentManager.fragments.filterIsInstance<PressureDetailWeekFragment>().single()
        assertEquals("55", week.mBind.realtimePrValue.text.toString())
    }

    // An ECG record opens from its details in the HRV page and in the replay, whose save opens its report.
    @Test
    fun ecgRecordOpensInHrvAndReplay() {
        val record = ECGModel().apply { time = day(9).time / 1000; ecgHR = 72; healthHrvIndex = 62; healthHeartIndex = 80; ecgDataArr = "1|2|3|" }
        EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", record))
        val details = Robolectric.buildActivity(EcgDetailsActivity::class.java).setup().get()
        idle()
        details.mBind.btnHrv.performClick()
        val hrv = Robolectric.buildActivity(HrvActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals("62", hrv.mBind!!.r!!.text.toString())
        details.mBind.btnReplay.performClick()
        val replay = Robolectric.buildActivity(EcgReplayActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals(listOf("1", "2", "3", ""), replay.timestamps)
        replay.mBind.btnSave.performClick()
        assertEquals(EcgReportActivity::class.java.name, shadowOf(replay).nextStartedActivity.component!!.className)
    }

    // An ECG measured on the watch is stored when its progress reaches 100, is the day's record, and opens in the details.
    @Test
    fun measuredEcgOpensInDetails() {
        val measure = Robolectric.buildActivity(EcgMeasurActivity::class.java).setup().get()
        measure.mBind.btnStart.performClick()
        listOf("ECG_INFO_DATA" to intArrayOf(5, -3, 7), "ECG_INFO_HR_DATA" to 75, "ECG_INFO_HRV_DATA" to 40, "ECG_INFO_PROGRESS" to 100)
            .forEach { (key, value) -> EventBus.getDefault().post(EventMessage(key, value)) }
        idle()
        val details = Robolectric.buildActivity(EcgDetailsActivity::class.java, shadowOf(measure).nextStartedActivity).setup().get()
        idle()
        assertEquals("75 " + details.getString(R.string.today_bpm_oneup), details.mBind.tvEcgHr.text.toString())
        assertEquals("40", details.mBind.tvEcgHrv.text.toString())
        assertTrue(details.mBind.tvEcgTime.text.toString(), details.mBind.tvEcgTime.text.startsWith(DateUtils.formatDate("yyyy-MM-dd", Date())))
        assertEquals(listOf(75), AlarmStorage.queryEcg(Date()).map { it.ecgHR })
    }

    // The glucose readings synced for a day are listed on the glucose details of that day.
    @Test
    fun syncedGlucoseIsListedInDetails() {
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        (com.bumptech.glide.d.s as b2_2).o(InsertBloodGlucoseBlock(5.6f, 50, mac, day(8, 30)))
        val intent = Intent(RuntimeEnvironment.getApplication(), BloodGlucoseDetailsActivity::class.java).putExtra("TodayDate", day(12).time)
        val details = Robolectric.buildActivity(BloodGlucoseDetailsActivity::class.java, intent).setup().get()
        idle()
        val list: RecyclerView = details.mBind.rvBloodGlucose
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        assertEquals(listOf("08:30"), views(list).filter { it.id == R.id.tv_bloodglucose_time }.map { (it as TextView).text.toString() })
    }

    // The glucose details stepped with the date bar's arrow to a day without readings show an average of 0.0, as
    // they show the lowest and highest.
    @Test
    fun glucoseDayWithoutReadingsShowsAZeroAverage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BloodGlucoseDetailsActivity::class.java).putExtra("TodayDate", day(12).time)
        val details = Robolectric.buildActivity(BloodGlucoseDetailsActivity::class.java, intent).setup().get()
        idle()
        details.mBind.dateSwitchView.mBind.ivPrevious.performClick()
        settle { details.mBind.tvAverage.text.isNotEmpty() }
        assertEquals(listOf("0.0", "0.0", "0.0"), listOf(details.mBind.tvActivityLowest, details.mBind.tvActivityHighest, details.mBind.tvAverage).map { it.text.toString() })
    }

    // The glucose week page's average is that of the week's days, not the last day's.
    @Test
    fun glucoseWeekPageAveragesTheWeek() {
        val monday = DateUtils.getWeekStartMonday(day(12))
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        (com.bumptech.glide.d.s as b2_2).o(InsertBloodGlucoseBlock(5.0f, 50, mac, Date(monday.time + 10 * 3_600_000L)))
        (com.bumptech.glide.d.s as b2_2).o(InsertBloodGlucoseBlock(7.0f, 50, mac, Date(monday.time + 34 * 3_600_000L)))
        val details = details(18)
        details.mBind.tvDetailsWeek.performClick()
        idle()
        val week = details.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseDetailWeekFragment>().single()
        assertTrue(week.mBind.tvAverageValue.text.toString(), week.mBind.tvAverageValue.text.startsWith("6.0 "))
    }

    // The heart rate month page gives the highest, lowest and average of the readings of the whole month.
    @Test
    fun heartRateMonthPageCoversTheMonth() {
        AlarmStorage.saveHeartRateHistory(70, Calendar.getInstance().apply { time = day(10); set(Calendar.DAY_OF_MONTH, 1) }.time)
        AlarmStorage.saveHeartRateHistory(90, day(10))
        val details = details(1)
        details.mBind.tvDetailsMonth.performClick()
        idle()
        val month = details.supportFragmentManager.fragments.filterIsInstance<HeartDetailMonthFragment>().single()
        assertEquals(listOf("90", "70", "80"), listOf(month.mBind.tvMaxValue, month.mBind.tvMinValue, month.mBind.tvAvgValue).map { it.text.toString() })
    }

    // The steps week page's previous arrow shows the week before: its total, not the first week's.
    @Test
    fun stepsWeekPagePreviousArrowShowsTheWeekBefore() {
        val monday = DateUtils.getWeekStartMonday(day(12))
        AlarmStorage.saveDailySteps(Date(monday.time - 7 * 86_400_000L), 4000, 3f, 150f)
        AlarmStorage.saveDailySteps(monday, 6000, 4f, 250f)
        val details = details(0)
        details.mBind.tvDetailsWeek.performClick()
        idle()
        val week = details.supportFragmentManager.fragments.filterIsInstance<StepDetailWeekFragment>().single()
        week.mBind.stepWeekSwicth.mBind.ivPrevious.performClick()
        idle()
        assertEquals("4000", week.mBind.stepDetailWeekNumber.text.toString())
    }

    // On the calories and distance week pages a Monday's and a Tuesday's bars stand over the week's first
    // two day labels (the weeks start on Monday unless set otherwise).
    @Test
    fun caloriesAndDistanceWeekBarsStandOverTheirDays() {
        val monday = DateUtils.getWeekStartMonday(day(12))
        AlarmStorage.saveDailySteps(monday, 4000, 3f, 150f)
        AlarmStorage.saveDailySteps(Date(monday.time + 86_400_000L), 6000, 4f, 250f)
        fun bars(type: Int, chart: (DetailsActivity) -> BarChart): List<Float> {
            val details = details(type)
            details.mBind.tvDetailsWeek.performClick()
            idle()
            return (chart(details).data.getDataSetByIndex(0) as BarDataSet).values.map { it.x }.sorted()
        }
        val calories = bars(7) { it.supportFragmentManager.fragments.filterIsInstance<CaloriesDetailWeekFragment>().single().mBind.bcCaloriesEvriDor }
        val distance = bars(6) { it.supportFragmentManager.fragments.filterIsInstance<DistanceDetailWeekFragment>().single().mBind.bcDistanceEvriDor }
        assertEquals(listOf(listOf(0f, 1f), listOf(0f, 1f)), listOf(calories, distance))
    }

    // With the phone set to German, whose decimal separator is a comma, the glucose day page opens with the
    // day's reading.
    @Test
    fun glucoseDayPageOpensInAGermanLocale() {
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        (com.bumptech.glide.d.s as b2_2).o(InsertBloodGlucoseBlock(6.5f, 50, mac, day(8, 30)))
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val page = details(18).supportFragmentManager.fragments.filterIsInstance<BloodGlucoseDetailDayFragment>().single()
            assertTrue(page.mBind.tvMaxGlucoseValue.text.toString(), page.mBind.tvMaxGlucoseValue.text.startsWith("6.5 "))
        } finally {
            Locale.setDefault(locale)
        }
    }

    // The temperature week page's average is that of the week's readings, not the last day's.
    @Test
    fun temperatureWeekPageAveragesTheWeek() {
        val monday = DateUtils.getWeekStartMonday(day(12))
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        (com.bumptech.glide.d.s as b2_2).o(SaveTempHistoryBlock(36.0f, 600, mac, Date(monday.time + 10 * 3_600_000L)))
        (com.bumptech.glide.d.s as b2_2).o(SaveTempHistoryBlock(37.0f, 600, mac, Date(monday.time + 34 * 3_600_000L)))
        val details = details(5)
        details.mBind.tvDetailsWeek.performClick()
        idle()
        val week = details.supportFragmentManager.fragments.filterIsInstance<TempDetailWeekFragment>().single()
        assertTrue(week.mBind.tvAvgTemp.text.toString(), week.mBind.tvAvgTemp.text.startsWith("36.5 "))
    }

    // The temperature day page opened on today (a watch battery report took the date message's place) lists
    // today's readings.
    @Test
    fun temperatureDayPageListsTodaysReadings() {
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        (com.bumptech.glide.d.s as b2_2).o(SaveTempHistoryBlock(36.5f, 600, mac, day(0, back = 0)))
        EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", 80))
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 5)
        val details = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        idle()
        val page = details.supportFragmentManager.fragments.filterIsInstance<TempDetailDayFragment>().single()
        assertEquals(1, page.mBind.rvTemp.adapter!!.itemCount)
    }
}
