/*
 * Wraps the photos detail track layout, whose root container holds a RecyclerView. It exposes both
 * as typed fields. inflate inflates R.layout.recycler_photos_detail_track detached, adds it to the
 * parent if asked, and calls bind. bind looks up only the RecyclerView by id and takes the
 * container directly from the root view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class RecyclerPhotosDetailTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerPhotosDetailTrack;

  @NonNull
  public final RelativeLayout resortMenuBackground;

  private RecyclerPhotosDetailTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerPhotosDetailTrack,
      @NonNull RelativeLayout resortMenuBackground) {
    this.rootView = rootView;
    this.recyclerPhotosDetailTrack = recyclerPhotosDetailTrack;
    this.resortMenuBackground = resortMenuBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPhotosDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPhotosDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, and added below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_photos_detail_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPhotosDetailTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves it naming the missing view for the
      // message.
      id = R.id.recycler_photos_detail_track;
      RecyclerView recyclerPhotosDetailTrack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotosDetailTrack == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup happens. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout resortMenuBackground = (RelativeLayout) rootView;

      return new RecyclerPhotosDetailTrackBinding((RelativeLayout) rootView,
          recyclerPhotosDetailTrack, resortMenuBackground);
    }
    // Gives the id's resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
