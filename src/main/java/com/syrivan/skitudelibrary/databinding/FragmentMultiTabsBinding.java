/*
 * Gives typed access to three parts of the fragment_multi_tabs layout: the nested binding of an
 * included app bar layout, a ViewPager and a TabLayout. The subclass passes these into the
 * constructor, which stores them in final public fields. The static inflate and bind overloads go
 * through ViewDataBinding with R.layout.fragment_multi_tabs. Those without a component argument
 * add the default component from DataBindingUtil.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the fragment multi tabs layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class FragmentMultiTabsBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view: the app bar comes from an included layout, and
   * callers reach its views through AppbarBinding.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Each field is set exactly once here, from arguments the subclass has already cast from its
   * bindings array.
   */
  protected FragmentMultiTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarBinding appBarLayout, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentMultiTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiTabsBinding>inflateInternal(inflater, R.layout.fragment_multi_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root stays detached.
    return ViewDataBinding.<FragmentMultiTabsBinding>inflateInternal(inflater, R.layout.fragment_multi_tabs, null, false, component);
  }

  public static FragmentMultiTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of R.layout.fragment_multi_tabs.
    return (FragmentMultiTabsBinding)bind(component, view, R.layout.fragment_multi_tabs);
  }
}
