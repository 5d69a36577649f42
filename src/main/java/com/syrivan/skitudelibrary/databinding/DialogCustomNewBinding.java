/*
 * Binds the dialog_custom_new layout, keeping references to a ConstraintLayout content area, title
 * and text TextViews, an ok TextView, its separator and a ProgressBar. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the six children by id below the
 * RelativeLayout root and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException with the missing id's name. The layout ids use underscores while the fields
 * use camel case, so an id renamed in the layout must be renamed in bind too.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class DialogCustomNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ProgressBar progressResend;

  @NonNull
  public final View separadorOk;

  @NonNull
  public final TextView textCustom;

  @NonNull
  public final TextView titleCustom;

  /**
   * Reached only from bind, after all six children have been found.
   */
  private DialogCustomNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView ok,
      @NonNull ProgressBar progressResend, @NonNull View separadorOk,
      @NonNull TextView textCustom, @NonNull TextView titleCustom) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.progressResend = progressResend;
    this.separadorOk = separadorOk;
    this.textCustom = textCustom;
    this.titleCustom = titleCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params, then attaches by hand, so the returned binding wraps
    // the layout root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNewBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Each step records its id first, so a break leaves id at the first missing view in the order
    // content, ok, progress_resend, separador_ok, text_custom, title_custom.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The id is progress_resend while the field is progressResend; the two names are linked only
      // by this lookup.
      id = R.id.progress_resend;
      ProgressBar progressResend = ViewBindings.findChildViewById(rootView, id);
      if (progressResend == null) {
        break missingId;
      }

      id = R.id.separador_ok;
      View separadorOk = ViewBindings.findChildViewById(rootView, id);
      if (separadorOk == null) {
        break missingId;
      }

      id = R.id.text_custom;
      TextView textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.title_custom;
      TextView titleCustom = ViewBindings.findChildViewById(rootView, id);
      if (titleCustom == null) {
        break missingId;
      }

      // The cast of the root runs only after every child was found; a root other than a
      // RelativeLayout throws ClassCastException.
      return new DialogCustomNewBinding((RelativeLayout) rootView, content, ok, progressResend,
          separadorOk, textCustom, titleCustom);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
