/*
 * Binds the views of the books layout to typed fields: a search text box and search button, a
 * SwipeRefreshLayout, a RecyclerView, a toolbar, and three included layouts for the empty, failed
 * and loading states. inflate inflates the layout unattached and hands its root to bind. bind
 * looks up every required view below the root and throws, naming the first one missing, so an
 * instance never holds a null field.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextViewIcon;

public final class ActivityBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * Binding of the included no-data layout, built by LayoutNoDataBinding.bind, so its own views
   * are fields of that object rather than of this one.
   */
  @NonNull
  public final LayoutNoDataBinding emptyLY;

  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final STextViewIcon searchBtn;

  @NonNull
  public final SEditText searchTxt;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Only bind calls this, after every view has been found, so no argument reaches it as null.
   */
  private ActivityBooksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLY,
      @NonNull LayoutNoDataBinding emptyLY, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull LayoutPreLoadingBinding loadingLY, @NonNull RecyclerView rv,
      @NonNull STextViewIcon searchBtn, @NonNull SEditText searchTxt,
      @NonNull SwipeRefreshLayout swipeDataContainer, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.emptyLY = emptyLY;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.rv = rv;
    this.searchBtn = searchBtn;
    this.searchTxt = searchTxt;
    this.swipeDataContainer = swipeDataContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added on the next step,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups run in alphabetical order of field name and id keeps the last ID tried, so with both
    // rv and searchTxt missing the error names rv only.
    missingId: {
      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.emptyLY;
      // Included layouts are found as plain views and then wrapped; the nested bind can throw its
      // own missing-view error for their children.
      View emptyLY = ViewBindings.findChildViewById(rootView, id);
      if (emptyLY == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_emptyLY = LayoutNoDataBinding.bind(emptyLY);

      id = R.id.failLY;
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      STextViewIcon searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      SEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.swipeDataContainer;
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      // The ID is tool_bar although the field is toolBar.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new ActivityBooksBinding((LinearLayout) rootView, dataLY, binding_emptyLY, binding_failLY,
          binding_loadingLY, rv, searchBtn, searchTxt, swipeDataContainer, binding_toolBar);
    }
    // getResourceName gives the readable package:type/entry name for the ID that failed, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
