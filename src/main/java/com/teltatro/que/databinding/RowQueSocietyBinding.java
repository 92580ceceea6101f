/*
 * Gives typed access to the row_que_society layout: a RelativeLayout root with four STextViews, an
 * STextViewIcon menu button, an ImageView, a nested RelativeLayout, a RoundedImageView from the
 * shapeimageview library and a LinearLayout. Each inflate overload inflates the layout unattached,
 * adds it to the parent only when asked, then hands the root to bind. bind looks up the nine
 * children one by one and throws at the first one missing, naming it, so a holder is returned only
 * when every field refers to a found view. Callers then fill text and images on these fields
 * themselves.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class RowQueSocietyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon btnMenu;

  @NonNull
  public final STextView channelTxt;

  @NonNull
  public final STextView commentsCountTxt;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This is a RelativeLayout nested inside the root, distinct from rootView; getRoot() never
   * returns it.
   */
  @NonNull
  public final RelativeLayout lyPostImg;

  @NonNull
  public final STextView postContentTxt;

  @NonNull
  public final RoundedImageView postImg;

  @NonNull
  public final LinearLayout rowLY;

  private RowQueSocietyBinding(@NonNull RelativeLayout rootView, @NonNull STextViewIcon btnMenu,
      @NonNull STextView channelTxt, @NonNull STextView commentsCountTxt,
      @NonNull STextView dateTxt, @NonNull ImageView ivVideo, @NonNull RelativeLayout lyPostImg,
      @NonNull STextView postContentTxt, @NonNull RoundedImageView postImg,
      @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.channelTxt = channelTxt;
    this.commentsCountTxt = commentsCountTxt;
    this.dateTxt = dateTxt;
    this.ivVideo = ivVideo;
    this.lyPostImg = lyPostImg;
    this.postContentTxt = postContentTxt;
    this.postImg = postImg;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQueSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater uses default layout params and the row is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQueSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; if attachToParent is true the parent must be
    // non-null, since the view is added by hand below.
    View root = inflater.inflate(R.layout.row_que_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQueSocietyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run btnMenu, channelTxt, commentsCountTxt, dateTxt, ivVideo, lyPostImg,
    // postContentTxt, postImg, rowLY; the first absent one ends the block.
    missingId: {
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

      id = R.id.commentsCountTxt;
      STextView commentsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lyPostImg;
      // The search runs below the outer root, so it finds this nested RelativeLayout by its own id
      // and not the root.
      RelativeLayout lyPostImg = ViewBindings.findChildViewById(rootView, id);
      if (lyPostImg == null) {
        break missingId;
      }

      id = R.id.postContentTxt;
      STextView postContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (postContentTxt == null) {
        break missingId;
      }

      id = R.id.postImg;
      // RoundedImageView comes from the shapeimageview library; a view with this id of any other
      // class fails the implicit cast with ClassCastException.
      RoundedImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The outer root must be a RelativeLayout for this cast; a wrong root type fails here only
      // after all nine children were found.
      return new RowQueSocietyBinding((RelativeLayout) rootView, btnMenu, channelTxt,
          commentsCountTxt, dateTxt, ivVideo, lyPostImg, postContentTxt, postImg, rowLY);
    }
    // For example, with only ivVideo and rowLY missing, the block breaks at ivVideo, the fifth
    // lookup, and rowLY is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
