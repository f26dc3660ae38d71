/*
 * A singleton object that gathers log helpers and the two shared fields for the band link. The
 * value-logging helpers all end in log(label, value), which joins label and value into one string,
 * so a null value prints as "null". The error helpers log at error level, with the throwable both
 * in the text and as the stack trace. The device checks compare the bound device's type string
 * exactly, so case matters.
 */
package app.ui.click

import android.util.Log
import bandble.BandBleAdapter
import blecommand.BleCommandHandler
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.utils.LogTags
import java.util.Calendar

/**
 * Labelled debug and error logging, device type checks, and the band connection's adapter and
 * command handler, which the application creates at start.
 */
object ErrorLogger {

    /** The band's Bluetooth adapter, set once by the application. */
    @JvmField
    var bleAdapter: BandBleAdapter? = null

    /** Sends commands through bleAdapter, set together with it. */
    @JvmField
    var commandHandler: BleCommandHandler? = null

    /**
     * Returns the object itself, so Java callers using getInstance reach the same instance as the
     * static calls.
     */
    @JvmStatic
    fun getInstance(): ErrorLogger = this

    /** Logs label followed by value. */
    @JvmStatic
    fun log(label: String, value: Any?) {
        Log.d(LogTags.TAG, label + value)
    }

    /** Logs the error with a text built by the caller, under tag. */
    @JvmStatic
    fun log(error: Throwable, text: StringBuilder, tag: String) {
        Log.e(tag, text.toString(), error)
    }

    @JvmStatic
    fun logList(label: String, list: List<*>?) = log(label, list)

    @JvmStatic
    fun logValue(label: String, value: Any?) = log(label, value)

    @JvmStatic
    fun logWithValue(label: String, value: Any?) = log(label, value)

    @JvmStatic
    fun logError(label: String, error: Throwable?) {
        // label + error uses the throwable's toString, so a null error prints "null" and no stack
        // trace is attached.
        Log.e(LogTags.TAG, label + error, error)
    }

    @JvmStatic
    fun logError(tag: String, label: String, error: Throwable?) {
        // The same as the two-argument form, except that the caller chooses the tag.
        Log.e(tag, label + error, error)
    }

    @JvmStatic
    fun logException(label: String, error: Throwable?) = logError(label, error)

    /**
     * Unchecked form of a checked exception, for rethrowing.
     */
    @JvmStatic
    fun wrap(error: Throwable): RuntimeException = RuntimeException(error)

    /** True when the bound watch is of this device type ("DEVICE_ZH", "DEVICE_2503" ...). */
    @JvmStatic
    fun isDevice(deviceType: String): Boolean = AppStateHolder.getDeviceInfoModel().deviceType == deviceType

    /**
     * Runs the same test as isDevice; no separate enabled state is read.
     */
    @JvmStatic
    fun isDeviceEnabled(deviceType: String): Boolean = isDevice(deviceType)

    /** Today's day of the month. */
    @JvmStatic
    fun currentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
