/*
 * Inflates the fragment_question_details layout, or wraps a view already inflated from it, and
 * holds typed references to its text views, three RecyclerViews, a NestedScrollView, a report
 * button and two included sub-layouts. Both inflate overloads hand the root to bind. bind looks up
 * all twelve id-based children in field order and wraps failLY and loadingLY in their own binding
 * classes. If any lookup fails, bind throws NullPointerException naming the first missing id;
 * otherwise it passes everything to the private constructor. The root must be a LinearLayout, and
 * bind reuses it as parent.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;

public final class FragmentQuestionDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; parent refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerImgRV;

  @NonNull
  public final STextView answerTxt;

  @NonNull
  public final STextView commentCountTxt;

  @NonNull
  public final STextView contentTxt;

  /**
   * Holds the binding of an included layout, not its root view; loadingLY works the same way, and
   * their inner views are reached through these objects.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final STextView noCommentsTxt;

  /**
   * Not looked up: bind sets it to the root view cast to LinearLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView questionImgRV;

  @NonNull
  public final STextViewBold reportBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollLY;

  /**
   * Private, so only bind creates instances, and only after every argument has been found.
   */
  private FragmentQuestionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerImgRV, @NonNull STextView answerTxt,
      @NonNull STextView commentCountTxt, @NonNull STextView contentTxt,
      @NonNull LayoutFailGetDataBinding failLY, @NonNull LayoutPreLoadingBinding loadingLY,
      @NonNull STextView noCommentsTxt, @NonNull LinearLayout parent,
      @NonNull RecyclerView questionImgRV, @NonNull STextViewBold reportBtn,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scrollLY) {
    this.rootView = rootView;
    this.answerImgRV = answerImgRV;
    this.answerTxt = answerTxt;
    this.commentCountTxt = commentCountTxt;
    this.contentTxt = contentTxt;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.noCommentsTxt = noCommentsTxt;
    this.parent = parent;
    this.questionImgRV = questionImgRV;
    this.reportBtn = reportBtn;
    this.rv = rv;
    this.scrollLY = scrollLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no container and no attaching; the returned root has no parent
   * layout params until the caller adds it.
   */
  @NonNull
  public static FragmentQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that bind gets the layout root and not the container. The
   * container is passed only to generate the root's layout params, and is added to by hand if
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static FragmentQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Assigning id before each lookup means a break leaves it holding the failed view's id.
    // Because the checks run in order from answerImgRV to scrollLY, only the first missing one is
    // reported.
    missingId: {
      id = R.id.answerImgRV;
      RecyclerView answerImgRV = ViewBindings.findChildViewById(rootView, id);
      if (answerImgRV == null) {
        break missingId;
      }

      id = R.id.answerTxt;
      STextView answerTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerTxt == null) {
        break missingId;
      }

      id = R.id.commentCountTxt;
      STextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      STextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.failLY;
      // Found as a plain View because it is the root of an included layout.
      // LayoutFailGetDataBinding.bind then validates that layout's own children and may throw
      // first, before questionImgRV and later ids are checked.
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_failLY = LayoutFailGetDataBinding.bind(failLY);

      id = R.id.loadingLY;
      View loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingLY = LayoutPreLoadingBinding.bind(loadingLY);

      id = R.id.noCommentsTxt;
      STextView noCommentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsTxt == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.questionImgRV;
      RecyclerView questionImgRV = ViewBindings.findChildViewById(rootView, id);
      if (questionImgRV == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      STextViewBold reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollLY;
      NestedScrollView scrollLY = ViewBindings.findChildViewById(rootView, id);
      if (scrollLY == null) {
        break missingId;
      }

      return new FragmentQuestionDetailsBinding((LinearLayout) rootView, answerImgRV, answerTxt,
          commentCountTxt, contentTxt, binding_failLY, binding_loadingLY, noCommentsTxt, parent,
          questionImgRV, reportBtn, rv, scrollLY);
    }
    // Converts the int id to "package:id/name"; for example, if only scrollLY is absent, all
    // eleven earlier checks pass and the message ends in ":id/scrollLY".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
