/*
 * Inflates family_and_friends_list and exposes its floating add button, recycler view, two
 * placeholder texts and progress bar, plus the RelativeLayout root. The inflate overloads build
 * the view tree and pass it to bind. bind resolves each child by ID and, on the first ID that is
 * not found, throws a NullPointerException naming it. backgroundFF is not looked up: it is the
 * root itself, so backgroundFF and getRoot return the same object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FamilyAndFriendsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addContact;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from findViewById.
   */
  @NonNull
  public final RelativeLayout backgroundFF;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView placeholderText1FF;

  @NonNull
  public final TextView placeholderTextFF;

  @NonNull
  public final ProgressBar progressBarFF;

  private FamilyAndFriendsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addContact, @NonNull RelativeLayout backgroundFF,
      @NonNull RecyclerView myRecyclerView, @NonNull TextView placeholderText1FF,
      @NonNull TextView placeholderTextFF, @NonNull ProgressBar progressBarFF) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.backgroundFF = backgroundFF;
    this.myRecyclerView = myRecyclerView;
    this.placeholderText1FF = placeholderText1FF;
    this.placeholderTextFF = placeholderTextFF;
    this.progressBarFF = progressBarFF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAndFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAndFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the layout's own view. With attachment the
    // inflater would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.family_and_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAndFriendsListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so the error path after the block can name the view
    // that was missing.
    missingId: {
      id = R.id.addContact;
      FloatingActionButton addContact = (FloatingActionButton) rootView.findViewById(id);
      if (addContact == null) {
        break missingId;
      }

      // Needs no null check because the root itself is used. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout backgroundFF = (RelativeLayout) rootView;

      // The XML ID is snake_case while the field is camelCase, so renaming the ID in the layout
      // means changing this line.
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeholder_text1_FF;
      TextView placeholderText1FF = (TextView) rootView.findViewById(id);
      if (placeholderText1FF == null) {
        break missingId;
      }

      id = R.id.placeholder_text_FF;
      TextView placeholderTextFF = (TextView) rootView.findViewById(id);
      if (placeholderTextFF == null) {
        break missingId;
      }

      id = R.id.progressBarFF;
      ProgressBar progressBarFF = (ProgressBar) rootView.findViewById(id);
      if (progressBarFF == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as backgroundFF.
      return new FamilyAndFriendsListBinding((RelativeLayout) rootView, addContact, backgroundFF,
          myRecyclerView, placeholderText1FF, placeholderTextFF, progressBarFF);
    }
    // Only reached after a failed lookup; builds the message from the resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
