/*
 * Provides the views of the mto_fragment_main layout for use with the data-binding framework: a
 * ViewPager, a ScrollingPagerIndicator inside a RelativeLayout, and a ProgressBar. The abstract
 * class holds only final references. Each inflate or bind overload ends in a ViewDataBinding call
 * carrying R.layout.mto_fragment_main, and the framework supplies the concrete instance. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class MtoFragmentMainBinding extends ViewDataBinding {
  /**
   * Nothing in this class attaches the indicator to mainViewPager.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeIndicator;

  /**
   * The views arrive from the concrete subclass already cast, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected MtoFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator indicator, ViewPager mainViewPager, ProgressBar progress,
      RelativeLayout relativeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.mainViewPager = mainViewPager;
    this.progress = progress;
    this.relativeIndicator = relativeIndicator;
  }

  @NonNull
  public static MtoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the simpler {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MtoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the framework as is. A null root means the view is inflated but
    // not attached.
    return ViewDataBinding.<MtoFragmentMainBinding>inflateInternal(inflater, R.layout.mto_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MtoFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the simpler {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MtoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<MtoFragmentMainBinding>inflateInternal(inflater, R.layout.mto_fragment_main, null, false, component);
  }

  public static MtoFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the simpler {@link #bind(View)} instead.
   */
  @Deprecated
  public static MtoFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from mto_fragment_main. The layout id lets the
    // framework select the matching binding class.
    return (MtoFragmentMainBinding)bind(component, view, R.layout.mto_fragment_main);
  }
}
