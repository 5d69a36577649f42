package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

/**
 * Data binding class for the layout file {@code layout/picker.xml}.
 */
public abstract class PickerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView myRecyclerView;
  @NonNull
  public final RecyclerView recyclerViewTags;
  @NonNull
  public final RelativeLayout recylerViewLayout;
  @NonNull
  public final TextView textViewNoResults;

  /**
   * Views arrive already mapped by the implementation class; this class only keeps the references.
   */
  protected PickerBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView myRecyclerView, RecyclerView recyclerViewTags, RelativeLayout recylerViewLayout,
      TextView textViewNoResults) {
    super( bindingComponent, root, localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.recyclerViewTags = recyclerViewTags;
    this.recylerViewLayout = recylerViewLayout;
    this.textViewNoResults = textViewNoResults;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The binding for the inflated layout, using the default binding component.
   */
  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default component; with none set, binding adapters see a null component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Delegates to the data binding runtime, which picks the implementation class for this layout
    // id.
    return ViewDataBinding.<PickerBinding>inflateInternal(inflater, R.layout.picker, parent, attachToParent, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent View, if attachToParent is true.
   * @param attachToParent Whether the inflated View should be attached to the parent View.
   * @return The binding for the inflated layout, using the default binding component.
   */
  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Same as the deprecated overload but always uses the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<PickerBinding>inflateInternal(inflater, R.layout.picker, null, false, bindingComponent);
  }

  /**
   * @param root The root element for the layout.
   * @return The binding for the given view, using the default binding component.
   */
  @NonNull
  public static PickerBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast relies on the root having been inflated from the picker layout; another layout
    // yields a different binding type.
    return (PickerBinding)bind(bindingComponent, root, R.layout.picker);
  }

}
