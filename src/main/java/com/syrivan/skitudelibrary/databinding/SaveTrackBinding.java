/*
 * Declares the 25 view fields of the save_track layout, passed in once through the protected
 * constructor and final after that. The fields include three buttons, one EditText, a Toolbar, and
 * the binding of an included appbar layout. The static inflate and bind methods give the
 * save_track layout id to the data binding library, which creates the concrete binding. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class SaveTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView LABNAME;

  /**
   * appBar is a Toolbar placed directly in this layout, separate from appBarEditTrack, which is
   * the binding of an included layout.
   */
  @NonNull
  public final Toolbar appBar;

  /**
   * The views inside the included layout are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final AppbarBinding appBarEditTrack;

  @NonNull
  public final Button buttonDiscardTrack;

  @NonNull
  public final Button buttonSaveEditTrack;

  @NonNull
  public final Button buttonSaveTrack;

  @NonNull
  public final TextView editAnnotation;

  /**
   * The only EditText among these fields; the rest are read-only views, buttons or containers.
   */
  @NonNull
  public final EditText editTextNameTrack;

  @NonNull
  public final ImageView imageDropDown;

  @NonNull
  public final ImageView imageDropDown2;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final LinearLayout layoutButtonsEditTrack;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView privacyValue;

  @NonNull
  public final RelativeLayout relPrivacity;

  @NonNull
  public final RelativeLayout relativePrivateTracks;

  /**
   * separator and separator2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textActivity;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTrackType;

  @NonNull
  public final TextView textUnderlined;

  @NonNull
  public final TextView textwarning;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout trackSelector;

  /**
   * The parameters follow the field order, and a subclass must pass the views in exactly this
   * order. _localFieldCount is the number of observed fields that subclass tracks.
   */
  protected SaveTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LABNAME, Toolbar appBar, AppbarBinding appBarEditTrack, Button buttonDiscardTrack,
      Button buttonSaveEditTrack, Button buttonSaveTrack, TextView editAnnotation,
      EditText editTextNameTrack, ImageView imageDropDown, ImageView imageDropDown2,
      ImageView imageWarning, LinearLayout layoutButtonsEditTrack, RelativeLayout linearLayout2,
      TextView privacyValue, RelativeLayout relPrivacity, RelativeLayout relativePrivateTracks,
      View separator, View separator2, TextView textActivity, TextView textPrivacy,
      TextView textTrackType, TextView textUnderlined, TextView textwarning, TextView title,
      RelativeLayout trackSelector) {
    // The superclass takes the component, the root and the observed-field count; each view field
    // is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.LABNAME = LABNAME;
    this.appBar = appBar;
    this.appBarEditTrack = appBarEditTrack;
    this.buttonDiscardTrack = buttonDiscardTrack;
    this.buttonSaveEditTrack = buttonSaveEditTrack;
    this.buttonSaveTrack = buttonSaveTrack;
    this.editAnnotation = editAnnotation;
    this.editTextNameTrack = editTextNameTrack;
    this.imageDropDown = imageDropDown;
    this.imageDropDown2 = imageDropDown2;
    this.imageWarning = imageWarning;
    this.layoutButtonsEditTrack = layoutButtonsEditTrack;
    this.linearLayout2 = linearLayout2;
    this.privacyValue = privacyValue;
    this.relPrivacity = relPrivacity;
    this.relativePrivateTracks = relativePrivateTracks;
    this.separator = separator;
    this.separator2 = separator2;
    this.textActivity = textActivity;
    this.textPrivacy = textPrivacy;
    this.textTrackType = textTrackType;
    this.textUnderlined = textUnderlined;
    this.textwarning = textwarning;
    this.title = title;
    this.trackSelector = trackSelector;
  }

  @NonNull
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates save_track under root and returns the binding the library registers
    // for it.
    return ViewDataBinding.<SaveTrackBinding>inflateInternal(inflater, R.layout.save_track, root, attachToRoot, component);
  }

  @NonNull
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<SaveTrackBinding>inflateInternal(inflater, R.layout.save_track, null, false, component);
  }

  public static SaveTrackBinding bind(@NonNull View view) {
    // Binds an already inflated save_track view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it registers for save_track.
    return (SaveTrackBinding)bind(component, view, R.layout.save_track);
  }
}
