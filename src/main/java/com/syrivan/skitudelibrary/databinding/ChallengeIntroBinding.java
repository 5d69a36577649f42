/*
 * Declares typed fields for the challenge intro layout, namely two buttons, a nested LinearLayout
 * and a WebView, plus static factories for the challenge_intro layout. Calls without a component
 * fall back to DataBindingUtil's default one and go through the deprecated overloads to
 * ViewDataBinding. The concrete subclass receives the found views and stores them once in the
 * final fields.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the challenge intro layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ChallengeIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button gotoChallengesButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final WebView webView;

  /**
   * Views are kept exactly as given; _localFieldCount only goes to the superclass.
   */
  protected ChallengeIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, Button gotoChallengesButton, LinearLayout linearLayout2, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.gotoChallengesButton = gotoChallengesButton;
    this.linearLayout2 = linearLayout2;
    this.webView = webView;
  }

  @NonNull
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates challenge_intro; attachToRoot chooses whether the new view is added to root.
    return ViewDataBinding.<ChallengeIntroBinding>inflateInternal(inflater, R.layout.challenge_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached.
    return ViewDataBinding.<ChallengeIntroBinding>inflateInternal(inflater, R.layout.challenge_intro, null, false, component);
  }

  public static ChallengeIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing challenge_intro view and casts the result to this type.
    return (ChallengeIntroBinding)bind(component, view, R.layout.challenge_intro);
  }
}
