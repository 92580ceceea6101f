/*
 * Binds the views of the question-details layout to typed fields so callers can reach them without
 * repeated lookups. A caller gets an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind directly on a view tree inflated elsewhere. bind looks up each
 * required view by ID below the root and wraps the three included sub-layouts in their own binding
 * classes. It throws if any lookup fails, so a built instance never holds a null field. Once
 * built, the instance only holds references; it keeps no other state and needs no particular order
 * of calls.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityAskQuestionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind also stores this same object
   * in parentLY.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answersLabelLY;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final STextViewIcon attachImgBtn;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final STextViewIcon btnMenu;

  @NonNull
  public final LinearLayout commentLY;

  @NonNull
  public final SEditText commentTxt;

  @NonNull
  public final STextViewBold contentTxt;

  @NonNull
  public final CoordinatorLayout dataLY;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final NestedScrollView emptyLY;

  /**
   * Holds the binding of an included sub-layout rather than the raw view, built by
   * LayoutFailGetDataBinding.bind, so that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutFailGetDataBinding failGetDataParent;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LayoutPreLoadingBinding loadingProgressParent;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is always the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentLY;

  @NonNull
  public final RoundedImageView questImg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView sendCommentBtn;

  @NonNull
  public final STextView subjectNameTxt;

  /**
   * Wraps the view found under R.id.tool_bar, not under an ID spelled toolBar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final STextView tvLikesCount;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextView usernameTxt;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * argument was checked for null first.
   */
  private ActivityAskQuestionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answersLabelLY, @NonNull ImageView attachImg,
      @NonNull STextViewIcon attachImgBtn, @NonNull LinearLayout btnLike,
      @NonNull STextViewIcon btnMenu, @NonNull LinearLayout commentLY, @NonNull SEditText commentTxt,
      @NonNull STextViewBold contentTxt, @NonNull CoordinatorLayout dataLY,
      @NonNull STextView dateTxt, @NonNull NestedScrollView emptyLY,
      @NonNull LayoutFailGetDataBinding failGetDataParent, @NonNull ImageView ivLike,
      @NonNull LayoutPreLoadingBinding loadingProgressParent, @NonNull LinearLayout parentLY,
      @NonNull RoundedImageView questImg, @NonNull RecyclerView rv,
      @NonNull ImageView sendCommentBtn, @NonNull STextView subjectNameTxt,
      @NonNull ToolBarBinding toolBar, @NonNull STextView tvLikesCount,
      @NonNull CircularImageView userImg, @NonNull STextView usernameTxt) {
    this.rootView = rootView;
    this.answersLabelLY = answersLabelLY;
    this.attachImg = attachImg;
    this.attachImgBtn = attachImgBtn;
    this.btnLike = btnLike;
    this.btnMenu = btnMenu;
    this.commentLY = commentLY;
    this.commentTxt = commentTxt;
    this.contentTxt = contentTxt;
    this.dataLY = dataLY;
    this.dateTxt = dateTxt;
    this.emptyLY = emptyLY;
    this.failGetDataParent = failGetDataParent;
    this.ivLike = ivLike;
    this.loadingProgressParent = loadingProgressParent;
    this.parentLY = parentLY;
    this.questImg = questImg;
    this.rv = rv;
    this.sendCommentBtn = sendCommentBtn;
    this.subjectNameTxt = subjectNameTxt;
    this.toolBar = toolBar;
    this.tvLikesCount = tvLikesCount;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, but attach is always
    // false here, so the view is added only by the next step and only when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ask_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout missing a required ID throws here instead of
    // returning a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Views are looked up in alphabetical order of field name, and id always holds the ID last
    // tried; if commentTxt and rv were both missing, the break happens with id equal to
    // R.id.commentTxt and only that one is reported.
    missingId: {
      id = R.id.answersLabelLY;
      LinearLayout answersLabelLY = ViewBindings.findChildViewById(rootView, id);
      if (answersLabelLY == null) {
        break missingId;
      }

      id = R.id.attachImg;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.attachImgBtn;
      STextViewIcon attachImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachImgBtn == null) {
        break missingId;
      }

      id = R.id.btnLike;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      STextViewIcon btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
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
      STextViewBold contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.dataLY;
      CoordinatorLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.emptyLY;
      NestedScrollView emptyLY = ViewBindings.findChildViewById(rootView, id);
      if (emptyLY == null) {
        break missingId;
      }

      id = R.id.failGetDataParent;
      // An included layout is found as a plain View; the nested bind below checks that layout's
      // own children and can throw its own missing-view error.
      View failGetDataParent = ViewBindings.findChildViewById(rootView, id);
      if (failGetDataParent == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_failGetDataParent = LayoutFailGetDataBinding.bind(failGetDataParent);

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.loadingProgressParent;
      View loadingProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressParent == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingProgressParent = LayoutPreLoadingBinding.bind(loadingProgressParent);

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants; a layout whose root is not a LinearLayout makes this cast throw
      // ClassCastException instead of the missing-view error.
      LinearLayout parentLY = (LinearLayout) rootView;

      id = R.id.questImg;
      RoundedImageView questImg = ViewBindings.findChildViewById(rootView, id);
      if (questImg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendCommentBtn;
      ImageView sendCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentBtn == null) {
        break missingId;
      }

      id = R.id.subjectNameTxt;
      STextView subjectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTxt == null) {
        break missingId;
      }

      // The layout uses the underscore ID tool_bar while the field is toolBar, so renaming that ID
      // in the layout means changing this line.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tvLikesCount;
      STextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      STextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the three included layouts go in
      // as their bindings, and the root is passed twice, once as rootView and once as parentLY.
      return new ActivityAskQuestionDetailsBinding((LinearLayout) rootView, answersLabelLY,
          attachImg, attachImgBtn, btnLike, btnMenu, commentLY, commentTxt, contentTxt, dataLY,
          dateTxt, emptyLY, binding_failGetDataParent, ivLike, binding_loadingProgressParent,
          parentLY, questImg, rv, sendCommentBtn, subjectNameTxt, binding_toolBar, tvLikesCount,
          userImg, usernameTxt);
    }
    // getResourceName turns the numeric ID held in id into a name of the form package:type/entry,
    // so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
