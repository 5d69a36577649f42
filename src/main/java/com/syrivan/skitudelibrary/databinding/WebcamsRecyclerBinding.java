/*
 * Base binding type for the webcams_recycler layout, with no view fields, only static factories
 * that inflate the layout or attach to an existing view. Each inflate overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin
 * passes R.layout.webcams_recycler to inflateInternal, which returns the concrete binding. The
 * bind pair follows the same path through ViewDataBinding.bind on a view that is already inflated.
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
 * Data binding base class for the webcams recycler layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class WebcamsRecyclerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the subclass tracks, and
   * WebcamsRecyclerBindingImpl passes 0.
   */
  protected WebcamsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebcamsRecyclerBinding>inflateInternal(inflater, R.layout.webcams_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the inflater has no container to resolve
    // the root's layout params against.
    return ViewDataBinding.<WebcamsRecyclerBinding>inflateInternal(inflater, R.layout.webcams_recycler, null, false, component);
  }

  public static WebcamsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebcamsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated webcams_recycler layout, since the layout id is checked
    // and the result is cast to this type.
    return (WebcamsRecyclerBinding)bind(component, view, R.layout.webcams_recycler);
  }
}
