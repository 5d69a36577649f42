/*
 * Data-binding base for the appbar layout, exposing the toolbar, its ActionMenuView, the
 * AppBarLayout and the resort selector image as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.appbar. bind ends in the base bind with the same
 * layout id. Overloads without a component argument fill in DataBindingUtil's default component,
 * so callers normally use those.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppbarBinding extends ViewDataBinding {
  @NonNull
  public final ActionMenuView amvMenu;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView resortSelector;

  /**
   * The count of observed local fields is passed on to ViewDataBinding, and each view argument is
   * stored unchanged.
   */
  protected AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionMenuView amvMenu, Toolbar appBar, AppBarLayout appBarLayout, ImageView resortSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amvMenu = amvMenu;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.resortSelector = resortSelector;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form, so root and attachToRoot
    // keep their meaning.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.appbar and returns the binding typed to the caller's
    // expected type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.appbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.appbar, null, false, component);
  }

  public static AppbarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the cast assumes that view was laid out from
    // R.layout.appbar.
    return (AppbarBinding)bind(component, view, R.layout.appbar);
  }
}
