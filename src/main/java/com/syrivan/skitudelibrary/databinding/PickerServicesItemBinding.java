/*
 * Gives typed access to the picker_services_item layout: a CardView root holding a title text, an
 * image, a linear layout and a second text view. inflate always inflates without attaching, adds
 * the root itself if asked, and then calls bind. bind resolves each child by id, and any missing
 * child ends in a NullPointerException naming its resource, so a returned binding never holds a
 * null view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class PickerServicesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ZoneTitle;

  /**
   * Not looked up by id: this is the root cast to CardView, the same object as rootView.
   */
  @NonNull
  public final CardView cardViewZoneSelector;

  @NonNull
  public final ImageView imageZone;

  @NonNull
  public final LinearLayout linearLayoutZoneSelector;

  @NonNull
  public final TextView textNumResorts;

  private PickerServicesItemBinding(@NonNull CardView rootView, @NonNull TextView ZoneTitle,
      @NonNull CardView cardViewZoneSelector, @NonNull ImageView imageZone,
      @NonNull LinearLayout linearLayoutZoneSelector, @NonNull TextView textNumResorts) {
    this.rootView = rootView;
    this.ZoneTitle = ZoneTitle;
    this.cardViewZoneSelector = cardViewZoneSelector;
    this.imageZone = imageZone;
    this.linearLayoutZoneSelector = linearLayoutZoneSelector;
    this.textNumResorts = textNumResorts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root. When attachToParent is
    // true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.picker_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerServicesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves the block with the id of the view that was
    // missing.
    missingId: {
      id = R.id.ZoneTitle;
      TextView ZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (ZoneTitle == null) {
        break missingId;
      }

      // Cast rather than searched for, after ZoneTitle has been found. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      CardView cardViewZoneSelector = (CardView) rootView;

      id = R.id.imageZone;
      ImageView imageZone = ViewBindings.findChildViewById(rootView, id);
      if (imageZone == null) {
        break missingId;
      }

      id = R.id.linearLayoutZoneSelector;
      LinearLayout linearLayoutZoneSelector = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutZoneSelector == null) {
        break missingId;
      }

      id = R.id.textNumResorts;
      TextView textNumResorts = ViewBindings.findChildViewById(rootView, id);
      if (textNumResorts == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and cardViewZoneSelector
      // are the same CardView.
      return new PickerServicesItemBinding((CardView) rootView, ZoneTitle, cardViewZoneSelector,
          imageZone, linearLayoutZoneSelector, textNumResorts);
    }
    // Only reached through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
