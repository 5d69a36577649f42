/*
 * Wraps the photo card of a track detail gallery, whose layout root is itself the CardView, along
 * with its one required ImageView. inflate builds the view tree detached, adds it to the parent if
 * asked, then calls bind. bind locates the image by id and either returns the holder or throws a
 * NullPointerException naming the missing id.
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

public final class CardTrackdetailGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewPhoto;

  @NonNull
  public final ImageView imageBackground;

  /**
   * rootView and cardviewPhoto are the same object, because bind passes the root card for both.
   */
  private CardTrackdetailGalleryBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewPhoto, @NonNull ImageView imageBackground) {
    this.rootView = rootView;
    this.cardviewPhoto = cardviewPhoto;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrackdetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrackdetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false ensures bind sees the layout root; if attachToParent is true,
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.card_trackdetail_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrackdetailGalleryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a CardView.
    CardView cardviewPhoto = (CardView) rootView;

    int id;
    // Breaking out of this labelled block leaves id holding the image id, which is then used to
    // build the error message.
    missingId: {
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      return new CardTrackdetailGalleryBinding((CardView) rootView, cardviewPhoto, imageBackground);
    }
    // Converts the numeric id into its package:type/name form so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
