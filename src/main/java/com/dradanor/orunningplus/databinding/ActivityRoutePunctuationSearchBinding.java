/*
 * Holds one public final reference to each of 26 views in the route punctuation search layout:
 * four SearchViews, five RecyclerViews, four ImageViews, six ThemeTextViews and seven plain Views.
 * The only constructor takes the binding component, the root view and those 26 views in a fixed
 * order, and stores each one in its field. A subclass must supply the views in that order. Nothing
 * here reads or changes a view, so all behaviour comes from ViewDataBinding and the subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_route_punctuation_search layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityRoutePunctuationSearchBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final ImageView ivBottomMarker;

  @NonNull
  public final ImageView ivTopMarker;

  @NonNull
  public final View j;

  @NonNull
  public final RecyclerView k;

  @NonNull
  public final RecyclerView m;

  @NonNull
  public final RecyclerView n;

  @NonNull
  public final SearchView o;

  @NonNull
  public final SearchView p;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final SearchView searchBottom;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final SearchView searchTop;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView v;

  /**
   * The parameters run in the same order the subclass reads them from its binding slots 1 to 26.
   * Swapping two parameters of the same type would still compile but would put the wrong view into
   * a field.
   */
  public ActivityRoutePunctuationSearchBinding(Object _bindingComponent, View _root,
      View a,
      View b,
      ImageView c,
      ImageView d,
      View emptyView,
      View g,
      View h,
      View i,
      ImageView ivBottomMarker,
      ImageView ivTopMarker,
      View j,
      RecyclerView k,
      RecyclerView m,
      RecyclerView n,
      SearchView o,
      SearchView p,
      ThemeTextView q,
      ThemeTextView r,
      RecyclerView rvFavorite,
      ThemeTextView s,
      SearchView searchBottom,
      RecyclerView searchResultList,
      SearchView searchTop,
      ThemeTextView t,
      ThemeTextView u,
      ThemeTextView v) {
    // The third argument is the number of observable local fields ViewDataBinding tracks. It is
    // zero here because no included binding or observed value is registered.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.emptyView = emptyView;
    this.g = g;
    this.h = h;
    this.i = i;
    this.ivBottomMarker = ivBottomMarker;
    this.ivTopMarker = ivTopMarker;
    this.j = j;
    this.k = k;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.rvFavorite = rvFavorite;
    this.s = s;
    this.searchBottom = searchBottom;
    this.searchResultList = searchResultList;
    this.searchTop = searchTop;
    this.t = t;
    this.u = u;
    this.v = v;
  }
}
