/*
 * Binds a key/value row with an icon under a RelativeLayout root. inflate creates the row
 * detached, adds it to the parent if asked, and passes it to bind. bind finds icon_fletxa, key and
 * value by id in that order and throws on the first one missing. The root itself is stored twice,
 * as rootView and as relative1.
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

public final class DescriptionPoisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconFletxa;

  @NonNull
  public final TextView key;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView value;

  private DescriptionPoisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconFletxa,
      @NonNull TextView key, @NonNull RelativeLayout relative1, @NonNull TextView value) {
    this.rootView = rootView;
    this.iconFletxa = iconFletxa;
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
  public static DescriptionPoisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionPoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.description_pois, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionPoisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_fletxa;
      ImageView iconFletxa = ViewBindings.findChildViewById(rootView, id);
      if (iconFletxa == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // This field is taken from the root with a cast, so it has no missing-id case.
      RelativeLayout relative1 = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new DescriptionPoisBinding((RelativeLayout) rootView, iconFletxa, key, relative1,
          value);
    }
    // For a missing key view, id still equals R.id.key, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
