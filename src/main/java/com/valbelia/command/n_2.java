/*
 * Static forwarders that pass their arguments unchanged to CommonUtils. The exceptions are e,
 * which reads resources straight from the context, and the float n, which turns its value into
 * text first. Callers depend only on the short names, so the behaviour lives in CommonUtils.
 */
package com.valbelia.command;

import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.types.TypedRealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * Short call names of the shared helpers in CommonUtils.
 */
public final class n_2 {
    /**
     * A private constructor: the class is only a namespace of static calls.
     */
    private n_2() {
    }

    public static void A(StringBuilder logBuilder, long value) {
        CommonUtils.logAppendLong(logBuilder, value);
    }

    public static int a(int value, ArrayList list, int initialIndex, int step) {
        return CommonUtils.addIntToList(value, list, initialIndex, step);
    }

    public static int c(Object appHolder, int colorResId) {
        return CommonUtils.getColor(appHolder, colorResId);
    }

    /** The resources of [context]; [expression] is the expression the caller wrote down. */
    public static android.content.res.Resources e(android.content.Context context, String expression) {
        // The expression argument is not read.
        return context.getResources();
    }

    public static boolean C(Object appHolder, ColorUtils colorUtils, String packageName) {
        return CommonUtils.isPackageName(appHolder, colorUtils, packageName);
    }

    public static ViewDataBinding f(SettingsFragment settingsFragment, int position, RelativeLayout relativeLayout) {
        return CommonUtils.bindSettingsClick(settingsFragment, position, relativeLayout);
    }

    public static ViewDataBinding g(SettingsFragment settingsFragment, ThemeTextView themeTextView) {
        return CommonUtils.bindSettingsTextColor(settingsFragment, themeTextView);
    }

    public static UserInfoModel l() {
        return CommonUtils.getCurrentUserInfo();
    }

    public static String m() {
        return CommonUtils.getCurrentDeviceName();
    }

    /**
     * The text is passed through as is; the float overload also ends here.
     */
    public static String n(String value) {
        return CommonUtils.formatNumber(value);
    }

    // The same for a number already cut to its decimals.
    public static String n(float value) {
        // String.valueOf gives Java's float text: 2.5f becomes "2.5", and values of 10^7 or more
        // come out as e.g. "1.0E7" before formatting.
        return n(String.valueOf(value));
    }

    public static <T extends TypedRealmObject> List<T> p(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return CommonUtils.findAll(realm, clazz, query, args);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> q(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        // The raw KClass drops the TypedRealmObject bound so an unbounded T can reach findAll, and
        // the list is cast back to List<T> without a check.
        return (List<T>) CommonUtils.findAll(realm, (KClass) clazz, query, args);
    }

    public static void r(int value, String suffix, ThemeTextView textView) {
        CommonUtils.setTextWithPrefix(value, suffix, textView);
    }

    /**
     * w and z both forward to logObject and behave the same.
     */
    public static void w(String label, Object value) {
        CommonUtils.logObject(label, value);
    }

    public static void x(String tag, Throwable th) {
        CommonUtils.logError(tag, th);
    }

    public static void y(String tag, Date start, String tag2, long value2) {
        CommonUtils.logDateAndLong(tag, start, tag2, value2);
    }

    public static void z(String label, Object value) {
        CommonUtils.logObject(label, value);
    }
}
