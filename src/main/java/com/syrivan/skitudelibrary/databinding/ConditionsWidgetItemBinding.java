/*
 * Binds a card layout that holds a title and three label/value rows, each row with an icon, by
 * looking up every child view by id. inflate creates the card detached, adds it to the parent if
 * asked, and then hands the root to bind. bind resolves the views in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out, and the id variable still names
 * the missing view, which goes into the NullPointerException message. When every lookup succeeds,
 * the binding is built once with all fields set, and the fields are final.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ConditionsWidgetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final FrameLayout border;

  /**
   * This field is not looked up by id, because bind casts the root itself into it.
   */
  @NonNull
  public final CardView cardConditionsWidget;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final LinearLayout firstItem;

  @NonNull
  public final ImageView firstItemImage;

  @NonNull
  public final LinearLayout secondItem;

  @NonNull
  public final ImageView secondItemImage;

  @NonNull
  public final LinearLayout thirdItem;

  @NonNull
  public final ImageView thirdItemIcon;

  @NonNull
  public final TextView tvConditionsTitle;

  @NonNull
  public final TextView tvFirstItem;

  @NonNull
  public final TextView tvFirstItemData;

  @NonNull
  public final TextView tvSecondItem;

  @NonNull
  public final TextView tvSecondItemData;

  @NonNull
  public final TextView tvThirdItem;

  @NonNull
  public final TextView tvThirdItemData;

  private ConditionsWidgetItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout background, @NonNull FrameLayout border,
      @NonNull CardView cardConditionsWidget, @NonNull CardView cardview2,
      @NonNull LinearLayout firstItem, @NonNull ImageView firstItemImage,
      @NonNull LinearLayout secondItem, @NonNull ImageView secondItemImage,
      @NonNull LinearLayout thirdItem, @NonNull ImageView thirdItemIcon,
      @NonNull TextView tvConditionsTitle, @NonNull TextView tvFirstItem,
      @NonNull TextView tvFirstItemData, @NonNull TextView tvSecondItem,
      @NonNull TextView tvSecondItemData, @NonNull TextView tvThirdItem,
      @NonNull TextView tvThirdItemData) {
    this.rootView = rootView;
    this.background = background;
    this.border = border;
    this.cardConditionsWidget = cardConditionsWidget;
    this.cardview2 = cardview2;
    this.firstItem = firstItem;
    this.firstItemImage = firstItemImage;
    this.secondItem = secondItem;
    this.secondItemImage = secondItemImage;
    this.thirdItem = thirdItem;
    this.thirdItemIcon = thirdItemIcon;
    this.tvConditionsTitle = tvConditionsTitle;
    this.tvFirstItem = tvFirstItem;
    this.tvFirstItemData = tvFirstItemData;
    this.tvSecondItem = tvSecondItem;
    this.tvSecondItemData = tvSecondItemData;
    this.tvThirdItem = tvThirdItem;
    this.tvThirdItemData = tvThirdItemData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the return value as the root card rather
    // than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.conditions_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsWidgetItemBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so after a break it holds the id that failed.
    int id;
    // Any break leaves this block and skips the constructor, falling through to the error path
    // below.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the root's descendants. A null result means the layout has no
      // view with that id.
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a CardView throws ClassCastException instead
      // of the missing-id error.
      CardView cardConditionsWidget = (CardView) rootView;

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.firstItem;
      LinearLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. If both first_item_image and tv_conditions_title
      // are absent, only first_item_image is named.
      id = R.id.first_item_image;
      ImageView firstItemImage = ViewBindings.findChildViewById(rootView, id);
      if (firstItemImage == null) {
        break missingId;
      }

      id = R.id.secondItem;
      LinearLayout secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.second_item_image;
      ImageView secondItemImage = ViewBindings.findChildViewById(rootView, id);
      if (secondItemImage == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      LinearLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.third_item_icon;
      ImageView thirdItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_conditions_title;
      TextView tvConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_item;
      TextView tvFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstItem == null) {
        break missingId;
      }

      id = R.id.tv_first_item_data;
      TextView tvFirstItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstItemData == null) {
        break missingId;
      }

      id = R.id.tv_second_item;
      TextView tvSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondItem == null) {
        break missingId;
      }

      id = R.id.tv_second_item_data;
      TextView tvSecondItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondItemData == null) {
        break missingId;
      }

      id = R.id.tv_third_item;
      TextView tvThirdItem = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdItem == null) {
        break missingId;
      }

      id = R.id.tv_third_item_data;
      TextView tvThirdItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdItemData == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as cardConditionsWidget.
      return new ConditionsWidgetItemBinding((CardView) rootView, background, border,
          cardConditionsWidget, cardview2, firstItem, firstItemImage, secondItem, secondItemImage,
          thirdItem, thirdItemIcon, tvConditionsTitle, tvFirstItem, tvFirstItemData, tvSecondItem,
          tvSecondItemData, tvThirdItem, tvThirdItemData);
    }
    // getResourceName turns the failing id into a full name of the form package:id/border when the
    // border view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
