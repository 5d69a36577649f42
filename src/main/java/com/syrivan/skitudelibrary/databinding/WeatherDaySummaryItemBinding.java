/*
 * Binds the weather_day_summary_item layout: a LinearLayout root whose 28 descendant views are
 * looked up by id once and exposed as final fields. These are layouts, image views, text views and
 * one plain View. inflate always inflates detached, optionally adds the root to the parent, and
 * hands it to bind. bind resolves every id in a fixed order. It either builds the binding with all
 * of them or throws a NullPointerException naming the first id it could not find. The binding
 * holds no state beyond these view references.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class WeatherDaySummaryItemBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout without this id fails before any other lookup. Like every
   * field here, it is assigned once in the constructor and keeps pointing at the view found when
   * bind ran.
   */
  @NonNull
  public final GridLayout dataLayout;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * One of three not-available views for precipitation, alongside notAvailablePrecipitationLayout
   * and tvNotAvailablePrecipitationValue. The binding never changes their visibility or content;
   * it only holds the references.
   */
  @NonNull
  public final ImageView ivNotAvailablePrecipitationIcon;

  /**
   * Grouped with notAvailableWindLayout and tvNotAvailableWindValue. Each of the three is looked
   * up separately, so the layout must contain all of them even if one is never shown.
   */
  @NonNull
  public final ImageView ivNotAvailableWindIcon;

  @NonNull
  public final ImageView ivPrecipitationIcon;

  @NonNull
  public final ImageView ivRainPrecipitationIcon;

  @NonNull
  public final ImageView ivSnowPrecipitationIcon;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final LinearLayout notAvailablePrecipitationLayout;

  @NonNull
  public final LinearLayout notAvailableWindLayout;

  @NonNull
  public final LinearLayout precipitationLayout;

  @NonNull
  public final LinearLayout rainPrecipitationLayout;

  /**
   * Typed as plain View rather than a widget class, so the layout may use any view class for this
   * id without bind failing on a cast.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final LinearLayout snowPrecipitationLayout;

  @NonNull
  public final LinearLayout temperatureLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMaximumTemperature;

  @NonNull
  public final TextView tvMinimumTemperature;

  @NonNull
  public final TextView tvNotAvailablePrecipitationValue;

  @NonNull
  public final TextView tvNotAvailableWindValue;

  @NonNull
  public final TextView tvPrecipitationValue;

  @NonNull
  public final TextView tvRainPrecipitationValue;

  @NonNull
  public final TextView tvSnowPrecipitationValue;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final LinearLayout windLayout;

  /**
   * Private, so an instance can only come from bind, which guarantees that every argument is
   * non-null. The argument order must match the call in bind. Many neighbouring parameters share
   * LinearLayout, ImageView or TextView, so swapping two of them still compiles but wires the
   * wrong views.
   */
  private WeatherDaySummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout dataLayout, @NonNull LinearLayout dateLayout,
      @NonNull ImageView ivNotAvailablePrecipitationIcon,
      @NonNull ImageView ivNotAvailableWindIcon, @NonNull ImageView ivPrecipitationIcon,
      @NonNull ImageView ivRainPrecipitationIcon, @NonNull ImageView ivSnowPrecipitationIcon,
      @NonNull ImageView ivWeatherIcon, @NonNull ImageView ivWindDirection,
      @NonNull LinearLayout notAvailablePrecipitationLayout,
      @NonNull LinearLayout notAvailableWindLayout, @NonNull LinearLayout precipitationLayout,
      @NonNull LinearLayout rainPrecipitationLayout, @NonNull View separatorLine,
      @NonNull LinearLayout snowPrecipitationLayout, @NonNull LinearLayout temperatureLayout,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvMaximumTemperature,
      @NonNull TextView tvMinimumTemperature,
      @NonNull TextView tvNotAvailablePrecipitationValue,
      @NonNull TextView tvNotAvailableWindValue, @NonNull TextView tvPrecipitationValue,
      @NonNull TextView tvRainPrecipitationValue, @NonNull TextView tvSnowPrecipitationValue,
      @NonNull TextView tvTemperature, @NonNull TextView tvWindSpeed,
      @NonNull LinearLayout windLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.dateLayout = dateLayout;
    this.ivNotAvailablePrecipitationIcon = ivNotAvailablePrecipitationIcon;
    this.ivNotAvailableWindIcon = ivNotAvailableWindIcon;
    this.ivPrecipitationIcon = ivPrecipitationIcon;
    this.ivRainPrecipitationIcon = ivRainPrecipitationIcon;
    this.ivSnowPrecipitationIcon = ivSnowPrecipitationIcon;
    this.ivWeatherIcon = ivWeatherIcon;
    this.ivWindDirection = ivWindDirection;
    this.notAvailablePrecipitationLayout = notAvailablePrecipitationLayout;
    this.notAvailableWindLayout = notAvailableWindLayout;
    this.precipitationLayout = precipitationLayout;
    this.rainPrecipitationLayout = rainPrecipitationLayout;
    this.separatorLine = separatorLine;
    this.snowPrecipitationLayout = snowPrecipitationLayout;
    this.temperatureLayout = temperatureLayout;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMaximumTemperature = tvMaximumTemperature;
    this.tvMinimumTemperature = tvMinimumTemperature;
    this.tvNotAvailablePrecipitationValue = tvNotAvailablePrecipitationValue;
    this.tvNotAvailableWindValue = tvNotAvailableWindValue;
    this.tvPrecipitationValue = tvPrecipitationValue;
    this.tvRainPrecipitationValue = tvRainPrecipitationValue;
    this.tvSnowPrecipitationValue = tvSnowPrecipitationValue;
    this.tvTemperature = tvTemperature;
    this.tvWindSpeed = tvWindSpeed;
    this.windLayout = windLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDaySummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDaySummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item's own root, which bind
    // needs; with true it would return parent instead. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.weather_day_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDaySummaryItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception names the
      // earliest one. For example, a layout lacking both tvDay and windLayout reports tvDay.
      id = R.id.dataLayout;
      // findChildViewById searches the views under rootView. A view with this id but a different
      // class throws ClassCastException on assignment instead of reaching the missing-id path.
      GridLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ivNotAvailablePrecipitationIcon;
      ImageView ivNotAvailablePrecipitationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAvailablePrecipitationIcon == null) {
        break missingId;
      }

      id = R.id.ivNotAvailableWindIcon;
      ImageView ivNotAvailableWindIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAvailableWindIcon == null) {
        break missingId;
      }

      id = R.id.ivPrecipitationIcon;
      ImageView ivPrecipitationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrecipitationIcon == null) {
        break missingId;
      }

      id = R.id.ivRainPrecipitationIcon;
      ImageView ivRainPrecipitationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRainPrecipitationIcon == null) {
        break missingId;
      }

      id = R.id.ivSnowPrecipitationIcon;
      ImageView ivSnowPrecipitationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSnowPrecipitationIcon == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ivWindDirection;
      ImageView ivWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDirection == null) {
        break missingId;
      }

      id = R.id.notAvailablePrecipitationLayout;
      LinearLayout notAvailablePrecipitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAvailablePrecipitationLayout == null) {
        break missingId;
      }

      id = R.id.notAvailableWindLayout;
      LinearLayout notAvailableWindLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableWindLayout == null) {
        break missingId;
      }

      id = R.id.precipitationLayout;
      LinearLayout precipitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (precipitationLayout == null) {
        break missingId;
      }

      id = R.id.rainPrecipitationLayout;
      LinearLayout rainPrecipitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rainPrecipitationLayout == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.snowPrecipitationLayout;
      LinearLayout snowPrecipitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (snowPrecipitationLayout == null) {
        break missingId;
      }

      id = R.id.temperatureLayout;
      LinearLayout temperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMaximumTemperature;
      TextView tvMaximumTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumTemperature == null) {
        break missingId;
      }

      id = R.id.tvMinimumTemperature;
      TextView tvMinimumTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumTemperature == null) {
        break missingId;
      }

      id = R.id.tvNotAvailablePrecipitationValue;
      TextView tvNotAvailablePrecipitationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailablePrecipitationValue == null) {
        break missingId;
      }

      id = R.id.tvNotAvailableWindValue;
      TextView tvNotAvailableWindValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableWindValue == null) {
        break missingId;
      }

      id = R.id.tvPrecipitationValue;
      TextView tvPrecipitationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitationValue == null) {
        break missingId;
      }

      id = R.id.tvRainPrecipitationValue;
      TextView tvRainPrecipitationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRainPrecipitationValue == null) {
        break missingId;
      }

      id = R.id.tvSnowPrecipitationValue;
      TextView tvSnowPrecipitationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnowPrecipitationValue == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.windLayout;
      LinearLayout windLayout = ViewBindings.findChildViewById(rootView, id);
      if (windLayout == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new WeatherDaySummaryItemBinding((LinearLayout) rootView, dataLayout, dateLayout,
          ivNotAvailablePrecipitationIcon, ivNotAvailableWindIcon, ivPrecipitationIcon,
          ivRainPrecipitationIcon, ivSnowPrecipitationIcon, ivWeatherIcon, ivWindDirection,
          notAvailablePrecipitationLayout, notAvailableWindLayout, precipitationLayout,
          rainPrecipitationLayout, separatorLine, snowPrecipitationLayout, temperatureLayout, tvDate,
          tvDay, tvMaximumTemperature, tvMinimumTemperature, tvNotAvailablePrecipitationValue,
          tvNotAvailableWindValue, tvPrecipitationValue, tvRainPrecipitationValue,
          tvSnowPrecipitationValue, tvTemperature, tvWindSpeed, windLayout);
    }
    // getResourceName turns the int id back into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
