/*
 * Gives typed access to the icon, container and text views of the button_web_establiments layout.
 * The inflate overloads create the tree and pass its root to bind. bind looks up the three
 * children in order and builds the binding only if all are found; otherwise it throws with the
 * resource name of the first one absent. Here linearlayoutBackGotogg is a RelativeLayout, so code
 * that handles views with this id across several layouts must not assume a single widget type.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ButtonWebEstablimentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFletxa;

  @NonNull
  public final RelativeLayout linearlayoutBackGotogg;

  @NonNull
  public final TextView web;

  private ButtonWebEstablimentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFletxa, @NonNull RelativeLayout linearlayoutBackGotogg,
      @NonNull TextView web) {
    this.rootView = rootView;
    this.iconFletxa = iconFletxa;
    this.linearlayoutBackGotogg = linearlayoutBackGotogg;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWebEstablimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWebEstablimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root for bind, while the
    // parent still supplies layout params. addView attaches the root only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.button_web_establiments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWebEstablimentsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return with id left on the failing view, and that id
    // feeds the error message below.
    missingId: {
      id = R.id.icon_fletxa;
      ImageView iconFletxa = ViewBindings.findChildViewById(rootView, id);
      if (iconFletxa == null) {
        break missingId;
      }

      id = R.id.linearlayout_back_gotogg;
      RelativeLayout linearlayoutBackGotogg = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBackGotogg == null) {
        break missingId;
      }

      id = R.id.web;
      TextView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ButtonWebEstablimentsBinding((LinearLayout) rootView, iconFletxa,
          linearlayoutBackGotogg, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
