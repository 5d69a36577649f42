/*
 * Base binding for the weather summary fragment layout: it holds fourteen views, namely four
 * ImageViews, three LinearLayouts, a RecyclerView and six TextViews. The static inflate and bind
 * methods resolve the binding for R.layout.weather_summary_fragment. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * or bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the weather summary fragment layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class WeatherSummaryFragmentBinding extends ViewDataBinding {
  /**
   * The four ImageViews share a type, so a subclass that passes them in the wrong order still
   * compiles, but each field then points at another view.
   */
  @NonNull
  public final ImageView ivMaximumTemperature;

  @NonNull
  public final ImageView ivMinimumTemperature;

  @NonNull
  public final ImageView ivWeatherSymbol;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout minMaxTemperatureLayout;

  /**
   * The list view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView moreInformationRecyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * The six TextViews also share a type; only parameter order tells them apart.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMaximumTemperature;

  @NonNull
  public final TextView tvMinimumTemperature;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherDescription;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * The parameters are in field-name order, the same order in which the fields are declared; a
   * subclass must pass each view at its matching position.
   */
  protected WeatherSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMaximumTemperature, ImageView ivMinimumTemperature, ImageView ivWeatherSymbol, ImageView ivWindDirection, LinearLayout minMaxTemperatureLayout, RecyclerView moreInformationRecyclerView, LinearLayout recyclerViewLayout, LinearLayout summaryLayout, TextView tvDate, TextView tvMaximumTemperature, TextView tvMinimumTemperature, TextView tvTemperature, TextView tvWeatherDescription, TextView tvWindSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaximumTemperature = ivMaximumTemperature;
    this.ivMinimumTemperature = ivMinimumTemperature;
    this.ivWeatherSymbol = ivWeatherSymbol;
    this.ivWindDirection = ivWindDirection;
    this.minMaxTemperatureLayout = minMaxTemperatureLayout;
    this.moreInformationRecyclerView = moreInformationRecyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.summaryLayout = summaryLayout;
    this.tvDate = tvDate;
    this.tvMaximumTemperature = tvMaximumTemperature;
    this.tvMinimumTemperature = tvMinimumTemperature;
    this.tvTemperature = tvTemperature;
    this.tvWeatherDescription = tvWeatherDescription;
    this.tvWindSpeed = tvWindSpeed;
  }

  /**
   * Adds the new views to root only when attachToRoot is true.
   */
  @NonNull
  public static WeatherSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherSummaryFragmentBinding>inflateInternal(inflater, R.layout.weather_summary_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static WeatherSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherSummaryFragmentBinding>inflateInternal(inflater, R.layout.weather_summary_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static WeatherSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherSummaryFragmentBinding)bind(component, view, R.layout.weather_summary_fragment);
  }
}
