/*
 * Finds and holds the views of one trophy list row without data binding: inflate creates the row
 * from R.layout.trophies_list_item, and bind looks up the name text and photo among the root's
 * children. The root itself is cast to the ConstraintLayout constr, so constr and getRoot return
 * the same object. If a required child is missing, bind throws a NullPointerException that names
 * its resource id.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class TrophiesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final TextView trophieName;

  @NonNull
  public final ImageView trophiePhoto;

  private TrophiesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constr, @NonNull TextView trophieName,
      @NonNull ImageView trophiePhoto) {
    this.rootView = rootView;
    this.constr = constr;
    this.trophieName = trophieName;
    this.trophiePhoto = trophiePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrophiesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrophiesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done by hand so that the root view, not the parent, is what gets bound; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.trophies_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrophiesListItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout constr = (ConstraintLayout) rootView;

    int id;
    // The labelled block exits at the first missing view; id still holds that view's id for the
    // error message below.
    missingId: {
      id = R.id.trophie_name;
      TextView trophieName = ViewBindings.findChildViewById(rootView, id);
      if (trophieName == null) {
        break missingId;
      }

      id = R.id.trophie_photo;
      ImageView trophiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (trophiePhoto == null) {
        break missingId;
      }

      return new TrophiesListItemBinding((ConstraintLayout) rootView, constr, trophieName,
          trophiePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
