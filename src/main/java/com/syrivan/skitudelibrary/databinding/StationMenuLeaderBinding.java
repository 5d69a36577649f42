/*
 * Gives typed references to the views of the station_menu_leader layout: two texts and two images.
 * inflate builds the layout and passes its root to bind. bind looks up each child by id in
 * declaration order and builds an immutable holder, or throws naming the first absent id. The root
 * RelativeLayout is both getRoot and liderProfileLayout.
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

public final class StationMenuLeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distanciaLider;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RelativeLayout liderProfileLayout;

  @NonNull
  public final TextView nameLider;

  @NonNull
  public final ImageView profileLiderPicture;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private StationMenuLeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distanciaLider, @NonNull ImageView imageView7,
      @NonNull RelativeLayout liderProfileLayout, @NonNull TextView nameLider,
      @NonNull ImageView profileLiderPicture) {
    this.rootView = rootView;
    this.distanciaLider = distanciaLider;
    this.imageView7 = imageView7;
    this.liderProfileLayout = liderProfileLayout;
    this.nameLider = nameLider;
    this.profileLiderPicture = profileLiderPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMenuLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMenuLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout's root. When attachToParent is true,
    // that root is added to the parent by hand, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.station_menu_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationMenuLeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // Before each lookup, id is set so that a break leaves it naming the failed view. A layout
      // without distancia_lider therefore reports that id, even if later views are also missing.
      id = R.id.distancia_lider;
      TextView distanciaLider = ViewBindings.findChildViewById(rootView, id);
      if (distanciaLider == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // liderProfileLayout is the root view cast to RelativeLayout, with no lookup; it is never
      // the missing id.
      RelativeLayout liderProfileLayout = (RelativeLayout) rootView;

      id = R.id.name_lider;
      TextView nameLider = ViewBindings.findChildViewById(rootView, id);
      if (nameLider == null) {
        break missingId;
      }

      id = R.id.profile_lider_picture;
      ImageView profileLiderPicture = ViewBindings.findChildViewById(rootView, id);
      if (profileLiderPicture == null) {
        break missingId;
      }

      // The root goes in twice, so getRoot and liderProfileLayout return the same object.
      return new StationMenuLeaderBinding((RelativeLayout) rootView, distanciaLider, imageView7,
          liderProfileLayout, nameLider, profileLiderPicture);
    }
    // Only the first missing view is named; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
