/*
 * Gathers one day's health readings from local storage, decides which cards the today page shows,
 * and pushes the results to one of two views. initHomeData is the full entry point. It reads every
 * metric through the get*ByDate helpers and derives a visibility flag per metric from the bit mask
 * of f_2.e(), the connected device's name and preferences. Then, depending on the TODAY_TYPE
 * preference, it either calls the view's show methods directly or builds cardList for showCards.
 * The update* methods refresh a single metric on view, while loadData and the load* methods feed
 * mView instead. Most helpers return an ArrayList<Any> whose slots callers cast by position, and
 * calculateMenstruation keeps its cycle results in instance fields that persist between calls.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import app.App
import base.Presenter
import com.bumptech.glide.f_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Prefs
import com.vicpin.krealmextensions.j
import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.query.Sort
import app.melritec.ops.AppUtils as DayTimeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.HashSet

/**
 * Implements Presenter; detachView only drops view, so mView keeps receiving the load* callbacks
 * until its owner clears it.
 */
class TodayPresenter : Presenter {
    /**
     * Every call on it is a safe call, so after detachView sets it to null the show and
     * setCardVisible calls do nothing while the data queries still run.
     */
    var view: TodayView2? = null
    /**
     * Filled by getSleepData as a side effect and read by initHomeData right afterwards. Only
     * sleepTotal is reset on each getSleepData call; sleepDeep and sleepLight change only when a
     * sleep record is found.
     */
    private var sleepTotal = 0
    private var sleepDeep = 0
    private var sleepLight = 0
    /**
     * Cycle results written by calculateMenstruation. They are assigned but never cleared, so a
     * value set for one date stays in place for later calls that do not overwrite it.
     */
    private var periodStartDate: Date? = null
    private var nextPeriodDate: Date? = null
    private var lastPeriodDate: Date? = null
    /**
     * Day numbers counted from the start of a month; fertileDay and lastPregnancyDay can exceed
     * the month's length, e.g. a start on the 25th with a 28-day cycle gives 25 + 28 - 14 = 39.
     */
    private var ovulationDay: Int? = null
    private var fertileDay: Int? = null
    private var menstruationDayIndex: Int? = null
    private var lastPregnancyDay: Int? = null
    private var nextTempDay: Int? = null
    /**
     * Read once at construction; in the TODAY_TYPE 0 branch of initHomeData it decides whether
     * card 7 is added next to the other step cards.
     */
    private val extraDataEnabled = App.getAccountManager().extraDataEnabled
    /**
     * Both are assigned in the second init block, which runs after the property initializers above
     * it. The values are fixed for the presenter's lifetime, so a later change to the cycle
     * setting needs a new presenter.
     */
    private val cycleLength: Int
    private val periodLength: Int

    init {
        com.google.android.gms.internal.measurement.r4_2.c_3.load(AppGlobals.getAppContext())
    }

    private val menstrualCycleSetting = Prefs.getInt("MENSTRUAL_CYCLE_SETTING", 0)
    /**
     * The Date constructor takes milliseconds, so startTime is multiplied by 1000 from seconds.
     * The constructor always yields an object, so this value is set on every construction.
     */
    private val registerDate: Date? = Date(App.getDeviceManager().cycleSetting.startTime * 1000)
    /**
     * Gender value read once; 0 is the value that lets the women's health card show in branches 1,
     * 0 and 2 of initHomeData.
     */
    private val menstrualCycleMode = UserDataRepository.getUserInfo().gender
    /**
     * Cached here, but re-read at the start of each initHomeData call, so the women's health card
     * follows the current preferences.
     */
    private var firstWomensHealthSetting = Prefs.getBoolean("first_womens_health_setting", false)
    private var firstPregnancySetting = Prefs.getBoolean("first_pregnancy_setting", false)
    private var customizeSetting = App.getDeviceManager().device.customizeSetting //自定义显示项设置
    /**
     * Ordered list of cards for showCards. Only the TODAY_TYPE 0 and 2 branch replaces it with a
     * fresh list; branches 1, 3 and 4 append to whatever it already holds, so its size grows
     * across repeated initHomeData calls there.
     */
    var cardList = ArrayList<TodayData>() //所有卡片按照顺序显示

    init {
        cycleLength = App.getDeviceManager().cycleSetting.cycleLength
        periodLength = App.getDeviceManager().cycleSetting.periodLength
    }

