/*
 * Wraps the dialog_attributions_item layout, whose root is itself a single TextView, so the same
 * view is both the root and text1. The inflate overloads inflate the layout and pass its root to
 * bind, which only checks for null and casts.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogAttributionsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private DialogAttributionsItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttributionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttributionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but attached by hand, so the returned binding always wraps the
    // TextView root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_attributions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttributionsItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException that names rootView, rather than failing later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; a root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new DialogAttributionsItemBinding((TextView) rootView, textView);
  }
}
