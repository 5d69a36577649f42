/*
 * Wraps the user connection search layout in a typed holder for its root LinearLayout, toolbar,
 * result list and progress bar. Both inflate overloads end in bind. bind looks up each child by id
 * and fails at once with the missing view's resource name. No data binding or change tracking is
 * involved, so the holder only keeps references.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

/**
 * View binding for the activity user connection search layout.
 */
public final class ActivityUserConnectionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar activityUserConnectionSearchAppBar;

  @NonNull
  public final RecyclerView activityUserConnectionSearchRvSearchResults;

  @NonNull
  public final ProgressBar fragmentUserConnectionSearchProgressBar;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityUserConnectionSearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar activityUserConnectionSearchAppBar, @NonNull RecyclerView activityUserConnectionSearchRvSearchResults, @NonNull ProgressBar fragmentUserConnectionSearchProgressBar) {
    this.rootView = rootView;
    this.activityUserConnectionSearchAppBar = activityUserConnectionSearchAppBar;
    this.activityUserConnectionSearchRvSearchResults = activityUserConnectionSearchRvSearchResults;
    this.fragmentUserConnectionSearchProgressBar = fragmentUserConnectionSearchProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserConnectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserConnectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always with
    // attach false, because attaching is done by hand below. When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_connection_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserConnectionSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. The first null breaks out of this
    // block with id still naming that view, and later views are not searched. For example, a
    // missing RecyclerView leaves id as activityUserConnectionSearchRvSearchResults.
    missingId: {
      id = R.id.activityUserConnectionSearchAppBar;
      Toolbar activityUserConnectionSearchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityUserConnectionSearchAppBar == null) {
        break missingId;
      }

      id = R.id.activityUserConnectionSearchRvSearchResults;
      RecyclerView activityUserConnectionSearchRvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (activityUserConnectionSearchRvSearchResults == null) {
        break missingId;
      }

      id = R.id.fragmentUserConnectionSearchProgressBar;
      ProgressBar fragmentUserConnectionSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserConnectionSearchProgressBar == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ActivityUserConnectionSearchBinding((LinearLayout) rootView, activityUserConnectionSearchAppBar, activityUserConnectionSearchRvSearchResults, fragmentUserConnectionSearchProgressBar);
    }
    // Reached only after a break; turns the failing id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
