/*
 * Declares typed view fields for dialog_promotion_3d_track on top of the data binding library's
 * ViewDataBinding. The static inflate and bind methods do no lookups themselves. They pass the
 * layout id to the library, which creates the concrete binding registered for that layout and
 * fills these fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil's default component and forward to the deprecated forms that take one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class DialogPromotion3dTrackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final LinearLayout separator2;

  @NonNull
  public final LinearLayout separator3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button video;

  /**
   * Protected, so only a subclass builds it; views are stored exactly as given, with no null
   * checks here. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * tracks.
   */
  protected DialogPromotion3dTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotNow, Button btnOK, ImageView imageView8, LinearLayout separator,
      LinearLayout separator2, LinearLayout separator3, TextView text, TextView title,
      Button video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotNow = btnNotNow;
    this.btnOK = btnOK;
    this.imageView8 = imageView8;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.text = text;
    this.title = title;
    this.video = video;
  }

  @NonNull
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent and returns the binding the
    // library created for it, typed as this class.
    return ViewDataBinding.<DialogPromotion3dTrackBinding>inflateInternal(inflater, R.layout.dialog_promotion_3d_track, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root with no parent-derived layout params.
    return ViewDataBinding.<DialogPromotion3dTrackBinding>inflateInternal(inflater, R.layout.dialog_promotion_3d_track, null, false, component);
  }

  public static DialogPromotion3dTrackBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotion3dTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of this view under this layout id and casts the result to
    // this type.
    return (DialogPromotion3dTrackBinding)bind(component, view, R.layout.dialog_promotion_3d_track);
  }
}
