/*
 * Wraps a content view for a refresh layout. It decides whether the content can still scroll
 * toward a refresh or a load-more, moves the content, header and footer vertically by an offset,
 * and as an animator listener scrolls the content by each animation step. startScroll must set the
 * starting offset before the animator runs, since every update scrolls by the difference from
 * lastOffset.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

/**
 * 内容视图包装：按偏移量平移内容与头尾视图，并在动画中滚动内容
 */
public final class HeaderScroller implements ValueAnimator.AnimatorUpdateListener {
  public final View rootView;
  /**
   * The view that startScroll checks and onAnimationUpdate scrolls. It starts as rootView.
   */
  public View scrollTarget;
  /**
   * The view that scrollChecker inspects to decide canScrollUp and canScrollDown.
   */
  public View anchorView;

  public SimpleBoundaryDecider scrollChecker = new SimpleBoundaryDecider();
  /**
   * Previous animated value. Each update scrolls by the difference between the new value and this
   * one.
   */
  public int lastOffset = 0;
  /**
   * These two flags let the owner turn off one direction whatever the content's position.
   */
  public boolean downEnabled = true;
  public boolean upEnabled = true;
  public View header;
  public View footer;

  public HeaderScroller(@NonNull View view) {
    scrollTarget = view;
    rootView = view;
    anchorView = view;
  }

  /**
   * Searches children from last to first, so the topmost child under the point wins. It descends
   * into a hit ViewPager, or into a hit child that is not a content view. It returns defaultChild
   * when view is not a ViewGroup or no child contains the point.
   */
  public static View findTargetChild(View view, PointF point, View defaultChild) {
    if (view instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) view;
      int childCount = parent.getChildCount();
      PointF offsetPoint = new PointF();
      for (int i = childCount; i > 0; ) {
        View child = parent.getChildAt(--i);
        if (!SmartUtil.isTransformedTouchPointInView(parent, child, point.x, point.y, offsetPoint)) {
          continue;
        }
        View result = child;
        if (result instanceof ViewPager || !SmartUtil.isContentView(child)) {
          // The point is moved into the child's coordinates for the recursive call and moved back
          // afterwards, so the caller's PointF is unchanged on return.
          point.offset(offsetPoint.x, offsetPoint.y);
          result = findTargetChild(child, point, defaultChild);
          point.offset(-offsetPoint.x, -offsetPoint.y);
        }
        // If the recursion finds nothing inside the hit child, it returns defaultChild, not the
        // child, and no later sibling is tried.
        return result;
      }
    }
    return defaultChild;
  }

  public final boolean canScrollUp() {
    return upEnabled && scrollChecker.canRefresh(anchorView);
  }

  public final boolean canScrollDown() {
    return downEnabled && scrollChecker.canLoadMore(anchorView);
  }

  /**
   * A positive y moves the view found by headerId down, and a negative y moves the view found by
   * footerId up. Each of these is reset to 0 only if it was shifted the same way. If either one
   * moved, rootView stays at 0, otherwise rootView itself moves. Example: y = 30 with a header id
   * gives header 30 and rootView 0, while with no ids rootView moves to 30.
   */
  public final void translateHeaderAndFooter(int y, int headerId, int footerId) {
    boolean hasChild = false;

    View rootView = this.rootView;
    View viewById;
    if (headerId != View.NO_ID && (viewById = rootView.findViewById(headerId)) != null) {
      if (y > 0) {
        viewById.setTranslationY(y);
        hasChild = true;
      } else if (viewById.getTranslationY() > 0) {
        viewById.setTranslationY(0);
      }
    }
    if (footerId != View.NO_ID && (viewById = rootView.findViewById(footerId)) != null) {
      if (y < 0) {
        viewById.setTranslationY(y);
        hasChild = true;
      } else if (viewById.getTranslationY() < 0) {
        viewById.setTranslationY(0);
      }
    }

    if (!hasChild) {
      rootView.setTranslationY(y);
    } else {
      rootView.setTranslationY(0);
    }

    // The header and footer fields are clamped, so the header only moves down and the footer only
    // up. For example, y = -20 leaves the header at 0 and the footer at -20.
    if (header != null) {
      header.setTranslationY(Math.max(0, y));
    }
    if (footer != null) {
      footer.setTranslationY(Math.min(0, y));
    }
  }

  /**
   * Returns null when there is no target, when the offset is zero, or when the target cannot
   * scroll the matching way. A negative offset needs canScrollVertically(1) and a positive one
   * needs canScrollVertically(-1). On success it stores yOffset as the animation's starting value.
   */
  public final HeaderScroller startScroll(int yOffset) {
    boolean noSupport = scrollTarget == null || yOffset == 0 ||
      !((yOffset < 0 && scrollTarget.canScrollVertically(1)) ||
        (yOffset > 0 && scrollTarget.canScrollVertically(-1)));
    if (noSupport) return null;
    lastOffset = yOffset;
    return this;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Integer values for this unboxing cast.
    int y = (int) animation.getAnimatedValue();
    try {
      // The step is scaled by the target's scaleY. For example, going from 10 to 25 at scaleY 2
      // scrolls by 30 pixels.
      float i = (y - lastOffset) * scrollTarget.getScaleY();
      if (scrollTarget instanceof AbsListView) {
        ((AbsListView) scrollTarget).scrollListBy((int) i);
      } else {
        scrollTarget.scrollBy(0, (int) i);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    // lastOffset moves forward even when a scroll failed, so the next step scrolls only its own
    // difference.
    lastOffset = y;
  }
}
