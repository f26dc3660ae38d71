/*
 * Static forwarders under short names. Two return app singletons, two wrap Realm's object helper
 * for managed list properties and hash codes, and three wrap AppUtils date functions. None of them
 * keeps state; each result is whatever the forwarded call returns.
 */
package ak;

import io.realm.kotlin.internal.PropertyMetadata;
import io.realm.kotlin.internal.RealmObjectHelper;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.k_2;
import io.realm.kotlin.internal.v0_2;

import kotlin.reflect.KClass;

import java.util.Date;

import app.melritec.ops.AppUtils;

/**
 * Short call names of the Realm helpers the models use for list properties and hash codes.
 */
public final class b {
    private b() {
    }

    /** The connect manager's companion, whose a(true) resets the stored device after an unbind. */
    public static com.dradanor.orunningplus.manager.DeviceConnectManager.Companion A() {
        // Returns the companion object itself, not a manager instance, so callers reach its
        // members through it.
        return com.dradanor.orunningplus.manager.DeviceConnectManager.Companion;
    }

    /** The Google Fit helper instance. */
    public static com.dradanor.orunningplus.function.googleFit.GoogleFitHelper I() {
        // Asks the companion for the instance on each call; nothing is cached here.
        return com.dradanor.orunningplus.function.googleFit.GoogleFitHelper.Companion.getInstance();
    }

    /** The list of a managed object's list property. */
    public static <E> v0_2<E> N(RealmObjectReference<?> reference, PropertyMetadata property, KClass<E> elementClass, k_2 operatorType) {
        return RealmObjectHelper.managedList(reference, property, elementClass, operatorType);
    }

    public static int w0(Object obj) {
        return RealmObjectHelper.realmHashCode(obj);
    }

    /** The date at midnight of its day. */
    public static Date z(Date date) {
        return AppUtils.getStartOfDay(date);
    }

    /** The week of the year of [date], as the health records store it. */
    public static int n0(Date date) {
        return AppUtils.getWeekOfYear(date);
    }

    /** [date] written with [pattern]; a null pattern gives yyyy-MM-dd HH:mm:ss. */
    public static String n(String pattern, Date date) {
        return AppUtils.formatDate(pattern, date);
    }
}
