/*
 * Gives typed access to the row_class layout's root RelativeLayout and its three named child
 * views. Both inflate overloads read the layout and pass the new root to bind. bind looks up each
 * child by ID and returns an immutable binding, and it also works on a root inflated elsewhere. No
 * binding is built unless all three children are found.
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
 *  This viewBinding is for the xml file: row_class.xml file.
 */
public final class RowClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView classNameTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView subjectsTxt;

  private RowClassBinding(@NonNull RelativeLayout rootView, @NonNull STextView classNameTxt,
      @NonNull LinearLayout rowLY, @NonNull STextView subjectsTxt) {
    this.rootView = rootView;
    this.classNameTxt = classNameTxt;
    this.rowLY = rowLY;
    this.subjectsTxt = subjectsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out the root's layout params, and
    // attaching happens below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing view breaks out with id still set to it.
    // If rowLY is absent, for example, the error names rowLY and subjectsTxt is never searched.
    missingId: {
      id = R.id.classNameTxt;
      STextView classNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (classNameTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.subjectsTxt;
      STextView subjectsTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectsTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new RowClassBinding((RelativeLayout) rootView, classNameTxt, rowLY, subjectsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
