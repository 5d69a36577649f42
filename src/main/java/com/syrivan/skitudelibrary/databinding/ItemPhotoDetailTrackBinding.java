/*
 * Wraps the item_photo_detail_track layout, whose root is a CardView holding two images found by
 * id. bind casts the root first, then finds photo_detail_track and then privacity. The first image
 * that is absent ends the search and is named in a NullPointerException. Both inflate overloads
 * end in bind, so a layout lacking either image fails when the binding is created.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ItemPhotoDetailTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final ImageView photoDetailTrack;

  @NonNull
  public final ImageView privacity;

  private ItemPhotoDetailTrackBinding(@NonNull CardView rootView, @NonNull CardView cardPhoto,
      @NonNull ImageView photoDetailTrack, @NonNull ImageView privacity) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.photoDetailTrack = photoDetailTrack;
    this.privacity = privacity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters here. addView below attaches the view
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_detail_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDetailTrackBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // cardPhoto is the root itself, so it needs no lookup and is never reported missing. Because
      // this cast runs before any search, a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cardPhoto = (CardView) rootView;

      id = R.id.photo_detail_track;
      ImageView photoDetailTrack = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailTrack == null) {
        break missingId;
      }

      id = R.id.privacity;
      ImageView privacity = ViewBindings.findChildViewById(rootView, id);
      if (privacity == null) {
        break missingId;
      }

      return new ItemPhotoDetailTrackBinding((CardView) rootView, cardPhoto, photoDetailTrack,
          privacity);
    }
    // Reached only after a break. id names the first missing image, for example privacity when
    // photo_detail_track was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
