/*
 * Holds typed references to the views of the picker_estacions_item layout, whose root is a
 * CardView, so callers reach each title, status, image and text view without repeated lookups.
 * Both inflate overloads inflate the layout and pass the root to bind, which looks up every
 * required child by id in a fixed order and stops at the first one absent. Instances come only
 * from bind, since the constructor is private and bind is its only caller. All fields are final,
 * so a binding keeps the views found when it was bound.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class PickerEstacionsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root here and into cardViewPickerEstacions, so
   * both fields refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView EstacioTitle;

  @NonNull
  public final TextView EstatEstacio;

  @NonNull
  public final LinearLayout LineSeparator;

  @NonNull
  public final LinearLayout LineSeparator2;

  @NonNull
  public final RelativeLayout RelativeOtherInfo;

  @NonNull
  public final RelativeLayout RelativeTemperatura;

  @NonNull
  public final RelativeLayout RelativeTemps;

  @NonNull
  public final RelativeLayout RelativeTipusNeu;

  /**
   * Not found by id: bind casts the root itself, so this is identical to rootView.
   */
  @NonNull
  public final CardView cardViewPickerEstacions;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageOtherInfo;

  @NonNull
  public final ImageView imageTemperatura;

  @NonNull
  public final ImageView imageTemps;

  @NonNull
  public final ImageView imageTipusNeu;

  @NonNull
  public final LinearLayout linearLayoutPickerEstacions;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textOtherInfo;

  @NonNull
  public final TextView textTemperatura;

  @NonNull
  public final TextView textTemps;

  @NonNull
  public final TextView textTipusNeu;

  /**
   * Called only from bind after every lookup has succeeded, so none of the arguments is null here.
   */
  private PickerEstacionsItemBinding(@NonNull CardView rootView, @NonNull TextView EstacioTitle,
      @NonNull TextView EstatEstacio, @NonNull LinearLayout LineSeparator,
      @NonNull LinearLayout LineSeparator2, @NonNull RelativeLayout RelativeOtherInfo,
      @NonNull RelativeLayout RelativeTemperatura, @NonNull RelativeLayout RelativeTemps,
      @NonNull RelativeLayout RelativeTipusNeu, @NonNull CardView cardViewPickerEstacions,
      @NonNull ImageView image, @NonNull ImageView imageOtherInfo,
      @NonNull ImageView imageTemperatura, @NonNull ImageView imageTemps,
      @NonNull ImageView imageTipusNeu, @NonNull LinearLayout linearLayoutPickerEstacions,
      @NonNull TextView textDistance, @NonNull TextView textOtherInfo,
      @NonNull TextView textTemperatura, @NonNull TextView textTemps,
      @NonNull TextView textTipusNeu) {
    this.rootView = rootView;
    this.EstacioTitle = EstacioTitle;
    this.EstatEstacio = EstatEstacio;
    this.LineSeparator = LineSeparator;
    this.LineSeparator2 = LineSeparator2;
    this.RelativeOtherInfo = RelativeOtherInfo;
    this.RelativeTemperatura = RelativeTemperatura;
    this.RelativeTemps = RelativeTemps;
    this.RelativeTipusNeu = RelativeTipusNeu;
    this.cardViewPickerEstacions = cardViewPickerEstacions;
    this.image = image;
    this.imageOtherInfo = imageOtherInfo;
    this.imageTemperatura = imageTemperatura;
    this.imageTemps = imageTemps;
    this.imageTipusNeu = imageTipusNeu;
    this.linearLayoutPickerEstacions = linearLayoutPickerEstacions;
    this.textDistance = textDistance;
    this.textOtherInfo = textOtherInfo;
    this.textTemperatura = textTemperatura;
    this.textTemps = textTemps;
    this.textTipusNeu = textTipusNeu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters for, and
   * the view is left unattached.
   */
  @NonNull
  public static PickerEstacionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerEstacionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // returns the layout's own root rather than the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.picker_estacions_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when every required child is found under rootView. The first missing
   * id is reported by name in a NullPointerException. rootView must also be a CardView, since it
   * is cast to one.
   */
  @NonNull
  public static PickerEstacionsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves the block with id holding the view
    // that was missing; full success returns from inside the block instead.
    missingId: {
      id = R.id.EstacioTitle;
      TextView EstacioTitle = ViewBindings.findChildViewById(rootView, id);
      if (EstacioTitle == null) {
        break missingId;
      }

      id = R.id.EstatEstacio;
      TextView EstatEstacio = ViewBindings.findChildViewById(rootView, id);
      if (EstatEstacio == null) {
        break missingId;
      }

      id = R.id.LineSeparator;
      LinearLayout LineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (LineSeparator == null) {
        break missingId;
      }

      id = R.id.LineSeparator2;
      LinearLayout LineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (LineSeparator2 == null) {
        break missingId;
      }

      id = R.id.RelativeOtherInfo;
      RelativeLayout RelativeOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (RelativeOtherInfo == null) {
        break missingId;
      }

      id = R.id.RelativeTemperatura;
      RelativeLayout RelativeTemperatura = ViewBindings.findChildViewById(rootView, id);
      if (RelativeTemperatura == null) {
        break missingId;
      }

      id = R.id.RelativeTemps;
      RelativeLayout RelativeTemps = ViewBindings.findChildViewById(rootView, id);
      if (RelativeTemps == null) {
        break missingId;
      }

      id = R.id.RelativeTipusNeu;
      RelativeLayout RelativeTipusNeu = ViewBindings.findChildViewById(rootView, id);
      if (RelativeTipusNeu == null) {
        break missingId;
      }

      // The root is the card itself, so it is cast rather than searched for. If the root is not a
      // CardView, this throws ClassCastException after the first eight lookups have already
      // passed.
      CardView cardViewPickerEstacions = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageOtherInfo;
      ImageView imageOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherInfo == null) {
        break missingId;
      }

      id = R.id.imageTemperatura;
      ImageView imageTemperatura = ViewBindings.findChildViewById(rootView, id);
      if (imageTemperatura == null) {
        break missingId;
      }

      id = R.id.imageTemps;
      ImageView imageTemps = ViewBindings.findChildViewById(rootView, id);
      if (imageTemps == null) {
        break missingId;
      }

      id = R.id.imageTipusNeu;
      ImageView imageTipusNeu = ViewBindings.findChildViewById(rootView, id);
      if (imageTipusNeu == null) {
        break missingId;
      }

      id = R.id.linearLayoutPickerEstacions;
      LinearLayout linearLayoutPickerEstacions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPickerEstacions == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textOtherInfo;
      TextView textOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (textOtherInfo == null) {
        break missingId;
      }

      id = R.id.textTemperatura;
      TextView textTemperatura = ViewBindings.findChildViewById(rootView, id);
      if (textTemperatura == null) {
        break missingId;
      }

      id = R.id.textTemps;
      TextView textTemps = ViewBindings.findChildViewById(rootView, id);
      if (textTemps == null) {
        break missingId;
      }

      id = R.id.textTipusNeu;
      TextView textTipusNeu = ViewBindings.findChildViewById(rootView, id);
      if (textTipusNeu == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which is why rootView and
      // cardViewPickerEstacions end up as the same object.
      return new PickerEstacionsItemBinding((CardView) rootView, EstacioTitle, EstatEstacio,
          LineSeparator, LineSeparator2, RelativeOtherInfo, RelativeTemperatura, RelativeTemps,
          RelativeTipusNeu, cardViewPickerEstacions, image, imageOtherInfo, imageTemperatura,
          imageTemps, imageTipusNeu, linearLayoutPickerEstacions, textDistance, textOtherInfo,
          textTemperatura, textTemps, textTipusNeu);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one with type id and entry image when the image view is
    // absent; it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
