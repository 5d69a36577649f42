/*
 * View binding for the icon_with_value_detail_item row, a LinearLayout holding an icon, a text, a
 * value and a valueLayout LinearLayout. inflate builds the row and hands it to bind. bind checks
 * four child ids in order and returns a binding only when all are found; the first missing one is
 * named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class IconWithValueDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueLayout;

  private IconWithValueDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text, @NonNull TextView value, @NonNull LinearLayout valueLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.value = value;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconWithValueDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconWithValueDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout parameters. addView
    // runs only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.icon_with_value_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconWithValueDetailItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // The order is icon, text, value, then valueLayout. If both text and value were missing,
      // only R.id.text is reported, because checking stops at the first null.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException.
      return new IconWithValueDetailItemBinding((LinearLayout) rootView, icon, text, value,
          valueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
