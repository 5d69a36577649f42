/*
 * Declares the data-binding type for the card_graph_track_detail layout. It has typed fields for a
 * nested SummaryTrackDetailBinding, a MaterialButton, a CardView, a LineChart, a RelativeLayout
 * and a TextView. The class is abstract, so inflate and bind delegate to ViewDataBinding, which
 * creates the binding object for the layout id and returns it as this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

public abstract class CardGraphTrackDetailBinding extends ViewDataBinding {
  /**
   * Holds a nested binding rather than a view, so the summary's own views are reached through this
   * field. The capitalised name must be used exactly as declared.
   */
  @NonNull
  public final SummaryTrackDetailBinding ConstraintDades;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final CardView cardViewVelocity;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout contenidorGrafic;

  @NonNull
  public final TextView title;

  /**
   * Hands the binding component, root view and local field count up to ViewDataBinding, which uses
   * the count to size its tracking of observed fields. The constructor is protected, so only
   * subclasses create instances.
   */
  protected CardGraphTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryTrackDetailBinding ConstraintDades, MaterialButton btnLoadMore,
      CardView cardViewVelocity, LineChart chart, RelativeLayout contenidorGrafic, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintDades = ConstraintDades;
    this.btnLoadMore = btnLoadMore;
    this.cardViewVelocity = cardViewVelocity;
    this.chart = chart;
    this.contenidorGrafic = contenidorGrafic;
    this.title = title;
  }

  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for that layout; the view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<CardGraphTrackDetailBinding>inflateInternal(inflater, R.layout.card_graph_track_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, matching the one-argument inflate above.
    return ViewDataBinding.<CardGraphTrackDetailBinding>inflateInternal(inflater, R.layout.card_graph_track_detail, null, false, component);
  }

  public static CardGraphTrackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGraphTrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this abstract type.
    return (CardGraphTrackDetailBinding)bind(component, view, R.layout.card_graph_track_detail);
  }
}
