/*
 * Wraps the views of the button_poi_detail layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds the four required children by id in a fixed order and builds the binding
 * only when every one is present; otherwise it throws, naming the first id it could not find. The
 * root must be a LinearLayout, because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ButtonPoiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSubtext;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView iconFletxa;

  @NonNull
  public final ConstraintLayout linearlayoutBackGotogg;

  private ButtonPoiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSubtext, @NonNull TextView buttonText, @NonNull ImageView iconFletxa,
      @NonNull ConstraintLayout linearlayoutBackGotogg) {
    this.rootView = rootView;
    this.buttonSubtext = buttonSubtext;
    this.buttonText = buttonText;
    this.iconFletxa = iconFletxa;
    this.linearlayoutBackGotogg = linearlayoutBackGotogg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from the
    // parent while still returning the inflated root, which bind needs; attaching inside inflate
    // would return the parent instead. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.button_poi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPoiDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // message below names the first view that is absent in lookup order.
    missingId: {
      id = R.id.button_subtext;
      TextView buttonSubtext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtext == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.icon_fletxa;
      ImageView iconFletxa = ViewBindings.findChildViewById(rootView, id);
      if (iconFletxa == null) {
        break missingId;
      }

      id = R.id.linearlayout_back_gotogg;
      ConstraintLayout linearlayoutBackGotogg = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBackGotogg == null) {
        break missingId;
      }

      return new ButtonPoiDetailBinding((LinearLayout) rootView, buttonSubtext, buttonText,
          iconFletxa, linearlayoutBackGotogg);
    }
    // For example, if button_text is absent, id is R.id.button_text here and getResourceName turns
    // it into its package:id/button_text form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
