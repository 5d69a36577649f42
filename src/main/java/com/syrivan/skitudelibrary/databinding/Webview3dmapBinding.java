/*
 * Base binding type for the webview_3dmap layout, with no view fields, only static factories for
 * creating or attaching the binding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins hand
 * R.layout.webview_3dmap to inflateInternal for a new tree, or to ViewDataBinding.bind for an
 * existing root view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the webview 3dmap layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class Webview3dmapBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields, and Webview3dmapBindingImpl passes 0.
   */
  protected Webview3dmapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Webview3dmapBinding>inflateInternal(inflater, R.layout.webview_3dmap, root, attachToRoot, component);
  }

  @NonNull
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater has no container to resolve the
    // root's layout params against.
    return ViewDataBinding.<Webview3dmapBinding>inflateInternal(inflater, R.layout.webview_3dmap, null, false, component);
  }

  public static Webview3dmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Webview3dmapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated webview_3dmap layout, since the layout id is checked
    // before the cast.
    return (Webview3dmapBinding)bind(component, view, R.layout.webview_3dmap);
  }
}
