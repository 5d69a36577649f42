/*
 * Wraps the dialog_push_with_image layout in an object with typed references to its root
 * RelativeLayout and eight named children, so callers reach the button, image, text views and
 * separators without looking them up again. Both inflate overloads end in bind, which resolves
 * every child id below the inflated root and builds the instance through the private constructor.
 * bind can also take a view that was inflated elsewhere. All lookups happen once, at construction,
 * and the fields are final, so the references stay tied to that one view tree.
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

public final class DialogPushWithImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to RelativeLayout, so a layout whose
   * top element has another type fails with ClassCastException when the instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnURL;

  @NonNull
  public final ImageView imageok;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textNO;

  @NonNull
  public final TextView title;

  private DialogPushWithImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnURL,
      @NonNull ImageView imageok, @NonNull RelativeLayout relativeImage,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView subtitle,
      @NonNull TextView textNO, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnURL = btnURL;
    this.imageok = imageok;
    this.relativeImage = relativeImage;
    this.separator = separator;
    this.separator2 = separator2;
    this.subtitle = subtitle;
    this.textNO = textNO;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout params, and attachment is left to addView, so inflate returns the layout's
    // own root (not the parent), which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_push_with_image, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushWithImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Lookup order sets which id wins: if btnURL and title are both absent, the block breaks at
    // btnURL and title is never tried.
    missingId: {
      id = R.id.btnURL;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id.
      Button btnURL = ViewBindings.findChildViewById(rootView, id);
      if (btnURL == null) {
        break missingId;
      }

      id = R.id.imageok;
      ImageView imageok = ViewBindings.findChildViewById(rootView, id);
      if (imageok == null) {
        break missingId;
      }

      id = R.id.relativeImage;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textNO;
      TextView textNO = ViewBindings.findChildViewById(rootView, id);
      if (textNO == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new DialogPushWithImageBinding((RelativeLayout) rootView, btnURL, imageok,
          relativeImage, separator, separator2, subtitle, textNO, title);
    }
    // id still holds the lookup that failed; getResourceName turns it into a full name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that does not match these fields is caught at bind time, before
    // any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
