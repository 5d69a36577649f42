/*
 * Gives typed access to the profile_settings_item_without_separator layout through static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in the inherited bind with the same id. The overloads without a
 * component argument only add DataBindingUtil's default component and delegate. The class itself
 * declares no view fields or variables.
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
 * Data binding base class for the profile settings item without separator layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ProfileSettingsItemWithoutSeparatorBinding extends ViewDataBinding {
  /**
   * Hands the local field count straight to ViewDataBinding; the concrete subclass in this package
   * passes 0 because it observes nothing.
   */
  protected ProfileSettingsItemWithoutSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with a null root the top view's layout
    // params are not applied.
    return ViewDataBinding.<ProfileSettingsItemWithoutSeparatorBinding>inflateInternal(inflater, R.layout.profile_settings_item_without_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSettingsItemWithoutSeparatorBinding>inflateInternal(inflater, R.layout.profile_settings_item_without_separator, null, false, component);
  }

  public static ProfileSettingsItemWithoutSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsItemWithoutSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id passed here tells the base
    // class how to map it; the result is not marked non-null.
    return (ProfileSettingsItemWithoutSeparatorBinding)bind(component, view, R.layout.profile_settings_item_without_separator);
  }
}
