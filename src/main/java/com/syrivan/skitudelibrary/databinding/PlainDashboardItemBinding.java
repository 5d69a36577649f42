/*
 * Wraps one inflated dashboard item card and hands out typed references to its images and title
 * text, so callers avoid repeated findViewById calls. Both inflate overloads load the layout and
 * then call bind. bind resolves every child by id and builds the instance only when all of them
 * are present; otherwise it throws, naming the first id it could not find. The card root is held
 * twice: as rootView for getRoot and as the public cardView field.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class PlainDashboardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backroundImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private PlainDashboardItemBinding(@NonNull CardView rootView, @NonNull ImageView backroundImage,
      @NonNull CardView cardView, @NonNull ImageView imgAdd, @NonNull ImageView imgAddOk,
      @NonNull ImageView imgClose, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backroundImage = backroundImage;
    this.cardView = cardView;
    this.imgAdd = imgAdd;
    this.imgAddOk = imgAddOk;
    this.imgClose = imgClose;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // the add is done below. attachToParent true therefore requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.plain_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainDashboardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backround_image;
      ImageView backroundImage = rootView.findViewById(id);
      if (backroundImage == null) {
        break missingId;
      }

      // No lookup here because the root itself is the card, so a root that is not a CardView fails
      // with ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_ok;
      ImageView imgAddOk = rootView.findViewById(id);
      if (imgAddOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlainDashboardItemBinding((CardView) rootView, backroundImage, cardView, imgAdd,
          imgAddOk, imgClose, ivIcon, tvTitle);
    }
    // Reached only by a break, so id still holds the failing lookup. For example, a layout without
    // img_add gives a message ending in id/img_add, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
