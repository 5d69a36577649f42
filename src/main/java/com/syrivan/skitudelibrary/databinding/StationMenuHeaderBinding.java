/*
 * Gives typed references to the nine views of the station_menu_header layout: images, favourite
 * controls, a card, and country and distance texts. inflate builds the layout and passes its root
 * to bind. bind looks up each child by id in declaration order and builds an immutable holder, or
 * throws naming the first absent id. The root RelativeLayout is shared by getRoot and
 * coverRelativeLayout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class StationMenuHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as coverRelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundAvatar;

  /**
   * The active favourite control is an ImageView, while the inactive one below is a Button; the
   * two are separate views.
   */
  @NonNull
  public final ImageView buttonFavouriteActive;

  @NonNull
  public final CardView buttonFavouriteActiveCardview;

  @NonNull
  public final Button buttonFavouriteInactive;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout coverRelativeLayout;

  @NonNull
  public final TextView resortCountry;

  @NonNull
  public final TextView resortDistance;

  /**
   * Private, so the only way to get an instance is through bind, after every required view has
   * been found.
   */
  private StationMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView backgroundAvatar,
      @NonNull ImageView buttonFavouriteActive,
      @NonNull CardView buttonFavouriteActiveCardview, @NonNull Button buttonFavouriteInactive,
      @NonNull ImageView coverImage, @NonNull RelativeLayout coverRelativeLayout,
      @NonNull TextView resortCountry, @NonNull TextView resortDistance) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backgroundAvatar = backgroundAvatar;
    this.buttonFavouriteActive = buttonFavouriteActive;
    this.buttonFavouriteActiveCardview = buttonFavouriteActiveCardview;
    this.buttonFavouriteInactive = buttonFavouriteInactive;
    this.coverImage = coverImage;
    this.coverRelativeLayout = coverRelativeLayout;
    this.resortCountry = resortCountry;
    this.resortDistance = resortDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the header is inflated standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the header's own root. When attachToParent is
    // true, the root is added to the parent below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.station_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static StationMenuHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so when a break happens, id names the view that was just found
      // missing.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Lookups run in field order. If both background_avatar and resort_distance are absent, only
      // background_avatar is reported.
      id = R.id.background_avatar;
      ImageView backgroundAvatar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAvatar == null) {
        break missingId;
      }

      id = R.id.buttonFavouriteActive;
      ImageView buttonFavouriteActive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavouriteActive == null) {
        break missingId;
      }

      id = R.id.buttonFavouriteActiveCardview;
      // The generic lookup is assigned to a CardView. A view with this id of another type fails
      // with ClassCastException, not with the missing-view error.
      CardView buttonFavouriteActiveCardview = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavouriteActiveCardview == null) {
        break missingId;
      }

      id = R.id.buttonFavouriteInactive;
      Button buttonFavouriteInactive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavouriteInactive == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // coverRelativeLayout is the root itself, so there is no lookup for it and it can never be
      // the reported missing id. A non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout coverRelativeLayout = (RelativeLayout) rootView;

      id = R.id.resort_country;
      TextView resortCountry = ViewBindings.findChildViewById(rootView, id);
      if (resortCountry == null) {
        break missingId;
      }

      id = R.id.resort_distance;
      TextView resortDistance = ViewBindings.findChildViewById(rootView, id);
      if (resortDistance == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed both as rootView and as
      // coverRelativeLayout.
      return new StationMenuHeaderBinding((RelativeLayout) rootView, avatarImage, backgroundAvatar,
          buttonFavouriteActive, buttonFavouriteActiveCardview, buttonFavouriteInactive, coverImage,
          coverRelativeLayout, resortCountry, resortDistance);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/cover_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
