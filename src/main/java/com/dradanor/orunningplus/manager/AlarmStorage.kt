/*
 * Single object through which the device and detail pages save and read health records, sports,
 * watch faces and reminders. Every read first turns a day, week or month into a closed range of
 * epoch seconds, and find returns matches sorted by time ascending. Saves run as blocking writes,
 * mostly through one put helper per record type that updates, skips a duplicate or inserts.
 * Methods without a macAddress parameter read the bound device through mac at call time. Many
 * public methods only forward to another under a second name. The top-level saveSleepStart cuts
 * fractional minutes, so 12.9 becomes 12.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.TypedRealmObject
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass
import kotlin.jvm.internal.Ref
import com.dradanor.oplayerlibrary.bean.RemindBean
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * The health records and reminders of the app's Realm: what the device pages save and what the
 * detail pages read back. Times are stored in seconds; the current device is the bound one.
 */
object AlarmStorage {

    /**
     * Every query and write of this object goes through this getter, which is evaluated again on
     * each use.
     */
    private val realm get() = com.bumptech.glide.d.s

    /** The bound device's address; records without an explicit address belong to it. */
    private val mac: String get() = androidx.health.connect.client.records.b.h()

    /**
     * Week number in the phone's default locale; it is stored with each record as week.
     */
    private fun weekOf(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.WEEK_OF_YEAR)

    /**
     * Midnight at the start of date's day in the phone's time zone; every range below starts from
     * it.
     */
    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** First and last second of date's day. */
    private fun dayRange(date: Date): Pair<Long, Long> {
        val start = calendarOf(date).timeInMillis / 1000
        // Closed range of 86400 seconds less one: a day starting at s ends at s + 86399, so the
        // next midnight is excluded.
        return start to start + 24 * 60 * 60 - 1
    }

    /** The first day of date's week by the app's week start ("time_format_week": 0 Saturday, 1 Sunday, else Monday). */
    @JvmStatic
    fun weekStart(date: Date): Date = when (PreferenceStore.getInt("time_format_week", 2)) {
        // The default 2 applies when nothing is stored, so an unset preference starts weeks on
        // Monday.
        0 -> DateUtils.getWeekEndAtMidnight(date)
        1 -> DateUtils.getWeekStartAtMidnight(date)
        else -> DateUtils.getWeekStartMonday(date)
    }

    /** First and last second of date's week, started as the week pages start it. */
    private fun weekRange(date: Date): Pair<Long, Long> {
        val calendar = calendarOf(weekStart(date))
        val start = calendar.timeInMillis / 1000
        // start + 604799 covers seven whole days, closed like dayRange. calendarOf cuts the week
        // start to midnight again before the range is taken.
        return start to start + 7 * 24 * 60 * 60 - 1
    }

    /** First and last second of date's month. */
    private fun monthRange(date: Date): Pair<Long, Long> {
        val calendar = calendarOf(date)
        // Goes to the first of the month, adds a month, then steps back one second. For any day in
        // February the range therefore ends at the last second of its 28th or 29th day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val start = calendar.timeInMillis / 1000
        calendar.add(Calendar.MONTH, 1)
        return start to calendar.timeInMillis / 1000 - 1
    }

