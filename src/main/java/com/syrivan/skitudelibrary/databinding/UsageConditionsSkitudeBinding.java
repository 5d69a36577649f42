/*
 * Looks up four views of the layout by id once and keeps them as final fields, with no data
 * binding state or rebinding. inflate creates the view tree and hands it to bind, which finds each
 * view under the root. getRoot returns the LinearLayout root.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

/**
 * View binding for the usage conditions skitude layout.
 */
public final class UsageConditionsSkitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptConditionsButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView textviewUsageConditionsTitle;

  @NonNull
  public final WebView webView;

  private UsageConditionsSkitudeBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptConditionsButton, @NonNull TextView logoutButton,
      @NonNull TextView textviewUsageConditionsTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptConditionsButton = acceptConditionsButton;
    this.logoutButton = logoutButton;
    this.textviewUsageConditionsTitle = textviewUsageConditionsTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageConditionsSkitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get its layout params but never attaches there. Attaching is a
   * separate addView call, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static UsageConditionsSkitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_conditions_skitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout, so a root of any other type throws ClassCastException. Each
   * child is found with findViewById under that root.
   */
  @NonNull
  public static UsageConditionsSkitudeBinding bind(@NonNull View rootView) {
    return new UsageConditionsSkitudeBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.accept_conditions_button),
        rootView.findViewById(R.id.logout_button),
        rootView.findViewById(R.id.textviewUsageConditionsTitle),
        rootView.findViewById(R.id.webView));
  }
}
