/*
 * Exposes the eight views of installation_item_layout as public final fields and provides the ways
 * to obtain a binding for it. The constructor receives views already found in the tree and stores
 * each one once. The inflate overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which inflate R.layout.installation_item_layout through
 * inflateInternal. bind does the same for a view already inflated from that layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the installation item layout layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class InstallationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconEntry;

  @NonNull
  public final ImageView iconQueueCategory;

  @NonNull
  public final ImageView iconRoadStatus;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final RelativeLayout relativeFletxa;

  /**
   * Typed as plain View, so only View methods are available on the separator without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textGroomed;

  /**
   * Arguments arrive positionally from the subclass, which casts slots 1 to 8 of its mapped
   * bindings array in this order. Four parameters are ImageViews, so reordering them without
   * matching that order would silently put the wrong view in a field.
   */
  protected InstallationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconEntry, ImageView iconQueueCategory, ImageView iconRoadStatus, ImageView iconState, TextView nameEntry, RelativeLayout relativeFletxa, View separator, TextView textGroomed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEntry = iconEntry;
    this.iconQueueCategory = iconQueueCategory;
    this.iconRoadStatus = iconRoadStatus;
    this.iconState = iconState;
    this.nameEntry = nameEntry;
    this.relativeFletxa = relativeFletxa;
    this.separator = separator;
    this.textGroomed = textGroomed;
  }

  @NonNull
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it, the usual choice for list rows.
    return ViewDataBinding.<InstallationItemLayoutBinding>inflateInternal(inflater, R.layout.installation_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstallationItemLayoutBinding>inflateInternal(inflater, R.layout.installation_item_layout, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below does the lookup and the cast.
   */
  public static InstallationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstallationItemLayoutBinding)bind(component, view, R.layout.installation_item_layout);
  }
}
