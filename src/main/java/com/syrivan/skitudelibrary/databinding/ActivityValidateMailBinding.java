/*
 * Declares the typed view fields of the validate mail screen and the static entry points that
 * create a binding for the activity_validate_mail layout. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. Those call into ViewDataBinding to inflate or bind, and the concrete subclass that comes
 * back fills the five fields through the protected constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the activity validate mail layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class ActivityValidateMailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accentImage;

  @NonNull
  public final Button alreadyDone;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resendMail;

  /**
   * The count is passed straight to ViewDataBinding, and each view is stored in its final field as
   * given.
   */
  protected ActivityValidateMailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accentImage, Button alreadyDone, TextView logout, ProgressBar progress, TextView resendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accentImage = accentImage;
    this.alreadyDone = alreadyDone;
    this.logout = logout;
    this.progress = progress;
    this.resendMail = resendMail;
  }

  @NonNull
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_validate_mail and returns the binding built for it; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityValidateMailBinding>inflateInternal(inflater, R.layout.activity_validate_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it.
    return ViewDataBinding.<ActivityValidateMailBinding>inflateInternal(inflater, R.layout.activity_validate_mail, null, false, component);
  }

  public static ActivityValidateMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidateMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_validate_mail; the cast assumes the binding made
    // for that layout id is of this type.
    return (ActivityValidateMailBinding)bind(component, view, R.layout.activity_validate_mail);
  }
}
