/*
 * Exposes the author, date, iconSocialMedia, imageLink and text views of the social_media_item
 * layout as final fields, plus static factories that build the binding from that layout. Inflate
 * overloads without a component use DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with R.layout.social_media_item,
 * and bind casts the binding for a view already inflated from it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the social media item layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class SocialMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iconSocialMedia;

  @NonNull
  public final ImageView imageLink;

  @NonNull
  public final TextView text;

  /**
   * Three TextViews and two ImageViews are matched by position, so the subclass must pass author,
   * date, iconSocialMedia, imageLink and text in that order; swapping two TextViews would still
   * compile.
   */
  protected SocialMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView author, TextView date, ImageView iconSocialMedia, ImageView imageLink, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.date = date;
    this.iconSocialMedia = iconSocialMedia;
    this.imageLink = imageLink;
    this.text = text;
  }

  @NonNull
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view joins root; otherwise root, when not null, only
    // supplies layout params.
    return ViewDataBinding.<SocialMediaItemBinding>inflateInternal(inflater, R.layout.social_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view has no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<SocialMediaItemBinding>inflateInternal(inflater, R.layout.social_media_item, null, false, component);
  }

  public static SocialMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialMediaItemBinding)bind(component, view, R.layout.social_media_item);
  }
}
