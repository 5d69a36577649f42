/*
 * Declares the data-binding holder for the check_register layout, exposing an image, a
 * RelativeLayout field named root, and a text view as final fields. A concrete subclass fills
 * these fields once through the protected constructor. Each inflate and bind overload resolves to
 * a ViewDataBinding helper keyed by R.layout.check_register. The overloads without a component
 * argument supply DataBindingUtil's default component, so every path ends in the same helper.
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

public abstract class CheckRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is handed unchanged to the base class, which uses it to size the tracking of
   * observed fields.
   */
  protected CheckRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, RelativeLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; otherwise it behaves as the deprecated four-argument
    // overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.check_register under root, attaches it when attachToRoot
    // is true, and returns the binding for the inflated view.
    return ViewDataBinding.<CheckRegisterBinding>inflateInternal(inflater, R.layout.check_register, root, attachToRoot, component);
  }

  @NonNull
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CheckRegisterBinding>inflateInternal(inflater, R.layout.check_register, null, false, component);
  }

  public static CheckRegisterBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CheckRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by R.layout.check_register, so the
    // result is cast to this type.
    return (CheckRegisterBinding)bind(component, view, R.layout.check_register);
  }
}
