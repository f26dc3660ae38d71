/*
 * Static helpers shared by the app's screens. They build debug log lines for AppHelper.logDebug,
 * read colours, strings and resources from the application context that AppGlobals supplies, and
 * apply theme colours to text views, handing back the screen's binding for chaining. They also run
 * Realm queries and copy the results into plain lists, and read the current user or device. Many
 * methods are aliases that forward to another helper here, so several names give identical
 * results. The class holds no fields; helpers that need app state fetch it on each call.
 */
package com.valbelia.command;

import android.content.res.Resources;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.log.AppHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.db.model.LogModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import io.realm.kotlin.internal.b2_2;
import io.realm.kotlin.internal.k3_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import com.dradanor.orunningplus.manager.AppStateHolder;
import constants.PackageNames;
import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.types.TypedRealmObject;

/**
 * Abstract and field-free, so it is reached only through its static methods.
 */
public abstract class CommonUtils {

    /**
     * Appends to the caller's own builder, so that builder is left ending with the value after the
     * whole text is logged.
     */
    public static void logAppendLong(StringBuilder logBuilder, long value) {
        logBuilder.append(value);
        AppHelper.logDebug(logBuilder.toString());
    }

    /**
     * Starts a fresh builder, so ("steps=", 42) logs "steps=42".
     */
    public static void logAppendLong(String text, long value) {
        logAppendLong(new StringBuilder(text), value);
    }

    /**
     * The conversion uses useLocale, not locale, which only goes to nn.b.i. For example, "km" with
     * Locale.ENGLISH becomes "KM".
     */
    public static void setUpperCaseText(Locale locale, String localeName, String inputText, Locale useLocale, String upperCaseName, BaseViewHolder itemViewHolder, int viewId) {
        nn.b.i(locale, localeName);
        String upperCaseText = inputText.toUpperCase(useLocale);
        nn.b.i(upperCaseText, upperCaseName);
        itemViewHolder.g(viewId, upperCaseText);
    }

    public static boolean isSameValue(Object appGlobals, ColorUtils colorUtils, String value) {
        // getClass() on the argument makes a null appGlobals throw NullPointerException before
        // anything is read.
        appGlobals.getClass();
        return nn.b.d(colorUtils.getSavedValue(AppGlobals.getAppContext()), value);
    }

    // isSameValue under the name the circle today page calls it by.
    public static boolean isAppId(Object appGlobals, ColorUtils colorUtils, String value) {
        return isSameValue(appGlobals, colorUtils, value);
    }

    /** The saved config value (the app's package name) that isSameValue compares against. */
    public static String getConfigText() {
        return com.google.android.gms.internal.measurement.r4_2.c_3.getSavedValue(AppGlobals.getAppContext());
    }

    public static boolean isSubstringEqual(String source, int startIndex, int endIndex, String substringName, String testValue) {
        // The end index is exclusive, so ("ABCDEF", 1, 3) takes "BC". Out-of-range indices throw
        // StringIndexOutOfBoundsException.
        String substring = source.substring(startIndex, endIndex);
        nn.b.i(substring, substringName);
        return nn.b.d(substring, testValue);
    }

    /**
     * The value is stored as its decimal string, and the result ignores the list: (5, list, 2, 3)
     * adds "5" and returns 5.
     */
    public static int addIntToList(int value, ArrayList list, int initialIndex, int step) {
        list.add(String.valueOf(value));
        return initialIndex + step;
    }

    public static int putIntInMap(int value, HashMap map, String key, int initialIndex, int step) {
        // An existing key has its value replaced.
        map.put(key, Integer.valueOf(value));
        return initialIndex + step;
    }

    public static int getAppColor(Object appGlobals, int position) {
        appGlobals.getClass();
        // position is used as the colour resource id.
        return ContextCompat.getColor(AppGlobals.getAppContext(), position);
    }

    public static long updateLogAndGetTime(LogModel logModel, String userName) {
        logModel.setUserName(userName);
        // The model gets the user name, but the returned epoch milliseconds are not stored on it.
        return new Date().getTime();
    }

    public static Resources getAppResources(AppGlobals appGlobals, String resourceName) {
        appGlobals.getClass();
        Resources appResources = AppGlobals.getAppContext().getResources();
        nn.b.i(appResources, resourceName);
        return appResources;
    }

    public static ViewDataBinding bindSettingsClick(SettingsFragment settingsFragment, int position, RelativeLayout relativeLayout) {
        // The listener carries the row's position, and the fragment's binding is returned so
        // callers can keep configuring it.
        relativeLayout.setOnClickListener(new com.dradanor.orunningplus.function.main.settings.SettingsItemClickListener(settingsFragment, position));
        return settingsFragment.getMBind();
    }

    public static ViewDataBinding bindSettingsTextColor(SettingsFragment settingsFragment, ThemeTextView themeTextView) {
        // The colour string is parsed by ColorUtils.parseColor on every call.
        themeTextView.setTextColor(ColorUtils.parseColor(settingsFragment.getglobalTextColor1()));
        return settingsFragment.getMBind();
    }

