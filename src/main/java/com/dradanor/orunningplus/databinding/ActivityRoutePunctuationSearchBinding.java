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
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final ThemeTextView v;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final View a;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView c;

  @NonNull
  public final View j;

  @NonNull
  public final RecyclerView m;

  @NonNull
  public final RecyclerView n;

  @NonNull
  public final RecyclerView k;

  @NonNull
  public final View b;

  @NonNull
  public final SearchView o;

  @NonNull
  public final SearchView p;

  @NonNull
  public final View g;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final SearchView searchTop;

  @NonNull
  public final SearchView searchBottom;

  @NonNull
  public final ImageView ivTopMarker;

  @NonNull
  public final ImageView ivBottomMarker;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView searchResultList;

  public ActivityRoutePunctuationSearchBinding(Object _bindingComponent, View _root,
      View h,
      View i,
      ThemeTextView v,
      ThemeTextView r,
      ThemeTextView t,
      ThemeTextView s,
      ThemeTextView q,
      ThemeTextView u,
      View a,
      ImageView d,
      ImageView c,
      View j,
      RecyclerView m,
      RecyclerView n,
      RecyclerView k,
      View b,
      SearchView o,
      SearchView p,
      View g,
      RecyclerView rvFavorite,
      SearchView searchTop,
      SearchView searchBottom,
      ImageView ivTopMarker,
      ImageView ivBottomMarker,
      View emptyView,
      RecyclerView searchResultList) {
    super(_bindingComponent, _root, 0);
    this.h = h;
    this.i = i;
    this.v = v;
    this.r = r;
    this.t = t;
    this.s = s;
    this.q = q;
    this.u = u;
    this.a = a;
    this.d = d;
    this.c = c;
    this.j = j;
    this.m = m;
    this.n = n;
    this.k = k;
    this.b = b;
    this.o = o;
    this.p = p;
    this.g = g;
    this.rvFavorite = rvFavorite;
    this.searchTop = searchTop;
    this.searchBottom = searchBottom;
    this.ivTopMarker = ivTopMarker;
    this.ivBottomMarker = ivBottomMarker;
    this.emptyView = emptyView;
    this.searchResultList = searchResultList;
  }
}
