/*
 * Gives typed access to the views of the dialog_block_user layout: title and message TextViews,
 * the RelativeLayout holding the message, two separators, and the btnBlockUser and btnCancel
 * TextViews. The inflate overloads inflate the layout and delegate to bind, which finds the seven
 * required children below the root and only then builds the binding. If any child is absent, bind
 * throws a NullPointerException that carries that view's resource name. A root that is not a
 * RelativeLayout fails its cast.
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
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class DialogBlockUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBlockUser;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout relativeMessage;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private DialogBlockUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBlockUser,
      @NonNull TextView btnCancel, @NonNull TextView message,
      @NonNull RelativeLayout relativeMessage, @NonNull View separator,
      @NonNull View separator2, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBlockUser = btnBlockUser;
    this.btnCancel = btnCancel;
    this.message = message;
    this.relativeMessage = relativeMessage;
    this.separator = separator;
    this.separator2 = separator2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment; the caller has to place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params, but attaching is left to the next
    // step, so the returned view is the layout root. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockUserBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id tracks the current lookup. A break leaves id at the first missing view, checked in this
    // order: btnBlockUser, btnCancel, message, relativeMessage, separator, separator2, title.
    missingId: {
      id = R.id.btnBlockUser;
      TextView btnBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.relativeMessage;
      // A view with this id that is not a RelativeLayout throws ClassCastException here instead of
      // being reported as missing.
      RelativeLayout relativeMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeMessage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of the root throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogBlockUserBinding((RelativeLayout) rootView, btnBlockUser, btnCancel, message,
          relativeMessage, separator, separator2, title);
    }
    // getResourceName gives the readable package:type/name form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
