/*
 * Declares typed view references for the fragment_welcome layout on top of the data binding base
 * class and leaves the binding work to a concrete subclass. The inflate and bind overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that do. Those pass the layout id to ViewDataBinding, which inflates or binds the view
 * and creates the matching binding instance.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSkipLogin;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llSignInOptions;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister, Button btnSkipLogin, ImageView ivBackground,
      LinearLayout llSignInOptions, RelativeLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSkipLogin = btnSkipLogin;
    this.ivBackground = ivBackground;
    this.llSignInOptions = llSignInOptions;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_welcome, attaching it to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding class from R.layout.fragment_welcome; the
    // cast relies on that class being a FragmentWelcomeBinding.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
