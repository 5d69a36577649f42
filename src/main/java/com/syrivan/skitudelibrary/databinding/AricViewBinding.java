/*
 * Binds the aric_view layout: a LinearLayout root holding two TextViews, distance and placeName.
 * inflate builds the tree and calls bind. bind looks up the children in that order and returns a
 * holder with fields that never change. A missing child ends the lookups and raises a
 * NullPointerException naming its resource id.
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

public final class AricViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView placeName;

  private AricViewBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull TextView placeName) {
    this.rootView = rootView;
    this.distance = distance;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AricViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AricViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout's own root; addView follows only when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.aric_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AricViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      // Each lookup is checked before the next id is set, so id always names the first view that
      // was not found.
      if (distance == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new AricViewBinding((LinearLayout) rootView, distance, placeName);
    }
    // For example, if distance exists but placeName does not, id is R.id.placeName and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
