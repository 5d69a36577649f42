/*
 * Keeps typed references to the views of the dialog_background_location layout: two images, a
 * Button and three TextViews. The inflate overloads inflate the layout and route its root through
 * bind. bind can also be used on a root inflated elsewhere; it looks up all six children by id and
 * stores them in final fields. A missing child stops binding with a NullPointerException that
 * names its resource id, and the root must be a RelativeLayout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class DialogBackgroundLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accentImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textNO;

  /**
   * Private, so bind is the only way in, and it calls this only after every argument has passed
   * its null check.
   */
  private DialogBackgroundLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accentImage, @NonNull ImageView backgroundImage, @NonNull Button btnYes,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView textNO) {
    this.rootView = rootView;
    this.accentImage = accentImage;
    this.backgroundImage = backgroundImage;
    this.btnYes = btnYes;
    this.text = text;
    this.text1 = text1;
    this.textNO = textNO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but attached separately, so the binding always
    // wraps the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_background_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundLocationBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view in this order.
    // For example, if both images are found but the button is not, id is R.id.btnYes.
    missingId: {
      id = R.id.accentImage;
      ImageView accentImage = ViewBindings.findChildViewById(rootView, id);
      if (accentImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btnYes;
      // Here btnYes must be a Button, whereas Dialog3dpushBinding takes it as a TextView; a view
      // with this id that is not a Button fails the cast.
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textNO;
      TextView textNO = ViewBindings.findChildViewById(rootView, id);
      if (textNO == null) {
        break missingId;
      }

      return new DialogBackgroundLocationBinding((RelativeLayout) rootView, accentImage,
          backgroundImage, btnYes, text, text1, textNO);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
