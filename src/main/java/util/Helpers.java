/*
 * Static utilities for the wider app: int-code-to-name lookups, StringBuilder appenders, thin
 * wrappers that create or read Realm native values, single-element iterators over
 * kotlinx.coroutines Android objects, and aliases that forward to these under other names. The
 * class holds no fields, so calls share no state and need no set order.
 */
package util;

import a9.b;

import com.google.android.gms.internal.measurement.y4_2;
import com.google.firebase.perf.util.Timer;
import com.dradanor.orunningplus.bean.PlanDayItemBean;
import com.dradanor.orunningplus.function.main.startSport.LogOutputCallback;
import com.dradanor.orunningplus.utils.ItemFactory;

import app.melritec.ops.AppUtils;

import dd.c;

import f.g_2;

import ha.d;

import io.realm.e_2;
import io.realm.exceptions.RealmException;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.k_2;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import ja.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.internal.u_2;

import org.mongodb.kbson.BsonObjectId;

public abstract class Helpers {
    /**
     * Codes 1 and 2 map to names. Any other value, 0 included, yields the four-letter text "null"
     * rather than a null reference, as in the other name lookups below except bleOperationName.
     */
    public static String cachePolicyName(int value) {
        if (value == 1) return "FULL";
        if (value == 2) return "MEM_ONLY";
        return "null";
    }

    /**
     * Same rule over codes 1 to 4, e.g. 3 gives "QUEUED" and 5 gives "null".
     */
    public static String taskStateName(int value) {
        if (value == 1) return "IDLE";
        if (value == 2) return "QUEUING";
        if (value == 3) return "QUEUED";
        if (value == 4) return "RUNNING";
        return "null";
    }

    public static int[] _values() {
        return g_2.c(10);
    }

    /**
     * The native realm_get_value call runs first, and only then is the int result taken from v.
     */
    public static int readRealmValue(realm_value_t v, long nativePtr, long propIndex, realm_value_t out) {
        realmcJNI.realm_get_value(nativePtr, propIndex, realm_value_t.b(v), out);
        return v.i();
    }

    public static b buildRequest(c spec, y4_2 builder) {
        builder.w(spec.b());
        return builder.j();
    }

    // The start-sport page's plan calendar callbacks, as EventCallbacks makes them.
    public static com.dradanor.orunningplus.utils.ResultCallback eventReminder(int type, Calendar calendar, com.dradanor.orunningplus.utils.CalendarEventUtils calendarUtils) {
        return app.callback.EventCallbacks.createTimed(type, calendar, calendarUtils);
    }

    /**
     * Same as eventReminder without the Calendar, going through EventCallbacks.create.
     */
    public static com.dradanor.orunningplus.utils.ResultCallback planReminder(int type, com.dradanor.orunningplus.utils.CalendarEventUtils calendarUtils) {
        return app.callback.EventCallbacks.create(type, calendarUtils);
    }

    // The name the plan reminder settings call planReminder by.
    public static com.dradanor.orunningplus.utils.ResultCallback callbackFor(int type, com.dradanor.orunningplus.utils.CalendarEventUtils calendarUtils) {
        return planReminder(type, calendarUtils);
    }

    /**
     * factory.getClass() throws a NullPointerException for a null factory, after the item has
     * already been built.
     */
    public static LogOutputCallback createDayItem(int fileIndex, Calendar calendar, ItemFactory factory) {
        LogOutputCallback item = new LogOutputCallback(fileIndex, calendar);
        factory.getClass();
        return item;
    }

    /**
     * Same null rule for factory as createDayItem.
     */
    public static ga.b createCounter(int initial, ItemFactory factory) {
        ga.b result = new ga.b(initial);
        factory.getClass();
        return result;
    }

    /**
     * realm.c() runs before the exception is built. The exception is returned, not thrown, so the
     * caller decides where to throw it.
     */
    public static RealmException realmError(e_2 realm, String message) {
        realm.c();
        return new RealmException(message);
    }

    public static realm_value_t newRealmValue(LongPointerWrapper<?> nativePtr, String message) {
        nn.b.j(nativePtr, message);
        return new realm_value_t();
    }

    public static realm_value_t toRealmValue(BsonObjectId objectId, k_2 arena, LongPointerWrapper<?> nativePtr, String message) {
        realm_value_t value = arena.j(objectId.toByteArray());
        nn.b.j(nativePtr, message);
        return value;
    }

