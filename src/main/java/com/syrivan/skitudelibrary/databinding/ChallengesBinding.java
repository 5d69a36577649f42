/*
 * Declares the data-binding holder for the challenges layout, exposing its frame, list, included
 * placeholder binding, placeholder text and progress bar as final fields. Those fields are set
 * once, through the protected constructor, by a concrete subclass such as ChallengesBindingImpl.
 * Each static inflate and bind overload resolves to a ViewDataBinding helper keyed by
 * R.layout.challenges. The overloads without a component argument supply DataBindingUtil's default
 * component, so every path ends in the same helper.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class ChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView myRecyclerview;

  /**
   * This field is the binding of an included layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressBar progressBarChallenges;

  /**
   * _localFieldCount tells the base class how many observed fields to track; ChallengesBindingImpl
   * passes 1, for the included placeholder binding.
   */
  protected ChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentFrame, RecyclerView myRecyclerview, PlaceholderBinding placeholder,
      TextView placeholderText, ProgressBar progressBarChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.myRecyclerview = myRecyclerview;
    this.placeholder = placeholder;
    this.placeholderText = placeholderText;
    this.progressBarChallenges = progressBarChallenges;
  }

  @NonNull
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so this overload and the deprecated
    // four-argument one behave the same when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.challenges under root, attaches it when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<ChallengesBinding>inflateInternal(inflater, R.layout.challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, as the two-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ChallengesBinding>inflateInternal(inflater, R.layout.challenges, null, false, component);
  }

  public static ChallengesBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component instead of inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by R.layout.challenges, so the result
    // is cast to this type.
    return (ChallengesBinding)bind(component, view, R.layout.challenges);
  }
}
