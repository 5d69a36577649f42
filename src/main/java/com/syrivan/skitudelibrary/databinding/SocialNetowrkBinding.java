/*
 * Declares the typed view handles for the R.layout.social_netowrk layout and the static entry
 * points that create or look up a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Callers therefore get a SocialNetowrkBinding whose fields already point at
 * the inflated views. The shorter overloads only fill in DataBindingUtil.getDefaultComponent(),
 * and the one-argument inflate also passes a null parent and does not attach.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding base class for the social netowrk layout. The generated subclass fills every
 * field, and each field must exist in the layout.
 */
public abstract class SocialNetowrkBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so their
   * inner views are reached through this field's own fields.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  /**
   * cardSocial1 to cardSocial5 are five separate bindings of the same SocialMediaItemBinding type,
   * each wrapping its own copy of the item views.
   */
  @NonNull
  public final SocialMediaItemBinding cardSocial1;

  @NonNull
  public final SocialMediaItemBinding cardSocial2;

  @NonNull
  public final SocialMediaItemBinding cardSocial3;

  @NonNull
  public final SocialMediaItemBinding cardSocial4;

  @NonNull
  public final SocialMediaItemBinding cardSocial5;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final OfflineScreenBinding offlineScreen;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the subclass
   * passes 7 here, one for each included binding it watches.
   */
  protected SocialNetowrkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarBinding appBarLayout, SocialMediaItemBinding cardSocial1, SocialMediaItemBinding cardSocial2, SocialMediaItemBinding cardSocial3, SocialMediaItemBinding cardSocial4, SocialMediaItemBinding cardSocial5, RelativeLayout loadingLayout, OfflineScreenBinding offlineScreen, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardSocial1 = cardSocial1;
    this.cardSocial2 = cardSocial2;
    this.cardSocial3 = cardSocial3;
    this.cardSocial4 = cardSocial4;
    this.cardSocial5 = cardSocial5;
    this.loadingLayout = loadingLayout;
    this.offlineScreen = offlineScreen;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SocialNetowrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() keeps the app-wide binding component in effect
    // when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialNetowrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialNetowrkBinding>inflateInternal(inflater, R.layout.social_netowrk, root, attachToRoot, component);
  }

  @NonNull
  public static SocialNetowrkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialNetowrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<SocialNetowrkBinding>inflateInternal(inflater, R.layout.social_netowrk, null, false, component);
  }

  public static SocialNetowrkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialNetowrkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated social_netowrk layout; the cast narrows the
    // ViewDataBinding that ViewDataBinding.bind returns for it.
    return (SocialNetowrkBinding)bind(component, view, R.layout.social_netowrk);
  }
}
