/*
 * Binds the picker_zones_insatalations_item layout, whose LinearLayout root contains one required
 * Button and is also exposed as filtreZones. inflate creates the view unattached and adds it to
 * the parent itself when asked. bind throws a NullPointerException naming the button's id if the
 * button is absent.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class PickerZonesInsatalationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonZoneSelector;

  @NonNull
  public final LinearLayout filtreZones;

  private PickerZonesInsatalationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonZoneSelector, @NonNull LinearLayout filtreZones) {
    this.rootView = rootView;
    this.buttonZoneSelector = buttonZoneSelector;
    this.filtreZones = filtreZones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerZonesInsatalationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerZonesInsatalationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the item's root, not the parent.
    View root = inflater.inflate(R.layout.picker_zones_insatalations_item, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerZonesInsatalationsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonZoneSelector;
      Button buttonZoneSelector = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoneSelector == null) {
        break missingId;
      }

      // The root is cast rather than found, so filtreZones and rootView are the same LinearLayout
      // and the button is the only view that can be missing.
      LinearLayout filtreZones = (LinearLayout) rootView;

      return new PickerZonesInsatalationsItemBinding((LinearLayout) rootView, buttonZoneSelector,
          filtreZones);
    }
    // Reached only when the button lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
