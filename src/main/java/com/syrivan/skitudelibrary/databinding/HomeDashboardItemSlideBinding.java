/*
 * View binding for the home_dashboard_item_slide card, which holds a slide RecyclerView, a
 * ScrollingPagerIndicator and two LinearLayout border cells. inflate passes the new view to bind,
 * which resolves each child by id in turn. It returns a binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. The root CardView is
 * exposed both by getRoot() and as cardviewBanner.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class HomeDashboardItemSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The capitalized field names match the view ids R.id.CellBorderBottom and R.id.CellBorderRight
   * exactly.
   */
  @NonNull
  public final LinearLayout CellBorderBottom;

  @NonNull
  public final LinearLayout CellBorderRight;

  @NonNull
  public final CardView cardviewBanner;

  /**
   * Pager indicator view from the ru.tinkoff.scrollingpagerindicator library. This class only
   * holds the reference and does not attach the indicator to the RecyclerView.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerviewWidgetSlide;

  private HomeDashboardItemSlideBinding(@NonNull CardView rootView,
      @NonNull LinearLayout CellBorderBottom, @NonNull LinearLayout CellBorderRight,
      @NonNull CardView cardviewBanner, @NonNull ScrollingPagerIndicator indicator,
      @NonNull RecyclerView recyclerviewWidgetSlide) {
    this.rootView = rootView;
    this.CellBorderBottom = CellBorderBottom;
    this.CellBorderRight = CellBorderRight;
    this.cardviewBanner = cardviewBanner;
    this.indicator = indicator;
    this.recyclerviewWidgetSlide = recyclerviewWidgetSlide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDashboardItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDashboardItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout parameters apply to
    // the card. addView follows only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.home_dashboard_item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDashboardItemSlideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.CellBorderBottom;
      LinearLayout CellBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (CellBorderBottom == null) {
        break missingId;
      }

      id = R.id.CellBorderRight;
      LinearLayout CellBorderRight = ViewBindings.findChildViewById(rootView, id);
      if (CellBorderRight == null) {
        break missingId;
      }

      // This is not a lookup: the root itself, cast to CardView, fills this field, so the cast
      // fails if the layout root changes type.
      CardView cardviewBanner = (CardView) rootView;

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The field name recyclerviewWidgetSlide comes from the snake_case id
      // recyclerview_widget_slide.
      id = R.id.recyclerview_widget_slide;
      RecyclerView recyclerviewWidgetSlide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWidgetSlide == null) {
        break missingId;
      }

      return new HomeDashboardItemSlideBinding((CardView) rootView, CellBorderBottom,
          CellBorderRight, cardviewBanner, indicator, recyclerviewWidgetSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
