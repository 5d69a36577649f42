/*
 * Exposes typed references to the fragment_timeline views plus two nested bindings for included
 * track cards, and static factories to obtain them. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_timeline and the bind overloads reach the
 * base bind with that id, the short forms only supplying DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.R;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
  /**
   * cardTimeline1 and cardTimeline2 are child bindings rather than views; their own fields reach
   * inside each included card, and the implementation forwards invalidation, lifecycle and
   * execution to them.
   */
  @NonNull
  public final CardTimelineTrackBinding cardTimeline1;

  @NonNull
  public final CardTimelineTrackBinding cardTimeline2;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout emptyMessage;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ScrollView loadingLayout;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow field order; cardTimeline1 and cardTimeline2 share a type, so swapping them
   * would compile but exchange the two cards. The implementation passes 2 as _localFieldCount, one
   * per nested binding.
   */
  protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTimelineTrackBinding cardTimeline1, CardTimelineTrackBinding cardTimeline2,
      RelativeLayout contentFrame, LinearLayout emptyMessage, TextView emptySubtitle,
      TextView emptyTitle, ScrollView loadingLayout, RecyclerView myRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTimeline1 = cardTimeline1;
    this.cardTimeline2 = cardTimeline2;
    this.contentFrame = contentFrame;
    this.emptyMessage = emptyMessage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.loadingLayout = loadingLayout;
    this.myRecyclerView = myRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, which may be null, and delegates to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated root detached, so the caller must attach it.
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
  }

  public static FragmentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the runtime's binding for R.layout.fragment_timeline is a subclass
    // of this type; the view should be that layout's root.
    return (FragmentTimelineBinding)bind(component, view, R.layout.fragment_timeline);
  }
}
