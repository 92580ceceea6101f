/*
 * Binds the views of the category-details layout to typed fields: a data container, a
 * RecyclerView, a SwipeRefreshLayout, a toolbar, and included layouts for the failed, loading and
 * no-data states. inflate inflates the layout unattached and passes its root to bind. bind finds
 * each required view below the root, wraps the included layouts in their own bindings, and throws
 * on the first one it cannot find.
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

public final class ActivityCategoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLY;

  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final LayoutNoDataBinding noDataLY;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCategoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLY, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull LayoutPreLoadingBinding loadingLY, @NonNull LayoutNoDataBinding noDataLY,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeDataContainer,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.noDataLY = noDataLY;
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
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the next step adds the view only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Order of lookups is dataLY, failLY, loadingLY, noDataLY, rv, swipeDataContainer, tool_bar;
    // if noDataLY and rv were both absent, id would hold R.id.noDataLY at the break and only that
    // view would be named.
    missingId: {
      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.failLY;
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw before the
      // remaining lookups here run.
      LayoutFailGetDataBinding binding_failLY = LayoutFailGetDataBinding.bind(failLY);

      id = R.id.loadingLY;
      View loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingLY = LayoutPreLoadingBinding.bind(loadingLY);

      id = R.id.noDataLY;
      View noDataLY = ViewBindings.findChildViewById(rootView, id);
      if (noDataLY == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noDataLY = LayoutNoDataBinding.bind(noDataLY);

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

      // The resource ID is tool_bar while the field is toolBar.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityCategoryDetailsBinding((LinearLayout) rootView, dataLY, binding_failLY,
          binding_loadingLY, binding_noDataLY, rv, swipeDataContainer, binding_toolBar);
    }
    // getResourceName maps the last ID tried to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
