/*
 * Base type for the data-bound stations_menu_core layout, exposing one ScrollView. The static
 * inflate and bind calls pass R.layout.stations_menu_core to ViewDataBinding, which creates the
 * subclass that fills the field. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class StationsMenuCoreBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollViewResort;

  protected StationsMenuCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollViewResort) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewResort = scrollViewResort;
  }

  @NonNull
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The new views are added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<StationsMenuCoreBinding>inflateInternal(inflater, R.layout.stations_menu_core, root, attachToRoot, component);
  }

  @NonNull
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the layout is inflated standalone.
    return ViewDataBinding.<StationsMenuCoreBinding>inflateInternal(inflater, R.layout.stations_menu_core, null, false, component);
  }

  @NonNull
  public static StationsMenuCoreBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationsMenuCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from stations_menu_core.
    return (StationsMenuCoreBinding)bind(component, view, R.layout.stations_menu_core);
  }
}
