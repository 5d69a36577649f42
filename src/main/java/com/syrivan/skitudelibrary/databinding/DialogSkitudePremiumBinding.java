/*
 * Declares typed view fields for dialog_skitude_premium, built on the data binding library's
 * ViewDataBinding. The layout pairs four rows, each a RelativeLayout with a check ImageView and a
 * TextView, with a title, subtitle, a cross image and a start button that holds its own text. The
 * static inflate and bind methods only pass this layout id to the library. The library returns the
 * concrete binding registered for it and fills the fields through the protected constructor. The
 * component-free overloads use DataBindingUtil's default component and forward to the deprecated
 * forms.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class DialogSkitudePremiumBinding extends ViewDataBinding {
  /**
   * A RelativeLayout rather than a Button; its label is the separate textPremium view.
   */
  @NonNull
  public final RelativeLayout btnStartPremium;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  /**
   * The cross image is declared separately from the four check images.
   */
  @NonNull
  public final ImageView cross;

  @NonNull
  public final RelativeLayout relText1;

  @NonNull
  public final RelativeLayout relText2;

  @NonNull
  public final RelativeLayout relText3;

  @NonNull
  public final RelativeLayout relText4;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textPremium;

  @NonNull
  public final TextView title;

  /**
   * Protected, so only a subclass creates it; each of the seventeen views is stored as given, with
   * no null check. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected DialogSkitudePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnStartPremium, ImageView check1, ImageView check2, ImageView check3,
      ImageView check4, ImageView cross, RelativeLayout relText1, RelativeLayout relText2,
      RelativeLayout relText3, RelativeLayout relText4, TextView subtitle, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView textPremium, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartPremium = btnStartPremium;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.cross = cross;
    this.relText1 = relText1;
    this.relText2 = relText2;
    this.relText3 = relText3;
    this.relText4 = relText4;
    this.subtitle = subtitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textPremium = textPremium;
    this.title = title;
  }

  @NonNull
  public static DialogSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, optionally attaching it, and
    // returns the binding the library created, typed as this class.
    return ViewDataBinding.<DialogSkitudePremiumBinding>inflateInternal(inflater, R.layout.dialog_skitude_premium, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkitudePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent-derived layout params.
    return ViewDataBinding.<DialogSkitudePremiumBinding>inflateInternal(inflater, R.layout.dialog_skitude_premium, null, false, component);
  }

  public static DialogSkitudePremiumBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkitudePremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this view under this layout id, then casts it to this
    // type.
    return (DialogSkitudePremiumBinding)bind(component, view, R.layout.dialog_skitude_premium);
  }
}
