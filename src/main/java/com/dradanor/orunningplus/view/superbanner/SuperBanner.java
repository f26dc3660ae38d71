/*
 * Builds a self-turning banner carousel around a ViewPager that it creates and adds in its
 * constructor. Callers chain the setters to store data, colours, sizes and the dot row, then call
 * start(). start() copies those settings into a new BannerAdapter, builds one dot per page and
 * schedules the first turn, so settings changed after start() take effect only on the next
 * start(). A posted Runnable advances the page and reposts itself, and the pager's page-change
 * listener keeps the dots in step. Page and image clicks pass through the adapter's callback to
 * OnItemClickListener.
 */
package com.dradanor.orunningplus.view.superbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.view.superbanner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of banners. Each banner is a coloured background with images placed on it; the pages
 * turn by themselves every few seconds, and a row of dots shows the current page. Clicks report
 * the banner index and the image index (-1 for the background).
 */
public class SuperBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, int imagePosition);
    }

    /**
     * Pause before the first turn; later turns wait this plus scrollDuration, e.g. 3000 + 250 =
     * 3250 ms.
     */
    private static final long TURN_DELAY = 3000L;

    private final ViewPager viewPager;
    private List<?> banners = new ArrayList<>();
    /**
     * One element per page: the page count and the dot count both come from its size, and
     * BannerAdapter expects each element to be a list of BannerImageModel.
     */
    private List<?> images = new ArrayList<>();
    private LinearLayout indicatorLayout;
    /**
     * The dot drawable and its sizes are kept in dp and converted only when the dots are built.
     */
    private int indicatorRes;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;
    /**
     * Already in pixels, because the setters convert on the way in.
     */
    private int itemPadding;
    private float roundRadius;
    /**
     * Parsed background colours; an empty array gives a transparent page.
     */
    private int[] backColors = new int[0];
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
    /**
     * Reference size the image coordinates are given in; 0 makes the adapter use the coordinates
     * as pixels without scaling.
     */
    private int bannerWidth;
    private int bannerHeight;
    /**
     * Added to the pause between turns.
     */
    private int scrollDuration = 250;
    private OnItemClickListener onItemClickListener;

    /**
     * Reads images.size() on every run, so a list replaced by setDataOrigin is picked up; with 0
     * or 1 page it only reschedules. The modulo wraps the last page back to the first, e.g. page 4
     * of 5 gives (4 + 1) % 5 = 0, animated back across all pages.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            // Reposts itself, so the loop runs until killDelayedTask or detaching removes it.
            postDelayed(this, TURN_DELAY + scrollDuration);
        }
    };

    public SuperBanner(Context context) {
        this(context, null);
    }

    public SuperBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Gives the pager an id so the framework can save and restore its state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Keeps the dots in step with both swipes and automatic turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    private int dp(int value) {
        // The cast truncates: 3 dp at density 2.75 is 8.25 px, returned as 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The banners and, index for index, the list of images of each. */
    public <T> SuperBanner setDataOrigin(List<T> banners, List<?> images) {
        // The lists are kept by reference; nothing is drawn until start().
        this.banners = banners;
        this.images = images;
        return this;
    }

    /** Dots of the given drawable in the given layout, one per banner; sizes in dp. */
    public SuperBanner setIndicatorLayoutParam(LinearLayout indicatorLayout, int drawableRes, int width, int height,
                                               int margin) {
        this.indicatorLayout = indicatorLayout;
        this.indicatorRes = drawableRes;
        this.indicatorWidth = width;
        this.indicatorHeight = height;
        this.indicatorMargin = margin;
        return this;
    }

    /** How long a page turn takes, in milliseconds. */
    public SuperBanner setViewPagerScroller(int duration) {
        this.scrollDuration = duration;
        return this;
    }

    public SuperBanner setItemPadding(int itemPadding) {
        // Takes dp and stores pixels; applied as the left and right padding of each page.
        this.itemPadding = dp(itemPadding);
        return this;
    }

    public SuperBanner setRoundRadius(int roundRadius) {
        this.roundRadius = dp(roundRadius);
        return this;
    }

    /**
     * Background colours ("#RRGGBB" strings); more than one makes a gradient running in the given
     * direction: "0" left to right, "1" top to bottom, "2" top-left to bottom-right.
     */
    public SuperBanner setBannerBackColor(List<String> colors, String direction) {
        // A null list and null or empty entries are skipped; Color.parseColor throws
        // IllegalArgumentException on any other text it cannot read.
        List<Integer> parsed = new ArrayList<>();
        if (colors != null) {
            for (String color : colors) {
                if (color != null && !color.isEmpty()) {
                    parsed.add(Color.parseColor(color));
                }
            }
        }
        backColors = new int[parsed.size()];
        for (int i = 0; i < backColors.length; i++) {
            backColors[i] = parsed.get(i);
        }
        // Any other direction, including null, falls back to left to right.
        if ("1".equals(direction)) {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else if ("2".equals(direction)) {
            orientation = GradientDrawable.Orientation.TL_BR;
        } else {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }
        return this;
    }

    /** Size the images' places are given in; they are scaled from it to the page size. */
    public SuperBanner setBannerSize(int width, int height) {
        this.bannerWidth = width;
        this.bannerHeight = height;
        return this;
    }

    public SuperBanner setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /** Shows the banners and starts turning the pages. */
    public void start() {
        // Each call builds a new adapter that captures the current settings. The click lambda
        // reads onItemClickListener at click time, so a listener set after start() still receives
        // clicks.
        viewPager.setAdapter(new BannerAdapter(images, backColors, orientation, bannerWidth, bannerHeight,
                itemPadding, roundRadius, (page, imageIndex) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(page, imageIndex);
                    }
                }));
        buildIndicator();
        // Lights the first dot straight away instead of waiting for a page change to be reported.
        selectIndicator(0);
        // Restarts the timer, so the first turn comes TURN_DELAY after start().
        executeDelayedTask();
    }

    private void buildIndicator() {
        if (indicatorLayout == null) {
            return;
        }
        // Clearing first keeps a second start() from doubling the dots.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicatorRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(indicatorWidth), dp(indicatorHeight));
            // The margin is split between both sides, so neighbouring dots sit one full margin
            // apart, e.g. 8 dp gives 4 dp on each side.
            params.leftMargin = dp(indicatorMargin) / 2;
            params.rightMargin = dp(indicatorMargin) / 2;
            indicatorLayout.addView(dot, params);
        }
    }

    private void selectIndicator(int position) {
        if (indicatorLayout == null) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View dot = indicatorLayout.getChildAt(i);
            // The selected state drives a selector drawable; the alpha dims the other dots to 40%
            // for plain drawables.
            dot.setSelected(i == position);
            dot.setAlpha(i == position ? 1f : 0.4f);
        }
    }

    public void showView() {
        setVisibility(VISIBLE);
    }

    public void hideView() {
        setVisibility(GONE);
    }

    /** Schedules the next page turn. */
    public void executeDelayedTask() {
        // Removing first leaves a single pending turn however often this is called.
        removeCallbacks(turnPage);
        postDelayed(turnPage, TURN_DELAY);
    }

    /** Stops turning the pages. */
    public void killDelayedTask() {
        removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the reposting loop once the view is off screen; re-attaching does not restart it,
        // so executeDelayedTask() must be called again.
        killDelayedTask();
        super.onDetachedFromWindow();
    }
}
