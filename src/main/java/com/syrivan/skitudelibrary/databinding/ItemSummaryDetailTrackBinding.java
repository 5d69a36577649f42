/*
 * Holds the key and value text views, a separator and the root RelativeLayout of
 * item_summary_detail_track. bind finds key, separator and value by id in that order and stops at
 * the first absent one, throwing a NullPointerException with its resource name. relativeItem is
 * not looked up: it is the root cast to RelativeLayout, so getRoot() and relativeItem return the
 * same object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ItemSummaryDetailTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final RelativeLayout relativeItem;

  /**
   * Typed as a plain View, so a widget of any type with this id passes the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView value;

  private ItemSummaryDetailTrackBinding(@NonNull RelativeLayout rootView, @NonNull TextView key,
      @NonNull RelativeLayout relativeItem, @NonNull View separator, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.relativeItem = relativeItem;
    this.separator = separator;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout parameters. The optional addView that follows
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_summary_detail_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDetailTrackBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The root doubles as relativeItem. This cast sits between two lookups, so a missing key is
      // reported before a wrong root type is detected, while a missing separator or value is
      // reported only after the root has passed the cast.
      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemSummaryDetailTrackBinding((RelativeLayout) rootView, key, relativeItem,
          separator, value);
    }
    // Example: with key found but separator absent, id is left at R.id.separator, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
