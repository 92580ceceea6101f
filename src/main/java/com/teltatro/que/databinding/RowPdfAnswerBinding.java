/*
 * Binds the row_pdf_answer layout, a RelativeLayout root holding a LinearLayout and an STextView,
 * to typed fields. Both inflate overloads route through bind, which checks for the two children in
 * order and throws with the first missing id's resource name. Any returned holder therefore has
 * both fields set.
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
import com.teltatro.que.specialViews.STextView;

public final class RowPdfAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView titleTxt;

  private RowPdfAnswerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowLY,
      @NonNull STextView titleTxt) {
    this.rootView = rootView;
    this.rowLY = rowLY;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPdfAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPdfAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater and applied by hand, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_pdf_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPdfAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // rowLY is checked before titleTxt; if both are missing, the message names rowLY.
    missingId: {
      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both children were found.
      return new RowPdfAnswerBinding((RelativeLayout) rootView, rowLY, titleTxt);
    }
    // id holds whichever lookup broke out, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
