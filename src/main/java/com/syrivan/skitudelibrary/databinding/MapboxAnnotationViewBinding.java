/*
 * Wraps the annotation view layout. inflate builds the tree, and bind checks that the ImageView
 * with id buttonMyEnterPosition is present before pairing it with the root. A missing view fails
 * at once with a NullPointerException that names the resource, so a caller never receives a
 * half-filled binding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

/**
 * View binding for the mapbox annotation view layout.
 */
public final class MapboxAnnotationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonMyEnterPosition;

  private MapboxAnnotationViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonMyEnterPosition) {
    this.rootView = rootView;
    this.buttonMyEnterPosition = buttonMyEnterPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxAnnotationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxAnnotationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it
    // yet.
    View root = inflater.inflate(R.layout.mapbox_annotation_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxAnnotationViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the view it could not
    // find.
    missingId: {
      id = R.id.buttonMyEnterPosition;
      ImageView buttonMyEnterPosition = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyEnterPosition == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MapboxAnnotationViewBinding((LinearLayout) rootView, buttonMyEnterPosition);
    }
    // Turns the numeric id into its resource name, such as
    // com.syrivan.skitudelibrary:id/buttonMyEnterPosition, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
