/*
 * Binds the media_detail_viewpager layout: a RelativeLayout root holding a ViewPager, a
 * ScrollingPagerIndicator and a nested RelativeLayout. The inflate overloads hand the inflated
 * root to bind. bind checks three children in a fixed order and throws on the first one absent.
 * The container field and getRoot refer to the same root view, so callers can use either.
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

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MediaDetailViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a child lookup, so
   * it can never be missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeIndicator;

  private MediaDetailViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ScrollingPagerIndicator indicator,
      @NonNull ViewPager pager, @NonNull RelativeLayout relativeIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
    this.relativeIndicator = relativeIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind gets the layout root, not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.media_detail_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaDetailViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-ID check runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.indicator;
      // Lookups run indicator, pager, relativeIndicator; if indicator and pager are both absent,
      // only indicator is reported.
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relativeIndicator;
      RelativeLayout relativeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (relativeIndicator == null) {
        break missingId;
      }

      return new MediaDetailViewpagerBinding((RelativeLayout) rootView, container, indicator, pager,
          relativeIndicator);
    }
    // id still holds the ID of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
