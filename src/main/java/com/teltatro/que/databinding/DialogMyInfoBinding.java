/*
 * Binds the dialog_my_info layout, which has a message text and an okBtn text view, into a small
 * holder. inflate produces the view tree and passes its root to bind. bind resolves messageTxt and
 * then okBtn, and throws a NullPointerException naming whichever id it fails to find first. The
 * private constructor is reached only after both lookups succeed.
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
import com.teltatro.que.specialViews.STextView;

public final class DialogMyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView messageTxt;

  /**
   * Unlike the dialog_info binding, okBtn here is an STextView. A layout that places a container
   * under this id fails the cast in bind.
   */
  @NonNull
  public final STextView okBtn;

  private DialogMyInfoBinding(@NonNull RelativeLayout rootView, @NonNull STextView messageTxt,
      @NonNull STextView okBtn) {
    this.rootView = rootView;
    this.messageTxt = messageTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root. Attaching is a separate step
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // With messageTxt present and okBtn absent, id holds R.id.okBtn when the block is left, so
      // okBtn is the id reported.
      STextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the constructor receives only views that passed
      // their null checks.
      return new DialogMyInfoBinding((RelativeLayout) rootView, messageTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
