/*
 * Writes the app's steps, heart rate, sleep sessions and weight into Health Connect, and reads
 * back today's step records that this app wrote. All reads and writes go through one
 * HealthConnectClient, which is built on the first access to client; the constructor only probes
 * SDK availability into sdkStatus. Step syncing first reads the target interval and keeps only
 * records whose origin package matches this app. If it finds one, it updates that record through
 * its metadata instead of adding a duplicate; otherwise it inserts a new one. Every method except
 * hasPermissions and hasAllPermissions catches exceptions, either logging them or returning false,
 * 0 or an empty list, so callers get no failure signal.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Context
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.AlarmStorage
import logging.logDebug
import logging.logError
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

class HealthConnectRecorder(context: OSportApplication) {

    val appContext: Context = context

    /**
     * The client is created by ClientInitializer only when client is first read, so building this
     * recorder never touches Health Connect.
     */
    private val clientLazy: Lazy<HealthConnectClient> = lazy(ClientInitializer(this))

    val client: HealthConnectClient
        get() = clientLazy.value

    /**
     * Five permissions: reading steps, plus writing steps, heart rate, weight and sleep sessions;
     * countGrantedPermissions counts against exactly this set.
     */
    val requiredPermissions = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class),
    )

    private val lazyFitSource: Lazy<Any> = lazy(FitSourceInitializer(this))

    /** The apps with a Health Connect rationale, by package, read on first use. */
    val mapState: Lazy<Any>
        get() = lazyFitSource

    /**
     * Starts at 3 and is overwritten in init before any caller can read it.
     */
    @JvmField var sdkStatus = 3

    /** sdkStatus as the settings rows read it: 1 when Health Connect is available. */
    val status: Int get() = sdkStatus

    init {
        // Available SDK gives 1; when it is unavailable, API 27 and above gives 2, and older
        // devices get 3.
        sdkStatus = if (HealthConnectClient.getSdkStatus(appContext) != HealthConnectClient.SDK_AVAILABLE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                2
            else 3
        } else {
            1
        }
    }

    /**
     * Writes one sleep session whose zone offsets are taken from each ZonedDateTime; insert
     * failures are only logged at debug level.
     */
    suspend fun insertSleepSession(startTime: ZonedDateTime, endTime: ZonedDateTime) {

        try {
            client.insertRecords(
                listOf(
                    SleepSessionRecord(
                        metadata = Metadata.unknownRecordingMethod(),
                       startTime = startTime.toInstant(),
                       startZoneOffset = startTime.offset,
                       endTime = endTime.toInstant(),
                       endZoneOffset = endTime.offset,
                    )
                )
            )
        } catch (ex: Exception) {
            logDebug(ex)
        }
    }

    /**
     * Uses the shared client and lets any exception propagate; an empty set returns true because
     * containsAll of nothing holds.
     */
    suspend fun hasPermissions(permissions: Set<String>): Boolean {
        val granted = client.permissionController.getGrantedPermissions()
        return granted.containsAll(permissions)
    }
    /**
     * Creates or fetches a client through getOrCreate instead of the lazy one, and turns any
     * failure into false.
     */
    suspend fun hasPermission(permission: String): Boolean = try {
            HealthConnectClient.getOrCreate(appContext)
                .permissionController.getGrantedPermissions().contains(permission)
        } catch (ex: Exception) {
            false
        }
    /**
     * Returns 0 to 5, the number of requiredPermissions currently granted; any exception makes the
     * whole result 0, even if some permissions were already counted.
     */
    suspend fun countGrantedPermissions(): Int = try {
        var count = 0;
        for (permission in requiredPermissions){
            if (HealthConnectClient.getOrCreate(appContext)
                    .permissionController.getGrantedPermissions().contains(permission)){
                ++count
            }
        }
        count
        } catch (ex: Exception) {
            0
        }


    /**
     * Stores the day's total as a single record running from local midnight to now; a count of
     * zero or less writes nothing.
     */
    suspend fun syncSteps(steps: Int) {
        if (steps <= 0) return
        try {
            val endTime = ZonedDateTime.now()
            // Truncating the zoned time to days gives midnight in the system zone, so the record
            // always starts at the start of the local day.
            val startTime = endTime.truncatedTo(ChronoUnit.DAYS)

            val stepsRecords: List<StepsRecord> = readTodaySteps()
            logDebug("readStep: $stepsRecords")


            // readTodaySteps returns an empty list on failure as well, which leads this branch to
            // insert a new record.
            if (stepsRecords.isEmpty()) {
                logDebug("writeStep ->>>>>>")
                insertSteps(startTime, endTime, steps.toLong())
            } else {
                logDebug("updateStep ->>>>>>")
                logDebug("readStep: package :" + stepsRecords.first().metadata.dataOrigin.packageName)
                // Updates reuse the last matching record's metadata, so Health Connect rewrites
                // that record with the new interval and total instead of adding a second one.
                val metaData = stepsRecords.last().metadata
                logDebug("uid: " + metaData.id)

                updateStepRecord(
                    startTime.toInstant().atZone(startTime.offset ?: ZoneId.systemDefault()),
                    endTime.toInstant().atZone(endTime.offset ?: ZoneId.systemDefault()),
                    metaData,
                    steps.toLong()
                )
            }
        } catch (ex: Exception) {
            logDebug(ex)
        }

    }


    /**
     * Each date is treated as the start of a one-hour bucket, and each bucket is inserted or
     * overwritten independently.
     */
    suspend fun syncStepsForDays(stepsPerDay: List<Pair<Date, Int>>) {
        if (stepsPerDay.isEmpty()) return

        try {

            // Non-positive counts are dropped and the rest sorted by date, so first is the
            // earliest bucket and last is the latest.
            val orderedStepsPerDays: MutableList<Pair<Date, Int>>
                = stepsPerDay.filter { it.second > 0 }
                .sortedWith(compareBy<Pair<Date, Int>> { it.first }).toMutableList()

            if (orderedStepsPerDays.isEmpty()) return

            val startDate: Date
            val endDate: Date

            // Computes the local calendar day of the earliest bucket, 00:00:00 to 23:59:59, as the
            // window for the stored-step lookup.
            Calendar.getInstance().apply {
                this.time = orderedStepsPerDays.first().first
                this.set(Calendar.HOUR_OF_DAY, 0)
                this.set(Calendar.MINUTE, 0)
                this.set(Calendar.SECOND, 0)
                startDate = this.time

                this.set(Calendar.HOUR_OF_DAY, 23)
                this.set(Calendar.MINUTE, 59)
                this.set(Calendar.SECOND, 59)
                endDate = this.time
            }

            // A stored step record for that day lets the method add any steps that the hourly
            // buckets have not yet accounted for.
            val firstStepsRecord = AlarmStorage.queryFirstStepBetween(startDate, endDate)

            val now = Calendar.getInstance()

            val nowTimeStamp = now.timeInMillis
            val lastStepDate = orderedStepsPerDays.last().first
            // True only when the latest bucket started more than 3,600,000 ms, one hour, before
            // now.
            val lastRecycleFlag = (nowTimeStamp - lastStepDate.time) > 1000 * 60 * 60

            if (firstStepsRecord != null && lastRecycleFlag) {

                val totalSteps = orderedStepsPerDays.fold(0){ acc, step ->
                    acc + step.second
                }

                // Example: the stored record holds 8000 steps and the buckets sum to 7200, so an
                // extra bucket of 800 steps is appended at the current hour with minutes and
                // seconds zeroed.
                if (totalSteps < firstStepsRecord.step.toInt()) {
                    val newStep = (firstStepsRecord.step.toInt() - totalSteps)
                    now.apply {
                        this.set(Calendar.MINUTE, 0)
                        this.set(Calendar.SECOND, 0)

                    }
                    // The extra bucket is appended after sorting, so it is last, and its end time
                    // is later clipped to now.
                    orderedStepsPerDays.add(Pair(now.time, newStep))
                }

            }
            orderedStepsPerDays.forEach { (date, stepCount) ->
                val startTime: ZonedDateTime = Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault())
                // 3599 seconds makes each bucket end one second before the next hour; for example,
                // 14:00:00 runs to 14:59:59.
                var endTime = startTime.plusSeconds(3599L)

                val nowTimestamp = Calendar.getInstance().timeInMillis
                // Clips a bucket that is still in progress to now; at 14:20 the 14:00 bucket ends
                // at 14:20.
                if (endTime.toEpochSecond() > nowTimestamp/1000) {
                    endTime = Instant.ofEpochMilli(nowTimestamp).atZone(ZoneId.systemDefault())
                }

                val requestOfDate = ReadRecordsRequest<StepsRecord>(
                    recordType = StepsRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(
                        startTime = startTime.toInstant(),
                        endTime = endTime.toInstant()
                    )
                )

                val dailyStepsRecordsResponse = client.readRecords(requestOfDate)
                // Only records whose origin is this app's package, as returned by
                // r4_2.c_3.getAppPackageName, are candidates for overwriting.
                val ownStepsRecords = dailyStepsRecordsResponse.records.filter {
                    it.metadata.dataOrigin.packageName ==
                        r4_2.c_3.getAppPackageName(OSportApplication.Companion.appContext)
                }
                val steps = stepCount.toLong()

                // An existing record of this app in the bucket is overwritten using the first such
                // record's metadata; otherwise a new record is inserted.
                if (ownStepsRecords.isEmpty()) {
                    insertSteps(startTime, endTime, steps)
                } else {
                    updateStepRecord(
                        startTime = startTime,
                        endTime = endTime,
                        metaData = ownStepsRecords.first().metadata,
                        steps = steps
                    )
                }
            }

        } catch (ex: Exception) {
            logDebug(ex)
        }
    }


    /**
     * Returns this app's step records from local midnight to now; on failure it logs the error and
     * returns an empty list.
     */
    suspend fun readTodaySteps(): List<StepsRecord> {
        try {
            val startTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            val endTime = Instant.now()

            val request = ReadRecordsRequest(
                StepsRecord::class,
                TimeRangeFilter.between(startTime.toInstant(), endTime)
            )
            // Records written by other apps are dropped, so syncSteps only ever updates records
            // this app owns.
            return client.readRecords(request).records.filter {
                it.metadata.dataOrigin.packageName ==
                    r4_2.c_3.getAppPackageName(OSportApplication.Companion.appContext)
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        return emptyList()
    }

    /**
     * Replaces the record identified by metaData's id with the given interval and count; errors
     * are logged, not thrown.
     */
    suspend fun updateStepRecord(
        startTime: ZonedDateTime, endTime: ZonedDateTime,
        metaData: Metadata, steps: Long
    ) {
        try {
            // A reversed interval is ignored without writing anything.
            if (startTime.isAfter(endTime)) {
                return
            }
            client.updateRecords(
                listOf(
                    StepsRecord(
                        startTime.toInstant(),
                        startTime.offset,
                        endTime.toInstant(),
                        endTime.offset,
                        steps,
                        metaData
                    )
                )
            )
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    // The permission check and the heart-rate write under the names the device managers call.
    suspend fun hasAllPermissions(permissions: Set<String>): Boolean = hasPermissions(permissions)

    suspend fun writeHeartRate(start: ZonedDateTime, end: ZonedDateTime, samples: List<HeartRateRecord.Sample>) =
        insertHeartRates(start, end, samples)

    suspend fun writeHeartRateData(startTime: ZonedDateTime, endTime: ZonedDateTime, sampleList: List<HeartRateRecord.Sample>) =
        insertHeartRates(startTime, endTime, sampleList)

    /**
     * The samples are wrapped into one HeartRateRecord spanning start to end; insert errors are
     * logged at debug level.
     */
    suspend fun insertHeartRates(
        startTime: ZonedDateTime, endTime: ZonedDateTime,
        samples: List<HeartRateRecord.Sample>
    ) {
        try {
            client.insertRecords(
                listOf(
                    HeartRateRecord(
                        metadata = Metadata.unknownRecordingMethod(),
                        startTime = startTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endTime = endTime.toInstant(),
                        endZoneOffset = endTime.offset,
                        samples = samples
                    )
                )
            )
        } catch (ex: Exception) {
            logDebug(ex)
        }
    }

    /**
     * Writes one step record with unknown recording method; a start after the end returns before
     * any call.
     */
    suspend fun insertSteps(startTime: ZonedDateTime, endTime: ZonedDateTime, steps: Long) {
        if (startTime.isAfter(endTime)) {
            return
        }
        try {
            client.insertRecords(
                listOf(
                    StepsRecord(
                        metadata = Metadata.unknownRecordingMethod(),
                        startTime = startTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endTime = endTime.toInstant(),
                        endZoneOffset = endTime.offset,
                        count = steps
                    )
                )
            )
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * Stores a single weight sample at the given instant, converted to Mass in kilograms; failures
     * are logged at debug level.
     */
    suspend fun insertWeight(
        zonedDateTime: ZonedDateTime,
        weightInKiloGram: Double,
    ) {
        try {
            client.insertRecords(
                listOf(
                    WeightRecord(
                        metadata = Metadata.unknownRecordingMethod(),
                        time = zonedDateTime.toInstant(),
                        zoneOffset = zonedDateTime.offset,
                        weight = Mass.kilograms(weightInKiloGram),
                    )
                )
            )
        } catch (ex: Exception) {
            logDebug(ex)
        }
    }

}
