/*
 * Gives typed access to the row_history_header layout's RelativeLayout root and its single text
 * child. The inflate overloads read the layout and pass the root to bind. bind finds the child by
 * ID and returns an immutable binding, or throws naming that ID when it is absent.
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

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_history_header.xml file.
 */
public final class RowHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView subjectNameTxt;

  private RowHistoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView subjectNameTxt) {
    this.rootView = rootView;
    this.subjectNameTxt = subjectNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so any break means subjectNameTxt was not found, and id already
    // holds its ID for the message.
    missingId: {
      id = R.id.subjectNameTxt;
      STextView subjectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTxt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout top element.
      return new RowHistoryHeaderBinding((RelativeLayout) rootView, subjectNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