    /**
     * 初始化 首页 所有数据
     */
    fun initHomeData(currDate: Date) {
        customizeSetting = f_2.d()

        // Re-read on every call so that changes to the women's health or pregnancy setup made
        // since construction are reflected.
        firstWomensHealthSetting = Prefs.getBoolean("first_womens_health_setting", false)
        firstPregnancySetting = Prefs.getBoolean("first_pregnancy_setting", false)

        App.logDebug("初始化首页数据   currDate " + currDate + " ")
        //步数
        val currentSteps = getStepByDate(currDate)

        //心率
        val heartRateList = HealthDataDao.queryHeartRates(App.getDeviceManager().device.mac, currDate, false)
        //睡眠
        val totalSleep = getSleepData(currDate)
        //运动
        val sportList = getSportByDate(currDate)

        //体温
        val tempList = getTempByDate(currDate)

        //血氧
        val boList = getBOModelsByDate(currDate)

        //血压
        val bpList = getBPModelsByDate(currDate)

        //veepoo
        val ecgModel = getEcgByDate(currDate)

        //血糖
        val bloodGlucoseModelList = HealthDataDao.queryBloodGlucose(currDate)
        // Only the first returned record is used; an empty result leaves null, which is passed on
        // as is to showBloodGlucose or the card list.
        val bloodGlucoseModel = if (bloodGlucoseModelList.isNotEmpty()) bloodGlucoseModelList.first() else null

        //体成分
        val bodyCompositionModelList = HealthDataDao.queryBodyComposition(currDate)
        // Same first-or-null rule as blood glucose.
        val bodyCompositionModel = if (bodyCompositionModelList.isNotEmpty()) bodyCompositionModelList.first() else null

        // 女性周期数据
        val pair = calculateMenstruation(currDate)

        //压力
        val pressureModel = getPressureByDate(currDate)

        //体重
        val weightModel = getWeightByDate(currDate)

        //冥想
        val meditate = f_2.n()

        //设置项
        val customize = f_2.e()
        //体温
        var temp = customize shr 3 and 1L != 0L
        //血氧
        var bo = customize shr 2 and 1L != 0L
        //血压
        var bp = customize shr 1 and 1L != 0L
        // The flags above each read one bit of customize: bit 3 for temperature, bit 2 for blood
        // oxygen, bit 1 for blood pressure, and bit 13 for pressure further down. For example,
        // customize = 12 (binary 1100) gives temp and bo true and bp false. Weight starts true and
        // is narrowed only by AppDataSyncHelper.isWeightSupported(), so it never depends on the
        // mask.
        var weight = true

        // The device name drives the overrides below; a null or empty name leaves the mask-derived
        // flags untouched.
        val customsName = CommonUtils.getCurrentDeviceName()
        // For DEVICE_FUNDO, when f_2.j() is false but heart rate records exist for the current
        // date, the device_support_hr preference is set to true. updateHeartRate checks that
        // preference before showing heart rates.
        if (customsName == "DEVICE_FUNDO" && !f_2.j()
                && HealthDataDao.queryHeartRateRecords(androidx.health.connect.client.records.b.h(), Date()).isNotEmpty()) {
            Prefs.put(true, "device_support_hr")
        }

        // DEVICE_MRD forces the temperature card on before the device switch; the switch cannot
        // undo this because none of its branches touch temp.
        if (customsName == "DEVICE_MRD") {
            temp = true
        }

        //压力
        var pressure = customize shr 13 and 1L != 0L

        // The when block can replace bp and bo, and pressure for DEVICE_MELRITEC. DEVICE_FUNDO and
        // DEVICE_OPLAYER keep the mask values, and DEVICE_ZH forces bp off and bo on. Every other
        // named device, DEVICE_MRD included, takes bp from the support_fit_bp preference and
        // forces bo on.
        if (!customsName.isNullOrEmpty()) {
            when (customsName) {
                "DEVICE_FUNDO" -> {
                }
                "DEVICE_OPLAYER" -> {
                }
                "DEVICE_ZH" -> {
                    bp = false
                    bo = true
                }
                "DEVICE_MELRITEC" -> {
                    bp = Prefs.getBoolean("support_fit_bp", false)
                    pressure = f_2.m()
                    bo = true
                }
                else -> {
                    bp = Prefs.getBoolean("support_fit_bp", false)
                    bo = true
                }
            }
        }

        // Placed after the when so that the DEVICE_MRD pressure override is final. As a worked
        // case, DEVICE_MRD ends with temp, bo and pressure true and bp taken from support_fit_bp.
        if (customsName == "DEVICE_MRD") {
            pressure = true
        }

        if (weight) {
            weight = AppDataSyncHelper.isWeightSupported()
        }

        // TODAY_TYPE selects the layout and defaults to 3 when unset. Types 1, 3 and 4 drive the
        // view through show and setCardVisible calls, while 0 and 2 build cardList and hand it
        // over with showCards. Any value outside 0 to 4 matches no branch, so nothing is shown.
        val todayType = Prefs.getInt("TODAY_TYPE", 3)
        when (todayType) {
            1 -> {
                view?.showStep(currentSteps)
                view?.showSleep(sleepTotal, sleepDeep, sleepLight)
                view?.showSport(sportList)

                // The heart rate card's visibility follows f_2.j() alone; values are shown only
                // when the day has readings, with the first record as the current one.
                if (!f_2.j()) {
                    view?.setCardVisible(1, false)
                } else {
                    if (heartRateList.isNotEmpty()) {
                        // maxOf and minOf throw NoSuchElementException on an empty list, which is
                        // why they sit inside the isNotEmpty check.
                        val max = heartRateList.maxOf { it.heartRate }
                        val min = heartRateList.minOf { it.heartRate }
                        view?.showHeartRate(heartRateList.first(), max, min)
                    }
                    view?.setCardVisible(1, true)
                }

                // This visibility rule is shared by temperature, blood oxygen, blood pressure and
                // pressure. With the flag on, the card is visible even without data; with it off,
                // the card appears only when the day has readings. tempList holds the latest
                // TempModel, then the day's highest and lowest temperature.
                if (temp) {
                    view?.setCardVisible(5, true)
                    if (tempList.isNotEmpty()) {
                        view?.showTemp(tempList[0] as TempModel, tempList[1] as Float, tempList[2] as Float)
                    }
                } else {
                    if (tempList.isNotEmpty()) {
                        view?.setCardVisible(5, true)
                        view?.showTemp(tempList[0] as TempModel, tempList[1] as Float, tempList[2] as Float)
                    } else {
                        view?.setCardVisible(5, false)
                    }
                }

                if (bo) {
                    view?.setCardVisible(9, true)
                    if (boList.isNotEmpty()) {
                        view?.showBO(boList[0] as BOModel, boList[1] as Int, boList[2] as Int)
                    }
                } else {
                    if (boList.isNotEmpty()) {
                        view?.setCardVisible(9, true)
                        view?.showBO(boList[0] as BOModel, boList[1] as Int, boList[2] as Int)
                        // In this branch, only the flag-off path with data adds a blood oxygen
                        // entry to cardList.
                        cardList.add(TodayData(9, boList))
                    } else {
                        view?.setCardVisible(9, false)
                    }
                }

                if (bp) {
                    view?.setCardVisible(8, true)
                    if (bpList.isNotEmpty()) {
                        view?.showBP(bpList[0] as BPModel, bpList[1] as Int, bpList[2] as Int)
                    }
                } else {
                    if (bpList.isNotEmpty()) {
                        view?.setCardVisible(8, true)
                        view?.showBP(bpList[0] as BPModel, bpList[1] as Int, bpList[2] as Int)
                    } else {
                        view?.setCardVisible(8, false)
                    }
                }

                if (pressure) {
                    view?.setCardVisible(16, true)
                    cardList.add(TodayData(16, pressureModel))
                    val myPressureData = getPressureByDate(currDate)
                    if (myPressureData.isNotEmpty()) {
                        view?.showPressure(myPressureData[0] as PressureModel, (myPressureData[0] as PressureModel).pressure)
                    }
                } else {
                    if (pressureModel.isNotEmpty()) {
                        view?.setCardVisible(16, true)
                        val myPressureData = getPressureByDate(currDate)
                        if (myPressureData.isNotEmpty()) {
                            view?.showPressure(myPressureData[0] as PressureModel, (myPressureData[0] as PressureModel).pressure)
                        }
                        cardList.add(TodayData(16, pressureModel))
                    } else {
                        view?.setCardVisible(16, false)
                    }
                }

                // The weight card is visible whenever weight is supported, but its cardList entry
                // is added only when the day has a weight reading.
                if (weight) {
                    if (weightModel.isNotEmpty()) {
                        cardList.add(TodayData(17, weightModel))
                    }
                    val myWeightData = getWeightByDate(currDate)
                    if (myWeightData.isNotEmpty()) {
                        view?.showWeight(myWeightData[0] as WeightModel, (myWeightData[0] as WeightModel).weight)
                    }
                    view?.setCardVisible(17, true)
                } else {
                    view?.setCardVisible(17, false)
                }

                // The meditation card needs both meditate, which comes from f_2.n(), and
                // AppDataSyncHelper.isMeditationSupported() to be true.
                if (meditate && AppDataSyncHelper.isMeditationSupported()) {
                    view?.setCardVisible(20, true)
                } else {
                    view?.setCardVisible(20, false)
                }
                // Here the card needs a non-zero MENSTRUAL_CYCLE_SETTING, gender 0 and at least
                // one of the two first-setup preferences. pair is the [history flag, period day,
                // date] list from calculateMenstruation.
                if (Prefs.getInt("MENSTRUAL_CYCLE_SETTING", 0) != 0 && menstrualCycleMode == 0
                        && (firstWomensHealthSetting || firstPregnancySetting)) {
                    view?.showWomenHealth(pair)
                    view?.setCardVisible(15, true)
                } else {
                    view?.setCardVisible(15, false)
                }

                // DEVICE_VEEPOO always gets the ECG (10), blood glucose (18) and body composition
                // (19) cards, even when their values are null.
                if (customsName == "DEVICE_VEEPOO") {
                    cardList.add(TodayData(10, ecgModel))
                    view?.setCardVisible(10, true)
                    view?.showECG(ecgModel)
                    cardList.add(TodayData(18, bloodGlucoseModel))
                    view?.setCardVisible(18, true)
                    view?.showBloodGlucose(bloodGlucoseModel)
                    cardList.add(TodayData(19, bodyCompositionModel))
                    view?.setCardVisible(19, true)
                    view?.showBodyComposition(bodyCompositionModel)
                }
            }

            // Differs from branch 1 in several ways. The heart rate list and the meditation flag
            // go into cardList, and the pressure entry is added only when a reading is shown. The
            // women's health card skips the gender check, and sport card 3 is set visible at the
            // end.
            3, 4 -> {
                view?.showStep(currentSteps)
                val deviceSupportHR = f_2.j()
                androidx.health.connect.client.records.b.x("输出deviceSupportHR=", deviceSupportHR)
                if (deviceSupportHR) {

                    if (heartRateList.isNotEmpty()) {
                        val max = heartRateList.maxOf { it.heartRate }
                        val min = heartRateList.minOf { it.heartRate }
                        view?.showHeartRate(heartRateList.first(), max, min)
                    }
                    cardList.add(TodayData(1, heartRateList))
                    view?.setCardVisible(1, true)
                } else {
                    view?.setCardVisible(1, false)
                }

                view?.showSleep(sleepTotal, sleepDeep, sleepLight)

                view?.showSport(sportList)

                if (temp) {
                    view?.setCardVisible(5, true)
                    if (tempList.isNotEmpty()) {
                        view?.showTemp(tempList[0] as TempModel, tempList[1] as Float, tempList[2] as Float)
                    }
                } else {
                    if (tempList.isNotEmpty()) {
                        view?.setCardVisible(5, true)
                        view?.showTemp(tempList[0] as TempModel, tempList[1] as Float, tempList[2] as Float)
                    } else {
                        view?.setCardVisible(5, false)
                    }
                }

                if (bo) {
                    view?.setCardVisible(9, true)
                    if (boList.isNotEmpty()) {
                        view?.showBO(boList[0] as BOModel, boList[1] as Int, boList[2] as Int)
                    }
                } else {
                    if (boList.isNotEmpty()) {
                        view?.showBO(boList[0] as BOModel, boList[1] as Int, boList[2] as Int)
                        view?.setCardVisible(9, true)
                    } else {
                        view?.setCardVisible(9, false)
                    }
                }

                if (bp) {
                    view?.setCardVisible(8, true)
                    if (bpList.isNotEmpty()) {
                        view?.showBP(bpList[0] as BPModel, bpList[1] as Int, bpList[2] as Int)
                    }
                } else {
                    if (bpList.isNotEmpty()) {
                        view?.setCardVisible(8, true)
                        view?.showBP(bpList[0] as BPModel, bpList[1] as Int, bpList[2] as Int)
                    } else {
                        view?.setCardVisible(8, false)
                    }
                }


                if (Prefs.getInt("MENSTRUAL_CYCLE_SETTING", 0) != 0 && (firstWomensHealthSetting || firstPregnancySetting)) {
                    view?.showWomenHealth(pair)
                    view?.setCardVisible(15, true)
                } else {
                    view?.setCardVisible(15, false)
                }

                if (pressure) {
                    view?.setCardVisible(16, true)
                    val myPressureData = getPressureByDate(currDate)
                    if (myPressureData.isNotEmpty()) {
                        view?.showPressure(myPressureData[0] as PressureModel, (myPressureData[0] as PressureModel).pressure)
                    }
                    cardList.add(TodayData(16, pressureModel))
                } else {
                    if (pressureModel.isNotEmpty()) {
                        view?.setCardVisible(16, true)
                        val myPressureData = getPressureByDate(currDate)
                        if (myPressureData.isNotEmpty()) {
                            view?.showPressure(myPressureData[0] as PressureModel, (myPressureData[0] as PressureModel).pressure)
                            cardList.add(TodayData(16, pressureModel))
                        }
                    } else {
                        view?.setCardVisible(16, false)
                    }
                }


                // Unlike branch 1, weight is queried and its entry added only when weightModel
                // already holds a reading; the card itself stays visible whenever weight is
                // supported.
                if (weight) {
                    if (weightModel.isNotEmpty()) {
                        val myWeightData = getWeightByDate(currDate)
                        if (myWeightData.isNotEmpty()) {
                            view?.showWeight(myWeightData[0] as WeightModel, (myWeightData[0] as WeightModel).weight)
                        }
                        cardList.add(TodayData(17, weightModel))
                    }
                    view?.setCardVisible(17, true)
                } else {
                    view?.setCardVisible(17, false)
                }

                if (meditate && AppDataSyncHelper.isMeditationSupported()) {
                    cardList.add(TodayData(20, true))
                    view?.setCardVisible(20, true)
                } else {
                    view?.setCardVisible(20, false)
                }

                if (customsName == "DEVICE_VEEPOO") {
                    cardList.add(TodayData(10, ecgModel))
                    view?.setCardVisible(10, true)
                    view?.showECG(ecgModel)
                    cardList.add(TodayData(18, bloodGlucoseModel))
                    view?.setCardVisible(18, true)
                    view?.showBloodGlucose(bloodGlucoseModel)
                    cardList.add(TodayData(19, bodyCompositionModel))
                    view?.setCardVisible(19, true)
                    view?.showBodyComposition(bodyCompositionModel)
                }

                view?.setCardVisible(3, true)

            }

            // Rebuilds cardList from scratch so repeated calls do not duplicate cards; the order
            // of the add calls is the order showCards receives.
            0, 2 -> {
                cardList = ArrayList()

                if (meditate && AppDataSyncHelper.isMeditationSupported()) {
                    cardList.add(TodayData(20, meditate))
                    view?.setCardVisible(20, true)
                } else {
                    view?.setCardVisible(20, false)
                }

                //运动
                if (sportList != null) {
                    // Sport card 3 is always added; a day without a workout passes null, which is
                    // what both arms of the if produce.
                    cardList.add(TodayData(3, sportList))
                } else {
                    cardList.add(TodayData(3, null))
                }

                // Card 0 carries the step model. For TODAY_TYPE 0 the same model also backs card 6
                // and, when extraDataEnabled is true, card 7. Sleep card 2 is added for both 0 and
                // 2.
                cardList.add(TodayData(0, currentSteps))

                if (todayType == 0) {
                    cardList.add(TodayData(6, currentSteps))
                    if (extraDataEnabled) {
                        cardList.add(TodayData(7, currentSteps))
                    }
                    cardList.add(TodayData(2, totalSleep)) //睡眠
                } else if (todayType == 2) {
                    cardList.add(TodayData(2, totalSleep)) //睡眠
                }

                // Heart rate card 1 is added with the full list whenever f_2.j() is true, even if
                // that list is empty.
                if (!f_2.j()) {
                    view?.setCardVisible(1, false)
                } else {
                    view?.setCardVisible(1, true)
                    cardList.add(TodayData(1, heartRateList))
                }

                // Temperature and blood pressure entries are left out of cardList when f_2.k() is
                // true; for temperature with the flag off, that also hides the card.
                if (temp) {
                    view?.setCardVisible(5, true)
                    if (tempList.isNotEmpty() && !f_2.k()) {
                        cardList.add(TodayData(5, tempList))
                    }
                } else {
                    if (tempList.isNotEmpty()) {
                        if (!f_2.k()) {
                            cardList.add(TodayData(5, tempList))
                        } else {
                            view?.setCardVisible(5, false)
                        }
                    } else {
                        view?.setCardVisible(5, false)
                    }
                }

                // With the flag on, blood oxygen is added even when boList is empty, so an empty
                // list can reach showCards.
                if (bo) {
                    view?.setCardVisible(9, true)
                    cardList.add(TodayData(9, boList))
                } else {
                    if (boList.isNotEmpty()) {
                        view?.setCardVisible(9, true)
                        cardList.add(TodayData(9, boList))
                    } else {
                        view?.setCardVisible(9, false)
                    }
                }

                if (bp) {
                    view?.setCardVisible(8, true)
                    if (!f_2.k()) cardList.add(TodayData(8, bpList))
                } else {
                    if (bpList.isNotEmpty()) {
                        view?.setCardVisible(8, true)
                        if (!f_2.k()) cardList.add(TodayData(8, bpList))
                    } else {
                        view?.setCardVisible(8, false)
                    }
                }

                // Pressure differs from blood oxygen here: even with the flag on, its entry is
                // added only when a reading exists.
                if (pressure) {
                    view?.setCardVisible(16, true)
                    if (pressureModel.isNotEmpty()) {
                        cardList.add(TodayData(16, pressureModel))
                    }
                } else {
                    if (pressureModel.isNotEmpty()) {
                        view?.setCardVisible(16, true)
                        cardList.add(TodayData(16, pressureModel))
                    } else {
                        view?.setCardVisible(16, false)
                    }
                }

                // Weight is added whenever it is supported, possibly with an empty list.
                if (weight) {
                    cardList.add(TodayData(17, weightModel))
                    view?.setCardVisible(17, true)
                } else {
                    view?.setCardVisible(17, false)
                }


                // This branch gates the women's health card on gender 0, a non-null registerDate
                // and a first-setup preference, not on MENSTRUAL_CYCLE_SETTING. The cardList entry
                // also needs f_2.l() to be true and f_2.c() to equal "0", while showWomenHealth
                // and the visibility call do not.
                if (menstrualCycleMode == 0 && registerDate != null && (firstWomensHealthSetting || firstPregnancySetting)) {
                    if (f_2.l()) {
                        if (f_2.c() == "0") cardList.add(TodayData(15, pair))
                    }
                    view?.showWomenHealth(pair)
                    view?.setCardVisible(15, true)
                } else {
                    view?.setCardVisible(15, false)
                }

                // The same three DEVICE_VEEPOO cards as in the other branches, added to cardList
                // before their visibility is set.
                if (customsName == "DEVICE_VEEPOO") {
                    cardList.add(TodayData(10, ecgModel))
                    cardList.add(TodayData(18, bloodGlucoseModel))
                    cardList.add(TodayData(19, bodyCompositionModel))
                    view?.setCardVisible(10, true)
                    view?.setCardVisible(18, true)
                    view?.setCardVisible(19, true)
                }

                // showCards runs once, after every add above, so it receives the final order.
                view?.showCards(cardList)
            }
        }

        (com.bumptech.glide.d.s as b2_2).o(com.brinevia.openai.client.internal.a_2.t)
    }


