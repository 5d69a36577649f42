/*
 * Holds typed references to the trophies list layout: two included layouts exposed as their own
 * bindings, appbar and offline screen, and the RecyclerView for the trophies. The fields are final
 * and set in the protected constructor. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to ViewDataBinding with R.layout.trophies_list.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class TrophiesListBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final OfflineScreenBinding offlineScreen;

  @NonNull
  public final RecyclerView trophiesRecyclerView;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 2, one for each
   * included binding.
   */
  protected TrophiesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBarLayout, OfflineScreenBinding offlineScreen,
      RecyclerView trophiesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.offlineScreen = offlineScreen;
    this.trophiesRecyclerView = trophiesRecyclerView;
  }

  @NonNull
  public static TrophiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrophiesListBinding>inflateInternal(inflater, R.layout.trophies_list, root, attachToRoot, component);
  }

  @NonNull
  public static TrophiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the new root view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<TrophiesListBinding>inflateInternal(inflater, R.layout.trophies_list, null, false, component);
  }

  public static TrophiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrophiesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrophiesListBinding)bind(component, view, R.layout.trophies_list);
  }
}
