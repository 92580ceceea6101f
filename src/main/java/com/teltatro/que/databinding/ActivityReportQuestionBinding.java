/*
 * Binds the activity_report_question layout to typed, final references: an image, an attach
 * button, a text input, a send button and a nested toolbar binding. inflate creates the tree and
 * passes the root to bind, which checks each required id in order, wraps the tool_bar view in its
 * own binding and then builds the object, or throws naming the first id it could not find.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextInputEditText;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;

public final class ActivityReportQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after every lookup has succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerImg;

  @NonNull
  public final STextViewIcon attachBtn;

  @NonNull
  public final STextInputEditText contentTxt;

  @NonNull
  public final STextViewBold sendBtn;

  /**
   * A nested binding, not a view, built from the view under the tool_bar id.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityReportQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerImg, @NonNull STextViewIcon attachBtn,
      @NonNull STextInputEditText contentTxt, @NonNull STextViewBold sendBtn,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.answerImg = answerImg;
    this.attachBtn = attachBtn;
    this.contentTxt = contentTxt;
    this.sendBtn = sendBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflating against parent without
   * attaching still returns this layout's own root for bind.
   */
  @NonNull
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportQuestionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so any exit through a break goes to the throw below, with id
    // holding the first id that was not found.
    missingId: {
      id = R.id.answerImg;
      ImageView answerImg = ViewBindings.findChildViewById(rootView, id);
      if (answerImg == null) {
        break missingId;
      }

      id = R.id.attachBtn;
      STextViewIcon attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      STextInputEditText contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewBold sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Lookup uses the id tool_bar; the field name toolBar plays no part in finding it.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityReportQuestionBinding((LinearLayout) rootView, answerImg, attachBtn,
          contentTxt, sendBtn, binding_toolBar);
    }
    // Example: if attachBtn and sendBtn are both absent, the message names attachBtn, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
