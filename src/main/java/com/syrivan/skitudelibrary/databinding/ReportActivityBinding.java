/*
 * Declares typed fields for the report screen's layout: a toolbar, two check-and-text item rows, a
 * close image and a send button. It also provides static entry points that create a binding
 * through the data binding runtime. Each inflate or bind overload either fills in
 * DataBindingUtil's default component or takes one passed in. It then delegates to
 * ViewDataBinding.inflateInternal or bind with R.layout.report_activity. The abstract constructor
 * only stores views that a subclass has already found, matched to fields by parameter position.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView checkFirstItem;

  @NonNull
  public final ImageView checkSecondItem;

  @NonNull
  public final TextView descriptionFirstItem;

  @NonNull
  public final TextView descriptionSecondItem;

  /**
   * Filled from the constructor parameter named layout, not from a parameter of the same name.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView textFirstItem;

  @NonNull
  public final TextView textSecondItem;

  @NonNull
  public final TextView title;

  /**
   * Several parameters share a type, such as the two check images and the four item texts. Only
   * their position decides which field each view lands in, so a subclass must keep this exact
   * order.
   */
  protected ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, ImageView btnClose, ImageView checkFirstItem,
      ImageView checkSecondItem, TextView descriptionFirstItem, TextView descriptionSecondItem,
      ConstraintLayout layout, LinearLayout mainContainer, Button send, TextView textFirstItem,
      TextView textSecondItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.checkFirstItem = checkFirstItem;
    this.checkSecondItem = checkSecondItem;
    this.descriptionFirstItem = descriptionFirstItem;
    this.descriptionSecondItem = descriptionSecondItem;
    // The parameter layout is stored under the field name layout_2.
    this.layout_2 = layout;
    this.mainContainer = mainContainer;
    this.send = send;
    this.textFirstItem = textFirstItem;
    this.textSecondItem = textSecondItem;
    this.title = title;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which is marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.report_activity. root and attachToRoot go unchanged to
    // the inflater.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, R.layout.report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, R.layout.report_activity, null, false, component);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing report view tree and narrows the result to this type.
    return (ReportActivityBinding)bind(component, view, R.layout.report_activity);
  }
}
