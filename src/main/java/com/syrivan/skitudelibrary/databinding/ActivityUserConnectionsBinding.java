/*
 * Holds typed references to the user connections layout: its LinearLayout root, a toolbar, a tab
 * layout and a ViewPager2. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id in a fixed order and either returns a new holder or throws, naming
 * the first view not found.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syrivan.skitudelibrary.R;

/**
 * View binding for the activity user connections layout.
 */
public final class ActivityUserConnectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar activityUserConnectionsAppBar;

  @NonNull
  public final TabLayout activityUserConnectionsTabLayout;

  @NonNull
  public final ViewPager2 activityUserConnectionsViewPager;

  /**
   * Only bind calls this, once every reference is known to be non-null.
   */
  private ActivityUserConnectionsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar activityUserConnectionsAppBar, @NonNull TabLayout activityUserConnectionsTabLayout, @NonNull ViewPager2 activityUserConnectionsViewPager) {
    this.rootView = rootView;
    this.activityUserConnectionsAppBar = activityUserConnectionsAppBar;
    this.activityUserConnectionsTabLayout = activityUserConnectionsTabLayout;
    this.activityUserConnectionsViewPager = activityUserConnectionsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only shapes the layout params, and the addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserConnectionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order toolbar, tab layout, view pager. id is set before each one, so a
    // break leaves it pointing at the view that was missing.
    missingId: {
      id = R.id.activityUserConnectionsAppBar;
      Toolbar activityUserConnectionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityUserConnectionsAppBar == null) {
        break missingId;
      }

      id = R.id.activityUserConnectionsTabLayout;
      TabLayout activityUserConnectionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityUserConnectionsTabLayout == null) {
        break missingId;
      }

      id = R.id.activityUserConnectionsViewPager;
      ViewPager2 activityUserConnectionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityUserConnectionsViewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityUserConnectionsBinding((LinearLayout) rootView, activityUserConnectionsAppBar, activityUserConnectionsTabLayout, activityUserConnectionsViewPager);
    }
    // Converts the failing id to its resource name and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
