/*
 * Base binding for a screen with a toolbar, a loading indicator and a container frame, all inside
 * a LinearLayout. Creation goes through the static inflate and bind overloads. These pass
 * DataBindingUtil's default component unless one is given, and call ViewDataBinding for the
 * activity_with_fragment layout. The returned subclass sets the four view fields once through the
 * protected constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the activity with fragment layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ActivityWithFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  /**
   * Holds the layout's root; the concrete subclass passes the same LinearLayout here that it keeps
   * as its root view.
   */
  @NonNull
  public final LinearLayout containingLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Stores each view as passed; the count goes straight to ViewDataBinding.
   */
  protected ActivityWithFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar appBar, LinearLayout containingLayout, ProgressBar loading, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containingLayout = containingLayout;
    this.loading = loading;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, null, false, component);
  }

  public static ActivityWithFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_with_fragment view and casts the result to this type.
    return (ActivityWithFragmentBinding)bind(component, view, R.layout.activity_with_fragment);
  }
}
