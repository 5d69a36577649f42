/*
 * Wraps the provider layout's view tree so callers can reach its image, two labels and inner
 * container as typed fields instead of repeated lookups. Both inflate overloads inflate
 * R.layout.provider detached, add the root to the parent if asked, and then pass the root to bind.
 * bind looks up each required child by id and builds the instance. It throws a
 * NullPointerException naming the first id it cannot find, so removing or renaming one of these
 * views in the layout fails at bind time.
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

public final class ProviderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to RelativeLayout, so the layout's
   * root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageProvider;

  @NonNull
  public final TextView providerLabel;

  @NonNull
  public final RelativeLayout relativeImageProvider;

  @NonNull
  public final TextView textProviderLabel;

  private ProviderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageProvider,
      @NonNull TextView providerLabel, @NonNull RelativeLayout relativeImageProvider,
      @NonNull TextView textProviderLabel) {
    this.rootView = rootView;
    this.imageProvider = imageProvider;
    this.providerLabel = providerLabel;
    this.relativeImageProvider = relativeImageProvider;
    this.textProviderLabel = textProviderLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view itself below. This means
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id holds the
    // first missing view's id. For example, if image_provider is found but provider_label is not,
    // id is R.id.provider_label at the break.
    missingId: {
      id = R.id.image_provider;
      ImageView imageProvider = ViewBindings.findChildViewById(rootView, id);
      if (imageProvider == null) {
        break missingId;
      }

      id = R.id.provider_label;
      TextView providerLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerLabel == null) {
        break missingId;
      }

      id = R.id.relativeImageProvider;
      RelativeLayout relativeImageProvider = ViewBindings.findChildViewById(rootView, id);
      if (relativeImageProvider == null) {
        break missingId;
      }

      id = R.id.text_provider_label;
      TextView textProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProviderLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new ProviderBinding((RelativeLayout) rootView, imageProvider, providerLabel,
          relativeImageProvider, textProviderLabel);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
