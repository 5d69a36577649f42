/*
 * Gives typed access to the single progress bar in the change_mode layout. Both inflate overloads
 * end in bind, which looks up that bar by id. bind throws a NullPointerException naming the id
 * when the bar is missing, and the layout's root must be a RelativeLayout because bind casts it to
 * one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ChangeModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbarChangemode;

  private ChangeModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbarChangemode) {
    this.rootView = rootView;
    this.progressbarChangemode = progressbarChangemode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the layout's own root is returned;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeModeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still holding the id
    // that was searched.
    missingId: {
      id = R.id.progressbar_changemode;
      ProgressBar progressbarChangemode = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChangemode == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new ChangeModeBinding((RelativeLayout) rootView, progressbarChangemode);
    }
    // Builds the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
