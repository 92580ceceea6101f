/*
 * Gives typed access to the views of the activity_lists layout. The layout holds a list, a
 * swipe-to-refresh wrapper, an ad container, and empty, failure and loading states. inflate builds
 * the tree and delegates to bind, which resolves eight children by id. Four of those, emptyLY,
 * failLY, loadingLY and the toolbar, are included layouts, so they are wrapped in their own
 * bindings before the constructor runs.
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

/**
 * Instances come only from bind, so every field is non-null and tied to a single inflated tree.
 */
public final class ActivityListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * Nested binding for an included layout; the included root is reached through its getRoot.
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
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityListsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull LinearLayout dataLY, @NonNull LayoutNoDataBinding emptyLY,
      @NonNull LayoutFailGetDataBinding failLY, @NonNull LayoutPreLoadingBinding loadingLY,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeDataContainer,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dataLY = dataLY;
    this.emptyLY = emptyLY;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the parent only supplies layout
    // params. With attachToParent=true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first view missing in
    // lookup order. For example, with rv absent, id equals R.id.rv, since the earlier lookups all
    // succeeded.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.emptyLY;
      View emptyLY = ViewBindings.findChildViewById(rootView, id);
      if (emptyLY == null) {
        break missingId;
      }
      // Binding the include can itself throw if a child inside the included layout is missing.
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

      id = R.id.swipeDataContainer;
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      // Looked up by tool_bar, not by the field name toolBar.
      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityListsBinding((LinearLayout) rootView, adContainer, dataLY,
          binding_emptyLY, binding_failLY, binding_loadingLY, rv, swipeDataContainer,
          binding_toolBar);
    }
    // Reports the failing view by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
