/*
 * Builds a month calendar from plain TextViews in nested LinearLayouts: a header row, a weekday
 * row and a grid container that showMonth empties and refills with six rows of seven cells on
 * every change. Two pieces of state drive it: the month calendar, kept on day 1, and the selected
 * date. The arrow handlers move the month and redraw. A day click stores the selection and redraws
 * before the listener hears of it. Colours are read from styled attributes once, in the
 * constructor, and no method here changes them later.
 */
package com.dradanor.orunningplus.view.calendarNewView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.dradanor.orunningplus.Styleables;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month calendar: a title with previous and next arrows, the weekday names and a six-week grid of
 * days. A day click or long click goes to the {@link OneCalendarClickListener}; turning the month
 * goes to the {@link OnCalendarChangeListener}.
 */
public class OneCalendarNewView extends LinearLayout {

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    public interface OnCalendarChangeListener {
        void prevMonth();

        void nextMonth();
    }

    /**
     * First day of the shown month; showMonth relies on it being day 1 to work out how many days
     * of the previous month lead the grid.
     */
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout grid;
    private OneCalendarClickListener clickListener;
    private OnCalendarChangeListener changeListener;
    /**
     * Chosen day, or null before any click. It is compared by year and day of year, so its time of
     * day does not matter, and it may lie outside the shown month.
     */
    private Date selected;
    private int textColorDaysOfMonth = Color.BLACK;
    private int textColorDaysOfAnotherMonth = Color.LTGRAY;
    private int textColorSelectedDay = Color.WHITE;
    private int backgroundColorSelectedDay = 0xFF2D9CFF;
    private int currentDayBackgroundColor = 0x332D9CFF;

    public OneCalendarNewView(Context context) {
        this(context, null);
    }

    public OneCalendarNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int titleColor = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.OneCalendarView);
            textColorDaysOfMonth = a.getColor(Styleables.OneCalendarView_textColorDaysOfMonth, textColorDaysOfMonth);
            textColorDaysOfAnotherMonth = a.getColor(Styleables.OneCalendarView_textColorDaysOfAnotherMonth, textColorDaysOfAnotherMonth);
            textColorSelectedDay = a.getColor(Styleables.OneCalendarView_textColorSelectedDay, textColorSelectedDay);
            backgroundColorSelectedDay = a.getColor(Styleables.OneCalendarView_backgroundColorSelectedDay, backgroundColorSelectedDay);
            currentDayBackgroundColor = a.getColor(Styleables.OneCalendarView_currentDayBackgroundColor, currentDayBackgroundColor);
            titleColor = a.getColor(Styleables.OneCalendarView_textColorMonthAndYear, titleColor);
            // The background is set only when the attribute is present; without it the view keeps
            // whatever background the layout gave it.
            if (a.hasValue(Styleables.OneCalendarView_calendarBackgroundColor)) {
                setBackgroundColor(a.getColor(Styleables.OneCalendarView_calendarBackgroundColor, Color.WHITE));
            }
            a.recycle();
        }
        // Pinning the day to 1 keeps add(MONTH) from clamping. From day 31, one step into a 30-day
        // month would land on day 30, and the grid would drift off day 1.
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell("<", titleColor);
        TextView next = cell(">", titleColor);
        title = cell("", titleColor);
        // The month changes and the grid is redrawn before the listener is told, so the listener
        // sees the new month already shown.
        prev.setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            showMonth();
            if (changeListener != null) changeListener.prevMonth();
        });
        next.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            showMonth();
            if (changeListener != null) changeListener.nextMonth();
        });
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header);

        LinearLayout weekdays = new LinearLayout(context);
        // Short weekday names are indexed by the Calendar day constants, 1 for Sunday to 7 for
        // Saturday, so index 0 is never used.
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int first = month.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // Rotates the names so they start on the locale's first weekday. With first = 2
            // (Monday), i = 0 gives (1 + 0) % 7 + 1 = 2, and i = 6 gives (1 + 6) % 7 + 1 = 1,
            // Sunday.
            weekdays.addView(cell(names[(first - 1 + i) % 7 + 1], textColorDaysOfAnotherMonth),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekdays);

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth();
    }

    /**
     * Shared factory for every label, arrow and day cell: centred text with 8dp of padding above
     * and below, converted to pixels for the screen density.
     */
    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    /**
     * True when both fall on the same calendar day in the default time zone; a null b, such as no
     * selection yet, never matches.
     */
    private static boolean sameDay(Calendar a, Date b) {
        if (b == null) return false;
        Calendar c = Calendar.getInstance();
        c.setTime(b);
        return a.get(Calendar.YEAR) == c.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
    }

    /** Lays out the six weeks that cover the shown month. */
    private void showMonth() {
        title.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month.getTime()));
        // Every redraw discards the old cells and their listeners and builds 42 new ones.
        grid.removeAllViews();
        Calendar day = (Calendar) month.clone();
        // Counts the days from the week's first day to day 1. If day 1 is a Wednesday (4) and
        // weeks start on Monday (2), (4 - 2 + 7) % 7 = 2, so the grid opens two days earlier; the
        // + 7 keeps the result from going negative.
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        Date today = new Date();
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                // Position runs from 0 to 41 across the grid, row by row, and is the value the
                // click listeners receive.
                final int position = week * 7 + i;
                boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                final Day item = new Day(day.getTime(), inMonth);
                TextView view = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)),
                        inMonth ? textColorDaysOfMonth : textColorDaysOfAnotherMonth);
                // Selection styling wins over the today highlight when both fall on the same cell.
                if (sameDay(day, selected)) {
                    view.setBackgroundColor(backgroundColorSelectedDay);
                    view.setTextColor(textColorSelectedDay);
                } else if (sameDay(day, today)) {
                    view.setBackgroundColor(currentDayBackgroundColor);
                }
                // Clicking a cell of a neighbouring month selects that day but leaves the shown
                // month unchanged.
                view.setOnClickListener(v -> {
                    selected = item.getDate();
                    showMonth();
                    if (clickListener != null) clickListener.dateOnClick(item, position);
                });
                view.setOnLongClickListener(v -> {
                    if (clickListener != null) clickListener.dateOnLongClick(item, position);
                    return true;
                });
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(row);
        }
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        this.changeListener = listener;
    }

    /** Commits a pending fragment transaction of the calendar's host, then redraws the month. */
    public static void applyTransaction(FragmentTransaction transaction, OneCalendarNewView view) {
        // Commits first, so the redraw follows the queued transaction. commitAllowingStateLoss
        // does not throw when the host's state is already saved.
        transaction.commitAllowingStateLoss();
        view.showMonth();
    }
}
