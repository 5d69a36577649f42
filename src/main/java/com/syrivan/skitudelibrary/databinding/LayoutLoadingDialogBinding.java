/*
 * Exposes the LinearLayout, CardView, ProgressBar and TextView of the layout_loading_dialog
 * layout, and provides static factories for it. inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.layout_loading_dialog, and bind overloads route to
 * the library's bind for the same id. Forms without a component use
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking forms are only needed
 * for a custom component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Linearlayout;

  @NonNull
  public final CardView cardViewLoading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  /**
   * A subclass passes the four views in this order: Linearlayout, cardViewLoading, progress, text.
   * They are kept in final fields and never reassigned.
   */
  protected LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Linearlayout, CardView cardViewLoading, ProgressBar progress, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Linearlayout = Linearlayout;
    this.cardViewLoading = cardViewLoading;
    this.progress = progress;
    this.text = text;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.layout_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the overload below inflates with a null root and attachToRoot false,
    // returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.layout_loading_dialog, null, false, component);
  }

  public static LayoutLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the library's bind to this layout's type.
    return (LayoutLoadingDialogBinding)bind(component, view, R.layout.layout_loading_dialog);
  }
}
