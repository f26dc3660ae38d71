/*
 * Builds a day's temperature statistics and chart for the temperature details screen.
 * refreshForDate queries the stored readings for a date and finds the highest, the lowest and the
 * mean. It formats them through displayTemperature in the unit chosen by the CURR_UNIT_TEMP
 * preference and pushes them to the attached view. It then hands the same list to the activity's
 * adapter and rebuilds the line chart from it. The view field is the only shared state: every UI
 * step checks it for null, and detachView clears it.
 */
package tempdetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelio.fundo.dfu.StringResourceUtils;
import com.github.mikephil.charting.data.Entry;
import com.valbelia.command.CommonUtils;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.db.model.TempModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter;
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.manager.AlarmStorage;
import com.dradanor.orunningplus.utils.ColorUtils;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.melritec.ops.AppUtils;

import h3.g_2;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import mvp.Presenter;

import com.dradanor.orunningplus.R;

public final class TempPresenter implements Presenter {
    /**
     * Set by the screen and cast to TempDetailsActivity wherever it is used; null means no view is
     * attached.
     */
    public TempView view;

    /** Converts to Fahrenheit when that unit is selected and floors to one decimal. */
    public static float displayTemperature(float celsius) {
        float shown;
        if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            shown = (celsius * 1.8f) + 32.0f;
        } else {
            shown = celsius;
        }
        // Flooring to one digit turns 36.96 °C into 36.9, and in Fahrenheit 36.96 × 1.8 + 32 =
        // 98.528 into 98.5; a whole value such as 37.0 formats as "37" but parses back to 37.0.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance();
        // Forcing '.' as the separator keeps the text parseable by Float.parseFloat in locales
        // that use a comma.
        instance.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(instance);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String format = decimalFormat.format(Float.valueOf(shown));
        nn.b.i(format, "format.format(currTemp)");
        return Float.parseFloat(format);
    }

    /**
     * Every UI step casts the view to TempDetailsActivity, so any other TempView implementation
     * causes a ClassCastException.
     */
    public final void refreshForDate(Date date) {
        nn.b.j(date, "date");
        // All of the day's readings; this one list feeds the statistics, the adapter and the
        // chart.
        List<TempModel> queryTempsWithHistoryFlag = AlarmStorage.queryTempsWithHistoryFlag(date, true);
        Iterable<TempModel> iterable = queryTempsWithHistoryFlag;
        Iterator<TempModel> it = iterable.iterator();
        TempModel maxModel;
        if (!it.hasNext()) {
            maxModel = null;
        } else {
            maxModel = it.next();
            // Strict comparison keeps the earliest reading when several share the highest
            // temperature; the minimum scan below keeps the earliest lowest one the same way.
            if (it.hasNext()) {
                float b2 = maxModel.getTemperature();
                do {
                    TempModel next = it.next();
                    float b3 = next.getTemperature();
                    if (Float.compare(b2, b3) < 0) {
                        maxModel = next;
                        b2 = b3;
                    }
                } while (it.hasNext());
            }
        }
        TempModel tempModel = maxModel;
        Iterator<TempModel> it2 = iterable.iterator();
        TempModel minModel;
        if (!it2.hasNext()) {
            minModel = null;
        } else {
            minModel = it2.next();
            if (it2.hasNext()) {
                float b4 = minModel.getTemperature();
                do {
                    TempModel next2 = it2.next();
                    float b5 = next2.getTemperature();
                    if (Float.compare(b4, b5) > 0) {
                        minModel = next2;
                        b4 = b5;
                    }
                } while (it2.hasNext());
            }
        }
        TempModel tempModel2 = minModel;
        double sum = 0.0d;
        for (TempModel model : iterable) {
            sum += (double) model.getTemperature();
        }
        // On an empty list this is 0.0 / 0, which is NaN, but then both extremes are null and only
        // the placeholder branch below runs.
        double average = sum / queryTempsWithHistoryFlag.size();
        AppGlobals appGlobals = OSportApplication.appGlobals;
        String unit = StringResourceUtils.getString(appGlobals, R.string.temp_unit, "getContext().resources.getString(id)");
        // Preference value 1 selects Fahrenheit, matching the conversion in displayTemperature, so
        // the unit label and the numbers agree.
        if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            unit = StringResourceUtils.getString(appGlobals, R.string.temp_fahrenheit_unit, "getContext().resources.getString(id)");
        }
        if (tempModel != null && tempModel2 != null) {
            displayTemperature(tempModel.getTemperature());
            TempView tempView = this.view;
            if (tempView != null) {
                String maxTemp = androidx.health.connect.client.records.b.i(displayTemperature(tempModel.getTemperature()), " ", unit);
                long l = 1000;
                // Timestamps are multiplied by 1000 to get the milliseconds a Date takes, then
                // shown as hours and minutes.
                String maxTime = AppUtils.formatDate("HH:mm", new Date(tempModel.getTimestamp() * l));
                String minTemp = androidx.health.connect.client.records.b.i(displayTemperature(tempModel2.getTemperature()), " ", unit);
                String minTime = AppUtils.formatDate("HH:mm", new Date(l * tempModel2.getTimestamp()));
                String avgTemp = androidx.health.connect.client.records.b.i(displayTemperature((float) average), "  ", unit);
                ((TempDetailsActivity) tempView).showTempStatistics(maxTemp, maxTime, minTemp, minTime, avgTemp);
            }
        } else {
            TempView tempView2 = this.view;
            if (tempView2 != null) {
                // With no readings every figure shows a zero placeholder with the unit, and both
                // times show dashes.
                String str = "00.0 ".concat(unit);
                String str2 = "00.0 ".concat(unit);
                String str4 = "00.0 ".concat(unit);
                ((TempDetailsActivity) tempView2).showTempStatistics(str, "-- : --", str2, "-- : --", str4);
            }
        }
        TempView tempView4 = this.view;
        if (tempView4 != null) {
            TempDetailsActivity activity = (TempDetailsActivity) tempView4;
            CommonUtils.logList("showtempdate ", queryTempsWithHistoryFlag);
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.setNewData(queryTempsWithHistoryFlag);
            }
            ArrayList<Entry> entries = activity.entries;
            // The activity owns this list; clearing it keeps the previous date's points out of the
            // new chart.
            entries.clear();
            if (!queryTempsWithHistoryFlag.isEmpty()) {
                Iterator<TempModel> it3 = iterable.iterator();
                while (it3.hasNext()) {
                    // A reading at 14:30 is minute 870 and lands at x = 87.0; the y value is the
                    // raw Celsius temperature.
                    TempModel next3 = it3.next();
                    // x is the minute of the day divided by 10
                    entries.add(new Entry(((float) AppUtils.getTotalMinutesOfDay(new Date(next3.getTimestamp() * 1000))) / 10.0f, next3.getTemperature()));
                }
            }
            h3.h_2 axisLeft = activity.getMBind().lcTemp.getAxisLeft();
            nn.b.i(axisLeft, "mBind.lcTemp.axisLeft");
            axisLeft.k(10, false);
            axisLeft.s = false;
            axisLeft.c(5.0f, 5.0f);
            DataColorModel themeColor = activity.getThemeColor();
            // Axis colours change only when the theme supplies a global text colour; otherwise
            // they are left untouched.
            if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                DataColorModel themeColor2 = activity.getThemeColor();
                axisLeft.e = ColorUtils.parseColor(themeColor2 != null ? themeColor2.getGlobalTextColor() : null);
                DataColorModel themeColor3 = activity.getThemeColor();
                axisLeft.g = ColorUtils.parseColor(themeColor3 != null ? themeColor3.getGlobalTextColor() : null);
                DataColorModel themeColor4 = activity.getThemeColor();
                axisLeft.i = ColorUtils.parseColor(themeColor4 != null ? themeColor4.getGlobalTextColor() : null);
            }
            // Entries were built in Celsius, so in Fahrenheit mode each is converted with the same
            // × 1.8 + 32 formula but without flooring, e.g. 37.0 becomes 98.6.
            if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                int count = entries.size();
                for (int index = 0; index < count; index++) {
                    float b7 = entries.get(index).b();
                    entries.get(index).a = (1.8f * b7) + 32.0f;
                }
                // These bounds are the Celsius pair below converted: 35.5 × 1.8 + 32 = 95.9 and 40
                // × 1.8 + 32 = 104.
                axisLeft.h(95.9f);
                axisLeft.g(104.0f);
            } else {
                axisLeft.h(35.5f);
                axisLeft.g(40.0f);
            }
            LineDataSet lineDataSet = new LineDataSet(entries);
            lineDataSet.o(ColorUtils.parseColor("#ff5500"));
            lineDataSet.t(ColorUtils.parseColor("#ff5500"));
            lineDataSet.s(1.0f);
            lineDataSet.I = true;
            lineDataSet.j = true;
            lineDataSet.B = 3;
            g_2 xAxis = activity.getMBind().lcTemp.getXAxis();
            nn.b.i(xAxis, "mBind.lcTemp.xAxis");
            xAxis.H = 2;
            activity.getMBind().lcTemp.getAxisRight().a = false;
            activity.getMBind().lcTemp.getLegend().a = false;
            xAxis.s = true;
            xAxis.r = false;
            xAxis.h(-0.5f);
            DataColorModel themeColor5 = activity.getThemeColor();
            if ((themeColor5 != null ? themeColor5.getGlobalTextColor() : null) != null) {
                DataColorModel themeColor6 = activity.getThemeColor();
                xAxis.e = ColorUtils.parseColor(themeColor6 != null ? themeColor6.getGlobalTextColor() : null);
                DataColorModel themeColor7 = activity.getThemeColor();
                xAxis.i = ColorUtils.parseColor(themeColor7 != null ? themeColor7.getGlobalTextColor() : null);
            }
            activity.getMBind().lcTemp.getDescription().a = false;
            LineData data = new LineData(lineDataSet);
            data.i();
            activity.getMBind().lcTemp.setData(data);
            activity.getMBind().lcTemp.invalidate();
            activity.getMBind().lcTemp.d(500);
            // 144 is 24 × 60 / 10, the x value of the end of the day on the minute-over-ten scale
            // used for the entries.
            xAxis.g(144.0f);
            xAxis.j(5);
            xAxis.l(new BloodGlucoseAxisFormatter(16));
        }
    }

    @Override
    public final void detachView() {
        // After this, refreshForDate still queries the readings but skips every view update.
        this.view = null;
    }
}
