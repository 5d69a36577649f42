/*
 * Declares typed fields for the rankings layout, which holds a content frame, a RecyclerView, a
 * placeholder container and its text. It also provides static entry points that create a binding
 * for that layout through the data binding runtime. Each overload either supplies
 * DataBindingUtil's default component or accepts one passed in. It then delegates to
 * ViewDataBinding.inflateInternal or bind with R.layout.rankings. The abstract constructor only
 * stores views that a subclass has already found.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class RankingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final RecyclerView recyclerViewRankings;

  /**
   * Views arrive already located. Their order must match these parameters, because placeholder and
   * contentFrame are set purely by position.
   */
  protected RankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentFrame, RelativeLayout placeholder, TextView placeholderText,
      RecyclerView recyclerViewRankings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.placeholder = placeholder;
    this.placeholderText = placeholderText;
    this.recyclerViewRankings = recyclerViewRankings;
  }

  @NonNull
  public static RankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which is marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.rankings. root and attachToRoot go unchanged to the
    // inflater.
    return ViewDataBinding.<RankingsBinding>inflateInternal(inflater, R.layout.rankings, root, attachToRoot, component);
  }

  @NonNull
  public static RankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RankingsBinding>inflateInternal(inflater, R.layout.rankings, null, false, component);
  }

  @NonNull
  public static RankingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing rankings view tree and narrows the result to this type.
    return (RankingsBinding)bind(component, view, R.layout.rankings);
  }
}
