/*
 * Holds typed references to the views of the R.layout.sos layout: the included app bar, three
 * RelativeLayout containers and nine TextViews. It also offers the static inflate and bind entry
 * points for that layout. The four inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.sos, and the two bind overloads end in ViewDataBinding.bind. The shorter forms
 * only add DataBindingUtil.getDefaultComponent(), and the one-argument inflate also passes a null
 * parent without attaching.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the sos layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class SosBinding extends ViewDataBinding {
  /**
   * This is the only included layout; its views are reached through this binding's own fields.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  /**
   * This is declared as a RelativeLayout, not a Button, so any click handling has to be set on
   * this container by the caller.
   */
  @NonNull
  public final RelativeLayout buttonCallSos;

  @NonNull
  public final RelativeLayout layoutClientSupport;

  @NonNull
  public final RelativeLayout layoutOtherPhones;

  @NonNull
  public final TextView textButtonSOS;

  @NonNull
  public final TextView textClientSupport;

  @NonNull
  public final TextView textCordinates;

  @NonNull
  public final TextView textOtherPhones;

  @NonNull
  public final TextView textTelephone;

  @NonNull
  public final TextView textViewCoordsLat;

  @NonNull
  public final TextView textViewCoordsLong;

  @NonNull
  public final TextView textViewLat;

  @NonNull
  public final TextView textViewLong;

  /**
   * Argument order must match the subclass's call exactly. All twelve view parameters after
   * appBarLayout are RelativeLayout or TextView, so a swap of two TextViews would still compile
   * but put the wrong view in a field.
   */
  protected SosBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarBinding appBarLayout, RelativeLayout buttonCallSos, RelativeLayout layoutClientSupport, RelativeLayout layoutOtherPhones, TextView textButtonSOS, TextView textClientSupport, TextView textCordinates, TextView textOtherPhones, TextView textTelephone, TextView textViewCoordsLat, TextView textViewCoordsLong, TextView textViewLat, TextView textViewLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonCallSos = buttonCallSos;
    this.layoutClientSupport = layoutClientSupport;
    this.layoutOtherPhones = layoutOtherPhones;
    this.textButtonSOS = textButtonSOS;
    this.textClientSupport = textClientSupport;
    this.textCordinates = textCordinates;
    this.textOtherPhones = textOtherPhones;
    this.textTelephone = textTelephone;
    this.textViewCoordsLat = textViewCoordsLat;
    this.textViewCoordsLong = textViewCoordsLong;
    this.textViewLat = textViewLat;
    this.textViewLong = textViewLong;
  }

  @NonNull
  public static SosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps app-wide binding adapters in use when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SosBinding>inflateInternal(inflater, R.layout.sos, root, attachToRoot, component);
  }

  @NonNull
  public static SosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<SosBinding>inflateInternal(inflater, R.layout.sos, null, false, component);
  }

  public static SosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sos layout; the result of ViewDataBinding.bind is
    // cast to this type.
    return (SosBinding)bind(component, view, R.layout.sos);
  }
}
