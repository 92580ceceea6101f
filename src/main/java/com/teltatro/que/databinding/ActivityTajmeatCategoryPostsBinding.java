/*
 * Binds the activity_tajmeat_category_posts layout: a data container, a swipe-to-refresh
 * container, a RecyclerView, a tool bar and two other included layouts, all includes exposed as
 * nested bindings. inflate builds the tree and hands its root to bind. bind finds seven required
 * children by id, wrapping each include in its binding as soon as it is found, and passes them all
 * to the private constructor. Only bind calls that constructor, so every field of a returned
 * binding is non-null.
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

public final class ActivityTajmeatCategoryPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, since ViewBindings.findChildViewById skips the view it is
   * given, so dataLY is never rootView itself.
   */
  @NonNull
  public final LinearLayout dataLY;

  /**
   * emptyLY, failLY and loadingLY are includes held as nested bindings; their inner views are
   * reached through them.
   */
  @NonNull
  public final LayoutNoDataBinding emptyLY;

  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final RecyclerView rv;

  /**
   * swipeDataContainer and rv are separate lookups on the root; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityTajmeatCategoryPostsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLY, @NonNull LayoutNoDataBinding emptyLY,
      @NonNull LayoutFailGetDataBinding failLY, @NonNull LayoutPreLoadingBinding loadingLY,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeDataContainer,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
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
  public static ActivityTajmeatCategoryPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching happens here when attachToParent is
   * true, and a null parent then fails at addView.
   */
  @NonNull
  public static ActivityTajmeatCategoryPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tajmeat_category_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTajmeatCategoryPostsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if dataLY, emptyLY and failLY resolve but loadingLY does not, two nested binds have
    // already run when the break leaves id at R.id.loadingLY, and rv, swipeDataContainer and
    // tool_bar are never looked up.
    missingId: {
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

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // The root cast to LinearLayout can still throw ClassCastException here, after all seven
      // lookups succeed.
      return new ActivityTajmeatCategoryPostsBinding((LinearLayout) rootView, dataLY,
          binding_emptyLY, binding_failLY, binding_loadingLY, rv, swipeDataContainer,
          binding_toolBar);
    }
    // Only a break reaches this point; the resource name of the failed id makes the message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
