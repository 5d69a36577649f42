/*
 * Gives typed access to the my_skitude layout's RelativeLayout root and seven children: three
 * Buttons, two ImageViews, a ViewPager and a ScrollingPagerIndicator. The inflate overloads
 * inflate the layout, attach it on request and pass its root to bind. bind checks the children one
 * at a time in a fixed order, from btnStartNow to welcome_pager. It builds the holder only when
 * all seven are present and otherwise throws for the first one missing.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MySkitudeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartNow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final Button login;

  @NonNull
  public final ScrollingPagerIndicator pageIndicatorView;

  @NonNull
  public final Button register;

  @NonNull
  public final ViewPager welcomePager;

  private MySkitudeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartNow,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull Button login,
      @NonNull ScrollingPagerIndicator pageIndicatorView, @NonNull Button register,
      @NonNull ViewPager welcomePager) {
    this.rootView = rootView;
    this.btnStartNow = btnStartNow;
    this.image = image;
    this.image2 = image2;
    this.login = login;
    this.pageIndicatorView = pageIndicatorView;
    this.register = register;
    this.welcomePager = welcomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySkitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySkitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards so bind receives its root; calling
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.my_skitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySkitudeBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all seven lookups; id is overwritten before each search, so a break
    // leaves it on the child that failed.
    missingId: {
      id = R.id.btnStartNow;
      // Order matters for the error reported: if btnStartNow and login are both absent, only
      // btnStartNow is named, because the block exits at the first failure.
      Button btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource ID image_2 fills the field image2; the Java field name drops the underscore.
      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // The indicator is located independently of welcome_pager; connecting the two is left to the
      // caller.
      ScrollingPagerIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.welcome_pager;
      // Last lookup; reaching the constructor means every one of the seven children was found.
      ViewPager welcomePager = ViewBindings.findChildViewById(rootView, id);
      if (welcomePager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown after all
      // lookups have succeeded.
      return new MySkitudeBinding((RelativeLayout) rootView, btnStartNow, image, image2, login,
          pageIndicatorView, register, welcomePager);
    }
    // getResourceName resolves the failing ID so the exception names the missing child, for
    // example the login ID when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
