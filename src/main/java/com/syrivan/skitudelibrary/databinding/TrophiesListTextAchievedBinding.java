/*
 * Binds R.layout.trophies_list_text_achieved, whose LinearLayout root must contain one TextView.
 * inflate builds the layout and passes its root to bind, which looks that view up and throws a
 * NullPointerException naming the id when the view is absent.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class TrophiesListTextAchievedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTrophiesAchieved;

  private TrophiesListTextAchievedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTrophiesAchieved) {
    this.rootView = rootView;
    this.textTrophiesAchieved = textTrophiesAchieved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrophiesListTextAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrophiesListTextAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by hand below so that the root
    // view is still what gets bound.
    View root = inflater.inflate(R.layout.trophies_list_text_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrophiesListTextAchievedBinding bind(@NonNull View rootView) {
    int id;
    // Exits at the missing view with id still set, so the message names the view that was not
    // found.
    missingId: {
      id = R.id.text_trophies_achieved;
      TextView textTrophiesAchieved = ViewBindings.findChildViewById(rootView, id);
      if (textTrophiesAchieved == null) {
        break missingId;
      }

      // The root is cast only after the TextView is found, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new TrophiesListTextAchievedBinding((LinearLayout) rootView, textTrophiesAchieved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
