/*
 * Declares typed fields for the summary list layout, which has a RecyclerView inside a
 * RelativeLayout. It also provides the static inflate and bind entry points that reach it through
 * the data binding runtime. Each overload either supplies DataBindingUtil's default component or
 * accepts one passed in, then delegates to ViewDataBinding.inflateInternal or bind with
 * R.layout.recycler_view_summary. The abstract constructor only stores views that a subclass has
 * already located.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class RecyclerViewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout resortMenuBackground;

  /**
   * The views must come in this parameter order, since the subclass fills them by position.
   */
  protected RecyclerViewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myRecyclerView, RelativeLayout resortMenuBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.resortMenuBackground = resortMenuBackground;
  }

  @NonNull
  public static RecyclerViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which is marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.recycler_view_summary. root and attachToRoot pass
    // unchanged to the inflater.
    return ViewDataBinding.<RecyclerViewSummaryBinding>inflateInternal(inflater, R.layout.recycler_view_summary, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RecyclerViewSummaryBinding>inflateInternal(inflater, R.layout.recycler_view_summary, null, false, component);
  }

  @NonNull
  public static RecyclerViewSummaryBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing summary view tree and narrows the result to this type.
    return (RecyclerViewSummaryBinding)bind(component, view, R.layout.recycler_view_summary);
  }
}