    /**
     * month arrives 1-based, as the devices send it, so 3 becomes Calendar month 2. Seconds and
     * milliseconds are zeroed, so one minute always maps to one stored time.
     */
    private fun dateOf(year: Int, month: Int, day: Int, hour: Int, minute: Int): Date =
        Calendar.getInstance().apply {
            set(year, month - 1, day, hour, minute, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

    /**
     * Ascending by time, so firstOrNull gives the earliest match and lastOrNull the latest.
     */
    private fun <T : TypedRealmObject> find(clazz: KClass<T>, query: String, vararg args: Any?): List<T> =
        realm.query(clazz, query, *args).sort("time", Sort.ASCENDING).find()

    /** One row per time value, the first stored wins. */
    private fun <T> uniqueByTime(list: List<T>, time: (T) -> Long): List<T> = list.distinctBy(time)

    // ---- steps ----

    /** The day's step rows of the current device, history (hourly) or current totals. */
    @JvmStatic
    fun queryStepsByHistory(date: Date, isHistory: Boolean): List<StepModel> {
        val (start, end) = dayRange(date)
        // Reads the current device only; isHistory picks hourly rows or the day's total row.
        return find(StepModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", mac, isHistory, start, end)
    }

    /** The daily totals of date's week. */
    @JvmStatic
    fun queryStepsByWeek(date: Date): List<StepModel> {
        val (start, end) = weekRange(date)
        // The daily total rows of the seven days in weekRange; days with no row are simply absent
        // from the list.
        return find(StepModel::class, "mac == $0 AND isHistory == false AND time >= $1 AND time <= $2", mac, start, end)
    }

    /** The daily totals of date's month. */
    @JvmStatic
    fun queryCurrentSteps(date: Date): List<StepModel> {
        val (start, end) = monthRange(date)
        return find(StepModel::class, "mac == $0 AND isHistory == false AND time >= $1 AND time <= $2", mac, start, end)
    }

    /**
     * No isHistory filter, so this is the earliest row of either kind in the range, compared in
     * whole seconds.
     */
    @JvmStatic
    fun queryFirstStepBetween(startDate: Date, endDate: Date): StepModel? =
        find(StepModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, startDate.time / 1000, endDate.time / 1000)
            .firstOrNull()

    /**
     * Puts a step row: a day's total (isHistory false, one row per day) or one hour (isHistory true,
     * one row per hour). An existing row takes the new values.
     */
    private fun putSteps(macAddress: String, date: Date, isHistory: Boolean, steps: Int, distance: Float, calories: Float) {
        // Daily rows are matched by their day and hourly rows by their exact second. A second
        // total on the same day updates the first row, while each hour keeps its own row.
        realm.writeBlocking {
            val existing = if (isHistory) {
                query(StepModel::class, "mac == $0 AND isHistory == true AND time == $1", macAddress, date.time / 1000).find()
            } else {
                val (start, end) = dayRange(date)
                query(StepModel::class, "mac == $0 AND isHistory == false AND time >= $1 AND time <= $2", macAddress, start, end).find()
            }
            // A missing row is inserted first, then filled like an existing one. time is rewritten
            // too, so a day's total carries the time of its latest report.
            val row = existing.firstOrNull() ?: copyToRealm(StepModel().also {
                it.mac = macAddress
                it.isHistory = isHistory
            })
            row.time = date.time / 1000
            row.step = steps
            row.distance = distance
            row.calorie = calories
        }
    }

    /** The running total of today. */
    @JvmStatic
    fun saveStepRecord(date: Date, steps: Int, distance: Number, calories: Number) {
        // Writes the day's total row of the current device; a later call on the same day
        // overwrites the values, not adds to them.
        putSteps(mac, date, false, steps, distance.toFloat(), calories.toFloat())
    }

    /** The running total as TimedActionRunnable posts it (steps, distance, calories). */
    @JvmStatic
    fun saveRecord(date: Date, steps: Int, distance: Number, calories: Number) = saveStepRecord(date, steps, distance, calories)

    /** A day's total as the device reports it after a sync. */
    @JvmStatic
    fun saveDailySteps(date: Date, steps: Int, distance: Number, calories: Number) {
        // The same write as saveStepRecord: the total row of date's day takes these values.
        putSteps(mac, date, false, steps, distance.toFloat(), calories.toFloat())
    }

    /** One hour of steps; the day's total, which the week and month pages read, becomes the sum of its hours. */
    @JvmStatic
    fun saveStepData(date: Date, steps: Int, distance: Float, calories: Int) {
        val macAddress = mac
        putSteps(macAddress, date, true, steps, distance, calories.toFloat())
        // The hour is written first so the sum read back includes it. With hours of 300 and 500
        // already stored and a new hour of 200, the day's total becomes 1000. Distance and
        // calories are summed as doubles and stored as floats.
        val hours = queryStepsByHistory(date, true)
        putSteps(macAddress, date, false, hours.sumOf { it.step },
            hours.sumOf { it.distance.toDouble() }.toFloat(), hours.sumOf { it.calorie.toDouble() }.toFloat())
    }

    @JvmStatic
    fun saveHourSteps(macAddress: String, year: Int, month: Int, day: Int, hour: Int, steps: Int, distance: Float, calories: Float) {
        // hour becomes the row's exact time at minute 0, so the same hour sent again updates its
        // row.
        putSteps(macAddress, dateOf(year, month, day, hour, 0), true, steps, distance, calories)
    }

    // ---- heart rate ----

    /** The day's heart rates of macAddress; onlyHistory keeps the device's history readings. */
    @JvmStatic
    fun queryHeartRates(macAddress: String, date: Date, onlyHistory: Boolean): List<HeartRateModel> {
        val (start, end) = dayRange(date)
        // onlyHistory adds the isHistory filter; otherwise readings of both kinds in the day are
        // returned, oldest first.
        return if (onlyHistory) {
            find(HeartRateModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", macAddress, start, end)
        } else {
            find(HeartRateModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, start, end)
        }
    }

    @JvmStatic
    fun getHeartRates(macAddress: String, date: Date, onlyHistory: Boolean): List<HeartRateModel> =
        queryHeartRates(macAddress, date, onlyHistory)

    @JvmStatic
    fun queryHeartRatesAscending(macAddress: String, date: Date): List<HeartRateModel> =
        queryHeartRates(macAddress, date, false)

    @JvmStatic
    fun queryHeartRateRecords(macAddress: String, date: Date): List<HeartRateModel> =
        queryHeartRates(macAddress, date, false)

    /**
     * Stores a heart rate. A history reading (from the device's log) is not stored twice for the
     * same time and value; true when it was stored.
     */
    private fun putHeartRate(macAddress: String, date: Date, week: Int, hr: Int, isHistory: Boolean): Boolean =
        realm.writeBlocking {
            val time = date.time / 1000
            // Only history readings are checked, and only the same second with the same value
            // counts as a duplicate: 72 then 75 at one second stores both. Live readings are
            // always inserted. The value of this if/else is what writeBlocking returns.
            if (isHistory && query(HeartRateModel::class, "mac == $0 AND hrValue == $1 AND time == $2 AND isHistory == true",
                    macAddress, hr, time).find().isNotEmpty()) {
                false
            } else {
                copyToRealm(HeartRateModel().also {
                    it.mac = macAddress
                    it.time = time
                    it.week = week
                    it.hrValue = hr
                    it.isHistory = isHistory
                })
                true
            }
        }

    /** A reading taken now. */
    @JvmStatic
    fun saveCurrentHeartRate(hr: Int) {
        val date = Date()
        // Filed under the current device at the moment of the call, with the week of now.
        putHeartRate(mac, date, weekOf(date), hr, false)
    }

    @JvmStatic
    fun saveHeartRateRecordByDate(hr: Int, date: Date) {
        putHeartRate(mac, date, weekOf(date), hr, false)
    }

    /** A history reading. */
    @JvmStatic
    fun saveHeartRate(hr: Int, date: Date) {
        putHeartRate(mac, date, weekOf(date), hr, true)
    }

    /** Like saveHeartRate; true when the reading was new. */
    @JvmStatic
    fun saveHeartRateHistory(hr: Int, date: Date): Boolean = putHeartRate(mac, date, weekOf(date), hr, true)

    @JvmStatic
    fun saveAndReturnFlag(hr: Int, date: Date): Boolean = saveHeartRateHistory(hr, date)

    @JvmStatic
    fun saveHourlyRate(macAddress: String, week: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, hr: Int) {
        // Here the week comes from the device instead of weekOf.
        putHeartRate(macAddress, dateOf(year, month, day, hour, minute), week, hr, true)
    }

    @JvmStatic
    fun saveDailyRate(macAddress: String, week: Int, year: Int, month: Int, day: Int, hr: Int) {
        // A daily value is stored at midnight of its day, so it falls at the start of that day's
        // range.
        putHeartRate(macAddress, dateOf(year, month, day, 0, 0), week, hr, true)
    }

    // ---- blood oxygen, blood pressure, stress, temperature ----

    @JvmStatic
    fun queryBloodOxygen(macAddress: String, date: Date): List<BOModel> {
        val (start, end) = dayRange(date)
        return find(BOModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, start, end)
    }

    /** A reading taken now. */
    @JvmStatic
    fun saveTypedValue(bo: Int) {
        val date = Date()
        // Always inserts; blood oxygen has no duplicate check.
        realm.writeBlocking {
            copyToRealm(BOModel().also {
                it.mac = mac
                it.time = date.time / 1000
                it.week = weekOf(date)
                it.bloodOxygen = bo
            })
        }
    }

    @JvmStatic
    fun queryBloodPressureUniqueByDay(macAddress: String, date: Date?): List<BPModel> {
        // A null date means today.
        val (start, end) = dayRange(date ?: Date())
        // Readings sharing a second are cut to one.
        return uniqueByTime(find(BPModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, start, end)) { it.time }
    }

    /**
     * Stores a blood pressure. A history reading (from the device's log) is not stored twice for
     * the same time.
     */
    private fun putBloodPressure(macAddress: String, date: Date, sbp: Int, dbp: Int, isHistory: Boolean) {
        realm.writeBlocking {
            val time = date.time / 1000
            // Unlike heart rate, a history reading is a duplicate when any history reading has the
            // same second, whatever its values. Live readings skip the check and always insert.
            if (!isHistory || query(BPModel::class, "mac == $0 AND time == $1 AND isHistory == true", macAddress, time).find().isEmpty()) {
                copyToRealm(BPModel().also {
                    it.mac = macAddress
                    it.time = time
                    it.week = weekOf(date)
                    it.systolicBp = sbp
                    it.diastolicBp = dbp
                    it.isHistory = isHistory
                })
            }
        }
    }

    /** A reading entered or measured now. */
    @JvmStatic
    fun saveCurrentBloodPressure(sbp: Int, dbp: Int) {
        putBloodPressure(mac, Date(), sbp, dbp, false)
    }

    @JvmStatic
    fun saveRealtimeBloodPressure(sbp: Int, dbp: Int) {
        // The same write as saveCurrentBloodPressure: the current device at the moment of the
        // call, never checked for duplicates.
        putBloodPressure(mac, Date(), sbp, dbp, false)
    }

    /** A history reading of the device. */
    @JvmStatic
    fun saveBloodPressure(date: Date, sbp: Int, dbp: Int) {
        putBloodPressure(mac, date, sbp, dbp, true)
    }

    @JvmStatic
    fun saveHalfHourBloodPressure(sbp: Int, dbp: Int, macAddress: String, date: Date) {
        // The address comes from the caller, not from the bound device.
        putBloodPressure(macAddress, date, sbp, dbp, true)
    }

    @JvmStatic
    fun saveHistoryBloodPressure(sbp: Int, dbp: Int, macAddress: String, date: Date) {
        putBloodPressure(macAddress, date, sbp, dbp, true)
    }

    @JvmStatic
    fun saveLocalHistoryBloodPressure(date: Date, sbp: Int, dbp: Int) {
        putBloodPressure(mac, date, sbp, dbp, true)
    }

    @JvmStatic
    fun queryPressures(macAddress: String, date: Date): List<PressureModel> {
        val (start, end) = dayRange(date)
        return find(PressureModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, start, end)
    }

    @JvmStatic
    fun queryPressureUnique(macAddress: String, date: Date): List<PressureModel> =
        uniqueByTime(queryPressures(macAddress, date)) { it.time }

    @JvmStatic
    fun queryTemperatures(macAddress: String, date: Date): List<TempModel> {
        val (start, end) = dayRange(date)
        return find(TempModel::class, "mac == $0 AND time >= $1 AND time <= $2", macAddress, start, end)
    }

    @JvmStatic
    fun queryTemps(date: Date): List<TempModel> = queryTemperatures(mac, date)

    @JvmStatic
    fun queryTempsWithHistoryFlag(date: Date, isHistory: Boolean): List<TempModel> {
        val (start, end) = dayRange(date)
        // isHistory separates the device's history readings from the others; both come from the
        // current device only.
        return find(TempModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", mac, isHistory, start, end)
    }

    // ---- sleep ----

    /** The night's totals saved for date's day (subsection false). */
    @JvmStatic
    fun querySleepByDate(date: Date): SleepModel? {
        val (start, end) = dayRange(date)
        // When several totals lie in the day, the latest by time is returned; saveSleepAndSync
        // normally leaves just one.
        return find(SleepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND subsection == false", mac, start, end)
            .lastOrNull()
    }

    @JvmStatic
    fun queryTotalSleep(date: Date): SleepModel? = querySleepByDate(date)

    @JvmStatic
    fun getSleepTotal(date: Date): SleepModel? = querySleepByDate(date)

    /**
     * The night's segments (subsection true) ending on date's day: from 18:00 of the day before to
     * 18:00 of that day.
     */
    @JvmStatic
    fun querySleepSegments(date: Date): List<SleepModel> {
        val (start, _) = dayRange(date)
        // start - 21600 is 18:00 of the previous day. The end bound is exclusive, so a segment
        // starting exactly at 18:00 belongs to the next night.
        val from = start - 6 * 60 * 60
        return find(SleepModel::class, "mac == $0 AND time >= $1 AND time < $2 AND subsection == true", mac, from, from + 24 * 60 * 60)
    }

    @JvmStatic
    fun querySleepList(date: Date): List<SleepModel> = querySleepSegments(date)

    /** The same, for the "yyyy-MM-dd" sleep day key of DateUtils.getSleepDate. */
    @JvmStatic
    fun querySleepList(day: String): List<SleepModel> = querySleepSegments(sleepDay(day))

    @JvmStatic
    fun queryTotalSleep(day: String): SleepModel? = querySleepByDate(sleepDay(day))

    private fun sleepDay(day: String): Date =
        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(day)!!

    @JvmStatic
    fun getSleepSections(date: Date): List<SleepModel> = querySleepSegments(date)

    /** A night's totals in minutes, stored under date; it replaces the totals saved for that day. */
    @JvmStatic
    fun saveSleepAndSync(light: Int, deep: Int, date: Date, sober: Int) {
        val (start, end) = dayRange(date)
        // Read before the write: the device lookup is synchronized and may itself wait for the store.
        val macAddress = mac
        realm.writeBlocking {
            // The day's old totals are deleted and the new one inserted within the same write. The
            // deletion walks a copied list of the matches.
            query(SleepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND subsection == false", macAddress, start, end)
                .find().toList().forEach { delete(it) }
            copyToRealm(SleepModel().also {
                it.mac = macAddress
                it.time = date.time / 1000
                it.week = weekOf(date)
                it.totalLight = light
                it.totalDeep = deep
                it.totalSober = sober
                it.subsection = false
            })
        }
    }

    @JvmStatic
    fun saveSleepData(light: Int, deep: Int, date: Date, awake: Int) {
        saveSleepAndSync(light, deep, date, awake)
    }

    /** One segment (its start, mode and length in minutes); the same segment is not stored twice. */
    private fun putSleepSegment(macAddress: String, date: Date, sleepMode: Int, minutes: Int) {
        realm.writeBlocking {
            val time = date.time / 1000
            // The duplicate key is the second and sleepMode only, so a segment sent again with
            // another length is dropped, not updated.
            if (query(SleepModel::class, "mac == $0 AND time == $1 AND sleepMode == $2 AND subsection == true",
                    macAddress, time, sleepMode).find().isEmpty()) {
                copyToRealm(SleepModel().also {
                    it.mac = macAddress
                    it.time = time
                    it.week = weekOf(date)
                    it.sleepMode = sleepMode
                    it.subTime = minutes
                    it.subsection = true
                })
            }
        }
    }

    @JvmStatic
    fun saveSleepStart(date: Date, sleepMode: Int, minutes: Int) {
        putSleepSegment(mac, date, sleepMode, minutes)
    }

    // The segment and the night's totals under the names the FunDo sleep parser uses.
    @JvmStatic
    fun saveSegment(date: Date, sleepMode: Int, minutes: Int) = saveSleepStart(date, sleepMode, minutes)

    @JvmStatic
    fun saveSummary(light: Int, deep: Int, date: Date, sober: Int) = saveSleepAndSync(light, deep, date, sober)

    @JvmStatic
    fun saveSleepDetail(macAddress: String, year: Int, month: Int, day: Int, hour: Int, minute: Int, sleepMode: Int, minutes: Int) {
        // Built through dateOf, so month is 1-based and seconds are zero.
        putSleepSegment(macAddress, dateOf(year, month, day, hour, minute), sleepMode, minutes)
    }

    // ---- other health records ----

    @JvmStatic
    fun queryBloodGlucose(date: Date): List<BloodGlucoseModel> {
        val (start, end) = dayRange(date)
        return find(BloodGlucoseModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, start, end)
    }

    @JvmStatic
    fun getBloodGlucoseByDay(date: Date): List<BloodGlucoseModel> = queryBloodGlucose(date)

    @JvmStatic
    fun queryBodyComposition(date: Date): List<BodyCompositionModel> {
        val (start, end) = dayRange(date)
        return find(BodyCompositionModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, start, end)
    }

    /** The day's ECG records. */
    @JvmStatic
    fun queryEcg(date: Date): List<ECGModel> {
        val (start, end) = dayRange(date)
        // ECGModel keeps the address in macAddress, not mac, so the filter names that field.
        return find(ECGModel::class, "macAddress == $0 AND time >= $1 AND time <= $2", mac, start, end)
    }

    @JvmStatic
    fun queryWeightsDescending(date: Date): List<WeightModel> {
        val (start, end) = dayRange(date)
        // Newest first, unlike the ascending order of find.
        return realm.query(WeightModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, start, end)
            .sort("time", Sort.DESCENDING).find()
    }

    // ---- sports and tracks ----

    @JvmStatic
    fun querySportsBetween(startDate: Date, endDate: Date): List<SportModel> =
        find(SportModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, startDate.time / 1000, endDate.time / 1000)

    @JvmStatic
    fun querySportsByDate(date: Date): List<SportModel> {
        val (start, end) = dayRange(date)
        return find(SportModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, start, end)
    }

    @JvmStatic
    fun getSportsOfDay(date: Date): List<SportModel> = querySportsByDate(date)

    /** The next free sport id; laps, steps and track points refer to a sport by it. */
    private fun nextSportId(realm: io.realm.kotlin.MutableRealm): Int =
        (realm.query(SportModel::class, "TRUEPREDICATE").find().maxOfOrNull { it.id } ?: 0) + 1

    /**
     * A sport record the device reports: its start, type, length in seconds, steps, distance and
     * calories, then the highest, lowest and average heart rate (as saveSport takes them). The
     * further values the devices pass are not kept.
     */
    @JvmStatic
    fun saveSportRecord(date: Date, sportType: Int, sportTime: Number, step: Int, distance: Number, calories: Number,
                        vararg extra: Any?): SportModel = realm.writeBlocking {
        copyToRealm(SportModel().also {
            it.id = nextSportId(this)
            it.mac = mac
            it.time = date.time / 1000
            it.week = weekOf(date)
            it.model = sportType
            it.sportTime = sportTime.toLong()
            it.step = step
            it.distance = distance.toFloat()
            it.calories = calories.toFloat()
            (extra.getOrNull(0) as? Int)?.let { hr -> it.maxHeart = hr }
            (extra.getOrNull(1) as? Int)?.let { hr -> it.minHeart = hr }
            (extra.getOrNull(2) as? Int)?.let { hr -> it.avgHeart = hr }
        })
    }

    /** A sport record of a synced device, with its sample lists as the device sends them. */
    @JvmStatic
    fun saveSport(macAddress: String, year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, mode: Int,
                  duration: Long, steps: Int, distance: Float, calorie: Float, maxHeartRate: Int, minHeartRate: Int,
                  avgHeartRate: Int, heartRateList: String?, paceList: String?, altitudeList: String?, speedList: String?,
                  cadenceList: String?, strideList: String?): SportModel {
        // month is 1-based here as well; year, month and day are also stored as given, next to
        // time.
        val date = Calendar.getInstance().apply {
            set(year, month - 1, day, hour, minute, second)
            set(Calendar.MILLISECOND, 0)
        }.time
        // writeBlocking returns the inserted managed object, so the caller gets it with its new
        // id.
        return realm.writeBlocking {
            copyToRealm(SportModel().also {
                it.id = nextSportId(this)
                it.mac = macAddress
                it.time = date.time / 1000
                it.year = year
                it.month = month
                it.day = day
                it.week = weekOf(date)
                it.model = mode
                it.sportTime = duration
                it.step = steps
                it.distance = distance
                it.calories = calorie
                it.maxHeart = maxHeartRate
                it.minHeart = minHeartRate
                it.avgHeart = avgHeartRate
                it.heartArray = heartRateList
                it.paceArray = paceList
                it.altitudeArray = altitudeList
                it.speedArray = speedList
                it.frequencyArray = cadenceList
            })
        }
    }

    /** Every sport record of the current device. */
    @JvmStatic
    fun queryUnremindedSports(): List<SportModel> = find(SportModel::class, "mac == $0", mac)

    /** Every sport record of the current device, one per start time. */
    @JvmStatic
    fun querySportsUnique(): List<SportModel> = uniqueByTime(queryUnremindedSports()) { it.time }

    /** The track points of a sport record (gpsIndex is the sport's id). */
    @JvmStatic
    fun queryGpsById(id: Int): List<GpsModel> = find(GpsModel::class, "gpsIndex == $0", id)

    @JvmStatic
    fun queryGpsByIndex(index: Int): List<GpsModel> = queryGpsById(index)

    @JvmStatic
    fun getGpsList(id: Int): List<GpsModel> = queryGpsById(id)

    // ---- watch faces ----

    @JvmStatic
    fun queryZdDialModel(dialId: Long): ZdDialModel? =
        realm.query(ZdDialModel::class, "dialId == $0", dialId).first().find()

    @JvmStatic
    fun queryDial(dialId: Long): ZdDialModel? = queryZdDialModel(dialId)

    @JvmStatic
    fun queryZdDialElementModels(dialId: Long): List<ZdDialElementModel> =
        realm.query(ZdDialElementModel::class, "dialId == $0", dialId).find()

    @JvmStatic
    fun queryDialElements(dialId: Long): List<ZdDialElementModel> = queryZdDialElementModels(dialId)

    // ---- reminders ----

    @JvmStatic
    fun getReminds(): List<RemindModel> = realm.query(RemindModel::class, "bleMac == $0", mac).find()

    @JvmStatic
    fun loadReminders(): List<RemindModel> = getReminds()

    @JvmStatic
    fun queryRemindsByType(type: Int): List<RemindModel> =
        realm.query(RemindModel::class, "bleMac == $0 AND type == $1", mac, type).find()

    /** The current device's alarms (remind false; the health reminders have it true). */
    @JvmStatic
    fun queryUnremindedReminds(): List<RemindModel> =
        realm.query(RemindModel::class, "bleMac == $0 AND remind == false", mac).find()

    /** The alarms a watch reports (maps of repeat, enable, hour, minute, type) replace the stored ones. */
    @JvmStatic
    fun saveAlarmList(alarms: List<Map<String, Any?>>) {
        // The clearing write finishes before any alarm is written, and each alarm then gets its
        // own write. A missing key or a value of another type throws at its cast, leaving the
        // alarms before it stored.
        realm.writeBlocking(RemindClearWriter(mac))
        alarms.forEach {
            // The repeat text goes in a Ref holder, the form the block's constructor takes.
            val repeat = Ref.ObjectRef<String>()
            repeat.element = it["repeat"] as String
            realm.writeBlocking(
                SaveRepeatRemindBlock(mac, it["type"] as Int, it["enable"] as Boolean, it["hour"] as Int, it["minute"] as Int, repeat)
            )
        }
    }

    /** The alarms of a FunDo watch; repeat holds one bit a weekday, bit 0 first in the stored text. */
    fun saveAlarms(alarms: List<RemindBean>) {
        saveAlarmList(alarms.map {
            // Bit i becomes character i: repeat 5 (bits 0 and 2) gives "1010000".
            val repeat = buildString { for (i in 0 until 7) append(if (it.repeat shr i and 1 == 1) "1" else "0") }
            // Every FunDo alarm is stored with type 0.
            mapOf("repeat" to repeat, "enable" to it.isOpen, "hour" to it.hour, "minute" to it.minute, "type" to 0)
        })
    }

    // ---- the settings a FunDo watch reports, in the maps its commands are built from ----

    /** Sedentary: enable, start, end, repeat, time, threshold. */
    @JvmStatic
    fun saveSedentarySetting(setting: Map<String, Any>) {
        // All casts run while the block is built, so a missing or mistyped key throws before any
        // write starts.
        realm.writeBlocking(
            ReplaceRemindBlock(
                mac, setting["enable"] as Boolean, setting["start"] as Int, setting["end"] as Int,
                setting["repeat"] as String, setting["time"] as Int, setting["threshold"] as Int
            )
        )
    }

    /** Do not disturb: enable, startHour, startMin, endHour, endMin. */
    @JvmStatic
    fun saveNoDisturbSetting(setting: Map<String, Any>) {
        realm.writeBlocking(
            ReminderSettingWriter(
                mac, setting["enable"] as Boolean, setting["startHour"] as Int, setting["startMin"] as Int,
                setting["endHour"] as Int, setting["endMin"] as Int
            )
        )
    }

    /** Heart-rate detection: enable, startHour, startMin, endHour, endMin, interval. */
    @JvmStatic
    fun saveHeartRateSetting(setting: HashMap<String, Any>) {
        // The map is passed whole; the block reads its keys.
        realm.writeBlocking(HeartRemindSaveBlock(setting, mac))
    }

    /** Drinking: enable, startHour, startMin, endHour, endMin, repeat, interval. */
    @JvmStatic
    fun saveDrinkSetting(setting: Map<String, Any>) {
        val repeat = Ref.ObjectRef<String>()
        // Cast before the write; repeat reaches the block in a Ref holder, as in saveAlarmList.
        repeat.element = setting["repeat"] as String
        realm.writeBlocking(
            IntervalReminderWriter(
                mac, setting["startHour"] as Int, setting["startMin"] as Int, setting["endHour"] as Int,
                setting["endMin"] as Int, setting["interval"] as Int, repeat, setting["enable"] as Boolean
            )
        )
    }

    /** Daily activity: enable, startHour, startMin, endHour, endMin, interval. */
    @JvmStatic
    fun saveDailyActivitySetting(setting: Map<String, Any>) {
        // Keys are read and cast before the write, so a bad map writes nothing.
        realm.writeBlocking(
            RemindIntervalSaveBlock(
                mac, setting["enable"] as Boolean, setting["startHour"] as Int, setting["startMin"] as Int,
                setting["endHour"] as Int, setting["endMin"] as Int, setting["interval"] as Int
            )
        )
    }

    // ---- the same under the names the FunDo watch replies use ----

    @JvmStatic
    fun saveCurrentStep(date: Date, steps: Int, distance: Float, calories: Float) = saveStepRecord(date, steps, distance, calories)

    @JvmStatic
    fun saveRealTimeHeartRate(hr: Int) = saveCurrentHeartRate(hr)

    /**
     * Cast without a check; a key that is not a String only fails when the value is read.
     */
    @JvmStatic
    fun saveSedentarySettings(setting: HashMap<*, *>) = saveSedentarySetting(setting as Map<String, Any>)

    @JvmStatic
    fun saveDoNotDisturbSettings(setting: HashMap<String, Any?>) = saveNoDisturbSetting(setting as Map<String, Any>)

    @JvmStatic
    fun saveHeartRateSettings(setting: HashMap<String, Any?>) = saveHeartRateSetting(setting as HashMap<String, Any>)

    @JvmStatic
    fun saveDrinkSettings(setting: HashMap<String, Any?>) = saveDrinkSetting(setting as Map<String, Any>)

    /** Raise to wake: enable, kept where the gesture screen reads it. */
    @JvmStatic
    fun saveGestureSettings(setting: HashMap<String, Any?>) {
        // A missing enable value throws at the cast and nothing is stored.
        com.dradanor.orunningplus.utils.PreferenceStore.put(setting["enable"] as Boolean, "IS_WRIST")
    }

    /** The temperature monitoring setting; the app keeps none, so the reply is only logged. */
    @JvmStatic
    fun saveTemperatureSettings(setting: HashMap<String, Any?>) {
        f9.e_2.p("temperature setting $setting")
    }

    /** The record list reply; no screen reads it, so it is only logged. */
    @JvmStatic
    fun saveRecordList(records: List<*>) {
        f9.e_2.p("record list $records")
    }

    /**
     * The weather of each city of a search by city name, in the form the weather list stores: the
     * weather code is grouped as for a search by city id (first matching group, else the raw id).
     */
    @JvmStatic
    fun buildWeatherModels(cityEntity: com.dradanor.orunningplus.bean.CityEntity): ArrayList<com.dradanor.db.model.LocalWeatherModel> {
        val models = ArrayList<com.dradanor.db.model.LocalWeatherModel>()
        for (entity in cityEntity.list ?: emptyList()) {
            // Only the first weather entry's id counts. A city with no weather entry gives 0,
            // which then goes through the same grouping.
            var code = entity.weather?.firstOrNull()?.id ?: 0
            // The first group containing the id wins, tested in order zero to three; an id in none
            // of them is stored as it is.
            code = when (code) {
                in weathercode.WeatherCodeGroups.typeZeroIds -> 0
                in weathercode.WeatherCodeGroups.typeOneIds -> 1
                in weathercode.WeatherCodeGroups.typeTwoIds -> 2
                in weathercode.WeatherCodeGroups.typeThreeIds -> 3
                else -> code
            }
            models.add(com.dradanor.db.model.LocalWeatherModel().apply {
                cityId = entity.id
                // A missing name becomes "" and missing coordinates or temperatures 0.0, so every
                // city in the list yields one model.
                cityName = entity.name ?: ""
                latitude = entity.coord?.lat ?: 0.0
                longitude = entity.coord?.lon ?: 0.0
                currTemp = entity.main?.temp ?: 0.0
                minTemp = entity.main?.temp_min ?: 0.0
                maxTemp = entity.main?.temp_max ?: 0.0
                weatherCode = code
            })
        }
        return models
    }
}

/** A sleep segment as the ZH watch reports it, its minutes as a float. */
fun saveSleepStart(date: Date, sleepMode: Int, minutes: Float) = AlarmStorage.saveSleepStart(date, sleepMode, minutes.toInt())
