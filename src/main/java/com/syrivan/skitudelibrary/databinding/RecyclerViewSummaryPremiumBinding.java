/*
 * Wraps the premium summary layout, a FrameLayout root holding a list, two RelativeLayouts and two
 * text views, so callers can use typed fields. inflate inflates
 * R.layout.recycler_view_summary_premium detached, adds the root to the parent if asked, and calls
 * bind. bind looks up all five children by id in a fixed order. It throws a NullPointerException
 * naming the first one missing, so a layout change that drops or renames one of them fails at bind
 * time.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class RecyclerViewSummaryPremiumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout rectBluePremium;

  @NonNull
  public final RelativeLayout resortMenuBackground;

  @NonNull
  public final TextView textLoadMore;

  @NonNull
  public final TextView textPremium;

  private RecyclerViewSummaryPremiumBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout rectBluePremium,
      @NonNull RelativeLayout resortMenuBackground, @NonNull TextView textLoadMore,
      @NonNull TextView textPremium) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.rectBluePremium = rectBluePremium;
    this.resortMenuBackground = resortMenuBackground;
    this.textLoadMore = textLoadMore;
    this.textPremium = textPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSummaryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSummaryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view explicitly, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_view_summary_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSummaryPremiumBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each sets id first. A break therefore leaves id as the
    // earliest missing view. For example, if my_recycler_view and rectBluePremium are found but
    // resort_menu_background is not, the message names resort_menu_background even if textLoadMore
    // is missing too.
    missingId: {
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.rectBluePremium;
      RelativeLayout rectBluePremium = ViewBindings.findChildViewById(rootView, id);
      if (rectBluePremium == null) {
        break missingId;
      }

      id = R.id.resort_menu_background;
      RelativeLayout resortMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (resortMenuBackground == null) {
        break missingId;
      }

      id = R.id.textLoadMore;
      TextView textLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (textLoadMore == null) {
        break missingId;
      }

      id = R.id.textPremium;
      TextView textPremium = ViewBindings.findChildViewById(rootView, id);
      if (textPremium == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RecyclerViewSummaryPremiumBinding((FrameLayout) rootView, myRecyclerView,
          rectBluePremium, resortMenuBackground, textLoadMore, textPremium);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
