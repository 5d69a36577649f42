/*
 * Base binding for the update date layout: it holds the layout's one TextView and offers static
 * factories that inflate or bind that layout. Each inflate or bind call without a component
 * supplies DataBindingUtil's default component, and ViewDataBinding.inflateInternal does the
 * inflation using this layout's id.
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
 * Data binding base class for the update date layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class UpdateDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView updatedData;

  /**
   * The subclass passes the view found for updated_data, and it is stored as passed.
   */
  protected UpdateDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView updatedData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updatedData = updatedData;
  }

  /**
   * With attachToRoot true the new views are added to root; the result is the binding for this
   * layout.
   */
  @NonNull
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateDateBinding>inflateInternal(inflater, R.layout.update_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateDateBinding>inflateInternal(inflater, R.layout.update_date, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes the binding found for that
   * view is of this type.
   */
  public static UpdateDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateDateBinding)bind(component, view, R.layout.update_date);
  }
}
