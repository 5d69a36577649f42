/*
 * Gives typed references to the views of the sponsored_challenge_modal layout. inflate builds the
 * layout and passes its root to bind. bind looks up each child by id in field order and builds an
 * immutable holder, or throws on the first absent view. The root RelativeLayout serves both as
 * getRoot and as contentFrame.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class SponsoredChallengeModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtConditions;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SponsoredChallengeModalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull TextView btnNotNow, @NonNull RelativeLayout contentFrame,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView txtConditions) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNotNow = btnNotNow;
    this.contentFrame = contentFrame;
    this.subtitle = subtitle;
    this.title = title;
    this.txtConditions = txtConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredChallengeModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredChallengeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached below only if
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.sponsored_challenge_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredChallengeModalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null stops the block. A layout missing
      // both btnAccept and title therefore reports only btnAccept.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      // Although the field is named like a button, it is typed TextView. A view with this id that
      // is not a TextView fails with ClassCastException on assignment, not with the missing-view
      // error.
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      // contentFrame is the root view itself, so it needs no id and can never be the reported
      // missing view.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtConditions;
      TextView txtConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtConditions == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and contentFrame hold the same
      // object.
      return new SponsoredChallengeModalBinding((RelativeLayout) rootView, btnAccept, btnNotNow,
          contentFrame, subtitle, title, txtConditions);
    }
    // Only the id of the first missing view is reported; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
