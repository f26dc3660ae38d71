package com.dradanor.orunningplus.view.pickerView.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels within the range set on the builder; confirm reports the date.
 */
public class TimePickerView extends BasePickerView {
    private final MyWheelView wvYear;
    private final MyWheelView wvMonth;
    private final MyWheelView wvDay;
    private final int startYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        Calendar start = pickerOptions.startDate;
        Calendar end = pickerOptions.endDate;
        Calendar now = Calendar.getInstance();
        startYear = start != null ? start.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 100;
        int endYear = end != null ? end.get(Calendar.YEAR) : now.get(Calendar.YEAR) + 100;

        wvYear = addWheel(pickerOptions.labelYear);
        wvMonth = addWheel(pickerOptions.labelMonth);
        wvDay = addWheel(pickerOptions.labelDay);
        wvYear.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        wvMonth.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));

        Calendar date = pickerOptions.date != null ? pickerOptions.date : now;
        wvYear.setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wvMonth.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wvDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wvYear.setOnItemSelectedListener(index -> updateDays());
        wvMonth.setOnItemSelectedListener(index -> updateDays());
    }

    private MyWheelView addWheel(String label) {
        MyWheelView wheel = new MyWheelView(mPickerOptions.context);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        if (mPickerOptions.isCenterLabel && label != null && !label.isEmpty()) {
            wheel.setLabel(label);
        }
        wheelsContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /** The day wheel holds as many days as the chosen month has. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selected = wvDay.getAdapter() == null ? 0 : wvDay.getCurrentItem();
        wvDay.setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
        wvDay.setCurrentItem(Math.min(selected, days - 1));
    }

    @Override
    protected void returnData(View clickedView) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1);
        // A date outside the allowed range is moved to its nearest end
        if (mPickerOptions.startDate != null && calendar.before(mPickerOptions.startDate)) {
            calendar.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        } else if (mPickerOptions.endDate != null && calendar.after(mPickerOptions.endDate)) {
            calendar.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickedView);
        }
    }
}
