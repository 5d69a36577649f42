/*
 * Holds typed references to the views of the dialog_3dpush layout, so callers can reach its texts,
 * image, separators and RelativeLayout sections without searching the view tree again. Both
 * inflate overloads inflate the layout and pass the resulting root to bind. bind can also be
 * called directly on a root inflated elsewhere: it finds each of the eleven required children by
 * id and builds the immutable holder. The root must be a RelativeLayout, and a missing child
 * aborts binding with a NullPointerException that names its id, so the layout and this class must
 * keep the same ids and view types.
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

public final class Dialog3dpushBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView imageok;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final RelativeLayout relativeLater;

  @NonNull
  public final RelativeLayout relativeShare;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textNO;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private Dialog3dpushBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnYes,
      @NonNull ImageView imageok, @NonNull RelativeLayout relativeImage,
      @NonNull RelativeLayout relativeLater, @NonNull RelativeLayout relativeShare,
      @NonNull View separator, @NonNull View separator3, @NonNull View separator4,
      @NonNull TextView subtitle, @NonNull TextView textNO, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imageok = imageok;
    this.relativeImage = relativeImage;
    this.relativeLater = relativeLater;
    this.relativeShare = relativeShare;
    this.separator = separator;
    this.separator3 = separator3;
    this.separator4 = separator4;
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
  public static Dialog3dpushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3dpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params apply while the
    // returned view stays the layout root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_3dpush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3dpushBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id is set before each lookup, so a break leaves id holding the first missing view in this
    // order. For example, if btnYes is found but imageok is not, id ends as R.id.imageok and the
    // later lookups never run.
    missingId: {
      id = R.id.btnYes;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      id = R.id.relativeLater;
      RelativeLayout relativeLater = ViewBindings.findChildViewById(rootView, id);
      if (relativeLater == null) {
        break missingId;
      }

      id = R.id.relativeShare;
      RelativeLayout relativeShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeShare == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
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

      // The root is cast only after every child has been found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new Dialog3dpushBinding((RelativeLayout) rootView, btnYes, imageok, relativeImage,
          relativeLater, relativeShare, separator, separator3, separator4, subtitle, textNO, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
