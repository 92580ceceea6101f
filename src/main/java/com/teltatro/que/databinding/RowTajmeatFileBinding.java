/*
 * Gives typed access to the row_tajmeat_file layout: a RatingBar, a post image and a post text
 * under a RelativeLayout root. Both inflate overloads create the tree and hand its root to bind.
 * bind finds the three children by id in that order and constructs the instance only when each is
 * present. Otherwise it reports the first missing id in a NullPointerException.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class RowTajmeatFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar fileRating;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final STextView postTxt;

  /**
   * Private; every instance is built by bind with all three views already confirmed non-null.
   */
  private RowTajmeatFileBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar fileRating,
      @NonNull ImageView postImg, @NonNull STextView postTxt) {
    this.rootView = rootView;
    this.fileRating = fileRating;
    this.postImg = postImg;
    this.postTxt = postTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTajmeatFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTajmeatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, only shapes the root's LayoutParams. The row is attached
    // afterwards, if at all, so bind receives the row rather than the parent. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_tajmeat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTajmeatFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, with fileRating present and postImg absent, id
    // ends as R.id.postImg and postTxt is never looked up.
    missingId: {
      id = R.id.fileRating;
      RatingBar fileRating = ViewBindings.findChildViewById(rootView, id);
      if (fileRating == null) {
        break missingId;
      }

      id = R.id.postImg;
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.postTxt;
      STextView postTxt = ViewBindings.findChildViewById(rootView, id);
      if (postTxt == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another root type throws ClassCastException at this cast.
      return new RowTajmeatFileBinding((RelativeLayout) rootView, fileRating, postImg, postTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
