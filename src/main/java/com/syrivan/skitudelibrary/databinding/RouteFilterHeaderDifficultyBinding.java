/*
 * Holds the views of the difficulty header layout: a RelativeLayout root with an image and a
 * title. Inflate builds the view and hands it to bind. Bind looks up both children and throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class RouteFilterHeaderDifficultyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private RouteFilterHeaderDifficultyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteFilterHeaderDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteFilterHeaderDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; the view is added by hand afterwards, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.route_filter_header_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteFilterHeaderDifficultyBinding bind(@NonNull View rootView) {
    // The image is checked before the title, so when both are missing the message names the image
    // id.
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
    }

    // The title is looked up under the platform id android.R.id.title.
    TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(android.R.id.title)));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new RouteFilterHeaderDifficultyBinding((RelativeLayout) rootView, image, title);
  }
}
