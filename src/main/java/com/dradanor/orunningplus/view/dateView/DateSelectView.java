/*
 * Keeps one current date and a time model (0 day, 1 week, 2 month, 3 year) and derives everything
 * else from them. step moves the date by one unit, showDate formats the labels for the model, and
 * changeDate is the single path that stores, shows and then reports a date. The arrows, the popup
 * calendar and setDayTime all go through changeDate, while setDayTime2 and setTimeModel only
 * redraw. An optional end date caps forward steps and the popup's range.
 */
package com.dradanor.orunningplus.view.dateView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBinding;
import com.dradanor.orunningplus.manager.AlarmStorage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date bar of the detail and today screens (layout view_date_switch): previous and next arrows
 * around the shown day, week, month or year (by {@link #getTimeModel()}), and a calendar icon.
 * Stepping, and a page setting the day, week or month it opens on, tell the
 * {@link onDateChageListener}, which loads the page. The icon tells the {@link ClickInterface}, or
 * without one opens a calendar to pick the day from.
 */
public class DateSelectView extends LinearLayout {

    public interface onDateChageListener {
        void OnChage(Date date);
    }

    public interface ClickInterface {
        void onClick(View v);
    }

    public final ViewDateSwitchBinding mBind;

    private onDateChageListener listener;
    private ClickInterface iconListener;
    /**
     * Any value other than 1, 2 or 3 behaves like the day model in step, samePeriod and showDate.
     */
    private int timeModel;
    /**
     * The current date, time of day included; in the week, month and year models it stands for the
     * whole period that contains it.
     */
    private Date dayTime = new Date();
    /** Last day that can be stepped to; null for no limit. */
    private Date dayEndTime;
    private PopupWindow popupWindow;
    /** Set while the listener runs, so a listener that moves this bar again is not told again. */
    private boolean notifying;

    public DateSelectView(Context context) {
        this(context, null);
    }

    public DateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean showIcon = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateSelectView);
            showIcon = a.getBoolean(R.styleable.DateSelectView_isShowIcon, true);
            timeModel = a.getInt(R.styleable.DateSelectView_timeModel, 0);
            a.recycle();
        }
        // The true argument attaches the inflated layout inside this LinearLayout, so the
        // binding's views exist before the listeners below are set.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_date_switch, this, true);
        mBind.ivPrevious.setOnClickListener(v -> pre());
        mBind.tvLeft.setOnClickListener(v -> pre());
        mBind.ivNext.setOnClickListener(v -> next());
        mBind.tvRight.setOnClickListener(v -> next());
        mBind.ivCalendar.setOnClickListener(v -> {
            if (iconListener != null) {
                iconListener.onClick(v);
            } else {
                showPop(v);
            }
        });
        // Hiding the icon also hides tvDay, the text shown on it.
        mBind.ivCalendar.setVisibility(showIcon ? VISIBLE : GONE);
        mBind.tvDay.setVisibility(showIcon ? VISIBLE : GONE);
        showDate();
    }

    /** One day, week, month or year back. */
    public void pre() {
        step(-1);
    }

    /** One day, week, month or year on, but not past the end day. */
    public void next() {
        step(1);
    }

    private void step(int direction) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dayTime);
        switch (timeModel) {
            case 1:
                calendar.add(Calendar.WEEK_OF_YEAR, direction);
                break;
            case 2:
                calendar.add(Calendar.MONTH, direction);
                break;
            case 3:
                calendar.add(Calendar.YEAR, direction);
                break;
            default:
                calendar.add(Calendar.DAY_OF_MONTH, direction);
                break;
        }
        // A forward step past the end date is either clamped or refused. Suppose the month model
        // and an end on the 10th. A step from the 15th lands on the 15th of the end month, after
        // the end but in the same month, so it becomes the end date itself. The next step reaches
        // the following month and is refused. In the day model samePeriod is false, so any step
        // past the end is refused.
        if (direction > 0 && dayEndTime != null && calendar.getTime().after(dayEndTime)) {
            if (!samePeriod(calendar.getTime(), dayEndTime)) {
                return;
            }
            calendar.setTime(dayEndTime);
        }
        changeDate(calendar.getTime());
    }

    /**
     * Checks whether a and b share a period of the current model. The week model compares the two
     * week starts at whole-second precision, and the day model always answers false.
     */
    private boolean samePeriod(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        switch (timeModel) {
            case 1:
                return AlarmStorage.weekStart(a).getTime() / 1000 == AlarmStorage.weekStart(b).getTime() / 1000;
            case 2:
                return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                        && ca.get(Calendar.MONTH) == cb.get(Calendar.MONTH);
            case 3:
                return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
            default:
                return false;
        }
    }

    private void changeDate(Date date) {
        dayTime = date;
        showDate();
        // The labels are redrawn first, so the listener already finds them and getDayTime updated.
        if (listener != null && !notifying) {
            notifying = true;
            try {
                listener.OnChage(dayTime);
            } finally {
                // Reset in finally, so an exception thrown by the listener does not leave
                // notifications switched off for good.
                notifying = false;
            }
        }
    }

    private void showPop(View anchor) {
        CalendarView calendarView = new CalendarView(getContext());
        calendarView.setDate(dayTime.getTime());
        if (dayEndTime != null) {
            calendarView.setMaxDate(dayEndTime.getTime());
        }
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dayTime);
            // Only year, month and day are replaced, so the picked date keeps the time of day of
            // the current one.
            calendar.set(year, month, dayOfMonth);
            closePop();
            changeDate(calendar.getTime());
        });
        calendarView.setBackgroundColor(0xFFFFFFFF);
        // The final true makes the popup focusable, so it takes focus and key events while shown.
        popupWindow = new PopupWindow(calendarView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchor);
    }

    /** Closes the calendar opened from the icon, if it is open. */
    public void closePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void showDate() {
        Locale locale = Locale.getDefault();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dayTime);
        switch (timeModel) {
            case 1: {
                // The week runs from its first day, as the week queries start it, to its last
                calendar.setTime(AlarmStorage.weekStart(dayTime));
                Date first = calendar.getTime();
                // Adding 6 days to the week start gives the last day; a week starting on the 3rd
                // shows the 3rd to the 9th.
                calendar.add(Calendar.DAY_OF_MONTH, 6);
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", locale);
                mBind.tvDate.setText(format.format(first) + " - " + format.format(calendar.getTime()));
                // Week and year labels have no second line, so tvWeek is cleared rather than left
                // over from an earlier model.
                mBind.tvWeek.setText("");
                break;
            }
            case 2:
                mBind.tvDate.setText(new SimpleDateFormat("yyyy/MM", locale).format(dayTime));
                mBind.tvWeek.setText(new SimpleDateFormat("MMMM", locale).format(dayTime));
                break;
            case 3:
                mBind.tvDate.setText(new SimpleDateFormat("yyyy", locale).format(dayTime));
                mBind.tvWeek.setText("");
                break;
            default:
                mBind.tvDate.setText(new SimpleDateFormat("yyyy/MM/dd", locale).format(dayTime));
                mBind.tvWeek.setText(new SimpleDateFormat("EEEE", locale).format(dayTime));
                break;
        }
    }

    public void setListener(onDateChageListener listener) {
        this.listener = listener;
    }

    public onDateChageListener getListener() {
        return listener;
    }

    public void setIconListeren(ClickInterface iconListener) {
        this.iconListener = iconListener;
    }

    /** Text shown on the calendar icon, e.g. the day of the month. */
    public void setIconText(String text) {
        mBind.tvDay.setText(text);
    }

    public String getIconText() {
        return mBind.tvDay.getText().toString();
    }

    /**
     * Redraws the labels without notifying the listener.
     */
    public void setTimeModel(int timeModel) {
        this.timeModel = timeModel;
        showDate();
    }

    public int getTimeModel() {
        return timeModel;
    }

    public void setDayTime(Date date) {
        changeDate(date);
    }

    public Date getDayTime() {
        return dayTime;
    }

    /** Only shows the day: the today pages that call it load the day themselves. */
    public void setDayTime2(Date date) {
        this.dayTime = date;
        showDate();
    }

    public Date getDayTime2() {
        return dayTime;
    }

    /** Shows the week of the date. */
    public void setWeekTime(Date date) {
        // The model is set before the date, so the week range is drawn and the listener runs with
        // the week model already in place.
        this.timeModel = 1;
        setDayTime(date);
    }

    /** The week setter under the name the goji build's week page calls it by. */
    public void setWeekTime2(Date date) {
        setWeekTime(date);
    }

    /** The time model setter under the name the week pages of the goji build call it by. */
    public void gojiWeek(int timeModel) {
        setTimeModel(timeModel);
    }

    /** Shows the month of the date. */
    public void setMonthTime(Date date) {
        this.timeModel = 2;
        setDayTime(date);
    }

    public void setDayEndTime(Date dayEndTime) {
        // Only read by later steps and popups; the current date is not moved back even if it is
        // already past the new end.
        this.dayEndTime = dayEndTime;
    }
}
