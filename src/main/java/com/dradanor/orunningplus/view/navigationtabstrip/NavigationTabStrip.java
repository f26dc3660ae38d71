/*
 * Tab bar that splits its width evenly among the titles, draws each title centred in its slot and
 * draws an indicator strip along the bottom edge. Titles and colours come from XML attributes or
 * setters. A tap picks the slot under the finger and goes through setTabIndex. That method sets
 * index at once, reports the start, animates position from wherever the strip is, and reports the
 * end when its animator finishes. index picks the active text colour while position only places
 * the strip, so the text changes colour before the strip arrives.
 */
package com.dradanor.orunningplus.view.navigationtabstrip;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.Styleables;

/**
 * Row of tab titles with an indicator strip under the selected one; tapping a tab moves the
 * strip there and tells the {@link OnTabStripSelectedIndexListener} when the move starts and ends.
 */
public class NavigationTabStrip extends View {

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF strip = new RectF();
    /**
     * Titles stay empty until attributes or setTitles supply them. With no titles, drawing,
     * touches and setTabIndex do nothing.
     */
    private String[] titles = new String[0];
    private int activeColor = Color.WHITE;
    private int inactiveColor = Color.GRAY;
    private int animationDuration = 350;
    private float stripWeight;
    /**
     * Selected tab. It stays within titles, because setTabIndex clamps it and setTitles resets it
     * when the list shrinks.
     */
    private int index;
    /** Strip position in tabs, animated between indexes. */
    private float position;
    private OnTabStripSelectedIndexListener listener;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        stripWeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        int stripColor = Color.RED;
        if (attrs != null) {
            // Attribute values override the defaults set just above, and the TypedArray is
            // recycled once read.
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.NavigationTabStrip);
            activeColor = a.getColor(Styleables.NavigationTabStrip_nts_active_color, activeColor);
            inactiveColor = a.getColor(Styleables.NavigationTabStrip_nts_inactive_color, inactiveColor);
            stripColor = a.getColor(Styleables.NavigationTabStrip_nts_color, stripColor);
            stripWeight = a.getDimension(Styleables.NavigationTabStrip_nts_weight, stripWeight);
            textSize = a.getDimension(Styleables.NavigationTabStrip_nts_size, textSize);
            animationDuration = a.getInteger(Styleables.NavigationTabStrip_nts_animation_duration, animationDuration);
            CharSequence[] texts = a.getTextArray(Styleables.NavigationTabStrip_nts_titles);
            if (texts != null) {
                titles = new String[texts.length];
                for (int i = 0; i < texts.length; i++) titles[i] = texts[i].toString();
            }
            a.recycle();
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        stripPaint.setColor(stripColor);
    }

    /** Tab titles from string resources. */
    public void setTitles(int... titleResIds) {
        titles = new String[titleResIds.length];
        for (int i = 0; i < titleResIds.length; i++) {
            titles[i] = getResources().getString(titleResIds[i]);
        }
        // Shrinking the titles below the current index sends the selection back to the first tab.
        // The strip jumps there without animation and without any listener call.
        if (index >= titles.length) {
            index = 0;
            position = 0;
        }
        invalidate();
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        // The strip takes the active colour here, replacing any nts_color from XML.
        stripPaint.setColor(activeColor);
        invalidate();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        invalidate();
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    /** Selects the tab; force reports it even when it is already selected. */
    public void setTabIndex(int tabIndex, boolean force) {
        // Nothing happens when there are no titles, or when the tab is already selected and force
        // is false. With force, the listener events are sent again for the current tab.
        if (titles.length == 0 || (tabIndex == index && !force)) {
            return;
        }
        // Out-of-range indexes are clamped, so -1 selects the first tab and 7 selects the last of
        // 4.
        final int target = Math.max(0, Math.min(titles.length - 1, tabIndex));
        index = target;
        final String title = titles[target];
        if (listener != null) listener.onStartTabSelected(title, target);
        // The animation starts from the current position, not from the previous index, so a tap
        // during a move redirects the strip from wherever it is. The earlier animator keeps
        // running and still reports its own end.
        ValueAnimator animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // title and target are final values captured per call, so the end event names the
                // tab this animator was started for, even if another tab has been picked since.
                if (listener != null) listener.onEndTabSelected(title, target);
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && titles.length > 0) {
            // The slot comes from x divided by the slot width. With a width of 1000 and 4 titles,
            // each tab is 250 px, so x 620 picks tab 2. A tap at the very right edge computes 4,
            // which setTabIndex clamps to 3.
            int tab = (int) (event.getX() / (getWidth() / (float) titles.length));
            setTabIndex(tab, false);
            performClick();
        }
        // Returning true for every action keeps the gesture coming through ACTION_UP, which is
        // where the tab is chosen.
        return true;
    }

    @Override
    public boolean performClick() {
        // Adds nothing beyond View's behaviour. onTouchEvent calls it after each tap so click
        // listeners and accessibility events fire.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 2.5 text sizes plus the strip. At density 3, 14 sp is 42 px, giving 105 + 9 =
        // 114 px.
        int desired = (int) (textPaint.getTextSize() * 2.5f + stripWeight);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.length == 0) return;
        float tabWidth = getWidth() / (float) titles.length;
        // Centres the text in the area above the strip. Ascent is negative, so subtracting half of
        // ascent plus descent moves the baseline down until the glyphs are centred on that
        // midpoint.
        float baseline = (getHeight() - stripWeight) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            textPaint.setColor(i == index ? activeColor : inactiveColor);
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2f, baseline, textPaint);
        }
        // The strip spans one slot starting position slots from the left. Position 1.5 with 250 px
        // slots draws from 375 to 625 px.
        strip.set(tabWidth * position, getHeight() - stripWeight, tabWidth * (position + 1), getHeight());
        canvas.drawRect(strip, stripPaint);
    }
}
