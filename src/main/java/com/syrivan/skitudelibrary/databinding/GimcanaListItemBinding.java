/*
 * View binding for the gimcana_list_item row, whose root RelativeLayout holds an index badge, a
 * name, an arrow and a separator. inflate creates the row and passes it to bind. bind looks up
 * each child by id and returns a binding with every reference set, or throws a
 * NullPointerException naming the first id it could not find. relativeListItem is the root itself,
 * not a child found by lookup.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class GimcanaListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backgroundIndex;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativeListItem;

  @NonNull
  public final RelativeLayout relativeNum;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewIndex;

  private GimcanaListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView backgroundIndex, @NonNull TextView name,
      @NonNull RelativeLayout relativeListItem, @NonNull RelativeLayout relativeNum,
      @NonNull View separator, @NonNull TextView textViewIndex) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backgroundIndex = backgroundIndex;
    this.name = name;
    this.relativeListItem = relativeListItem;
    this.relativeNum = relativeNum;
    this.separator = separator;
    this.textViewIndex = textViewIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GimcanaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GimcanaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached here, so the parent can supply
    // layout parameters. It is attached afterwards only if asked, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.gimcana_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GimcanaListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first null stops the rest. Because id always
      // holds the id being checked, the error names exactly that view.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.backgroundIndex;
      ImageView backgroundIndex = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIndex == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast and used, so a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout relativeListItem = (RelativeLayout) rootView;

      id = R.id.relativeNum;
      RelativeLayout relativeNum = ViewBindings.findChildViewById(rootView, id);
      if (relativeNum == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewIndex;
      TextView textViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndex == null) {
        break missingId;
      }

      return new GimcanaListItemBinding((RelativeLayout) rootView, arrow, backgroundIndex, name,
          relativeListItem, relativeNum, separator, textViewIndex);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
