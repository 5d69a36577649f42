/*
 * Holds typed references to the views of the destination layout, so callers don't have to look
 * each one up with findViewById. There are two ways in: inflate builds the layout and passes the
 * new view tree to bind, or bind is called directly on an existing tree. bind looks up each
 * required child by id and either returns a filled binding or throws. Every field is final and set
 * once in the private constructor, so a binding never changes which views it points at.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutCallssos;

  @NonNull
  public final LinearLayout areaCentreSos;

  @NonNull
  public final Button buttonActualposition;

  @NonNull
  public final Button buttonServices;

  @NonNull
  public final Button buttonSlopeslifts;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * contentFrame and getRoot() always return one view.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout layoutLat;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearlayoutBack;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tab2text;

  @NonNull
  public final ImageView video1;

  /**
   * Private so that instances come only from bind, where every view argument has already passed a
   * null check.
   */
  private DestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutCallssos, @NonNull LinearLayout areaCentreSos,
      @NonNull Button buttonActualposition, @NonNull Button buttonServices,
      @NonNull Button buttonSlopeslifts, @NonNull RelativeLayout contentFrame,
      @NonNull LinearLayout layoutLat, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearlayoutBack, @NonNull ScrollView scrollView1,
      @NonNull TextView tab2text, @NonNull ImageView video1) {
    this.rootView = rootView;
    this.LinearLayoutCallssos = LinearLayoutCallssos;
    this.areaCentreSos = areaCentreSos;
    this.buttonActualposition = buttonActualposition;
    this.buttonServices = buttonServices;
    this.buttonSlopeslifts = buttonSlopeslifts;
    this.contentFrame = contentFrame;
    this.layoutLat = layoutLat;
    this.linearLayout2 = linearLayout2;
    this.linearlayoutBack = linearlayoutBack;
    this.scrollView1 = scrollView1;
    this.tab2text = tab2text;
    this.video1 = video1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the root gets no layout params from one, and nothing
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout params,
    // while adding it is left to the next step; when attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null; the code after the block turns that id into the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and each sets id first. For example, if button_services is
      // absent, the first three succeed, id becomes R.id.button_services, the break fires and the
      // message names that view.
      id = R.id.LinearLayout_callssos;
      LinearLayout LinearLayoutCallssos = (LinearLayout) rootView.findViewById(id);
      if (LinearLayoutCallssos == null) {
        break missingId;
      }

      id = R.id.area_centre_sos;
      LinearLayout areaCentreSos = (LinearLayout) rootView.findViewById(id);
      if (areaCentreSos == null) {
        break missingId;
      }

      id = R.id.button_actualposition;
      Button buttonActualposition = (Button) rootView.findViewById(id);
      if (buttonActualposition == null) {
        break missingId;
      }

      id = R.id.button_services;
      Button buttonServices = (Button) rootView.findViewById(id);
      if (buttonServices == null) {
        break missingId;
      }

      id = R.id.button_slopeslifts;
      Button buttonSlopeslifts = (Button) rootView.findViewById(id);
      if (buttonSlopeslifts == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.layout_lat;
      LinearLayout layoutLat = (LinearLayout) rootView.findViewById(id);
      if (layoutLat == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout_back;
      LinearLayout linearlayoutBack = (LinearLayout) rootView.findViewById(id);
      if (linearlayoutBack == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tab2text;
      TextView tab2text = (TextView) rootView.findViewById(id);
      if (tab2text == null) {
        break missingId;
      }

      id = R.id.video1;
      ImageView video1 = (ImageView) rootView.findViewById(id);
      if (video1 == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned a view.
      return new DestinationBinding((RelativeLayout) rootView, LinearLayoutCallssos, areaCentreSos,
          buttonActualposition, buttonServices, buttonSlopeslifts, contentFrame, layoutLat,
          linearLayout2, linearlayoutBack, scrollView1, tab2text, video1);
    }
    // Reached only through a break; getResourceName yields the full package:type/name string of
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
