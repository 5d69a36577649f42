/*
 * Binds a season-switch layout: a RelativeLayout root holding a button container, an icon and a
 * text label. inflate creates the root detached, adds it to the parent if asked, and passes it to
 * bind. bind looks up three children by id in order and stops at the first one missing. The root
 * itself fills relativeChangeSeason, so that field and getRoot return the same view.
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

public final class ConfigChangeSeasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonChangeMode;

  @NonNull
  public final ImageView iconSeason;

  @NonNull
  public final RelativeLayout relativeChangeSeason;

  @NonNull
  public final TextView textButton;

  private ConfigChangeSeasonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonChangeMode, @NonNull ImageView iconSeason,
      @NonNull RelativeLayout relativeChangeSeason, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.buttonChangeMode = buttonChangeMode;
    this.iconSeason = iconSeason;
    this.relativeChangeSeason = relativeChangeSeason;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigChangeSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigChangeSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_change_season, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigChangeSeasonBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips construction, and id then names the missing view for the exception below.
    missingId: {
      id = R.id.buttonChangeMode;
      RelativeLayout buttonChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeMode == null) {
        break missingId;
      }

      id = R.id.iconSeason;
      ImageView iconSeason = ViewBindings.findChildViewById(rootView, id);
      if (iconSeason == null) {
        break missingId;
      }

      // There is no lookup for this field: the root is cast, so it can never be reported as
      // missing.
      RelativeLayout relativeChangeSeason = (RelativeLayout) rootView;

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      return new ConfigChangeSeasonBinding((RelativeLayout) rootView, buttonChangeMode, iconSeason,
          relativeChangeSeason, textButton);
    }
    // If textButton is absent, id still holds R.id.textButton, and the message ends with its
    // resource name, such as package:id/textButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
