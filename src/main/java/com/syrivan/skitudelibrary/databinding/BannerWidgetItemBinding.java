/*
 * Binds the banner_widget_item layout, whose CardView root also serves as cardviewBanner and holds
 * an ImageView, iv_thumb. inflate builds the tree and calls bind. bind casts the root, looks up
 * the image by id, and either returns a holder with fields that never change or throws a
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

public final class BannerWidgetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewBanner;

  @NonNull
  public final ImageView ivThumb;

  private BannerWidgetItemBinding(@NonNull CardView rootView, @NonNull CardView cardviewBanner,
      @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.cardviewBanner = cardviewBanner;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned is the layout's own CardView; addView
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWidgetItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView throws
    // ClassCastException even if iv_thumb exists.
    CardView cardviewBanner = (CardView) rootView;

    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // rootView and cardviewBanner end up as the same CardView.
      return new BannerWidgetItemBinding((CardView) rootView, cardviewBanner, ivThumb);
    }
    // Only one lookup can fail, so the message always names iv_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
