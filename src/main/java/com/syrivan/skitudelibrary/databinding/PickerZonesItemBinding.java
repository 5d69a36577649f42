/*
 * Wraps the views of the zone picker item layout, whose root is a CardView, in one object with
 * typed non-null fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the title, image, inner LinearLayout and count text by id in a fixed order and uses the
 * root itself as the card field. If any lookup fails, bind throws with the resource name of the
 * missing id instead of building the object.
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

import com.syrivan.skitudelibrary.R;

/**
 * A view binding class for the layout file {@code layout/picker_zones_item.xml}.
 */
public final class PickerZonesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same CardView that bind also stores in cardViewZoneSelector.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ZoneTitle;

  @NonNull
  public final CardView cardViewZoneSelector;

  @NonNull
  public final ImageView imageZone;

  @NonNull
  public final LinearLayout linearLayoutZoneSelector;

  @NonNull
  public final TextView textNumResorts;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private PickerZonesItemBinding(@NonNull CardView rootView, @NonNull TextView ZoneTitle,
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
  public static PickerZonesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerZonesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false. Attaching is done on the next line,
    // so the binding always wraps the card and not the parent.
    View root = inflater.inflate(R.layout.picker_zones_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerZonesItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ZoneTitle;
      TextView ZoneTitle = rootView.findViewById(id);
      if (ZoneTitle == null) {
        break missingId;
      }

      // The card is the root itself, not a lookup, so it never breaks out. A root of another type
      // throws ClassCastException here.
      CardView cardViewZoneSelector = (CardView) rootView;

      id = R.id.imageZone;
      ImageView imageZone = rootView.findViewById(id);
      if (imageZone == null) {
        break missingId;
      }

      id = R.id.linearLayoutZoneSelector;
      LinearLayout linearLayoutZoneSelector = rootView.findViewById(id);
      if (linearLayoutZoneSelector == null) {
        break missingId;
      }

      id = R.id.textNumResorts;
      TextView textNumResorts = rootView.findViewById(id);
      if (textNumResorts == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as cardViewZoneSelector.
      return new PickerZonesItemBinding((CardView) rootView, ZoneTitle, cardViewZoneSelector,
          imageZone, linearLayoutZoneSelector, textNumResorts);
    }
    // Example: with R.id.imageZone absent, the break leaves id equal to R.id.imageZone. Its
    // resource name goes into the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
