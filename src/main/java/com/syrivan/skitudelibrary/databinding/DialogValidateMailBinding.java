/*
 * Binds the dialog_validate_mail layout: a RelativeLayout root and ten required children. They
 * include a ConstraintLayout named content, two image views, a ProgressBar, several text views and
 * two plain views. The inflate overloads create the tree and hand its root to bind. bind resolves
 * each id below the root in a fixed order, then either builds the instance with all ten references
 * or throws, naming the first id it could not find. Nothing is shared beyond the final fields,
 * which point into the one inflated tree.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class DialogValidateMailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accentImage;

  /**
   * Typed as ConstraintLayout. The lookup result is assigned without a type check, so a view of
   * another class under this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgValidate;

  @NonNull
  public final TextView later;

  @NonNull
  public final ProgressBar progressResend;

  @NonNull
  public final TextView resend;

  @NonNull
  public final View separadorLater;

  @NonNull
  public final View separadorResend;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  private DialogValidateMailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accentImage, @NonNull ConstraintLayout content,
      @NonNull ImageView imgValidate, @NonNull TextView later,
      @NonNull ProgressBar progressResend, @NonNull TextView resend,
      @NonNull View separadorLater, @NonNull View separadorResend,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2) {
    this.rootView = rootView;
    this.accentImage = accentImage;
    this.content = content;
    this.imgValidate = imgValidate;
    this.later = later;
    this.progressResend = progressResend;
    this.resend = resend;
    this.separadorLater = separadorLater;
    this.separadorResend = separadorResend;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidateMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; use the three-argument overload when the root's layout
    // params must come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_validate_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidateMailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The search covers every depth below the root, so views nested inside content are found the
    // same way as direct children of the root.
    missingId: {
      id = R.id.accentImage;
      ImageView accentImage = ViewBindings.findChildViewById(rootView, id);
      if (accentImage == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Ids and fields differ in form here (img_validate, progress_resend, separador_later,
      // separador_resend). The error message reports the id form, not the field name.
      id = R.id.img_validate;
      ImageView imgValidate = ViewBindings.findChildViewById(rootView, id);
      if (imgValidate == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.progress_resend;
      // A ProgressBar is required like every other child; a layout without progress_resend cannot
      // be bound even if the other nine views are present.
      ProgressBar progressResend = ViewBindings.findChildViewById(rootView, id);
      if (progressResend == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.separador_later;
      View separadorLater = ViewBindings.findChildViewById(rootView, id);
      if (separadorLater == null) {
        break missingId;
      }

      id = R.id.separador_resend;
      View separadorResend = ViewBindings.findChildViewById(rootView, id);
      if (separadorResend == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      // All ten views were found. The root cast requires the layout's top element to be a
      // RelativeLayout.
      return new DialogValidateMailBinding((RelativeLayout) rootView, accentImage, content,
          imgValidate, later, progressResend, resend, separadorLater, separadorResend, textTitle1,
          textTitle2);
    }
    // Example: if only textTitle2 is absent, the nine earlier lookups succeed and id ends as
    // R.id.textTitle2, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
