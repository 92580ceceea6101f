/*
 * Binds the activity_register layout to typed, final view references, including login buttons from
 * the Facebook and Twitter SDKs alongside the app's own text, input and checkbox views. inflate
 * builds the tree and passes its root to bind; bind can also take a root inflated elsewhere. bind
 * finds each required id beneath the root in a fixed order and builds the object only when all are
 * present; otherwise it throws with the name of the first id it could not find. getRoot returns
 * the top-level RelativeLayout to display.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SCheckBox;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextInputLayout;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewBrands;
import com.teltatro.que.specialViews.STextViewIcon;
import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * All fields are final and set once in the private constructor, so a binding can only come from
 * inflate or bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind casts the root to RelativeLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SCheckBox agreeCB;

  @NonNull
  public final STextViewIcon backBtn;

  /**
   * Each input layout and its edit text are separate fields found by separate ids; nothing in this
   * class checks that a Txt view actually sits inside its TL view.
   */
  @NonNull
  public final STextInputLayout confirmPasswordTL;

  @NonNull
  public final SEditText confirmPasswordTxt;

  @NonNull
  public final STextView countryCodeTxt;

  @NonNull
  public final STextInputLayout emailTL;

  @NonNull
  public final SEditText emailTxt;

  /**
   * The layout id for this field is f_login_button, unlike the camel-case field name, and the
   * field holds the SDK's LoginButton type directly.
   */
  @NonNull
  public final LoginButton fLoginButton;

  @NonNull
  public final STextViewBrands facebookBtn;

  @NonNull
  public final STextInputLayout firstNameTL;

  @NonNull
  public final SEditText firstNameTxt;

  @NonNull
  public final STextInputLayout lastNameTL;

  @NonNull
  public final SEditText lastNameTxt;

  @NonNull
  public final STextView loginBtn;

  @NonNull
  public final STextInputLayout mobileTL;

  @NonNull
  public final SEditText mobileTxt;

  @NonNull
  public final STextInputLayout passwordTL;

  @NonNull
  public final SEditText passwordTxt;

  @NonNull
  public final STextView privacyBtn;

  @NonNull
  public final STextViewBold registerBtn;

  /**
   * Found under the t_login_button id; because bind types the lookup as TwitterLoginButton, the
   * view at that id must be of that type.
   */
  @NonNull
  public final TwitterLoginButton tLoginButton;

  /**
   * Private, so every instance has passed bind's presence check for each view; the constructor
   * stores its arguments without checking them.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull SCheckBox agreeCB,
      @NonNull STextViewIcon backBtn, @NonNull STextInputLayout confirmPasswordTL,
      @NonNull SEditText confirmPasswordTxt, @NonNull STextView countryCodeTxt,
      @NonNull STextInputLayout emailTL, @NonNull SEditText emailTxt,
      @NonNull LoginButton fLoginButton, @NonNull STextViewBrands facebookBtn,
      @NonNull STextInputLayout firstNameTL, @NonNull SEditText firstNameTxt,
      @NonNull STextInputLayout lastNameTL, @NonNull SEditText lastNameTxt,
      @NonNull STextView loginBtn, @NonNull STextInputLayout mobileTL, @NonNull SEditText mobileTxt,
      @NonNull STextInputLayout passwordTL, @NonNull SEditText passwordTxt,
      @NonNull STextView privacyBtn, @NonNull STextViewBold registerBtn,
      @NonNull TwitterLoginButton tLoginButton) {
    this.rootView = rootView;
    this.agreeCB = agreeCB;
    this.backBtn = backBtn;
    this.confirmPasswordTL = confirmPasswordTL;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.countryCodeTxt = countryCodeTxt;
    this.emailTL = emailTL;
    this.emailTxt = emailTxt;
    this.fLoginButton = fLoginButton;
    this.facebookBtn = facebookBtn;
    this.firstNameTL = firstNameTL;
    this.firstNameTxt = firstNameTxt;
    this.lastNameTL = lastNameTL;
    this.lastNameTxt = lastNameTxt;
    this.loginBtn = loginBtn;
    this.mobileTL = mobileTL;
    this.mobileTxt = mobileTxt;
    this.passwordTL = passwordTL;
    this.passwordTxt = passwordTxt;
    this.privacyBtn = privacyBtn;
    this.registerBtn = registerBtn;
    this.tLoginButton = tLoginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so no container layout parameters and no attachment.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent
    // while returning the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so a bind failure leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout containing every required id; a missing id throws
   * NullPointerException and a wrong root type throws ClassCastException.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving the block normally is impossible because it ends in a return, so any exit through a
    // break lands on the throw below.
    missingId: {
      id = R.id.agreeCB;
      // Returns null when no view beneath rootView has this id, which triggers the break.
      SCheckBox agreeCB = ViewBindings.findChildViewById(rootView, id);
      if (agreeCB == null) {
        break missingId;
      }

      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTL;
      STextInputLayout confirmPasswordTL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTL == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTxt;
      SEditText confirmPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTxt == null) {
        break missingId;
      }

      id = R.id.countryCodeTxt;
      STextView countryCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTxt == null) {
        break missingId;
      }

      id = R.id.emailTL;
      STextInputLayout emailTL = ViewBindings.findChildViewById(rootView, id);
      if (emailTL == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      SEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      // Lookups go by the layout ids f_login_button and t_login_button, not by the field names, so
      // renaming a field does not change which view is found.
      id = R.id.f_login_button;
      LoginButton fLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fLoginButton == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      STextViewBrands facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.firstNameTL;
      STextInputLayout firstNameTL = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTL == null) {
        break missingId;
      }

      id = R.id.firstNameTxt;
      SEditText firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.lastNameTL;
      STextInputLayout lastNameTL = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTL == null) {
        break missingId;
      }

      id = R.id.lastNameTxt;
      SEditText lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      STextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobileTL;
      STextInputLayout mobileTL = ViewBindings.findChildViewById(rootView, id);
      if (mobileTL == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      SEditText mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.passwordTL;
      STextInputLayout passwordTL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTL == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      SEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      STextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      STextViewBold registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.t_login_button;
      TwitterLoginButton tLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tLoginButton == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the RelativeLayout cast is the last check.
      return new ActivityRegisterBinding((RelativeLayout) rootView, agreeCB, backBtn,
          confirmPasswordTL, confirmPasswordTxt, countryCodeTxt, emailTL, emailTxt, fLoginButton,
          facebookBtn, firstNameTL, firstNameTxt, lastNameTL, lastNameTxt, loginBtn, mobileTL,
          mobileTxt, passwordTL, passwordTxt, privacyBtn, registerBtn, tLoginButton);
    }
    // Example: if firstNameTxt and registerBtn are both absent, firstNameTxt is checked first, so
    // id still holds its value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is appended to a fixed prefix, and no partly built binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
