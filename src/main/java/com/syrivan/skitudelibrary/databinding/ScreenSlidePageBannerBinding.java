/*
 * Exposes the single ImageView of the screen_slide_page_banner layout, plus static factories that
 * build the binding from that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated versions. Those versions inflate
 * R.layout.screen_slide_page_banner through ViewDataBinding.inflateInternal, and bind casts the
 * binding for a view already inflated from it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the screen slide page banner layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ScreenSlidePageBannerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; apart from the root, it is the only view this binding exposes.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the banner subclass
   * passes 0.
   */
  protected ScreenSlidePageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ScreenSlidePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSlidePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<ScreenSlidePageBannerBinding>inflateInternal(inflater, R.layout.screen_slide_page_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSlidePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSlidePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSlidePageBannerBinding>inflateInternal(inflater, R.layout.screen_slide_page_banner, null, false, component);
  }

  public static ScreenSlidePageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSlidePageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenSlidePageBannerBinding)bind(component, view, R.layout.screen_slide_page_banner);
  }
}
