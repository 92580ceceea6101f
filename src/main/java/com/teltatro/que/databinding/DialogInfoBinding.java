/*
 * Binds the dialog_info layout, which has a message text and a clickable okBtn container, to typed
 * fields. inflate creates the view tree and hands its root to bind. bind looks up both children by
 * id and throws a NullPointerException naming the first one it cannot find. The constructor is
 * private, so any binding you receive has passed those checks.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView messageTxt;

  /**
   * okBtn is a LinearLayout, not a text view, so click handling applies to the whole container.
   */
  @NonNull
  public final LinearLayout okBtn;

  private DialogInfoBinding(@NonNull RelativeLayout rootView, @NonNull STextView messageTxt,
      @NonNull LinearLayout okBtn) {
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
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. If attachToParent is true, it
    // is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // The id is assigned before each lookup, so a miss here leaves id at R.id.okBtn. messageTxt
      // was already found, and the error names okBtn.
      LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Only reached after both lookups succeed. The cast fails if the root of the view passed in
      // is not a RelativeLayout.
      return new DialogInfoBinding((RelativeLayout) rootView, messageTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
