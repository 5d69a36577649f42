/*
 * Abstract binding for the timeline remote profile layout that exposes its AndroidX Toolbar as
 * appBar. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.activity_timeline_remote_profile. DataBindingUtil.getDefaultComponent() is filled in
 * where no component is given.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the activity timeline remote profile layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ActivityTimelineRemoteProfileBinding extends ViewDataBinding {
  /**
   * The layout must declare this view as the androidx.appcompat Toolbar so that it matches the
   * field type.
   */
  @NonNull
  public final Toolbar appBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityTimelineRemoteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static ActivityTimelineRemoteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot decides whether the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineRemoteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineRemoteProfileBinding>inflateInternal(inflater, R.layout.activity_timeline_remote_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelineRemoteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineRemoteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityTimelineRemoteProfileBinding>inflateInternal(inflater, R.layout.activity_timeline_remote_profile, null, false, component);
  }

  public static ActivityTimelineRemoteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineRemoteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, since no inflation happens here.
    return (ActivityTimelineRemoteProfileBinding)bind(component, view, R.layout.activity_timeline_remote_profile);
  }
}
