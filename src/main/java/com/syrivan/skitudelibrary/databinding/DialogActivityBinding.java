/*
 * Typed view holder for the dialog_activity layout: a logo, a message text, a button container and
 * two buttons. inflate creates the view tree and always hands it to bind. bind looks up the five
 * children by id in a fixed order and builds the binding only when all of them are found. A
 * missing view stops the lookup at once and is reported by its resource name in a
 * NullPointerException.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button openAppButton;

  /**
   * Private, so every instance comes from bind, where each argument has already passed a null
   * check.
   */
  private DialogActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout containerButtons, @NonNull TextView dialogMessage,
      @NonNull Button dismissButton, @NonNull Button openAppButton) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.containerButtons = containerButtons;
    this.dialogMessage = dialogMessage;
    this.dismissButton = dismissButton;
    this.openAppButton = openAppButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; adding happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the labeled block can name the view
    // that was not found.
    int id;
    missingId: {
      // Order matters for the error: if both dismiss_button and open_app_button are absent, only
      // dismiss_button is reported, because the block exits at the first null.
      id = R.id.app_logo;
      ImageView appLogo = (ImageView) rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      LinearLayout containerButtons = (LinearLayout) rootView.findViewById(id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = (Button) rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.open_app_button;
      Button openAppButton = (Button) rootView.findViewById(id);
      if (openAppButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // when every child was found.
      return new DialogActivityBinding((RelativeLayout) rootView, appLogo, containerButtons,
          dialogMessage, dismissButton, openAppButton);
    }
    // Only reached after a break. For example, with dialog_message missing, app_logo and
    // containerButtons were already found and the message ends with the full resource name of
    // dialog_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
