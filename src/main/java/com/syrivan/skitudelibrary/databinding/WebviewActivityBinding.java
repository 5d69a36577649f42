/*
 * Base binding type for the webview_activity layout, exposing its toolbar, close button and title
 * TextView as final fields. The constructor stores the three views that the concrete subclass
 * resolves from the inflated tree. The static inflate and bind overloads without a component
 * forward with DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins pass
 * R.layout.webview_activity to inflateInternal or ViewDataBinding.bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the webview activity layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class WebviewActivityBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once, by the constructor, from the views the subclass finds
   * by id.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView title;

  /**
   * The argument order, appBar then btnClose then title, must match the casts of bindings[1] to
   * bindings[3] in WebviewActivityBindingImpl.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar appBar, Button btnClose, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.title = title;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the subclass created for R.layout.webview_activity, cast to this
    // base type.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is built unattached and the caller adds
    // the root where needed.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated webview_activity layout, since the layout id is checked
    // before the cast.
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
