/*
 * Holds typed references to the dialog_type_track layout's root RelativeLayout, its two buttons, a
 * RecyclerView list and a separator view. inflate builds the view tree and passes its root to
 * bind, which looks up the four children once and throws if any is absent. The final fields then
 * stay tied to that tree.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class DialogTypeTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final RecyclerView listTrackTypes;

  @NonNull
  public final View separator;

  private DialogTypeTrackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull RecyclerView listTrackTypes, @NonNull View separator) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.listTrackTypes = listTrackTypes;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is left unattached, and its XML layout params are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // afterwards with addView gives the same result as attaching during inflation.
    View root = inflater.inflate(R.layout.dialog_type_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeTrackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // The layout id is list_track_types while the field is listTrackTypes; a failure message
      // shows the id form.
      id = R.id.list_track_types;
      RecyclerView listTrackTypes = ViewBindings.findChildViewById(rootView, id);
      if (listTrackTypes == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogTypeTrackBinding((RelativeLayout) rootView, btnCancel, btnOK, listTrackTypes,
          separator);
    }
    // Example: if only the RecyclerView is missing, btnCancel and btnOK were found first, so id
    // ends as R.id.list_track_types and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
