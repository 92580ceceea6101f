/*
 * Gives typed access to the row_history_child layout's RelativeLayout root and its three named
 * children: two text views and a linear layout. The inflate overloads read the layout and pass the
 * root to bind. bind resolves each child by ID and returns an immutable binding, but only when all
 * three are found.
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

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_history_child.xml file.
 */
public final class RowHistoryChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView classNameTxt;

  @NonNull
  public final STextView questionTxt;

  @NonNull
  public final LinearLayout rowLY;

  private RowHistoryChildBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView classNameTxt, @NonNull STextView questionTxt,
      @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.classNameTxt = classNameTxt;
    this.questionTxt = questionTxt;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_history_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run classNameTxt, questionTxt, rowLY, and a break leaves id on the first miss. If
    // questionTxt is absent, rowLY is never searched and the error names questionTxt.
    missingId: {
      id = R.id.classNameTxt;
      STextView classNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (classNameTxt == null) {
        break missingId;
      }

      id = R.id.questionTxt;
      STextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The cast assumes the top element is a RelativeLayout.
      return new RowHistoryChildBinding((RelativeLayout) rootView, classNameTxt, questionTxt,
          rowLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
