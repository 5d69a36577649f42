/*
 * Binds the double_item_without_separator layout, a RelativeLayout root holding two text views
 * with ids key and value. bind looks up those two below the root and reuses the root itself as
 * relative1. The instance therefore exposes the same RelativeLayout through both getRoot and
 * relative1.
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

public final class DoubleItemWithoutSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView key;

  /**
   * Same object as rootView; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView value;

  private DoubleItemWithoutSeparatorBinding(@NonNull RelativeLayout rootView, @NonNull TextView key,
      @NonNull RelativeLayout relative1, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.relative1 = relative1;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.double_item_without_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleItemWithoutSeparatorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // If key is absent the block exits before relative1 is set, with id still naming key.
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The root view carries the relative1 id. findChildViewById skips the view it is called on,
      // so the root is taken directly by cast instead of looked up, and this step cannot fail.
      RelativeLayout relative1 = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new DoubleItemWithoutSeparatorBinding((RelativeLayout) rootView, key, relative1, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only key or value can be named here, because relative1 never triggers a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
