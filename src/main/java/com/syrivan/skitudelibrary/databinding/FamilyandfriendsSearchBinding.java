/*
 * Abstract data-binding class for the familyandfriends_search layout that exposes its recycler
 * view. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.familyandfriends_search
 * to ViewDataBinding, which builds the concrete binding registered for that layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class FamilyandfriendsSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FamilyandfriendsSearchBindingImpl passes zero.
   */
  protected FamilyandfriendsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRecyclerView = searchRecyclerView;
  }

  @NonNull
  public static FamilyandfriendsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyandfriendsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID picks the concrete binding; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FamilyandfriendsSearchBinding>inflateInternal(inflater, R.layout.familyandfriends_search, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyandfriendsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyandfriendsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyandfriendsSearchBinding>inflateInternal(inflater, R.layout.familyandfriends_search, null, false, component);
  }

  public static FamilyandfriendsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyandfriendsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed so the matching concrete binding is created; the cast relies on the
    // view having been inflated from that layout.
    return (FamilyandfriendsSearchBinding)bind(component, view, R.layout.familyandfriends_search);
  }
}
