/*
 * Wraps the dialog_my_error layout: a bold title, a message text and an okBtn, all found by id
 * under a RelativeLayout root. Callers reach it through inflate, which builds the tree, or through
 * bind on an existing root. bind checks messageTV, okBtn and titleTV in that order and throws a
 * NullPointerException naming the first missing one. After construction the view references do not
 * change.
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

public final class DialogMyErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView messageTV;

  /**
   * Declared as STextView while titleTV is STextViewBold. The lookup's cast enforces this, so the
   * layout must use these exact view classes.
   */
  @NonNull
  public final STextView okBtn;

  @NonNull
  public final STextViewBold titleTV;

  private DialogMyErrorBinding(@NonNull RelativeLayout rootView, @NonNull STextView messageTV,
      @NonNull STextView okBtn, @NonNull STextViewBold titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.okBtn = okBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root itself because attachToRoot is false. The manual addView
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.messageTV;
      STextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      STextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      // A missing titleTV is detected last: id is R.id.titleTV when the block is left, and that
      // name appears in the exception.
      STextViewBold titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // All three children were found, and the root must be a RelativeLayout for the cast to
      // succeed.
      return new DialogMyErrorBinding((RelativeLayout) rootView, messageTV, okBtn, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
