/*
 * Binds the row_lesson_question layout to typed fields: a RelativeLayout root holding four
 * STextViews, a LinearLayout and a RecyclerView. Inflation through either inflate overload always
 * finishes in bind, which can also take a view inflated elsewhere. bind checks the six children
 * one at a time in declaration order and throws on the first that is absent, so an instance exists
 * only when every field refers to a found view. Callers then fill the text views and give questRV
 * its own adapter and layout manager, since nothing here sets them.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class RowLessonQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView commentCountTxt;

  @NonNull
  public final RecyclerView questRV;

  @NonNull
  public final STextView questionContentTxt;

  @NonNull
  public final STextView questionNumTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView viewsCountTxt;

  private RowLessonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView commentCountTxt, @NonNull RecyclerView questRV,
      @NonNull STextView questionContentTxt, @NonNull STextView questionNumTxt,
      @NonNull LinearLayout rowLY, @NonNull STextView viewsCountTxt) {
    this.rootView = rootView;
    this.commentCountTxt = commentCountTxt;
    this.questRV = questRV;
    this.questionContentTxt = questionContentTxt;
    this.questionNumTxt = questionNumTxt;
    this.rowLY = rowLY;
    this.viewsCountTxt = viewsCountTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLessonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so layout params come from the inflater's defaults
    // instead of a parent's, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLessonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is attached by hand below so that
    // bind always receives the row's own root, not the parent.
    View root = inflater.inflate(R.layout.row_lesson_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLessonQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order: commentCountTxt, questRV, questionContentTxt, questionNumTxt,
    // rowLY, viewsCountTxt. If both questionNumTxt and viewsCountTxt were absent, only
    // questionNumTxt is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.commentCountTxt;
      STextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = R.id.questRV;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView questRV = ViewBindings.findChildViewById(rootView, id);
      if (questRV == null) {
        break missingId;
      }

      id = R.id.questionContentTxt;
      STextView questionContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTxt == null) {
        break missingId;
      }

      id = R.id.questionNumTxt;
      STextView questionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionNumTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.viewsCountTxt;
      STextView viewsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails even though every child was found.
      return new RowLessonQuestionBinding((RelativeLayout) rootView, commentCountTxt, questRV,
          questionContentTxt, questionNumTxt, rowLY, viewsCountTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable without looking up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
