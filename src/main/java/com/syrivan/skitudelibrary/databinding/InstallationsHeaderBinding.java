/*
 * Gives typed access to the eight views of the installations_header layout and to the factory
 * methods that produce a binding for it. Its constructor takes views the subclass has already
 * found and keeps each in a public final field. The inflate and bind overloads without a component
 * fall back to DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.installations_header.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the installations header layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class InstallationsHeaderBinding extends ViewDataBinding {
  /**
   * A RecyclerView, so its adapter and layout manager must be set by the caller; this class
   * assigns neither.
   */
  @NonNull
  public final RecyclerView facilitySummary;

  @NonNull
  public final ImageView iconImage;

  /**
   * Declared as plain View; callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout percentBarLayout;

  @NonNull
  public final ProgressBar percentBarView;

  @NonNull
  public final TextView tvItemsStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedOn;

  /**
   * Parameter order must match the casts the subclass applies to bindings slots 1 to 8. Three
   * parameters are TextViews, so swapping them would compile but bind the wrong text views.
   */
  protected InstallationsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView facilitySummary, ImageView iconImage, View line, LinearLayout percentBarLayout, ProgressBar percentBarView, TextView tvItemsStatus, TextView tvTitle, TextView tvUpdatedOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilitySummary = facilitySummary;
    this.iconImage = iconImage;
    this.line = line;
    this.percentBarLayout = percentBarLayout;
    this.percentBarView = percentBarView;
    this.tvItemsStatus = tvItemsStatus;
    this.tvTitle = tvTitle;
    this.tvUpdatedOn = tvUpdatedOn;
  }

  @NonNull
  public static InstallationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallationsHeaderBinding>inflateInternal(inflater, R.layout.installations_header, root, attachToRoot, component);
  }

  @NonNull
  public static InstallationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header's layout_ attributes have no container to apply to until it is
    // added to one.
    return ViewDataBinding.<InstallationsHeaderBinding>inflateInternal(inflater, R.layout.installations_header, null, false, component);
  }

  public static InstallationsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallationsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type the binding found for a view inflated from installations_header.
    return (InstallationsHeaderBinding)bind(component, view, R.layout.installations_header);
  }
}