    /**
     * Returns the builder so callers can keep appending; joinWithDouble("x=", 2, "m") gives
     * "x=2.0m", since doubles print through Double.toString.
     */
    public static StringBuilder joinWithDouble(String prefix, double value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * The id is appended through its toString, followed by the three strings in order.
     */
    public static StringBuilder joinStrings(String prefix, BsonObjectId objectId, String mid1, String mid2, String mid3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(objectId);
        sb.append(mid1);
        sb.append(mid2);
        sb.append(mid3);
        return sb;
    }

    /**
     * Yields exactly one object; anything thrown while building it is rethrown as
     * ServiceConfigurationError carrying the thrown message and cause.
     */
    public static Iterator loadDispatchers() {
        try {
            return Arrays.asList(new a0_2[]{new kotlinx.coroutines.android.b()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /**
     * Each call makes a new list; as with any Collections.synchronizedList, iterating it still
     * needs the caller to synchronize on the list.
     */
    public static List newSyncList() {
        return Collections.synchronizedList(new ArrayList());
    }

    public static void stopTrace(Timer timer, d hubScope, d delegate) {
        hubScope.l(timer.b());
        h_2.c(delegate);
    }

    /**
     * Never returns normally: o is ignored and a ClassCastException with no message is always
     * thrown.
     */
    public static void failCast(Object o) {
        throw new ClassCastException();
    }

    /**
     * Appends in argument order with no separators added, so 5, " ", "min", "" gives "5 min".
     */
    public static void appendAll(StringBuilder sb, int count, String suffix, String timeUnit, String extra) {
        sb.append(count);
        sb.append(suffix);
        sb.append(timeUnit);
        sb.append(extra);
    }

    /**
     * No padding is applied: 12, ":", 5 appends "12:5".
     */
    public static void appendLong(StringBuilder sb, long value, String separator, int extra) {
        sb.append(value);
        sb.append(separator);
        sb.append(extra);
    }

    public static void appendDouble(StringBuilder sb, String prefix, double value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * The year comes from the calendar's current time, so the calendar must already hold the
     * wanted date.
     */
    public static void setYearFromCalendar(Calendar calendar, PlanDayItemBean bean) {
        bean.setYear(AppUtils.getYear(calendar.getTime()));
    }

    /**
     * Arrays.toString prints {1, 2} as "[1, 2]" and a null array as "null".
     */
    public static void appendBytes(byte[] bytes, StringBuilder sb, String suffix) {
        sb.append(Arrays.toString(bytes));
        sb.append(suffix);
    }

    /**
     * booleanValue() throws a NullPointerException when source gives back null for primCode.
     */
    public static boolean readBoolean(lq.b source, int primCode, String message) {
        Boolean value = source.c(primCode);
        nn.b.i(value, message);
        return value.booleanValue();
    }

    public static short[] readShortArray(realm_value_t value, String message) {
        short[] result = value.g().a();
        nn.b.i(result, message);
        return result;
    }

    // The generated models call the value helpers above by these names too.
    public static realm_value_t newValue(LongPointerWrapper<?> nativePtr, String message) {
        return newRealmValue(nativePtr, message);
    }

    public static int readValueType(realm_value_t v, long nativePtr, long propIndex, realm_value_t out) {
        return readRealmValue(v, nativePtr, propIndex, out);
    }

    /**
     * The instanceof test sends a BsonObjectId typed as Object to the byte-array overload;
     * anything else goes to arena.a.
     */
    public static realm_value_t toRealmValue(Object value, k_2 arena, LongPointerWrapper<?> nativePtr, String message) {
        return value instanceof BsonObjectId ? toRealmValue((BsonObjectId) value, arena, nativePtr, message) : arena.a(value);
    }

    /**
     * Both this and objectIdBytes only forward to readShortArray.
     */
    public static short[] readObjectIdBytes(realm_value_t value, String message) {
        return readShortArray(value, message);
    }

    public static short[] objectIdBytes(realm_value_t value, String message) {
        return readShortArray(value, message);
    }

    /**
     * Same single-element pattern and error wrapping as loadDispatchers.
     */
    public static Iterator loadMainDispatcherFactories() {
        try {
            return Arrays.asList(new u_2[]{new kotlinx.coroutines.android.a_2()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /**
     * Covers codes 1 to 10; any other code hits throw null, a NullPointerException, unlike the
     * lookups that return "null".
     */
    public static String bleOperationName(int code) {
        switch (code) {
            case 1: return "CONNECT";
            case 2: return "INITIALIZE";
            case 3: return "DISCONNECT";
            case 4: return "DISCOVER_SERVICES";
            case 5: return "WRITE_CHARACTERISTIC";
            case 6: return "READ_CHARACTERISTIC";
            case 7: return "WRITE_DESCRIPTOR";
            case 8: return "SET_NOTIFICATION";
            case 9: return "SET_MTU";
            case 10: return "SET_CONNECTION_PRIORITY";
            default: throw null;
        }
    }

    public static String sizeName(int code) {
        if (code == 1) return "Small";
        if (code == 2) return "Big";
        return "null";
    }

    public static String directionName(int code) {
        if (code == 1) return "Clockwise";
        if (code == 2) return "Counterclockwise";
        return "null";
    }

    public static String unitName(int code) {
        if (code == 1) return "Hour";
        if (code == 2) return "Minute";
        return "null";
    }

    /**
     * Codes 1 to 3, e.g. 2 gives "SHALLOW"; anything else gives the text "null".
     */
    public static String sleepStateName(int code) {
        if (code == 1) return "DEEP";
        if (code == 2) return "SHALLOW";
        if (code == 3) return "SOBER";
        return "null";
    }

    /** The number as text (the pointer screen's debug log). */
    public static String toText(int value) {
        return String.valueOf(value);
    }
}
