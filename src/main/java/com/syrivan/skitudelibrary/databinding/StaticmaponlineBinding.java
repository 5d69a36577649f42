/*
 * Base type for the data-bound staticmaponline layout. It exposes the nested app bar binding, the
 * root ConstraintLayout, the zoomable map image, the placeholder text and the progress bar as
 * public fields. Each static inflate or bind call ends in ViewDataBinding's own inflateInternal or
 * bind for R.layout.staticmaponline. The framework then returns the concrete subclass that fills
 * these fields. The overloads without a component use DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class StaticmaponlineBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included app bar layout, not a plain view.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final SubsamplingScaleImageView paperMapImage;

  @NonNull
  public final TextView placeholderNoPapermap;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected StaticmaponlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBarLayout, ConstraintLayout contentFrame,
      SubsamplingScaleImageView paperMapImage, TextView placeholderNoPapermap,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.paperMapImage = paperMapImage;
    this.placeholderNoPapermap = placeholderNoPapermap;
    this.progressBar = progressBar;
  }

  @NonNull
  public static StaticmaponlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticmaponlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. With attachToRoot true,
    // the new views are added to root.
    return ViewDataBinding.<StaticmaponlineBinding>inflateInternal(inflater, R.layout.staticmaponline, root, attachToRoot, component);
  }

  @NonNull
  public static StaticmaponlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticmaponlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the layout is inflated standalone, with no parent layout params.
    return ViewDataBinding.<StaticmaponlineBinding>inflateInternal(inflater, R.layout.staticmaponline, null, false, component);
  }

  @NonNull
  public static StaticmaponlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticmaponlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the given layout id. The cast assumes that view was laid
    // out from staticmaponline.
    return (StaticmaponlineBinding)bind(component, view, R.layout.staticmaponline);
  }
}
