/*
 * Binds the map layout: a Google Maps MapView plus image buttons and an image laid over a
 * relative-layout root. inflate loads the layout and hands it to bind. bind finds the six children
 * by id in declaration order and throws on the first one missing; the root is reused as tab1
 * without any lookup. The MapView is only referenced here; none of its lifecycle methods are
 * called by this class.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.gms.maps.MapView;

public final class ResortMapBinding implements ViewBinding {
  /**
   * Same object as tab1; both refer to the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonLayers;

  @NonNull
  public final ImageButton buttonMyEnterPosition;

  @NonNull
  public final ImageButton buttonMyPosition;

  @NonNull
  public final ImageButton mapboxInfo;

  @NonNull
  public final ImageView mapboxLogo;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout tab1;

  private ResortMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton buttonLayers,
      @NonNull ImageButton buttonMyEnterPosition, @NonNull ImageButton buttonMyPosition,
      @NonNull ImageButton mapboxInfo, @NonNull ImageView mapboxLogo, @NonNull MapView mapview,
      @NonNull RelativeLayout tab1) {
    this.rootView = rootView;
    this.buttonLayers = buttonLayers;
    this.buttonMyEnterPosition = buttonMyEnterPosition;
    this.buttonMyPosition = buttonMyPosition;
    this.mapboxInfo = mapboxInfo;
    this.mapboxLogo = mapboxLogo;
    this.mapview = mapview;
    this.tab1 = tab1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The manual addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.resort_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonLayers;
      ImageButton buttonLayers = rootView.findViewById(id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.buttonMyEnterPosition;
      ImageButton buttonMyEnterPosition = rootView.findViewById(id);
      if (buttonMyEnterPosition == null) {
        break missingId;
      }

      id = R.id.buttonMyPosition;
      ImageButton buttonMyPosition = rootView.findViewById(id);
      if (buttonMyPosition == null) {
        break missingId;
      }

      id = R.id.mapbox_info;
      ImageButton mapboxInfo = rootView.findViewById(id);
      if (mapboxInfo == null) {
        break missingId;
      }

      id = R.id.mapbox_logo;
      ImageView mapboxLogo = rootView.findViewById(id);
      if (mapboxLogo == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The generic findViewById takes its type from the variable, so a view with this id of
      // another type throws ClassCastException here instead of returning null.
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      // Root cast rather than lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout tab1 = (RelativeLayout) rootView;

      return new ResortMapBinding((RelativeLayout) rootView, buttonLayers, buttonMyEnterPosition,
          buttonMyPosition, mapboxInfo, mapboxLogo, mapview, tab1);
    }
    // Only reached by a break, with id left at the lookup that failed. For example, a layout
    // lacking mapview gives a message ending in id/mapview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
