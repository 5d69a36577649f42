/*
 * Wraps the menu_filter layout, whose root view is a SearchView with no child lookups, so the
 * binding holds nothing but that root. inflate inflates, optionally attaches, and passes the root
 * to bind, which only casts it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class MenuFilterBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  /**
   * Stores the SearchView that getRoot returns.
   */
  private MenuFilterBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFilterBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SearchView.
    return new MenuFilterBinding((SearchView) rootView);
  }
}
