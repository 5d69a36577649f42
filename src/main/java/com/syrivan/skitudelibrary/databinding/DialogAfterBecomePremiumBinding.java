/*
 * Gives direct references to the title, subtitle and continue controls of the
 * dialog_after_become_premium layout. inflate produces the view tree and delegates to bind. bind
 * checks the four children in order and returns a binding only when all exist; otherwise it
 * throws, naming the first missing id. btnContinue is typed as a RelativeLayout, so callers get
 * layout methods on it, not Button ones.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogAfterBecomePremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and has already checked every view for null.
   */
  private DialogAfterBecomePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnContinue, @NonNull TextView subtitle,
      @NonNull TextView textContinue, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.subtitle = subtitle;
    this.textContinue = textContinue;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterBecomePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterBecomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_after_become_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterBecomePremiumBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a failed one can be named after the block.
    int id;
    missingId: {
      id = R.id.btnContinue;
      RelativeLayout btnContinue = (RelativeLayout) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textContinue;
      TextView textContinue = (TextView) rootView.findViewById(id);
      if (textContinue == null) {
        break missingId;
      }

      // Last check; the block exits at the first null, so only one missing id is reported even if
      // several are absent.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogAfterBecomePremiumBinding((RelativeLayout) rootView, btnContinue, subtitle,
          textContinue, title);
    }
    // Reached only by a break, with id still holding the view that was not found; getResourceName
    // turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
