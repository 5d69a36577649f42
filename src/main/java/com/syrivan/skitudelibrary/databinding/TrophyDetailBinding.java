/*
 * Declares typed references to the views of R.layout.trophy_detail, including three included
 * layouts exposed as their own bindings: the app bar, barSkitude and the offline screen. It also
 * provides static inflate and bind entry points for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.trophy_detail, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the trophy detail layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class TrophyDetailBinding extends ViewDataBinding {
  /**
   * Included layouts come as bindings, not views, so their inner views are reached through this
   * field's own fields; barSkitude and offlineScreen work the same way.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final RelativeLayout btnFollowingAchieved;

  @NonNull
  public final OfflineScreenBinding offlineScreen;

  @NonNull
  public final TextView textFollowingAchieved;

  @NonNull
  public final TextView trophieAchieved;

  @NonNull
  public final TextView trophieCondition;

  @NonNull
  public final TextView trophieDescription;

  /**
   * This is the only ImageView here; the other view fields are five TextViews and two
   * RelativeLayouts.
   */
  @NonNull
  public final ImageView trophieImage;

  @NonNull
  public final TextView trophieName;

  @NonNull
  public final RelativeLayout trophyDetailLayout;

  /**
   * The subclass must pass arguments in this order. TextView appears five times, so a swap still
   * compiles but puts the wrong view in a field.
   */
  protected TrophyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarBinding appBarLayout, BarSkitudeBinding barSkitude, RelativeLayout btnFollowingAchieved, OfflineScreenBinding offlineScreen, TextView textFollowingAchieved, TextView trophieAchieved, TextView trophieCondition, TextView trophieDescription, ImageView trophieImage, TextView trophieName, RelativeLayout trophyDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barSkitude = barSkitude;
    this.btnFollowingAchieved = btnFollowingAchieved;
    this.offlineScreen = offlineScreen;
    this.textFollowingAchieved = textFollowingAchieved;
    this.trophieAchieved = trophieAchieved;
    this.trophieCondition = trophieCondition;
    this.trophieDescription = trophieDescription;
    this.trophieImage = trophieImage;
    this.trophieName = trophieName;
    this.trophyDetailLayout = trophyDetailLayout;
  }

  @NonNull
  public static TrophyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps app-wide binding adapters in use when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrophyDetailBinding>inflateInternal(inflater, R.layout.trophy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TrophyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent until the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<TrophyDetailBinding>inflateInternal(inflater, R.layout.trophy_detail, null, false, component);
  }

  public static TrophyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrophyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only on the root of an inflated trophy_detail layout; the result of
    // ViewDataBinding.bind is narrowed by the cast.
    return (TrophyDetailBinding)bind(component, view, R.layout.trophy_detail);
  }
}
