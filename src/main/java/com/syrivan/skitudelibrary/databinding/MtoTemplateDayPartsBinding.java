/*
 * Gives typed access to the mto_template_day_parts layout: a LinearLayout root with an ImageView
 * for the part-of-day forecast image and a TextView for the part-of-day label. The inflate
 * overloads pass the inflated root to bind. bind looks up both children and constructs the holder,
 * or throws naming the ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class MtoTemplateDayPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePartOfDayForecast;

  @NonNull
  public final TextView textPartOfDay;

  private MtoTemplateDayPartsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePartOfDayForecast, @NonNull TextView textPartOfDay) {
    this.rootView = rootView;
    this.imagePartOfDayForecast = imagePartOfDayForecast;
    this.textPartOfDay = textPartOfDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtoTemplateDayPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtoTemplateDayPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout keeps parent-derived params while bind receives the layout
    // root; addView on a null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.mto_template_day_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtoTemplateDayPartsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id on the failing child;
    // image_part_of_day_forecast is checked first, so if both children are absent only that ID is
    // reported.
    missingId: {
      id = R.id.image_part_of_day_forecast;
      ImageView imagePartOfDayForecast = ViewBindings.findChildViewById(rootView, id);
      if (imagePartOfDayForecast == null) {
        break missingId;
      }

      id = R.id.text_part_of_day;
      TextView textPartOfDay = ViewBindings.findChildViewById(rootView, id);
      if (textPartOfDay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups succeed; a different root type
      // throws ClassCastException.
      return new MtoTemplateDayPartsBinding((LinearLayout) rootView, imagePartOfDayForecast,
          textPartOfDay);
    }
    // Converts the remembered ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
