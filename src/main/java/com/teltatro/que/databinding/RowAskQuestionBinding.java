/*
 * Inflates the row_ask_question layout, or wraps an existing copy. It keeps typed references to
 * its RelativeLayout root and seven children: text fields for the answer count, date, question
 * content and subject name, a menu icon, a rounded question image and a rowLY layout. Both inflate
 * overloads hand the view to bind. bind checks the seven children in a fixed order and stops at
 * the first that is absent. The binding is immutable once built.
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
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class RowAskQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView answersCountTxt;

  @NonNull
  public final STextViewIcon btnMenu;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final STextView questionContentTxt;

  @NonNull
  public final RoundedImageView questionImg;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView subjectNameTxt;

  private RowAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull STextView answersCountTxt, @NonNull STextViewIcon btnMenu, @NonNull STextView dateTxt,
      @NonNull STextView questionContentTxt, @NonNull RoundedImageView questionImg,
      @NonNull LinearLayout rowLY, @NonNull STextView subjectNameTxt) {
    this.rootView = rootView;
    this.answersCountTxt = answersCountTxt;
    this.btnMenu = btnMenu;
    this.dateTxt = dateTxt;
    this.questionContentTxt = questionContentTxt;
    this.questionImg = questionImg;
    this.rowLY = rowLY;
    this.subjectNameTxt = subjectNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens through addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAskQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The seven checks run in this order: answersCountTxt, btnMenu, dateTxt, questionContentTxt,
      // questionImg, rowLY, subjectNameTxt. Each assigns id before searching, so a failure reports
      // the current one.
      id = R.id.answersCountTxt;
      STextView answersCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (answersCountTxt == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      STextViewIcon btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.questionContentTxt;
      STextView questionContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTxt == null) {
        break missingId;
      }

      // questionImg must be a RoundedImageView from the shapeimageview library. The typed
      // assignment from findChildViewById throws ClassCastException if the view with this id has
      // another type.
      id = R.id.questionImg;
      RoundedImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // If two views are missing, only the earlier one in the order is reported. Example: with
      // questionImg and subjectNameTxt both absent, the loop of checks stops at questionImg and
      // the message names it.
      id = R.id.subjectNameTxt;
      STextView subjectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed.
      return new RowAskQuestionBinding((RelativeLayout) rootView, answersCountTxt, btnMenu, dateTxt,
          questionContentTxt, questionImg, rowLY, subjectNameTxt);
    }
    // getResourceName converts the failing id into its "package:type/entry" name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
