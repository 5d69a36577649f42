/*
 * Data binding base for the activity_message_detail layout. It exposes thirteen views: a toolbar
 * and app bar, date, message and title texts, two images, a progress container and five buttons.
 * Every overload lacking a component argument forwards DataBindingUtil's default component to its
 * deprecated twin. The deprecated twin asks ViewDataBinding to inflate or bind by layout id and
 * casts the result. The fields are final and assigned once in the constructor, so a subclass must
 * supply every view at construction.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button followback;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagevideo;

  @NonNull
  public final TextView message;

  /**
   * progress is typed as a ConstraintLayout, so calls on it reach a container view rather than a
   * progress widget.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final Button seechallenge;

  @NonNull
  public final Button seemore;

  @NonNull
  public final Button seeprofile;

  @NonNull
  public final Button sharevideo;

  @NonNull
  public final TextView title;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the field names and
   * must match the arguments a subclass passes. The views are not null-checked here.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar appBar, AppBarLayout appBarLayout, TextView date,
      Button followback, ImageView image, ImageView imagevideo, TextView message,
      ConstraintLayout progress, Button seechallenge, Button seemore, Button seeprofile,
      Button sharevideo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.date = date;
    this.followback = followback;
    this.image = image;
    this.imagevideo = imagevideo;
    this.message = message;
    this.progress = progress;
    this.seechallenge = seechallenge;
    this.seemore = seemore;
    this.seeprofile = seeprofile;
    this.sharevideo = sharevideo;
    this.title = title;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and its layout params are not
    // applied against a parent.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding builds for this layout id, cast to this type.
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
