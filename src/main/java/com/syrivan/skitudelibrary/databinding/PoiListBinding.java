/*
 * Gives typed access to the poi list layout and its RecyclerView. Four inflate overloads end in
 * inflateInternal with R.layout.poi_list; the two bind overloads end in the library's bind with
 * that id. Forms without a component use DataBindingUtil's default component. The forms taking
 * only an inflater build a detached tree with no parent.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the poi list layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class PoiListBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view with id poiListRecyclerview, and final
   * afterwards; the layout must contain that id.
   */
  @NonNull
  public final RecyclerView poiListRecyclerview;

  /**
   * The RecyclerView comes from the implementation's bindings array at slot 1, cast before it
   * arrives here.
   */
  protected PoiListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView poiListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiListRecyclerview = poiListRecyclerview;
  }

  @NonNull
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to it; the returned binding
    // still refers to this layout's root.
    return ViewDataBinding.<PoiListBinding>inflateInternal(inflater, R.layout.poi_list, root, attachToRoot, component);
  }

  @NonNull
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiListBinding>inflateInternal(inflater, R.layout.poi_list, null, false, component);
  }

  public static PoiListBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoiListBinding)bind(component, view, R.layout.poi_list);
  }
}
