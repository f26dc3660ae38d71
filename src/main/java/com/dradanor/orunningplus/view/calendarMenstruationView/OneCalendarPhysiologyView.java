/*
 * Stacks a frame for the month page above the legend layout and fills the frame with a
 * MonthFragment through the activity's fragment manager. The context must be a FragmentActivity,
 * because the constructor casts it to reach that manager. The arrow clicks go through turnMonth,
 * which moves the fragment's month and then tells the change listener which way it went.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBinding;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

/**
 * Calendar of the women's health pages: the legend of the period, ovulation and body cycle marks
 * (layout one_calendar_physiology_view) under a {@link MonthFragment}, hosted in a frame
 * fl_month_page, which marks the period days and records period starts on tapped days. The iv1
 * and iv2 arrows turn its month back and on and tell the change listener set here.
 */
public class OneCalendarPhysiologyView extends LinearLayout {

    public final OneCalendarPhysiologyViewBinding mBind;
    private final MonthFragment month;
    private OneCalendarNewView.OnCalendarChangeListener changeListener;

    public OneCalendarPhysiologyView(Context context) {
        this(context, null);
    }

    public OneCalendarPhysiologyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout page = new FrameLayout(context);
        // A fixed id lets the fragment manager find the frame and any fragment restored into it.
        page.setId(R.id.fl_month_page);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Inflated after the frame is added, so the legend sits below the month page.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.one_calendar_physiology_view, this, true);
        // A month page the activity restored into its frame is kept.
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        Fragment restored = manager.findFragmentById(R.id.fl_month_page);
        month = restored instanceof MonthFragment ? (MonthFragment) restored : new MonthFragment();
        // The transaction is committed only when the frame holds no fragment yet, so a restored
        // page is not added twice.
        if (restored == null) manager.beginTransaction().add(R.id.fl_month_page, month).commit();
        mBind.iv1.setOnClickListener(v -> turnMonth(-1));
        mBind.iv2.setOnClickListener(v -> turnMonth(1));
    }

    private void turnMonth(int delta) {
        month.turnMonth(delta);
        // Without a listener the month still turns; only the notification is skipped.
        if (changeListener == null) return;
        // A negative delta reports prevMonth, and any other value reports nextMonth.
        if (delta < 0) changeListener.prevMonth(); else changeListener.nextMonth();
    }

    /**
     * Day taps are the month page's own (it selects the day for its period start switch), so this
     * listener is not called.
     */
    public void setOneCalendarClickListener(OneCalendarNewView.OneCalendarClickListener listener) {
    }

    public void setOnCalendarChangeListener(OneCalendarNewView.OnCalendarChangeListener listener) {
        changeListener = listener;
    }
}
