package com.dradanor.orunningplus.view.calendarMenstruationView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBinding;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

/**
 * Calendar of the women's health pages: a month calendar over the legend of the period,
 * ovulation and body cycle marks (layout one_calendar_physiology_view). Day clicks and month
 * turns go to the listeners set here.
 */
public class OneCalendarPhysiologyView extends LinearLayout {

    public final OneCalendarPhysiologyViewBinding mBind;
    private final OneCalendarNewView calendar;

    public OneCalendarPhysiologyView(Context context) {
        this(context, null);
    }

    public OneCalendarPhysiologyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendar = new OneCalendarNewView(context, attrs);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.one_calendar_physiology_view, this, true);
    }

    public void setOneCalendarClickListener(OneCalendarNewView.OneCalendarClickListener listener) {
        calendar.setOneCalendarClickListener(listener);
    }

    public void setOnCalendarChangeListener(OneCalendarNewView.OnCalendarChangeListener listener) {
        calendar.setOnCalendarChangeListener(listener);
    }
}
