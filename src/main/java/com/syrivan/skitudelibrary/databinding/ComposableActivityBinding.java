/*
 * Declares the data-binding holder for the composable_activity layout. It exposes the included app
 * bar's own binding and a ComposeView that hosts Compose content inside the view hierarchy. A
 * concrete subclass fills both fields once through the protected constructor. The inflate and bind
 * overloads resolve to ViewDataBinding helpers keyed by R.layout.composable_activity, using
 * DataBindingUtil's default component when none is passed.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class ComposableActivityBinding extends ViewDataBinding {
  /**
   * This field is the binding of an included layout, so the app bar's views are reached through it
   * rather than through a plain view.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount goes to the base class unchanged; both fields are stored once and never
   * reassigned.
   */
  protected ComposableActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBarLayout, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.composeView = composeView;
  }

  @NonNull
  public static ComposableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ComposableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.composable_activity under root, attaches it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<ComposableActivityBinding>inflateInternal(inflater, R.layout.composable_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComposableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component; the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ComposableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<ComposableActivityBinding>inflateInternal(inflater, R.layout.composable_activity, null, false, component);
  }

  public static ComposableActivityBinding bind(@NonNull View view) {
    // Binds to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ComposableActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id, so the result is
    // cast to this type.
    return (ComposableActivityBinding)bind(component, view, R.layout.composable_activity);
  }
}
