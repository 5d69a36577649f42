/*
 * Gives typed access to the views of R.layout.tracking_values: distance, mean speed and a
 * chronometer text, with their labels, units and containers. The inflate methods inflate the
 * layout, optionally attach it to a parent and hand the root to bind. bind looks up all twelve
 * views by id before calling the private constructor. If any view is absent, bind throws a
 * NullPointerException naming the missing id, and no binding is returned.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class TrackingValuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView distanceLabel;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final AutoResizeTextView distanceValue;

  @NonNull
  public final LinearLayout linearDades;

  @NonNull
  public final AutoResizeTextView meanSpeed;

  @NonNull
  public final AutoResizeTextView meanSpeedText;

  @NonNull
  public final TextView meanSpeedUnit;

  @NonNull
  public final RelativeLayout relDistance;

  @NonNull
  public final RelativeLayout relMeanSpeed;

  @NonNull
  public final RelativeLayout reltime;

  /**
   * typed as plain View since bind does no cast on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AutoResizeTextView textViewCrono;

  /**
   * private so that every instance comes from bind, which has already checked each view for null.
   */
  private TrackingValuesBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView distanceLabel, @NonNull TextView distanceUnit,
      @NonNull AutoResizeTextView distanceValue, @NonNull LinearLayout linearDades,
      @NonNull AutoResizeTextView meanSpeed, @NonNull AutoResizeTextView meanSpeedText,
      @NonNull TextView meanSpeedUnit, @NonNull RelativeLayout relDistance,
      @NonNull RelativeLayout relMeanSpeed, @NonNull RelativeLayout reltime,
      @NonNull View separator, @NonNull AutoResizeTextView textViewCrono) {
    this.rootView = rootView;
    this.distanceLabel = distanceLabel;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.linearDades = linearDades;
    this.meanSpeed = meanSpeed;
    this.meanSpeedText = meanSpeedText;
    this.meanSpeedUnit = meanSpeedUnit;
    this.relDistance = relDistance;
    this.relMeanSpeed = relMeanSpeed;
    this.reltime = reltime;
    this.separator = separator;
    this.textViewCrono = textViewCrono;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflating with attachToRoot false still applies parent's layout params; the view is added
    // below only on request.
    View root = inflater.inflate(R.layout.tracking_values, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // binding after any attach means a missing view fails only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the constructor call casts it, or a
   * ClassCastException follows.
   */
  @NonNull
  public static TrackingValuesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // lookups run in a fixed order and stop at the first miss. For example, if mean_speed is
      // absent, id still holds R.id.mean_speed at the break, and the views after it are never
      // searched.
      id = R.id.distance_label;
      AutoResizeTextView distanceLabel = (AutoResizeTextView) rootView.findViewById(id);
      if (distanceLabel == null) {
        // leaving the labelled block skips the constructor and falls through to the error below.
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = (TextView) rootView.findViewById(id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.distance_value;
      AutoResizeTextView distanceValue = (AutoResizeTextView) rootView.findViewById(id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.linearDades;
      LinearLayout linearDades = (LinearLayout) rootView.findViewById(id);
      if (linearDades == null) {
        break missingId;
      }

      id = R.id.mean_speed;
      AutoResizeTextView meanSpeed = (AutoResizeTextView) rootView.findViewById(id);
      if (meanSpeed == null) {
        break missingId;
      }

      id = R.id.mean_speed_text;
      AutoResizeTextView meanSpeedText = (AutoResizeTextView) rootView.findViewById(id);
      if (meanSpeedText == null) {
        break missingId;
      }

      id = R.id.mean_speed_unit;
      TextView meanSpeedUnit = (TextView) rootView.findViewById(id);
      if (meanSpeedUnit == null) {
        break missingId;
      }

      id = R.id.rel_distance;
      RelativeLayout relDistance = (RelativeLayout) rootView.findViewById(id);
      if (relDistance == null) {
        break missingId;
      }

      id = R.id.rel_mean_speed;
      RelativeLayout relMeanSpeed = (RelativeLayout) rootView.findViewById(id);
      if (relMeanSpeed == null) {
        break missingId;
      }

      id = R.id.reltime;
      RelativeLayout reltime = (RelativeLayout) rootView.findViewById(id);
      if (reltime == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewCrono;
      AutoResizeTextView textViewCrono = (AutoResizeTextView) rootView.findViewById(id);
      if (textViewCrono == null) {
        break missingId;
      }

      // reached only when all twelve lookups found a view.
      return new TrackingValuesBinding((RelativeLayout) rootView, distanceLabel, distanceUnit,
          distanceValue, linearDades, meanSpeed, meanSpeedText, meanSpeedUnit, relDistance,
          relMeanSpeed, reltime, separator, textViewCrono);
    }
    // id is always the id of the failed lookup, so getResourceName turns it into the readable name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
