/*
 * Gives typed access to the toolbar, app bar layout and fragment container of the weather_activity
 * layout through the data binding library. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.weather_activity to ViewDataBinding, which builds the binding for that layout. The
 * returned object holds the three views in final fields set once by the protected constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so callers code against this field set while WeatherActivityBindingImpl supplies the
 * view mapping and the rebinding logic.
 */
public abstract class WeatherActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views must already be resolved
   * from the inflated hierarchy, because the fields are final and never reassigned.
   */
  protected WeatherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, FrameLayout fragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.fragmentHolder = fragmentHolder;
  }

  @NonNull
  public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return the binding typed for this layout. With
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<WeatherActivityBinding>inflateInternal(inflater, R.layout.weather_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false: the view is inflated detached, so the caller must place
    // binding.getRoot() in a parent itself.
    return ViewDataBinding.<WeatherActivityBinding>inflateInternal(inflater, R.layout.weather_activity, null, false, component);
  }

  @NonNull
  public static WeatherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static WeatherActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast narrows
    // the ViewDataBinding result to this type.
    return (WeatherActivityBinding)bind(component, view, R.layout.weather_activity);
  }
}
