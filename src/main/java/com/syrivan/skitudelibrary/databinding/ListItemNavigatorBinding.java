/*
 * Holds references to the views of the list_item_navigator layout: three linear layouts, four text
 * views, three image views and the RelativeLayout root. The root is exposed both by getRoot and as
 * the field l1. inflate creates the tree without attaching it, optionally adds it to the parent,
 * and passes it to bind. bind looks up each view by id in a fixed order and stops at the first
 * missing one, so a binding object only exists when all ten lookups succeed.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ListItemNavigatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final TextView distEntry;

  @NonNull
  public final TextView fletxa;

  @NonNull
  public final ImageView icontype;

  /**
   * This is the same object as rootView. It is taken from the view passed to bind, not found by
   * id.
   */
  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This field is separate from linearLayout2 and LinearLayout01. The three names differ only by
   * case or suffix, and each maps to its own id.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final ImageView pointA;

  @NonNull
  public final ImageView pointB;

  @NonNull
  public final TextView timeEntry;

  /**
   * The constructor is private, so instances come only from bind, which supplies non-null views
   * for every field.
   */
  private ListItemNavigatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull TextView distEntry, @NonNull TextView fletxa,
      @NonNull ImageView icontype, @NonNull RelativeLayout l1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearlayout, @NonNull TextView nameEntry, @NonNull ImageView pointA,
      @NonNull ImageView pointB, @NonNull TextView timeEntry) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.distEntry = distEntry;
    this.fletxa = fletxa;
    this.icontype = icontype;
    this.l1 = l1;
    this.linearLayout2 = linearLayout2;
    this.linearlayout = linearlayout;
    this.nameEntry = nameEntry;
    this.pointA = pointA;
    this.pointB = pointB;
    this.timeEntry = timeEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigatorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = rootView.findViewById(id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.dist_entry;
      TextView distEntry = rootView.findViewById(id);
      if (distEntry == null) {
        break missingId;
      }

      id = R.id.fletxa;
      TextView fletxa = rootView.findViewById(id);
      if (fletxa == null) {
        break missingId;
      }

      id = R.id.icontype;
      ImageView icontype = rootView.findViewById(id);
      if (icontype == null) {
        break missingId;
      }

      // l1 skips the null check because it is the root itself. The cast throws ClassCastException
      // for a root of another type, before the remaining lookups run.
      RelativeLayout l1 = (RelativeLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.name_entry;
      TextView nameEntry = rootView.findViewById(id);
      if (nameEntry == null) {
        break missingId;
      }

      id = R.id.point_a;
      ImageView pointA = rootView.findViewById(id);
      if (pointA == null) {
        break missingId;
      }

      id = R.id.point_b;
      ImageView pointB = rootView.findViewById(id);
      if (pointB == null) {
        break missingId;
      }

      id = R.id.time_entry;
      TextView timeEntry = rootView.findViewById(id);
      if (timeEntry == null) {
        break missingId;
      }

      return new ListItemNavigatorBinding((RelativeLayout) rootView, LinearLayout01, distEntry,
          fletxa, icontype, l1, linearLayout2, linearlayout, nameEntry, pointA, pointB, timeEntry);
    }
    // id holds the last id assigned before the break. For example, a missing point_b is reported
    // as point_b even though the eight views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
