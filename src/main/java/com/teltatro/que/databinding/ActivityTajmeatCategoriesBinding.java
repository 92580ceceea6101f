/*
 * Binds the activity_tajmeat_categories layout, exposing a RecyclerView, a tool bar and two
 * included layouts, failLY and loadingLY, each wrapped in its own binding. inflate creates the
 * tree and calls bind. bind resolves each child by id in a fixed order, wraps each include as soon
 * as it is found, and only then builds the instance.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;

public final class ActivityTajmeatCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * failLY, loadingLY and toolBar are includes, so each of these fields holds a nested binding
   * rather than a view.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityTajmeatCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFailGetDataBinding failLY, @NonNull LayoutPreLoadingBinding loadingLY,
      @NonNull RecyclerView rv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTajmeatCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the root is attached by hand when asked,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityTajmeatCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tajmeat_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTajmeatCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with failLY present but loadingLY absent, LayoutFailGetDataBinding.bind has already
    // run on failLY before the break, and the message names loadingLY.
    missingId: {
      id = R.id.failLY;
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before loadingLY, rv or tool_bar are checked.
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

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      // The root cast to LinearLayout is the last step that can fail.
      return new ActivityTajmeatCategoriesBinding((LinearLayout) rootView, binding_failLY,
          binding_loadingLY, rv, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
