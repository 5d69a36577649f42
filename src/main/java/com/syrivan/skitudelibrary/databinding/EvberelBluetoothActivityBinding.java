/*
 * Inflates or binds the evberel_bluetooth_activity layout as its typed binding. Each path goes
 * through ViewDataBinding with R.layout.evberel_bluetooth_activity. The two-argument and
 * three-argument inflate overloads and the one-argument bind add the default component from
 * DataBindingUtil before delegating. With no view fields declared, the binding gives callers only
 * its root.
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
 * Data binding base class for the evberel bluetooth activity layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class EvberelBluetoothActivityBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root view and the observed-field count that the subclass supplies
   * to ViewDataBinding unchanged.
   */
  protected EvberelBluetoothActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EvberelBluetoothActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvberelBluetoothActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be a real
    // container.
    return ViewDataBinding.<EvberelBluetoothActivityBinding>inflateInternal(inflater, R.layout.evberel_bluetooth_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvberelBluetoothActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvberelBluetoothActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout on its own, detached and without
    // container layout parameters.
    return ViewDataBinding.<EvberelBluetoothActivityBinding>inflateInternal(inflater, R.layout.evberel_bluetooth_activity, null, false, component);
  }

  public static EvberelBluetoothActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvberelBluetoothActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only when view is the root of a layout bound as
    // evberel_bluetooth_activity.
    return (EvberelBluetoothActivityBinding)bind(component, view, R.layout.evberel_bluetooth_activity);
  }
}
