/*
 * Gives typed access to the poidetails layout. Eight view fields are set once by the constructor:
 * a Toolbar, two Buttons, two ImageViews, a LinearLayout and two TextViews. The static inflate
 * overloads end in inflateInternal with R.layout.poidetails, and the bind overloads end in the
 * library's bind with the same id. The overloads without a component use DataBindingUtil's default
 * component. The two forms taking only an inflater build a tree with no parent and without
 * attaching.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the poidetails layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class PoidetailsBinding extends ViewDataBinding {
  /**
   * Bound from the view with id app_bar; the field name differs from the id.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final Button btnLlamar;

  @NonNull
  public final Button btnReservar;

  @NonNull
  public final ImageView iconPoi;

  /**
   * A container in the layout, exposed here only as a LinearLayout reference.
   */
  @NonNull
  public final LinearLayout listviewContainer;

  /**
   * Bound from id name_entry, another id that differs from its field name.
   */
  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final TextView typeEntry;

  /**
   * The parameter order is fixed: the implementation passes its bindings slots 1 to 8 in exactly
   * this order. Adding a view means changing both together.
   */
  protected PoidetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar appBar, Button btnLlamar, Button btnReservar, ImageView iconPoi, LinearLayout listviewContainer, TextView nameEntry, ImageView poiImage, TextView typeEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnLlamar = btnLlamar;
    this.btnReservar = btnReservar;
    this.iconPoi = iconPoi;
    this.listviewContainer = listviewContainer;
    this.nameEntry = nameEntry;
    this.poiImage = poiImage;
    this.typeEntry = typeEntry;
  }

  @NonNull
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoidetailsBinding>inflateInternal(inflater, R.layout.poidetails, root, attachToRoot, component);
  }

  @NonNull
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoidetailsBinding>inflateInternal(inflater, R.layout.poidetails, null, false, component);
  }

  public static PoidetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoidetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from poidetails.
    return (PoidetailsBinding)bind(component, view, R.layout.poidetails);
  }
}
