/*
 * Gives typed access to the views of the alert_conditions_outdated layout. inflate builds the view
 * tree and passes it to bind, which looks up each required child by id and wraps the root and the
 * children in one holder whose fields never change. The root does double duty as outdatedLayout,
 * so two fields point at the same ConstraintLayout. If a child is missing, bind throws a
 * NullPointerException naming that resource and no holder is built.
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

public final class AlertConditionsOutdatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout outdatedLayout;

  @NonNull
  public final TextView textOutdated;

  private AlertConditionsOutdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ConstraintLayout outdatedLayout,
      @NonNull TextView textOutdated) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.outdatedLayout = outdatedLayout;
    this.textOutdated = textOutdated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConditionsOutdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConditionsOutdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params, and attachment is left
    // to the flag below; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.alert_conditions_outdated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConditionsOutdatedBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so outdatedLayout and rootView hold the same object; a root
      // of any other type throws ClassCastException here.
      ConstraintLayout outdatedLayout = (ConstraintLayout) rootView;

      id = R.id.textOutdated;
      TextView textOutdated = ViewBindings.findChildViewById(rootView, id);
      if (textOutdated == null) {
        break missingId;
      }

      return new AlertConditionsOutdatedBinding((ConstraintLayout) rootView, imageView10,
          outdatedLayout, textOutdated);
    }
    // id still holds the last id tried; for example, if imageView10 was found but textOutdated was
    // not, the message names textOutdated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
