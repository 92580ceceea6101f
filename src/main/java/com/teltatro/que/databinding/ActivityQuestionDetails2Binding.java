/*
 * Binds the activity_question_details2 layout to typed references for its question text, page and
 * lesson labels, and view pager. It also covers the comment entry with its image preview and the
 * included tool bar, failure and pre-loading layouts. inflate inflates the layout and always
 * passes the root to bind. bind looks up sixteen children by id in field-name order and wraps the
 * three included layouts in their binding classes. It constructs the instance only when all are
 * present, and otherwise throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewIcon;
import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class ActivityQuestionDetails2Binding implements ViewBinding {
  /**
   * The root type is fixed as LinearLayout; getRoot returns it with that type, and the cast in
   * bind makes any other root type fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon attachBtn;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final RelativeLayout commentImgLY;

  @NonNull
  public final LinearLayout commentLY;

  @NonNull
  public final SEditText commentTxt;

  @NonNull
  public final FrameLayout dataLY;

  @NonNull
  public final STextViewIcon deleteImgBtn;

  /**
   * failLY and loadingLY hold included-layout bindings built by LayoutFailGetDataBinding.bind and
   * LayoutPreLoadingBinding.bind, not the included root views.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final STextView lessonNumberTxt;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final LinearLayout pageQuestionLY;

  @NonNull
  public final STextView pageTxt;

  @NonNull
  public final STextView questionTxt;

  @NonNull
  public final STextViewIcon sendBtn;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final RtlViewPager viewpager;

  private ActivityQuestionDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon attachBtn, @NonNull ImageView commentImg,
      @NonNull RelativeLayout commentImgLY, @NonNull LinearLayout commentLY,
      @NonNull SEditText commentTxt, @NonNull FrameLayout dataLY,
      @NonNull STextViewIcon deleteImgBtn, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull STextView lessonNumberTxt, @NonNull LayoutPreLoadingBinding loadingLY,
      @NonNull LinearLayout pageQuestionLY, @NonNull STextView pageTxt,
      @NonNull STextView questionTxt, @NonNull STextViewIcon sendBtn,
      @NonNull ToolBarBinding toolBar, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.attachBtn = attachBtn;
    this.commentImg = commentImg;
    this.commentImgLY = commentImgLY;
    this.commentLY = commentLY;
    this.commentTxt = commentTxt;
    this.dataLY = dataLY;
    this.deleteImgBtn = deleteImgBtn;
    this.failLY = failLY;
    this.lessonNumberTxt = lessonNumberTxt;
    this.loadingLY = loadingLY;
    this.pageQuestionLY = pageQuestionLY;
    this.pageTxt = pageTxt;
    this.questionTxt = questionTxt;
    this.sendBtn = sendBtn;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches inside inflate; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_question_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetails2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to search in id, so a break leaves the id of the first
    // missing view; for example, with sendBtn and viewpager both absent, the message names
    // sendBtn.
    missingId: {
      id = R.id.attachBtn;
      // The generic lookup returns the view as the declared type, so a view with this id but of
      // another class throws a ClassCastException instead of the missing-view exception.
      STextViewIcon attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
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

      id = R.id.failLY;
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      // The included view is bound right away, before lessonNumberTxt and later ids are checked,
      // so an exception from inside the included binding takes precedence over any later missing
      // id.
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

      id = R.id.questionTxt;
      STextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextViewIcon sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityQuestionDetails2Binding((LinearLayout) rootView, attachBtn, commentImg,
          commentImgLY, commentLY, commentTxt, dataLY, deleteImgBtn, binding_failLY, lessonNumberTxt,
          binding_loadingLY, pageQuestionLY, pageTxt, questionTxt, sendBtn, binding_toolBar,
          viewpager);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the view
    // rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate receives either a
    // full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
