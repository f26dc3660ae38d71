/*
 * Wraps Google Fit. One method checks the account's fitness permissions; the others turn a single
 * value into a one-point raw data set that runs from local midnight to a given time.
 * updateFitnessData is gated by two preferences: GOOGLE_FIT_IS_OPEN decides whether it runs at
 * all, and IS_FIRST decides between insert and update. The step builders are static, so sync code
 * can use them without the singleton.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.orunningplus.OSportApplication
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.dradanor.orunningplus.utils.PreferenceStore
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import signin.SignInHelper
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Google Fit access for the settings and sync code.
 */
class GoogleFitHelper {

    /**
     * Whether the signed-in account already holds the Google Fit permissions for the seven data
     * types the Google Fit screen asks for.
     */
    fun checkAuthorize(): Boolean {
        // hasPermissions tests exactly these types, so the check passes only when every one of
        // them is granted.
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.e)
            .addDataType(DataType.F)
            .addDataType(DataType.j)
            .addDataType(DataType.H)
            .addDataType(DataType.p)
            .addDataType(DataType.G)
            .addDataType(DataType.m)
            .build()
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getAccountForExtension(OSportApplication.appContext, fitnessOptions),
            fitnessOptions
        )
    }

    /**
     * Writes a calorie ([type] 0) or distance (other types) value of the day up to [date] to the
     * History API, when Google Fit is on and an account is signed in: inserted while IS_FIRST
     * holds, otherwise as an update of that interval (StepDataSyncAction).
     */
    fun updateFitnessData(type: Int, value: Float, date: Date) {
        // Unless Google Fit is switched on, nothing is written and no listener fires.
        if (!PreferenceStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
            return
        }
        val context = OSportApplication.appContext
        // When no account has signed in, the call also ends silently.
        val account = SignInHelper.getLastSignedInAccount(context) ?: return
        // Only 0 selects calories; any other number, such as 1 or 2, writes the value as a
        // distance delta.
        val dataType = if (type == 0) DataType.TYPE_CALORIES_EXPENDED else DataType.TYPE_DISTANCE_DELTA
        val field = if (type == 0) Field.FIELD_CALORIES else Field.FIELD_DISTANCE
        // For example, a date at 14:30 gives an interval from 00:00 to 14:30 on that day.
        val start = startOfDay(date)
        val dataSet = buildDataSet(dataType, field, value, start, date.time)
        val historyClient = Fitness.getHistoryClient(context, account)
        // IS_FIRST defaults to true, so every call inserts until something stores false; this
        // method never changes it.
        if (PreferenceStore.getBoolean("IS_FIRST", true)) {
            historyClient.insertData(dataSet).addOnCompleteListener(GoogleFitTaskListener(this, 0))
        } else {
            // The update covers the same midnight-to-date interval, which must contain the data
            // set's point.
            val request = DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(start, date.time, TimeUnit.MILLISECONDS)
                .build()
            // GoogleFitTaskListener gets 1 on the update path and 0 on the insert path.
            historyClient.updateData(request).addOnCompleteListener(GoogleFitTaskListener(this, 1))
        }
    }

    companion object {
        /**
         * The JvmName keeps this property's getter from clashing with getInstance on the JVM; lazy
         * builds one helper on first access.
         */
        @get:JvmName("instanceValue")
        val instance: GoogleFitHelper by lazy { GoogleFitHelper() }

        /** Today's [step] count, from midnight to now, as a step data set. */
        @JvmStatic
        fun createStepDataSet(step: Int): DataSet = createStepDataSetForDate(step, Date())

        /** The [step] count of [date]'s day up to [date], as a step data set. */
        @JvmStatic
        fun createStepDataSetForDate(step: Int, date: Date): DataSet {
            val source = dataSource(DataType.TYPE_STEP_COUNT_DELTA)
            val point = DataPoint.builder(source)
                .setTimeInterval(startOfDay(date), date.time, TimeUnit.MILLISECONDS)
                .setField(Field.FIELD_STEPS, step)
                .build()
            return DataSet.builder(source).add(point).build()
        }

        private fun buildDataSet(dataType: DataType, field: Field, value: Float, start: Long, end: Long): DataSet {
            val source = dataSource(dataType)
            val point = DataPoint.builder(source)
                .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
                .setField(field, value)
                .build()
            return DataSet.builder(source).add(point).build()
        }

        /**
         * The stream name is the data type's name, so each type gets its own raw stream under the
         * app package.
         */
        private fun dataSource(dataType: DataType): DataSource =
            DataSource.Builder()
                .setAppPackageName(OSportApplication.appContext)
                .setDataType(dataType)
                .setStreamName(dataType.name)
                .setType(DataSource.TYPE_RAW)
                .build()

        /**
         * Uses Calendar's default time zone. Clearing the hour, minute, second and millisecond
         * leaves midnight, so 23:59:59.999 becomes 00:00:00.000 on the same day.
         */
        private fun startOfDay(date: Date): Long {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * Java callers get the same lazy singleton as the instance property.
         */
        @JvmStatic
        fun getInstance(): GoogleFitHelper = instance
    }
}
