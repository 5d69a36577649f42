/*
 * Exposes the container, logo and text views of the social_button layout as final fields, plus
 * static factories that build the binding from that layout. Component-less inflate calls hand
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate
 * R.layout.social_button with ViewDataBinding.inflateInternal, and bind casts the binding for a
 * view already inflated from it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the social button layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class SocialButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView text;

  /**
   * Views bind to fields by position: container, then logo, then text; the subclass passes them
   * from slots 1, 2 and 3.
   */
  protected SocialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView logo, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logo = logo;
    this.text = text;
  }

  @NonNull
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialButtonBinding>inflateInternal(inflater, R.layout.social_button, root, attachToRoot, component);
  }

  @NonNull
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<SocialButtonBinding>inflateInternal(inflater, R.layout.social_button, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, the same one the inflate overloads use.
   */
  public static SocialButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialButtonBinding)bind(component, view, R.layout.social_button);
  }
}
