/*
 * Exposes the views of the route_detail layout as public final fields, set once in the
 * constructor, plus static factories that build the binding from that layout. The inflate
 * overloads without a component forward DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal with
 * R.layout.route_detail, and bind casts the binding for a view that is already inflated.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the route detail layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class RouteDetailBinding extends ViewDataBinding {
  /**
   * Holds an AppbarBinding for a nested layout rather than a View, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final ImageView challengeImageView;

  @NonNull
  public final TextView challengeTextView;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final ImageView imagediff;

  @NonNull
  public final ImageView imagedist;

  @NonNull
  public final ImageView imagetime;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final RelativeLayout relativeItemDistance;

  @NonNull
  public final RelativeLayout relativeItemTime;

  @NonNull
  public final RelativeLayout routeDades;

  @NonNull
  public final RelativeLayout separatorDesnivell;

  /**
   * Typed as plain View, so only View methods apply without a cast; separatorTime below is the
   * same.
   */
  @NonNull
  public final View separatorDistance;

  @NonNull
  public final View separatorTime;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView typeRoute;

  @NonNull
  public final TextView valueDifficulty;

  @NonNull
  public final TextView valueDistance;

  @NonNull
  public final TextView valueTime;

  /**
   * The only WebView exposed here; this class stores the reference and loads nothing into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments map to fields by position, so a subclass must pass views in exactly this order.
   * Swapping two of the same type, such as valueDistance and valueTime, compiles but binds the
   * wrong view.
   */
  protected RouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarBinding appBarLayout, ImageView challengeImageView, TextView challengeTextView, LinearLayout containerMap, RelativeLayout contentFrame, TextView difficulty, TextView distanceLabel, ImageView imagediff, ImageView imagedist, ImageView imagetime, TextView labelDescription, RelativeLayout relativeItem, RelativeLayout relativeItemDistance, RelativeLayout relativeItemTime, RelativeLayout routeDades, RelativeLayout separatorDesnivell, View separatorDistance, View separatorTime, TextView timeLabel, TextView typeRoute, TextView valueDifficulty, TextView valueDistance, TextView valueTime, WebView webView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.challengeImageView = challengeImageView;
    this.challengeTextView = challengeTextView;
    this.containerMap = containerMap;
    this.contentFrame = contentFrame;
    this.difficulty = difficulty;
    this.distanceLabel = distanceLabel;
    this.imagediff = imagediff;
    this.imagedist = imagedist;
    this.imagetime = imagetime;
    this.labelDescription = labelDescription;
    this.relativeItem = relativeItem;
    this.relativeItemDistance = relativeItemDistance;
    this.relativeItemTime = relativeItemTime;
    this.routeDades = routeDades;
    this.separatorDesnivell = separatorDesnivell;
    this.separatorDistance = separatorDistance;
    this.separatorTime = separatorTime;
    this.timeLabel = timeLabel;
    this.typeRoute = typeRoute;
    this.valueDifficulty = valueDifficulty;
    this.valueDistance = valueDistance;
    this.valueTime = valueTime;
    this.webView = webView;
  }

  @NonNull
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<RouteDetailBinding>inflateInternal(inflater, R.layout.route_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params until
    // it is added to a parent.
    return ViewDataBinding.<RouteDetailBinding>inflateInternal(inflater, R.layout.route_detail, null, false, component);
  }

  public static RouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view was inflated from, since it chooses which
    // binding class is built.
    return (RouteDetailBinding)bind(component, view, R.layout.route_detail);
  }
}
