/*
 * Data-binding base type for the weather_fragment layout, exposing thirteen views through final
 * fields. Besides plain buttons, text views and linear layouts, these include a ComposeView, a
 * RecyclerView, a ViewPager2, a TabLayout and the library's own CombinedChart. The inflate and
 * bind overloads follow one pattern. The non-deprecated ones add DataBindingUtil's default
 * component, then the deprecated ones pass R.layout.weather_fragment to ViewDataBinding so the
 * library resolves and builds the binding for that layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: the fields are set only through the protected constructor, by a subclass that has
 * already found the views.
 */
public abstract class WeatherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnZoneSelector;

  /**
   * Same CombinedChart class as in WeatherByHourChartBinding, but each binding wraps its own chart
   * from its own layout.
   */
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * A ComposeView hosts Compose content inside this view hierarchy; nothing in this binding sets
   * that content.
   */
  @NonNull
  public final ComposeView composeViewUpdatedData;

  @NonNull
  public final RecyclerView generalInformationRecyclerView;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout zoneSelectorLayout;

  /**
   * The parameters are positional, and several neighbours share LinearLayout or TextView. A
   * subclass that swaps two of them still compiles but wires the wrong views to the fields.
   */
  protected WeatherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnZoneSelector, CombinedChart chart, LinearLayout chartContainer,
      LinearLayout chartLayout, ComposeView composeViewUpdatedData,
      RecyclerView generalInformationRecyclerView, LinearLayout llProvider,
      ProgressBar loadingSpinner, TabLayout tabLayout, TextView tvProvider, TextView tvText,
      ViewPager2 viewPager, LinearLayout zoneSelectorLayout) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the binding itself adds no
    // observable state.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnZoneSelector = btnZoneSelector;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
    this.composeViewUpdatedData = composeViewUpdatedData;
    this.generalInformationRecyclerView = generalInformationRecyclerView;
    this.llProvider = llProvider;
    this.loadingSpinner = loadingSpinner;
    this.tabLayout = tabLayout;
    this.tvProvider = tvProvider;
    this.tvText = tvText;
    this.viewPager = viewPager;
    this.zoneSelectorLayout = zoneSelectorLayout;
  }

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; root and attachToRoot are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return the binding typed for this layout rather than
    // a bare ViewDataBinding.
    return ViewDataBinding.<WeatherFragmentBinding>inflateInternal(inflater, R.layout.weather_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false leaves the view unattached, so the caller must place getRoot()
    // in a container.
    return ViewDataBinding.<WeatherFragmentBinding>inflateInternal(inflater, R.layout.weather_fragment, null, false, component);
  }

  @NonNull
  public static WeatherFragmentBinding bind(@NonNull View view) {
    // Same default-component step as the inflate overloads, applied to a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static WeatherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for view, and the cast narrows its
    // ViewDataBinding result to this type.
    return (WeatherFragmentBinding)bind(component, view, R.layout.weather_fragment);
  }
}
