/*
 * Binds the bar_likes_list layout: a RelativeLayout root, also exposed as subbarSkitude, and a
 * TextView bar_likes_text inside it. inflate builds the tree and calls bind. bind looks up the
 * text view and returns a holder with fields that never change, or throws a NullPointerException
 * naming the id when the view is absent.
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

public final class BarLikesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barLikesText;

  @NonNull
  public final RelativeLayout subbarSkitude;

  private BarLikesListBinding(@NonNull RelativeLayout rootView, @NonNull TextView barLikesText,
      @NonNull RelativeLayout subbarSkitude) {
    this.rootView = rootView;
    this.barLikesText = barLikesText;
    this.subbarSkitude = subbarSkitude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarLikesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bar_likes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarLikesListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.bar_likes_text;
      // This is the only lookup that can fail, so a missing bar_likes_text always ends in the
      // exception below.
      TextView barLikesText = ViewBindings.findChildViewById(rootView, id);
      if (barLikesText == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so subbarSkitude and rootView hold the same object; a root
      // of another type throws ClassCastException.
      RelativeLayout subbarSkitude = (RelativeLayout) rootView;

      return new BarLikesListBinding((RelativeLayout) rootView, barLikesText, subbarSkitude);
    }
    // id can only be R.id.bar_likes_text here, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
