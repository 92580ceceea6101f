/*
 * Binds the activity_post_details layout, which has a LinearLayout root, to typed references for
 * the post, like, comment and loading views it contains. inflate inflates the layout, optionally
 * adds it to a parent and hands the root to bind. bind resolves each required child by id in
 * field-name order and wraps the four included layouts (the tool bar, two failure views and a
 * pre-loading view) in their own binding classes. Only then does it call the private constructor,
 * so every public field is non-null once an instance exists.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityPostDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrowed type; bind enforces this with its
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final STextViewIcon attachImgBtn;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final STextViewIcon btnMenu;

  @NonNull
  public final STextView channelTxt;

  @NonNull
  public final LinearLayout commentLY;

  @NonNull
  public final SEditText commentTxt;

  @NonNull
  public final STextView commentsCountTxt;

  @NonNull
  public final CoordinatorLayout dataLY;

  @NonNull
  public final STextView dateTxt;

  /**
   * failGetCommentsParent and failGetDataParent are two separate bindings of the same included
   * layout type, each resolved from its own id, so their inner views are distinct objects.
   */
  @NonNull
  public final LayoutFailGetDataBinding failGetCommentsParent;

  @NonNull
  public final LayoutFailGetDataBinding failGetDataParent;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ProgressBar loadingComments;

  /**
   * Holds the binding of the included pre-loading layout rather than the included root view
   * itself.
   */
  @NonNull
  public final LayoutPreLoadingBinding loadingProgressParent;

  @NonNull
  public final RelativeLayout lyPostImg;

  @NonNull
  public final STextView noDataLY;

  @NonNull
  public final STextView postContentTxt;

  @NonNull
  public final RoundedImageView postImg;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView sendBtn;

  /**
   * Resolved from the layout id tool_bar; this field name is the camel-case form of that id.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final STextView tvLikesCount;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPostDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachImg,
      @NonNull STextViewIcon attachImgBtn, @NonNull LinearLayout btnLike,
      @NonNull STextViewIcon btnMenu, @NonNull STextView channelTxt,
      @NonNull LinearLayout commentLY, @NonNull SEditText commentTxt,
      @NonNull STextView commentsCountTxt, @NonNull CoordinatorLayout dataLY,
      @NonNull STextView dateTxt, @NonNull LayoutFailGetDataBinding failGetCommentsParent,
      @NonNull LayoutFailGetDataBinding failGetDataParent, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideo, @NonNull ProgressBar loadingComments,
      @NonNull LayoutPreLoadingBinding loadingProgressParent, @NonNull RelativeLayout lyPostImg,
      @NonNull STextView noDataLY, @NonNull STextView postContentTxt,
      @NonNull RoundedImageView postImg, @NonNull LinearLayout rowLY, @NonNull RecyclerView rv,
      @NonNull ImageView sendBtn, @NonNull ToolBarBinding toolBar, @NonNull STextView tvLikesCount) {
    this.rootView = rootView;
    this.attachImg = attachImg;
    this.attachImgBtn = attachImgBtn;
    this.btnLike = btnLike;
    this.btnMenu = btnMenu;
    this.channelTxt = channelTxt;
    this.commentLY = commentLY;
    this.commentTxt = commentTxt;
    this.commentsCountTxt = commentsCountTxt;
    this.dataLY = dataLY;
    this.dateTxt = dateTxt;
    this.failGetCommentsParent = failGetCommentsParent;
    this.failGetDataParent = failGetDataParent;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.loadingComments = loadingComments;
    this.loadingProgressParent = loadingProgressParent;
    this.lyPostImg = lyPostImg;
    this.noDataLY = noDataLY;
    this.postContentTxt = postContentTxt;
    this.postImg = postImg;
    this.rowLY = rowLY;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.toolBar = toolBar;
    this.tvLikesCount = tvLikesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but never lets the inflater attach;
    // attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so on failure the labelled break leaves id
   * holding the first missing view's id; for example, if both commentTxt and rv are absent, the
   * exception names commentTxt because it is checked first.
   */
  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attachImg;
      // The generic lookup hands back the view as the declared type, so a view with this id but of
      // another class throws a ClassCastException rather than the missing-view exception.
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

      id = R.id.channelTxt;
      STextView channelTxt = ViewBindings.findChildViewById(rootView, id);
      if (channelTxt == null) {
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

      id = R.id.commentsCountTxt;
      STextView commentsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTxt == null) {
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

      id = R.id.failGetCommentsParent;
      // Included layouts are found as a plain View and then passed to the included binding's bind.
      // That call runs before the later lookups, so an error raised inside it surfaces before
      // tvLikesCount or any later id is checked.
      View failGetCommentsParent = ViewBindings.findChildViewById(rootView, id);
      if (failGetCommentsParent == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_failGetCommentsParent = LayoutFailGetDataBinding.bind(failGetCommentsParent);

      id = R.id.failGetDataParent;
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

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.loadingComments;
      ProgressBar loadingComments = ViewBindings.findChildViewById(rootView, id);
      if (loadingComments == null) {
        break missingId;
      }

      id = R.id.loadingProgressParent;
      View loadingProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressParent == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingProgressParent = LayoutPreLoadingBinding.bind(loadingProgressParent);

      id = R.id.lyPostImg;
      RelativeLayout lyPostImg = ViewBindings.findChildViewById(rootView, id);
      if (lyPostImg == null) {
        break missingId;
      }

      id = R.id.noDataLY;
      STextView noDataLY = ViewBindings.findChildViewById(rootView, id);
      if (noDataLY == null) {
        break missingId;
      }

      id = R.id.postContentTxt;
      STextView postContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (postContentTxt == null) {
        break missingId;
      }

      id = R.id.postImg;
      RoundedImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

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

      // Reached only when all 25 lookups succeed; the root cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityPostDetailsBinding((LinearLayout) rootView, attachImg, attachImgBtn,
          btnLike, btnMenu, channelTxt, commentLY, commentTxt, commentsCountTxt, dataLY, dateTxt,
          binding_failGetCommentsParent, binding_failGetDataParent, ivLike, ivVideo, loadingComments,
          binding_loadingProgressParent, lyPostImg, noDataLY, postContentTxt, postImg, rowLY, rv,
          sendBtn, binding_toolBar, tvLikesCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than showing a number; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
