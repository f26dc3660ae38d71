/*
 * Collects static helpers: protobuf descriptor lookups and merges, a hex conversion that reads hex
 * digits back as decimal, and string-resource lookups through the application context. It also
 * holds setters for text colour and text, some of which hand back an activity's binding, plus
 * string-building and logging shortcuts and a few one-line wrappers for chart, parser and
 * device-command calls. The class is abstract and declares no fields, so nothing carries over
 * between calls and their order does not matter. Several methods only forward to another, so
 * changing the target changes every name that calls it.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.bean.PlanDayItemBean;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.strava.StravaUtil;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.welcome.PermissionActivity;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.zh.ble.wear.protobuf.CommonProtos;
import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zh.ble.wear.protobuf.SettingMenuProtos;
import com.zhapp.ble.BleBCManager;
import com.zhapp.ble.parsing.ParsingStateManager;
import com.zhapp.ble.utils.BleLogModeUtils;

import app.melritec.ops.AppUtils;
import app.log.AppHelper;

import freemarker.core.ParseException;
import freemarker.core.SimpleCharStream;
import freemarker.core.FMParser;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.database.Database;

public abstract class TodaySpecificHelper {
    /**
     * Indexes the message types of the SettingMenuProtos file descriptor in declaration order. An
     * index outside that list throws IndexOutOfBoundsException.
     */
    public static Object getSettingMenuMessageType(int i) {
        return SettingMenuProtos.getDescriptor().getMessageTypes().get(i);
    }

    public static void setPlanMonth(Calendar cal_1, PlanDayItemBean p) {
        p.setMonth(AppUtils.getMonth(cal_1.getTime()));
    }

    /**
     * Maps 1 to LEGACY and 2 to LATEST. Every other value gives the four-letter string "null", not
     * a null reference.
     */
    public static String getVersionName(int v) {
        if(v == 1) {
            return "LEGACY";
        }
        return v == 2?"LATEST":"null";
    }

    /**
     * Reads the int's hex digits back as decimal digits: 0x25 (37) becomes "25" and then 25. A hex
     * letter, as in 0x1A giving "1a", makes parseInt throw NumberFormatException. So does any
     * negative int, whose hex form has eight digits such as "ffffffff".
     */
    public static int hexToDecimal(int supportAction,String message) {
        String hexStr = Integer.toHexString(supportAction);
        nn.b.i(hexStr, message);
        return Integer.parseInt(hexStr);
    }

    /**
     * The time is multiplied by mInterval before use; a value in seconds with mInterval 1000
     * becomes milliseconds. The caller's Calendar is left set to that instant, and the field is
     * read in that Calendar's own time zone.
     */
    public static int getCalendarField(long selectedDate_time,long mInterval , Calendar cal_2 , int day) {
        cal_2.setTimeInMillis(selectedDate_time * mInterval);
        return cal_2.get(day);
    }

    /**
     * Colours the view first and then returns the activity's binding, so a caller can carry on
     * with the binding in the same expression. The permission and newspaper variants below follow
     * the same pattern.
     */
    public static ViewDataBinding applyIntroTextColor(String name_1 , ThemeTextView introductoryPlanRunningDay_1 , IntroductoryRunningPlanActivity activity) {
        introductoryPlanRunningDay_1.setTextColor(ColorUtils.parseColor(name_1));
        return activity.getMBind();
    }

    public static ViewDataBinding applyPermissionTextColor(String name_1 , ThemeTextView tv , PermissionActivity pa) {
        tv.setTextColor(ColorUtils.parseColor(name_1));
        return pa.getMBind();
    }

    // The name PermissionActivity calls it by.
    public static ViewDataBinding setPermissionDialogThemeTextColor(String name_1 , ThemeTextView tv , PermissionActivity pa) {
        return applyPermissionTextColor(name_1, tv, pa);
    }

    public static ViewDataBinding applyNewspaperTextColor(String name_1 , ToolbarTextView rvToolbarTitle , WeeklyNewspaperActivity activity) {
        rvToolbarTitle.setTextColor(ColorUtils.parseColor(name_1));
        return activity.getMBind();
    }

    /**
     * Only the position is set; all other marker options keep their MarkerOptions defaults.
     */
    public static MarkerOptions createMarkerOptions(LatLng l_1) {
        MarkerOptions mo_1 = new MarkerOptions();
        mo_1.position(l_1);
        return mo_1;
    }

    /**
     * Copies m_1 into a builder and merges o over it. Fields set in o replace those of m_1, and
     * repeated fields are appended. buildPartial returns the result without the initialization
     * check that build would run.
     */
    public static CommonProtos.SESettingTime mergeSetTimes(CommonProtos.SESettingTime m_1,CommonProtos.SESettingTime o) {
        return CommonProtos.SESettingTime.newBuilder(m_1).mergeFrom(o).buildPartial();
    }
    public static FitnessProtos.SEFitnessTypeId mergeFitnessTypeIds(FitnessProtos.SEFitnessTypeId m,FitnessProtos.SEFitnessTypeId o) {
        return FitnessProtos.SEFitnessTypeId.newBuilder(m).mergeFrom(o).buildPartial();
    }

    public static ParseException createParseException(FMParser exprEval , int lParseInt_1) {
        // The parser's token check is private to FreeMarker; for a kind no token has it ends in
        // the parser's own parse exception.
        return exprEval.generateParseException();
    }

    public static Object getFitnessMessageType(int i) {
        return FitnessProtos.getDescriptor().getMessageTypes().get(i);
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an id that names no string.
     */
    public static String getStringResource(int id,String type_url){
        String str = AppGlobals.getAppContext().getResources().getString(id);
        nn.b.i(str,type_url);
        return str;
    }

    /**
     * Plain alias that behaves exactly as getStringResource with two arguments.
     */
    public static String getString(int id,String type_url){
        return getStringResource(id, type_url);
    }

    /** The same string, for callers that pass no expression text for the null check. */
    public static String getStringResource(int id){
        return getStringResource(id, "getString(id)");
    }

    /**
     * Appends both parts to the caller's builder and runs the whole buffer as one SQL statement,
     * so any text already in buf_1 becomes part of that statement. The builder keeps the text
     * afterwards. A fresh builder seeded with log_tag_1 is returned only when execSQL does not
     * throw.
     */
    public static StringBuilder appendAndExecSql(StringBuilder buf_1,String s1,String s2,Database db , String log_tag_1){
        buf_1.append(s1);
        buf_1.append(s2);
        db.execSQL(buf_1.toString());
        return new StringBuilder(log_tag_1);
    }

    /**
     * Runs in a fixed order: BleLogModeUtils.b with i, then com.zhapp.ble.b.a with the name and
     * data, and only then is the listener registered under clientId.
     */
    public static void sendCmdWithListener(int i,String name_1,String data_1,int clientId,ParsingStateManager.SendCmdStateListener listener){
        BleLogModeUtils.b(i);
        com.zhapp.ble.b.a(name_1,data_1);
        ParsingStateManager.addSendCmdStateListener(clientId,listener);
    }

    public static void setStravaDescription(AppGlobals globals,int id,String type_url,StravaUtil.Companion companion) {
        globals.getClass();
        String str = AppGlobals.getAppContext().getResources().getString(id);
        nn.b.i(str,type_url);
        companion.setDescription(str);
    }

    /**
     * These setters repeat the resource lookup inline, so an unknown id throws before the view's
     * text changes.
     */
    public static void setLocalizedText(Object globals,int id,String type_url,ThemeTextView rvToolbarTitle){
        globals.getClass();
        String str = AppGlobals.getAppContext().getResources().getString(id);
        nn.b.i(str,type_url);
        rvToolbarTitle.setText(str);
    }

    // The same for any TextView, under the name the sport list calls it by.
    public static void setTextRes(Object globals,int id,String type_url,android.widget.TextView textView){
        globals.getClass();
        String str = AppGlobals.getAppContext().getResources().getString(id);
        nn.b.i(str,type_url);
        textView.setText(str);
    }

    /**
     * Returns normally only for null. Any non-null data set, whatever its type, makes it throw
     * ClassCastException.
     */
    public static void throwIfNotNull(com.github.mikephil.charting.interfaces.datasets.IDataSet chart) {
        if (chart != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The listener receives a new Exception whose message is msg, with its stack trace taken here
     * rather than where the bond failed.
     */
    public static void notifyBondError(String msg , BleBCManager.BondListener listener){
        listener.onBondError(new Exception(msg));
    }

    /**
     * StringBuilder.append(Object) adds the exception's toString, which gives its class name and
     * message, or "null" when e is null. msg and e are joined with no separator.
     */
    public static void logError(String msg , Exception e) {
        AppHelper.logDebug(new StringBuilder(msg).append(e).toString());
    }

    public static void logBleError(String msg,Exception e,String tag){
        com.zhapp.ble.b.b(tag , new StringBuilder(msg).append(e).toString());
    }

    /**
     * Writes s and c joined with no separator through AppHelper.logError.
     */
    public static void logWarning(String s,String c) {
        AppHelper.logError(new StringBuilder(s).append(c).toString());
    }

    /**
     * No separators are added: "x=", 3, ", y=", 4 gives "x=3, y=4", so the caller's strings must
     * carry them.
     */
    public static void appendFourParts(StringBuilder buf_2,String s1,int i1,String s2,int i2) {
        buf_2.append(s1);
        buf_2.append(i1);
        buf_2.append(s2);
        buf_2.append(i2);
    }

    /**
     * Takes the day of month from the calendar's current time; the calendar is only read.
     */
    public static void setPlanDay(Calendar cal_2,PlanDayItemBean p) {
        p.setDay(AppUtils.getDayOfMonth(cal_2.getTime()));
    }

    /**
     * A new adapter is built on each call and replaces the wheel's previous one.
     */
    public static void setWheelAdapter(List m,MyWheelView rvWheel) {
        rvWheel.setAdapter(new ArrayWheelAdapter(m));
    }

    /**
     * Uppercases s with locale l rather than the default locale, so the result follows that
     * locale's rules; Turkish, for instance, turns "i" into a dotted capital.
     */
    public static void setUpperCaseText(Locale finalLlocalLable,String type_url,String s,Locale l,String localeUp,ThemeTextView themeTextViewDetails) {
        nn.b.i(finalLlocalLable,type_url);
            String StringUp = s.toUpperCase(l);
            nn.b.i(StringUp,localeUp);
            themeTextViewDetails.setText(StringUp);
    }

    /**
     * Arrays.toString gives "[1, 2, 3]" for {1, 2, 3}, "[]" for an empty array and "null" for a
     * null one, and s follows directly.
     */
    public static void appendIntArray(int[] arr_1,StringBuilder buf_2,String s) {
        buf_2.append(Arrays.toString(arr_1));
        buf_2.append(s);
    }

    /**
     * GetSuffix receives the sum of the three ints as its length and returns that many of the
     * stream's most recent characters.
     */
    public static char[] createCharArray(int i1,int i2,int i3,SimpleCharStream j) {
        return j.GetSuffix(i1 + i2 + i3);
    }

    /**
     * A packed-decimal byte read as a number, the way hexToDecimal reads an int.
     */
    public static int parseHexByte(byte value, String message) {
        // The mask turns the signed byte into 0 to 255 before the hex step: (byte) 0x99 is -103,
        // masked to 153, hex "99", result 99. Without the mask, -103 would give "ffffff99" and
        // throw NumberFormatException.
        return hexToDecimal(value & 0xFF, message);
    }

    /**
     * Joins like appendFourParts, with no zero padding: "at ", 7, ":", 5 gives "at 7:5".
     */
    public static void appendTime(StringBuilder builder, String first, int hour, String separator, int minute) {
        builder.append(first);
        builder.append(hour);
        builder.append(separator);
        builder.append(minute);
    }

    // The name the CRP dial-store callback calls logWarning by.
    public static void logWarn(String s, String c) {
        logWarning(s, c);
    }

    // The name the ECG switch callbacks call logWarning by.
    public static void log(String s, String c) {
        logWarning(s, c);
    }

    // The measure link of the blood oxygen detail pages: starts a manual blood oxygen measurement
    // (ManualType 4) from the application context.
    public static void toDescription() {
        android.content.Intent intent = new android.content.Intent(AppGlobals.getContext(),
                com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity.class);
        intent.putExtra("ManualType", 4);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it Android refuses the launch with a runtime exception.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        AppGlobals.getContext().startActivity(intent);
    }

    // The unzip failure log of the MelriTec upgrade, as logError writes it.
    public static void logThrowable(String msg, Exception e) {
        logError(msg, e);
    }
}