    /**
     * Refreshes only the step card on view; unlike loadStep, it makes no summary call.
     */
    fun updateStep(currDate: Date) {
        val steps = getStepByDate(currDate)

        view?.showStep(steps)
    }

    /**
     * Shows heart rates only when the day has readings and the device_support_hr preference is
     * true; initHomeData may set that preference for DEVICE_FUNDO.
     */
    fun updateHeartRate(currDate: Date) {
        val heartRateList = HealthDataDao.queryHeartRates(App.getDeviceManager().device.mac, currDate, false)
        if (heartRateList.isNotEmpty()) {
            if (Prefs.getBoolean("device_support_hr", false)) {
                view?.showHeartRate(heartRateList.first(),
                        heartRateList.maxOf { it.heartRate }, heartRateList.minOf { it.heartRate })
            }
        }
    }

    //更新体温
    fun updateTemp(currDate: Date) {
        val tempList = getTempByDate(currDate)
        App.logDebug("update temp  " + tempList.size)
        if (tempList.isNotEmpty()) {
            // Temperature is pushed only when the customization_ic preference is false. updateBP
            // follows the same rule, while updateBO does not check it.
            val customize = Prefs.getBoolean("customization_ic", false)
            if (!customize) {
                view?.showTemp(tempList[0] as TempModel,
                        tempList[1] as Float,
                        tempList[2] as Float)
            }
        }
    }
    /**
     * Shows the first pressure record together with its own pressure value; nothing happens on a
     * day without readings.
     */
    fun updatePressure(currDate: Date) {
        val listMpa = getPressureByDate(currDate)
        if (listMpa.isNotEmpty()) {
            var resultPressure = (listMpa[0] as PressureModel).pressure
            view?.showPressure(listMpa[0] as PressureModel, resultPressure)
            App.logDebug("listMpa==   " + listMpa.size + "+" + listMpa)
        }
    }

