/*
 * Holds typed references to the views of the row_lesson layout: a RelativeLayout root, two
 * STextView children and a LinearLayout. Both inflate overloads end in bind, and a view that is
 * already inflated can go straight to bind. bind searches the root for each child id in a fixed
 * order and builds the holder only when all three are found, so no public field is ever null on an
 * instance.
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

public final class RowLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView lessonNameTxt;

  @NonNull
  public final STextView questionsCountTxt;

  @NonNull
  public final LinearLayout rowLY;

  private RowLessonBinding(@NonNull RelativeLayout rootView, @NonNull STextView lessonNameTxt,
      @NonNull STextView questionsCountTxt, @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.lessonNameTxt = lessonNameTxt;
    this.questionsCountTxt = questionsCountTxt;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. The inflater
    // never attaches the view itself; when attachToParent is true the view is added here, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLessonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so the value of id at a break is always the view
    // that was not found.
    missingId: {
      id = R.id.lessonNameTxt;
      STextView lessonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTxt == null) {
        break missingId;
      }

      id = R.id.questionsCountTxt;
      STextView questionsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionsCountTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new RowLessonBinding((RelativeLayout) rootView, lessonNameTxt, questionsCountTxt,
          rowLY);
    }
    // Reached only through a break. For example, if lessonNameTxt is found but questionsCountTxt
    // is not, id still holds R.id.questionsCountTxt, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
