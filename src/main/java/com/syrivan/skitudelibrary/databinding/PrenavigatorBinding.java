/*
 * Binds a relative-layout screen holding five buttons, a checkbox, a scroll view, five linear
 * layouts and an image view, and exposes each one as a public final field. inflate loads the
 * layout and always ends in bind. bind looks up thirteen children by id in a fixed order and fails
 * on the first one that is absent. The root doubles as contentFrame, so getRoot and contentFrame
 * return the same object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class PrenavigatorBinding implements ViewBinding {
  /**
   * This is the RelativeLayout returned by getRoot, and it is also exposed publicly as
   * contentFrame.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutCallssos;

  @NonNull
  public final LinearLayout areaCentreSos;

  @NonNull
  public final Button buttonCalcularRuta;

  @NonNull
  public final Button buttonDesti;

  @NonNull
  public final Button buttonExample;

  @NonNull
  public final Button buttonOrigen;

  @NonNull
  public final Button buttonTipusRuta;

  @NonNull
  public final CheckBox considerOpeningStateCheckbox;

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
  public final ImageView video1;

  private PrenavigatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutCallssos, @NonNull LinearLayout areaCentreSos,
      @NonNull Button buttonCalcularRuta, @NonNull Button buttonDesti,
      @NonNull Button buttonExample, @NonNull Button buttonOrigen, @NonNull Button buttonTipusRuta,
      @NonNull CheckBox considerOpeningStateCheckbox, @NonNull RelativeLayout contentFrame,
      @NonNull LinearLayout layoutLat, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearlayoutBack, @NonNull ScrollView scrollView1,
      @NonNull ImageView video1) {
    this.rootView = rootView;
    this.LinearLayoutCallssos = LinearLayoutCallssos;
    this.areaCentreSos = areaCentreSos;
    this.buttonCalcularRuta = buttonCalcularRuta;
    this.buttonDesti = buttonDesti;
    this.buttonExample = buttonExample;
    this.buttonOrigen = buttonOrigen;
    this.buttonTipusRuta = buttonTipusRuta;
    this.considerOpeningStateCheckbox = considerOpeningStateCheckbox;
    this.contentFrame = contentFrame;
    this.layoutLat = layoutLat;
    this.linearLayout2 = linearLayout2;
    this.linearlayoutBack = linearlayoutBack;
    this.scrollView1 = scrollView1;
    this.video1 = video1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrenavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrenavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while the
    // add happens below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.prenavigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation path passes through bind, so a layout missing any required child fails at
    // inflation time rather than on first use of the field.
    return bind(root);
  }

  @NonNull
  public static PrenavigatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.LinearLayout_callssos;
      LinearLayout LinearLayoutCallssos = rootView.findViewById(id);
      if (LinearLayoutCallssos == null) {
        break missingId;
      }

      id = R.id.area_centre_sos;
      LinearLayout areaCentreSos = rootView.findViewById(id);
      if (areaCentreSos == null) {
        break missingId;
      }

      id = R.id.button_calcular_ruta;
      Button buttonCalcularRuta = rootView.findViewById(id);
      if (buttonCalcularRuta == null) {
        break missingId;
      }

      id = R.id.button_desti;
      Button buttonDesti = rootView.findViewById(id);
      if (buttonDesti == null) {
        break missingId;
      }

      id = R.id.button_example;
      Button buttonExample = rootView.findViewById(id);
      if (buttonExample == null) {
        break missingId;
      }

      id = R.id.button_origen;
      Button buttonOrigen = rootView.findViewById(id);
      if (buttonOrigen == null) {
        break missingId;
      }

      id = R.id.button_tipus_ruta;
      Button buttonTipusRuta = rootView.findViewById(id);
      if (buttonTipusRuta == null) {
        break missingId;
      }

      id = R.id.considerOpeningStateCheckbox;
      CheckBox considerOpeningStateCheckbox = rootView.findViewById(id);
      if (considerOpeningStateCheckbox == null) {
        break missingId;
      }

      // Unlike its neighbours this is a cast of the root, not a lookup, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.layout_lat;
      LinearLayout layoutLat = rootView.findViewById(id);
      if (layoutLat == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout_back;
      LinearLayout linearlayoutBack = rootView.findViewById(id);
      if (linearlayoutBack == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.video1;
      ImageView video1 = rootView.findViewById(id);
      if (video1 == null) {
        break missingId;
      }

      return new PrenavigatorBinding((RelativeLayout) rootView, LinearLayoutCallssos, areaCentreSos,
          buttonCalcularRuta, buttonDesti, buttonExample, buttonOrigen, buttonTipusRuta,
          considerOpeningStateCheckbox, contentFrame, layoutLat, linearLayout2, linearlayoutBack,
          scrollView1, video1);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // button_desti is absent, the four earlier lookups succeed and id holds R.id.button_desti. The
    // message then ends in id/button_desti, and the remaining eight views are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so code that handles
    // the missing-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
