/*
 * Abstract binding for the activity_subscription layout that exposes its one FrameLayout as
 * mainContainer. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_subscription. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the activity subscription layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds in slot 1 of its bindings array.
   */
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root view stays detached for the caller
    // to add.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_subscription layout that has already been inflated.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
