/*
 * Declares the data-binding holder for the more_info_register layout, exposing its RelativeLayout
 * root and a text TextView. Callers obtain an instance through the inflate or bind overloads. The
 * overloads without a component argument insert DataBindingUtil's default component. All of them
 * delegate to ViewDataBinding, which returns the concrete subclass registered for this layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class MoreInfoRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are
   * supplied by the subclass.
   */
  protected MoreInfoRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static MoreInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root together with attachToRoot true behaves as
    // LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates more_info_register and returns its binding typed as
    // MoreInfoRegisterBinding.
    return ViewDataBinding.<MoreInfoRegisterBinding>inflateInternal(inflater, R.layout.more_info_register, root, attachToRoot, component);
  }

  @NonNull
  public static MoreInfoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the returned root still has to be placed into a
    // hierarchy by the caller.
    return ViewDataBinding.<MoreInfoRegisterBinding>inflateInternal(inflater, R.layout.more_info_register, null, false, component);
  }

  @NonNull
  public static MoreInfoRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreInfoRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for more_info_register from the view and the layout
    // ID; the cast relies on that class extending this one.
    return (MoreInfoRegisterBinding)bind(component, view, R.layout.more_info_register);
  }
}
