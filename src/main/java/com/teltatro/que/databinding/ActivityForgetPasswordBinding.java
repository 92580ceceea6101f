/*
 * Gives typed access to the activity_forget_password layout, whose root is a RelativeLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up five children in a
 * fixed order and throws on the first one missing; otherwise it casts the root and calls the
 * private constructor. The instance keeps final, non-null references for its lifetime.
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
import com.teltatro.que.specialViews.STextInputEditText;
import com.teltatro.que.specialViews.STextInputLayout;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final STextInputLayout mobileTL;

  @NonNull
  public final STextInputEditText mobileTxt;

  @NonNull
  public final STextView registerBtn;

  @NonNull
  public final STextViewBold sendBtn;

  /**
   * Private, so every instance comes through bind with all five children already found.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewIcon backBtn, @NonNull STextInputLayout mobileTL,
      @NonNull STextInputEditText mobileTxt, @NonNull STextView registerBtn,
      @NonNull STextViewBold sendBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mobileTL = mobileTL;
    this.mobileTxt = mobileTxt;
    this.registerBtn = registerBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, so bind searches and casts
    // the right view.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order is backBtn, mobileTL, mobileTxt, registerBtn, sendBtn; with only sendBtn missing, four
    // lookups succeed and the fifth sets id for the message.
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mobileTL;
      STextInputLayout mobileTL = ViewBindings.findChildViewById(rootView, id);
      if (mobileTL == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      STextInputEditText mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      STextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewBold sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, backBtn, mobileTL,
          mobileTxt, registerBtn, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
