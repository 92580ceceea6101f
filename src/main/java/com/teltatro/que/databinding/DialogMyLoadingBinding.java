/*
 * Binds the dialog_my_loading layout, which has a message text and a bold title and no buttons, so
 * it shows text only. inflate builds the tree and then calls bind. bind checks messageTV before
 * titleTV and, on a miss, throws a NullPointerException naming the first absent id. Any returned
 * instance holds the RelativeLayout root and both non-null text views.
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
import com.teltatro.que.specialViews.STextViewBold;

public final class DialogMyLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView messageTV;

  /**
   * The field is typed as STextViewBold, and the lookup in bind casts to that class, so the layout
   * must use it for titleTV.
   */
  @NonNull
  public final STextViewBold titleTV;

  private DialogMyLoadingBinding(@NonNull RelativeLayout rootView, @NonNull STextView messageTV,
      @NonNull STextViewBold titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it, and it is added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.messageTV;
      // If messageTV is missing, the block is left before titleTV is checked, so only the first
      // missing view is ever reported.
      STextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      STextViewBold titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and only if rootView is a RelativeLayout.
      return new DialogMyLoadingBinding((RelativeLayout) rootView, messageTV, titleTV);
    }
    // Names the first missing view by its full resource name, e.g.
    // "com.teltatro.que:id/titleTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
