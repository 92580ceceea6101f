/*
 * Inflates the row_archive layout, or wraps an existing copy, and keeps typed references to its
 * RelativeLayout root, a rowLY layout and two STextView labels, titleTxt and typeTxt. Both inflate
 * overloads call bind. bind finds the three children in a fixed order and throws a
 * NullPointerException naming the first one missing.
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

public final class RowArchiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView titleTxt;

  @NonNull
  public final STextView typeTxt;

  private RowArchiveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowLY,
      @NonNull STextView titleTxt, @NonNull STextView typeTxt) {
    this.rootView = rootView;
    this.rowLY = rowLY;
    this.titleTxt = titleTxt;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params. addView attaches the view when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArchiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Checks run in order: rowLY, titleTxt, then typeTxt. For example, with rowLY found and
      // titleTxt missing, id is R.id.titleTxt at the break, so the message names titleTxt even if
      // typeTxt is missing too.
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

      id = R.id.typeTxt;
      STextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups succeed, so a wrongly typed
      // root fails here with ClassCastException.
      return new RowArchiveBinding((RelativeLayout) rootView, rowLY, titleTxt, typeTxt);
    }
    // Only a break reaches this line, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
