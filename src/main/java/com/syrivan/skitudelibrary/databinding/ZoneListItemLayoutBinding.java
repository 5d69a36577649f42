/*
 * Base binding type for one row of the zone list, exposing the indicator ImageView and the status
 * and name TextViews as final fields. The constructor stores the three views that the concrete
 * subclass pulls from the inflated row. The static factories without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins give
 * R.layout.zone_list_item_layout to inflateInternal or ViewDataBinding.bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the zone list item layout layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ZoneListItemLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set once, by the constructor, to the view the subclass finds by id.
   */
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvZoneName;

  /**
   * The argument order, ivIndicator then tvStatusValue then tvZoneName, must match the casts of
   * bindings[1] to bindings[3] in ZoneListItemLayoutBindingImpl.
   */
  protected ZoneListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIndicator, TextView tvStatusValue, TextView tvZoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.tvStatusValue = tvStatusValue;
    this.tvZoneName = tvZoneName;
  }

  @NonNull
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A row inflated for a list is usually passed its parent with attachToRoot false, so the row
    // gets the parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneListItemLayoutBinding>inflateInternal(inflater, R.layout.zone_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout params are not resolved against any container.
    return ViewDataBinding.<ZoneListItemLayoutBinding>inflateInternal(inflater, R.layout.zone_list_item_layout, null, false, component);
  }

  public static ZoneListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated zone_list_item_layout, since the layout id is checked
    // before the cast.
    return (ZoneListItemLayoutBinding)bind(component, view, R.layout.zone_list_item_layout);
  }
}
