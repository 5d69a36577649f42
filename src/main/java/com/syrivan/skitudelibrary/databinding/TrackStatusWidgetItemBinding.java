/*
 * Holds direct references to the views of the track status widget item layout, whose root is a
 * CardView. inflate inflates that layout without attaching it, optionally adds it to the parent,
 * and passes the root to bind. bind looks up each required child by id and builds the binding. If
 * any child is missing, bind throws NullPointerException naming that view's resource; the root
 * itself also serves as cardTrackStatusWidget.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class TrackStatusWidgetItemBinding implements ViewBinding {

  /**
   * The inflated root that getRoot returns; bind also stores it as cardTrackStatusWidget.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final FrameLayout border;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final CardView cardTrackStatusWidget;

  @NonNull
  public final CardView cardViewProgress1;

  @NonNull
  public final CardView cardViewProgress2;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ProgressBar firstProgressbar;

  @NonNull
  public final ImageView ivWarningConditions;

  @NonNull
  public final ConstraintLayout second;

  @NonNull
  public final View secondLine;

  @NonNull
  public final ProgressBar secondProgressbar;

  @NonNull
  public final ConstraintLayout textLayout1;

  @NonNull
  public final ConstraintLayout textLayout2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFirstData;

  @NonNull
  public final TextView tvFirstKey;

  @NonNull
  public final TextView tvFirstTotal;

  @NonNull
  public final TextView tvSecondKey;

  @NonNull
  public final TextView tvSecondTotal;

  @NonNull
  public final TextView tvSecondValue;

  /**
   * Private, so bind is the only way to get an instance, and only after every view was found.
   */
  private TrackStatusWidgetItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout background, @NonNull FrameLayout border,
      @NonNull CardView cardTrackStatusWidget, @NonNull CardView cardViewProgress1,
      @NonNull CardView cardViewProgress2, @NonNull CardView cardview2, @NonNull View firstLine,
      @NonNull ProgressBar firstProgressbar, @NonNull ImageView ivWarningConditions,
      @NonNull ConstraintLayout second, @NonNull View secondLine,
      @NonNull ProgressBar secondProgressbar, @NonNull ConstraintLayout textLayout1,
      @NonNull ConstraintLayout textLayout2, @NonNull TextView title,
      @NonNull TextView tvFirstData, @NonNull TextView tvFirstKey, @NonNull TextView tvFirstTotal,
      @NonNull TextView tvSecondKey, @NonNull TextView tvSecondTotal,
      @NonNull TextView tvSecondValue) {
    this.rootView = rootView;
    this.background = background;
    this.border = border;
    this.cardTrackStatusWidget = cardTrackStatusWidget;
    this.cardViewProgress1 = cardViewProgress1;
    this.cardViewProgress2 = cardViewProgress2;
    this.cardview2 = cardview2;
    this.firstLine = firstLine;
    this.firstProgressbar = firstProgressbar;
    this.ivWarningConditions = ivWarningConditions;
    this.second = second;
    this.secondLine = secondLine;
    this.secondProgressbar = secondProgressbar;
    this.textLayout1 = textLayout1;
    this.textLayout2 = textLayout2;
    this.title = title;
    this.tvFirstData = tvFirstData;
    this.tvFirstKey = tvFirstKey;
    this.tvFirstTotal = tvFirstTotal;
    this.tvSecondKey = tvSecondKey;
    this.tvSecondTotal = tvSecondTotal;
    this.tvSecondValue = tvSecondValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackStatusWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackStatusWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the layout's own root, which bind
    // needs; the attaching is done separately below.
    View root = inflater.inflate(R.layout.track_status_widget_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackStatusWidgetItemBinding bind(@NonNull View rootView) {
    // Any required child view that is missing leaves the block and is reported by its id.
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view. For
    // example, if border is absent, id is R.id.border when control leaves the block.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root is used directly as this view, with no lookup, so it cannot be missing.
      CardView cardTrackStatusWidget = (CardView) rootView;

      id = R.id.cardViewProgress1;
      CardView cardViewProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProgress1 == null) {
        break missingId;
      }

      id = R.id.cardViewProgress2;
      CardView cardViewProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProgress2 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.first_progressbar;
      ProgressBar firstProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressbar == null) {
        break missingId;
      }

      id = R.id.ivWarningConditions;
      ImageView ivWarningConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningConditions == null) {
        break missingId;
      }

      id = R.id.second;
      ConstraintLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.second_progressbar;
      ProgressBar secondProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressbar == null) {
        break missingId;
      }

      id = R.id.text_layout_1;
      ConstraintLayout textLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout1 == null) {
        break missingId;
      }

      id = R.id.text_layout_2;
      ConstraintLayout textLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textLayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_first_data;
      TextView tvFirstData = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstData == null) {
        break missingId;
      }

      id = R.id.tv_first_key;
      TextView tvFirstKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstKey == null) {
        break missingId;
      }

      id = R.id.tv_first_total;
      TextView tvFirstTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTotal == null) {
        break missingId;
      }

      id = R.id.tv_second_key;
      TextView tvSecondKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondKey == null) {
        break missingId;
      }

      id = R.id.tv_second_total;
      TextView tvSecondTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTotal == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to CardView once more for
      // the rootView field.
      return new TrackStatusWidgetItemBinding((CardView) rootView, background, border,
          cardTrackStatusWidget, cardViewProgress1, cardViewProgress2, cardview2, firstLine,
          firstProgressbar, ivWarningConditions, second, secondLine, secondProgressbar,
          textLayout1, textLayout2, title, tvFirstData, tvFirstKey, tvFirstTotal, tvSecondKey,
          tvSecondTotal, tvSecondValue);
    }
    // getResourceName turns the numeric id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
