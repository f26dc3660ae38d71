package launcher

import app.melritec.ops.AppUtils
import com.dradanor.db.model.DeviceInfoModel
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts coroutines for Java and Kotlin callers alike, and holds the small date and device
 * helpers the same callers use.
 */
object CoroutineLauncher {

    /**
     * scope.launch with the context given, or none when bit 1 of mask is set or it is null; the
     * start mode is always the default.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, block = block)
    }

    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launch(scope, context, block, mask)

    /**
     * Runs block on the given context and waits for it.
     */
    suspend fun runIn(block: () -> Unit, context: CoroutineContext) {
        withContext(context) { block() }
    }

    /**
     * A value built on first use, guarded for threads.
     */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyOf(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun getDeviceType(device: DeviceInfoModel): String = device.deviceType

    /**
     * The device's protocol (platform code).
     */
    @JvmStatic
    fun getRealDevicePTID(device: DeviceInfoModel): String = device.platformCode

    @JvmStatic
    fun format(pattern: String?, date: Date?): String = AppUtils.formatDate(pattern, date)

    @JvmStatic
    fun formatDate(pattern: String?, date: Date?): String = AppUtils.formatDate(pattern, date)

    @JvmStatic
    fun date2Str(pattern: String?, date: Date?): String = AppUtils.formatDate(pattern, date)

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? = AppUtils.parseDate(text, pattern)

    @JvmStatic
    fun getYear(date: Date): Int = AppUtils.getYear(date)

    @JvmStatic
    fun getMonth(date: Date): Int = AppUtils.getMonth(date)

    @JvmStatic
    fun getDay(date: Date): Int = AppUtils.getDay(date)

    @JvmStatic
    fun getHourOfDay(date: Date): Int = AppUtils.getHourOfDay(date)

    /**
     * Seconds since the epoch at 00:00:00 of the date's day.
     */
    @JvmStatic
    fun getDayStartTime(date: Date): Long = AppUtils.startOfDay(date)

    /**
     * Seconds since the epoch at 23:59:59 of the date's day.
     */
    @JvmStatic
    fun getDayEndTime(date: Date): Long = getDayStartTime(date) + 24 * 3600 - 1

    /**
     * Zero-based day of the month.
     */
    @JvmStatic
    fun getDayIndex(date: Date): Int = AppUtils.getDayOfMonth(date) - 1

    /**
     * Chart x position of a time inside its week: the zero-based weekday, Sunday 0.
     */
    @JvmStatic
    fun toChartX(date: Date): Float {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return (calendar[Calendar.DAY_OF_WEEK] - 1).toFloat()
    }
}
