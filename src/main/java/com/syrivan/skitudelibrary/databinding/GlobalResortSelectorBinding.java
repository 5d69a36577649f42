/*
 * Abstract base for the data-bound global_resort_selector layout. It exposes final references to a
 * resort list, a progress bar, an add-resort floating button, a bottom view and an empty-state
 * placeholder with its title, subtitle and button. Callers inflate or bind through the static
 * methods, and each overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * its deprecated sibling, which works through ViewDataBinding. The subclass resolves every view
 * and hands it to the protected constructor, so the fields are set once.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GlobalResortSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final FloatingActionButton btnAddNewResort;

  @NonNull
  public final Button btnSeeResorts;

  @NonNull
  public final RelativeLayout noResortsPlaceholderLayout;

  @NonNull
  public final TextView noResortsPlaceholderSubtitle;

  @NonNull
  public final TextView noResortsPlaceholderTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  /**
   * The argument order is fixed and must match what the subclass passes. Swapping the two TextView
   * parameters, title and subtitle, would still compile but would bind the wrong views.
   */
  protected GlobalResortSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, FloatingActionButton btnAddNewResort, Button btnSeeResorts,
      RelativeLayout noResortsPlaceholderLayout, TextView noResortsPlaceholderSubtitle,
      TextView noResortsPlaceholderTitle, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnAddNewResort = btnAddNewResort;
    this.btnSeeResorts = btnSeeResorts;
    this.noResortsPlaceholderLayout = noResortsPlaceholderLayout;
    this.noResortsPlaceholderSubtitle = noResortsPlaceholderSubtitle;
    this.noResortsPlaceholderTitle = noResortsPlaceholderTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @NonNull
  public static GlobalResortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalResortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag reach the inflater unchanged. A parent given with
    // attachToRoot false still shapes the root's layout parameters.
    return ViewDataBinding.<GlobalResortSelectorBinding>inflateInternal(inflater, R.layout.global_resort_selector, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalResortSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalResortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached and with no parent, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<GlobalResortSelectorBinding>inflateInternal(inflater, R.layout.global_resort_selector, null, false, component);
  }

  public static GlobalResortSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalResortSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds when the view came from
    // R.layout.global_resort_selector.
    return (GlobalResortSelectorBinding)bind(component, view, R.layout.global_resort_selector);
  }
}
