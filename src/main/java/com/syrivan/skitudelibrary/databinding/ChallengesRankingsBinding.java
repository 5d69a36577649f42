/*
 * Declares the data-binding holder for the challenges_rankings layout, exposing its toolbar, app
 * bar layout, constraint frame, list, placeholder image and text, and progress bar as final
 * fields. A concrete subclass such as ChallengesRankingsBindingImpl fills those fields once
 * through the protected constructor. Each inflate and bind overload resolves to a ViewDataBinding
 * helper keyed by R.layout.challenges_rankings. The overloads without a component argument
 * substitute DataBindingUtil's default component, so every path ends in the same helper.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ChallengesRankingsBinding extends ViewDataBinding {
  /**
   * Typed as a Toolbar, unlike appBarLayout below, which is the Material AppBarLayout.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ChallengesRankingsBindingImpl passes 0 as _localFieldCount, because this layout has no
   * observed fields or included bindings.
   */
  protected ChallengesRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, ConstraintLayout contentFrame,
      RecyclerView myRecyclerview, ImageView placeholderImage, TextView placeholderText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.myRecyclerview = myRecyclerview;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the behaviour matches the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.challenges_rankings under root, attaches it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<ChallengesRankingsBinding>inflateInternal(inflater, R.layout.challenges_rankings, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component; the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so no layout parameters come from a parent.
    return ViewDataBinding.<ChallengesRankingsBinding>inflateInternal(inflater, R.layout.challenges_rankings, null, false, component);
  }

  public static ChallengesRankingsBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ChallengesRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id, so the result is
    // cast to this type.
    return (ChallengesRankingsBinding)bind(component, view, R.layout.challenges_rankings);
  }
}
