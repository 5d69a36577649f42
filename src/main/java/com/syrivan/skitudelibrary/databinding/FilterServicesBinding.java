/*
 * Declares the data-binding base type for the filter_services layout: an abstract ViewDataBinding
 * whose final fields reference a Toolbar, an AppBarLayout, two buttons, a RelativeLayout and a
 * RecyclerView. Every inflate and bind overload passes R.layout.filter_services and a binding
 * component to ViewDataBinding, which returns the concrete binding for that layout. The overloads
 * without a component use DataBindingUtil's default component. The protected constructor is the
 * only place the view fields are set.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FilterServicesBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerFilters;

  protected FilterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, Button buttonCancel, Button buttonOk,
      RelativeLayout linearLayout2, RecyclerView recyclerFilters) {
    // The base class receives the component, root and field count before the view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.linearLayout2 = linearLayout2;
    this.recyclerFilters = recyclerFilters;
  }

  @NonNull
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view binding classes, attachToRoot is passed straight through, so
    // attachment happens during inflation.
    return ViewDataBinding.<FilterServicesBinding>inflateInternal(inflater, R.layout.filter_services, root, attachToRoot, component);
  }

  @NonNull
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view stays unattached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FilterServicesBinding>inflateInternal(inflater, R.layout.filter_services, null, false, component);
  }

  public static FilterServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a base-typed binding for the given layout id; the cast
    // narrows it to this type.
    return (FilterServicesBinding)bind(component, view, R.layout.filter_services);
  }
}
