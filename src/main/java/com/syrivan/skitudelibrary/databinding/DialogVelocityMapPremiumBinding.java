/*
 * Inflates the dialog_velocity_map_premium layout and keeps typed references to its RelativeLayout
 * root and eight child views found by ID. Both inflate overloads inflate the layout without
 * attaching it, optionally add the root to the parent, and then pass the root to bind. bind looks
 * up each view in a fixed order. The first lookup that returns null stops the search and throws an
 * exception naming that resource, so every field of an instance that bind returns is non-null.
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

import com.syrivan.skitudelibrary.R;

public final class DialogVelocityMapPremiumBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts whatever view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToPremium;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final LinearLayout separator2;

  @NonNull
  public final TextView textScan2;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogVelocityMapPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoToPremium, @NonNull Button btnNotNow, @NonNull ImageView image,
      @NonNull ImageView imageView8, @NonNull LinearLayout separator,
      @NonNull LinearLayout separator2, @NonNull TextView textScan2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnGoToPremium = btnGoToPremium;
    this.btnNotNow = btnNotNow;
    this.image = image;
    this.imageView8 = imageView8;
    this.separator = separator;
    this.separator2 = separator2;
    this.textScan2 = textScan2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVelocityMapPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent's layout params, and attachment is
    // off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVelocityMapPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done separately with addView. That way the inflater
    // returns the layout's own root, which bind expects, and not the parent that inflating with
    // attachment would return.
    View root = inflater.inflate(R.layout.dialog_velocity_map_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVelocityMapPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found,
    // so the code after the block can report it. The lookup order decides which view is reported
    // when several are absent.
    missingId: {
      id = R.id.btnGoToPremium;
      Button btnGoToPremium = (Button) rootView.findViewById(id);
      if (btnGoToPremium == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = (Button) rootView.findViewById(id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = (LinearLayout) rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      LinearLayout separator2 = (LinearLayout) rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textScan2;
      TextView textScan2 = (TextView) rootView.findViewById(id);
      if (textScan2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogVelocityMapPremiumBinding((RelativeLayout) rootView, btnGoToPremium,
          btnNotNow, image, imageView8, separator, separator2, textScan2, textTitle);
    }
    // Reached only when a lookup failed; converts the numeric ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
