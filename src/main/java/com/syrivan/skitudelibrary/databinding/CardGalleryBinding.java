/*
 * Binds the card_gallery layout, whose root is a CardView, to typed fields for a RelativeLayout
 * and two ImageViews inside it, plus the root itself exposed as container. The inflate overloads
 * build the tree and hand its root to bind. bind checks the three children in order and throws
 * naming the first one it cannot find.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class CardGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardView;

  /**
   * Refers to the same CardView object that getRoot returns; the card is exposed through two
   * fields.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView privacity;

  @NonNull
  public final ImageView thumbnail;

  private CardGalleryBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardView,
      @NonNull CardView container, @NonNull ImageView privacity, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.privacity = privacity;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root for bind. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById searches only
      // the root's children and would not match the root's own id. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView container = (CardView) rootView;

      id = R.id.privacity;
      ImageView privacity = ViewBindings.findChildViewById(rootView, id);
      if (privacity == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new CardGalleryBinding((CardView) rootView, cardView, container, privacity, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
