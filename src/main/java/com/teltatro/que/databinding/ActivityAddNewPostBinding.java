/*
 * Binds the activity_add_new_post layout's views to typed fields so callers can use them without
 * their own lookups. The inflate methods create the layout and pass its root to bind, or a caller
 * passes an existing root to bind directly. bind finds each required child in a fixed order and
 * builds the instance only when every one is present; otherwise it throws naming the first missing
 * ID. The root must be a LinearLayout, because it is cast to one and also exposed as parentLY.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityAddNewPostBinding implements ViewBinding {
  /**
   * Same object as parentLY; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon attachBtn;

  @NonNull
  public final LinearLayout parentLY;

  @NonNull
  public final SEditText postET;

  @NonNull
  public final RoundedImageView quesImg;

  @NonNull
  public final STextViewBold sendPostBtn;

  /**
   * Holds a ToolBarBinding built from the included tool bar view, not the raw view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityAddNewPostBinding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon attachBtn, @NonNull LinearLayout parentLY, @NonNull SEditText postET,
      @NonNull RoundedImageView quesImg, @NonNull STextViewBold sendPostBtn,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.attachBtn = attachBtn;
    this.parentLY = parentLY;
    this.postET = postET;
    this.quesImg = quesImg;
    this.sendPostBtn = sendPostBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while false means the view is
    // attached at most once, below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id still names the missing
    // view. For example, if postET is absent, attachBtn was already found, the break fires at the
    // postET check, and the message names postET.
    missingId: {
      id = R.id.attachBtn;
      STextViewIcon attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      // Not searched for: the root itself fills this role, and the cast throws ClassCastException
      // for any other root type.
      LinearLayout parentLY = (LinearLayout) rootView;

      id = R.id.postET;
      SEditText postET = ViewBindings.findChildViewById(rootView, id);
      if (postET == null) {
        break missingId;
      }

      id = R.id.quesImg;
      RoundedImageView quesImg = ViewBindings.findChildViewById(rootView, id);
      if (quesImg == null) {
        break missingId;
      }

      id = R.id.sendPostBtn;
      STextViewBold sendPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPostBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAddNewPostBinding((LinearLayout) rootView, attachBtn, parentLY, postET,
          quesImg, sendPostBtn, binding_toolBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
