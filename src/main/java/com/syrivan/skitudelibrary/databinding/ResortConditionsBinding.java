/*
 * Gives typed access to the resort_conditions layout through static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * cast what the inherited bind returns for the same id. The shorter overloads only add
 * DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the resort conditions layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ResortConditionsBinding extends ViewDataBinding {
  /**
   * Forwards the local field count; the subclass in this package passes 0 since it observes
   * nothing.
   */
  protected ResortConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the top view's layout params unresolved; with attachToRoot true the tree
    // joins root.
    return ViewDataBinding.<ResortConditionsBinding>inflateInternal(inflater, R.layout.resort_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResortConditionsBinding>inflateInternal(inflater, R.layout.resort_conditions, null, false, component);
  }

  public static ResortConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResortConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the returned binding is not marked non-null.
    return (ResortConditionsBinding)bind(component, view, R.layout.resort_conditions);
  }
}
