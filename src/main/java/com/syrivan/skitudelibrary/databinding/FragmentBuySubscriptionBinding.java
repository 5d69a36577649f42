/*
 * Abstract data-binding class for fragment_buy_subscription that holds fifteen child views and the
 * SubscriptionModel variable. Callers inflate or bind through the static methods and then call
 * setModel. The concrete subclass stores the model in mModel, observes it, and writes its values
 * into the views on the next binding pass. The overloads without a component use DataBindingUtil's
 * default and route to ViewDataBinding by layout ID, so the returned instance is the binding
 * registered for that layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.subscriptions.model.SubscriptionModel;

public abstract class FragmentBuySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btBillingStart;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView moreinfo;

  /**
   * Shown while the model's showData flag is false; FragmentBuySubscriptionBindingImpl always
   * gives it the opposite visibility of scrollView.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Visible only when showData is true. A null model counts as false, so the progress bar shows
   * instead.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView9;

  /**
   * Visible only when the model's annualSubscription flag is true, together with tvDiscountPrice.
   */
  @NonNull
  public final TextView tvDiscountForPlan;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Holds the model's subtotal price formatted through the LAB_PREMIUM_TOTAL_MONTH_ANDROID string.
   */
  @NonNull
  public final TextView tvSubtotalPrice;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @Bindable
  protected SubscriptionModel mModel;

  protected FragmentBuySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBillingStart, ConstraintLayout clSubscription,
      LinearLayout linearLayout7, TextView moreinfo, ProgressBar progressBar, ScrollView scrollView,
      TextView subscriptionTitle, TextView termsLink, TextView textView16, TextView textView9,
      TextView tvDiscountForPlan, TextView tvDiscountPrice, TextView tvSubtotalPrice, View view,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBillingStart = btBillingStart;
    this.clSubscription = clSubscription;
    this.linearLayout7 = linearLayout7;
    this.moreinfo = moreinfo;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subscriptionTitle = subscriptionTitle;
    this.termsLink = termsLink;
    this.textView16 = textView16;
    this.textView9 = textView9;
    this.tvDiscountForPlan = tvDiscountForPlan;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvSubtotalPrice = tvSubtotalPrice;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * An implementation must store the model, register it for change events and schedule a rebind;
   * assigning mModel alone would not update the views.
   */
  public abstract void setModel(@Nullable SubscriptionModel model);

  @Nullable
  public SubscriptionModel getModel() {
    // Returns the last model passed to setModel without triggering a rebind.
    return mModel;
  }

  @NonNull
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the concrete binding; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentBuySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_buy_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_buy_subscription, null, false, component);
  }

  public static FragmentBuySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the concrete binding; the cast relies on the view having been inflated
    // from fragment_buy_subscription.
    return (FragmentBuySubscriptionBinding)bind(component, view, R.layout.fragment_buy_subscription);
  }
}
