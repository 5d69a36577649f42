/*
 * Gives typed access to the views of the mapbox_gimcana_view layout: a ConstraintLayout root, the
 * annotation TextView and the imagePoi ImageView. Both inflate overloads end in bind, which looks
 * up each child by ID. bind either builds an immutable holder or throws, naming the first ID it
 * could not find.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class MapboxGimcanaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annotation;

  @NonNull
  public final ImageView imagePoi;

  private MapboxGimcanaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annotation, @NonNull ImageView imagePoi) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.imagePoi = imagePoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxGimcanaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxGimcanaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent only supplies layout params and
    // bind receives the inflated root itself, not the parent; attaching happens separately. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mapbox_gimcana_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxGimcanaViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id always holds the ID
    // being looked up; for example, if annotation is found but imagePoi is not, id equals
    // R.id.imagePoi when the block exits.
    missingId: {
      id = R.id.annotation;
      TextView annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = R.id.imagePoi;
      ImageView imagePoi = ViewBindings.findChildViewById(rootView, id);
      if (imagePoi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MapboxGimcanaViewBinding((ConstraintLayout) rootView, annotation, imagePoi);
    }
    // Resolves the numeric ID to its resource name so the exception message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
