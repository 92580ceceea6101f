/*
 * Gives typed access to the fragment_my_profile layout, whose root is a LinearLayout, through
 * twelve non-null child fields. Callers get an instance from an inflate overload, which builds the
 * tree and calls bind, or by calling bind on a tree they already hold. bind looks the children up
 * one by one in the order of the fields, stops at the first id it cannot find, and casts the root
 * only once every child is present. No field is reassigned after construction.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeleteAccount;

  @NonNull
  public final STextViewBold countryTxt;

  @NonNull
  public final STextViewIcon editBtn;

  @NonNull
  public final STextViewBold emailTxt;

  @NonNull
  public final STextView mobileTxt;

  @NonNull
  public final STextViewIcon navBtn;

  @NonNull
  public final RelativeLayout passwordLY;

  @NonNull
  public final STextView passwordLabel;

  @NonNull
  public final LinearLayout securityLY;

  @NonNull
  public final LinearLayout signOutLY;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextViewBold usernameTxt;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private FragmentMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeleteAccount, @NonNull STextViewBold countryTxt,
      @NonNull STextViewIcon editBtn, @NonNull STextViewBold emailTxt, @NonNull STextView mobileTxt,
      @NonNull STextViewIcon navBtn, @NonNull RelativeLayout passwordLY,
      @NonNull STextView passwordLabel, @NonNull LinearLayout securityLY,
      @NonNull LinearLayout signOutLY, @NonNull CircularImageView userImg,
      @NonNull STextViewBold usernameTxt) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.countryTxt = countryTxt;
    this.editBtn = editBtn;
    this.emailTxt = emailTxt;
    this.mobileTxt = mobileTxt;
    this.navBtn = navBtn;
    this.passwordLY = passwordLY;
    this.passwordLabel = passwordLabel;
    this.securityLY = securityLY;
    this.signOutLY = signOutLY;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to compute layout params. Attaching happens in the branch below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups share this block. Any failure breaks to the code after it, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.btnDeleteAccount;
      // The declared type must match the view at this id, because the generic result is cast on
      // assignment. A mismatch throws ClassCastException instead of reaching the null check.
      LinearLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.countryTxt;
      STextViewBold countryTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTxt == null) {
        break missingId;
      }

      id = R.id.editBtn;
      STextViewIcon editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      STextViewBold emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      STextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.passwordLY;
      RelativeLayout passwordLY = ViewBindings.findChildViewById(rootView, id);
      if (passwordLY == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      STextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.securityLY;
      LinearLayout securityLY = ViewBindings.findChildViewById(rootView, id);
      if (securityLY == null) {
        break missingId;
      }

      id = R.id.signOutLY;
      LinearLayout signOutLY = ViewBindings.findChildViewById(rootView, id);
      if (signOutLY == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      STextViewBold usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // rootView is cast only here, after all twelve lookups succeed, so a wrong root type is
      // reported only when no child is missing.
      return new FragmentMyProfileBinding((LinearLayout) rootView, btnDeleteAccount, countryTxt,
          editBtn, emailTxt, mobileTxt, navBtn, passwordLY, passwordLabel, securityLY, signOutLY,
          userImg, usernameTxt);
    }
    // For example, if passwordLabel is the first absent view, the seven steps before it succeed,
    // id holds R.id.passwordLabel, and securityLY through usernameTxt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
