/*
 * Holds typed references to the ExpandableListView, NestedScrollView and ProgressBar of the
 * installations_list layout, and offers static ways to build or attach that binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.installations_list, and every
 * bind overload ends in the library's bind for the same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), so callers rarely pass a component themselves.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class InstallationsListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView listViewInstalations;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarInstallations;

  /**
   * A subclass locates the views and passes them in. This constructor only stores them in final
   * fields, so each reference is fixed for the life of the binding. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected InstallationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView listViewInstalations, NestedScrollView nestedScroll,
      ProgressBar progressBarInstallations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewInstalations = listViewInstalations;
    this.nestedScroll = nestedScroll;
    this.progressBarInstallations = progressBarInstallations;
  }

  @NonNull
  public static InstallationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both three-argument and four-argument callers share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallationsListBinding>inflateInternal(inflater, R.layout.installations_list, root, attachToRoot, component);
  }

  @NonNull
  public static InstallationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the two-argument form below inflates with a null root and attachToRoot
    // false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstallationsListBinding>inflateInternal(inflater, R.layout.installations_list, null, false, component);
  }

  public static InstallationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, and this cast narrows it to the
    // installations_list type.
    return (InstallationsListBinding)bind(component, view, R.layout.installations_list);
  }
}
