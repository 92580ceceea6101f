/*
 * Holds typed references to the views of the activity_suggest_question layout so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind finds each required child by id, wraps the included tool bar in its own
 * ToolBarBinding and passes everything to the private constructor. Only bind calls that
 * constructor, so every public field of a returned binding is non-null.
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

public final class ActivitySuggestQuestionBinding implements ViewBinding {
  /**
   * Top element of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon attachBtn;

  @NonNull
  public final STextInputEditText pageNumberTxt;

  @NonNull
  public final ImageView quesImg;

  @NonNull
  public final STextInputEditText questionNumberTxt;

  @NonNull
  public final STextViewBold sendBtn;

  /**
   * Binding for the included tool bar rather than a raw view; its inner views are reached through
   * this object.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivitySuggestQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon attachBtn, @NonNull STextInputEditText pageNumberTxt,
      @NonNull ImageView quesImg, @NonNull STextInputEditText questionNumberTxt,
      @NonNull STextViewBold sendBtn, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.attachBtn = attachBtn;
    this.pageNumberTxt = pageNumberTxt;
    this.quesImg = quesImg;
    this.questionNumberTxt = questionNumberTxt;
    this.sendBtn = sendBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is attached to nothing,
   * so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySuggestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params for it, and attach is always
   * false there; the root is added by hand afterward when attachToParent is true, so the binding's
   * root is the inflated layout and never parent. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivitySuggestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if attachBtn is found but pageNumberTxt is not, id still holds R.id.pageNumberTxt
    // when the break runs, so the exception names that view and the later ones are never looked
    // up.
    missingId: {
      id = R.id.attachBtn;
      STextViewIcon attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.pageNumberTxt;
      STextInputEditText pageNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberTxt == null) {
        break missingId;
      }

      id = R.id.quesImg;
      ImageView quesImg = ViewBindings.findChildViewById(rootView, id);
      if (quesImg == null) {
        break missingId;
      }

      id = R.id.questionNumberTxt;
      STextInputEditText questionNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberTxt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewBold sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // The include is found as a plain View and only then wrapped, so this method checks only
      // that the include's own id exists.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // The cast to LinearLayout is unchecked until here; a root of any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivitySuggestQuestionBinding((LinearLayout) rootView, attachBtn, pageNumberTxt,
          quesImg, questionNumberTxt, sendBtn, binding_toolBar);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns the
    // numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
