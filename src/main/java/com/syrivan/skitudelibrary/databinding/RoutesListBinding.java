/*
 * Declares the views of the routes list layout as final fields, filled by a subclass through the
 * protected constructor. The views are the included appbar, a ConstraintLayout frame, a
 * RecyclerView, and a placeholder image and text. The static inflate and bind methods hand the
 * routes_list layout id to the data binding library, which builds the concrete binding. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class RoutesListBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final RecyclerView routesList;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; RoutesListBindingImpl passes
   * 1 for the appbar.
   */
  protected RoutesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBarLayout, ConstraintLayout contentFrame, ImageView placeholderBackground,
      TextView placeholderText, RecyclerView routesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.placeholderBackground = placeholderBackground;
    this.placeholderText = placeholderText;
    this.routesList = routesList;
  }

  @NonNull
  public static RoutesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates routes_list under root and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<RoutesListBinding>inflateInternal(inflater, R.layout.routes_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoutesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root gets no layout params from a parent
    // and is not attached.
    return ViewDataBinding.<RoutesListBinding>inflateInternal(inflater, R.layout.routes_list, null, false, component);
  }

  public static RoutesListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it registers for routes_list.
    return (RoutesListBinding)bind(component, view, R.layout.routes_list);
  }
}
