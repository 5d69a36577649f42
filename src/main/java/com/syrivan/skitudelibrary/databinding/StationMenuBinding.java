/*
 * Base type for the data-bound station_menu layout, exposing its RecyclerView and
 * SwipeRefreshLayout. The static inflate and bind calls pass R.layout.station_menu to
 * ViewDataBinding, which returns the subclass that fills the fields. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.R;

public abstract class StationMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected StationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count is handed to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<StationMenuBinding>inflateInternal(inflater, R.layout.station_menu, root, attachToRoot, component);
  }

  @NonNull
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result is standalone.
    return ViewDataBinding.<StationMenuBinding>inflateInternal(inflater, R.layout.station_menu, null, false, component);
  }

  @NonNull
  public static StationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from station_menu; otherwise the base bind yields a
    // binding of another type.
    return (StationMenuBinding)bind(component, view, R.layout.station_menu);
  }
}
