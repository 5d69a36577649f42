/*
 * Binding base for the picker layout, exposing two Buttons, a RecyclerView, two RelativeLayout
 * groups, two TextViews and a ProgressBar as public final fields. The constructor sets each field
 * once from the views the implementing class passes, in parameter order. The static inflate and
 * bind overloads resolve R.layout.picker_estacions through ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the picker estacions layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class PickerEstacionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewResort;

  @NonNull
  public final Button buttonViewStations;

  /**
   * The list view from the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * One of two RelativeLayout fields; the other is recylerViewLayout.
   */
  @NonNull
  public final RelativeLayout noStationsView;

  @NonNull
  public final TextView placeholderText;

  /**
   * A second TextView next to placeholderText; the two are distinct views even though their names
   * differ only by a digit.
   */
  @NonNull
  public final TextView placeholderText1;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout recylerViewLayout;

  /**
   * The view parameters arrive in the order shown, and the caller must keep that order.
   * placeholderText and placeholderText1 share a type, so swapping them would compile and bind
   * each field to the other view.
   */
  protected PickerEstacionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddNewResort, Button buttonViewStations, RecyclerView myRecyclerView, RelativeLayout noStationsView, TextView placeholderText, TextView placeholderText1, ProgressBar progress, RelativeLayout recylerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewResort = btnAddNewResort;
    this.buttonViewStations = buttonViewStations;
    this.myRecyclerView = myRecyclerView;
    this.noStationsView = noStationsView;
    this.placeholderText = placeholderText;
    this.placeholderText1 = placeholderText1;
    this.progress = progress;
    this.recylerViewLayout = recylerViewLayout;
  }

  @NonNull
  public static PickerEstacionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerEstacionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates picker_estacions and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<PickerEstacionsBinding>inflateInternal(inflater, R.layout.picker_estacions, root, attachToRoot, component);
  }

  @NonNull
  public static PickerEstacionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerEstacionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<PickerEstacionsBinding>inflateInternal(inflater, R.layout.picker_estacions, null, false, component);
  }

  public static PickerEstacionsBinding bind(@NonNull View view) {
    // view must already be the root of an inflated picker_estacions tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerEstacionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so a view from a different layout does not yield this type.
    return (PickerEstacionsBinding)bind(component, view, R.layout.picker_estacions);
  }
}
