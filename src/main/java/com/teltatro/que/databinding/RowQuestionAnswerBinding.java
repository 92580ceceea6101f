/*
 * Gives typed access to the views of the row_question_answer layout, so callers reach each one
 * without their own id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up the ten required child views by id in a fixed order and builds an instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find. An instance holds its views in final fields, and getRoot returns the
 * RelativeLayout that was inflated or passed to bind.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerImg;

  @NonNull
  public final STextView answerTxt;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final STextViewIcon btnMenu;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView tvLikesCount;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextViewBold usernameTxt;

  /**
   * The constructor is private, so instances come only from bind, and every field then holds a
   * view that bind has already checked for null.
   */
  private RowQuestionAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView answerImg,
      @NonNull STextView answerTxt, @NonNull LinearLayout btnLike,
      @NonNull STextViewIcon btnMenu, @NonNull STextView dateTxt, @NonNull ImageView ivLike,
      @NonNull LinearLayout rowLY, @NonNull STextView tvLikesCount,
      @NonNull CircularImageView userImg, @NonNull STextViewBold usernameTxt) {
    this.rootView = rootView;
    this.answerImg = answerImg;
    this.answerTxt = answerTxt;
    this.btnLike = btnLike;
    this.btnMenu = btnMenu;
    this.dateTxt = dateTxt;
    this.ivLike = ivLike;
    this.rowLY = rowLY;
    this.tvLikesCount = tvLikesCount;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build LayoutParams from the root's layout_
    // attributes, so the caller must supply them when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams. Attaching is done
    // separately below because inflate with attach set to true returns the parent rather than the
    // inflated row, and bind needs the row. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break skips
    // the constructor, id still holds the id that failed. Only the first missing view in this
    // order is reported: if answerImg exists but answerTxt does not, the message names answerTxt
    // even when later views are also absent.
    missingId: {
      id = R.id.answerImg;
      ImageView answerImg = ViewBindings.findChildViewById(rootView, id);
      if (answerImg == null) {
        break missingId;
      }

      id = R.id.answerTxt;
      STextView answerTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerTxt == null) {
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

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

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
      STextViewBold usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast throws ClassCastException if
      // the passed root is not a RelativeLayout, so bind expects the top view of this layout.
      return new RowQuestionAnswerBinding((RelativeLayout) rootView, answerImg, answerTxt, btnLike,
          btnMenu, dateTxt, ivLike, rowLY, tvLikesCount, userImg, usernameTxt);
    }
    // Turns the id into its resource name for the message, e.g. "com.teltatro.que:id/answerImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
