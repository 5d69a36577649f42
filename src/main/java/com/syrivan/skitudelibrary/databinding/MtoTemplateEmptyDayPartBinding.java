/*
 * Holds the views of the mto_template_empty_day_part layout: a LinearLayout root with two
 * TextViews, one for the part-of-day text and one with the ID textView. inflate inflates the
 * layout, attaches it on request and calls bind. bind locates both children by ID and returns the
 * holder, or throws for the first one that is absent.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class MtoTemplateEmptyDayPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPartOfDay;

  @NonNull
  public final TextView textView;

  private MtoTemplateEmptyDayPartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPartOfDay, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textPartOfDay = textPartOfDay;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtoTemplateEmptyDayPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtoTemplateEmptyDayPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind works on its own root; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mto_template_empty_day_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtoTemplateEmptyDayPartBinding bind(@NonNull View rootView) {
    int id;
    // text_part_of_day is checked before textView, and id keeps whichever lookup was last
    // attempted, so it names the first absent child.
    missingId: {
      id = R.id.text_part_of_day;
      TextView textPartOfDay = ViewBindings.findChildViewById(rootView, id);
      if (textPartOfDay == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; another root type
      // throws ClassCastException.
      return new MtoTemplateEmptyDayPartBinding((LinearLayout) rootView, textPartOfDay, textView);
    }
    // The error message uses the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
