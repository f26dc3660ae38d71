/*
 * Stateless helpers in one object. The t, w, x and v overloads write message-plus-value debug
 * lines under the OSport tag. The builder helpers append to a caller's StringBuilder, and some
 * return its text. b and c add one nullable value's hash to a running hash, with null counting as
 * 0: b(null, 10, 31) gives 310. h reads the bound device's address from the shared repository on
 * each call. The rest theme a text view, configure a bar chart, wrap data sets, or delete matching
 * Realm objects.
 */
package androidx.health.connect.client.records

import android.util.Log
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.k3_2
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * Small shared helpers: debug logs of a label and values, string and hash building, the bound
 * device's address, and pieces of chart and database setup used in several places.
 */
object b {
    private const val TAG = "OSport"

    @JvmStatic
    fun t(message: String, value: Int) {
        Log.d(TAG, message + value)
    }

    @JvmStatic
    fun t(message: String, value: Any?) {
        Log.d(TAG, message + value)
    }

    @JvmStatic
    fun w(message: String, value: Any?) {
        Log.d(TAG, message + value)
    }

    @JvmStatic
    fun x(message: String, value: Boolean) {
        Log.d(TAG, message + value)
    }

    @JvmStatic
    fun v(message: String, first: Any?, separator: String, second: Any?) {
        Log.d(TAG, message + first + separator + second)
    }

    /** Logs the text built so far with the value appended. */
    @JvmStatic
    fun y(builder: StringBuilder, value: Any?) {
        // Appends to the caller's builder before logging, so the value stays in that builder
        // afterwards.
        Log.d(TAG, builder.append(value).toString())
    }

    /**
     * A, B and C only append and return nothing; the caller reads the builder's text itself.
     */
    @JvmStatic
    fun A(builder: StringBuilder, first: Any?, label1: String, second: Any?, label2: String) {
        builder.append(first).append(label1).append(second).append(label2)
    }

    @JvmStatic
    fun B(builder: StringBuilder, label1: String, value: Any?, label2: String) {
        builder.append(label1).append(value).append(label2)
    }

    @JvmStatic
    fun C(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    /** Appends the value and the closing character and returns the text. */
    @JvmStatic
    fun n(builder: StringBuilder, value: Long, end: Char): String {
        return builder.append(value).append(end).toString()
    }

    /** Appends the list and the closing character and returns the text. */
    @JvmStatic
    fun o(builder: StringBuilder, value: List<*>?, end: Char): String {
        return builder.append(value).append(end).toString()
    }

    /** Appends the flag and the closing character and returns the text. */
    @JvmStatic
    fun p(builder: StringBuilder, value: Boolean, end: Char): String {
        return builder.append(value).append(end).toString()
    }

    @JvmStatic
    fun i(first: String, second: String, third: String): String = first + second + third

    /**
     * The leading empty string makes the expression a string, so each part is appended as text:
     * 1.5f, "km" and "/h" give "1.5km/h".
     */
    @JvmStatic
    fun i(first: Float, second: String, third: String): String = "" + first + second + third

    /**
     * Nulls print as the text null, so j(null, ",", 2) gives "null,2".
     */
    @JvmStatic
    fun j(first: Any?, separator: String, second: Any?): String = "" + first + separator + second

    /** One step of a hash code: the text's hash added to the running result, times the factor. */
    @JvmStatic
    fun b(text: String?, result: Int, factor: Int): Int = (result + (text?.hashCode() ?: 0)) * factor

    /** One step of a hash code: the list's hash added to the running result, times the factor. */
    @JvmStatic
    fun c(list: List<*>?, result: Int, factor: Int): Int = (result + (list?.hashCode() ?: 0)) * factor

    /** Address of the bound device, as stored with its records. */
    @JvmStatic
    fun h(): String = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress

    /** Colours the text with the page's theme text colour and returns the page's binding. */
    @JvmStatic
    fun d(fragment: BaseFragment<*>, textView: TextView): ViewDataBinding? {
        // The theme colour string is parsed on each call, and the colour is set before the binding
        // is returned. The result is nullable and is returned as the page holds it.
        textView.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
        return fragment.mBind
    }

    /** Shared bar chart setup; returns the chart's x axis. */
    @JvmStatic
    fun f(barChart: BarChart, maxVisibleCount: Int, pinchZoom: Boolean, drawGridBackground: Boolean, name: String): XAxis {
        barChart.setMaxVisibleValueCount(maxVisibleCount)
        barChart.setPinchZoom(pinchZoom)
        barChart.setDrawGridBackground(drawGridBackground)
        val xAxis = barChart.xAxis
        // A null axis throws IllegalStateException with the text "<name> must not be null", so
        // name serves only to label that error.
        checkNotNull(xAxis) { "$name must not be null" }
        return xAxis
    }

    /**
     * Callers must pass only IBarDataSet elements, because the unchecked cast does not inspect
     * them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(dataSets: List<*>): BarData = BarData(dataSets as List<IBarDataSet>)

    /** Deletes every object of the class that matches the query. */
    @JvmStatic
    fun <T : TypedRealmObject> s(realm: k3_2, clazz: KClass<T>, query: String, args: Array<Any?>) {
        // The arguments arrive as an array and are spread back into the query's varargs. All
        // matches are found first and then handed over in one call.
        realm.q(realm.w(clazz, query, *args).find())
    }

    /** Deletes every object of the class that matches the query, arguments given one by one. */
    @JvmStatic
    @JvmName("sArgs")
    fun <T : TypedRealmObject> s(realm: MutableRealm, clazz: KClass<T>, query: String, vararg args: Any?) {
        // This must run inside a Realm write transaction, since a MutableRealm is only handed out
        // there. The matches are found and deleted within that same transaction.
        realm.delete(realm.query(clazz, query, *args).find())
    }
}
