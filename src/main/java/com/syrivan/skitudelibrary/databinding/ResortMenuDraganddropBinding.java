/*
 * Binds a layout made of a delete button, a RecyclerView, a SwipeRefreshLayout and a background
 * image on a relative-layout root. inflate always ends in bind, which resolves the four children
 * by id and throws on the first one absent. The root itself fills both rootView and
 * resortMenuBackground, so no lookup is made for it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ResortMenuDraganddropBinding implements ViewBinding {
  /**
   * Also published as resortMenuBackground; getRoot and that field return the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final RecyclerView recyclerViewDasboard;

  @NonNull
  public final RelativeLayout resortMenuBackground;

  @NonNull
  public final ImageView resortMenuBackgroundImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ResortMenuDraganddropBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDelete, @NonNull RecyclerView recyclerViewDasboard,
      @NonNull RelativeLayout resortMenuBackground, @NonNull ImageView resortMenuBackgroundImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.recyclerViewDasboard = recyclerViewDasboard;
    this.resortMenuBackground = resortMenuBackground;
    this.resortMenuBackgroundImage = resortMenuBackgroundImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortMenuDraganddropBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortMenuDraganddropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.resort_menu_draganddrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortMenuDraganddropBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing id is ever reported. For example, if
      // buttonDelete and swipe_refresh_layout are both absent, only buttonDelete is named.
      id = R.id.buttonDelete;
      Button buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_dasboard;
      RecyclerView recyclerViewDasboard = rootView.findViewById(id);
      if (recyclerViewDasboard == null) {
        break missingId;
      }

      // Root cast in place of a lookup; a root of another type throws ClassCastException before
      // the image and refresh-layout lookups run.
      RelativeLayout resortMenuBackground = (RelativeLayout) rootView;

      id = R.id.resort_menu_background_image;
      ImageView resortMenuBackgroundImage = rootView.findViewById(id);
      if (resortMenuBackgroundImage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ResortMenuDraganddropBinding((RelativeLayout) rootView, buttonDelete,
          recyclerViewDasboard, resortMenuBackground, resortMenuBackgroundImage,
          swipeRefreshLayout);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
