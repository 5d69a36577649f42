/*
 * Gives typed access to the RecyclerView, ScrollView and "updated on" TextView of the
 * installations_queue_list layout, plus static factories to build or attach it. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.installations_queue_list, and
 * the bind overloads end in the library's bind for that id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class InstallationsQueueListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listViewInstalations;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvUpdatedOn;

  /**
   * Stores views that a subclass has already found. Order matters: the RecyclerView comes first,
   * then the ScrollView, then the TextView, and the fields never change afterwards.
   */
  protected InstallationsQueueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listViewInstalations, ScrollView scrollView,
      TextView tvUpdatedOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewInstalations = listViewInstalations;
    this.scrollView = scrollView;
    this.tvUpdatedOn = tvUpdatedOn;
  }

  @NonNull
  public static InstallationsQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationsQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallationsQueueListBinding>inflateInternal(inflater, R.layout.installations_queue_list, root, attachToRoot, component);
  }

  @NonNull
  public static InstallationsQueueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the overload below inflates with a null root and attachToRoot false, so
    // the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationsQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstallationsQueueListBinding>inflateInternal(inflater, R.layout.installations_queue_list, null, false, component);
  }

  public static InstallationsQueueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallationsQueueListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the library's bind returns for installations_queue_list to
    // this type.
    return (InstallationsQueueListBinding)bind(component, view, R.layout.installations_queue_list);
  }
}
