/*
 * Abstract data-binding class for the placeholder layout. It exposes a RelativeLayout background
 * and a TextView as final fields, set by a subclass constructor. Every inflate and bind overload
 * goes through ViewDataBinding, using either the component the caller supplies or
 * DataBindingUtil's default. The deprecated variants are the ones that take a component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class PlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout placeholderBackground;

  @NonNull
  public final TextView placeholderText;

  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout placeholderBackground, TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderBackground = placeholderBackground;
    this.placeholderText = placeholderText;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.placeholder, passes the parent and attach flag on, and
    // returns the binding registered for that layout.
    return ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, R.layout.placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, R.layout.placeholder, null, false, component);
  }

  public static PlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.placeholder.
    return (PlaceholderBinding)bind(component, view, R.layout.placeholder);
  }
}