    public static ViewDataBinding bindTodayTextColor(TodaySpecificFragment todayFragment, ThemeTextView themeTextView) {
        themeTextView.setTextColor(ColorUtils.parseColor(todayFragment.getglobalTextColor1()));
        return todayFragment.getMBind();
    }

    public static ViewDataBinding bindReportTextColor(String textColor, ThemeTextView themeTextView, BodyCompositionHistoryReportActivity activity) {
        themeTextView.setTextColor(ColorUtils.parseColor(textColor));
        return activity.getMBind();
    }

    public static com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding bindSportDetailsTextColor(String textColor, ThemeTextView themeTextView, SportDetailsActivity activity) {
        themeTextView.setTextColor(ColorUtils.parseColor(textColor));
        return activity.getMBind();
    }

    public static LogModel createLogModel(io.realm.kotlin.MutableRealm realmWriteScope, String paramName) {
        // The write scope goes only to nn.b.j; the LogModel returned is new and is not put into
        // the realm here.
        nn.b.j(realmWriteScope, paramName);
        return new LogModel();
    }

    public static UserInfoModel getCurrentUserInfo() {
        // Throws if the device manager is null, but the user info itself comes from
        // UserDataRepository, not from the manager.
        AppHelper.getDeviceManager().getClass();
        return UserDataRepository.Companion.getUserInfo();
    }

    public static String getCurrentDeviceName() {
        // Requires a current device, since the chain dereferences it without a check.
        return AppHelper.getDeviceManager().getCurrentDevice().getDeviceType();
    }

    public static String floatToString(float value) {
        // Uses Java's float-to-string rules, so 1.5f gives "1.5" and 2f gives "2.0".
        return value + "";
    }

    public static String getStringAndSetVisibility(AppGlobals appGlobals, int stringResId, String resultName, LinearLayout layout, int visibility) {
        appGlobals.getClass();
        Resources resources = AppGlobals.getAppContext().getResources();
        // The string is read before the visibility change, so a failed lookup leaves the layout
        // unchanged.
        String string = resources.getString(stringResId);
        nn.b.i(string, resultName);
        layout.setVisibility(visibility);
        return string;
    }

    public static <T extends TypedRealmObject> List<T> queryList(b2_2 realmQueryBuilder, KClass<T> kClassRef, String query, Object... queryParams) {
        // The query result is copied into a new list by CollectionsKt.toList.
        return CollectionsKt.toList(realmQueryBuilder.j(kClassRef, query, queryParams).a());
    }

    public static <T extends TypedRealmObject> List<T> queryRealmList(k3_2 realmMutableStore, KClass<T> kClassRef, String query, Object... queryParams) {
        return CollectionsKt.toList(realmMutableStore.w(kClassRef, query, queryParams).a());
    }

    /** Shows the value followed by the suffix, e.g. 25 and "%" as "25%". */
    public static void logAppendLong(int value, String suffix, ThemeTextView textView) {
        textView.setText(value + suffix);
    }

    public static void setTextWithPrefix(int viewId, String prefix, ThemeTextView textView) {
        // The int itself is shown, so (7, "km") displays "7km".
        textView.setText(viewId + prefix);
    }

    public static void setSportValueToHolder(SportModel sportModel, String prefix, BaseViewHolder itemViewHolder, int viewId) {
        // The displayed text is ColorUtils.format of the sport value with the prefix.
        itemViewHolder.g(viewId, ColorUtils.format(sportModel.getSportValue(), prefix));
    }

    public static void setSportValueText(SportModel sportModel, String prefix, ThemeTextView textView) {
        textView.setText(ColorUtils.format(sportModel.getSportValue(), prefix));
    }

    public static void setPaintColor(Object appGlobals, int positon, Paint p) {
        appGlobals.getClass();
        // Same colour lookup as getAppColor, written into the Paint instead of returned.
        p.setColor(ContextCompat.getColor(AppGlobals.getAppContext(), positon));
    }

    public static void setHolderStringRes(AppGlobals appGlobals, int stringResId, String resultName, BaseViewHolder itemViewHolder, int viewId) {
        appGlobals.getClass();
        Resources resources = AppGlobals.getAppContext().getResources();
        String string = resources.getString(stringResId);
        nn.b.i(string, resultName);
        itemViewHolder.g(viewId, string);
    }

    public static void logObject(String label, Object value) {
        StringBuilder sb = new StringBuilder(label);
        // A null value is appended as "null".
        sb.append(value);
        AppHelper.logDebug(sb.toString());
    }

    public static void logError(String tag, Throwable th) {
        StringBuilder sb = new StringBuilder(tag);
        sb.append(th);
        AppHelper.logDebug(sb.toString());
        // The log line holds only the throwable's toString; the full stack trace goes to standard
        // error.
        th.printStackTrace();
    }

    public static void logDateAndLong(String tag, Date start, String tag2, long value2) {
        StringBuilder sb = new StringBuilder(tag);
        // The Date appears in its default toString form.
        sb.append(start);
        sb.append(tag2);
        sb.append(value2);
        AppHelper.logDebug(sb.toString());
    }

