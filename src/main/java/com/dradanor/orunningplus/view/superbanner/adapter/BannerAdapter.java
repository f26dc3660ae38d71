/*
 * Builds each ViewPager page on demand as a FrameLayout. The background is a GradientDrawable made
 * from the shared colour array. Once the page has been laid out, one ImageView per
 * BannerImageModel is added, positioned by scaled margins and filled by Glide. All settings are
 * fixed at construction by SuperBanner.start(), and the page view itself is the key that ViewPager
 * hands back to isViewFromObject and destroyItem.
 */
package com.dradanor.orunningplus.view.superbanner.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dradanor.db.model.BannerImageModel;

import java.util.List;

/**
 * Pages of a {@link com.dradanor.orunningplus.view.superbanner.SuperBanner}: each page is the
 * banner's background with its images laid out at their own place, scaled from the banner size
 * to the page size. Clicks go to {@link OnPageClickListener} with the image index, or -1 for the
 * background.
 */
public class BannerAdapter extends PagerAdapter {

    public interface OnPageClickListener {
        void onPageClick(int page, int imageIndex);
    }

    /**
     * Indexed by page; each element should be a List of BannerImageModel, and any other element
     * gives a page with only its background.
     */
    private final List<?> images;
    private final int[] backColors;
    private final GradientDrawable.Orientation orientation;
    private final int bannerWidth;
    private final int bannerHeight;
    private final int itemPadding;
    private final float roundRadius;
    private final OnPageClickListener listener;

    public BannerAdapter(List<?> images, int[] backColors, GradientDrawable.Orientation orientation,
                         int bannerWidth, int bannerHeight, int itemPadding, float roundRadius,
                         OnPageClickListener listener) {
        this.images = images;
        this.backColors = backColors;
        this.orientation = orientation;
        this.bannerWidth = bannerWidth;
        this.bannerHeight = bannerHeight;
        this.itemPadding = itemPadding;
        this.roundRadius = roundRadius;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One page per element, with no extra wrap-around pages.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final FrameLayout page = new FrameLayout(container.getContext());
        // Horizontal inset only; image margins are measured from inside this padding.
        page.setPadding(itemPadding, 0, itemPadding, 0);
        // Two or more colours make a gradient, one colour a solid fill, and none a transparent
        // page.
        GradientDrawable background = backColors.length > 1
                ? new GradientDrawable(orientation, backColors) : new GradientDrawable();
        if (backColors.length == 1) {
            background.setColor(backColors[0]);
        } else if (backColors.length == 0) {
            background.setColor(Color.TRANSPARENT);
        }
        background.setCornerRadius(roundRadius);
        page.setBackground(background);
        // position is captured per page, so the callback reports the page this view was built for.
        page.setOnClickListener(v -> {
            if (listener != null) listener.onPageClick(position, -1);
        });

        Object pageImages = images.get(position);
        if (pageImages instanceof List) {
            List<?> list = (List<?>) pageImages;
            // Images are placed once the page knows its own size
            page.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                // Runs on every layout of the page: the child check adds the images only once, and
                // a zero width waits until the page has a real size.
                if (page.getChildCount() > 0 || r - l == 0) return;
                // Example: banner width 750 and page width 1080 give scaleX 1.44, so an image at x
                // 100 with width 200 gets margin 144 and width 288. A banner size of 0 leaves the
                // coordinates as pixels.
                float scaleX = bannerWidth > 0 ? (float) (r - l) / bannerWidth : 1f;
                float scaleY = bannerHeight > 0 ? (float) (b - t) / bannerHeight : 1f;
                for (int i = 0; i < list.size(); i++) {
                    // An element of any other type throws ClassCastException here.
                    BannerImageModel model = (BannerImageModel) list.get(i);
                    ImageView imageView = new ImageView(page.getContext());
                    // FIT_XY stretches the picture to the scaled box, whatever its own aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            (int) (model.getImageW() * scaleX), (int) (model.getImageH() * scaleY));
                    params.leftMargin = (int) (model.getImageX() * scaleX);
                    params.topMargin = (int) (model.getImageY() * scaleY);
                    final int index = i;
                    imageView.setOnClickListener(view -> {
                        if (listener != null) listener.onPageClick(position, index);
                    });
                    page.addView(imageView, params);
                    Glide.with(page).load(model.getImageUrl()).into(imageView);
                }
            });
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem made for that position.
        container.removeView((View) object);
    }

    /** Clicks on a page's item view are taken here so they don't reach the views below. */
    public static void onItemViewClick(View v) {
    }

    /** Clicks on an image that has no link are taken here. */
    public static void onImageViewClick(View v) {
    }

    /** Clicks on the banner outside its pages are taken here. */
    public static void onBannerViewClick(View v) {
    }
}
