/*
 * Abstract base for the data-bound gimcana_list screen, holding typed references to its toolbar,
 * app bar, abandon button, recycler and two relative layouts. The static inflate overloads build
 * the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that
 * is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, which does the real work. The
 * subclass looks up each view and passes it to the protected constructor, so every field is set
 * once and never changes.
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

public abstract class GimcanaListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAbandonar;

  @NonNull
  public final RecyclerView gimcanaRecycler;

  @NonNull
  public final RelativeLayout relativeAbandon;

  @NonNull
  public final RelativeLayout resortMenuBackground;

  /**
   * The subclass calls this with views it has already resolved. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected GimcanaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, Button btnAbandonar, RecyclerView gimcanaRecycler,
      RelativeLayout relativeAbandon, RelativeLayout resortMenuBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.btnAbandonar = btnAbandonar;
    this.gimcanaRecycler = gimcanaRecycler;
    this.relativeAbandon = relativeAbandon;
    this.resortMenuBackground = resortMenuBackground;
  }

  @NonNull
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go to the inflater unchanged. When attachToRoot is false, a
    // non-null root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<GimcanaListBinding>inflateInternal(inflater, R.layout.gimcana_list, root, attachToRoot, component);
  }

  @NonNull
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<GimcanaListBinding>inflateInternal(inflater, R.layout.gimcana_list, null, false, component);
  }

  public static GimcanaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GimcanaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.gimcana_list, because that
    // layout id selects which binding class is returned.
    return (GimcanaListBinding)bind(component, view, R.layout.gimcana_list);
  }
}
