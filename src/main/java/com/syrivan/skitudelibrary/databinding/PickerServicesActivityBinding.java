/*
 * Declares the data-binding class for the picker_services_activity layout, with final typed fields
 * for a toolbar, an app bar, two recycler views, a progress bar, a no-results text and a
 * RelativeLayout, all supplied by a subclass constructor. The static inflate and bind methods
 * create instances through ViewDataBinding, which chooses the concrete class registered for the
 * layout. The overloads without a component argument pass DataBindingUtil's default component, and
 * the overloads that take one are deprecated.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PickerServicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final RelativeLayout recylerViewLayout;

  @NonNull
  public final TextView textViewNoResults;

  /**
   * Sets up the base class with the component, the root and the count of observed fields, then
   * stores the view references the subclass passes in.
   */
  protected PickerServicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, RecyclerView myRecyclerView, ProgressBar progressBar,
      RecyclerView recyclerViewTags, RelativeLayout recylerViewLayout, TextView textViewNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.myRecyclerView = myRecyclerView;
    this.progressBar = progressBar;
    this.recyclerViewTags = recyclerViewTags;
    this.recylerViewLayout = recylerViewLayout;
    this.textViewNoResults = textViewNoResults;
  }

  @NonNull
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that supply no custom binding component go through
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.picker_services_activity with the given parent and attach
    // flag, then returns the binding registered for that layout.
    return ViewDataBinding.<PickerServicesActivityBinding>inflateInternal(inflater, R.layout.picker_services_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<PickerServicesActivityBinding>inflateInternal(inflater, R.layout.picker_services_activity, null, false, component);
  }

  public static PickerServicesActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerServicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so this cast relies on view having been
    // inflated from picker_services_activity.
    return (PickerServicesActivityBinding)bind(component, view, R.layout.picker_services_activity);
  }
}
