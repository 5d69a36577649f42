package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

/**
 * View binding for the dialog new follower layout.
 */
public final class DialogNewFollowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollowBack;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final Button btnViewProfile;

  @NonNull
  public final ImageView imageFollower;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogNewFollowerBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollowBack, @NonNull Button btnOK, @NonNull Button btnViewProfile, @NonNull ImageView imageFollower, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnFollowBack = btnFollowBack;
    this.btnOK = btnOK;
    this.btnViewProfile = btnViewProfile;
    this.imageFollower = imageFollower;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns the layout's own root
    // rather than the parent. The parent still supplies layout params, and the attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_new_follower, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFollowerBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the error names the first view that is missing.
    int id;
    // Any missing child breaks out of this block to the throw below. The block is left normally
    // only through the return.
    missingId: {
      id = R.id.btnFollowBack;
      Button btnFollowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowBack == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnViewProfile;
      Button btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.imageFollower;
      ImageView imageFollower = ViewBindings.findChildViewById(rootView, id);
      if (imageFollower == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new DialogNewFollowerBinding((LinearLayout) rootView, btnFollowBack, btnOK, btnViewProfile, imageFollower, message, title);
    }
    // The numeric id is turned into its resource name so the error message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
