/*
 * Gives typed access to the four child views of the row_recommended_video layout: a time text, a
 * rounded thumbnail, a bold title and a view-count text. Both inflate overloads create the tree
 * and pass its root to bind. bind finds those children by id in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class RowRecommendedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView timeTxt;

  @NonNull
  public final RoundedImageView videoImg;

  @NonNull
  public final STextViewBold videoTitleTxt;

  @NonNull
  public final STextView viewsCountTxt;

  private RowRecommendedVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView timeTxt, @NonNull RoundedImageView videoImg,
      @NonNull STextViewBold videoTitleTxt, @NonNull STextView viewsCountTxt) {
    this.rootView = rootView;
    this.timeTxt = timeTxt;
    this.videoImg = videoImg;
    this.videoTitleTxt = videoTitleTxt;
    this.viewsCountTxt = viewsCountTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from a container, so a list
    // adapter would normally call the three-argument overload with its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the call returns the inflated root rather than the
    // parent, which is what bind needs. Attaching, if requested, happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_recommended_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendedVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the id just searched. For example, if timeTxt is
    // found but videoImg is not, id is R.id.videoImg and the later two views are never looked up.
    missingId: {
      id = R.id.timeTxt;
      STextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.videoImg;
      RoundedImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoTitleTxt;
      STextViewBold videoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTxt == null) {
        break missingId;
      }

      id = R.id.viewsCountTxt;
      STextView viewsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTxt == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new RowRecommendedVideoBinding((RelativeLayout) rootView, timeTxt, videoImg,
          videoTitleTxt, viewsCountTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
