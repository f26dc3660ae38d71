/*
 * Static one-line forwards to Realm, Android Log, RxJava, Guava and coroutines helpers, plus two
 * checks written out here: l rejects nulls in a leading run of arguments, and Y tells whether a
 * collection is already a SortedSet ordered by a given comparator. The class holds no state beyond
 * the log tag, and its private constructor keeps it from being made.
 */
package km;

import android.util.Log;

import com.google.common.collect.Ordering;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.realm.kotlin.internal.RealmObjectCompanion;
import io.realm.kotlin.internal.RealmObjectHelper;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

import kotlin.reflect.KClass;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Short call names of shared helpers: in-app messaging log lines, Realm object checks,
 * collection copies and the coroutine job of the repositories.
 */
public final class d {
    /**
     * Every Log call here uses this one tag, so filtering logcat by it shows all three levels.
     */
    private static final String TAG = "FIAM.Headless";

    private d() {
    }

    /** Companion of a model class; null when the class is no model. */
    public static RealmObjectCompanion B0(KClass<?> clazz) {
        return RealmObjectHelper.companionOf(clazz);
    }

    public static boolean g0(Object obj) {
        return RealmObjectHelper.isManaged(obj);
    }

    public static Long j0(Object obj) {
        return RealmObjectHelper.version(obj);
    }

    public static void k0(String message) {
        Log.d(TAG, message);
    }

    public static void l0(String message) {
        Log.i(TAG, message);
    }

    public static void m0(String message) {
        Log.w(TAG, message);
    }

    /** Rethrows the errors that must not be passed on to onError. */
    public static void W0(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }

    public static Object[] Y0(Collection<?> collection) {
        return collection.toArray();
    }

    /** Checks that the first length elements are not null. */
    public static Object[] l(int length, Object... elements) {
        // Only indexes below length are checked, so l(1, a, null) returns the array while l(2, a,
        // null) throws with the message at index 1; a length above the array size throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }

    /** True when elements is a sorted set ordered by comparator. */
    public static boolean Y(Object elements, Comparator<?> comparator) {
        if (!(elements instanceof SortedSet)) {
            return false;
        }
        Comparator<?> own = ((SortedSet<?>) elements).comparator();
        // A SortedSet with no comparator sorts naturally, so natural ordering stands in, and a
        // TreeSet built without a comparator matches Ordering.natural().
        if (own == null) {
            own = Ordering.natural();
        }
        return comparator.equals(own);
    }

    public static CompletableJob c() {
        // null means no parent, so the job stands alone; under supervisor rules, one child's
        // failure does not cancel its siblings.
        return SupervisorKt.SupervisorJob(null);
    }
}
