/*
 * Gives typed access to the views of the activity_login layout. That layout has email and password
 * input layouts with their fields, login, register, forgot-password and back controls, and both a
 * Facebook LoginButton and a Twitter TwitterLoginButton. inflate builds the tree and delegates to
 * bind, which looks up eleven views directly by id. None of them is an included layout, so no
 * nested bindings are involved. Any missing view ends binding with a NullPointerException naming
 * that view's resource.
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
import com.teltatro.que.specialViews.SAutoCompleteText;
import com.teltatro.que.specialViews.STextInputEditText;
import com.teltatro.que.specialViews.STextInputLayout;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewBrands;
import com.teltatro.que.specialViews.STextViewIcon;
import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so each field has
 * already been checked for null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  /**
   * Input layout wrapping emailTxt; both are bound separately, so the wrapper and the field must
   * both exist in the layout.
   */
  @NonNull
  public final STextInputLayout emailTL;

  @NonNull
  public final SAutoCompleteText emailTxt;

  /**
   * Bound from the id f_login_button; the underscored id maps to the camel-case field name.
   */
  @NonNull
  public final LoginButton fLoginButton;

  @NonNull
  public final STextViewBrands facebookBtn;

  @NonNull
  public final STextView forgetPasswordBtn;

  @NonNull
  public final STextViewBold loginBtn;

  @NonNull
  public final STextInputLayout passwordTL;

  @NonNull
  public final STextInputEditText passwordTxt;

  @NonNull
  public final STextView registerBtn;

  /**
   * Bound from the id t_login_button.
   */
  @NonNull
  public final TwitterLoginButton tLoginButton;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon backBtn,
      @NonNull STextInputLayout emailTL, @NonNull SAutoCompleteText emailTxt,
      @NonNull LoginButton fLoginButton, @NonNull STextViewBrands facebookBtn,
      @NonNull STextView forgetPasswordBtn, @NonNull STextViewBold loginBtn,
      @NonNull STextInputLayout passwordTL, @NonNull STextInputEditText passwordTxt,
      @NonNull STextView registerBtn, @NonNull TwitterLoginButton tLoginButton) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailTL = emailTL;
    this.emailTxt = emailTxt;
    this.fLoginButton = fLoginButton;
    this.facebookBtn = facebookBtn;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.loginBtn = loginBtn;
    this.passwordTL = passwordTL;
    this.passwordTxt = passwordTxt;
    this.registerBtn = registerBtn;
    this.tLoginButton = tLoginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the parent only supplies layout params. With
    // attachToParent=true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view. For
    // example, if loginBtn is missing, the six lookups before it succeed, and the exception names
    // loginBtn even if later views are missing too.
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.emailTL;
      STextInputLayout emailTL = ViewBindings.findChildViewById(rootView, id);
      if (emailTL == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      SAutoCompleteText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      // The id differs in form from the field name fLoginButton, which matters when searching the
      // layout for it.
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

      id = R.id.forgetPasswordBtn;
      STextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      STextViewBold loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordTL;
      STextInputLayout passwordTL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTL == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      STextInputEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      STextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.t_login_button;
      TwitterLoginButton tLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tLoginButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout root; another root type throws
      // ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, backBtn, emailTL, emailTxt,
          fLoginButton, facebookBtn, forgetPasswordBtn, loginBtn, passwordTL, passwordTxt,
          registerBtn, tLoginButton);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
