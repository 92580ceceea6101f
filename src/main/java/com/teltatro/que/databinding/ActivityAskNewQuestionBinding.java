/*
 * Binds the activity_ask_new_question layout's views, mostly the inputs and drop-downs of a
 * question form, to typed fields. The inflate methods create the layout and pass its root to bind,
 * or a caller passes an existing root to bind directly. bind looks up all required children in a
 * fixed order and constructs the binding only if each is found; the first missing one ends the
 * search with an exception naming it. The root must be a LinearLayout, since it is cast to one and
 * exposed both through getRoot and as parentLY.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.AutoCompleteDropDown;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextInputLayout;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityAskNewQuestionBinding implements ViewBinding {
  /**
   * Same object as parentLY; both are the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar adLoading;

  @NonNull
  public final STextViewIcon attachBtn;

  /**
   * Each of the four drop-downs (category, stages, subject, term) has a matching STextInputLayout
   * field held separately from it.
   */
  @NonNull
  public final STextInputLayout categoryInput;

  @NonNull
  public final AutoCompleteDropDown categorySpinner;

  @NonNull
  public final LinearLayout parentLY;

  @NonNull
  public final ImageView quesImg;

  @NonNull
  public final SEditText questionET;

  /**
   * The clickable send area is a RelativeLayout, with its text held separately in
   * sendQuestionLabel.
   */
  @NonNull
  public final RelativeLayout sendQuestionBtn;

  @NonNull
  public final STextViewBold sendQuestionLabel;

  @NonNull
  public final STextInputLayout stagesInput;

  /**
   * Only the stages and subject drop-downs have a loading indicator of their own; category and
   * term have none.
   */
  @NonNull
  public final AVLoadingIndicatorView stagesLoading;

  @NonNull
  public final AutoCompleteDropDown stagesSpinner;

  @NonNull
  public final STextInputLayout subjectInput;

  @NonNull
  public final AVLoadingIndicatorView subjectLoading;

  @NonNull
  public final AutoCompleteDropDown subjectSpinner;

  @NonNull
  public final STextInputLayout termInput;

  @NonNull
  public final AutoCompleteDropDown termSpinner;

  /**
   * Holds a ToolBarBinding built from the included tool bar view, not the raw view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityAskNewQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar adLoading, @NonNull STextViewIcon attachBtn,
      @NonNull STextInputLayout categoryInput, @NonNull AutoCompleteDropDown categorySpinner,
      @NonNull LinearLayout parentLY, @NonNull ImageView quesImg, @NonNull SEditText questionET,
      @NonNull RelativeLayout sendQuestionBtn, @NonNull STextViewBold sendQuestionLabel,
      @NonNull STextInputLayout stagesInput, @NonNull AVLoadingIndicatorView stagesLoading,
      @NonNull AutoCompleteDropDown stagesSpinner, @NonNull STextInputLayout subjectInput,
      @NonNull AVLoadingIndicatorView subjectLoading, @NonNull AutoCompleteDropDown subjectSpinner,
      @NonNull STextInputLayout termInput, @NonNull AutoCompleteDropDown termSpinner,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.adLoading = adLoading;
    this.attachBtn = attachBtn;
    this.categoryInput = categoryInput;
    this.categorySpinner = categorySpinner;
    this.parentLY = parentLY;
    this.quesImg = quesImg;
    this.questionET = questionET;
    this.sendQuestionBtn = sendQuestionBtn;
    this.sendQuestionLabel = sendQuestionLabel;
    this.stagesInput = stagesInput;
    this.stagesLoading = stagesLoading;
    this.stagesSpinner = stagesSpinner;
    this.subjectInput = subjectInput;
    this.subjectLoading = subjectLoading;
    this.subjectSpinner = subjectSpinner;
    this.termInput = termInput;
    this.termSpinner = termSpinner;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while false means the view is
    // attached at most once, below. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ask_new_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskNewQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id first, so when a break leaves the block, id identifies the
    // view that was absent. For example, if stagesSpinner is missing, the seven views before it
    // were found, the break fires at its check, and the message names stagesSpinner; the views
    // already found are discarded.
    missingId: {
      id = R.id.adLoading;
      ProgressBar adLoading = ViewBindings.findChildViewById(rootView, id);
      if (adLoading == null) {
        break missingId;
      }

      id = R.id.attachBtn;
      STextViewIcon attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.categoryInput;
      STextInputLayout categoryInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      AutoCompleteDropDown categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      // Not searched for: the root itself is this view, and the cast throws ClassCastException if
      // the root is another type.
      LinearLayout parentLY = (LinearLayout) rootView;

      id = R.id.quesImg;
      ImageView quesImg = ViewBindings.findChildViewById(rootView, id);
      if (quesImg == null) {
        break missingId;
      }

      id = R.id.questionET;
      SEditText questionET = ViewBindings.findChildViewById(rootView, id);
      if (questionET == null) {
        break missingId;
      }

      id = R.id.sendQuestionBtn;
      RelativeLayout sendQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionBtn == null) {
        break missingId;
      }

      id = R.id.sendQuestionLabel;
      STextViewBold sendQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionLabel == null) {
        break missingId;
      }

      id = R.id.stagesInput;
      STextInputLayout stagesInput = ViewBindings.findChildViewById(rootView, id);
      if (stagesInput == null) {
        break missingId;
      }

      id = R.id.stagesLoading;
      AVLoadingIndicatorView stagesLoading = ViewBindings.findChildViewById(rootView, id);
      if (stagesLoading == null) {
        break missingId;
      }

      id = R.id.stagesSpinner;
      AutoCompleteDropDown stagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stagesSpinner == null) {
        break missingId;
      }

      id = R.id.subjectInput;
      STextInputLayout subjectInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.subjectLoading;
      AVLoadingIndicatorView subjectLoading = ViewBindings.findChildViewById(rootView, id);
      if (subjectLoading == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      AutoCompleteDropDown subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.termInput;
      STextInputLayout termInput = ViewBindings.findChildViewById(rootView, id);
      if (termInput == null) {
        break missingId;
      }

      id = R.id.termSpinner;
      AutoCompleteDropDown termSpinner = ViewBindings.findChildViewById(rootView, id);
      if (termSpinner == null) {
        break missingId;
      }

      // The tool bar view is located like the others, then wrapped by ToolBarBinding.bind before
      // construction.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ActivityAskNewQuestionBinding((LinearLayout) rootView, adLoading, attachBtn,
          categoryInput, categorySpinner, parentLY, quesImg, questionET, sendQuestionBtn,
          sendQuestionLabel, stagesInput, stagesLoading, stagesSpinner, subjectInput, subjectLoading,
          subjectSpinner, termInput, termSpinner, binding_toolBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
