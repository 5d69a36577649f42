/*
 * Binds the banner_interstitial layout: a ConstraintLayout root holding a banner ImageView, a
 * cancel ImageView and a CardView. inflate builds the tree and calls bind. bind looks up
 * bannerImage, btnCancel and interstitialCardview in that fixed order and stops at the first one
 * missing, throwing a NullPointerException with its resource name. Only when all three are found
 * does it build the holder, whose fields never change.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class BannerInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final CardView interstitialCardview;

  private BannerInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView btnCancel,
      @NonNull CardView interstitialCardview) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.btnCancel = btnCancel;
    this.interstitialCardview = interstitialCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is controlled by attachToParent, and a
    // null parent then fails.
    View root = inflater.inflate(R.layout.banner_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerInterstitialBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.interstitialCardview;
      // findChildViewById is generic, so the result is taken as a CardView; a view of another type
      // under this id throws ClassCastException.
      CardView interstitialCardview = ViewBindings.findChildViewById(rootView, id);
      if (interstitialCardview == null) {
        break missingId;
      }

      // The root is cast last, after the three lookups, so a missing child is reported before a
      // wrong root type.
      return new BannerInterstitialBinding((ConstraintLayout) rootView, bannerImage, btnCancel,
          interstitialCardview);
    }
    // For example, with bannerImage and btnCancel present but the card absent, id is
    // R.id.interstitialCardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
