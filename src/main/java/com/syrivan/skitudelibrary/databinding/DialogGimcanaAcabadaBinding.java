/*
 * Inflates or binds the dialog_gimcana_acabada layout and returns its binding object. Every
 * inflate overload and bind end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_gimcana_acabada. The overloads without a component argument take one from
 * DataBindingUtil.getDefaultComponent(). The class declares no view fields, so callers reach the
 * views only through the root.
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
 * Data binding base class for the dialog gimcana acabada layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class DialogGimcanaAcabadaBinding extends ViewDataBinding {
  /**
   * Hands the component, the root and the number of observed local fields straight to
   * ViewDataBinding; the subclass chooses that number.
   */
  protected DialogGimcanaAcabadaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGimcanaAcabadaBinding>inflateInternal(inflater, R.layout.dialog_gimcana_acabada, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root detached and without layout
    // parameters from a container.
    return ViewDataBinding.<DialogGimcanaAcabadaBinding>inflateInternal(inflater, R.layout.dialog_gimcana_acabada, null, false, component);
  }

  public static DialogGimcanaAcabadaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGimcanaAcabadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.dialog_gimcana_acabada, the layout id
    // passed along here.
    return (DialogGimcanaAcabadaBinding)bind(component, view, R.layout.dialog_gimcana_acabada);
  }
}
