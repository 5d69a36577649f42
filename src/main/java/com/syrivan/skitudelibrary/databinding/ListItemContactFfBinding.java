/*
 * Binds the list_item_contact_ff layout, a RelativeLayout root holding activity and name text, a
 * follow button, an icon, a LinearLayout and a separator. bind looks up six children by id in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names its
 * resource. Only after all six are found is the root cast and reused as sfa. Both inflate
 * overloads end in bind, so a returned binding has all eight references set.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ListItemContactFfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activities;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView iconEntry;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView nameEntry;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final RelativeLayout sfa;

  private ListItemContactFfBinding(@NonNull RelativeLayout rootView, @NonNull TextView activities,
      @NonNull Button btnFollow, @NonNull ImageView iconEntry, @NonNull LinearLayout linearlayout,
      @NonNull TextView nameEntry, @NonNull View separator, @NonNull RelativeLayout sfa) {
    this.rootView = rootView;
    this.activities = activities;
    this.btnFollow = btnFollow;
    this.iconEntry = iconEntry;
    this.linearlayout = linearlayout;
    this.nameEntry = nameEntry;
    this.separator = separator;
    this.sfa = sfa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactFfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout parameters. Attaching afterwards keeps
    // the returned root as the inflated view. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_contact_ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactFfBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.activities;
      TextView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.icon_entry;
      ImageView iconEntry = ViewBindings.findChildViewById(rootView, id);
      if (iconEntry == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.name_entry;
      TextView nameEntry = ViewBindings.findChildViewById(rootView, id);
      if (nameEntry == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // sfa needs no lookup because it is the root. Since the cast comes after every search, a
      // missing child is reported before a wrong root type raises ClassCastException.
      RelativeLayout sfa = (RelativeLayout) rootView;

      return new ListItemContactFfBinding((RelativeLayout) rootView, activities, btnFollow,
          iconEntry, linearlayout, nameEntry, separator, sfa);
    }
    // Example: if activities, btnFollow and icon_entry are found but linearlayout is not, id holds
    // R.id.linearlayout and the message names it. name_entry and separator are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
