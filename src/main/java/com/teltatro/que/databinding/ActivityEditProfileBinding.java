/*
 * Gives typed access to the activity_edit_profile layout through eleven public fields, ten of them
 * views and one the nested ToolBarBinding. Both inflate overloads lead to bind, the only path to
 * the private constructor, so an instance exists only when every child was found. bind checks the
 * ids in a fixed order from countryCodeTxt to userImg, binds the tool_bar subtree separately, and
 * casts the root to LinearLayout.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.AutoCompleteDropDown;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextInputLayout;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView countryCodeTxt;

  @NonNull
  public final STextInputLayout countryLY;

  @NonNull
  public final AutoCompleteDropDown countrySpinner;

  @NonNull
  public final SEditText emailTxt;

  @NonNull
  public final SEditText firstNameTxt;

  @NonNull
  public final SEditText lastNameTxt;

  @NonNull
  public final STextInputLayout mobileTL;

  @NonNull
  public final SEditText mobileTxt;

  @NonNull
  public final STextViewBold saveEditBtn;

  /**
   * ToolBarBinding for the tool_bar subtree; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final CircularImageView userImg;

  /**
   * Private, so callers get instances from bind or inflate, which pass only references already
   * checked non-null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull STextView countryCodeTxt, @NonNull STextInputLayout countryLY,
      @NonNull AutoCompleteDropDown countrySpinner, @NonNull SEditText emailTxt,
      @NonNull SEditText firstNameTxt, @NonNull SEditText lastNameTxt,
      @NonNull STextInputLayout mobileTL, @NonNull SEditText mobileTxt,
      @NonNull STextViewBold saveEditBtn, @NonNull ToolBarBinding toolBar,
      @NonNull CircularImageView userImg) {
    this.rootView = rootView;
    this.countryCodeTxt = countryCodeTxt;
    this.countryLY = countryLY;
    this.countrySpinner = countrySpinner;
    this.emailTxt = emailTxt;
    this.firstNameTxt = firstNameTxt;
    this.lastNameTxt = lastNameTxt;
    this.mobileTL = mobileTL;
    this.mobileTxt = mobileTxt;
    this.saveEditBtn = saveEditBtn;
    this.toolBar = toolBar;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored; it is never null.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which bind
    // needs for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The first absent id in check order decides the message: with emailTxt and mobileTxt both
    // absent, the break happens at emailTxt, so only emailTxt is reported and the later lookups
    // never run.
    missingId: {
      id = R.id.countryCodeTxt;
      STextView countryCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTxt == null) {
        break missingId;
      }

      id = R.id.countryLY;
      STextInputLayout countryLY = ViewBindings.findChildViewById(rootView, id);
      if (countryLY == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      AutoCompleteDropDown countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      SEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.firstNameTxt;
      SEditText firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.lastNameTxt;
      SEditText lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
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

      id = R.id.saveEditBtn;
      STextViewBold saveEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveEditBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // tool_bar is fetched as a plain View and wrapped by ToolBarBinding.bind before the last
      // lookup, userImg, runs.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((LinearLayout) rootView, countryCodeTxt, countryLY,
          countrySpinner, emailTxt, firstNameTxt, lastNameTxt, mobileTL, mobileTxt, saveEditBtn,
          binding_toolBar, userImg);
    }
    // getResourceName converts the int id kept from the failed lookup into its resource name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
