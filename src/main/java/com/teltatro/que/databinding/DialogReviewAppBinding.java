/*
 * Binds the dialog_review_app layout: a checkbox, a message text and two text buttons under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * dontAskCB, messageTxt, reviewLaterBtn and reviewNowBtn in that order, and on the first miss
 * throws a NullPointerException naming that id. The binding exposes the views as final fields and
 * keeps no checkbox state of its own, so the checked value must be read from dontAskCB.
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
import com.teltatro.que.specialViews.STextView;

public final class DialogReviewAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An SCheckBox. The cast in bind requires the layout to declare this class for dontAskCB.
   */
  @NonNull
  public final SCheckBox dontAskCB;

  @NonNull
  public final STextView messageTxt;

  @NonNull
  public final STextView reviewLaterBtn;

  @NonNull
  public final STextView reviewNowBtn;

  private DialogReviewAppBinding(@NonNull RelativeLayout rootView, @NonNull SCheckBox dontAskCB,
      @NonNull STextView messageTxt, @NonNull STextView reviewLaterBtn,
      @NonNull STextView reviewNowBtn) {
    this.rootView = rootView;
    this.dontAskCB = dontAskCB;
    this.messageTxt = messageTxt;
    this.reviewLaterBtn = reviewLaterBtn;
    this.reviewNowBtn = reviewNowBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false, and bind needs that root. The
    // later addView runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_review_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewAppBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dontAskCB;
      SCheckBox dontAskCB = ViewBindings.findChildViewById(rootView, id);
      if (dontAskCB == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.reviewLaterBtn;
      // id is reassigned before each lookup. If the first two views exist but reviewLaterBtn does
      // not, the break leaves id at R.id.reviewLaterBtn and reviewNowBtn is never checked.
      STextView reviewLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewLaterBtn == null) {
        break missingId;
      }

      id = R.id.reviewNowBtn;
      STextView reviewNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewNowBtn == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, and rootView must be a RelativeLayout for the
      // cast to succeed.
      return new DialogReviewAppBinding((RelativeLayout) rootView, dontAskCB, messageTxt,
          reviewLaterBtn, reviewNowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
