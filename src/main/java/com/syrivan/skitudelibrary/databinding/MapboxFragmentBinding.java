/*
 * Binding base for the fragment layout, exposing its ImageView buttons, RelativeLayout groups,
 * TextView labels and one FrameLayout as public final fields. The constructor sets each field
 * once, in the same order in which MapboxFragmentBindingImpl casts them from its bindings array.
 * The static inflate and bind overloads resolve R.layout.mapbox_fragment through ViewDataBinding.
 * When no component is given, they use DataBindingUtil's default.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the mapbox fragment layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class MapboxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button3D;

  @NonNull
  public final ImageView buttonFindMe;

  @NonNull
  public final ImageView buttonFullScreen;

  @NonNull
  public final ImageView buttonLayers;

  @NonNull
  public final ImageView buttonMyEnterPosition;

  /**
   * Typed as RelativeLayout, unlike the other button fields, so it offers only ViewGroup methods
   * and no ImageView ones.
   */
  @NonNull
  public final RelativeLayout buttonPlay;

  @NonNull
  public final ImageView buttonVelocity;

  /**
   * The only FrameLayout among the fields.
   */
  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final ImageView imgPoweredBySkitude;

  @NonNull
  public final TextView leftUnit;

  @NonNull
  public final TextView middleUnit;

  @NonNull
  public final RelativeLayout relButtons;

  @NonNull
  public final RelativeLayout relativeLegendVelocity;

  @NonNull
  public final TextView rightUnit;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView unitsLegend;

  /**
   * The parameter order must match the Impl's casts, from button3D at bindings[1] to unitsLegend
   * at bindings[16]. Swapping two parameters of the same type would compile but bind the wrong
   * view, for example leftUnit and rightUnit.
   */
  protected MapboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView button3D, ImageView buttonFindMe, ImageView buttonFullScreen, ImageView buttonLayers, ImageView buttonMyEnterPosition, RelativeLayout buttonPlay, ImageView buttonVelocity, FrameLayout containerMap, ImageView imgPoweredBySkitude, TextView leftUnit, TextView middleUnit, RelativeLayout relButtons, RelativeLayout relativeLegendVelocity, TextView rightUnit, TextView textPlay, TextView unitsLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3D = button3D;
    this.buttonFindMe = buttonFindMe;
    this.buttonFullScreen = buttonFullScreen;
    this.buttonLayers = buttonLayers;
    this.buttonMyEnterPosition = buttonMyEnterPosition;
    this.buttonPlay = buttonPlay;
    this.buttonVelocity = buttonVelocity;
    this.containerMap = containerMap;
    this.imgPoweredBySkitude = imgPoweredBySkitude;
    this.leftUnit = leftUnit;
    this.middleUnit = middleUnit;
    this.relButtons = relButtons;
    this.relativeLegendVelocity = relativeLegendVelocity;
    this.rightUnit = rightUnit;
    this.textPlay = textPlay;
    this.unitsLegend = unitsLegend;
  }

  @NonNull
  public static MapboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mapbox_fragment and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<MapboxFragmentBinding>inflateInternal(inflater, R.layout.mapbox_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.<MapboxFragmentBinding>inflateInternal(inflater, R.layout.mapbox_fragment, null, false, component);
  }

  public static MapboxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; view must be the root of mapbox_fragment.
    return (MapboxFragmentBinding)bind(component, view, R.layout.mapbox_fragment);
  }
}
