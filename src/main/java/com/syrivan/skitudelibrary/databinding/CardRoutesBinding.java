/*
 * Holds typed references to the ten views of a route card under a RelativeLayout root: three
 * icons, a difficulty icon, texts for challenge, route type, difficulty, distance and time, and a
 * separator. inflate builds the view tree and passes it to bind, which looks up each view in a
 * fixed order. The holder is built only when all ten are found. At the first missing id, bind
 * throws a NullPointerException naming that resource, so a caller gets either a complete binding
 * or an exception.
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

public final class CardRoutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView challengeImageView;

  @NonNull
  public final TextView challengeTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewDifficulty;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewDificulty;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView typeRouteTextView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private CardRoutesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView challengeImageView, @NonNull TextView challengeTextView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageViewDifficulty, @NonNull View separator,
      @NonNull TextView textViewDificulty, @NonNull TextView textViewDistance,
      @NonNull TextView textViewTime, @NonNull TextView typeRouteTextView) {
    this.rootView = rootView;
    this.challengeImageView = challengeImageView;
    this.challengeTextView = challengeTextView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageViewDifficulty = imageViewDifficulty;
    this.separator = separator;
    this.textViewDificulty = textViewDificulty;
    this.textViewDistance = textViewDistance;
    this.textViewTime = textViewTime;
    this.typeRouteTextView = typeRouteTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout parameters from the
    // parent while the view stays detached until the next step.
    View root = inflater.inflate(R.layout.card_routes, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRoutesBinding bind(@NonNull View rootView) {
    // After a break, id names the first missing view; for example, if only separator is absent,
    // the first five lookups succeed and id is R.id.separator.
    int id;
    missingId: {
      id = R.id.challengeImageView;
      // Each lookup searches the subtree under rootView, and this order decides which id is
      // reported when several views are missing.
      ImageView challengeImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeImageView == null) {
        break missingId;
      }

      id = R.id.challengeTextView;
      TextView challengeTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewDifficulty;
      ImageView imageViewDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDifficulty == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewDificulty;
      TextView textViewDificulty = ViewBindings.findChildViewById(rootView, id);
      if (textViewDificulty == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.typeRouteTextView;
      TextView typeRouteTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeRouteTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root view that is not a RelativeLayout.
      return new CardRoutesBinding((RelativeLayout) rootView, challengeImageView, challengeTextView,
          imageView2, imageView3, imageViewDifficulty, separator, textViewDificulty,
          textViewDistance, textViewTime, typeRouteTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
