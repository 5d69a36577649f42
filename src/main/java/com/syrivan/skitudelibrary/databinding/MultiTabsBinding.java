/*
 * Binds the multi_tabs layout: a RelativeLayout root containing a ViewPager and a TabLayout. The
 * mainContainer field and getRoot refer to the same root view. The inflate overloads pass the
 * inflated root to bind. bind checks pager and then tab_layout, throwing on the first one absent.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.tabs.TabLayout;

public final class MultiTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root, so no lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private MultiTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root instead of the parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.multi_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast to RelativeLayout comes first, so a root of another type throws
      // ClassCastException before any missing-ID check.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only if pager was found; if pager is present but tab_layout is not, id names
      // tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MultiTabsBinding((RelativeLayout) rootView, mainContainer, pager, tabLayout);
    }
    // id holds the failed lookup's ID, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