    //更新血氧
    fun updateBO(currDate: Date) {
        val boList = getBOModelsByDate(currDate)
        App.logDebug("update BO  " + boList.size)

        if (boList.isNotEmpty()) {
                view?.showBO(boList[0] as BOModel,
                        boList[1] as Int,
                        boList[2] as Int)
        }
    }

    //更新血压
    fun updateBP(currDate: Date) {
        val bpList = getBPModelsByDate(currDate)
        App.logDebug("update BP  " + bpList.size)
        if (bpList.isNotEmpty()) {
            val customize = Prefs.getBoolean("customization_ic", false)
                if (!customize) {
                view?.showBP(bpList[0] as BPModel,
                        bpList[1] as Int,
                        bpList[2] as Int)
            }

        }
    }

    //更新血糖
    fun updateBloodGlucose(currDate: Date) {
        // showBloodGlucose is called even on a day without records, in that case with null.
        val bloodGlucoseModelList: List<BloodGlucoseModel> = HealthDataDao.queryBloodGlucose(currDate)
        val bloodGlucoseModel = if (bloodGlucoseModelList.isNotEmpty()) bloodGlucoseModelList.first() else null
        view?.showBloodGlucose(bloodGlucoseModel)

    }

    //更新体成分
    fun updateBodyComposition(currDate: Date) {
        // Same first-or-null rule as blood glucose, so showBodyComposition may receive null.
        val bodyCompositionList: List<BodyCompositionModel> = HealthDataDao.queryBodyComposition(currDate)
        val bodyCompositionModel = if (bodyCompositionList.isNotEmpty()) bodyCompositionList.first() else null
        view?.showBodyComposition(bodyCompositionModel)
    }

    //更新体重
    fun updateWeight(currDate: Date) {
        // Nothing is pushed when the day has no weight record.
        val weightList = getWeightByDate(currDate)
        if (weightList.isNotEmpty()) {
            val kg = (weightList[0] as WeightModel).weight

            view?.showWeight(weightList[0] as WeightModel, kg)
        }
    }

    /**
     * The IC today page's view, which takes the day's data as change callbacks (TodayView), apart
     * from the view of the other today pages.
     */
    var mView: TodayView? = null

