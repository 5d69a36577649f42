/*
 * Holds the three views of the ticket-receiving screen: a cancel button, an image and a status
 * text, together with the root. It uses plain view binding rather than data binding. inflate
 * creates the layout and hands the root to bind. bind looks up each child by id in turn, and
 * builds the object only when all are present. If any view is missing, it throws a
 * NullPointerException that names the first missing id.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ActivityReceiveTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelReceiveBtn;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityReceiveTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelReceiveBtn, @NonNull ImageView imageView6,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.cancelReceiveBtn = cancelReceiveBtn;
    this.imageView6 = imageView6;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_receive_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveTicketBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it still names the view that failed, and
    // the code after the block reports it.
    missingId: {
      id = R.id.cancelReceiveBtn;
      Button cancelReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelReceiveBtn == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new ActivityReceiveTicketBinding((ConstraintLayout) rootView, cancelReceiveBtn,
          imageView6, statusTextView);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
