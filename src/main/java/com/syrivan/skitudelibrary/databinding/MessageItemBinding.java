/*
 * Declares the data-binding holder for the message_item layout, exposing the date, message and
 * title TextViews, the newMessage ImageView and the ConstraintLayout root. The static inflate and
 * bind overloads fill in the default binding component when none is given. They delegate to
 * ViewDataBinding, which creates the concrete subclass and fills these fields.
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

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView newMessage;

  /**
   * Named root, this is the layout's ConstraintLayout; the subclass fills it from the root slot of
   * the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * The base class receives the component, root view and count of observed fields; subclasses pass
   * the child views already located.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView message, ImageView newMessage, ConstraintLayout root,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.message = message;
    this.newMessage = newMessage;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then follows the same path as the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates message_item and returns the binding typed as MessageItemBinding;
    // attachToRoot and root behave as in LayoutInflater.inflate.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for message_item and casts the result.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
