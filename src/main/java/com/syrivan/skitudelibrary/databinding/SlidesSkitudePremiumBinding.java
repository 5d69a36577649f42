/*
 * Declares typed fields for the premium slides layout on the data-binding base class: a ViewPager,
 * a page indicator view, two TextViews, an ImageView, a LinearLayout and a RelativeLayout. Static
 * inflate and bind overloads pass R.layout.slides_skitude_premium to ViewDataBinding, which builds
 * the concrete binding and fills the fields through the protected constructor. The overloads
 * without a component use the default component; the ones taking a component are deprecated.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.rd.PageIndicatorView;

public abstract class SlidesSkitudePremiumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnStartPremium;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView textPremium;

  @NonNull
  public final TextView titlePremium;

  @NonNull
  public final ViewPager welcomePager;

  /**
   * The fields are final and set only here, in parameter order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected SlidesSkitudePremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnStartPremium, ImageView cross, LinearLayout indicator,
      PageIndicatorView pageIndicatorView, TextView textPremium, TextView titlePremium,
      ViewPager welcomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartPremium = btnStartPremium;
    this.cross = cross;
    this.indicator = indicator;
    this.pageIndicatorView = pageIndicatorView;
    this.textPremium = textPremium;
    this.titlePremium = titlePremium;
    this.welcomePager = welcomePager;
  }

  @NonNull
  public static SlidesSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlidesSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the slides layout under root and returns the binding cast to this
    // type.
    return ViewDataBinding.<SlidesSkitudePremiumBinding>inflateInternal(inflater, R.layout.slides_skitude_premium, root, attachToRoot, component);
  }

  @NonNull
  public static SlidesSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlidesSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return the root detached, with no layout params from any container.
    return ViewDataBinding.<SlidesSkitudePremiumBinding>inflateInternal(inflater, R.layout.slides_skitude_premium, null, false, component);
  }

  public static SlidesSkitudePremiumBinding bind(@NonNull View view) {
    // Gets the binding for an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidesSkitudePremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, typed as ViewDataBinding, to this class.
    return (SlidesSkitudePremiumBinding)bind(component, view, R.layout.slides_skitude_premium);
  }
}
