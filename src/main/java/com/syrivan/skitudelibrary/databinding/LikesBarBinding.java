/*
 * Gives typed access to the likes_bar layout: two ConstraintLayouts, a like icon, three profile
 * picture images and a likes count text. Static inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.likes_bar, and bind overloads route to the
 * library's bind for that id, casting the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are needed only when a custom
 * component is supplied.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class LikesBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAvatars;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView profilePicture1;

  @NonNull
  public final ImageView profilePicture2;

  @NonNull
  public final ImageView profilePicture3;

  @NonNull
  public final TextView textLikes;

  /**
   * Seven views arrive in a fixed order that a subclass must match. Several share a type, so
   * swapping two ImageView or two ConstraintLayout arguments would still compile but wire the
   * wrong view to a field.
   */
  protected LikesBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAvatars, ConstraintLayout layout2, ImageView like,
      ImageView profilePicture1, ImageView profilePicture2, ImageView profilePicture3,
      TextView textLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAvatars = constraintAvatars;
    // The parameter layout2 fills the field layout_2, which is the name callers use.
    this.layout_2 = layout2;
    this.like = like;
    this.profilePicture1 = profilePicture1;
    this.profilePicture2 = profilePicture2;
    this.profilePicture3 = profilePicture3;
    this.textLikes = textLikes;
  }

  @NonNull
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikesBarBinding>inflateInternal(inflater, R.layout.likes_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the overload below inflates with a null root and attachToRoot false, so the root
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LikesBarBinding>inflateInternal(inflater, R.layout.likes_bar, null, false, component);
  }

  public static LikesBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikesBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for likes_bar to this type.
    return (LikesBarBinding)bind(component, view, R.layout.likes_bar);
  }
}
