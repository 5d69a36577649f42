/*
 * Gives typed references to the views of the splash_launcher layout, so callers do not look them
 * up one by one. Both inflate overloads build the layout and pass its root to bind. bind finds the
 * three image views by id and creates a holder whose fields never change. If any view is absent,
 * bind throws instead. The root RelativeLayout is both the value of getRoot and the
 * RelativeLayout1 field.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class SplashscreenLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView brandingImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView splashTop;

  private SplashscreenLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView brandingImage,
      @NonNull ImageView icon, @NonNull ImageView splashTop) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.brandingImage = brandingImage;
    this.icon = icon;
    this.splashTop = splashTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent. When attachToParent is true, the parent is added to by hand, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.splashscreen_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenLauncherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // The root itself serves as RelativeLayout1, so no id lookup is made; a root of another view
      // type fails here with ClassCastException.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.brandingImage;
      ImageView brandingImage = ViewBindings.findChildViewById(rootView, id);
      if (brandingImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.splash_top;
      ImageView splashTop = ViewBindings.findChildViewById(rootView, id);
      if (splashTop == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view.
      return new SplashscreenLauncherBinding((RelativeLayout) rootView, RelativeLayout1,
          brandingImage, icon, splashTop);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the message
    // names, say, splash_top rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