    /** The IC today page: every metric of the day. */
    fun loadData(currDate: Date) {
        // Loads every metric into mView in a fixed order: steps, heart rate, temperature, blood
        // pressure and blood oxygen, then sport and ECG (both possibly null), pressure, blood
        // glucose, body composition and weight. Unlike initHomeData, it applies no device or
        // preference checks.
        loadStep(currDate)
        loadHeartRate(currDate)
        loadTemperature(currDate)
        loadBloodPressure(currDate)
        loadBloodOxygen(currDate)
        mView?.onSportChanged(getSportByDate(currDate))
        mView?.onECGChanged(getEcgByDate(currDate))
        val pressureList = getPressureByDate(currDate)
        if (pressureList.isNotEmpty()) {
            val pressureModel = pressureList[0] as PressureModel
            mView?.onPressureChanged(pressureModel, pressureModel.pressure)
        }
        val bloodGlucoseList: List<BloodGlucoseModel> = HealthDataDao.queryBloodGlucose(currDate)
        // firstOrNull passes null on a day without records, matching the first-or-null rule used
        // in initHomeData.
        mView?.onBloodGlucoseChanged(bloodGlucoseList.firstOrNull())
        val bodyCompositionList: List<BodyCompositionModel> = HealthDataDao.queryBodyComposition(currDate)
        mView?.onBodyCompositionChanged(bodyCompositionList.firstOrNull())
        val weightList = getWeightByDate(currDate)
        if (weightList.isNotEmpty()) {
            val weightModel = weightList[0] as WeightModel
            mView?.onWeightChanged(weightModel, weightModel.weight)
        }
    }

    /** Steps of the day, and the day's totals: steps, calories and distance in metres. */
    fun loadStep(currDate: Date) {
        val steps = getStepByDate(currDate)
        mView?.onStepChanged(steps)
        // Calorie is truncated to Int, and distance is multiplied by 1000 and truncated too; for
        // example, distance 6.8 and calorie 408.7 give 6800 and 408.
        mView?.onSummaryUpdate(steps.step, steps.calorie.toInt(), (steps.distance * 1000).toInt())
    }

    /** The latest heart rate of the day with the day's highest and lowest. */
    fun loadHeartRate(currDate: Date) {
        // Unlike updateHeartRate, this does not check the device_support_hr preference.
        val heartRateList = HealthDataDao.queryHeartRates(App.getDeviceManager().device.mac, currDate, false)
        if (heartRateList.isNotEmpty()) {
            mView?.onHeartRateChanged(heartRateList.first(),
                    heartRateList.maxOf { it.heartRate }, heartRateList.minOf { it.heartRate })
        }
    }

    /**
     * Skips the call when the day has no temperature readings; otherwise passes the latest
     * reading, then the highest and lowest, in that order.
     */
    fun loadTemperature(currDate: Date) {
        val tempList = getTempByDate(currDate)
        if (tempList.isNotEmpty()) {
            mView?.onBodyTemperatureChanged(tempList[0] as TempModel, tempList[1] as Float, tempList[2] as Float)
        }
    }

    fun loadBloodPressure(currDate: Date) {
        val bpList = getBPModelsByDate(currDate)
        if (bpList.isNotEmpty()) {
            mView?.onBloodPressureChanged(bpList[0] as BPModel, bpList[1] as Int, bpList[2] as Int)
        }
    }

    fun loadBloodOxygen(currDate: Date) {
        val boList = getBOModelsByDate(currDate)
        if (boList.isNotEmpty()) {
            // Blood oxygen goes through mView's showBO rather than an on...Changed callback.
            mView?.showBO(boList[0] as BOModel, boList[1] as Int, boList[2] as Int)
        }
    }

