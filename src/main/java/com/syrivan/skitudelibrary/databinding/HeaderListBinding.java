/*
 * View binding for the header_list row, whose root RelativeLayout wraps a single text view.
 * inflate builds the row and hands it to bind, which returns a binding or throws a
 * NullPointerException naming the missing id. layoutHeaderList and getRoot() both return the root.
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

public final class HeaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeaderList;

  @NonNull
  public final TextView textHeaderList;

  private HeaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeaderList, @NonNull TextView textHeaderList) {
    this.rootView = rootView;
    this.layoutHeaderList = layoutHeaderList;
    this.textHeaderList = textHeaderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent only supplies layout parameters. The view is attached below when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // This field comes from the root itself, so it needs no id check. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutHeaderList = (RelativeLayout) rootView;

      id = R.id.textHeaderList;
      TextView textHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderList == null) {
        break missingId;
      }

      return new HeaderListBinding((RelativeLayout) rootView, layoutHeaderList, textHeaderList);
    }
    // Reached only when textHeaderList was not found, and id still holds its resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
