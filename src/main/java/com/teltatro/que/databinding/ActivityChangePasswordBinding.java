/*
 * Binds the change-password layout to typed fields: three STextInputEditText inputs for the
 * current, new and confirm passwords, a bold text view under the btnChangePassword ID, and the
 * included toolbar. inflate inflates the layout unattached and hands its root to bind, which finds
 * each view below the root and throws on the first one missing. The class holds view references
 * only and never reads or stores any text typed into them.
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
import com.teltatro.que.specialViews.STextInputEditText;
import com.teltatro.que.specialViews.STextViewBold;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewBold btnChangePassword;

  @NonNull
  public final STextInputEditText confirmPasswordTxt;

  @NonNull
  public final STextInputEditText currPasswordTxt;

  @NonNull
  public final STextInputEditText newPasswordTxt;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull STextViewBold btnChangePassword,
      @NonNull STextInputEditText confirmPasswordTxt,
      @NonNull STextInputEditText currPasswordTxt,
      @NonNull STextInputEditText newPasswordTxt,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.currPasswordTxt = currPasswordTxt;
    this.newPasswordTxt = newPasswordTxt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent adds the view on the next step and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups follow alphabetical field order and id keeps the last ID tried, so with
    // confirmPasswordTxt and newPasswordTxt both missing the error names confirmPasswordTxt.
    missingId: {
      id = R.id.btnChangePassword;
      STextViewBold btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTxt;
      STextInputEditText confirmPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTxt == null) {
        break missingId;
      }

      id = R.id.currPasswordTxt;
      STextInputEditText currPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (currPasswordTxt == null) {
        break missingId;
      }

      id = R.id.newPasswordTxt;
      STextInputEditText newPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTxt == null) {
        break missingId;
      }

      // The ID is tool_bar although the field is toolBar; the view found here is wrapped by
      // ToolBarBinding.bind, which can throw for its own missing children.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnChangePassword,
          confirmPasswordTxt, currPasswordTxt, newPasswordTxt, binding_toolBar);
    }
    // getResourceName turns the failed numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
