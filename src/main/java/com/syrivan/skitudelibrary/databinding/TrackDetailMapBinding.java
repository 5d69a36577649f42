/*
 * Holds direct references to the views of R.layout.track_detail_map: the map, its control buttons,
 * a progress bar and a velocity legend with unit labels. Instances are created only through the
 * static inflate and bind methods, which delegate to ViewDataBinding. ViewDataBinding then calls a
 * subclass constructor that passes in the views it has already found. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;
import com.google.android.gms.maps.MapView;

public abstract class TrackDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonLayers;

  @NonNull
  public final ImageButton buttonMyEnterPosition;

  @NonNull
  public final ImageButton buttonMyPosition;

  @NonNull
  public final ImageButton buttonVelocity;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final ImageView imagePremiumVelocity;

  @NonNull
  public final TextView leftUnit;

  @NonNull
  public final ImageView legendVelocity;

  /**
   * a MapView draws nothing until its owner forwards lifecycle calls such as onCreate and onResume
   * to it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView middleUnit;

  @NonNull
  public final ProgressBar progressbarMap;

  @NonNull
  public final RelativeLayout relativeImagePremiumVelocity;

  @NonNull
  public final ConstraintLayout relativeLegendVelocity;

  @NonNull
  public final TextView rightUnit;

  @NonNull
  public final AutoResizeTextView textPremiumVelocity;

  @NonNull
  public final TextView unitsLegend;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast and are kept in final fields, so each reference stays fixed for the life of the
   * binding.
   */
  protected TrackDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonLayers, ImageButton buttonMyEnterPosition, ImageButton buttonMyPosition,
      ImageButton buttonVelocity, LinearLayout containerMap, ImageView imagePremiumVelocity,
      TextView leftUnit, ImageView legendVelocity, MapView mapview, TextView middleUnit,
      ProgressBar progressbarMap, RelativeLayout relativeImagePremiumVelocity,
      ConstraintLayout relativeLegendVelocity, TextView rightUnit,
      AutoResizeTextView textPremiumVelocity, TextView unitsLegend) {
    // the superclass records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayers = buttonLayers;
    this.buttonMyEnterPosition = buttonMyEnterPosition;
    this.buttonMyPosition = buttonMyPosition;
    this.buttonVelocity = buttonVelocity;
    this.containerMap = containerMap;
    this.imagePremiumVelocity = imagePremiumVelocity;
    this.leftUnit = leftUnit;
    this.legendVelocity = legendVelocity;
    this.mapview = mapview;
    this.middleUnit = middleUnit;
    this.progressbarMap = progressbarMap;
    this.relativeImagePremiumVelocity = relativeImagePremiumVelocity;
    this.relativeLegendVelocity = relativeLegendVelocity;
    this.rightUnit = rightUnit;
    this.textPremiumVelocity = textPremiumVelocity;
    this.unitsLegend = unitsLegend;
  }

  /**
   * inflates with root's layout params and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static TrackDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; component may be null.
    return ViewDataBinding.<TrackDetailMapBinding>inflateInternal(inflater, R.layout.track_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static TrackDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // the result has no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // passing a null parent and false means the root's layout params come from the layout alone.
    return ViewDataBinding.<TrackDetailMapBinding>inflateInternal(inflater, R.layout.track_detail_map, null, false, component);
  }

  /**
   * view must be the root of an already inflated track_detail_map layout.
   */
  public static TrackDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // calls ViewDataBinding's static bind with this class's layout id and casts the result to this
    // type.
    return (TrackDetailMapBinding)bind(component, view, R.layout.track_detail_map);
  }
}
