/*
 * Holds typed references to the views of the tracker layout and offers static factories that
 * produce them, either by inflating R.layout.tracker or by binding a view that was already
 * inflated from it. Every public field is final and is set once in the protected constructor, so a
 * subclass supplies the views found in the hierarchy and callers then read them directly. The
 * overloads without a component argument fill in DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. appBarLayout is itself a binding of an included layout, not a plain view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class TrackerBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar layout; the views inside that include are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final ImageView btnCamerBackground;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnFinish;

  @NonNull
  public final RelativeLayout btnPause;

  @NonNull
  public final RelativeLayout btnReStart;

  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final RelativeLayout btnTypeTrack;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final RelativeLayout coundownLayout;

  @NonNull
  public final TextView countdownLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final ImageButton gpsIcon;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageTrackType;

  @NonNull
  public final ImageView imgWhiteCircle;

  @NonNull
  public final LinearLayout linearDades;

  @NonNull
  public final RelativeLayout mainTrackLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextView meanSpeed;

  @NonNull
  public final TextView meanSpeedText;

  @NonNull
  public final TextView meanSpeedUnit;

  @NonNull
  public final ProgressBar progressBarUpload;

  @NonNull
  public final RelativeLayout relDistance;

  @NonNull
  public final RelativeLayout relMeanSpeed;

  @NonNull
  public final RelativeLayout relativeButtons;

  /**
   * Typed as LinearLayout even though the name reads otherwise, so code using it must treat it as
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeTrackPuased;

  @NonNull
  public final RelativeLayout reltime;

  @NonNull
  public final ImageButton scrollArrow;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout subBar;

  @NonNull
  public final TextView textViewCrono;

  @NonNull
  public final RelativeLayout trackingValues;

  @NonNull
  public final TextView txtBtnPause;

  @NonNull
  public final TextView txtBtnRestart;

  @NonNull
  public final TextView txtBtnStop;

  @NonNull
  public final TextView uploadText;

  /**
   * Each parameter is stored unchanged in the field of the same name, so a subclass must pass the
   * views in exactly this order. _localFieldCount tells the base class how many observed local
   * fields, such as included bindings, it has to track.
   */
  protected TrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBarLayout, ImageView btnCamerBackground, RelativeLayout btnCamera,
      RelativeLayout btnFinish, RelativeLayout btnPause, RelativeLayout btnReStart,
      RelativeLayout btnStart, RelativeLayout btnTypeTrack, LinearLayout containerMap,
      RelativeLayout coundownLayout, TextView countdownLabel, TextView distanceLabel,
      TextView distanceUnit, TextView distanceValue, ImageButton gpsIcon, ImageView imageCamera,
      ImageView imageTrackType, ImageView imgWhiteCircle, LinearLayout linearDades,
      RelativeLayout mainTrackLayout, RelativeLayout mapLayout, TextView meanSpeed,
      TextView meanSpeedText, TextView meanSpeedUnit, ProgressBar progressBarUpload,
      RelativeLayout relDistance, RelativeLayout relMeanSpeed, RelativeLayout relativeButtons,
      LinearLayout relativeTrackPuased, RelativeLayout reltime, ImageButton scrollArrow,
      View separator, LinearLayout subBar, TextView textViewCrono, RelativeLayout trackingValues,
      TextView txtBtnPause, TextView txtBtnRestart, TextView txtBtnStop, TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCamerBackground = btnCamerBackground;
    this.btnCamera = btnCamera;
    this.btnFinish = btnFinish;
    this.btnPause = btnPause;
    this.btnReStart = btnReStart;
    this.btnStart = btnStart;
    this.btnTypeTrack = btnTypeTrack;
    this.containerMap = containerMap;
    this.coundownLayout = coundownLayout;
    this.countdownLabel = countdownLabel;
    this.distanceLabel = distanceLabel;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.gpsIcon = gpsIcon;
    this.imageCamera = imageCamera;
    this.imageTrackType = imageTrackType;
    this.imgWhiteCircle = imgWhiteCircle;
    this.linearDades = linearDades;
    this.mainTrackLayout = mainTrackLayout;
    this.mapLayout = mapLayout;
    this.meanSpeed = meanSpeed;
    this.meanSpeedText = meanSpeedText;
    this.meanSpeedUnit = meanSpeedUnit;
    this.progressBarUpload = progressBarUpload;
    this.relDistance = relDistance;
    this.relMeanSpeed = relMeanSpeed;
    this.relativeButtons = relativeButtons;
    this.relativeTrackPuased = relativeTrackPuased;
    this.reltime = reltime;
    this.scrollArrow = scrollArrow;
    this.separator = separator;
    this.subBar = subBar;
    this.textViewCrono = textViewCrono;
    this.trackingValues = trackingValues;
    this.txtBtnPause = txtBtnPause;
    this.txtBtnRestart = txtBtnRestart;
    this.txtBtnStop = txtBtnStop;
    this.uploadText = uploadText;
  }

  /**
   * Uses DataBindingUtil's current default component, which may be null; when attachToRoot is true
   * the new layout is added to root, and root also supplies its layout params.
   */
  @NonNull
  public static TrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tracker and returns the binding object that data binding
    // creates for that layout.
    return ViewDataBinding.<TrackerBinding>inflateInternal(inflater, R.layout.tracker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and gets no parent
   * layout params.
   */
  @NonNull
  public static TrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag give the same detached result as the overload above.
    return ViewDataBinding.<TrackerBinding>inflateInternal(inflater, R.layout.tracker, null, false, component);
  }

  /**
   * For a view that was already inflated from R.layout.tracker; uses the default component.
   */
  public static TrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found or created for this view belongs to
    // R.layout.tracker.
    return (TrackerBinding)bind(component, view, R.layout.tracker);
  }
}