    // The same for a single object, which is logged as it prints.
    public static void logList(String tag, Object value) {
        AppHelper.logDebug(tag + value);
    }

    public static void logList(String tag, List list) {
        StringBuilder sb = new StringBuilder(tag);
        // The list appears in List.toString form, for example "[1, 2]".
        sb.append(list);
        AppHelper.logDebug(sb.toString());
    }

    public static String asString(Object value) {
        // Returns the text "null" for null, never a null reference.
        return String.valueOf(value);
    }

    public static UserInfoModel currentUserInfo() {
        return getCurrentUserInfo();
    }

    public static UserInfoModel getUserInfo() {
        return getCurrentUserInfo();
    }

    public static String formatNumber(float value) {
        return floatToString(value);
    }

    /**
     * Returns the input unchanged, so strings and floats can share one call name.
     */
    public static String formatNumber(String value) {
        return value;
    }

    public static String showLogObject(String label, Object value) {
        logObject(label, value);
        // Returns exactly the text it logged.
        return label + value;
    }

    public static LogModel newLogModel(Object realmWriteScope, String paramName) {
        // Unlike createLogModel, both arguments are ignored.
        return new LogModel();
    }

    public static long updateAndGetTime(LogModel logModel, String userName) {
        return updateLogAndGetTime(logModel, userName);
    }

    public static long userLogTime(LogModel logModel, String userName) {
        return updateLogAndGetTime(logModel, userName);
    }

    // Rows of clazz that the query matches, for a realm or a write transaction.

    public static <T extends TypedRealmObject> List<T> findAll(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        // Realm's query language takes args as positional placeholders $0, $1 and so on; the
        // matches from find() are copied into a new list.
        return CollectionsKt.toList(realm.query(clazz, query, args).find());
    }

    public static <T extends TypedRealmObject> List<T> query(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return findAll(realm, clazz, query, args);
    }

    public static <T extends TypedRealmObject> List<T> queryList(TypedRealm realm, KClass<T> clazz, String query, Object... args) {
        return findAll(realm, clazz, query, args);
    }

    public static UserInfoModel queryUserInfo(TypedRealm realm, KClass clazz, String query, Object... args) {
        // Returns null when nothing matches. A clazz whose objects are not UserInfoModel makes the
        // cast throw ClassCastException.
        return (UserInfoModel) CollectionsKt.firstOrNull(findAll(realm, clazz, query, args));
    }

    /**
     * Called by the notification settings before they read the keys below. The keys are fixed
     * names and the other helpers reach the app through AppGlobals, so nothing is set up here.
     */
    public static void init(Context context) {
    }

    /** Key under which phone calls are stored and forwarded. */
    public static String getCallPackage() {
        return PackageNames.CALL;
    }

    /** Key under which text messages are stored and forwarded. */
    public static String getSmsPackage() {
        return PackageNames.SMS;
    }

    public static int getColor(Object appHolder, int colorResId) {
        // appHolder is ignored, so unlike getAppColor a null here does not throw.
        return ContextCompat.getColor(AppGlobals.getAppContext(), colorResId);
    }

    public static int getResColor(Object appHolder, int colorResId) {
        return getColor(appHolder, colorResId);
    }

    public static int parseColor(String color) {
        return ColorUtils.parseColor(color);
    }

    /** The type of the bound device, e.g. "DEVICE_VEEPOO". */
    public static String getDeviceType() {
        // Requires a device info model to be present.
        return AppStateHolder.Companion.getDeviceInfoModel().getDeviceType();
    }

    public static boolean isPackageName(Object appHolder, ColorUtils colorUtils, String packageName) {
        // A null packageName gives false.
        return colorUtils.getAppPackageName(AppGlobals.getAppContext()).equals(packageName);
    }

    /** Whether bit index is set in mask. */
    public static boolean isBitSet(int index, long mask) {
        // Shifts right and tests the low bit: index 3 on mask 0b1010 gives 1, so true. Java uses
        // only the low six bits of index, so index 64 reads bit 0.
        return (mask >> index & 1L) == 1L;
    }

    /** mask with bit index set or cleared. */
    public static long setBit(int index, boolean enable, long mask) {
        // setBit(0, true, 0b100) gives 0b101; setBit(2, false, 0b110) gives 0b010.
        return enable ? mask | (1L << index) : mask & ~(1L << index);
    }

    public static void setSportCalories(SportModel sportModel, String prefix, BaseViewHolder itemViewHolder, int viewId) {
        setSportValueToHolder(sportModel, prefix, itemViewHolder, viewId);
    }

    public static void setStringText(Object appHolder, int stringResId, String resultName, BaseViewHolder itemViewHolder, int viewId) {
        // Unlike setHolderStringRes, resultName is unused and appHolder is not null-checked.
        itemViewHolder.g(viewId, AppGlobals.getAppContext().getResources().getString(stringResId));
    }
}