    /**
     * Returns [history flag, period day, date] for currDate, or an empty list when registerDate is
     * null. It projects cycles from registerDate in steps of cycleLength days and stores start,
     * next and last period dates and fertile or ovulation days for the current month in the
     * instance fields. It then derives menstruationDay from the last matching rule. The month
     * window comes from today's date while day numbers come from currDate; currentMonth is 0-based
     * and is compared with DateUtils.getMonth minus one.
     */
    fun calculateMenstruation(currDate: Date): ArrayList<Any> {
        val pair = ArrayList<Any>()
        if (registerDate != null) {
            val registerDateMaxDay = getMaxDayOfMonth(DateUtils.getYear(registerDate), DateUtils.getMonth(registerDate))
            getMaxDayOfMonth(DateUtils.getYear(registerDate), DateUtils.getMonth(registerDate))
            val maxDay = getMaxDayOfMonth(DateUtils.getYear(registerDate), DateUtils.getMonth(registerDate))

            val currentYear = DateUtils.getYear(Date()) //今年
            val currentMonth = DateUtils.getMonth(Date()) - 1 //这个月份 0-11
            val currentMonthMax = getMaxDayOfMonth(currentYear, currentMonth)//今年这个月的 最大天数
            val nextMonthMax = getMaxDayOfMonth(currentYear, currentMonth + 1)//今年下个月的 最大天数
            // lastMonthMax is the length of the month before today's: 29 in March 2024, and in
            // January month -1 rolls back to December, giving 31.
            val lastMonthMax = getMaxDayOfMonth((currentYear), (currentMonth - 1))//今年上个月的 最大天数

            // True when registerDate falls in today's month and year; registerDate itself then
            // anchors the cycle.
            val monthSuccess = (currentYear == DateUtils.getYear(registerDate) && (currentMonth == DateUtils.getMonth(registerDate) - 1))
            val cycleLength = this.cycleLength
            val menstruationLength = this.periodLength
            if (monthSuccess) { //是当月

                val calendar = Calendar.getInstance()
                calendar.time = registerDate
                periodStartDate = calendar.time

                // Steps one cycle forward from registerDate to estimate the next period, kept only
                // if it lands in the current month; for example, a start on the 2nd with a 28-day
                // cycle lands on the 30th.
                calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                if (currentMonth == DateUtils.getMonth(calendar.time) - 1) {
                    nextPeriodDate = calendar.time  //下次月经预估
                }

                // Going back twice the cycle from that point leaves the calendar one cycle before
                // registerDate, which gives the previous period estimate.
                calendar.add(Calendar.DAY_OF_MONTH, (-cycleLength * 2))
                if (currentMonth == DateUtils.getMonth(calendar.time) - 1) {
                    lastPeriodDate = calendar.time  //上次月经预估
                }
                if (currentYear == DateUtils.getYear(calendar.time) && currentMonth == DateUtils.getMonth(calendar.time) - 1) {
                    periodStartDate = calendar.time
                }

                if (currentMonth == DateUtils.getMonth(calendar.time)) {
                    // When that earlier start falls near the end of the previous month,
                    // menstruationDayIndex counts how far the period runs into this month. For
                    // example, with lastMonthMax 31, a start on the 29th and periodLength 5: 29 >=
                    // 26, so the index is 5 - 2 - 1 = 2.
                    if (DateUtils.getDayOfMonth(calendar.time) >= (lastMonthMax - menstruationLength)) {
                        menstruationDayIndex = menstruationLength - (lastMonthMax - DateUtils.getDayOfMonth(calendar.time)) - 1
                    }
                }
                if (currentMonth == DateUtils.getMonth(calendar.time)) {
                    // Start day + cycleLength - 14 counts from the previous month's start and is
                    // kept as fertileDay only when it passes lastMonthMax; for example, 25 + 28 -
                    // 14 = 39 > 31. lastPregnancyDay takes the value either way.
                    if (DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14 > lastMonthMax) {
                        fertileDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                    }
                    lastPregnancyDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                }
            } else {

                // Handles a registerDate in a later month of this year or in an earlier year,
                // stepping forward from it by whole cycles until maxTime is passed.
                if ((DateUtils.getYear(registerDate) == currentYear && (DateUtils.getMonth(registerDate) - 1) > currentMonth) || (DateUtils.getYear(registerDate) < currentYear)) {
                    val calendar = Calendar.getInstance()
                    calendar.time = registerDate
                    // The 0-based currentMonth fills a 1-based MM field, so the string parses to
                    // the last day of the previous month. In March 2024 it reads "29-2-2024",
                    // which is February 29. In January, month 0 rolls back to December 31 of the
                    // prior year under lenient parsing.
                    val maxTime = SimpleDateFormat("dd-MM-yyyy").parse("$lastMonthMax-$currentMonth-$currentYear") as Date
                    // cycleLength must be positive; with 0 this loop never ends.
                    while (maxTime > calendar.time) {
                        calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    }
                    // Y is day lastMonthMax of the calendar's month; when it equals maxTime, the
                    // calendar still sits in the previous month and one more cycle is added.
                    val Y = SimpleDateFormat("dd-MM-yyyy").parse("$lastMonthMax-${DateUtils.getMonth(calendar.time)}-${DateUtils.getYear(calendar.time)}") as Date
                    var isWhereVar = 1
                    if (maxTime == Y) {
                        isWhereVar = 2
                    }
                    if (isWhereVar == 2) {
                        calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    }

                    if (currentYear == DateUtils.getYear(calendar.time) && (DateUtils.getMonth(calendar.time) - 1) == currentMonth) {
                        periodStartDate = calendar.time
                    }

                    // From the anchor, one cycle forward gives nextPeriodDate and two cycles back
                    // gives lastPeriodDate; each is kept only if it lands in the current month.
                    calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    if (DateUtils.getMonth(calendar.time) - 1 == currentMonth) {
                        nextPeriodDate = calendar.time  //下次月经预估
                    }

                    calendar.add(Calendar.DAY_OF_MONTH, (-cycleLength * 2))
                    if (currentMonth == DateUtils.getMonth(calendar.time) - 1) {
                        lastPeriodDate = calendar.time  //上次月经预估
                    }

                    if (DateUtils.getMonth(calendar.time) == currentMonth) {
                        if (DateUtils.getDayOfMonth(calendar.time) >= (lastMonthMax - menstruationLength)) {
                            menstruationDayIndex = menstruationLength - (lastMonthMax - DateUtils.getDayOfMonth(calendar.time)) - 1
                        }
                    }
                    if (DateUtils.getMonth(calendar.time) == currentMonth) {
                        if (DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14 > lastMonthMax) {
                            fertileDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                        }
                        lastPregnancyDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                    }
                    // January case: currentMonth 0 never equals a 1-based month, so a calendar in
                    // December (12) stands in for the previous month.
                    if (currentMonth == 0 && 12 == DateUtils.getMonth(calendar.time)) {
                        if (DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14 > lastMonthMax) {
                            fertileDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                        }
                        lastPregnancyDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                    }
                }

                // A registerDate in a later month of this year passes both this test and the one
                // above, so this block's assignments overwrite the first block's.
                if ((DateUtils.getYear(registerDate) == currentYear && (DateUtils.getMonth(registerDate) - 1) < currentMonth) || (DateUtils.getYear(registerDate) >= currentYear)) {
                    val calendar = Calendar.getInstance()
                    calendar.time = registerDate
                    val maxTime = SimpleDateFormat("dd-MM-yyyy").parse("$lastMonthMax-$currentMonth-$currentYear") as Date
                    // Advances by cycles while maxTime's month number is at least the calendar's;
                    // the test compares month numbers only.
                    while (DateUtils.getMonth(maxTime) >= DateUtils.getMonth(calendar.time)) {
                        calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    }
                    if (currentMonth == DateUtils.getMonth(calendar.time) - 1) {
                        periodStartDate = calendar.time
                    }

                    if (DateUtils.getMonth(calendar.time) == currentMonth) {
                        if (DateUtils.getDayOfMonth(calendar.time) >= (lastMonthMax - menstruationLength)) {
                            menstruationDayIndex = menstruationLength - (lastMonthMax - DateUtils.getDayOfMonth(calendar.time)) - 1
                        }
                    }
                    if (DateUtils.getMonth(calendar.time) == currentMonth) {
                        if (DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14 > lastMonthMax) {
                            fertileDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                        }
                        lastPregnancyDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                    }
                    if (currentMonth == 0 && 12 == DateUtils.getMonth(calendar.time)) {
                        if (DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14 > lastMonthMax) {
                            fertileDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                        }
                        lastPregnancyDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                    }

                    calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    if (DateUtils.getMonth(calendar.time) + 1 == currentMonth) {
                        nextTempDay = (DateUtils.getDayOfMonth(calendar.time)) + cycleLength - 14
                    }

                    if (DateUtils.getMonth(calendar.time) - 1 == currentMonth) {
                        nextPeriodDate = calendar.time
                    }

                    if (DateUtils.getMonth(calendar.time) == currentMonth) {
                        periodStartDate = calendar.time
                    }

                    calendar.add(Calendar.DAY_OF_MONTH, (-cycleLength * 2))
                    if (currentMonth == DateUtils.getMonth(calendar.time) - 1) {
                        lastPeriodDate = calendar.time  //上次月经预估
                    }

                    if (DateUtils.getMonth(calendar.time) == currentMonth) {
                        if (DateUtils.getDayOfMonth(calendar.time) >= (lastMonthMax - menstruationLength)) {
                            menstruationDayIndex = menstruationLength - (lastMonthMax - DateUtils.getDayOfMonth(calendar.time)) - 1
                        }
                    }
                    if (DateUtils.getMonth(calendar.time) == currentMonth) {
                        if (DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14 > lastMonthMax) {
                            fertileDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                        }
                        lastPregnancyDay = DateUtils.getDayOfMonth(calendar.time) + cycleLength - 14
                    }
                }
            }

            // For example, a period start on the 5th with a 28-day cycle gives ovulationDay 19; it
            // is set only when periodStartDate falls in the current month.
            if (periodStartDate != null && currentYear == DateUtils.getYear(periodStartDate!!) && currentMonth == DateUtils.getMonth(periodStartDate!!) - 1) { //排卵日
                ovulationDay = DateUtils.getDayOfMonth(periodStartDate!!) + cycleLength - 14
            }

            if (nextPeriodDate != null && currentYear == DateUtils.getYear(nextPeriodDate!!) && currentMonth == DateUtils.getMonth(nextPeriodDate!!) - 1) {
                val fertilePeriodDay = DateUtils.getDayOfMonth(nextPeriodDate!!)
            }

            // A previous period in the current month replaces fertileDay with its own start day +
            // cycleLength - 14.
            if (lastPeriodDate != null && currentYear == DateUtils.getYear(lastPeriodDate!!) && currentMonth == DateUtils.getMonth(lastPeriodDate!!) - 1) {
                fertileDay = DateUtils.getDayOfMonth(lastPeriodDate!!) + cycleLength - 14
            }

            if (fertileDay != null) {
                if (((fertileDay!! % maxDay) + 4) >= DateUtils.getDayOfMonth(currDate)) {
                    val show5Days = ((fertileDay!! % maxDay) - 4)
                    val show5Days2 = (DateUtils.getDayOfMonth(currDate) - 4)
                }
            }

            if (fertileDay != null) {
                val dangerMiddleDay = DateUtils.getDayOfMonth(currDate) + (fertileDay!! % maxDay)
            }

            if (lastPregnancyDay != null && lastPregnancyDay!! > (maxDay - 4) && lastPregnancyDay!! <= maxDay) {
                if (DateUtils.getDayOfMonth(currDate) <= (lastPregnancyDay!! - (maxDay - 4))) {
                    App.logDebug("上个排卵日=" + lastPregnancyDay + "+" + maxDay + "+" + currDate)
                }
            }

            if (nextTempDay != null && (registerDateMaxDay - 5) < nextTempDay!! && nextTempDay!! < (registerDateMaxDay + 5)) {
                val dateTag = registerDateMaxDay - (5 - (nextTempDay!! - registerDateMaxDay))
                if (dateTag >= DateUtils.getDayOfMonth(currDate)) {
                    val splicedDate = DateUtils.getDayOfMonth(currDate)
                }
            }

            // 0 means no period day; the checks below may replace it in order, and the last one
            // that matches wins.
            var menstruationDay = 0
            if (nextPeriodDate != null) {
                val fromDay = DateUtils.getDayOfMonth(nextPeriodDate!!)
                // A next period counts only when its start day is below menstruationLength and
                // currDate lies from that day through day + menstruationLength; for example, a
                // start on the 3rd, length 5 and currDate on the 6th give day 4.
                if (fromDay + menstruationLength >= DateUtils.getDayOfMonth(currDate) && DateUtils.getDayOfMonth(currDate) >= DateUtils.getDayOfMonth(nextPeriodDate!!) && fromDay < menstruationLength) {
                    menstruationDay = DateUtils.getDayOfMonth(currDate) - fromDay + 1
                }
            }

            if (menstruationDayIndex != null) {
                if (menstruationDayIndex!! > DateUtils.getDayOfMonth(currDate) && DateUtils.getDayOfMonth(currDate) > 0) {
                    val adopt = menstruationLength - menstruationDayIndex!!
                    // Period carried over from last month, shifted by the days already elapsed;
                    // for example, index 2, length 5 and currDate on the 1st give 1 + 3 + 1 = 5.
                    menstruationDay = DateUtils.getDayOfMonth(currDate) + adopt + 1
                }
            }

            if (ovulationDay != null) {
                if ((ovulationDay!! - 5) <= DateUtils.getDayOfMonth(currDate)) {
                    val len5Days = DateUtils.getDayOfMonth(currDate) - ovulationDay!!
                }
                val daysFromOvulation = DateUtils.getDayOfMonth(currDate) - ovulationDay!!
            }

            if (periodStartDate != null) {
                val lastPeriodDay = DateUtils.getDayOfMonth(periodStartDate!!)
                // A period start in the current month is checked last among these: a currDate
                // within [start, start + length) gives its 1-based day, e.g. start 12, length 5
                // and currDate 14 give 3.
                if ((lastPeriodDay + menstruationLength) > DateUtils.getDayOfMonth(currDate) && lastPeriodDay <= DateUtils.getDayOfMonth(currDate)) {
                    var fromDay = DateUtils.getDayOfMonth(currDate) - lastPeriodDay + 1
                    menstruationDay = fromDay
                    App.logDebug("menstruationDay5" + (DateUtils.getDayOfMonth(currDate) - lastPeriodDay) + "+" + periodStartDate)
                }
                if (menstruationDayIndex != null && menstruationDayIndex!! > (maxDay - menstruationLength)) {
                    if ((menstruationLength - maxDay - menstruationDayIndex!!) > DateUtils.getDayOfMonth(currDate)) {
                        menstruationDay = DateUtils.getDayOfMonth(currDate) + (maxDay - menstruationDayIndex!!)
                    }
                }

            }

            val sdf = SimpleDateFormat("dd-MM-yyyy")
            // getMonth is used here without the -1 because MM is 1-based, so getDate is currDate
            // at midnight in the default time zone.
            val getDate = sdf.parse("${DateUtils.getDayOfMonth(currDate)}-${DateUtils.getMonth(currDate)}-${DateUtils.getYear(currDate)}") as Date
            val mMenstruationHistorys = MenstruationHistoryBean().j(DateQueryBlock(getDate))
            // The first slot is 1 when the list returned for getDate is non-empty and 0 otherwise.
            if (mMenstruationHistorys.isNotEmpty()) {
                pair.add(1) //该天有经期记录
            } else {
                pair.add(0)
            }
            pair.add(menstruationDay) //第几天
            pair.add(getDate) //时间
        }
        return pair
    }

