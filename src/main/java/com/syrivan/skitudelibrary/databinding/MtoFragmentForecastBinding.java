/*
 * Exposes the id-bearing views of the mto_fragment_forecast layout. These include a zone selector
 * button, an outdated-data banner, today's summary with maximum and minimum temperatures, a tab
 * strip, a metrics RecyclerView and provider attribution. One field, updatedDataLayout, is a
 * binding for an included layout rather than a view, and the constructor registers it as a
 * contained binding. The static inflate and bind overloads pass the layout id to ViewDataBinding,
 * which creates the concrete instance. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MtoFragmentForecastBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonZoneSelector;

  @NonNull
  public final ImageView forecastImage;

  @NonNull
  public final RelativeLayout forecastOverviewContainer;

  @NonNull
  public final ImageView imageProvider;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView labelToday;

  @NonNull
  public final TextView maxTemperature;

  @NonNull
  public final TextView maxTemperatureLabel;

  @NonNull
  public final RecyclerView metrics;

  @NonNull
  public final TextView minTemperature;

  @NonNull
  public final TextView minTemperatureLabel;

  @NonNull
  public final ConstraintLayout outdatedLayout;

  @NonNull
  public final TextView providerLabel;

  @NonNull
  public final RelativeLayout relativeImageProvider;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView textOutdated;

  @NonNull
  public final TextView textProviderLabel;

  @NonNull
  public final TextView todayForecast;

  @NonNull
  public final TextView todayText;

  /**
   * This is the nested binding for the included update_date layout, not a plain view. Its
   * invalidation and execution are driven by this binding's subclass.
   */
  @NonNull
  public final UpdateDateBinding updatedDataLayout;

  /**
   * The parameters are in alphabetical order by field name. The subclass constructor fills each
   * one from a numbered slot, so that order and its casts must stay aligned.
   */
  protected MtoFragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonZoneSelector, ImageView forecastImage, RelativeLayout forecastOverviewContainer,
      ImageView imageProvider, ImageView imageView10, TextView labelToday, TextView maxTemperature,
      TextView maxTemperatureLabel, RecyclerView metrics, TextView minTemperature,
      TextView minTemperatureLabel, ConstraintLayout outdatedLayout, TextView providerLabel,
      RelativeLayout relativeImageProvider, TabLayout slidingTabs, TextView textOutdated,
      TextView textProviderLabel, TextView todayForecast, TextView todayText,
      UpdateDateBinding updatedDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonZoneSelector = buttonZoneSelector;
    this.forecastImage = forecastImage;
    this.forecastOverviewContainer = forecastOverviewContainer;
    this.imageProvider = imageProvider;
    this.imageView10 = imageView10;
    this.labelToday = labelToday;
    this.maxTemperature = maxTemperature;
    this.maxTemperatureLabel = maxTemperatureLabel;
    this.metrics = metrics;
    this.minTemperature = minTemperature;
    this.minTemperatureLabel = minTemperatureLabel;
    this.outdatedLayout = outdatedLayout;
    this.providerLabel = providerLabel;
    this.relativeImageProvider = relativeImageProvider;
    this.slidingTabs = slidingTabs;
    this.textOutdated = textOutdated;
    this.textProviderLabel = textProviderLabel;
    this.todayForecast = todayForecast;
    this.todayText = todayText;
    this.updatedDataLayout = updatedDataLayout;
    // Runs after the field is assigned. It links the nested binding to this one, so the nested
    // binding's rebind requests are handled through this binding.
    setContainedBinding(this.updatedDataLayout);
  }

  @NonNull
  public static MtoFragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the simpler {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MtoFragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the framework unchanged. With a null root, nothing is attached.
    return ViewDataBinding.<MtoFragmentForecastBinding>inflateInternal(inflater, R.layout.mto_fragment_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static MtoFragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the simpler {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MtoFragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<MtoFragmentForecastBinding>inflateInternal(inflater, R.layout.mto_fragment_forecast, null, false, component);
  }

  public static MtoFragmentForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the simpler {@link #bind(View)} instead.
   */
  @Deprecated
  public static MtoFragmentForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from mto_fragment_forecast. The layout id is what
    // lets the framework pick this binding class.
    return (MtoFragmentForecastBinding)bind(component, view, R.layout.mto_fragment_forecast);
  }
}
