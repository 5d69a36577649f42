/*
 * Wraps the views of the Google map navigator layout in one object with a typed, non-null field
 * per view. The inflate overloads inflate that layout and hand the result to bind. bind looks up
 * every required view under the root in a fixed order and only builds the object when all of them
 * are found. If any lookup returns null, bind throws with the resource name of the first id that
 * failed. The binding holds references only and sets no listeners or values on the views.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.gms.maps.MapView;

/**
 * A view binding class for the layout file {@code layout/navigator_google.xml}.
 */
public final class NavigatorGoogleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as areaCentre, because bind passes the root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout areaCentre;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final ImageButton buttonLayers;

  @NonNull
  public final ImageButton buttonMyEnterPosition;

  @NonNull
  public final ImageButton buttonMyPosition;

  @NonNull
  public final ImageButton buttonRecalculate;

  @NonNull
  public final ImageButton buttonSpeak;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout buttonsmap;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final TextView destiText;

  @NonNull
  public final ProgressBar directionsProgressBar;

  @NonNull
  public final LinearLayout draggableBar;

  @NonNull
  public final LinearLayout expandableListLayout;

  @NonNull
  public final RelativeLayout expandableMapLayout;

  @NonNull
  public final ImageView imageDistance;

  @NonNull
  public final ImageView imageLifts;

  @NonNull
  public final ImageView imageSlopes;

  @NonNull
  public final ImageView imageSwipe;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final ListView listViewDirections;

  /**
   * A MapView from Google Play services only draws once its owner forwards lifecycle calls, such
   * as onCreate and onResume, to it. This field only holds the reference.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView nomLiftSlopeActual;

  @NonNull
  public final TextView origenText;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textLifts;

  @NonNull
  public final TextView textSlopes;

  @NonNull
  public final TextView textTime;

  private NavigatorGoogleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaCentre,
      @NonNull TextView arrow, @NonNull ImageButton buttonLayers,
      @NonNull ImageButton buttonMyEnterPosition, @NonNull ImageButton buttonMyPosition,
      @NonNull ImageButton buttonRecalculate, @NonNull ImageButton buttonSpeak,
      @NonNull LinearLayout buttons, @NonNull LinearLayout buttonsmap,
      @NonNull LinearLayout containerMap, @NonNull TextView destiText,
      @NonNull ProgressBar directionsProgressBar, @NonNull LinearLayout draggableBar,
      @NonNull LinearLayout expandableListLayout, @NonNull RelativeLayout expandableMapLayout,
      @NonNull ImageView imageDistance, @NonNull ImageView imageLifts,
      @NonNull ImageView imageSlopes, @NonNull ImageView imageSwipe, @NonNull ImageView imageTime,
      @NonNull ListView listViewDirections, @NonNull MapView mapview,
      @NonNull TextView nomLiftSlopeActual, @NonNull TextView origenText,
      @NonNull TextView textDistance, @NonNull TextView textLifts, @NonNull TextView textSlopes,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.areaCentre = areaCentre;
    this.arrow = arrow;
    this.buttonLayers = buttonLayers;
    this.buttonMyEnterPosition = buttonMyEnterPosition;
    this.buttonMyPosition = buttonMyPosition;
    this.buttonRecalculate = buttonRecalculate;
    this.buttonSpeak = buttonSpeak;
    this.buttons = buttons;
    this.buttonsmap = buttonsmap;
    this.containerMap = containerMap;
    this.destiText = destiText;
    this.directionsProgressBar = directionsProgressBar;
    this.draggableBar = draggableBar;
    this.expandableListLayout = expandableListLayout;
    this.expandableMapLayout = expandableMapLayout;
    this.imageDistance = imageDistance;
    this.imageLifts = imageLifts;
    this.imageSlopes = imageSlopes;
    this.imageSwipe = imageSwipe;
    this.imageTime = imageTime;
    this.listViewDirections = listViewDirections;
    this.mapview = mapview;
    this.nomLiftSlopeActual = nomLiftSlopeActual;
    this.origenText = origenText;
    this.textDistance = textDistance;
    this.textLifts = textLifts;
    this.textSlopes = textSlopes;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so LayoutInflater builds the root's
    // layout params from it. Attaching is done by hand on the next lines, so the returned binding
    // wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.navigator_google, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorGoogleBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, going
    // straight to the exception after it.
    missingId: {
      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout areaCentre = (LinearLayout) rootView;

      id = R.id.arrow;
      // findViewById searches the root and all its descendants. A view found with the wrong type
      // fails with ClassCastException on assignment, not with the missing-view error.
      TextView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buttonLayers;
      ImageButton buttonLayers = rootView.findViewById(id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.buttonMyEnterPosition;
      ImageButton buttonMyEnterPosition = rootView.findViewById(id);
      if (buttonMyEnterPosition == null) {
        break missingId;
      }

      id = R.id.buttonMyPosition;
      ImageButton buttonMyPosition = rootView.findViewById(id);
      if (buttonMyPosition == null) {
        break missingId;
      }

      id = R.id.button_recalculate;
      ImageButton buttonRecalculate = rootView.findViewById(id);
      if (buttonRecalculate == null) {
        break missingId;
      }

      id = R.id.button_speak;
      ImageButton buttonSpeak = rootView.findViewById(id);
      if (buttonSpeak == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.buttons, id is set to it here, the lookup returns null,
      // and the break below skips every later lookup. The thrown message then carries the resource
      // name of R.id.buttons.
      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buttonsmap;
      LinearLayout buttonsmap = rootView.findViewById(id);
      if (buttonsmap == null) {
        break missingId;
      }

      id = R.id.container_map;
      LinearLayout containerMap = rootView.findViewById(id);
      if (containerMap == null) {
        break missingId;
      }

      id = R.id.desti_text;
      TextView destiText = rootView.findViewById(id);
      if (destiText == null) {
        break missingId;
      }

      id = R.id.directionsProgressBar;
      ProgressBar directionsProgressBar = rootView.findViewById(id);
      if (directionsProgressBar == null) {
        break missingId;
      }

      id = R.id.draggable_bar;
      LinearLayout draggableBar = rootView.findViewById(id);
      if (draggableBar == null) {
        break missingId;
      }

      id = R.id.expandable_list_layout;
      LinearLayout expandableListLayout = rootView.findViewById(id);
      if (expandableListLayout == null) {
        break missingId;
      }

      id = R.id.expandable_map_layout;
      RelativeLayout expandableMapLayout = rootView.findViewById(id);
      if (expandableMapLayout == null) {
        break missingId;
      }

      id = R.id.image_distance;
      ImageView imageDistance = rootView.findViewById(id);
      if (imageDistance == null) {
        break missingId;
      }

      id = R.id.image_lifts;
      ImageView imageLifts = rootView.findViewById(id);
      if (imageLifts == null) {
        break missingId;
      }

      id = R.id.image_slopes;
      ImageView imageSlopes = rootView.findViewById(id);
      if (imageSlopes == null) {
        break missingId;
      }

      id = R.id.image_swipe;
      ImageView imageSwipe = rootView.findViewById(id);
      if (imageSwipe == null) {
        break missingId;
      }

      id = R.id.image_time;
      ImageView imageTime = rootView.findViewById(id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.listView_directions;
      ListView listViewDirections = rootView.findViewById(id);
      if (listViewDirections == null) {
        break missingId;
      }

      id = R.id.mapview;
      // Only finds the MapView instance. Nothing here initialises the map or requests it.
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.nom_lift_slope_actual;
      TextView nomLiftSlopeActual = rootView.findViewById(id);
      if (nomLiftSlopeActual == null) {
        break missingId;
      }

      id = R.id.origen_text;
      TextView origenText = rootView.findViewById(id);
      if (origenText == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_lifts;
      TextView textLifts = rootView.findViewById(id);
      if (textLifts == null) {
        break missingId;
      }

      id = R.id.text_slopes;
      TextView textSlopes = rootView.findViewById(id);
      if (textSlopes == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as areaCentre, so both fields refer to
      // the same LinearLayout.
      return new NavigatorGoogleBinding((LinearLayout) rootView, areaCentre, arrow, buttonLayers,
          buttonMyEnterPosition, buttonMyPosition, buttonRecalculate, buttonSpeak, buttons,
          buttonsmap, containerMap, destiText, directionsProgressBar, draggableBar,
          expandableListLayout, expandableMapLayout, imageDistance, imageLifts, imageSlopes,
          imageSwipe, imageTime, listViewDirections, mapview, nomLiftSlopeActual, origenText,
          textDistance, textLifts, textSlopes, textTime);
    }
    // Turns the numeric id of the first failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. It is raised as a NullPointerException with the
    // view's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
