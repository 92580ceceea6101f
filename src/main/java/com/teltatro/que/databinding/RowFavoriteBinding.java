/*
 * Gives typed access to the row_favorite layout: a ConstraintLayout root with a rounded image and
 * two text views. The inflate overloads read the layout and pass the root to bind, which resolves
 * each child by ID and returns an immutable binding. bind can also wrap a root inflated elsewhere.
 * getRoot returns a ConstraintLayout, the same type bind casts the root to.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_favorite.xml file.
 */
public final class RowFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bookImg;

  @NonNull
  public final STextView classNameTxt;

  @NonNull
  public final STextViewBold subjectNameTxt;

  private RowFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bookImg, @NonNull STextView classNameTxt,
      @NonNull STextViewBold subjectNameTxt) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.classNameTxt = classNameTxt;
    this.subjectNameTxt = subjectNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; addView below attaches when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bookImg, classNameTxt, subjectNameTxt, and id holds the first missing one. A
    // missing classNameTxt skips subjectNameTxt, and the error names classNameTxt.
    missingId: {
      id = R.id.bookImg;
      RoundedImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.classNameTxt;
      STextView classNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (classNameTxt == null) {
        break missingId;
      }

      id = R.id.subjectNameTxt;
      STextViewBold subjectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTxt == null) {
        break missingId;
      }

      return new RowFavoriteBinding((ConstraintLayout) rootView, bookImg, classNameTxt,
          subjectNameTxt);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
