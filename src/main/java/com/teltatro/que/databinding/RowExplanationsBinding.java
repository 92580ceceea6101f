/*
 * Gives typed access to the row_explanations layout's RelativeLayout root and its two named
 * children, a linear layout and a bold title text. The inflate overloads read the layout and pass
 * the root to bind. bind finds both children by ID and returns an immutable binding, or throws
 * naming the first one it could not find.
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

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_explanations.xml file.
 */
public final class RowExplanationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextViewBold titleTxt;

  private RowExplanationsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowLY,
      @NonNull STextViewBold titleTxt) {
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
  public static RowExplanationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExplanationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_explanations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExplanationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rowLY is looked up before titleTxt, so if both are missing the error names rowLY alone.
    missingId: {
      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout top element.
      return new RowExplanationsBinding((RelativeLayout) rootView, rowLY, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
