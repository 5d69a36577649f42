/*
 * View binding for the about_data_final_item layout, whose RelativeLayout root has no child views
 * bound. inflate builds the view tree and hands it to bind, which only wraps the root.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class AboutDataFinalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AboutDataFinalItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutDataFinalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDataFinalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the attachment happens only on the lines below. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.about_data_final_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDataFinalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new AboutDataFinalItemBinding((RelativeLayout) rootView);
  }
}
