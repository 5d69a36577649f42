/*
 * Data-binding base for the bar_skitude layout, exposing its RelativeLayout, the logo ImageView
 * and the TextView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.bar_skitude. bind ends in the base bind with that id. Overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class BarSkitudeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout subbarSkitude;

  @NonNull
  public final ImageView subbarSkitudeLogo;

  @NonNull
  public final TextView subbarSkitudeText;

  /**
   * The count of observed local fields goes to ViewDataBinding, and each view argument is stored
   * unchanged.
   */
  protected BarSkitudeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout subbarSkitude, ImageView subbarSkitudeLogo, TextView subbarSkitudeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subbarSkitude = subbarSkitude;
    this.subbarSkitudeLogo = subbarSkitudeLogo;
    this.subbarSkitudeText = subbarSkitudeText;
  }

  @NonNull
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bar_skitude into root, attaching only when attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bar_skitude, root, attachToRoot, component);
  }

  @NonNull
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bar_skitude, null, false, component);
  }

  public static BarSkitudeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarSkitudeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from R.layout.bar_skitude, since the base bind
    // returns a general binding.
    return (BarSkitudeBinding)bind(component, view, R.layout.bar_skitude);
  }
}
