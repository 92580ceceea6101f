/*
 * Inflates the row_book layout, or wraps an existing copy, and keeps typed references to its
 * RelativeLayout root, a rowLY layout, a circular image and a bold name label. Both inflate
 * overloads end in bind. bind finds the three children in order and throws a NullPointerException
 * naming the first missing id, so a built binding always holds non-null views.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextViewBold;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class RowBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final CircularImageView subjectImg;

  @NonNull
  public final STextViewBold subjectNameTxt;

  private RowBookBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowLY,
      @NonNull CircularImageView subjectImg, @NonNull STextViewBold subjectNameTxt) {
    this.rootView = rootView;
    this.rowLY = rowLY;
    this.subjectImg = subjectImg;
    this.subjectNameTxt = subjectNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. addView below attaches the view when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.row_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Lookups run as rowLY, subjectImg, subjectNameTxt. For example, with rowLY and subjectImg
      // found but subjectNameTxt absent, id is R.id.subjectNameTxt at the break.
      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // subjectImg is typed as the shapeimageview CircularImageView. A view with this id of
      // another class would throw ClassCastException on assignment.
      id = R.id.subjectImg;
      CircularImageView subjectImg = ViewBindings.findChildViewById(rootView, id);
      if (subjectImg == null) {
        break missingId;
      }

      id = R.id.subjectNameTxt;
      STextViewBold subjectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after every child was found.
      return new RowBookBinding((RelativeLayout) rootView, rowLY, subjectImg, subjectNameTxt);
    }
    // Reached only by a break, this reports the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
