/*
 * Binds the place_view layout: a LinearLayout root holding a ConstraintLayout background, two text
 * views and an image, each looked up by id in bind. inflate always inflates unattached and then
 * attaches the root itself on request, so the binding wraps the item's own root. bind returns only
 * when all four children exist. Otherwise it throws a NullPointerException naming the first one
 * missing, checked in the order background, distance, placeName, poiImage.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class PlaceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundPoi;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView poiImage;

  private PlaceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout backgroundPoi, @NonNull TextView distance,
      @NonNull TextView placeName, @NonNull ImageView poiImage) {
    this.rootView = rootView;
    this.backgroundPoi = backgroundPoi;
    this.distance = distance;
    this.placeName = placeName;
    this.poiImage = poiImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; it is handled below so that root stays the
    // item's own view.
    View root = inflater.inflate(R.layout.place_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is background_poi while the field is backgroundPoi, so renaming either one does not
      // rename the other.
      id = R.id.background_poi;
      ConstraintLayout backgroundPoi = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPoi == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.poiImage;
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new PlaceViewBinding((LinearLayout) rootView, backgroundPoi, distance, placeName,
          poiImage);
    }
    // Only reached through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
