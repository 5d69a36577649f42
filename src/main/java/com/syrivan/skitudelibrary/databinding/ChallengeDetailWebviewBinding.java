/*
 * Gives typed access to the views of the challenge_detail_webview layout so callers avoid repeated
 * id lookups. Both inflate overloads end in bind, and callers can also pass an already inflated
 * root to bind directly. bind looks each child up by id in a fixed order and wraps the included
 * bar in its own BarSkitudeBinding. It builds the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrivan.skitudelibrary.R;

public final class ChallengeDetailWebviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout automaticEnrollment;

  /**
   * Holds a nested binding for the included bar layout, not a plain View; bind creates it from the
   * view found under R.id.bar_skitude.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView infoAutomticEnrollment;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAutomaticEnrollment;

  @NonNull
  public final Button viewStandings;

  @NonNull
  public final WebView webViewWindow;

  private ChallengeDetailWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull RelativeLayout automaticEnrollment,
      @NonNull BarSkitudeBinding barSkitude, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView infoAutomticEnrollment, @NonNull View separator,
      @NonNull TextView textAutomaticEnrollment, @NonNull Button viewStandings,
      @NonNull WebView webViewWindow) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.automaticEnrollment = automaticEnrollment;
    this.barSkitude = barSkitude;
    this.buttonsLayout = buttonsLayout;
    this.infoAutomticEnrollment = infoAutomticEnrollment;
    this.separator = separator;
    this.textAutomaticEnrollment = textAutomaticEnrollment;
    this.viewStandings = viewStandings;
    this.webViewWindow = webViewWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the layout's root element gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater uses parent only to
    // build layout parameters and returns the layout's own root rather than parent. addView then
    // attaches that root, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.challenge_detail_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDetailWebviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the return, so control reaches the error path
    // with id still holding the id that failed.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.automaticEnrollment;
      RelativeLayout automaticEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (automaticEnrollment == null) {
        break missingId;
      }

      id = R.id.bar_skitude;
      View barSkitude = ViewBindings.findChildViewById(rootView, id);
      if (barSkitude == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding at once, before the remaining lookups
      // continue.
      BarSkitudeBinding barSkitudeBinding = BarSkitudeBinding.bind(barSkitude);

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.info_automtic_enrollment;
      ImageView infoAutomticEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (infoAutomticEnrollment == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textAutomaticEnrollment;
      TextView textAutomaticEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (textAutomaticEnrollment == null) {
        break missingId;
      }

      id = R.id.view_standings;
      Button viewStandings = ViewBindings.findChildViewById(rootView, id);
      if (viewStandings == null) {
        break missingId;
      }

      id = R.id.webView_window;
      WebView webViewWindow = ViewBindings.findChildViewById(rootView, id);
      if (webViewWindow == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ChallengeDetailWebviewBinding((RelativeLayout) rootView, actionButton,
          automaticEnrollment, barSkitudeBinding, buttonsLayout, infoAutomticEnrollment, separator,
          textAutomaticEnrollment, viewStandings, webViewWindow);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // webView_window yields a message ending in ":id/webView_window".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
