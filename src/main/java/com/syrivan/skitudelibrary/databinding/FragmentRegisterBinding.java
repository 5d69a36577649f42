/*
 * Holds final references to every identified view of the fragment_register layout and offers
 * static factories that produce such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_register, and each bind overload ends in
 * the base bind with the same layout id, so the data binding runtime creates the concrete binding
 * for that layout. The short overloads only fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take the component as Object. The class is abstract
 * with a protected constructor, so a concrete subclass such as FragmentRegisterBindingImpl must
 * supply the instances.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.customviews.SocialButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * The view fields are listed alphabetically, not in the slot order of the implementation's id
   * map; each is final and set once by the constructor, so the held views cannot change after
   * binding.
   */
  @NonNull
  public final TextView borndate;

  @NonNull
  public final TextView borndateError;

  @NonNull
  public final SocialButton btnGoogle;

  @NonNull
  public final SocialButton btnOpenId;

  @NonNull
  public final SocialButton btnSierranevada;

  @NonNull
  public final SocialButton btnSkitude;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBorndate;

  @NonNull
  public final LinearLayout layoutSeparadorSocial;

  @NonNull
  public final LinearLayout linearChecks;

  @NonNull
  public final Button login;

  @NonNull
  public final SignInButton loginGoogle;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView optionalFieldText;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final TextView recoverPwd;

  @NonNull
  public final Button register;

  @NonNull
  public final ConstraintLayout registerLayout;

  @NonNull
  public final TextView signup;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextView surnameError;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topDescr;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final View viewBorndate;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewSurname;

  @NonNull
  public final View viewUsername;

  @NonNull
  public final View viewYourname;

  @NonNull
  public final EditText yourname;

  @NonNull
  public final TextView yournameError;

  /**
   * The parameters after _localFieldCount must keep the fields' alphabetical order, because the
   * implementation passes cast slots of its bindings array by position; swapping two of one type,
   * such as email and surname (both EditText), would compile yet wire the wrong view.
   * _localFieldCount is the number of observed local fields the base tracks, and the register
   * implementation passes 0.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView borndate, TextView borndateError, SocialButton btnGoogle, SocialButton btnOpenId,
      SocialButton btnSierranevada, SocialButton btnSkitude, EditText email, TextView emailError,
      ImageView ivBack, ConstraintLayout layoutBorndate, LinearLayout layoutSeparadorSocial,
      LinearLayout linearChecks, Button login, SignInButton loginGoogle,
      ConstraintLayout loginLayout, ImageView logo, TextView optionalFieldText,
      TextInputEditText password, TextView passwordError,
      TextInputLayout passwordTextInputLayout, ConstraintLayout progress, TextView recoverPwd,
      Button register, ConstraintLayout registerLayout, TextView signup, EditText surname,
      TextView surnameError, TextView title, TextView topDescr, ConstraintLayout topbar,
      EditText username, TextView usernameError, View viewBorndate, View viewEmail,
      View viewPassword, View viewSurname, View viewUsername, View viewYourname, EditText yourname,
      TextView yournameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borndate = borndate;
    this.borndateError = borndateError;
    this.btnGoogle = btnGoogle;
    this.btnOpenId = btnOpenId;
    this.btnSierranevada = btnSierranevada;
    this.btnSkitude = btnSkitude;
    this.email = email;
    this.emailError = emailError;
    this.ivBack = ivBack;
    this.layoutBorndate = layoutBorndate;
    this.layoutSeparadorSocial = layoutSeparadorSocial;
    this.linearChecks = linearChecks;
    this.login = login;
    this.loginGoogle = loginGoogle;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.optionalFieldText = optionalFieldText;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progress = progress;
    this.recoverPwd = recoverPwd;
    this.register = register;
    this.registerLayout = registerLayout;
    this.signup = signup;
    this.surname = surname;
    this.surnameError = surnameError;
    this.title = title;
    this.topDescr = topDescr;
    this.topbar = topbar;
    this.username = username;
    this.usernameError = usernameError;
    this.viewBorndate = viewBorndate;
    this.viewEmail = viewEmail;
    this.viewPassword = viewPassword;
    this.viewSurname = viewSurname;
    this.viewUsername = viewUsername;
    this.viewYourname = viewYourname;
    this.yourname = yourname;
    this.yournameError = yournameError;
  }

  /**
   * With a non-null parent and attachToParent true the inflated root is added to parent; with a
   * null parent nothing is attached, whatever the flag says.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent() returns whatever component was set globally, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the return type; the layout id decides which concrete
    // binding the runtime builds.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned getRoot() view into a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are what keep the single-argument inflate detached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * The view should be the root of an already inflated fragment_register hierarchy, since the base
   * bind picks the binding by that layout id.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast holds only while the runtime maps
    // R.layout.fragment_register to a subclass of this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