    fun getSleepData(currentDate: Date): HashMap<String, Any>? {
        // Sleep is looked up under the date one day before currentDate.
        val yesterdayDate = DateUtils.minusOneDay(currentDate)

        // Reset so that a day without a sleep record shows a total of 0.
        sleepTotal = 0
        val mHasSleepDataList = HealthDataDao.querySleepSegments(yesterdayDate)
        App.logDebug("睡眠分段时间 " + mHasSleepDataList)
        val mHasSleepData = HealthDataDao.querySleepByDate(yesterdayDate)
        App.logDebug("查询睡眠 totalSleep  " + mHasSleepData)
        // Returns null when there is no summary record. Otherwise it returns a map with the
        // summary under totalSleep and the segment list under sleepList, and updates the three
        // sleep fields for showSleep.
        return mHasSleepData?.let {
            val result = HashMap<String, Any>()

            sleepTotal = it.deepSleep + it.lightSleep
            sleepDeep = it.deepSleep
            sleepLight = it.lightSleep
            result["totalSleep"] = it
            result["sleepList"] = mHasSleepDataList
            App.logDebug("查询睡眠 返回有效数据  $result  it  $it ")
            result
        }
    }

    /**
     * For today, returns the first record of the non-history query. For past dates, it sums the
     * history query's steps, then rescales or estimates distance and calorie to match that sum.
     */
    fun getStepByDate(currDate: Date): StepModel {
        val isSameDay = DateUtils.isSameDay(currDate)
        if (isSameDay) {
            val mDetailsByDates = HealthDataDao.queryStepsByHistory(currDate, false)
            if (mDetailsByDates.isNotEmpty()) {
                return mDetailsByDates.first()
            }
        } else {
            //历史日期，该sql只用于统计总值
            val detailsByDates = HealthDataDao.queryStepsByHistory(currDate, true)
            // sport is the day's step total from the history query, or 0 when that query returns
            // nothing.
            var sport = 0
            detailsByDates.forEach {
                sport += it.step
            }
            //再次请求，该sql用于加载显示的步数数据
            val mDetailsByDates = HealthDataDao.queryStepsByHistory(currDate, false)
            if (mDetailsByDates.isNotEmpty()) {
                val mStepModel = mDetailsByDates.first()
                // When the stored record already matches the total, it is returned as is.
                // Otherwise distance and calorie are scaled by per-step averages: a record of 1000
                // steps, distance 0.8 and 40 calories with a total of 1500 becomes 1.2 and 60.
                if (mStepModel.step == sport) return mStepModel
                else {
                    val avgDistance = 1.0 * mStepModel.distance / mStepModel.step
                    val avgCalorie = 1.0 * mStepModel.calorie / mStepModel.step
                    return StepModel().apply {
                        step = sport
                        distance = (avgDistance * sport).toFloat()
                        calorie = (avgCalorie * sport).toFloat()
                    }
                }
            } else {
                var distance = 0.0
                // Without a stored record, distance is estimated from the user's height: height ×
                // 0.4 for gender 1 (else × 0.35), times steps, divided by 100000. For example,
                // height 170, gender 1 and 10000 steps give 6.8, which loadStep turns into 6800
                // metres.
                CommonUtils.getUserInfo().let {
                    // 身高*系数*步数=步距
                    distance = it.height * (if (it.gender == 1) 0.4 else 0.35) * sport / 100000.0
                }
                // Calories are (weight - 10) × distance for gender 1, and 1.3 times that
                // otherwise; for example, weight 70 and distance 6.8 give 408 or 530.4.
                CommonUtils.getUserInfo().let {
                    // 体重*步距*系数=消耗卡路里
                    val calorie = if (it.gender == 1) (it.weight.toDouble() - 10) * distance else (it.weight.toDouble() - 10) * 1.3 * distance
                    return StepModel().apply {
                        step = sport
                        this.distance = distance.toFloat()
                        this.calorie = calorie.toFloat()
                    }
                }

            }
        }
        // Reached only when today has no record; the returned StepModel is freshly constructed
        // with no values set here.
        return StepModel()
    }

