/*
 * Declares typed fields for the queue sort layout's views and the static entry points that create
 * a binding for that layout through the data binding runtime. Each inflate or bind overload either
 * fills in DataBindingUtil's default component or takes one passed in. It then delegates to
 * ViewDataBinding.inflateInternal or bind with R.layout.queue_sort_layout, which returns the
 * concrete binding for this layout. The class is abstract: its constructor only stores views that
 * a subclass has already located, in the order its parameters fix.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class QueueSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View baseLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageDropDownZona;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textSelector;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass views in exactly this parameter order, because fields of the same type
   * are told apart only by position. For example, buttonCancel comes before buttonOk, and
   * baseLayout before separator.
   */
  protected QueueSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, View baseLayout, Button buttonCancel,
      Button buttonOk, ConstraintLayout clContent, ImageView imageDropDownZona, View separator,
      TextView textSelector, TextView title) {
    // _localFieldCount tells the superclass how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.baseLayout = baseLayout;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.clContent = clContent;
    this.imageDropDownZona = imageDropDownZona;
    this.separator = separator;
    this.textSelector = textSelector;
    this.title = title;
  }

  @NonNull
  public static QueueSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which is marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueueSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever component is given, the result always binds
    // queue_sort_layout. root and attachToRoot pass straight through to the inflater.
    return ViewDataBinding.<QueueSortLayoutBinding>inflateInternal(inflater, R.layout.queue_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QueueSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the detached two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueueSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<QueueSortLayoutBinding>inflateInternal(inflater, R.layout.queue_sort_layout, null, false, component);
  }

  @NonNull
  public static QueueSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QueueSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree for queue_sort_layout and narrows the result to this type.
    return (QueueSortLayoutBinding)bind(component, view, R.layout.queue_sort_layout);
  }
}
