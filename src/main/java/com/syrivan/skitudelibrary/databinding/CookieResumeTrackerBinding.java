/*
 * Binds a banner layout with a title, a message, an icon, an action text view and three buttons
 * under a RelativeLayout root. The inflate overloads create the root without attaching it, add it
 * to the parent only when asked, and delegate to bind. bind fetches each child by id in a fixed
 * order. The id variable is rewritten before each lookup, so the first null result can be named in
 * the NullPointerException thrown after the labeled block. The root also serves as the cookie
 * field.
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

public final class CookieResumeTrackerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id btn_action must be a TextView or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RelativeLayout cookie;

  @NonNull
  public final Button customCookieBtnNew;

  @NonNull
  public final Button customCookieBtnOpen;

  @NonNull
  public final Button customCookieBtnSave;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private CookieResumeTrackerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAction,
      @NonNull RelativeLayout cookie, @NonNull Button customCookieBtnNew,
      @NonNull Button customCookieBtnOpen, @NonNull Button customCookieBtnSave,
      @NonNull ImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cookie = cookie;
    this.customCookieBtnNew = customCookieBtnNew;
    this.customCookieBtnOpen = customCookieBtnOpen;
    this.customCookieBtnSave = customCookieBtnSave;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookieResumeTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no attach is ever attempted here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookieResumeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookie_resume_tracker, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookieResumeTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this field is the same object as rootView.
      RelativeLayout cookie = (RelativeLayout) rootView;

      // The three buttons are checked in the order new, open, save. If several are missing, only
      // the first in that order is reported.
      id = R.id.custom_cookie_btn_new;
      Button customCookieBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (customCookieBtnNew == null) {
        break missingId;
      }

      id = R.id.custom_cookie_btn_open;
      Button customCookieBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (customCookieBtnOpen == null) {
        break missingId;
      }

      id = R.id.custom_cookie_btn_save;
      Button customCookieBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (customCookieBtnSave == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null views.
      return new CookieResumeTrackerBinding((RelativeLayout) rootView, btnAction, cookie,
          customCookieBtnNew, customCookieBtnOpen, customCookieBtnSave, ivIcon, tvMessage, tvTitle);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
