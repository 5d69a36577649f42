/*
 * Holds the view-binding reference for the route filter header layout: a RelativeLayout root with
 * one title TextView. Both inflate overloads build the view and pass it to bind, which looks the
 * title up by id and throws if it is absent.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class RouteFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private RouteFilterHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent only supplies
    // layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.route_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteFilterHeaderBinding bind(@NonNull View rootView) {
    // The title uses the platform id android.R.id.title, not an id defined by this library.
    TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(android.R.id.title)));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new RouteFilterHeaderBinding((RelativeLayout) rootView, title);
  }
}
