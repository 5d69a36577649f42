/*
 * Wraps the photo card of a point-of-interest gallery, whose layout root is itself the CardView,
 * along with its one required ImageView. inflate builds the view tree without attaching it, adds
 * it to the parent if asked, then calls bind. bind looks up the image by id and either returns the
 * holder or throws naming the missing id.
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

public final class CardPoidetailGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewPhoto;

  @NonNull
  public final ImageView imageBackground;

  /**
   * rootView and cardviewPhoto end up as the same object, because bind passes the root card for
   * both.
   */
  private CardPoidetailGalleryBinding(@NonNull CardView rootView, @NonNull CardView cardviewPhoto,
      @NonNull ImageView imageBackground) {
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
  public static CardPoidetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPoidetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false ensures bind receives the layout root rather than the parent;
    // when attachToParent is true the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.card_poidetail_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPoidetailGalleryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a CardView.
    CardView cardviewPhoto = (CardView) rootView;

    int id;
    // A missing view breaks out of this labelled block with id still holding the id that was
    // looked up, and that id becomes the resource name in the error.
    missingId: {
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      return new CardPoidetailGalleryBinding((CardView) rootView, cardviewPhoto, imageBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
