/*
 * Binds the activity_question_details layout to typed, final view references, so callers reach its
 * views without their own findViewById calls. Either inflate builds the view tree and hands its
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up every
 * required id beneath that root, wraps the included sub-layouts in their own binding objects, and
 * only then calls the private constructor. The object holds no state beyond these references, and
 * getRoot returns the top-level LinearLayout to display.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;

/**
 * Immutable once built: every field is final and set once by the private constructor, so instances
 * come only from inflate or bind.
 */
public final class ActivityQuestionDetailsBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed through getRoot; it is typed
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerImgRV;

  @NonNull
  public final STextView answerTxt;

  @NonNull
  public final STextViewIcon attachBtn;

  @NonNull
  public final STextView commentCountTxt;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final RelativeLayout commentImgLY;

  @NonNull
  public final LinearLayout commentLY;

  @NonNull
  public final SEditText commentTxt;

  @NonNull
  public final STextView contentTxt;

  @NonNull
  public final FrameLayout dataLY;

  @NonNull
  public final STextViewIcon deleteImgBtn;

  /**
   * A nested binding built from the view under the failLY id rather than the view itself, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final STextView lessonNumberTxt;

  /**
   * Like failLY, a nested binding built from the view found under the loadingLY id.
   */
  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final LinearLayout pageQuestionLY;

  @NonNull
  public final STextView pageTxt;

  @NonNull
  public final RecyclerView questionImgRV;

  @NonNull
  public final STextView questionTxt;

  @NonNull
  public final STextViewBold reportBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollLY;

  @NonNull
  public final STextViewIcon sendBtn;

  /**
   * Nested binding for the view whose layout id is tool_bar; the field name toolBar differs from
   * that id, so searching layout files for the field name will not find it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private so that every instance goes through bind's null checks; the constructor only stores
   * its arguments and checks nothing itself.
   */
  private ActivityQuestionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerImgRV, @NonNull STextView answerTxt,
      @NonNull STextViewIcon attachBtn, @NonNull STextView commentCountTxt,
      @NonNull ImageView commentImg, @NonNull RelativeLayout commentImgLY,
      @NonNull LinearLayout commentLY, @NonNull SEditText commentTxt,
      @NonNull STextView contentTxt, @NonNull FrameLayout dataLY,
      @NonNull STextViewIcon deleteImgBtn, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull STextView lessonNumberTxt, @NonNull LayoutPreLoadingBinding loadingLY,
      @NonNull LinearLayout pageQuestionLY, @NonNull STextView pageTxt,
      @NonNull RecyclerView questionImgRV, @NonNull STextView questionTxt,
      @NonNull STextViewBold reportBtn, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollLY, @NonNull STextViewIcon sendBtn,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.answerImgRV = answerImgRV;
    this.answerTxt = answerTxt;
    this.attachBtn = attachBtn;
    this.commentCountTxt = commentCountTxt;
    this.commentImg = commentImg;
    this.commentImgLY = commentImgLY;
    this.commentLY = commentLY;
    this.commentTxt = commentTxt;
    this.contentTxt = contentTxt;
    this.dataLY = dataLY;
    this.deleteImgBtn = deleteImgBtn;
    this.failLY = failLY;
    this.lessonNumberTxt = lessonNumberTxt;
    this.loadingLY = loadingLY;
    this.pageQuestionLY = pageQuestionLY;
    this.pageTxt = pageTxt;
    this.questionImgRV = questionImgRV;
    this.questionTxt = questionTxt;
    this.reportBtn = reportBtn;
    this.rv = rv;
    this.scrollLY = scrollLY;
    this.sendBtn = sendBtn;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root given to bind, narrowed to LinearLayout, which satisfies the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent while still returning the inflated root; attaching here would return the parent
    // instead, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_question_details, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root; it must be a LinearLayout that holds every required id, or
   * this throws.
   */
  @NonNull
  public static ActivityQuestionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block turns each null check into a jump past the constructor call; the block
    // ends in a return, so control reaches the code after it only through a break, and that code
    // always reports a missing view.
    missingId: {
      id = R.id.answerImgRV;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id.
      RecyclerView answerImgRV = ViewBindings.findChildViewById(rootView, id);
      if (answerImgRV == null) {
        break missingId;
      }

      id = R.id.answerTxt;
      STextView answerTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerTxt == null) {
        break missingId;
      }

      id = R.id.attachBtn;
      STextViewIcon attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.commentCountTxt;
      STextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = R.id.commentImg;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.commentImgLY;
      RelativeLayout commentImgLY = ViewBindings.findChildViewById(rootView, id);
      if (commentImgLY == null) {
        break missingId;
      }

      id = R.id.commentLY;
      LinearLayout commentLY = ViewBindings.findChildViewById(rootView, id);
      if (commentLY == null) {
        break missingId;
      }

      id = R.id.commentTxt;
      SEditText commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      STextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.dataLY;
      FrameLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.deleteImgBtn;
      STextViewIcon deleteImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgBtn == null) {
        break missingId;
      }

      // Included layouts are found as plain View objects and then passed to their nested binding's
      // bind, which receives the included layout's root.
      id = R.id.failLY;
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_failLY = LayoutFailGetDataBinding.bind(failLY);

      id = R.id.lessonNumberTxt;
      STextView lessonNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumberTxt == null) {
        break missingId;
      }

      id = R.id.loadingLY;
      View loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingLY = LayoutPreLoadingBinding.bind(loadingLY);

      id = R.id.pageQuestionLY;
      LinearLayout pageQuestionLY = ViewBindings.findChildViewById(rootView, id);
      if (pageQuestionLY == null) {
        break missingId;
      }

      id = R.id.pageTxt;
      STextView pageTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageTxt == null) {
        break missingId;
      }

      id = R.id.questionImgRV;
      RecyclerView questionImgRV = ViewBindings.findChildViewById(rootView, id);
      if (questionImgRV == null) {
        break missingId;
      }

      id = R.id.questionTxt;
      STextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      STextViewBold reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollLY;
      NestedScrollView scrollLY = ViewBindings.findChildViewById(rootView, id);
      if (scrollLY == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewIcon sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Lookups go by id, so renaming the toolBar field alone does not change which view is found
      // here.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayout, and it happens only after all ids have been checked.
      return new ActivityQuestionDetailsBinding((LinearLayout) rootView, answerImgRV, answerTxt,
          attachBtn, commentCountTxt, commentImg, commentImgLY, commentLY, commentTxt, contentTxt,
          dataLY, deleteImgBtn, binding_failLY, lessonNumberTxt, binding_loadingLY, pageQuestionLY,
          pageTxt, questionImgRV, questionTxt, reportBtn, rv, scrollLY, sendBtn, binding_toolBar);
    }
    // Example: if both commentTxt and sendBtn are absent, the break at commentTxt leaves id
    // holding that id, so the message names commentTxt; reordering the lookups changes which id
    // gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name from getResourceName follows a fixed prefix; callers get an
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
