/*
 * Binds the item_pager_detail layout without data binding. inflate builds the view tree, then bind
 * finds the description text, logo image and title text by id and keeps them together with the
 * root. Lookups run in a fixed order and stop at the first absent view, which is reported by
 * resource name in a NullPointerException. The root must be a RelativeLayout, because bind casts
 * it.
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

public final class ItemPagerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView title;

  private ItemPagerDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull ImageView imageLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageLogo = imageLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching
    // happens separately below, so the returned binding always wraps the inflated view and never
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemPagerDetailBinding((RelativeLayout) rootView, description, imageLogo, title);
    }
    // Example: if description and image_logo are found but title is not, id still holds R.id.title
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
