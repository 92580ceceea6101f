/*
 * Holds typed references to every view in the row_post_comment layout: a RelativeLayout root with
 * two LinearLayouts, two ImageViews, four STextViews, an STextViewIcon and a CircularImageView
 * from the shapeimageview library. Both inflate overloads inflate the layout without attaching it,
 * attach it by hand if asked, and pass the root to bind. bind searches for all ten children in
 * declaration order and builds the holder only when each is found and of the declared type. Any
 * returned instance therefore has no null fields, and callers fill text, images and click
 * listeners on these views themselves.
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
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowPostCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final STextViewIcon btnMenu;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final STextView commentTV;

  @NonNull
  public final STextView dateTV;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final STextView positionTV;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView tvLikesCount;

  @NonNull
  public final CircularImageView userImg;

  private RowPostCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLike,
      @NonNull STextViewIcon btnMenu, @NonNull ImageView commentImg, @NonNull STextView commentTV,
      @NonNull STextView dateTV, @NonNull ImageView ivLike, @NonNull STextView positionTV,
      @NonNull LinearLayout rowLY, @NonNull STextView tvLikesCount,
      @NonNull CircularImageView userImg) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnMenu = btnMenu;
    this.commentImg = commentImg;
    this.commentTV = commentTV;
    this.dateTV = dateTV;
    this.ivLike = ivLike;
    this.positionTV = positionTV;
    this.rowLY = rowLY;
    this.tvLikesCount = tvLikesCount;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the row gets default layout params and stays unattached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is always told not to attach, the returned View is the row root, never
    // the parent; that is what bind needs.
    View root = inflater.inflate(R.layout.row_post_comment, parent, false);
    // With attachToParent true and no parent, this call throws NullPointerException, so the flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The ten lookups share one exit: each sets id first, so the catch-all code below always knows
    // which view was missing.
    missingId: {
      id = R.id.btnLike;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      // STextViewIcon and STextView are separate types; a layout that used the plain one under
      // this id would fail the implicit cast with ClassCastException, not break out.
      STextViewIcon btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.commentImg;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.commentTV;
      STextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      STextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.positionTV;
      STextView positionTV = ViewBindings.findChildViewById(rootView, id);
      if (positionTV == null) {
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
      // CircularImageView comes from the shapeimageview library, so the layout must declare that
      // class under userImg for this assignment to succeed.
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; the ten child lookups succeed regardless of the
      // root's type, so a wrong root fails only here.
      return new RowPostCommentBinding((RelativeLayout) rootView, btnLike, btnMenu, commentImg,
          commentTV, dateTV, ivLike, positionTV, rowLY, tvLikesCount, userImg);
    }
    // Lookup order decides the message. For example, if dateTV and userImg are both absent, checks
    // stop at dateTV, the fifth lookup, and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
