/*
 * Binds the row_video layout, a RelativeLayout root holding a time text, a thumbnail ImageView, a
 * bold title and a view-count text. Both inflate overloads produce the tree and pass it to bind.
 * bind looks up the four children by id in that order and builds the instance only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;

public final class RowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView timeTxt;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final STextViewBold videoTitleTxt;

  @NonNull
  public final STextView viewsCountTxt;

  /**
   * Unlike RowRecommendedVideoBinding, videoImg here is a plain ImageView, so the layout's view
   * with that id must be an ImageView or a subclass of it.
   */
  private RowVideoBinding(@NonNull RelativeLayout rootView, @NonNull STextView timeTxt,
      @NonNull ImageView videoImg, @NonNull STextViewBold videoTitleTxt,
      @NonNull STextView viewsCountTxt) {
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
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the row, which bind needs. addView then runs
    // only on request, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.row_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id on the view not found, and the views
    // after it are never searched.
    missingId: {
      id = R.id.timeTxt;
      STextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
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

      // All four lookups succeeded; the cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new RowVideoBinding((RelativeLayout) rootView, timeTxt, videoImg, videoTitleTxt,
          viewsCountTxt);
    }
    // For example, "com.teltatro.que:id/videoImg" if the image is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
