/*
 * Declares the typed view fields of the premium bar layout on top of the data-binding base class
 * and offers static inflate and bind entry points. Each entry point hands
 * R.layout.skitude_premium_bar to ViewDataBinding, which creates the concrete subclass and fills
 * these fields through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those taking a component are deprecated.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class SkitudePremiumBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout constr;

  @NonNull
  public final ConstraintLayout constr2;

  @NonNull
  public final RelativeLayout greyback;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout layoutPrmeiumBar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  /**
   * _localFieldCount sizes the base class's table of observed local fields. The view arguments map
   * one-to-one onto the final fields, which are set nowhere else.
   */
  protected SkitudePremiumBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout constr, ConstraintLayout constr2, RelativeLayout greyback,
      ImageView imageView11, ImageView imageView9, ConstraintLayout layoutPrmeiumBar, View separator,
      TextView textView10, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constr = constr;
    this.constr2 = constr2;
    this.greyback = greyback;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.layoutPrmeiumBar = layoutPrmeiumBar;
    this.separator = separator;
    this.textView10 = textView10;
    this.textView7 = textView7;
  }

  @NonNull
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the premium bar layout under root and returns the binding typed to
    // this class.
    return ViewDataBinding.<SkitudePremiumBarBinding>inflateInternal(inflater, R.layout.skitude_premium_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached, with no container layout params.
    return ViewDataBinding.<SkitudePremiumBarBinding>inflateInternal(inflater, R.layout.skitude_premium_bar, null, false, component);
  }

  public static SkitudePremiumBarBinding bind(@NonNull View view) {
    // Default-component form of the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkitudePremiumBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, to this class.
    return (SkitudePremiumBarBinding)bind(component, view, R.layout.skitude_premium_bar);
  }
}
