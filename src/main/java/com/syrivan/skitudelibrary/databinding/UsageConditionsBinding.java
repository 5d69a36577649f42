/*
 * Base binding for the usage conditions layout: it holds the layout's accept Button, loading
 * RelativeLayout and WebView, and offers static factories that inflate or bind
 * R.layout.usage_conditions. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * or bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the usage conditions layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class UsageConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptConditionsButton;

  @NonNull
  public final RelativeLayout relativeLoading;

  @NonNull
  public final WebView webView;

  /**
   * Stores the three views as passed; the subclass's casts are where a view of the wrong type
   * would throw.
   */
  protected UsageConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptConditionsButton, RelativeLayout relativeLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptConditionsButton = acceptConditionsButton;
    this.relativeLoading = relativeLoading;
    this.webView = webView;
  }

  /**
   * Inflates using root's layout params, but adds the views to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsageConditionsBinding>inflateInternal(inflater, R.layout.usage_conditions, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null parent and false, so the views are not attached and get no parent
   * layout params.
   */
  @NonNull
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsageConditionsBinding>inflateInternal(inflater, R.layout.usage_conditions, null, false, component);
  }

  /**
   * For a view inflated from this layout; the result is cast to this type.
   */
  public static UsageConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsageConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsageConditionsBinding)bind(component, view, R.layout.usage_conditions);
  }
}
