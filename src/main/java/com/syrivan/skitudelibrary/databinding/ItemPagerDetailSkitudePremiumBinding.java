/*
 * Holds the three views of the item_pager_detail_skitude_premium layout: a description text, an
 * image and a title text, under a RelativeLayout root. It uses view binding rather than the
 * data-binding framework. inflate builds the view tree and passes it to bind, which finds each
 * view by id in a fixed order and either returns a complete binding or throws. No state is kept
 * beyond the final view references.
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

import com.syrivan.skitudelibrary.R;

public final class ItemPagerDetailSkitudePremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageSlide;

  @NonNull
  public final TextView title;

  private ItemPagerDetailSkitudePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView imageSlide, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageSlide = imageSlide;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerDetailSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerDetailSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachToParent is applied by hand afterwards.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pager_detail_skitude_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerDetailSkitudePremiumBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageSlide;
      ImageView imageSlide = rootView.findViewById(id);
      if (imageSlide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so bind throws ClassCastException if
      // it is given a view of another type.
      return new ItemPagerDetailSkitudePremiumBinding((RelativeLayout) rootView, description,
          imageSlide, title);
    }
    // id still holds the lookup that failed. For example, if imageSlide is absent, the message
    // names imageSlide's resource, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