    fun getSportByDate(currDate: Date): SportModel? {
        val mac = androidx.health.connect.client.records.b.h()
        // The query binds $0 to mac, $1 to the empty string, and $2 and $3 to the start and end of
        // currDate's day, so records saved with an empty mac are included.
        val detailsByDates = (com.bumptech.glide.d.s as b2_2).j(SportModel::class,
                "(mac == \$0 OR mac == \$1) AND time >= \$2 AND time <= \$3",
                mac, "", DayTimeUtils.startOfDay(currDate), DayTimeUtils.endOfDay(currDate))
                .c(Sort.DESCENDING).a().toMutableList()
        val set = HashSet<Any>()
        val newList = ArrayList<SportModel>()
        detailsByDates.forEach {
            // HashSet.add returns false for a uniqueKey already seen, so later duplicates are
            // dropped while the query order is kept.
            if (set.add(it.uniqueKey)) {
                newList.add(it)
            }
        }

        // Null when the day has no workout; otherwise the first record in the returned order.
        return if (newList.isEmpty()) null else newList.first()
    }

    /**
     * Returns [first record, highest systolic, lowest diastolic], or an empty list. The two
     * extremes may come from different readings: 120/80, 135/85 and 110/70 give [first, 135, 70].
     */
    fun getBPModelsByDate(currDate: Date): ArrayList<Any> {
        val mDetailsByDates = HealthDataDao.queryBloodPressureUniqueByDay(App.getDeviceManager().device.mac, currDate)
        val bpList = ArrayList<Any>()
        // The early return on an empty list means the maxByOrNull and minByOrNull calls below
        // always find a record.
        if (mDetailsByDates.isEmpty()) return bpList
        mDetailsByDates.maxByOrNull { it.systolic }
                ?: return bpList
        mDetailsByDates.minByOrNull { it.diastolic }
                ?: return bpList
        if (mDetailsByDates.isNotEmpty()) {
            bpList.add(mDetailsByDates.first())
            bpList.add(mDetailsByDates.maxByOrNull { it.systolic }?.systolic ?: 0)
            bpList.add(mDetailsByDates.minByOrNull { it.diastolic }?.diastolic ?: 0)
        }
        return bpList
    }

    /**
     * Returns [first record, highest blood oxygen, lowest blood oxygen], or an empty list; for
     * example, readings 97, 95 and 99 give [first, 99, 95].
     */
    fun getBOModelsByDate(currDate: Date): ArrayList<Any> {
        val mDetailsByDates = HealthDataDao.queryBloodOxygen(App.getDeviceManager().device.mac, currDate)
        androidx.health.connect.client.records.b.t("getBOByDateComparison ", mDetailsByDates.size)

        for (ele in mDetailsByDates) {
        }
        val boList = ArrayList<Any>()
        if (mDetailsByDates.isEmpty()) return boList
        val maxBo = mDetailsByDates.maxByOrNull { it.bloodOxygen }
                ?: return boList
        val minBo = mDetailsByDates.minByOrNull { it.bloodOxygen }
                ?: return boList

        if (mDetailsByDates.isNotEmpty()) {
            boList.add(mDetailsByDates.first())
            boList.add(maxBo.bloodOxygen)
            boList.add(minBo.bloodOxygen)
        }
        return boList
    }

    fun getEcgByDate(currDate: Date): ECGModel? {
        // Stays null when the day has no ECG; the first record is assigned inside the block passed
        // to o, and the variable is read after that call returns.
        var ecg: ECGModel? = null
        val ecgList = HealthDataDao.queryEcg(currDate)
        (com.bumptech.glide.d.s as b2_2).o {
            if (ecgList.isNotEmpty()) {
                ecg = ecgList.first()
            }
        }
        return ecg
    }

    /**
     * Returns a one-element list holding the first pressure record, or an empty list; callers cast
     * slot 0 to PressureModel.
     */
    fun getPressureByDate(currDate: Date): ArrayList<Any> {
        val mDetailsByDates = HealthDataDao.queryPressureUnique(App.getDeviceManager().device.mac, currDate)
        App.logDebug("getBOByDateComparison " + mDetailsByDates.size)

        val pressureList = ArrayList<Any>()
        if (mDetailsByDates.isEmpty()) return pressureList

        if (mDetailsByDates.isNotEmpty()) {
            pressureList.add(mDetailsByDates.first())
        }
        return pressureList
    }

    /**
     * Returns a one-element list holding the first weight record, or an empty list; callers cast
     * slot 0 to WeightModel.
     */
    fun getWeightByDate(currDate: Date): ArrayList<Any> {
        val mDetailsByDates = HealthDataDao.queryWeightsDescending(currDate)

        androidx.health.connect.client.records.b.t("getBOByDateComparison ", mDetailsByDates.size)
        for (ele in mDetailsByDates) {
        }
        val weightList = ArrayList<Any>()
        if (mDetailsByDates.isEmpty()) return weightList

        if (mDetailsByDates.isNotEmpty()) {
            weightList.add(mDetailsByDates.first())
        }
        return weightList
    }

    /**
     * Returns [first record, highest temperature, lowest temperature], or an empty list;
     * initHomeData and the update and load methods cast slots 1 and 2 to Float.
     */
    fun getTempByDate(currDate: Date): ArrayList<Any> {
        val mDetailsByDates = HealthDataDao.queryTempsWithHistoryFlag(currDate, false)

        val currentTemp = ArrayList<Any>()
        if (mDetailsByDates.isNotEmpty()) {
            currentTemp.add(mDetailsByDates.first())
            currentTemp.add(mDetailsByDates.maxOf { it.temperature })
            currentTemp.add(mDetailsByDates.minOf { it.temperature })
        }
        return currentTemp
    }

    /**
     * Only view is cleared; mView is left for its owner to release.
     */
    override fun detachView() {
        view = null
    }

    companion object {

        @JvmStatic
        fun getMaxDayOfMonth(year: Int, month: Int): Int {
            // month is 0-based, as in Calendar, and because GregorianCalendar is lenient by
            // default, values outside 0..11 roll into the neighbouring year. For example, (2024,
            // 1) gives 29, (2024, 12) gives January 2025's 31, and (2024, -1) gives December
            // 2023's 31.
            val calendar = GregorianCalendar(year, month, 1)
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }

}
