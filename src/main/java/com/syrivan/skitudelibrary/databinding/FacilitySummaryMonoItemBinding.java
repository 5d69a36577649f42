/*
 * Binds the facility_summary_mono_item layout. Its ConstraintLayout root holds two further
 * ConstraintLayouts, an image view, a plain view, a CardView, a ProgressBar and two text views.
 * The inflate overloads create the tree and pass its root to bind. bind looks up the eight
 * children below the root in a fixed order and throws naming the first id it cannot find;
 * otherwise it hands all eight to the private constructor. The final fields stay tied to that one
 * inflated tree.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class FacilitySummaryMonoItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the passed view to this type, so a layout with another
   * top element fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout headerTextsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View line;

  /**
   * Uses the androidx.cardview CardView class; a view of another class under this id fails the
   * assignment cast in bind.
   */
  @NonNull
  public final CardView percentBarLayout;

  @NonNull
  public final ProgressBar percentBarView;

  @NonNull
  public final TextView tvItemsStatus;

  @NonNull
  public final TextView tvTitle;

  private FacilitySummaryMonoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout headerTextsLayout,
      @NonNull ImageView iconImage, @NonNull View line, @NonNull CardView percentBarLayout,
      @NonNull ProgressBar percentBarView, @NonNull TextView tvItemsStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerTextsLayout = headerTextsLayout;
    this.iconImage = iconImage;
    this.line = line;
    this.percentBarLayout = percentBarLayout;
    this.percentBarView = percentBarView;
    this.tvItemsStatus = tvItemsStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitySummaryMonoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitySummaryMonoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the ConstraintLayout itself and can be cast in bind;
    // attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.facility_summary_mono_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitySummaryMonoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Order is header_layout, header_texts_layout, icon_image, line, percentBar_layout,
    // percentBarView, tv_items_status, tv_title. If both line and tv_title are absent, line is
    // reported.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_texts_layout;
      ConstraintLayout headerTextsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTextsLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The ids mix conventions (percentBar_layout and percentBarView), so each lookup has to
      // match the id exactly as declared in the layout, and a failure message shows it in that
      // form.
      id = R.id.percentBar_layout;
      CardView percentBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentBarLayout == null) {
        break missingId;
      }

      id = R.id.percentBarView;
      ProgressBar percentBarView = ViewBindings.findChildViewById(rootView, id);
      if (percentBarView == null) {
        break missingId;
      }

      id = R.id.tv_items_status;
      TextView tvItemsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FacilitySummaryMonoItemBinding((ConstraintLayout) rootView, headerLayout,
          headerTextsLayout, iconImage, line, percentBarLayout, percentBarView, tvItemsStatus,
          tvTitle);
    }
    // Example: a layout missing only tv_items_status passes the first six lookups, so id ends as
    // R.id.tv_items_status and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
