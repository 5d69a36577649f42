/*
 * Wraps the station_menu_title layout, whose root is a single TextView. bind needs no child
 * lookups: it checks the root for null, then uses it both as the root and as stationMenuTitle.
 * inflate builds the layout and passes its root to bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class StationMenuTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stationMenuTitle;

  private StationMenuTitleBinding(@NonNull TextView rootView, @NonNull TextView stationMenuTitle) {
    this.rootView = rootView;
    this.stationMenuTitle = stationMenuTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added after inflation, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.station_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationMenuTitleBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only validation; it names the parameter in
    // the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the title, so a root that is not a TextView fails with
    // ClassCastException.
    TextView stationMenuTitle = (TextView) rootView;

    // Both fields hold the same TextView.
    return new StationMenuTitleBinding((TextView) rootView, stationMenuTitle);
  }
}
