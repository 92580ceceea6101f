/*
 * Binds the 26 views of the activity_subject_details layout, rooted in a CoordinatorLayout, to
 * typed final fields. inflate inflates the layout, optionally attaches it, and passes the root to
 * bind, which can also take a root inflated elsewhere. bind checks each id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's name. Two included layouts, under
 * failLY and loadingLY, are wrapped in their own binding classes during the walk. Here, by
 * contrast, tool_bar is a plain Toolbar with no nested binding.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Use the {@link #inflate} method to inflate views of this type.
 *
 * @see #bind Bind already-inflated views of this type.
 */
public final class ActivitySubjectDetailsBinding implements ViewBinding {
  /**
   * Handed out by getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLY;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final STextView classNameTxt;

  @NonNull
  public final CollapsingToolbarLayout collapsToolbar;

  @NonNull
  public final LinearLayout dataLY;

  @NonNull
  public final STextView downloadBtn;

  /**
   * A Guideline is a View, so it is looked up and required like the others even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline endGuideLine;

  /**
   * Nested binding built from the view under the failLY id, not that view itself.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  /**
   * Nested binding built from the view under the loadingLY id, in the same way as failLY.
   */
  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final NestedScrollView noDataLY;

  @NonNull
  public final STextView noDataTxt;

  @NonNull
  public final LinearLayout orLY;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final STextViewIcon saveIcon;

  @NonNull
  public final STextViewIcon searchBtn;

  @NonNull
  public final LinearLayout searchLY;

  @NonNull
  public final SEditText searchTxt;

  @NonNull
  public final LinearLayout showPdfBtn;

  @NonNull
  public final RoundedImageView subjectImg;

  @NonNull
  public final LinearLayout subjectLY;

  @NonNull
  public final STextViewBold subjectNameTxt;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final STextViewBold titleTxt;

  /**
   * Unlike the tool bars in the other bindings here, tool_bar maps to a plain Toolbar, so this
   * field holds the view directly.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final STextView unitLabel;

  /**
   * Called only from bind, once all 26 lookups have returned non-null views, so no field holds
   * null.
   */
  private ActivitySubjectDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLY, @NonNull STextViewIcon backBtn,
      @NonNull STextView classNameTxt, @NonNull CollapsingToolbarLayout collapsToolbar,
      @NonNull LinearLayout dataLY, @NonNull STextView downloadBtn,
      @NonNull Guideline endGuideLine, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull LayoutPreLoadingBinding loadingLY, @NonNull NestedScrollView noDataLY,
      @NonNull STextView noDataTxt, @NonNull LinearLayout orLY, @NonNull RecyclerView rv,
      @NonNull LinearLayout saveBtn, @NonNull STextViewIcon saveIcon,
      @NonNull STextViewIcon searchBtn, @NonNull LinearLayout searchLY, @NonNull SEditText searchTxt,
      @NonNull LinearLayout showPdfBtn, @NonNull RoundedImageView subjectImg,
      @NonNull LinearLayout subjectLY, @NonNull STextViewBold subjectNameTxt,
      @NonNull SwipeRefreshLayout swipeDataContainer, @NonNull STextViewBold titleTxt,
      @NonNull Toolbar toolBar, @NonNull STextView unitLabel) {
    this.rootView = rootView;
    this.appBarLY = appBarLY;
    this.backBtn = backBtn;
    this.classNameTxt = classNameTxt;
    this.collapsToolbar = collapsToolbar;
    this.dataLY = dataLY;
    this.downloadBtn = downloadBtn;
    this.endGuideLine = endGuideLine;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.noDataLY = noDataLY;
    this.noDataTxt = noDataTxt;
    this.orLY = orLY;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.saveIcon = saveIcon;
    this.searchBtn = searchBtn;
    this.searchLY = searchLY;
    this.searchTxt = searchTxt;
    this.showPdfBtn = showPdfBtn;
    this.subjectImg = subjectImg;
    this.subjectLY = subjectLY;
    this.subjectNameTxt = subjectNameTxt;
    this.swipeDataContainer = swipeDataContainer;
    this.titleTxt = titleTxt;
    this.toolBar = toolBar;
    this.unitLabel = unitLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the CoordinatorLayout root rather than the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_subject_details, parent, false);
    // A true attachToParent needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws even though the parent
    // already holds the root.
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches rootView's descendants, and a null result exits with id still naming
    // that view, so check order decides which id the error reports. For example, if appBarLY and
    // backBtn are found but classNameTxt is not, the message names classNameTxt. The remaining 23
    // lookups, including both included-layout binds, never run.
    missingId: {
      id = R.id.appBarLY;
      AppBarLayout appBarLY = ViewBindings.findChildViewById(rootView, id);
      if (appBarLY == null) {
        break missingId;
      }

      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.classNameTxt;
      STextView classNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (classNameTxt == null) {
        break missingId;
      }

      id = R.id.collaps_toolbar;
      CollapsingToolbarLayout collapsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsToolbar == null) {
        break missingId;
      }

      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      STextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.failLY;
      // Fetched as a plain View, since only LayoutFailGetDataBinding.bind uses it and the view
      // itself is not stored.
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      // Bound at once, before loadingLY is looked up, so anything this bind throws surfaces ahead
      // of any later missing id.
      LayoutFailGetDataBinding binding_failLY = LayoutFailGetDataBinding.bind(failLY);

      id = R.id.loadingLY;
      View loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }
      // Same pattern as failLY: the view is only wrapped, and the binding, not the view, goes into
      // the loadingLY field.
      LayoutPreLoadingBinding binding_loadingLY = LayoutPreLoadingBinding.bind(loadingLY);

      id = R.id.noDataLY;
      NestedScrollView noDataLY = ViewBindings.findChildViewById(rootView, id);
      if (noDataLY == null) {
        break missingId;
      }

      id = R.id.noDataTxt;
      STextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.orLY;
      LinearLayout orLY = ViewBindings.findChildViewById(rootView, id);
      if (orLY == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      STextViewIcon saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      STextViewIcon searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLY;
      LinearLayout searchLY = ViewBindings.findChildViewById(rootView, id);
      if (searchLY == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      SEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.showPdfBtn;
      LinearLayout showPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPdfBtn == null) {
        break missingId;
      }

      id = R.id.subjectImg;
      RoundedImageView subjectImg = ViewBindings.findChildViewById(rootView, id);
      if (subjectImg == null) {
        break missingId;
      }

      id = R.id.subjectLY;
      LinearLayout subjectLY = ViewBindings.findChildViewById(rootView, id);
      if (subjectLY == null) {
        break missingId;
      }

      id = R.id.subjectNameTxt;
      STextViewBold subjectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTxt == null) {
        break missingId;
      }

      id = R.id.swipeDataContainer;
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The generic lookup's result is cast to Toolbar on assignment, so a view of another type
      // under tool_bar raises ClassCastException rather than breaking out of the block.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.unitLabel;
      STextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast assumes the layout root is a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivitySubjectDetailsBinding((CoordinatorLayout) rootView, appBarLY, backBtn,
          classNameTxt, collapsToolbar, dataLY, downloadBtn, endGuideLine, binding_failLY,
          binding_loadingLY, noDataLY, noDataTxt, orLY, rv, saveBtn, saveIcon, searchBtn, searchLY,
          searchTxt, showPdfBtn, subjectImg, subjectLY, subjectNameTxt, swipeDataContainer,
          titleTxt, toolBar, unitLabel);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
